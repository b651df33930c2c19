/*
 * Turns a finished load into screen navigation or a dialog, with the action number picking the
 * branch and recv carrying the screen it acts on. For action 0 the HomeFragment's country is
 * matched against the allowed countries to choose between the eligibility reminder and the
 * account-location screen. Either way the fragment's bankingItems travel to the next activity
 * through a static holder that writes into a bundle only while that bundle is set as current.
 */
package app.ui.dashboard

import android.content.Intent
import android.os.Bundle

import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.models.BoaCity
import com.garvanix.android.models.CivilStatus
import com.garvanix.android.models.CountryOfBirth
import com.garvanix.android.models.Gender
import com.garvanix.android.models.IdType
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.PreferredKycTime
import com.garvanix.android.models.Purpose
import com.garvanix.android.models.RelationshipToApplicant
import com.garvanix.android.models.RemittanceCurrency
import com.garvanix.android.models.SourceOfFunds
import com.garvanix.android.models.Work
import com.garvanix.android.ui.mao.EligibilityReminderActivity
import com.garvanix.android.ui.mobile_account_application.account_location.OpeningAccountLocationActivity
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity


import app.auth.ErrorDialogManager
import app.evreza.RedeemChallengeDialogFragment
import app.di.component.PreferenceWriter
import storage.PreferenceStore
import app.session.AccountPrefs
import app.qr.ActionInvoker
import app.context.AppContextProvider
import app.ui4.ToastFactory
import app.strings.StringTable

/**
 * Callback that chooses its work by action. 0 routes a HomeFragment from validation data, 1
 * confirms a RedeemChallengeDialogFragment transaction. Any other value shows an error dialog.
 * (Action 2, the JSON library's own element handler that the shrinker merged in here, is left to
 * the library: no app code makes it.) recv must be the type that branch casts to, or the cast
 * throws ClassCastException.
 */
