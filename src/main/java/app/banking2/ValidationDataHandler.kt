/*
 * Acts on a single callback value in one of four ways chosen by type, and each way casts the
 * activity to a specific screen. Type 0 takes a ListOfValidationData and checks the
 * BankingServicesActivity's country against the allowed countries. That check picks between the
 * eligibility reminder and the account location screen, and the response's lookup lists are then
 * converted into model objects. Type 1 swaps a PayeeListFragment into the tab container, and types
 * 2 and above show an error dialog with the value as its message. A value or activity of the wrong
 * class makes the cast throw ClassCastException.
 */
package app.banking2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.auth.ErrorDialogManager
import app.callbacks3.SignUpDialogAction
import app.di.component.PreferenceWriter
import app.mfa.DismissAction
import app.session.AccountPrefs
import storage.PreferenceStore
import app.strings.StringTable
import app.ui4.ToastFactory
import com.garvanix.android.R
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.models.BoaCity
import com.garvanix.android.models.CivilStatus
import com.garvanix.android.models.CountryOfBirth
import com.garvanix.android.models.Gender
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Purpose
import com.garvanix.android.models.RelationshipToApplicant
import com.garvanix.android.models.RemittanceCurrency
import com.garvanix.android.models.SourceOfFunds
import com.garvanix.android.models.Work
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.manage.ManageTabActivity
import com.garvanix.android.ui.manage.PayeeListFragment
import com.garvanix.android.ui.mao.EligibilityReminderActivity
import com.garvanix.android.ui.mobile_account_application.account_location.OpeningAccountLocationActivity
import com.garvanix.android.ui.pay_bills.PayBillsSuccessActivity
import com.garvanix.android.ui.verify_user.ExistingUserActivity

