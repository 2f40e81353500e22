package historyui

import androidx.lifecycle.Observer

/** LiveData observer that hands each value to [function]. */
class HistoryObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
