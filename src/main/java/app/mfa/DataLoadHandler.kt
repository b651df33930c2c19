/*
 * Routes one-argument callbacks to handlers for several screens. Each instance casts target and
 * param to the types its kind expects, and every branch returns Unit. Kind 2 reacts to validation
 * data on the login screen. It chooses between the account-location and eligibility-reminder
 * screens and packs the activity's shared items list into the intent. Kinds 0, 1, 3 and 4 refresh
 * a dialog, report errors, open a web page or style a date span. The else branch re-enables three
 * input fields and hides a layout, undoing what VisibilityHandler's else branch does on the same
 * activity.
 */
package app.mfa

import android.content.Intent
import android.os.Bundle
import app.auth.ErrorDialogManager
import storage.PreferenceStore
import app.collections.CollectionUtils2
import app.di.component.BooleanPreferenceWriter
import app.di.component.DecelerateAnimatorProvider
import app.mfa.qr.MfaPaymentConfirmFragment
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import sheets.TransferDialogFragment
import app.ui4.ToastFactory
import app.util.ViewUtils
import app.util.getAppContext
import com.garvanix.android.models.BoaCity
import com.garvanix.android.models.CivilStatus
import com.garvanix.android.models.CountryOfBirth
import com.garvanix.android.models.Gender
import com.garvanix.android.models.IdType
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MaoAllowedCountry
import com.garvanix.android.models.PreferredKycTime
import com.garvanix.android.models.Purpose
import com.garvanix.android.models.RelationshipToApplicant
import com.garvanix.android.models.RemittanceCurrency
import com.garvanix.android.models.SourceOfFunds
import com.garvanix.android.models.Work
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import com.garvanix.android.ui.manage.ManageTransactionDetails
import com.garvanix.android.ui.mao.EligibilityReminderActivity
import com.garvanix.android.ui.mobile_account_application.account_location.OpeningAccountLocationActivity
import com.garvanix.android.ui.verify_user.NonExistingUserActivity
import com.garvanix.android.ui.web.WebActivity
import kotlin.Unit

