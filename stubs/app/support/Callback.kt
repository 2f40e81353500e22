// Stand-in for ExoPlayer's DefaultExtractorsFactory extension-loader supplier (renamed app.support.Callback; ExoPlayer is not in the build): the interface app/media/LayoutCreator implements.
package app.support

interface Callback
