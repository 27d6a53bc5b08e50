// Stand-in for the in-house framework (not the real one): the task's connection to the stand-in
// database. URL, user and password come from the system properties fxaud.db.url, fxaud.db.user
// and fxaud.db.password; the schema script runs on each new connection.
package ru.dorrara.tc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import ru.dorrara.sys.Auditing;

public class TaskContext {
    private Connection connection;

    public Connection getConnection() {
        if (connection == null) {
            try {
                Connection c = DriverManager.getConnection(System.getProperty("fxaud.db.url", "jdbc:h2:./db/sys;MODE=Oracle"),
                        System.getProperty("fxaud.db.user", "sa"), System.getProperty("fxaud.db.password", ""));
                try (Statement s = c.createStatement()) {
                    s.execute("RUNSCRIPT FROM 'classpath:/db/schema.sql'");
                    s.execute("DROP CONSTANT IF EXISTS ACCESS_1.GET_CUR_USER_ID");
                    Object id = Auditing.one(c, "select USER_ID from AU_USERS where USER_NAME = user");
                    s.execute("CREATE CONSTANT ACCESS_1.GET_CUR_USER_ID VALUE " + (id == null ? 0 : ((Number) id).longValue()));
                }
                c.setAutoCommit(false);
                connection = c;
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
        return connection;
    }

    public String getUserName() {
        try {
            return getConnection().getMetaData().getUserName();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public void commit() {
        try {
            getConnection().commit();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
