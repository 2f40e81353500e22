package historyui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlerix.mone.task.bean.FeedbackHistory

/** Holds the user's feedback history as loaded from the server (an empty list when there is none). */
class FeedbackHistoryViewModel : ViewModel() {
    val history = MutableLiveData<MutableList<FeedbackHistory>>()
}
