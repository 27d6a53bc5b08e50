// Stand-in for the in-house framework (not the real one): a named SQL expression failed.
package ru.dorrara.db.expr;

public class SQLExpressionException extends Exception {
    public SQLExpressionException(String message, Throwable cause) {
        super(message, cause);
    }
}
