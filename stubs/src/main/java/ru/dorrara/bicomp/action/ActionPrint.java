// Stand-in for the in-house framework (not the real one): prints its report through the report
// stand-in.
package ru.dorrara.bicomp.action;

import ru.dorrara.bicomp.fxreport.ApReport;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.tc.TaskContext;

public class ActionPrint {
    private final ApReport report = new ApReport();

    public void setActionContext(ViewContext vc, TaskContext tc) {
    }

    public ApReport getReportObject() {
        return report;
    }

    public void handle() {
        report.print();
    }
}
