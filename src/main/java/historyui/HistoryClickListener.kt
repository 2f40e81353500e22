package historyui

import android.content.Intent
import com.zenlerix.mone.task.act.history.FeedbackHistoryActivity
import com.zenlerix.mone.task.act.history.FeedbackHistoryDetailsActivity
import com.zenlerix.mone.task.bean.FeedbackHistory

/** Feedback history callback on [activity] whose body is chosen by [kind]. */
class HistoryClickListener(
    @JvmField val activity: FeedbackHistoryActivity,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            // History list loaded
            0 -> FeedbackHistoryActivity.showHistory(activity, value as MutableList<FeedbackHistory>)

            // History item tapped: open its details
            1 -> {
                val item = value as FeedbackHistory
                val intent = Intent(activity, FeedbackHistoryDetailsActivity::class.java)
                intent.putExtra("id", item.id)
                activity.startActivity(intent)
            }
        }
    }
}
