/*
 * Reads an optional ValidateBiller and PaymentSummary from the launch intent's extras through
 * delegated properties on the companion BundleHolder, then shows the data-binding layout. For each
 * value present it adds a fragment to mainContainer: ZenlaVanPayBillsFragmentV2 for the biller,
 * PayViaQrFragment for the summary. When both are present, both fragments are added in that order;
 * when neither is, the container stays empty.
 */
package com.garvanix.android.ui_v2.transaction_share.initial

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import touch.ZenlaVanPayBillsFragmentV2
import Ui.BundleHolder
import Ui.NullableBundleProperty
import com.garvanix.android.R
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.models.ValidateBiller
import app.databinding.FlagsBindingBase as ZenlaVanBinding
import app.fragment.actions.PayViaQrFragment
import app.zenlavan.ZenlaVanBaseActivity

class ZenlaVanActivityV2 : ZenlaVanBaseActivity() {

    /**
     * Holder state is shared by every instance, so isReading and currentBundle are set only while
     * this activity reads its extras.
     */
    companion object extrasHolder : BundleHolder() {
        var validateBillerDelegate: ValidateBiller? by NullableBundleProperty
        var paymentSummaryDelegate: PaymentSummary? by NullableBundleProperty
    }

    var validateBiller: ValidateBiller? = null
    var paymentSummary: PaymentSummary? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The delegated properties read from the bundle attached to the holder while reading
        try {
            // The finally block clears the bundle and the flag even if a read throws, so the
            // holder never keeps an old intent's extras.
            ZenlaVanActivityV2.extrasHolder.isReading = true
            // Missing extras become an empty bundle, which leaves both values null.
            ZenlaVanActivityV2.extrasHolder.currentBundle = intent.extras ?: Bundle()
            validateBiller = ZenlaVanActivityV2.extrasHolder.validateBillerDelegate
            paymentSummary = ZenlaVanActivityV2.extrasHolder.paymentSummaryDelegate
        } finally {
            ZenlaVanActivityV2.extrasHolder.currentBundle = null
            ZenlaVanActivityV2.extrasHolder.isReading = false
        }

        val binding: ZenlaVanBinding =
            DataBindingUtil.inflate(layoutInflater, 2131624075, null, false, null)
        setContentView(binding.root)

        // A local copy lets the smart cast to non-null hold inside the fragment lambda, which a
        // mutable property would not allow.
        val validateBiller = this.validateBiller
        if (validateBiller != null) {
            // Each commit is its own fragment transaction on the same container.
            supportFragmentManager.commit {
                add(R.id.mainContainer, ZenlaVanPayBillsFragmentV2().apply {
                    this.validateBiller = validateBiller
                })
            }
        }

        val paymentSummary = this.paymentSummary
        if (paymentSummary != null) {
            supportFragmentManager.commit {
                add(R.id.mainContainer, PayViaQrFragment().apply {
                    this.paymentSummary = paymentSummary
                })
            }
        }
    }
}
