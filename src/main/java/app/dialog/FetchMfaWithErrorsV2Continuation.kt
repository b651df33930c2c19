/*
 * Holds three callbacks chosen by variant. Variant 0 passes an error message to an accounts
 * fragment. Variant 1 pushes an account-location fragment onto an eligibility reminder screen for
 * either of two looked-up flow values. The last branch takes an initial-info response for a
 * verification activity. It either shows a message dialog built from the response's flag, or
 * stores the response and sends one of two view-model requests, chosen by the activity's flow.
 * mainFlow is looked up once per call and is shared by the second and third branches.
 */
package app.dialog

import app.cache.SessionCache as DataCache
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import com.garvanix.android.models.InitialInfoDataResponse
import com.garvanix.android.ui.mao.EligibilityReminderActivity
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment
import app.auth.ErrorDialogManager
import app.di.component.GlobalMessageDialog
import app.session.AccountPrefs as UserSession
import stringlookup.StringTable
import app.everify.callbacks.EVerifyAgreementAction as PhilsysDialogAction

// Holds several callbacks; variant selects which one runs on target.
class FetchMfaWithErrorsV2Continuation(
    @JvmField val target: Any?,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        val mainFlow: String = StringTable.lookup(32573)
        when (variant) {
            0 -> {
                val message: String = param as String
                val label: String = StringTable.lookup(32580)
                (target as AccountsFragment).handleError(message, label)
                return Unit
            }
            1 -> {
                val activity = target as EligibilityReminderActivity
                val source = activity.source
                // The two flow branches differ only in the sourceFlow they assign; a source that
                // matches neither adds no fragment.
                if (source == mainFlow) {
                    val contents = activity.contents
                    val fragment = AccountLocationFragment()
                    fragment.sourceFlow = mainFlow
                    // contentsDataList is set on the class, not on the new instance, so a null
                    // contents leaves in place whatever list an earlier call stored.
                    if (contents != null) {
                        AccountLocationFragment.contentsDataList = contents
                    }
                    // add, rather than replace, puts the fragment over the container's current
                    // content, and addToBackStack(null) lets back remove it again.
                    activity.supportFragmentManager.beginTransaction()
                        .add(2131429318, fragment)
                        .addToBackStack(null)
                        .commit()
                } else {
                    val alternateFlow: String = StringTable.lookup(32578)
                    if (source == alternateFlow) {
                        val contents = activity.contents
                        val fragment = AccountLocationFragment()
                        fragment.sourceFlow = alternateFlow
                        if (contents != null) {
                            AccountLocationFragment.contentsDataList = contents
                        }
                        activity.supportFragmentManager.beginTransaction()
                            .add(2131429318, fragment)
                            .addToBackStack(null)
                            .commit()
                    }
                }
                return Unit
            }
            else -> {
                val initialInfoDataResponse = param as InitialInfoDataResponse
                val activity = target as EVerifyActivity
                // This is stored before the branch, so the name fields read from
                // activity.initialInfo below come from this same response.
                activity.initialInfo = initialInfoDataResponse
                println(StringTable.lookup(32575) + initialInfoDataResponse.philsysFlag)
                // When isNotNullOrEmpty holds for philsysFlag, its text becomes the dialog message
                // and neither view-model request is sent.
                if (initialInfoDataResponse.philsysFlag.isNotNullOrEmpty()) {
                    ErrorDialogManager.dismissCurrentDialog()
                    val title: String = activity.getString(2132017861)
                    val message: String = initialInfoDataResponse.philsysFlag.toString()
                    val btnOk: String = activity.getString(2132017216)
                    // The action wraps this activity and is passed right after the OK label.
                    val okAction = PhilsysDialogAction(activity)
                    val btnCancel: String = activity.getString(2132017212)
                    val messageDialog = GlobalMessageDialog.Factory.newInstance(
                        StringTable.lookup(32576),
                        title,
                        message,
                        btnOk,
                        okAction,
                        btnCancel,
                    )
                    messageDialog.show(activity.supportFragmentManager, messageDialog.tag)
                } else {
                    val data = initialInfoDataResponse.data
                    // This saves the gender text through setCountryBirth; a null data or gender
                    // saves the text "null", because toString on null returns it.
                    UserSession.setCountryBirth(data?.gender.toString())
                    // The response is cached before either request is sent.
                    DataCache.cachedInitialInfoDataResponse = initialInfoDataResponse
                    // The main flow uses the MAA reference number with generateToken. Every other
                    // flow uses the registered reference number with fetchOacRegistration.
                    if (activity.flow == mainFlow) {
                        // Each !! throws NullPointerException if data, birthdate, gender or
                        // birthCountryId is null, and then no request is sent; the four name
                        // fields instead turn null into the text "null".
                        activity.viewModel.generateToken(
                            UserSession.maaRefNo,
                            data?.birthdate!!,
                            data!!.gender!!,
                            data.birthCountryId!!,
                            UserSession.getMaaTncDate(),
                            UserSession.getMaaDaDate(),
                            activity.initialInfo?.extractedData?.firstName.toString(),
                            activity.initialInfo?.extractedData?.middleName.toString(),
                            activity.initialInfo?.extractedData?.lastName.toString(),
                            activity.initialInfo?.extractedData?.suffix.toString(),
                        )
                    } else {
                        // The arguments match generateToken except for the reference number, and
                        // the same null rules apply.
                        activity.viewModel.fetchOacRegistration(
                            UserSession.getMaaRegisteredRefNo(),
                            data?.birthdate!!,
                            data!!.gender!!,
                            data.birthCountryId!!,
                            UserSession.getMaaTncDate(),
                            UserSession.getMaaDaDate(),
                            activity.initialInfo?.extractedData?.firstName.toString(),
                            activity.initialInfo?.extractedData?.middleName.toString(),
                            activity.initialInfo?.extractedData?.lastName.toString(),
                            activity.initialInfo?.extractedData?.suffix.toString(),
                        )
                    }
                }
                return Unit
            }
        }
    }
}
