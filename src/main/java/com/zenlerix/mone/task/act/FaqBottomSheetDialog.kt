package com.zenlerix.mone.task.act

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.res.StringIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlerix.mone.task.databinding.DialogFaqBinding
import com.zenlerix.mone.task.dialog.FaqWebViewClient

/** FAQ of an offer in a bottom sheet: the text (HTML or plain) in a web view, closed by the close or confirm button. */
class FaqBottomSheetDialog(activity: Activity) : BottomSheetDialog(activity) {

    private val binding = DialogFaqBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.tvTitle.text = context.getString(StringIds.faq)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { dismiss() }
        binding.webViewContent.apply {
            settings.javaScriptEnabled = false
            settings.defaultTextEncodingName = "UTF-8"
            setBackgroundColor(Color.TRANSPARENT)
            overScrollMode = View.OVER_SCROLL_NEVER
            webViewClient = FaqWebViewClient()
        }
    }

    fun setData(content: String?) {
        val text = content.orEmpty().trim()
        val isHtml = Regex("<(html|!doctype|p|div|br|strong|b|em|i|ul|ol)[\\s>/]", RegexOption.IGNORE_CASE)
            .containsMatchIn(text)
        val body = if (isHtml) text else TextUtils.htmlEncode(text).replace(Regex("\r\n|\n|\r"), "<br>")
        val html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
            "<style>body{margin:0;padding:16px;font-family:sans-serif;font-size:14px;line-height:1.6;" +
            "color:#333333;background-color:transparent;}img{max-width:100%;height:auto;}a{color:#007AFF;}</style>" +
            "</head><body>$body</body></html>"
        binding.webViewContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
