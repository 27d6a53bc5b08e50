package ru.dorrara.fxaud;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TableView;
import javafx.stage.Stage;
import javafx.stage.Window;
import org.testfx.util.WaitForAsyncUtils;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.tc.TaskContext;

/** Test data in the in-memory database, and the windows the forms open. */
public class TestDb {
    public static void sql(String... statements) {
        try (Connection c = new TaskContext().getConnection(); Statement s = c.createStatement()) {
            for (String st : statements) s.execute(st);
            c.commit();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first column of a query's rows, as text. */
    public static List<String> column(String query) {
        List<String> values = new ArrayList<>();
        try (Connection c = new TaskContext().getConnection(); Statement s = c.createStatement()) {
            ResultSet rs = s.executeQuery(query);
            while (rs.next()) values.add(rs.getString(1));
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** The connected user (SA) gets exactly these rights. */
    public static void rights(String... rights) {
        sql("delete from AU_RIGHTS");
        for (String r : rights) sql("insert into AU_RIGHTS values ('SA', '" + r + "')");
    }

    public static Stage window(String title) {
        return (Stage) Window.getWindows().stream().filter(w -> w instanceof Stage && title.equals(((Stage) w).getTitle()))
                .findFirst().orElseThrow(() -> new AssertionError(title + " not among " + Window.getWindows().stream()
                        .map(w -> String.valueOf(((Stage) w).getTitle())).collect(Collectors.joining(", "))));
    }

    public static String lines(String... lines) {
        return Arrays.stream(lines).collect(Collectors.joining("\n"));
    }

    /** Runs on the FX thread and waits for it, also while a dialog it opened is still up. */
    public static void fx(Runnable r) {
        Platform.runLater(r);
        WaitForAsyncUtils.waitForFxEvents();
    }

    /** The values of a column in a table's rows, in order. */
    public static List<Object> values(TableView<?> t, String column) {
        return t.getItems().stream().map(r -> DSFXAdapter.value(r, column)).collect(Collectors.toList());
    }

    public static <T extends Node> T node(String window, String id) {
        return (T) window(window).getScene().lookup("#" + id);
    }

    /** The text of the dialog that opens, after pressing its button. */
    public static String answer(ButtonType button) throws Exception {
        WaitForAsyncUtils.waitFor(10, TimeUnit.SECONDS, () -> dialog() != null);
        DialogPane d = dialog();
        fx(() -> ((Button) d.lookupButton(button)).fire());
        return d.getContentText();
    }

    private static DialogPane dialog() {
        return Window.getWindows().stream().map(w -> w.getScene().getRoot().lookup(".dialog-pane"))
                .filter(p -> p != null).map(p -> (DialogPane) p).findFirst().orElse(null);
    }

    /** What r prints on standard output. */
    public static String printed(Runnable r) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            fx(r);
        } finally {
            System.setOut(out);
        }
        return buf.toString();
    }
}
