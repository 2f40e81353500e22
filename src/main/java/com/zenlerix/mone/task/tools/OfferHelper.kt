package com.zenlerix.mone.task.tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.tencent.mmkv.MMKV

/**
 * What the offer pages do outside the app: open links (deep links with a web fallback, Telegram groups, Messenger),
 * check for and launch the offer's app, and remember on the device which step of an offer the user has reached
 * (-1 = not started) so the page reopens at that step.
 */
object OfferHelper {

    private const val STEP_KEY = "offer_step_"
    private const val NO_STEP = -1

    // ---- links ----

    // Opens a link in the app that handles it (browser, Play Store, Telegram...); a link without a scheme is taken as https
    @JvmStatic
    fun openUrl(context: Context, url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val link = url.trim()
        val uri = Uri.parse(if (Uri.parse(link).scheme.isNullOrEmpty()) "https://$link" else link)
        return start(context, Intent(Intent.ACTION_VIEW, uri))
    }

    // Tries the app link first (tg://, fb://...), then the web link when no app handles it
    @JvmStatic
    fun openUrl(context: Context, url: String?, fallbackUrl: String?): Boolean {
        return openUrl(context, url) || openUrl(context, fallbackUrl)
    }

    // A group link: a full link opens as is, a bare name is a Telegram group (app, else t.me)
    @JvmStatic
    fun openLink(context: Context, link: String?): Boolean {
        if (link.isNullOrBlank()) return false
        val value = link.trim()
        if (!Uri.parse(value).scheme.isNullOrEmpty() || value.contains('/')) {
            return openUrl(context, value)
        }
        val name = value.removePrefix("@")
        return openUrl(context, "tg://resolve?domain=$name", "https://t.me/$name")
    }

    // A Facebook page's chat: Messenger app, else m.me in the browser
    @JvmStatic
    fun openMessenger(context: Context, pageId: String?): Boolean {
        if (pageId.isNullOrBlank()) return false
        return openUrl(context, "fb-messenger://user/$pageId", "https://m.me/$pageId")
    }

    @JvmStatic
    fun openBrowser(context: Context, url: String?): Boolean = openUrl(context, url)

    // Page behind a web task's screenshot button
    @JvmStatic
    fun openWebPage(context: Context, url: String?): Boolean = openUrl(context, url)

    // Page behind a recharge/step task's screenshot button: the app when it is an installed package, else the link
    @JvmStatic
    fun openAltPage(context: Context, target: String?): Boolean {
        if (target.isNullOrBlank()) return false
        return launchApp(context, target) || openUrl(context, target)
    }

    // Page behind the other tasks' screenshot button: the app, a link, or the app's store page
    @JvmStatic
    fun openDefaultPage(context: Context, target: String?): Boolean = openApp(context, target)

    // ---- apps ----

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrBlank()) return false
        return try {
            context.packageManager.getPackageInfo(packageName.trim(), 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isInstalled(context: Context, packageName: String?): Boolean = isAppInstalled(context, packageName)

    // Starts the app's launcher activity; false when it is not installed or has none
    @JvmStatic
    fun launchApp(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrBlank()) return false
        val intent = context.packageManager.getLaunchIntentForPackage(packageName.trim()) ?: return false
        return start(context, intent)
    }

    @JvmStatic
    fun launchInstalledApp(context: Context, packageName: String?): Boolean = launchApp(context, packageName)

    // Opens the offer: the installed app, else its link, else the package's Play Store page
    @JvmStatic
    fun openApp(context: Context, target: String?): Boolean {
        if (target.isNullOrBlank()) return false
        val value = target.trim()
        if (launchApp(context, value)) return true
        if (!Uri.parse(value).scheme.isNullOrEmpty()) return openUrl(context, value)
        return openUrl(context, "market://details?id=$value", "https://play.google.com/store/apps/details?id=$value")
    }

    // ---- step of an offer, kept per offer number ----

    @JvmStatic
    fun getSavedStep(no: String?): Int {
        if (TextUtils.isEmpty(no)) return NO_STEP
        return MMKV.defaultMMKV().getInt(STEP_KEY + no, NO_STEP)
    }

    @JvmStatic
    fun saveStep(step: Int, no: String?) {
        if (TextUtils.isEmpty(no)) return
        MMKV.defaultMMKV().putInt(STEP_KEY + no, step)
    }

    @JvmStatic
    fun clearSavedStep(no: String?) {
        saveStep(NO_STEP, no)
    }

    @JvmStatic
    fun resetSavedStep(no: String?) = clearSavedStep(no)

    @JvmStatic
    fun getStep(no: String?): Int = getSavedStep(no)

    @JvmStatic
    fun clearStep(no: String?) = clearSavedStep(no)

    @JvmStatic
    fun getOfferStep(no: String?): Int = getSavedStep(no)

    @JvmStatic
    fun saveOfferStep(step: Int, no: String?) = saveStep(step, no)

    @JvmStatic
    fun clearOfferStep(no: String?) = clearSavedStep(no)

    private fun start(context: Context, intent: Intent): Boolean {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger2.log("OfferHelper", "no app for ${intent.data ?: intent.`package`}")
            false
        } catch (e: SecurityException) {
            false
        }
    }
}
