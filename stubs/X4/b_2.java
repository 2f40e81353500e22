// Stand-in for XPopup's list-popup adapter (obfuscated X4.b_2, on EasyAdapter; XPopup is not served and its stand-in has no list popups): a = items, b = header views, e = item click entry (c = adapter, d = popup).
package X4;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public List<Object> a = new ArrayList<>();
    public List<Object> b = new ArrayList<>();
    public Entry e;

    /** Redraws the rows: there are no views bound here. */
    public void notifyDataSetChanged() { }

    /** Item click entry. */
    public static final class Entry {
        public Object c;
        public Object d;
    }
}
