// Stand-in for XPopup's list popup (obfuscated X4.c_2; XPopup is not served): j = select listener, k = checked position, popupInfo, c() = dismiss.
package X4;

import com.lxj.xpopup.core.PopupInfo;

public class c_2 {
    public Listener j;
    public int k = -1;
    public PopupInfo popupInfo;
    public boolean dismissed;

    /** Dismisses the popup. */
    public void c() {
        dismissed = true;
    }

    /** Told which item was picked. */
    public interface Listener {
        void a(int position, String text);
    }
}
