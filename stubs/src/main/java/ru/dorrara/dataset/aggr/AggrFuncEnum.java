// Stand-in for the in-house framework (not the real one): aggregate functions of an info bar.
package ru.dorrara.dataset.aggr;

public enum AggrFuncEnum { COUNT, SUM }
