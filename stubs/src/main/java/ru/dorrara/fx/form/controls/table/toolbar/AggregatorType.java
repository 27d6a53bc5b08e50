// Stand-in for the in-house framework (not the real one): which rows an aggregator counts.
package ru.dorrara.fx.form.controls.table.toolbar;

public enum AggregatorType { MARK }
