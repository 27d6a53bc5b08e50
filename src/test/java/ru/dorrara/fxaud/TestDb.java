package ru.dorrara.fxaud;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.stream.Collectors;

import javafx.stage.Stage;
import javafx.stage.Window;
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
}
