package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

class O_2(
    val b: String,
    val c: N_2,
) : LifecycleEventObserver, AutoCloseable {
    var d: Boolean = false

    /**
     * Registers the state provider of [c] under [b] in [registry] and observes [lifecycle].
     *
     * @param registry [SavedStateRegistry] to attach
     */
    fun a(registry: SavedStateRegistry , lifecycle : Lifecycle) {
        // A second attach throws IllegalStateException; ON_DESTROY clears d, which allows
        // attaching again later.
        check(!d) {
            "Already attached to lifecycleOwner"
        }
        d = true
        lifecycle.addObserver(this)
        // The cast throws ClassCastException unless the value is a SavedStateProvider.
        registry.registerSavedStateProvider(
            b,
            c.a.g as SavedStateRegistry.SavedStateProvider
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            d = false
            source.lifecycle.removeObserver(this)
        }
    }

    override fun close() {

    }
}
