// Stand-in for androidx activity's ActivityResultRegistry as ComponentActivity creates it (obfuscated e.k; its fields are package-private in activity 1.3.1): a = request code -> key, e = key -> callback, g_3 = pending raw results, f = parsed pending results, d = launched keys, a(...) = dispatch a raw result.
package e;

import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class k {
    public final Map<Integer, String> a = new HashMap<>();
    public final Map<String, Object> e = new HashMap<>();
    public final Bundle g_3 = new Bundle();
    public final Map<String, Object> f = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();

    /** Dispatches a raw result for a request code; false when no key has it. Raw results are kept as pending. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        d.remove(key);
        g_3.putParcelable(key, data);
        return true;
    }
}
