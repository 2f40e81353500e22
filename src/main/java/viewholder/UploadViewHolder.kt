package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holder of one uploaded image of the feedback form. */
class UploadViewHolder(view: View) : RecyclerView.ViewHolder(view)
