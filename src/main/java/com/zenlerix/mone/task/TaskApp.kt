/*
 * Sets up process-wide state when the app process starts and exposes it through companion fields
 * and getters. onCreate fills the instance, channel, debug flag, android ID and version, and
 * initializes MMKV before reading the saved token. It then starts a background GAID fetch, Adjust,
 * lifecycle observers, TimerHelper and config startup. setToken writes to the same MMKV store, so
 * onCreate must have run first.
 */
package com.zenlerix.mone.task

import app.media.LayoutCreator
import app.res.ActivityLifecycleTracker
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.zenlerix.mone.task.tools.ActivityHelper
import com.zenlerix.mone.task.tools.TaskBootstrap
import com.zenlerix.mone.task.tools.Logger2
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import startup.ConfigInitializer
import startup.FcmTokenManager
import boot.BootLifecycleCallback
import boot.TimerHelper
import java.io.IOException

class TaskApp : Application() {

    companion object {

        /**
         * Runs once when the companion loads, so the header texts and the default header and
         * footer creators are set before any SmartRefreshLayout is built.
         */
        init {
            //下拉刷新样式
            ClassicsHeader.REFRESH_HEADER_PULLING = "Pull down to refresh"
            ClassicsHeader.REFRESH_HEADER_REFRESHING = "..."
            ClassicsHeader.REFRESH_HEADER_LOADING = "loading..."
            ClassicsHeader.REFRESH_HEADER_RELEASE = "release refresh immediately"
            ClassicsHeader.REFRESH_HEADER_FINISH = "refresh success"
            ClassicsHeader.REFRESH_HEADER_FAILED = "refresh failed"
            ClassicsHeader.REFRESH_HEADER_SECONDARY = ""
            ClassicsHeader.REFRESH_HEADER_UPDATE = "'Last update' M-d HH:mm"
            //设置全局默认配置
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(LayoutCreator(25))
            SmartRefreshLayout.setDefaultRefreshFooterCreator(LayoutCreator(26))
        }

        private const val clientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
        private const val adjustToken = "YOUR_ADJUST_APP_TOKEN"
        //是否开启打印日志
        var isDebugLog = true
        lateinit var instance: TaskApp
        var isForeground: Boolean = true

        @Volatile
        var currentActivity: Activity? = null
        /**
         * Empty until the background fetch from onCreate finishes, then holds either the
         * advertising ID or fetchGaid's fixed fallback.
         */
        var GAID: String = ""
        var channel: String = "OfferEarn"
        val appFlag: Int = 0

        /**
         * Blocks on the advertising ID lookup, so onCreate calls it on a new thread; refreshGaid
         * does exactly the same.
         */
        @JvmStatic fun updateGaid(app: TaskApp) {
            GAID = fetchGaid(app)
        }
        @JvmStatic fun refreshGaid(app: TaskApp) {
            GAID = fetchGaid(app)
        }

        var versionName: String? = "1.0.0"
        var versionCode = 1
        var token = ""
            @JvmStatic get
        var androidID: String? = ""
        val isDebug = false

        /**
         * Returns the advertising ID. On an I/O or Play services error it logs the current GAID
         * and returns a fixed fallback string, so on a device without Play services GAID becomes
         * that string, not empty.
         */
        fun fetchGaid(app: TaskApp): String {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(app.applicationContext)
                return info.id!!
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            }
            Logger2.log("GAID=$GAID")
            return "GAID=0000-0000-0000"
        }

