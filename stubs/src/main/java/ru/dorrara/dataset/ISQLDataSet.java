// Stand-in for the in-house framework (not the real one): a data set read by SQL.
package ru.dorrara.dataset;

public interface ISQLDataSet {
    enum FilterTypeEnum { TEMPORARY }

    String getFilter(FilterTypeEnum type);
}
