/*
 * Loads config.properties once, when the class is first used, and returns the database connection
 * settings by key. A missing key yields null, and a read error is printed and leaves the
 * properties empty.
 */
package ru.DorveNor.cpt.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Config {
    private static final Properties properties = new Properties();

    static {
        // The leading slash resolves the file from the classpath root rather than from this
        // class's package.
        try ( InputStream in = Config.class.getResourceAsStream("/config.properties") ) {
            properties.load(in);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static String getHost() {
        return properties.getProperty("host");
    }

    public static String getName() {
        return properties.getProperty("name");
    }

    public static String getPassword() {
        return properties.getProperty("password");
    }

    public static String getDataBase() {
        return properties.getProperty("database");
    }
}
