/*
 * Handles a UI event on one of three screens, with caseIndex choosing which. On the message screen
 * it opens a choice bottom sheet, and on the fund list it forwards the event. On country selection
 * it checks that a country is chosen, may open the overseas branch screen, and saves the country
 * name and id to AccountPrefs. It then empties one named preference file and removes two keys from
 * another.
 */
package app.notification.actions

import android.content.Context
import android.widget.Toast
import androidx.core.content.edit
import app.bottomsheet2.ChoiceBottomSheetFragment
import app.branches2.CountrySelectionFragment
import app.branches2.OverseasBranchFragment
import app.ui.handlers.UitfListFragment
import app.session.AccountPrefs
import app.session.PreferenceWriter
import storage.PreferenceStore
import com.garvanix.android.ui.notification.tab.NotificationMessageActivity
import kotlin.Unit

/**
 * caseIndex is fixed at construction, and any value other than 0 or 1 runs the country selection
 * branch, so target must then be a CountrySelectionFragment.
 */
class NotificationMessageActionHandler(
    val target: Any?,
    val caseIndex: Int
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        when (caseIndex) {
            0 -> {
                val activity = target as NotificationMessageActivity
                val notificationId = activity.notification?.id
                val callback = MessageDialogCallback(activity)

                val sheet = ChoiceBottomSheetFragment().apply {
                    // The sheet's selected index comes from the notification id, which is null
                    // when the activity holds no notification.
                    this.selectedIndex= notificationId
                    listener = callback
                }
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }

            1 -> {
                val fragment = target as UitfListFragment
                fragment.handleEvent()
            }

            else -> {
                val fragment = target as CountrySelectionFragment
                // With no country selected, the user only sees a toast, and nothing is saved or
                // cleared.
                if (fragment.selectedCountryName == null) {
                    Toast.makeText(fragment.requireContext(), hhk.g_2.a(15126), Toast.LENGTH_SHORT).show()
                } else {
                    val countryText = fragment.countryText
                    // Only two country text values open the overseas branch screen, each with its
                    // own third argument to create2. Any other text skips navigation but still
                    // saves the selection below.
                    if (countryText == hhk.g_2.a(15127)) {
                        val validationData = CountrySelectionFragment.listOfValidationData
                        fragment.addFragment(OverseasBranchFragment.Factory.create2(null, validationData,
                            hhk.g_2.a(15129), fromCountrySelection = true))
                    }
                    else if (countryText == hhk.g_2.a(15130)) {
                        val validationData = CountrySelectionFragment.listOfValidationData
                        fragment.addFragment(OverseasBranchFragment.Factory.create2(null, validationData,
                            hhk.g_2.a(15131), fromCountrySelection = true))
                    }
                    // The !! holds because the null case was handled above, as long as
                    // selectedCountryName is not changed in between.
                    val countryName = fragment.selectedCountryName!!
                        val pref = AccountPrefs.prefs
                        PreferenceWriter.saveStringPreference(pref, countryName,
                            pref.sharedPreferences.edit(),
                            PreferenceStore.keyName(hhk.g_2.a(15134)))

                    val countryId = fragment.selectedCountryId
                        val idPrefs = AccountPrefs.prefs
                        // The id is encrypted and written with apply(); if selectedCountryId were
                        // null, toString() would store "null".
                        idPrefs.sharedPreferences.edit().apply {
                            putString(
                                PreferenceStore.keyName(hhk.g_2.a(15135)),
                                idPrefs.encryptValue(countryId.toString())
                            )
                            apply()
                        }

                    val clearedPrefsName = hhk.g_2.a(15136)
                    val trimmedPrefsName = hhk.g_2.a(15137)
                    val prefsNames = listOf(
                        clearedPrefsName,
                        trimmedPrefsName
                    )
                    // Each named file is opened in private mode. The first is cleared completely
                    // and the second loses only two keys. The core-ktx edit block applies the
                    // changes asynchronously.
                    prefsNames.forEach {  targetString ->
                        val prefs = fragment.requireContext().getSharedPreferences(targetString, Context.MODE_PRIVATE)
                        prefs.edit {
                            if (targetString == trimmedPrefsName) {
                                remove(hhk.g_2.a(15138))
                                remove(hhk.g_2.a(15139))
                            } else if (targetString == clearedPrefsName) {
                                clear()
                            }
                        }
                    }
                }
            }
        }
    }

}
