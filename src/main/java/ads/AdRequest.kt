package ads

/** One ask for an ad: the app's scene name (boxScene, progressboxScene, extraCoinScene, gameScene …) and who hears the result. */
class AdRequest(
    val scene: String,
    val callback: (Int) -> Any?
)