class ValidationDataHandler(
    private val activity: BaseActivity,
    private val type: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {

        when (type) {

            0 -> {
                val data = p1 as ListOfValidationData
                val bankingActivity = activity as BankingServicesActivity
                // A missing country name shows a toast and yields null, which skips all navigation
                // below; the lookup-list conversion after that block still runs.
                val country = bankingActivity.countryName ?: run {
                    ToastFactory.makeToast(
                        bankingActivity,
                        StringTable.get(30537)
                    ).show()
                    null
                }

                country?.let {

                    println(StringTable.get(30531) + it)

                    // matched is null when allowedCountries is null, and empty when no entry
                    // equals the country exactly. Both cases fail the check below and lead to the
                    // account location screen.
                    val matched =
                        data.allowedCountries?.filter { c -> c.country == it }

                    println(StringBuilder(StringTable.get(30532)).append(data.allowedCountries?.map { c -> c.country }).toString())
                    println(StringBuilder(StringTable.get(30533)).append(matched).toString())

                    // Users from an allowed country see the eligibility reminder first
                    if (matched?.isNotEmpty() == true) {
                        val intent = Intent(bankingActivity, EligibilityReminderActivity::class.java)
                        // A freshly built Intent has no extras, so this is a new Bundle.
                        val extras = intent.extras ?: Bundle()
                        // The holder's properties are set only while its bundle points at extras.
                        // The finally block clears the bundle again even if an assignment throws,
                        // and replaceExtras then puts the filled bundle on the Intent.
                        EligibilityReminderActivity.SourceArguments.bundle = extras
                        try {
                            EligibilityReminderActivity.SourceArguments.source = StringTable.get(30534)
                            EligibilityReminderActivity.SourceArguments.contents = bankingActivity.pendingItems
                        } finally {
                            EligibilityReminderActivity.SourceArguments.bundle = null
                        }
                        intent.replaceExtras(extras)
                        val prefs = AccountPrefs.prefs
                        // On the eligibility path only, true is stored under the encoded table key
                        // before the screen starts.
                        PreferenceWriter.writeBoolean(
                            true,
                            prefs,
                            prefs.preferences.edit(),
                            PreferenceStore.encodeKey(StringTable.get(30535))
                        )
                        bankingActivity.startActivity(intent)
                    } else {
                        val intent =
                            Intent(bankingActivity, OpeningAccountLocationActivity::class.java)
                        val extras = intent.extras ?: Bundle()
                        // This uses the same holder pattern as above, writing the same table
                        // string as the location code and the pending items as the screen
                        // contents.
                        OpeningAccountLocationActivity.ExtrasHolder.bundle = extras
                        try {
                            OpeningAccountLocationActivity.ExtrasHolder.locationCode = StringTable.get(30534)
                            OpeningAccountLocationActivity.ExtrasHolder.screenContents = bankingActivity.pendingItems
                        } finally {
                            OpeningAccountLocationActivity.ExtrasHolder.bundle = null
                        }
                        intent.replaceExtras(extras)
                        bankingActivity.startActivity(intent)
                    }
                }

                // Each optional lookup list is copied field by field into a new model list, and a
                // null list leaves its list empty. For example, two gender entries give two Gender
                // objects built from their id and gender.
                val genders = ArrayList<Gender>()
                data.gender?.forEach { genders.add(Gender(it.id, it.gender)) }

                val countries = ArrayList<CountryOfBirth>()
                data.countryOfBirth?.forEach {
                    countries.add(CountryOfBirth(it.id, it.rmCode, it.country))
                }

                val civilStatuses = ArrayList<CivilStatus>()
                data.civilStatus?.forEach {
                    civilStatuses.add(CivilStatus(it.id, it.rmCode, it.civilStatus))
                }

                val sources = ArrayList<SourceOfFunds>()
                data.sourceOfFunds?.forEach {
                    sources.add(SourceOfFunds(it.id, it.rmCode, it.source))
                }

                val worksList = ArrayList<Work>()
                data.work?.forEach {
                    worksList.add(Work(it.id, it.rmCode, it.work))
                }

                val purposes = ArrayList<Purpose>()
                data.purpose?.forEach {
                    purposes.add(Purpose(it.id, it.purpose))
                }

                val relationships = ArrayList<RelationshipToApplicant>()
                data.relationshipToApplicant?.forEach {
                    relationships.add(
                        RelationshipToApplicant(it.id, it.rmCode, it.relationship)
                    )
                }

                val currencies = ArrayList<RemittanceCurrency>()
                data.remittanceCurrency?.forEach {
                    currencies.add(
                        RemittanceCurrency(it.id, it.code, it.name, it.description)
                    )
                }

                // deletedAt is carried over as it stands, so entries that have it set stay in the
                // list.
                val cities = ArrayList<BoaCity>()
                data.boaCities?.forEach {
                    cities.add(BoaCity(it.id, it.city, it.deletedAt))
                }
            }

            1 -> {
                val tabActivity = activity as ManageTabActivity
                // commit runs the block as one fragment transaction and commits it, replacing
                // whatever fragment the container holds with a new PayeeListFragment that has no
                // tag.
                tabActivity.supportFragmentManager.commit {
                    replace(R.id.tab_content_container, PayeeListFragment(), null)
                }
            }

            2 -> {
                val existingActivity = activity as ExistingUserActivity
                // p1 must be a String here; the dialog's default action is SignUpDialogAction of
                // type 1 for this activity.
                ErrorDialogManager.showErrorDialog(
                    message = p1 as String,
                    defaultAction = SignUpDialogAction(
                        existingActivity,
                        1
                    )
                )
            }

            else -> {
                val payActivity = activity as PayBillsSuccessActivity
                // This works like type 2, but the default action is a DismissAction of type 1 on
                // the PayBillsSuccessActivity; every type above 2 lands here.
                ErrorDialogManager.showErrorDialog(
                    message = p1 as String,
                    defaultAction = DismissAction(payActivity, 1)
                )
            }
        }
    }
}
