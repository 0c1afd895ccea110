/*
 * A stateless static helper that builds a script call's argument list as a new list, leaving both
 * inputs unchanged.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The script call that hands a media player's events to a Dispatcher.
public final class CommandRunner {
    // The event's own values first, then the arguments the script gave.
    public static ArrayList buildArgs(CommandRunner runner, List commands, Object[] eventArgs) {
        // Copying the fixed-size Arrays.asList view keeps the result growable; e.g. event values
        // [a, b] with commands [c] give [a, b, c], and null commands give just [a, b].
        ArrayList args = new ArrayList(Arrays.asList(eventArgs));
        if (commands != null) {
            args.addAll(commands);
        }
        return args;
    }
}
