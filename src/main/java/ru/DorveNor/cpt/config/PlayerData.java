/*
 * Stores a per-player time value as text in a `Time` table, keyed by player name of up to 16
 * characters. Creating a PlayerData creates the table if it is absent. Both reading and writing
 * first insert a row holding '0' for an unknown player. SQL errors are printed and not thrown.
 */
package ru.DorveNor.cpt.config;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ru.DorveNor.cpt.SQLConnection;

public class PlayerData {
    /**
     * Built during field initialization from Config values, so it exists before the constructor
     * calls connect().
     */
    private SQLConnection connection = new SQLConnection(Config.getHost(), Config.getName(), Config.getPassword(), Config.getDataBase());

    public PlayerData() {
        connect();
    }

    private void connect() {
        connection.execute("CREATE TABLE IF NOT EXISTS `Time` (`Player` VARCHAR(16) PRIMARY KEY, `Time` TEXT)");
    }

    // Runs a parameterized update; errors are printed and not rethrown
    private void execute(String sql, String... params) {
        try ( PreparedStatement statement = connection.getConnection().prepareStatement(sql) ) {
            // JDBC parameters are 1-based, so params[0] binds to the first placeholder.
            for (int i = 0; i < params.length; i++) {
                statement.setString(i + 1, params[i]);
            }
            statement.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    public String getTime(String name) {
        // Returned as-is for an unknown player or when the query fails.
        String time = "0";
        try ( PreparedStatement statement = connection.getConnection().prepareStatement("SELECT * FROM `Time` WHERE `Player`=?") ) {
            statement.setString(1, name);
            ResultSet rs = statement.executeQuery();
            if (rs.next()) {
                time = rs.getString("Time");
            } else {
                // The row is created here, but this call still returns "0".
                execute("INSERT INTO `Time` (`Player`, `Time`) VALUES (?, '0');", name);
            }
            rs.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return time;
    }

    public void setTime(String name, int time) {
        try ( PreparedStatement statement = connection.getConnection().prepareStatement("SELECT * FROM `Time` WHERE `Player`=?") ) {
            statement.setString(1, name);
            ResultSet rs = statement.executeQuery();
            if (!rs.next()) {
                // Gives the UPDATE below a row to match.
                execute("INSERT INTO `Time` (`Player`, `Time`) VALUES (?, '0');", name);
            }
            // The int is stored as text, so 125 is written as "125".
            execute("UPDATE `Time` SET `Time`=? WHERE `Player`=?;", String.valueOf(time), name);
            statement.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
}
