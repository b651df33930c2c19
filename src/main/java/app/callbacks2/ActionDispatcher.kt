/*
 * Runs one of five screen handlers, chosen by the caseIndex fixed at construction. Each handler
 * casts target to the screen type it expects and the invoke argument to its payload, so a
 * mismatched pair throws ClassCastException. The handlers read and write that screen's state
 * directly: they show security dialogs, swap a card badge and number text, open a selfie fragment,
 * clear a stored flag before opening onboarding progress, or style a text span. Two looked-up
 * strings name the flows that handlers 2 and 4 compare against and pass on. Every path that
 * returns yields Unit.
 */
package app.callbacks2

import account.NameDetailsFragment
import app.account.viewmodel.AccountFragment
import app.account.viewmodel.ViewAccessibilityHelper
import app.auth.FormatUtils
import app.auth.LocationUtils
import app.di.component.PreferenceWriter
import app.everify.callbacks.OnboardingProgressFragment
import app.forms.AccountSelfieFragment
import app.res.ResourceCompat as FontLoader
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import storage.PreferenceStore
import app.text.StringLookup
import app.util.StringUtils
import app.util.dpToPx
import com.garvanix.android.R
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity
import com.garvanix.android.ui.pay_via_qr.success.fund_transfer.FundTransferViaQRSuccessActivity
import com.garvanix.android.ui.security.SecurityActivity