class ValidationDataConsumer(
    private val recv: Any?,
    private val action: Int,
) : (Any?) -> Any {
    /**
     * Every branch ends in Unit, so invoke always returns Unit to satisfy the Any result of the
     * function type.
     */
    override fun invoke(received: Any?) = when (action) {
        0 -> {
            // received must be a ListOfValidationData for action 0, or this cast throws
            // ClassCastException.
            val listOfValidationData = received as ListOfValidationData
            with(recv as HomeFragment) {
                // The toast after this let runs only when country is null: both inner branches end
                // in startActivity, which returns Unit, so the let never yields null.
                country?.let { countryCode ->
                    val filteredCountry =
                        listOfValidationData.allowedCountries?.filter { it.country == countryCode }
                    // A null allowedCountries gives a null filter result, which counts as no match
                    // here. For example, country AB with an allowed entry for AB opens the
                    // reminder, while no entry or no list opens the location screen.
                    if (!filteredCountry.isNullOrEmpty()) {
                        val intent = Intent(
                            activity,
                            EligibilityReminderActivity::class.java
                        )
                        val sourceArguments = EligibilityReminderActivity.SourceArguments
                        // A newly built Intent has no extras, so getExtras returns null and a
                        // fresh Bundle is used.
                        val extras = intent.extras ?: Bundle()
                        // The holder writes its properties into whichever bundle is current;
                        // clearing it in finally, even when a write throws, stops later writes
                        // through the same shared object from landing in this bundle.
                        try {
                            sourceArguments.setCurrentBundle(extras)
                            sourceArguments.source = StringTable.a(32229)
                            EligibilityReminderActivity.SourceArguments.contents =
                                bankingItems
                        } finally {
                            sourceArguments.setCurrentBundle(null)
                        }
                        // The filled bundle reaches the intent only here, so this step must follow
                        // the holder writes.
                        intent.replaceExtras(extras)

                        // Only the reminder branch records this flag, an encrypted true stored
                        // under a key built from a string table entry.
                        AccountPrefs.prefs.run {
                            PreferenceWriter.saveEncryptedBoolean(
                                true,
                                this@run,
                                sharedPreferences.edit(),
                                PreferenceStore.keyFor(StringTable.a(32230))
                            )
                        }
                        // The inactivity timer is cleared only when an activity instance is
                        // registered, just before leaving for the reminder screen.
                        if (BaseActivity.instance != null) {
                            BaseActivity.clearInactivityTimer()
                        }
                        startActivity(intent)
                    } else {
                        val intent = Intent(
                            activity,
                            OpeningAccountLocationActivity::class.java
                        )
                        // Same holder pattern as the reminder branch, but this branch stores no
                        // preference flag and leaves the inactivity timer alone.
                        val extrasHolder = OpeningAccountLocationActivity.ExtrasHolder
                        val extras = intent.extras ?: Bundle()
                        try {
                            extrasHolder.setCurrentBundle(extras)
                            extrasHolder.locationCode = StringTable.a(32229)
                            OpeningAccountLocationActivity.ExtrasHolder.screenContents =
                                bankingItems
                        } finally {
                            extrasHolder.setCurrentBundle(null)
                        }
                        intent.replaceExtras(extras)

                        startActivity(intent)
                    }
                }
                    ?: ToastFactory.makeToast(context ?: AppContextProvider.appContext(), StringTable.a(32232)).show()
                // Runs after either navigation or the toast, since it sits outside the let and its
                // elvis.
                listOfValidationData.run {
                    val mGender = ArrayList<Gender>()
                    // A null source list is skipped by the safe call, so its copy stays empty; the
                    // same holds for every list below.
                    gender?.forEach {
                        mGender.add(
                            Gender(
                                it.id,
                                it.gender
                            )
                        )
                    }
                    val mCountry = ArrayList<CountryOfBirth>()
                    countryOfBirth?.forEach {
                        mCountry.add(
                            CountryOfBirth(
                                it.id,
                                it.rmCode,
                                it.country
                            )
                        )
                    }
                    val mCivil = ArrayList<CivilStatus>()
                    civilStatus?.forEach {
                        mCivil.add(
                            CivilStatus(
                                it.id,
                                it.rmCode,
                                it.civilStatus
                            )
                        )
                    }
                    val mSource = ArrayList<SourceOfFunds>()
                    sourceOfFunds?.forEach {
                        mSource.add(
                            SourceOfFunds(
                                it.id,
                                it.rmCode,
                                it.source
                            )
                        )
                    }
                    val mWork = ArrayList<Work>()
                    work?.forEach {
                        mWork.add(
                            Work(
                                it.id,
                                it.rmCode,
                                it.work
                            )
                        )
                    }
                    val mPurpose = ArrayList<Purpose>()
                    purpose?.forEach {
                        mPurpose.add(
                            Purpose(
                                it.id,
                                it.purpose
                            )
                        )
                    }
                    val mRelationship = ArrayList<RelationshipToApplicant>()
                    relationshipToApplicant?.forEach {
                        mRelationship.add(
                            RelationshipToApplicant(
                                it.id,
                                it.rmCode,
                                it.relationship
                            )
                        )
                    }
                    val mCurrency = ArrayList<RemittanceCurrency>()
                    remittanceCurrency?.forEach {
                        mCurrency.add(
                            RemittanceCurrency(
                                it.id,
                                it.code,
                                it.name,
                                it.description
                            )
                        )
                    }
                    val mIdTypes = ArrayList<IdType>()
                    idType?.forEach {
                        mIdTypes.add(
                            IdType(
                                it.id,
                                it.rmCode,
                                it.idType,
                                it.expiryDateRequired,
                                it.isMaoAllowed,
                                it.expiryDateRequired,
                                it.isMafAllowed
                            )
                        )
                    }
                    val mBoaCities = ArrayList<BoaCity>()
                    boaCities?.forEach {
                        mBoaCities.add(
                            BoaCity(
                                it.id,
                                it.city,
                                it.deletedAt
                            )
                        )
                    }
                    val preferredKycTimes = ArrayList<PreferredKycTime>()
                    preferredKycTime?.forEach {
                        preferredKycTimes.add(
                            PreferredKycTime(
                                it.id,
                                it.schedule
                            )
                        )
                    }
                }

            }
            Unit
        }

        // recv must be a RedeemChallengeDialogFragment; the fixed confirm response is passed on
        // without reading received.
        1 -> {
            (recv as RedeemChallengeDialogFragment).proceedToTransaction(
                com.solrator.identityGuard.mobile.sdk.TransactionResponse.CONFIRM
            )
            Unit
        }

        else -> {
            // received must be a map whose values are lists; an empty map or an empty first list
            // makes first() throw NoSuchElementException. With several entries, HashMap iteration
            // order decides which one supplies the message.
            val languages = received as HashMap<*, *>
            val value = languages.entries.first().value
            ErrorDialogManager.showErrorDialogWithDefaults(
                message = (value as List<*>).first() as String,
                defaultAction = ActionInvoker(recv as SavedPaymentsViaQRActivity, 1)
            )
            Unit
        }
    }
}
