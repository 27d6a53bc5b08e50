// Stand-in for the in-house framework (not the real one): prints a report for the marked rows of a
// data set through the report stand-in (their mark ids as parameters).
package ru.dorrara.fxpdoc.action;

import ru.dorrara.bicomp.fxreport.ApReport;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.mark.UMarkable;
import ru.dorrara.fx.form.action.IAction;

public class ActionPrintMarkedList implements IAction {
    private final long reportTypeId;
    private final XXIDataSet<?> dataSet;
    private final String name;

    public ActionPrintMarkedList(long reportTypeId, XXIDataSet<?> dataSet, String name) {
        this.reportTypeId = reportTypeId;
        this.dataSet = dataSet;
        this.name = name;
    }

    @Override
    public String getText() {
        return "Печать отмеченных (" + name + ")";
    }

    @Override
    public void handle() {
        ApReport report = new ApReport();
        report.setTypeID(reportTypeId);
        report.setParam(dataSet.getMarkedRows().stream().map(r -> ((UMarkable) r).getMarkStringID()).toArray(String[]::new));
        report.print();
    }
}
