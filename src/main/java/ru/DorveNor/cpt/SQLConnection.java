/*
 * Opens a MariaDB JDBC connection from a host, user name, password and database, and runs plain
 * SQL text through it. Errors are printed rather than thrown, so a failed open leaves the
 * connection null.
 */
package ru.DorveNor.cpt;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class SQLConnection {
    private Connection connection;

    public SQLConnection(String host, String name, String password, String database) {
        try {
            connection = DriverManager.getConnection("jdbc:mariadb://" + host + "/" + database, name, password);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    public Connection getConnection() {
        return connection;
    }

    public void execute(String sql) {
        // The try-with-resources closes each statement after its single use, while the connection
        // stays open for later calls.
        try ( Statement statement = connection.createStatement() ) {
            statement.execute(sql);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
}
