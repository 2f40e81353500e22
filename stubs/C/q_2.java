// Stand-in for media3's BasePlayer (obfuscated C.q_2; media3 is not in the build): f(command) = isCommandAvailable, over a plain set of available commands.
package C;

import java.util.HashSet;
import java.util.Set;

public class q_2 implements m0.F_2 {
    /** Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS. */
    public static final int COMMAND_SET_TRACK_SELECTION_PARAMETERS = 29;

    protected final Set<Integer> availableCommands = new HashSet<>();

    public q_2() {
        availableCommands.add(COMMAND_SET_TRACK_SELECTION_PARAMETERS);
    }

    public boolean f(int command) {
        return availableCommands.contains(command);
    }
}