// Shared callback; caseIndex picks which screen's handler runs against target. (Kind 3, the
// serialization library's element description that the shrinker merged in here, is left to the
// library: no app code makes it.)
class ActionDispatcher(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Has no result of its own; the work is a side effect on target or on p1, picked by caseIndex.
     */
    override fun invoke(p1: Any?): Any? {
        // Both flow strings are looked up on every call, even for handlers that never use them.
        val secondaryFlow = StringLookup.StringTable.get(15097)
        val primaryFlow = StringLookup.StringTable.get(15098)

        when (caseIndex) {
            0 -> {
                // The cast only checks that the payload is Unit; any other argument throws here.
                p1 as Unit

                val activity = target as SecurityActivity
                // The permission and location path runs only when the switch is checked and
                // pendingFragment is not yet added. Every other state falls through to
                // fallbackDialog.
                if (activity.binding.secondSwitch.isChecked) {
                    if (!activity.pendingFragment.isAdded) {
                        activity.binding.apply {
                            // The switch is turned off before the checks, so it stays off even
                            // when an early return below stops the handler.
                            secondSwitch.isChecked = false
                        }

                        // The order is fixed: permission, then location services, then the
                        // fragment. Each early return also keeps fallbackDialog from showing.
                        if (!LocationUtils.hasLocationPermission(activity)) {
                            activity.permissionLauncher.launch(
                                StringLookup.StringTable.get(15111)
                            )
                            return Unit
                        }

                        if (!LocationUtils.isLocationEnabled(activity)) {
                            LocationUtils.showLocationSettingsDialog(activity)
                            return Unit
                        }

                        activity.pendingFragment.show(
                            activity.supportFragmentManager,
                            activity.pendingFragment.tag
                        )
                        return Unit
                    }
                }

                // Reached when the switch is unchecked, or when it is checked while
                // pendingFragment is already added.
                activity.fallbackDialog.show(
                    activity.supportFragmentManager,
                    activity.fallbackDialog.tag
                )
            }

            1 -> {
                p1 as Unit

                val fragment = target as AccountFragment
                val iconLabel = StringLookup.StringTable.get(15108)
                // The second argument makes the match ignore case. This toggles the label: if it
                // contains the table string, the full spaced number and ic_visa_card2 are shown;
                // otherwise the masked number and ic_visa_card are shown.
                if (fragment.binding.labelText.text.contains(
                        StringLookup.StringTable.get(15107),
                        true
                    )
                ) {
                    ViewAccessibilityHelper.applyAccessibility(
                        fragment.binding.badgeImage,
                        iconLabel,
                        R.drawable.ic_visa_card2,
                        fragment.binding.badgeImage
                    )

                    // Only the first card is used. The !! throws if account, details or cardList
                    // is null, and get(0) throws on an empty list.
                    fragment.binding.labelText.text =
                        fragment.account?.details?.cardList!!
                            .get(0).cardNumber
                            ?.let {
                                StringUtils.formatWithSpaces(
                                    it
                                )
                            }
                } else {
                    ViewAccessibilityHelper.applyAccessibility(
                        fragment.binding.badgeImage,
                        iconLabel,
                        R.drawable.ic_visa_card,
                        fragment.binding.badgeImage
                    )

                    // The table string stands in for a null cardNumber, so maskAllButLast4 always
                    // receives a non-null value.
                    fragment.binding.labelText.text = FormatUtils.maskAllButLast4(
                        fragment.account?.details?.cardList!!
                            .get(0).cardNumber
                            ?: StringLookup.StringTable.get(15109)
                    )
                }
            }

            2 -> {
                p1 as MAAFileResponse

                val referrer = target as MAFCaptureSelfieActivity
                // The match uses string equality against the two flow names; any other label
                // leaves the screen unchanged.
                when (referrer.selfieLabel) {
                    primaryFlow -> {
                        // The !! throws only when selfieLabel matches this flow. The two branches
                        // differ only in the flowSource passed on.
                        val mafFileData1 = referrer.validationData!!

                        val extraData = referrer.overseasBranches!!
                        val idTypeList = referrer.idTypes!!

                        // All four fields are set before showFragment receives the new fragment.
                        val newData = AccountSelfieFragment()
                        newData.validationData = mafFileData1
                        newData.flowSource = primaryFlow
                        newData.overseasBranches = extraData
                        newData.listIdData = idTypeList

                        referrer.showFragment(newData)
                    }

                    secondaryFlow -> {
                        val mafFileData = referrer.validationData!!

                        val extraData = referrer.overseasBranches!!
                        val idTypeList = referrer.idTypes!!

                        val refFragment = AccountSelfieFragment()
                        refFragment.validationData = mafFileData
                        refFragment.flowSource = secondaryFlow
                        refFragment.overseasBranches = extraData
                        refFragment.listIdData = idTypeList

                        referrer.showFragment(refFragment)
                    }

                    else -> Unit
                }
            }

            4 -> {
                p1 as Unit

                // The flag is written as false before target is cast, so the write has already
                // happened if that cast throws.
                val writer = AccountPrefs.writer
                PreferenceStore.writeBoolean(
                    false,
                    writer,
                    writer.preferences.edit(),
                    PreferenceWriter.encodeKey(StringLookup.StringTable.get(15103))
                )

                val fragment = target as NameDetailsFragment
                // Mirrors handler 2: only the two flow names lead to navigation, and the matched
                // name is passed on as source.
                when (fragment.flowSource) {
                    primaryFlow -> {
                        val mafFileData7 = fragment.validationData!!

                        // apply fills in validationData and source before addFragment receives the
                        // fragment.
                        fragment.addFragment(OnboardingProgressFragment().apply {
                            this.validationData = mafFileData7
                            this.source = primaryFlow
                        })
                    }

                    secondaryFlow -> {
                        val mafFileData7 = fragment.validationData!!

                        fragment.addFragment(OnboardingProgressFragment().apply {
                            this.validationData = mafFileData7
                            this.source = secondaryFlow
                        })
                    }

                    else -> Unit
                }
            }

            else -> {
                // Every caseIndex other than 0, 1, 2 and 4 ends up here, including 3 and negative
                // values.
                val attributes = p1 as SpannableBuilder

                // Here target must be the QR transfer success screen, and p1 must be the span
                // builder that is being styled.
                val layout = target as FundTransferViaQRSuccessActivity

                // The colour and typeface come from resource ids resolved against the activity.
                attributes.color =
                    layout.getColor(2131100069)
                attributes.typeface = FontLoader.load(layout, 2131296278)

                attributes.text =
                    StringLookup.StringTable.get(15101)
                // Sixteen dp is converted to pixels through the activity's resources, so the size
                // follows the screen's density.
                attributes.textSize = dpToPx(
                    16f,
                    layout.resources
                )
            }
        }

        return Unit
    }
}
