package callbacks

/** No-argument dialog callback whose body is chosen by [kind]. */
class DialogCallback(@JvmField val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Login failed dialog closed: the user stays on the login screen to try again
            29 -> Unit
        }
    }
}
