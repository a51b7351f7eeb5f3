/*
 * A base activity that installs SplitCompat right after attaching its base context, so subclasses
 * can reach code and resources from on-demand feature modules.
 */
package com.telmetia.pureaccess.device_comm_dynamic_feature

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.google.android.play.core.splitcompat.SplitCompat

abstract class BaseSplitActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        SplitCompat.installActivity(this)
    }
}
