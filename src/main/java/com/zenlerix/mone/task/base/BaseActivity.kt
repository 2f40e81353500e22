/*
 * Base screen that sets up shared behaviour for its subclasses. On create it hides the action bar,
 * styles the status bar, registers with EventBus, registers a multiple-permission launcher and
 * installs BaseActivityBackCallback; on destroy it undoes each of these. Error events from the bus
 * become popups here: risk errors show a dismissable dialog only while the screen is resumed, and
 * multiple-device login errors show a blocking dialog only when its shared slot is empty.
 */
package com.zenlerix.mone.task.base

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.PopupInfo
import com.zenlerix.mone.task.act.StartActivity
import com.zenlerix.mone.task.bean.ActiveError
import com.zenlerix.mone.task.bean.MultipleDeviceLoginError
import com.zenlerix.mone.task.dialog.ErrorDialog
import com.zenlerix.mone.task.dialog.ErrorDialog2
import com.zenlerix.mone.task.tools.EventTracker

import androidx.activity.OnBackPressedCallback

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

open class BaseActivity : AppCompatActivity() {
    /**
     * Holds the callback from the latest requestPermissions call; each call replaces the previous
     * one.
     */
    private var call: ActivityResultCallback<Map<String, Boolean>>? = null
    private var permissionsResult: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    /**
     * True only between onResume and onPause, and it gates the risk-error dialog so that paused
     * screens do not show it.
     */
    private var isForeground = false
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Subclasses return a non-null config to make the back callback intercept back presses and
     * show the exit reason dialog; null lets back behave normally.
     */
    open fun getExitCheckConfig(): ExitCheckConfig? = null


    fun requestPermissions(permissions:Array<String>,call: PermissionResultCallback){
        this.call = call
        // The launcher is created in onCreate, so calling this earlier throws NullPointerException
        // from the non-null assertion.
        permissionsResult!!.launch(permissions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        // registerForActivityResult must run before the activity is STARTED, which is why the
        // launcher is created here rather than on demand.
        permissionsResult = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))
        backCallback = BaseActivityBackCallback(this)
        // Passing this activity as owner ties the callback to its lifecycle, so it only receives
        // presses while the activity is at least STARTED.
        onBackPressedDispatcher.addCallback(
            this,
            backCallback!!
        )
        Log.e("BaseActivity", "返回拦截器已初始化，class: ${javaClass.simpleName}, callback enabled: ${backCallback?.isEnabled}")

        Log.e("xxxxx", "VerifyDevice.isUsingVpnOrProxy()=" + device.VpnChecker.isUsingVpnOrProxy())

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback, unregisters the launcher and leaves EventBus, so no further
        // presses, results or events reach a destroyed activity.
        backCallback?.remove()
        backCallback = null
        permissionsResult?.unregister()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }


    /**
     * Because the parameter type is Any, this runs on the main thread for every event posted to
     * the default bus. Subclasses that override it must call super to keep the shared dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: Any) {

        Log.e("xxxxx--onMessageEvent", event.javaClass.toString())
        if (event is ActiveError){
           if(isForeground){
               val msg = event.msg
               // The start screen never shows the risk-error dialog.
               if (this is StartActivity){
                   return
               }
               // ErrorDialog2.dialog is one static slot shared by all activities, so a dialog
               // already visible on any screen suppresses a new one.
               if (ErrorDialog2.dialog?.isShow()==true){
                   Log.d("DialogError", "Dialog already showing, skip new one.")
                   return
               }
               // A stored dialog whose host is finishing or destroyed is dropped; either way, the
               // slot is then filled with a new dialog for this activity.
               if (ErrorDialog2.dialog!=null){
                   if (ErrorDialog2.dialog?.ctx?.isFinishing == true){
                       ErrorDialog2.dialog = null
                   }else if (ErrorDialog2.dialog?.ctx?.isDestroyed == true){
                       ErrorDialog2.dialog =null
                   }
               }
               ErrorDialog2.dialog = ErrorDialog2(this, msg)
               val popupInfo = PopupInfo()
               popupInfo.hasShadowBg = true
               popupInfo.targetView = null
               popupInfo.popupStyle =0
               popupInfo.isHasStatusBar = true
               popupInfo.isAnimationEnabled = false
               // Unlike the multiple-device dialog, this one closes on back or an outside touch.
               popupInfo.isDismissOnBackPressed = true
               popupInfo.isDismissOnTouchOutside = true
               ErrorDialog2.dialog?.popupInfo = popupInfo
               ErrorDialog2.dialog?.show()
               EventTracker.trackEvent("RiskControl_ex")
               EventTracker.trackEvent("noaccess_ex")
           }
        }else if (event is MultipleDeviceLoginError){

            val msg = event.msg
            val activity = this
            val cancelAction = callbacks.StatusCallback(this, 26)
            // This branch checks only that the activity is still alive, not isForeground, so it
            // can also show on a paused screen.
            if (activity.isFinishing || activity.isDestroyed) {
                Log.w("DialogError", "Activity invalid, skip show")
                return
            }
            // Nothing in this class clears ErrorDialog.dialog, so once it is set, repeated events
            // are ignored until other code resets the slot.
            if (ErrorDialog.dialog == null){
                ErrorDialog.dialog = ErrorDialog(this, msg, cancelAction)
                val popupInfo = PopupInfo()
                popupInfo.hasShadowBg = true
                popupInfo.targetView = null
                popupInfo.popupStyle =0
                popupInfo.isHasStatusBar = true
                // Back presses and outside touches are both disabled for this dialog.
                popupInfo.isDismissOnBackPressed = false
                popupInfo.isDismissOnTouchOutside = false
                popupInfo.isAnimationEnabled = true
                ErrorDialog.dialog?.popupInfo = popupInfo
                ErrorDialog.dialog?.show()

            }

        }

    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }
    override fun onResume() {
        super.onResume()
        isForeground = true
    }


    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
