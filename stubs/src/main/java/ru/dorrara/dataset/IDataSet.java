// Stand-in for the in-house framework (not the real one): a set of rows read from the database.
package ru.dorrara.dataset;

public interface IDataSet<T> {
    enum InsertRowModeEnum { AFTER_CURRENT }

    void executeQuery() throws DataSetException;

    T getCurrentRow();
}
