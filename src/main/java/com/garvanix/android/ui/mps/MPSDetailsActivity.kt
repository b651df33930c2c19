package com.garvanix.android.ui.mps

import android.os.Bundle
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.models.GenericUserData

object MPSDetailsParam {
    const val isFromTransaction = "isFromTransaction"
    const val mpsUserData = "mpsUserData"
}

/** The details of an MPS link request, opened from the confirm screen with its response. */
class MPSDetailsActivity : BaseActivity() {
    var isFromTransaction = false
    var mpsUserData: GenericUserData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromTransaction = intent.getBooleanExtra(MPSDetailsParam.isFromTransaction, false)
        mpsUserData = intent.getSerializableExtra(MPSDetailsParam.mpsUserData) as GenericUserData?
    }
}
