// Stand-in for the in-house framework (not the real one): an application error.
package ru.dorrara.fx.app;

public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
