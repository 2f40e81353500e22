package app.dispatch2

/**
 * No-argument callback whose body is chosen by [kind]. The kinds in use hold no state and ask for nothing
 * more once their dialog or countdown has ended.
 */
class IntCallback(@JvmField val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Ongoing-task dialog (MainActivity), questionnaire countdown finished, five-star hint dialog closed
            24, 25, 28 -> Unit
        }
    }
}
