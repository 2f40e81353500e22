// Stand-in for an overlay (dialog) back callback of a library (renamed into the invented package overlay): the OnBackInvokedCallback type app/callbacks/IntentExtras registers at overlay priority.
package overlay;

import android.window.OnBackInvokedCallback;

public interface OverlayBackCallback extends OnBackInvokedCallback {
}