        // The same state under the call forms the Kotlin callers use (TaskApp.getToken() …)
        @JvmName("instanceOf") fun getInstance(): TaskApp = instance
        @JvmName("appContextOf") fun getAppContext(): Context = instance.applicationContext
        @JvmName("contextOf") fun getContext(): Context = instance.applicationContext
        @JvmName("tokenOf") fun getToken(): String = token
        @JvmName("androidIdOf") fun getAndroidID(): String = androidID ?: ""
        @JvmName("gaidOf") fun getGAID(): String = GAID
        @JvmName("channelOf") fun getChannel(): String = channel
        @JvmName("appFlagOf") fun getAppFlag(): Int = appFlag
        @JvmName("versionNameOf") fun getVersionName(): String = versionName ?: ""
        @JvmName("versionCodeOf") fun getVersionCode(): Int = versionCode
        @JvmName("currentActivityOf") fun getCurrentActivity(): Activity? = currentActivity
        @JvmName("appForegroundOf") fun isAppForeground(): Boolean = isForeground
        @JvmName("debugOf") fun isDebug(): Boolean = isDebug
        @JvmName("debugLogOf") fun isDebugLog(): Boolean = isDebugLog

    }

    /**
     * Stores the token, reads it back and mirrors it into the companion when non-null, then starts
     * FcmTokenManager even for a blank token, which onCreate skips.
     */
    fun setToken(token: String) {
        MMKV.defaultMMKV().putString("token", token)
        val s = MMKV.defaultMMKV().getString("token", "")
        s?.let {
            Companion.token = it
        }
        FcmTokenManager.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        channel = "OfferEarnApk"
        instance = this
        // True only when the FLAG_DEBUGGABLE bit is set on the installed app.
        isDebugLog = 0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        androidID = Settings.System.getString(contentResolver, "android_id")
        // A missing package gives an empty versionName here and a versionCode of 0 below.
        versionName = try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        versionCode = try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }

        // Must precede every defaultMMKV call, including the token read below and setToken.
        MMKV.initialize(this)
        ActivityHelper.init(this)
        TaskBootstrap.init(this)
        // Started without waiting, so the rest of onCreate runs before GAID is set.
        Thread {
            updateGaid(this)
        }.start()
        // Restores a token saved by an earlier setToken; a missing key gives an empty string.
        val token1 = MMKV.defaultMMKV().getString("token", "")
        token1?.let {
            token = it
        }

        // Debuggable builds start Adjust in sandbox with verbose logs; other builds use production
        // with logs suppressed.
        if (!adjustToken.isBlank()) {
            val environment: String
            if (isDebugLog){
                environment = AdjustConfig.ENVIRONMENT_SANDBOX
            }
            else{
                environment = AdjustConfig.ENVIRONMENT_PRODUCTION
            }

            Log.e("adjust-xxx",environment)
            val config = AdjustConfig(this, adjustToken, environment)
            if (isDebugLog){
                config.setLogLevel(LogLevel.VERBOSE) // 详细日志级别
            }else{
                config.setLogLevel(LogLevel.SUPPRESS)
            }
            Adjust.initSdk(config)

        }
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        // This check and the next one read isLifecycle before it is reassigned below, so they log
        // only if TimerHelper already had it true.
        if (TimerHelper.isLifecycle){
            Log.e("xxx","检测安装和逻辑是否跟随生命周期 isLifecycle = true")
        }
        // Started here with 11000 and again below with TimerHelper.interval after app is assigned;
        // the handler is set only after both start calls.
        TimerHelper.start(11000)
        val isLifecycle = isDebugLog
        val msg = "是否开启打印日志 isDebugLog = $isLifecycle"

        if (TimerHelper.isLifecycle){
            Log.e("xxx",msg)
        }
        TimerHelper.isLifecycle = isLifecycle


        val remoteStartTime = TimerHelper.interval
        TimerHelper.app = this
        TimerHelper.start(remoteStartTime)
        TimerHelper.handler = Handler(Looper.getMainLooper())


        ProcessLifecycleOwner.get().lifecycle.addObserver(BootLifecycleCallback())
        ConfigInitializer.init(this)
        // FCM setup runs here only for a restored non-blank token; otherwise setToken starts it.
        if (!token.isBlank()){
            FcmTokenManager.init(this)
        }

    }
}
