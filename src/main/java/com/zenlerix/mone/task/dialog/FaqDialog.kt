/*
 * Shows a centered popup with a title and a body rendered in a WebView, capped at 70% of screen
 * height and 90% of app width. onCreate binds the layout, decides whether the content string is
 * already HTML by looking for a leading html or doctype tag or a few common inline tags, and wraps
 * it in one fixed styled page: verbatim if it is HTML, with line endings turned into <br> if not.
 * The close and confirm buttons both go through dismiss. When a positive anchor point was given,
 * dismiss slides the popup toward that point and fades it out over 220 ms before the base
 * dismissal runs.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.databinding.DialogFaqBinding
import app.dispatch2.TouchDispatcher

/**
 * anchorX and anchorY are screen coordinates that the closing animation moves toward; the defaults
 * of 0 turn that animation off.
 */
class FaqDialog(
    ctx: Activity,
    val content: String,
    val title: String?,
    private val anchorX: Int = 0,
    private val anchorY: Int = 0
) : CenterPopupView(ctx) {

  /**
   * The activity is kept as a Context for the XPopupUtils size lookups below.
   */
  val ctx: Context = ctx
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_faq
    }

    /**
     * For example, a 2000 px screen height caps the popup at 1400 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(ctx) * 0.7f).toInt()
    }

    /**
     * For example, a 1080 px app width caps the popup at 972 px.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

  override fun dismiss() {
    // Both coordinates must be positive, so an anchor at x = 0 or y = 0 falls back to a plain
    // dismiss.
    if (anchorX > 0 && anchorY > 0) {
      // If the content view was never created, there is nothing to animate, so the base dismiss
      // runs at once.
      val view = popupImplView ?: return super.dismiss()

      val location = IntArray(2)
      view.getLocationOnScreen(location)
      // The view's center is measured in screen coordinates, like the anchor. For example, a view
      // at (100, 500) sized 880×1000 has its center at (540, 1000); an anchor at (1000, 100) then
      // gives a shift of (460, -900).
      val centerX = location[0] + view.width / 2f
      val centerY = location[1] + view.height / 2f
      val valuesTranslationXBy = anchorX - centerX
      val valuesTranslationYBy = anchorY - centerY

      // The center moves onto the anchor while fading out. super.dismiss runs only in the end
      // action, so the popup is removed after the animation finishes, not before.
      view.animate()
        .translationXBy(valuesTranslationXBy)
        .translationYBy(valuesTranslationYBy)
        .alpha(0f)
        .setDuration(220)
        .withEndAction {
          super.dismiss()
        }
        .start()
    } else {
      super.dismiss()
    }
  }

    /**
     * bind is assigned in onCreate; touching it before then throws.
     */
    private lateinit var bind: DialogFaqBinding
    val onConfirm: (() -> Unit)? = null

    override fun onCreate() {

        // popupImplView is the view inflated from getImplLayoutId.
        bind = DialogFaqBinding.bind(popupImplView)

        bind.tvTitle.text = title

        bind.ivClose.setOnClickListener { dismiss() }

        bind.webViewContent.apply {

            settings.apply {

                // Scripts inside the content do not run.
                javaScriptEnabled = false

                // Together with loadWithOverviewMode, the page honours the viewport meta tag of
                // the wrapper and is fitted to the view width.
                useWideViewPort = true
                loadWithOverviewMode = true
                defaultTextEncodingName = "UTF-8"
                builtInZoomControls = false
                displayZoomControls = false
                // Zooming is switched off entirely, with no gesture and no on-screen controls.
                setSupportZoom(false)

            }

            // The view is transparent, and so is the body background in the wrapper, so the
            // dialog's own background shows through.
            setBackgroundColor(Color.TRANSPARENT)

            setOnTouchListener(TouchDispatcher(2))
            // Scrollbars are hidden and the overscroll effect is off.
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER

            webViewClient = FaqWebViewClient()

            // This is a text heuristic on the trimmed string. "Tap <b>Claim</b>" counts as HTML
            // because of "<b>", and "<br/>" matches "<br"; a tag with attributes such as "<p
            // class=x>" does not match "<p>", so it counts only if another listed pattern appears.
            val isHtml = content.trim().run {
                startsWith(prefix = "<html",ignoreCase = true) ||
                        startsWith(prefix = "<!DOCTYPE",ignoreCase = true) ||
                        contains("<p>",ignoreCase = true) ||
                        contains("<div>",ignoreCase = true) ||
                        contains("<br",ignoreCase = true) ||
                        contains("<strong>",ignoreCase = true) ||
                        contains("<b>",ignoreCase = true) ||
                        contains("<em>",ignoreCase = true) ||
                        contains("<i>",ignoreCase = true) ||
                        contains("<ul>",ignoreCase = true) ||
                        contains("<ol>",ignoreCase = true)
            }

            // Both branches share the same stylesheet and differ only in what goes into the body;
            // HTML content is inserted unchanged.
            val htmlContent = if (isHtml) {
                """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    body {
                        margin: 0;
                        padding: 16px;
                        font-family: sans-serif;
                        font-size: 14px;
                        line-height: 1.6;
                        color: #333333;
                        background-color: transparent;
                    }
                    p {
                        margin: 8px 0;
                    }
                    h1, h2, h3, h4, h5, h6 {
                        margin: 12px 0 8px 0;
                        color: #000000;
                    }
                    ul, ol {
                        margin: 8px 0;
                        padding-left: 24px;
                    }
                    li {
                        margin: 4px 0;
                    }
                    strong, b {
                        font-weight: bold;
                    }
                    em, i {
                        font-style: italic;
                    }
                    a {
                        color: #007AFF;
                        text-decoration: none;
                    }
                    img {
                        max-width: 100%;
                        height: auto;
                    }
                </style>
            </head>
            <body>
                $content
            </body>
            </html>
        """.trimIndent()
            } else {
                // "\r\n" is replaced first so that one Windows line ending becomes a single <br>.
                // Taking "\n" first would turn "a\r\nb" into "a\r<br>b" and then "a<br><br>b".
                val escapedContent = content
                    .replace("\r\n", "<br>")
                    .replace("\n", "<br>")
                    .replace("\r", "<br>")

                """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    body {
                        margin: 0;
                        padding: 16px;
                        font-family: sans-serif;
                        font-size: 14px;
                        line-height: 1.6;
                        color: #333333;
                        background-color: transparent;
                    }
                    p {
                        margin: 8px 0;
                    }
                    h1, h2, h3, h4, h5, h6 {
                        margin: 12px 0 8px 0;
                        color: #000000;
                    }
                    ul, ol {
                        margin: 8px 0;
                        padding-left: 24px;
                    }
                    li {
                        margin: 4px 0;
                    }
                    strong, b {
                        font-weight: bold;
                    }
                    em, i {
                        font-style: italic;
                    }
                    a {
                        color: #007AFF;
                        text-decoration: none;
                    }
                    img {
                        max-width: 100%;
                        height: auto;
                    }
                </style>
            </head>
            <body>
                $escapedContent
            </body>
            </html>
        """.trimIndent()
            }

            // With no base URL and no history URL, the wrapper is loaded as inline data in UTF-8.
            loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
        }

        // Confirm starts the dismissal and then calls onConfirm right away. The callback does not
        // wait for the anchor animation to end.
        bind.btnConfirm.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }

    }

    companion object {

        /**
         * This field holds one shared instance. Lint's static-field-leak warning is suppressed
         * because the popup keeps a reference to its Activity.
         */
        @SuppressLint("StaticFieldLeak")
        internal var dialog: FaqDialog? = null

        /** The confirm button (RatingClickListener kind 1): closes the dialog, then runs its confirm action. */
        @JvmStatic
        fun onConfirmClick(dialog: FaqDialog) {
            dialog.dismiss()
            dialog.onConfirm?.invoke()
        }
    }

}
