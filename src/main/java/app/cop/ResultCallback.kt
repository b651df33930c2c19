/*
 * A single result callback shared by several screens, where the screen number given at
 * construction chooses how activity and p1 are cast and what happens next. On the redemption
 * confirm screen it allows proceeding only after two stored flags and the location checks pass. On
 * the activation code screen it restarts the resend countdown from new contact details. On the
 * profile update screen it routes to the next fragment and stores the CSA id. Otherwise it maps
 * the labels of each binding into a drawable group builder. All casts run inside invoke, so a type
 * mismatch appears only when the callback fires.
 */
package app.cop

import app.activation.handlers.ResendCountdownTimer
import app.animation.DrawableGroup
import app.auth.LocationUtils
import app.csa.ProfileUpdateFragment
import app.databinding.TextViewsBinding
import app.mapping.ItemMapper
import app.session.AccountPrefs
import app.session.PrefsHolder
import storage.PreferenceStore
import app.ui.enrollment.IntroFragment
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.UpdateCsaDetailsData
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment

/**
 * The types of activity and p1 depend on screen. 0 takes RedemptionConfirmActivity with Unit, 1
 * takes MAABraleFenCodeActivity with ContactDetailsData, and 2 takes ProfileUpdateFragment
 * with UpdateCsaDetailsData. Any other value takes an ArrayList of TextViewsBinding with a
 * DrawableGroup.Builder. Mismatches throw ClassCastException.
 */
class ResultCallback(
    private val activity: Any,
    private val screen: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {

        when (screen) {

            0 -> {
                val host = activity as RedemptionConfirmActivity
                val validate = p1 as Unit
                // The location checks run only when both flag 6110 in AccountPrefs and flag 6111
                // in PrefsHolder are true, and each flag counts as false when absent. If either is
                // false, proceed runs at once.
                when (AccountPrefs.store.getBoolean(StringLookup.StringTable.get(6110), false)
                    && PrefsHolder.store.getBoolean(StringLookup.StringTable.get(6111), false)
                ) {
                    true -> {
                        //before proceeding to the next screen check if user location services are on
                        when (LocationUtils.hasLocationPermission(host)) {
                            true -> {
                                //check if location services are enabled
                                when (LocationUtils.isLocationEnabled(host)) {
                                    true -> {
                                        host.proceed()
                                    }
                                    false -> {
                                        LocationUtils.showLocationSettingsDialog(
                                            host,
                                        )
                                    }
                                }

                            }
                            false -> {
                                //location permission is missing
                                host.permissionLauncher.launch(StringLookup.StringTable.get(6112))
                            }
                        }
                    }
                    false -> {
                        host.proceed()
                    }
                }
            }
            1 -> {

                val data = p1 as ContactDetailsData
                val host = activity as MAABraleFenCodeActivity
                host.timer?.cancel()//cancel previous timer before starting a new one
                host.timer = null
                host.contactDetails = data//store the new contact details
                // contactDetails is replaced first and parseExpiry runs next, so the new timer
                // built on the following line reads host.expiryMillis after parseExpiry has run on
                // the new details.
                host.parseExpiry()
                host.timer = ResendCountdownTimer(host, host.expiryMillis).start()

            }
            2 -> {

                val data = p1 as UpdateCsaDetailsData
                val host = activity as ProfileUpdateFragment
                when {
                    // Both values are compared with == true and == false, so a null in either one
                    // falls to the else branch. Only liftingRequest true together with
                    // approvedLifting false opens the assessment fragment with ready set.
                    data.liftingRequest == true &&
                            data.approvedLifting == false -> {
                        host.replaceFragment(
                            ClientSuitabilityAssessmentFragment().apply { ready = true })
                    }
                    else -> {
                        // mandatoryRequest is required on this path. A null throws before any
                        // fragment is replaced.
                        val mandatoryRequest = data.mandatoryRequest!!
                        host.replaceFragment(IntroFragment().apply { handled = mandatoryRequest })
                    }
                }
                // This runs after either fragment replacement, so a null id throws only after the
                // new fragment has already been requested.
                val uitfClientEnrollmentCsaId = data.uitfClientEnrollmentCsaId!!
                val store = AccountPrefs.store
                val editor = store.sharedPreferences.edit()
                // Key and value both go through the PreferenceStore prepare helpers, so the stored
                // entry holds the prepared forms rather than the plain id string.
                editor.putString(
                    PreferenceStore.prepareKey(StringLookup.StringTable.get(6107)),
                    PreferenceStore.prepareValue(store, uitfClientEnrollmentCsaId.toString())
                )
                // SharedPreferences apply() writes asynchronously, so the value may not be on disk
                // yet when invoke returns.
                editor.apply()
            }
            else -> {
                val builder = p1 as DrawableGroup.Builder
                // This generic cast is unchecked at runtime. A list of some other element type
                // fails only when an element is read as TextViewsBinding.
                var items = activity as ArrayList<TextViewsBinding>
                // For each binding, fifteen labels are mapped in the fixed order 6, 11, 7, 12, 8,
                // 13, 9, 14, 10, 15, then 1 to 5, and appended to builder.children. So n bindings
                // add 15·n children: two bindings add 30.
                items.forEach { yb ->
                    listOf(
                        yb.label6, yb.label11, yb.label7, yb.label12,
                        yb.label8, yb.label13, yb.label9, yb.label14,
                        yb.label10, yb.label15, yb.label1, yb.label2, yb.label3,
                        yb.label4, yb.label5
                    ).forEach { l ->
                        builder.children.add(ItemMapper.map(l))
                    }
                }
            }

        }

    }

}
