/*
 * Full-screen dialog that pages through images given by URL, starting at a chosen index.
 * PhotoAdapter renders each page. Tapping a photo or the close button dismisses the dialog.
 */
package com.zenlerix.mone.task.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.zenlerix.mone.task.databinding.DialogImageBinding
import app.res.StyleIds
import app.res.ViewIds

class ImagePreviewDialog(private val act: Activity, private val urls: List<String>,private val startIndex: Int) : Dialog(act, StyleIds.customDialog_1) {
    /**
     * Single-image form: one URL, shown at index 0.
     */
    constructor(context: Activity, url:String) : this(context, listOf(url), 0)
    lateinit var binding: DialogImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window is made to fill the screen with no decor padding, so the pager can use the
        // whole display.
        window?.apply {
            setGravity(Gravity.CENTER)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = lp
        }

        binding = DialogImageBinding.inflate(LayoutInflater.from(act))
        setContentView(binding.root)

        binding.close.setOnClickListener { dismiss() }

        val photoView = binding.root.findViewById<ViewPager2>(ViewIds.photo_view)!!
        photoView.adapter = PhotoAdapter(urls) { dismiss() }

        if (urls.isNotEmpty()) {
            // An index past the end falls back to the last page: with 3 URLs and startIndex 5,
            // page 2 is shown. An empty list skips this block, since lastIndex would be -1.
            val safeStart = startIndex.coerceAtMost(urls.lastIndex)
            photoView.setCurrentItem(safeStart, false)
        }
    }
}
