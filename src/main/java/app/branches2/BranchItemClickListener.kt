/*
 * Handles a tap on a branch in OverseasBranchFragment's suggestion list: it puts the tapped name
 * in the input field, shows the branch on the map with its address and hours, and stores the name,
 * coordinates, branch id and country id in the fragment's sharedPreferences before refreshing the
 * submit button. The first lookup in fragment.branches uses the tapped name. The later two use the
 * input field's trimmed text as it stands at click time.
 */
package app.branches2

import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import app.util.trimmedText
import app.util.ViewUtils
import com.garvanix.android.models.OverseasBranchesData

class BranchItemClickListener (private val fragment: OverseasBranchFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        with(fragment) {
            val branchName = parent.getItemAtPosition(position) as String

            // Posting queues the text change to run after this handler returns, so the later
            // lookups by field text do not see the tapped name.
            binding.inputField.post(SelectedNameRunnable(this, branchName))

            sharedPreferences.edit().putString(StringLookup.StringTable.lookup(22382), branchName).apply()

            ViewUtils.show(binding.cardView)

            // find returns the first branch with that name. If none matches, a toast is shown and
            // no coordinates are shown or saved.
            val selectedBranch = branches.find { it.name == branchName }
            selectedBranch?.let { branch ->
                val branchLatitude = branch.latitude!!
                val branchLongitude = branch.longitude!!
                showLocation(branchLatitude, branchLongitude)

                sharedPreferences.edit().putFloat(StringLookup.StringTable.lookup(22384), branch.latitude!!.toFloat())
                    .putFloat(StringLookup.StringTable.lookup(22385), branch.longitude!!.toFloat()).apply()
            } ?: Toast.makeText(requireContext(), StringLookup.StringTable.lookup(22386), Toast.LENGTH_SHORT).show()

            // If the field text matches no branch, the stored id is left unchanged and the address
            // and hours labels are set to null.
            val selectedBranch2: OverseasBranchesData? = branches.find { it.name == binding.inputField.trimmedText() }

            selectedBranch2?.let {
                selectedBranchId = it.id!!
                sharedPreferences.edit()
                    .putString(StringLookup.StringTable.lookup(22388), selectedBranchId.toString())
                    .apply()
            }

            ViewUtils.show(binding.hintView)
            ViewUtils.show(binding.titleView)

            // Set address and business hours for the selected branch
            binding.labelView.text = selectedBranch2?.address
            binding.hintView.text = selectedBranch2?.businessHours

            branches.find { it.name == binding.inputField.trimmedText() }?.let {
                // A null countryId throws here. The text-to-int conversion fails on non-numeric
                // text.
                selectedCountryId = it.countryId!!.toInt()
                sharedPreferences
                    .edit()
                    .putString(
                        StringLookup.StringTable.lookup(22391),
                        selectedCountryId.toString()
                    )
                    .apply()
            }

            updateSubmitButton()
        }
    }

}
