/*
 * Dispatches one event to one of six screens, chosen by `kind`. Each branch casts `target`, and
 * `p1` where one is used, to the types it expects. Kind 1 can close a single sheet, or search an
 * activity's fragment tree and close every `SheetDialogFragment` found. The remaining kinds
 * forward MFA results, open a view intent, push an `ObveTraFragment`, or move a review fragment to
 * confirmation.
 */
package app.activation.flow

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.accountform.MaoBoaReviewFragment
import elmevo.ObveTraFragment
import elmevo.ProximityScanFragment
import com.afollestad.materialdialogs.MaterialDialog as ActionDialog
import app.mfa.settlement.SettlementChallengeDialog
import app.sheet.SheetDialogFragment
import com.garvanix.android.models.MFATransactionalV2
import com.garvanix.android.models.MFAUpdateSettlementTransactional
import com.garvanix.android.models.ValidateQRData
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import stringlookup.StringTable

/**
 * `target` and `kind` must match the cast made by the branch for that kind.
 */
class ActivationNavigationCallback(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {

    /** Kind 1 from the activity that shows SheetDialogFragment (the sheet's refresh). */
    constructor(activity: FragmentActivity) : this(activity, 1)

    /** Runs the kind without an event value. */
    operator fun invoke(): Any? = invoke(null)

    /** Closes each SheetDialogFragment under [manager]. */
    private fun dismissSheets(manager: FragmentManager) {
        // The search descends only into fragments that are not sheets; fragments nested inside a
        // sheet are closed along with it.
        manager.fragments.forEach { if (it is SheetDialogFragment) it.dismiss() else dismissSheets(it.childFragmentManager) }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val transactional = p1 as MFATransactionalV2
            (target as BillPayMfaDialogFragment).handleTransactionType(transactional)
            Unit
        }
        1 -> {
            // The sheet itself, or the activity showing it.
            if (target is FragmentActivity) dismissSheets(target.supportFragmentManager)
            else (target as SheetDialogFragment).dismiss()
            Unit
        }
        2 -> {
            val transactional = p1 as MFAUpdateSettlementTransactional
            (target as SettlementChallengeDialog).handleTransactional(transactional)
            Unit
        }
        3 -> {
            val dialog = p1 as ActionDialog
            // The URI and the action both come from `StringTable`.
            val uri = Uri.parse(StringTable.get(36025))
            val action = StringTable.get(36026)
            val intent = Intent(action, uri)
            (target as BraleFenCodeActivity).startActivity(intent)
            // The dialog passed in is dismissed after the intent is started.
            dialog.dismiss()
            Unit
        }
        4 -> {
            val qrData = p1 as ValidateQRData
            // Transfer data is read from `ProximityScanFragment.contentData` when the QR result
            // arrives, not when this callback is created.
            val transferData = ProximityScanFragment.contentData
            val obveTraFragment = ObveTraFragment()
            obveTraFragment.qrData = qrData
            obveTraFragment.transferData = transferData
            (target as ProximityScanFragment).addFragment(obveTraFragment)
            Unit
        }
        else -> {
            (target as MaoBoaReviewFragment).goToConfirm()
            Unit
        }
    }
}