// One callback class shared by several screens; kind selects which one this instance serves.
class DataLoadHandler(
    val target: Any,
    val kind: Int
) : (Any) -> Any
{
    // Every branch casts param and target without checks, so an instance built with the wrong kind
    // for its target fails with ClassCastException when invoked. Any kind other than 0 to 4 falls
    // into the else branch.
    override fun invoke(param: Any): Any
    {
        // This is resolved for every kind, though only kinds 2 and 3 read it. Kind 2 stores it as
        // the location code or source argument, and kind 3 compares the fragment text against it.
        val action = hhk.g_2.a(17407)

        return when (kind)
        {
            0 ->
            {
                // The Boolean value itself is ignored; the cast only checks the type before the
                // dialog refreshes.
                param as Boolean
                (target as TransactionConfirmationDialog).refresh()
                Unit
            }
            1 ->
            {
                val params = param as HashMap<*, *>
                val fragment = target as MfaPaymentConfirmFragment
                // Each map entry gives one showError call, so a map with two keys shows two errors
                // in turn. The message is the first element of the entry's list, or a fallback
                // string when CollectionUtils2.firstOrNull returns null. A value that is not a
                // List throws on the cast.
                for (entry in params.entries) {
                    fragment.showError(
                        CollectionUtils2.firstOrNull(entry.value as List<*>) as String? ?: hhk.g_2.a(17421)
                    )
                }
                Unit
            }
            2 ->
            {
                val prefs = param as ListOfValidationData
                // Any open error dialog is dismissed first, whichever branch follows.
                ErrorDialogManager.dismissCurrentDialog()
                val country = (target as LoginActivityV2).country
                // With no country set, the handler only shows a toast, but the list conversion
                // further down still runs.
                if (country != null)
                {
                    // Keeps only entries whose country equals the selected one. A null
                    // allowedCountries stays null here and becomes empty on the next line. For
                    // example, three allowed entries with one match give a list of size 1, which
                    // leads to the eligibility reminder.
                    val allowedList: List<MaoAllowedCountry>? =
                        prefs.allowedCountries?.let { all ->
                            val matching = mutableListOf<MaoAllowedCountry>()
                            for (item in all) {
                                if (item.country == country) matching.add(item)
                            }
                            matching
                        }
                    val filtered = allowedList.orEmpty()
                    val items = (target as LoginActivityV2).items
                    // No match, or no list at all, sends the user to the account-location screen;
                    // any match sends them to the eligibility reminder.
                    if (filtered.isEmpty()) {
                        val intent1 = Intent(target as LoginActivityV2, OpeningAccountLocationActivity::class.java)
                        val pnbUtilsApp = OpeningAccountLocationActivity.ExtrasHolder
                        // A freshly built Intent has no extras, so this yields a new Bundle.
                        val arguments = intent1.extras ?: Bundle()
                        val pnb2 = arguments
                        // The holder's properties are assigned while pnb2 is its current bundle.
                        // The finally block clears the holder even if an assignment throws, and
                        // pnb2 then becomes the intent's extras through replaceExtras.
                        try {
                            pnbUtilsApp.setCurrentBundle(pnb2)
                            pnbUtilsApp.locationCode = action
                            // items is the same list that NavigationHandler kind 2 appends screen
                            // contents to.
                            OpeningAccountLocationActivity.ExtrasHolder.screenContents = items
                        } finally {
                            pnbUtilsApp.setCurrentBundle(null)
                        }
                        intent1.replaceExtras(pnb2)
                        (target as LoginActivityV2).startActivity(intent1)
                    }
                    else {
                        val intent1 = Intent(target as LoginActivityV2, EligibilityReminderActivity::class.java)
                        val pnbUtilsApp = EligibilityReminderActivity.SourceArguments
                        val arguments = intent1.extras ?: Bundle()
                        val pnb2 = arguments
                        try {
                            pnbUtilsApp.setCurrentBundle(pnb2)
                            pnbUtilsApp.source = action
                            EligibilityReminderActivity.SourceArguments.contents = items
                        } finally {
                            pnbUtilsApp.setCurrentBundle(null)
                        }
                        intent1.replaceExtras(pnb2)
                        // Without an initialised AccountPrefs this throws before the eligibility
                        // screen starts, so no flag is written and no navigation happens.
                        val prefs2 = AccountPrefs.instance
                            ?: throw UninitializedPropertyAccessException(hhk.g_2.a(17418))
                        val editor = prefs2.sharedPreferences.edit()
                        // Writes false under the built key through the encrypted writer before the
                        // activity starts; this happens only on the eligibility path.
                        BooleanPreferenceWriter.saveEncryptedBoolean(false, prefs2, editor, PreferenceStore.buildKey(hhk.g_2.a(17417)))
                        (target as LoginActivityV2).startActivity(intent1)
                    }
                }
                else
                {
                    val toast = ToastFactory.makeToast(target as LoginActivityV2, hhk.g_2.a(17419))
                    toast.show()
                }

                val genders = mutableListOf<Gender>()
                prefs.gender?.let { all ->
                    for (item in all) {
                        genders.add(Gender(item.id, item.gender))
                    }
                }
                val countriesOfBirth = mutableListOf<CountryOfBirth>()
                prefs.countryOfBirth?.let { all ->
                    for (item in all) {
                        countriesOfBirth.add(CountryOfBirth(item.id, item.rmCode, item.country))
                    }
                }
                val civilStatuses = mutableListOf<CivilStatus>()
                prefs.civilStatus?.let { all ->
                    for (item in all) {
                        civilStatuses.add(CivilStatus(item.id, item.rmCode, item.civilStatus))
                    }
                }
                val sourcesOfFunds = mutableListOf<SourceOfFunds>()
                prefs.sourceOfFunds?.let { all ->
                    for (item in all) {
                        sourcesOfFunds.add(SourceOfFunds(item.id, item.rmCode, item.source))
                    }
                }
                val works = mutableListOf<Work>()
                prefs.work?.let { all ->
                    for (item in all) {
                        works.add(Work(item.id, item.rmCode, item.work))
                    }
                }
                val purposes = mutableListOf<Purpose>()
                prefs.purpose?.let { all ->
                    for (item in all) {
                        purposes.add(Purpose(item.id, item.purpose))
                    }
                }
                val relationships = mutableListOf<RelationshipToApplicant>()
                prefs.relationshipToApplicant?.let { all ->
                    for (item in all) {
                        relationships.add(RelationshipToApplicant(item.id, item.rmCode, item.relationship))
                    }
                }
                val currencies = mutableListOf<RemittanceCurrency>()
                prefs.remittanceCurrency?.let { all ->
                    for (item in all) {
                        currencies.add(RemittanceCurrency(item.id, item.code, item.name, item.description))
                    }
                }
                val idTypes = mutableListOf<IdType>()
                prefs.idType?.let { all ->
                    for (item in all) {
                        idTypes.add(IdType(item.id, item.rmCode, item.idType, item.expiryDateRequired, item.isMaoAllowed, item.expiryDateRequired, item.isMafAllowed))
                    }
                }
                val boaCities = mutableListOf<BoaCity>()
                prefs.boaCities?.let { all ->
                    for (item in all) {
                        boaCities.add(BoaCity(item.id, item.city, item.deletedAt))
                    }
                }
                val kycTimes = mutableListOf<PreferredKycTime>()
                prefs.preferredKycTime?.let { all ->
                    for (item in all) {
                        kycTimes.add(PreferredKycTime(item.id, item.schedule))
                    }
                }
                Unit
            }
            3 ->
            {
                param as Unit
                val frag = target as TransferDialogFragment
                // Only two text values open the web page; any other text makes this branch a
                // no-op.
                when (frag.text) {
                    action, hhk.g_2.a(17413) -> {
                        val intent1 = Intent(frag.activity, WebActivity::class.java)
                        val pnbUtilsApp = WebActivity.WebActivityArgs
                        val arguments = intent1.extras ?: Bundle()
                        val pnb2 = arguments
                        // This follows the same holder pattern as kind 2: title and URL are
                        // assigned while pnb2 is current, then the holder is cleared and pnb2 is
                        // installed as extras.
                        try {
                            pnbUtilsApp.setCurrentBundle(pnb2)
                            pnbUtilsApp.titleArg = hhk.g_2.a(17414)
                            pnbUtilsApp.urlArg = hhk.g_2.a(17415)
                        } finally {
                            pnbUtilsApp.setCurrentBundle(null)
                        }
                        intent1.replaceExtras(pnb2)
                        frag.startActivity(intent1)
                    }
                    else -> Unit
                }
                Unit
            }
            4 ->
            {
                param as SpannableBuilder
                // The span gets a color, then a font, then its text. The styling matches
                // ResponseHandler kind 4, which fills the span with the start date instead of the
                // end date.
                param.color = DecelerateAnimatorProvider.colorOf(
                    param,
                    hhk.g_2.a(17411),
                    2131100078
                )
                param.typeface = ResourceCompat.getFont(
                    getAppContext(),
                    2131296271
                )
                val data = (target as ManageTransactionDetails).manageData
                // With no manageData, the span shows a fixed fallback string rather than staying
                // empty.
                param.text = if (data != null) data.endDate else hhk.g_2.a(17412)
                Unit
            }
            else ->
            {
                param as Unit
                val activity = target as NonExistingUserActivity
                // A null binding throws rather than skipping the update.
                val bindings = activity.binding
                    ?: throw UninitializedPropertyAccessException(hhk.g_2.a(17409))
                // Enables all three inputs and hides rootLayout, the reverse of
                // VisibilityHandler's else branch on the same activity.
                bindings.inputField3.setEnabled(true)
                bindings.inputField2.setEnabled(true)
                bindings.inputField1.setEnabled(true)
                ViewUtils.hide(bindings.rootLayout)
                Unit
            }
        }
    }

}
