package com.zenlerix.mone.task.bind_phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.base.BaseActivity

/** Tells the user the phone number is now bound; its button closes the screen. */
class BindPhoneSuccAct : BaseActivity() {
    companion object {
        fun getIntent(context: Context): Intent = Intent(context, BindPhoneSuccAct::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone_succ)
        ActivityCompat.requireViewById<View>(this, R.id.btnDone).setOnClickListener { finish() }
    }
}
