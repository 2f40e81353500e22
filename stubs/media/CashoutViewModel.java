// Stand-in for media3's player internal state (renamed into the invented package media; media3 is not in the build): the flag and listeners app/dispatch2/FlagDispatchTask updates (the odd name is the tree's).
package media;

import player.ListenerSet;

public class CashoutViewModel {
    public boolean enabled;
    public final ListenerSet listeners = new ListenerSet();
}
