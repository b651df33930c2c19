package com.garvanix.android.ui.uitf_enrollment.uitf_agreement

import app.session.AccountPrefs

/** Listens for the confirmation of the [ConfirmAgreementDialogFragment]. */
internal class Agreement1ConfirmListener(private val activity: UITFAgreement1Activity) :
    ConfirmAgreementDialogFragment.ConfirmListener {

    /** Passes the stored preference value to the view model. */
    override fun onConfirm() {
        // One fallback covers both a missing key and a null result, so disagreeTnc never gets
        // null.
        activity.viewModel.disagreeTnc(
            AccountPrefs.prefs.getString(hhk.g_2.a(23), hhk.g_2.a(24))
                ?: hhk.g_2.a(24)
        )    }
}
