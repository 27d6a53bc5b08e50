// Stand-in for the in-house framework (not the real one): a master-detail link.
package ru.dorrara.dataset;

public interface IDataSetLink<T> {
    void setAutoRequery(boolean autoRequery);
}
