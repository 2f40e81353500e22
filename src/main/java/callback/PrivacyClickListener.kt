package callback

import android.app.Activity
import android.content.Intent
import app.res.StringIds
import com.zenlerix.mone.task.act.WebViewActivity

/** No-argument action on [owner] whose body is chosen by [kind]. */
class PrivacyClickListener(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Privacy policy link on the login screen
            21 -> {
                val activity = owner as Activity
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("title", activity.getString(StringIds.privacy_policy))
                intent.putExtra("url", "https://policy.example/privacy/")
                activity.startActivity(intent)
            }

            // Feedback sent and its confirmation closed: leave the feedback screen
            22 -> (owner as Activity).finish()

            // User-profile answers sent: the loading overlay goes and the survey screen closes
            23 -> com.zenlerix.mone.task.user_profile.UserProfileViewModel.finishSubmit(owner as com.zenlerix.mone.task.user_profile.UserProfileViewModel)
        }
    }
}
