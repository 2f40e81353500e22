// Stand-in for kotlinx-coroutines-android's HandlerContext (obfuscated S5.d_2; internal to the library): d = its Handler.
package S5;

import android.os.Handler;

public class d_2 {
    public final Handler d;

    public d_2(Handler handler) {
        this.d = handler;
    }
}
