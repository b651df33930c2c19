/*
 * Carries four unrelated callbacks in one function object, picked by the tag given at
 * construction. The wrapper is cast to the screen type that tag expects, so a mismatched pair
 * throws ClassCastException. Tag 0 resets and opens a dropdown, tag 1 pushes the next
 * personal-info screen, tag 2 shows messages on a PIN screen, and every other tag handles a
 * location. Tags 0 and 1 ignore p1, while the others cast it to a map or a nullable Location.
 */
package app.forms

import android.location.Location
import app.accountform.PersonalInfoFragment as OldPersonalInfoFragment
import app.callbacks5.PersonalInfoFragment
import app.di.component.PreferenceWriter
import app.session.AccountPrefs as RegistrationSupport
import storage.PreferenceStore
import app.util.ViewUtils
import app.util.hideKeyboard
import account.NameDetailsFragment
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import elmevo.ProximityScanFragment

/**
 * Shared callback whose behaviour is chosen by [tag]; [wrapper] is the screen it acts on.
 */
class DispatchFunction(wrapper: Any, tag: Int) : (Any?) -> Unit {
    val tag: Int
    val wrapper: Any

    init {
        this.tag = tag
        this.wrapper = wrapper
    }

    override fun invoke(p1: Any?) {
        when (tag) {
            0 -> {
                with(wrapper as OverseasStep1Fragment) {
                    hideKeyboard(this)
                    // Removing the looked-up entry and filtering with null makes the dropdown list
                    // every remaining adapter item.
                    genderAdapter.remove(StringLookup.lookup(14577))
                    genderAdapter.filter.filter(null)
                    binding.suggestTwo.showDropDown()
                }
            }

            1 -> {
                with(wrapper as PersonalInfoFragment) {
                    val prefs = RegistrationSupport.prefs
                    val flagKey = StringLookup.lookup(14573)
                    val useNameDetails = prefs.getBoolean(flagKey, false)
                    val secondSource = StringLookup.lookup(14574)
                    val firstSource = StringLookup.lookup(14575)
                    // The stored flag picks NameDetailsFragment when set and the older
                    // personal-info form otherwise. A source matching neither looked-up value adds
                    // no fragment.
                    if (useNameDetails) {
                        when (source) {
                            firstSource -> {
                                // In this branch validationData must be non-null, or the !!
                                // throws.
                                val data = validationData!!
                                val nameDetailsFragment = NameDetailsFragment().apply {
                                    validationData = data
                                    flowSource = firstSource
                                }
                                addFragment(nameDetailsFragment)
                            }

                            secondSource -> {
                                val data = validationData!!
                                val nameDetailsFragment = NameDetailsFragment().apply {
                                    validationData = data
                                    flowSource = secondSource
                                }
                                addFragment(nameDetailsFragment)
                            }
                        }
                    } else {
                        when (source) {
                            firstSource -> {
                                val data = validationData
                                val oldPersonalInfoFragment = OldPersonalInfoFragment().apply {
                                    validationData = data
                                    sourceFlow = firstSource
                                }
                                addFragment(oldPersonalInfoFragment)
                            }

                            secondSource -> {
                                val data = validationData
                                val oldPersonalInfoFragment = OldPersonalInfoFragment().apply {
                                    validationData = data
                                    sourceFlow = secondSource
                                }
                                addFragment(oldPersonalInfoFragment)
                            }
                        }
                    }
                    // The flag is written back as false after every tag-1 call, whichever branch
                    // ran. It is stored under the key from PreferenceStore.encryptedKey.
                    val store = RegistrationSupport.prefs
                    PreferenceWriter.saveEncryptedBoolean(
                        false,
                        store,
                        store.preferences.edit(),
                        PreferenceStore.encryptedKey(flagKey)
                    )
                }
            }

            2 -> {
                val map = p1 as HashMap<*, *>
                with(wrapper as BraleFenCodeActivity) {
                    for (entry in map.entries) {
                        // Each map value is cast to an Iterable of strings. Every message
                        // overwrites the hint, so only the last one stays visible, and an empty
                        // map goes straight to updateButtonState.
                        for (message in entry.value as Iterable<String>) {
                            binding.pinView.setText(StringLookup.lookup(14570))
                            binding.pinView.setItemBackground(getDrawable(2131230998))
                            binding.hintText.setText(message)
                            ViewUtils.setVisible(binding.hintText)
                        }
                    }
                    updateButtonState()
                }
            }

            else -> {
                val locationObject = p1 as Location?
                with(wrapper as ProximityScanFragment) {
                    // A null location starts location updates instead. A non-null one is checked
                    // for distance, and the return skips the request.
                    if (locationObject != null) {
                        checkLocationDistance(locationObject.latitude, locationObject.longitude)
                        return
                    }
                    requestLocationUpdates()
                }
            }
        }
    }
}
