/*
 * Stores a time for the named player when a second argument is given, then prints that player's
 * stored time.
 */
import ru.DorveNor.cpt.config.PlayerData;

// Example: Example <player> [time]
public class Example {
    public static void main(String[] args) {
        PlayerData data = new PlayerData();
        if (args.length > 1) {
            // Integer.parseInt throws NumberFormatException when the time is not a whole number.
            data.setTime(args[0], Integer.parseInt(args[1]));
        }
        System.out.println(args[0] + ": " + data.getTime(args[0]));
    }
}
