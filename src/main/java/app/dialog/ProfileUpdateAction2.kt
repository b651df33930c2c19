/*
 * Runs one of four UI reactions, chosen by kind, each on a differently typed fragment passed in as
 * target. Kind 0 shows the accounts of a category list, and kind 1 resets the cardless withdrawal
 * form. Kind 2 turns the personal info form into a token or registration request, and any other
 * kind moves the contact details screen on to the nominate-credentials step. Kind and the target's
 * type must agree, because each branch casts target and throws ClassCastException otherwise; every
 * branch returns Unit.
 */
package app.dialog

import app.accountform.ContactDetailsFragment
import app.callbacks5.NominateCredentialsFragment
import app.callbacks5.PersonalInfoFragment
import storage.PreferenceStore as PrefStore
import app.session.AccountPrefs
import app.session.PreferenceWriter
import app.ui3.ReplaceableFragment
import app.util.ViewUtils
import app.util.trimmedText
import app.util.removeSpaces
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import com.garvanix.android.models.CalbeTiaAccount
import com.garvanix.android.models.CalbeTiaCategoryData
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Holds a fixed target and kind, so one instance always takes the same branch; only kind 0 reads
 * the incoming value.
 */
class ProfileUpdateAction2(
    private val target: ReplaceableFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override operator fun invoke(value: Any?): Any? {
        // Source key that selects the token flow and the nominate-credentials step
        val flowKey = StringLookup.StringTable.get(32059)

        val host = this.target
        return when (this.kind) {

            0 -> {
                // The cast checks only that value is a List, not its element type, so a list of
                // other elements fails only when the loop below reads item.data.
                @Suppress("UNCHECKED_CAST")
                val typedList = value as List<CalbeTiaCategoryData>
                run {
                    val adapter = host as AccountsFragment
                    val categoryData = typedList

                    // Concatenates each category's data in order: categories holding 2 and 3
                    // accounts give one list of 5, with the first category's accounts first.
                    val flattenedData = mutableListOf<CalbeTiaAccount>()
                    for (item in categoryData) {
                        flattenedData.addAll(item.data)
                    }

                    adapter.calbeTiaAdapter.setItems(flattenedData)

                    // The list view's visibility follows whether any account was found, so an
                    // empty category list and categories with no accounts look the same.
                    ViewUtils.setVisibleOrGone(adapter.binding.rvMygems, flattenedData.isNotEmpty())
                }

                Unit
            }

            1 -> {
                run {
                    // Only resets the form; the incoming value is ignored here.
                    val fragment = host as CardlessWithdrawalFragment
                    fragment.resetFields()
                }
                Unit
            }

            2 -> {
                val f = host as PersonalInfoFragment
                run {
                    val self = f
                    self.setButtonsLoading(true)
                    self.setButtonsLoading(false)

                    // The chosen date text is parsed with the first pattern and rewritten in the
                    // second for the requests below.
                    val primaryFormatter = DateTimeFormatter.ofPattern(
                        StringLookup.StringTable.get(32061)
                    )
                    val secondaryFormatter = DateTimeFormatter.ofPattern(
                        StringLookup.StringTable.get(32062)
                    )

                    // Prefers the date picker's text and uses the typed text with spaces removed
                    // only when the picker text is null or blank; both blank gives null.
                    val selectedBirthDateText = arrayOf(
                        self.binding.dwpicker.trimmedText(),
                        self.binding.dpTxt.trimmedText().removeSpaces()
                    )
                        .asList()
                        .firstOrNull { !it.isNullOrBlank() }

                    // A null date, or one that does not parse with the first pattern, falls back
                    // to the same default string, so the request always gets a non-null date text.
                    val birthDateFormatted = selectedBirthDateText
                        ?.let {
                            runCatching {
                                LocalDate.parse(it, primaryFormatter)
                                    .format(secondaryFormatter)
                            }
                                .getOrDefault(StringLookup.StringTable.get(32065))
                        } ?: StringLookup.StringTable.get(32065)

                    val genderSelectionText = self.binding.getTxt.trimmedText()

                    // Stays 0 when validationData is null, and that 0 is then saved and sent.
                    var genderId = 0
                    self.validationData?.let { validation ->
                        // Falls back to the dropdown when the text field is empty
                        val selectedGender = if (genderSelectionText.isNotNullOrEmpty()) {
                            self.binding.getTxt.trimmedText()
                        } else {
                            self.binding.genderDropdown.trimmedText()
                        }
                        // Takes the id of the first gender entry whose text equals the selection
                        // exactly; a null gender list or no match makes !! throw
                        // NullPointerException.
                        genderId = validation.gender
                            ?.firstOrNull { it.gender == selectedGender }
                            ?.id!!
                    }

                    val prefs = AccountPrefs.prefs
                    // Stores the gender id as text under a hashed key, before either request is
                    // sent.
                    PreferenceWriter.saveStringPreference(
                        prefs,
                        genderId.toString(),
                        prefs.sharedPreferences.edit(),
                        PrefStore.hashKey(StringLookup.StringTable.get(32070))
                    )

                    self.validationData?.let { validation ->
                        val birthPlaceText = self.binding.pobPlaine.trimmedText()
                            .removeSpaces()
                            .takeIf { it.isNotEmpty() }
                            ?: self.binding.placeTxt.trimmedText().removeSpaces()

                        // The matched country-of-birth id is kept in retryCount, which is passed
                        // as the fourth request argument below. When validationData is null,
                        // retryCount keeps whatever value it already held, and a missing match
                        // makes !! throw NullPointerException.
                        self.retryCount = validation.countryOfBirth
                            ?.firstOrNull { it.country == birthPlaceText }
                            ?.id!!
                    }

                    // The source key picks the request: a match calls generateToken, anything else
                    // calls fetchOacRegistration. Both get the same date, gender and country
                    // values and differ only in the first preference key read and the name
                    // separators.
                    if (self.source == flowKey) {
                        // Each preference string and name part falls back to the same default
                        // string when missing. List-valued name parts are joined with their own
                        // separator, while suffix is passed as is.
                        self.viewModel.generateToken(
                            AccountPrefs.prefs.getString(
                                StringLookup.StringTable.get(32076),
                                StringLookup.StringTable.get(32075)
                            ) ?: StringLookup.StringTable.get(32075),
                            birthDateFormatted,
                            genderId,
                            self.retryCount,
                            AccountPrefs.prefs.getString(
                                StringLookup.StringTable.get(32074),
                                StringLookup.StringTable.get(32075)
                            ) ?: StringLookup.StringTable.get(32075),
                            AccountPrefs.prefs.getString(
                                StringLookup.StringTable.get(32073),
                                StringLookup.StringTable.get(32075)
                            ) ?: StringLookup.StringTable.get(32075),
                            self.initialInfo
                                ?.fullName
                                ?.firstName
                                ?.joinToString(StringLookup.StringTable.get(32077))
                                ?: StringLookup.StringTable.get(32075),
                            self.initialInfo
                                ?.fullName
                                ?.middleName
                                ?.joinToString(StringLookup.StringTable.get(32078))
                                ?: StringLookup.StringTable.get(32075),
                            self.initialInfo
                                ?.fullName
                                ?.lastName
                                ?.joinToString(StringLookup.StringTable.get(32079))
                                ?: StringLookup.StringTable.get(32075),
                            self.initialInfo
                                ?.fullName
                                ?.suffix
                                ?: StringLookup.StringTable.get(32075)
                        )
                    } else {
                        self.viewModel.fetchOacRegistration(
                            AccountPrefs.prefs.getString(
                                StringLookup.StringTable.get(32080),
                                StringLookup.StringTable.get(32075)
                            ) ?: StringLookup.StringTable.get(32075),
                            birthDateFormatted,
                            genderId,
                            self.retryCount,
                            AccountPrefs.prefs.getString(
                                StringLookup.StringTable.get(32074),
                                StringLookup.StringTable.get(32075)
                            ) ?: StringLookup.StringTable.get(32075),
                            AccountPrefs.prefs.getString(
                                StringLookup.StringTable.get(32073),
                                StringLookup.StringTable.get(32075)
                            ) ?: StringLookup.StringTable.get(32075),
                            self.initialInfo
                                ?.fullName
                                ?.firstName
                                ?.joinToString(StringLookup.StringTable.get(32081))
                                ?: StringLookup.StringTable.get(32075),
                            self.initialInfo
                                ?.fullName
                                ?.middleName
                                ?.joinToString(StringLookup.StringTable.get(32082))
                                ?: StringLookup.StringTable.get(32075),
                            self.initialInfo
                                ?.fullName
                                ?.lastName
                                ?.joinToString(StringLookup.StringTable.get(32083))
                                ?: StringLookup.StringTable.get(32075),
                            self.initialInfo
                                ?.fullName
                                ?.suffix
                                ?: StringLookup.StringTable.get(32075)
                        )
                    }
                }
                Unit
            }

            else -> {
                val frag = host as ContactDetailsFragment
                run {
                    // Only a contact details screen whose prefsKey equals the flow key moves on;
                    // otherwise this branch does nothing.
                    if (frag.prefsKey == flowKey) {
                        // validationData must be set here, or !! throws NullPointerException
                        // before the next screen is built.
                        val vd = frag.validationData!!

                        val next = NominateCredentialsFragment()
                        // validationData is assigned on the NominateCredentialsFragment class
                        // rather than the new instance, so every instance shares it; it is set
                        // before the fragment is added.
                        NominateCredentialsFragment.validationData = vd
                        next.storedKey = flowKey
                        frag.addFragment(next)
                    }
                }
                Unit
            }
        }
    }
}
