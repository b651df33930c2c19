package com.garvanix.android.ui.mps

import android.os.Bundle
import com.garvanix.android.common.base.BaseActivity

object MFAParam {
    const val isFromMPS = "isFromMPS"
}

/** The OTP step a confirm screen opens when its request asks for one. */
class MFAActivity : BaseActivity() {
    var isFromMPS = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromMPS = intent.getBooleanExtra(MFAParam.isFromMPS, false)
    }
}
