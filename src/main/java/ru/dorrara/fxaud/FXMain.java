/*
 * Starts a JavaFX application whose window lists six audit modules, and opens the module the user
 * double-clicks. showMainWindow hands test the primary view context, the common task context and
 * an empty map. Each list item is a Pair: its key is the Russian label and its value is an
 * IEntryPoint method reference to that module's entry method. Because every entry method has the
 * same shape, the click handler can start any of them with the same call, without knowing which
 * module it holds.
 */
package ru.dorrara.fxaud;

import java.util.HashMap;
import java.util.Map;

import javafx.collections.FXCollections;
import javafx.scene.Scene;
import javafx.scene.control.ListView;
import javafx.scene.control.cell.TextFieldListCell;
import javafx.stage.Stage;
import javafx.util.Pair;

import ru.dorrara.annotation.StartMethod;
import ru.dorrara.bicomp.stringconverter.PairKeyStringConverter;
import ru.dorrara.fx.app.BaseApp;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fxaud.audany.PAudActAnyMain;
import ru.dorrara.fxaud.audcus.PAudCusMain;
import ru.dorrara.fxaud.audswp.PAudSwpMain;
import ru.dorrara.fxaud.audtrn.PAudTrnMain;
import ru.dorrara.fxaud.audvdc.PAudVdcMain;
import ru.dorrara.fxaud.aulist.PAuListsMain;
import ru.dorrara.tc.TaskContext;

/**
 * Утилита для запуска модулей аудита<BR>
 */
public class FXMain extends BaseApp {

    @Override
    public String getAppID() {
        return "XXI.FXAud";
    }

    @Override
    protected void showMainWindow() {
        // The raw empty map becomes the param passed on to every module opened from this list, so
        // those modules get no preset parameters from here.
        test(getPrimaryViewContext(), getCommonTaskContext(), new HashMap());
    }

    /**
     * POINT OF ENTRY
     * @param args
     */
    public static void main(String[] args) {
        launch(args);
    }

    /**
     * Common signature of the six module entry methods referenced in test, which lets them sit
     * side by side as Pair values and be invoked uniformly.
     */
    @FunctionalInterface
    interface IEntryPoint {
        void call(ViewContext vc, TaskContext tc, Map param);
    }

    enum Param {
        // Номер картотеки
        CARDNUM;
    }

    @StartMethod(description = "Тест")
    public static void test(ViewContext vc, TaskContext tc, Map param) {

        // The array and Pairs are raw-typed, so each method reference needs the explicit
        // IEntryPoint cast to get a functional target type; without it the reference cannot be
        // stored as an Object value.
        Pair[] pm = {
                new Pair("Аудит кассовых документов", (IEntryPoint) PAudVdcMain::showViewAudVdc),
                new Pair("Аудит исходящих переводов", (IEntryPoint) PAudSwpMain::showViewAudSwp),
                new Pair("Аудит таблицы проводок", (IEntryPoint) PAudTrnMain::showViewAudTrn),
                new Pair("Аудит клиентов и счетов", (IEntryPoint) PAudCusMain::showViewAudCus),
                new Pair("Аудит произвольной таблицы", (IEntryPoint) PAudActAnyMain::showViewAudActAny),
                new Pair("Аудит AU_LISTS произвольной таблицы", (IEntryPoint) PAuListsMain::showViewAuLists),
        };

        ListView<Pair<String, IEntryPoint>> lv = new ListView(FXCollections.observableArrayList(pm));
        lv.setStyle("-fx-font-size: 14;");

        lv.setOnMouseClicked(click -> {
            // A single click only selects; a double click opens the selected module, if any.
            if (click.getClickCount() == 2) {
                Pair p = ((ListView<Pair>) click.getSource()).getSelectionModel().getSelectedItem();
                // The opened module gets a brand-new TaskContext instead of tc, while vc and param
                // are shared with this window; a double click with nothing selected does nothing.
                if (p != null) ((IEntryPoint) p.getValue()).call(vc, new TaskContext(), param);
            }
        });

        lv.setCellFactory(TextFieldListCell.forListView(new PairKeyStringConverter()));

        Stage stage = new Stage();
        stage.setTitle("Тестирование FXAud");

        // The list fills a 400 by 600 scene in a new stage separate from the primary one.
        Scene scene = new Scene(lv, 400, 600);

        stage.setScene(scene);
        stage.show();
    }


}
