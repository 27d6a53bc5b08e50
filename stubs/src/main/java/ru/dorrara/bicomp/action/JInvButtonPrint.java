// Stand-in for the in-house framework (not the real one): a print button; its pre-callback fills
// the report or stops the print.
package ru.dorrara.bicomp.action;

import java.util.function.Consumer;

import javafx.scene.control.Button;
import ru.dorrara.bicomp.fxreport.ApReport;

public class JInvButtonPrint extends Button {
    public JInvButtonPrint(Consumer<ApReport> preCallback) {
        super("Печать");
        setOnAction(e -> {
            ApReport report = new ApReport();
            try {
                preCallback.accept(report);
            } catch (StopExecuteActionBiCompException stop) {
                return;
            }
            report.print();
        });
    }
}
