package com.zenlerix.mone.task.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels between the items of a list or grid. With [includeEdge] the outer edges get
 * the same space too; without it only the gaps between items do.
 */
class SpaceItemDecoration(private val space: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> gridOffsets(outRect, position, lm.spanCount)
            is LinearLayoutManager -> linearOffsets(outRect, position, count, lm.orientation)
            else -> linearOffsets(outRect, position, count, RecyclerView.VERTICAL)
        }
    }

    private fun gridOffsets(outRect: Rect, position: Int, spanCount: Int) {
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
    }

    private fun linearOffsets(outRect: Rect, position: Int, count: Int, orientation: Int) {
        val first = position == 0
        val last = position == count - 1
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = if (first) (if (includeEdge) space else 0) else space
            if (last && includeEdge) outRect.right = space
        } else {
            outRect.top = if (first) (if (includeEdge) space else 0) else space
            if (last && includeEdge) outRect.bottom = space
        }
    }
}
