/*
 * Applies a returned string to one of two form screens, chosen by proxy; requestKey is not
 * consulted. Each branch reads its own looked-up bundle key, sets a dropdown, swaps a field hint
 * and saves the trimmed text to preferences. It then recolors the text if it names a known
 * province and refreshes the submit button.
 */
package app.forms

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener as H_2
import app.accountform.AccountApplicationForm
import app.ui3.ReplaceableFragment
import app.util.trimmedText
import com.garvanix.android.R

/**
 * Result listener for [OverseasStep3Fragment] (type 0) and [AccountApplicationForm] (any other
 * type): shows the returned value in a dropdown, stores it in the preferences and recolors the
 * dropdown when the value matches a known province.
 */
class FragmentResultHandler(private val f: ReplaceableFragment, private val proxy: Int) :
    H_2 {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (proxy) {
            0 -> with(result) {
                val selection = getString(StringLookup.lookup(34754))

                // Nothing changes when the bundle has no string under this key.
                selection?.let {
                    with(f as OverseasStep3Fragment) {
                        binding.titleDropdown.setText(selection)
                        binding.emailLayout.hint = StringLookup.lookup(34756)
                        sharedPreferences.edit().putString(
                            StringLookup.lookup(34758), binding.titleDropdown.trimmedText()
                        ).apply()
                        // The color is only ever set to black. With no matching province, or null
                        // validationData or provinces, the dropdown keeps its previous color.
                        validationData?.let { data ->
                            val province = binding.titleDropdown.trimmedText()
                            if (data.provinces?.firstOrNull { it.province == province } != null) {
                                binding.titleDropdown.setTextColor(
                                    requireContext().getColor(R.color.black_color)
                                )
                            }
                        }
                        updateSubmitButton()
                    }
                }
            }

            else -> with(result) {
                val selection = getString(StringLookup.lookup(34746))

                selection?.let {
                    with(f as AccountApplicationForm) {
                        binding.dropdownTwo.setText(selection)
                        binding.inputLayoutThree.hint = StringLookup.lookup(34748)
                        sharedPreferences.edit().putString(
                            StringLookup.lookup(34750),
                            binding.dropdownTwo.trimmedText()
                        ).apply()

                        // This is the same province match as type 0, done against the trimmed text
                        // just saved.
                        validationData?.let { data ->
                            val province = binding.dropdownTwo.trimmedText()
                            if (data.provinces?.firstOrNull { it.province == province } != null) {
                                binding.dropdownTwo.setTextColor(
                                    requireContext().getColor(R.color.black_color)
                                )
                            }
                        }
                        updateSubmitButton()
                    }
                }
            }
        }
    }
}
