// Stand-in for the in-house framework (not the real one): a data set failed to read its rows.
package ru.dorrara.dataset;

public class DataSetException extends Exception {
    public DataSetException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
