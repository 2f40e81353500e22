// Stand-in for media3's ListenerSet.Event (renamed app.events.ListenerEvent; media3 is not in the build): the call made on each listener.
package app.events

interface ListenerEvent {
    fun invoke(p: Any?)
}
