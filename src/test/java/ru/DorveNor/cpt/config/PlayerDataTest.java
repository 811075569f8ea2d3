/*
 * Tests PlayerData against the live database named in config.properties, so every test needs a
 * reachable MariaDB server. Each test uses a fresh player name, so rows left by earlier runs
 * cannot change results.
 */
package ru.DorveNor.cpt.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import ru.DorveNor.cpt.SQLConnection;

public class PlayerDataTest {
    /**
     * JUnit 4 builds a new instance per test, so each test gets its own name. Long.MAX_VALUE in
     * base 36 has 13 digits, so the name is at most 14 characters, shorter than the 17-character
     * name in the last test.
     */
    private final String player = "t" + Long.toString(System.nanoTime(), 36);

    @Test
    public void openCreatesMissingTable() {
        // Dropping the table first checks that PlayerData recreates it before writing.
        new SQLConnection(Config.getHost(), Config.getName(), Config.getPassword(), Config.getDataBase()).execute("DROP TABLE IF EXISTS `Time`");
        PlayerData data = new PlayerData();
        data.setTime(player, 90);
        assertEquals("90", data.getTime(player));
    }

    @Test
    public void unknownPlayerGetsZeroAndRow() throws Exception {
        // Reading an unknown player must return "0" and also insert a row holding 0, which the
        // query below confirms.
        assertEquals("0", new PlayerData().getTime(player));
        SQLConnection connection = new SQLConnection(Config.getHost(), Config.getName(), Config.getPassword(), Config.getDataBase());
        try ( PreparedStatement statement = connection.getConnection().prepareStatement("SELECT `Time` FROM `Time` WHERE `Player`=?") ) {
            statement.setString(1, player);
            ResultSet rs = statement.executeQuery();
            assertTrue(rs.next());
            assertEquals("0", rs.getString(1));
        }
    }

    @Test
    public void setTimeStoresAndReplaces() {
        PlayerData data = new PlayerData();
        data.setTime(player, 90);
        assertEquals("90", data.getTime(player));
        data.setTime(player, 120);
        assertEquals("120", data.getTime(player));
    }

    @Test
    public void tooLongNameGivesZero() {
        // This 17-character name must yield "0" rather than an error.
        assertEquals("0", new PlayerData().getTime("abcdefghijklmnopq"));
    }
}
