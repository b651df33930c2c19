/*
 * Applies an asynchronous result to one screen fixed at construction: the dashboard's
 * banking-service tiles, a verification countdown, or the step after an ID capture. For the
 * dashboard it first replaces the tile list, then styles each tile by its one-based sequence, then
 * replays a pending tap, may start a one-time validation post, and may open the notification
 * screen. State passes through the shared preference singletons, which other screens also read and
 * write, so the order of reads and writes here decides what later invocations see.
 */
package app.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.setPadding
import androidx.lifecycle.viewModelScope
import app.accountform.AccountStep5Fragment
import app.accountform.IdPhotoFragment
import app.auth.CardHelper
import app.qr.OacCountDownTimer
import app.qr.OacVerificationFragment
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.util.dpToPx
import com.garvanix.android.R
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.BankingServiceStatus
import com.garvanix.android.models.InitializeObveTraData
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity
import com.garvanix.android.ui.notification.tab.NotificationMessageActivity
import kotlinx.coroutines.launch

/**
 * Dispatches on kind. Kind 0 takes a HomeFragment with a List<BankingServiceData>, and 1 an
 * OacVerificationFragment with InitializeObveTraData. Any other kind takes a
 * CaptureIDActivity with a MAAFileResponse. A mismatched pair throws ClassCastException.
 */
class BankingServicesCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Casts are unchecked because the payload type depends on kind, and the generic List cast is
     * not checked element by element, so a wrong element type fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Fetched once here and used only as the fallback for the two notification extras
                // further down.
                val defaultValue = StringLookup.StringTable.get(32046)
                val data = p1 as List<BankingServiceData>
                val fragment = target as HomeFragment
                // Clearing before addAll makes the list mirror only the latest payload; any
                // duplicates in data are kept as they are.
                fragment.bankingServices.clear()
                fragment.bankingServices.addAll(data)
                // Sequence is one-based: an item with sequence 3 styles index 2 of both arrays,
                // and a sequence of 0 or past the array size throws. Tiles with no matching item
                // keep whatever styling they had before.
                fragment.bankingServices.forEach {
                    (fragment.sequenceIcons[it.sequence - 1] as View).setPadding(8f.dpToPx(fragment.resources))
                    (fragment.sequenceIcons[it.sequence - 1] as ImageView).setColorFilter(
                        fragment.requireContext().getColor(R.color.worm)
                    )
                    (fragment.sequenceIcons[it.sequence - 1] as ImageView).setImageResource(
                        CardHelper.getCardIconResId(it.code)
                    )
                    (fragment.sequenceLabels[it.sequence - 1] as TextView).text = it.description

                    // A service whose description equals a looked-up text is dimmed unless a
                    // stored flag is true. This is the same dimming as DISABLED, so either
                    // condition alone grays the tile; an alpha of 63 out of 255 is roughly a
                    // quarter opacity.
                    if (it.description == StringLookup.StringTable.get(32049)
                        && AccountPrefs.prefs.getBoolean(StringLookup.StringTable.get(32050), false)
                            .not()
                    ) {
                        (fragment.sequenceIcons[it.sequence - 1] as ImageView).imageAlpha = 63
                        (fragment.sequenceIcons[it.sequence - 1] as ImageView).isClickable = false
                        (fragment.sequenceLabels[it.sequence - 1] as TextView).setTextColor(
                            fragment.requireContext().getColor(R.color.gray)
                        )
                    }

                    // Only DISABLED changes the tile; any other status leaves the styling set
                    // above.
                    when (it.statusType) {

                        BankingServiceStatus.DISABLED -> {
                            (fragment.sequenceIcons[it.sequence - 1] as ImageView).imageAlpha = 63
                            (fragment.sequenceIcons[it.sequence - 1] as ImageView).isClickable = false
                            (fragment.sequenceLabels[it.sequence - 1] as TextView).setTextColor(
                                fragment.requireContext().getColor(R.color.gray)
                            )
                        }

                        else -> {}
                    }

                }
                // Runs after every tile is styled. A non-zero stored index with the non-bank
                // origin reopens that tile, while the no-account origin only animates the grid.
                if (SessionPrefs.getTapFromFavorites() != 0 && SessionPrefs.getTapFrom()
                        .equals(fragment.getString(R.string.non_bank))
                ) {
                    fragment.onSequenceClicked(SessionPrefs.getTapFromFavorites())
                } else if (SessionPrefs.getTapFrom().equals(fragment.getString(R.string.no_account))) {
                    fragment.animateBankingServices()
                }

                // When logged out, the validation post runs once: only while one stored flag is
                // false and another is true, after which the first flag is set true. When logged
                // in, a different flag is reset to false instead.
                if (SessionPrefs.isLoggedIn.not()) {
                    if (!AccountPrefs.prefs.getBoolean(
                            StringLookup.StringTable.get(32051),
                            false
                        ) && AccountPrefs.prefs.getBoolean(
                            StringLookup.StringTable.get(32052),
                            false
                        )
                    ) {
                        val viewModel = fragment.getViewModel()
                        // The post runs in viewModelScope, so it is cancelled along with the view
                        // model. The guard flag is saved right after launch rather than after
                        // completion, so a post that fails is not tried again.
                        viewModel.viewModelScope.launch {
                            viewModel.postValidationDataResult()
                        }
                        AccountPrefs.prefs.saveEncryptedBoolean(true, StringLookup.StringTable.get(32051))
                    }
                } else {
                    AccountPrefs.prefs.saveEncryptedBoolean(false, StringLookup.StringTable.get(32056))
                }
                // From a notification, a logged-out user only sees a wait state. A logged-in user
                // gets the message screen, and the flag is cleared so later invocations do not
                // open it again.
                if (SessionPrefs.isFromNotification && SessionPrefs.isLoggedIn
                        .not()
                ) {
                    fragment.showPleaseWait()
                } else if (SessionPrefs.isFromNotification && SessionPrefs.isLoggedIn) {
                    with(Intent(fragment.activity, NotificationMessageActivity::class.java)) {
                        val spec = NotificationMessageActivity.IntentExtras
                        // A freshly built Intent has no extras, so a new Bundle is used.
                        val bundle = extras ?: Bundle()
                        // The spec writes its properties into the attached bundle
                        try {
                            // The finally block detaches the bundle even if a write throws, so the
                            // spec does not keep writing into this bundle afterwards.
                            spec.attachBundle(bundle)
                            // getString can return null, and the elvis falls back to defaultValue.
                            spec.idExtra = SessionPrefs.prefs.getString(StringLookup.StringTable.get(32053), defaultValue) ?: defaultValue
                            spec.typeExtra = SessionPrefs.prefs.getString(StringLookup.StringTable.get(32054), defaultValue) ?: defaultValue
                            spec.actionExtra = StringLookup.StringTable.get(32055)
                        } finally {
                            spec.attachBundle(null)
                        }
                        // The filled bundle is written back with replaceExtras so that the intent
                        // carries the values.
                        replaceExtras(bundle)
                        // Cleared before the activity starts, so returning to this screen does not
                        // launch it a second time.
                        SessionPrefs.setFromNotification(false)
                        fragment.startActivity(this)
                    }
                }


            }

            1 -> {
                val data = p1 as InitializeObveTraData
                val fragment = target as OacVerificationFragment
                // The old timer is cancelled before it is replaced, so two timers never tick for
                // the same fragment.
                fragment.countDownTimer?.cancel()
                fragment.countDownTimer = null

                fragment.initData = data

                // remainingMillis is read only after parseExpiry has run on the newly assigned
                // initData.
                fragment.parseExpiry()
                val millisInFuture = fragment.remainingMillis
                // start() returns the timer, and keeping it here lets the next invocation cancel
                // it.
                fragment.countDownTimer = OacCountDownTimer(fragment, millisInFuture).start()
            }

            else -> {
                val data = p1 as MAAFileResponse
                val fragment = target as CaptureIDActivity
                // A stored flag chooses between IdPhotoFragment, for the back side, and
                // AccountStep5Fragment. In each branch, captureLabel is matched against two
                // looked-up labels and passed on as entryPoint; a label that matches neither shows
                // nothing.
                if (AccountPrefs.prefs.getBoolean(StringLookup.StringTable.get(32042), false)
                ) {
                    when (fragment.captureLabel) {
                        StringLookup.StringTable.get(32044) -> {
                            fragment.showFragment(
                                IdPhotoFragment().apply {
                                    // Throws if validationData is null when this callback fires.
                                    this.validationData = fragment.validationData!!
                                    this.entryPoint = StringLookup.StringTable.get(32044)
                                    this.isBackSide = true
                                }
                            )
                        }

                        StringLookup.StringTable.get(32043) -> {
                            fragment.showFragment(
                                IdPhotoFragment().apply {
                                    this.validationData = fragment.validationData!!
                                    this.entryPoint = StringLookup.StringTable.get(32043)
                                    this.isBackSide = true
                                }
                            )
                        }
                    }
                } else {
                    // Same label matching as above, but it moves to the account step and also
                    // carries screenContents.
                    when (fragment.captureLabel) {
                        StringLookup.StringTable.get(32044) -> {
                            fragment.showFragment(
                                AccountStep5Fragment().apply {
                                    this.validationData = fragment.validationData!!
                                    this.screenContents = fragment.screenContents
                                    this.entryPoint = StringLookup.StringTable.get(32044)
                                }
                            )
                        }

                        StringLookup.StringTable.get(32043) -> {
                            fragment.showFragment(
                                AccountStep5Fragment().apply {
                                    this.validationData = fragment.validationData!!
                                    this.screenContents = fragment.screenContents
                                    this.entryPoint = StringLookup.StringTable.get(32043)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

}
