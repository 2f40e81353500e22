package levels

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.StringIds
import com.zenlerix.mone.task.adapter.LevelRulesAdapter
import com.zenlerix.mone.task.bean.InviteRulesDialogData

/**
 * Shows the invite levels (InviteRulesDialog, InviteEarnAct): the count of valid invitations and one row per level.
 */
object LevelInfoRenderer {

    // Fills the views from data; the list gets a new adapter holding data.levels (in place of the one passed), returned
    @JvmStatic
    fun render(
        context: Context,
        validInvitations: TextView,
        recycler: RecyclerView,
        data: InviteRulesDialogData,
        adapter: LevelRulesAdapter?
    ): LevelRulesAdapter {
        val count = data.validInviteCount.toString()
        val label = context.getString(StringIds.invite_rules_valid_invitations, count)
        validInvitations.text = if (label.contains(count)) label else "$label: $count"

        if (recycler.layoutManager == null) {
            recycler.layoutManager = LinearLayoutManager(context)
        }
        val newAdapter = LevelRulesAdapter(data.levels)
        recycler.adapter = newAdapter
        return newAdapter
    }
}
