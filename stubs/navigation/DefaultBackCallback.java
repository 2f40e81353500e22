// Stand-in for androidx activity's OnBackPressedDispatcher API 33 callback (renamed into the invented package navigation): the OnBackInvokedCallback type app/callbacks/IntentExtras registers.
package navigation;

import android.window.OnBackInvokedCallback;

public interface DefaultBackCallback extends OnBackInvokedCallback {
}
