// Stand-in for media3's Player.Listener (named DialogLoading in this package; media3 is not in the build): the listener type app/media/LayoutCreator's events check.
package app.media

interface DialogLoading
