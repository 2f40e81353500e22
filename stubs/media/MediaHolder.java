// Stand-in for media3's player implementation (renamed into the invented package media; media3 is not in the build): holds the state app/dispatch2/FlagDispatchTask updates.
package media;

public class MediaHolder {
    public final CashoutViewModel model = new CashoutViewModel();
}
