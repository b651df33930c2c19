/*
 * Responds to a pick from an ID type list on IdDetailsFragment. The picked string is posted into
 * suggestionInput, saved to sharedPreferences and looked up by idType in fragment.idTypes, where a
 * match supplies the selected type id. The matched type's flags decide whether the expiry title
 * and masked input are shown, and what is saved for the expiry-required and back-required flags.
 * With no match, the fields are hidden and both flags are saved as false.
 */
package app.forms

import android.view.View
import android.widget.AdapterView
import app.di.component.saveEncryptedBoolean as putEncryptedBoolean
import app.session.AccountPrefs
import app.util.clearText
import app.util.setGone
import app.util.show
import storage.PreferenceStore

class AccountTypeItemClickListener(private val fragment: IdDetailsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedDate = parent.getItemAtPosition(position) as String
        fragment.binding.suggestionInput.post(SetTextRunnable(fragment, selectedDate))

        fragment.sharedPreferences.edit()
            .putString(hhk.g_2.a(9058), selectedDate)
            .apply()
        val matchingTypes = fragment.idTypes.find { it.idType == selectedDate }
        // The text posted above has not been applied yet, so this lookup uses the picked value
        // rather than the field.
        val inputMatchingTypes = fragment.idTypes.find { it.idType == selectedDate }

        if (inputMatchingTypes != null) {
            // A matched type with a null id throws here; otherwise the id is saved as its string
            // form.
            fragment.selectedIdTypeId = inputMatchingTypes.id!!
            fragment.sharedPreferences.edit()
                .putString(hhk.g_2.a(9060), fragment.selectedIdTypeId.toString())
                .apply()
        }

        if (matchingTypes != null) {
            // A null expiryDateRequired takes the hide branch, just as false does.
            if (matchingTypes.expiryDateRequired == true){
                fragment.binding.titleText.show()
                fragment.binding.maskedInput.show()
                fragment.sharedPreferences.edit()
                    .putBoolean(hhk.g_2.a(9064), true)
                    .apply()
            } else {
                fragment.binding.titleText.setGone()
                fragment.binding.maskedInput.setGone()
                // Hiding also clears the masked input, so a date typed for an earlier type is
                // dropped.
                fragment.binding.maskedInput.clearText()
                fragment.binding.hintText.setGone()
                fragment.sharedPreferences.edit()
                    .putBoolean(hhk.g_2.a(9064), false)
                    .apply()
            }
            // Null counts as false. The flag is saved to AccountPrefs' preferences with both key
            // and value passed through PreferenceStore encoding.
            val isBackRequired:Boolean = matchingTypes.isBackRequired == true
            val prefs = AccountPrefs.prefs
            val editor = prefs.preferences.edit()
            editor.putString(PreferenceStore.encodeKey(hhk.g_2.a(9063)), PreferenceStore.encodeValue(prefs, isBackRequired.toString()))
            editor.apply()
            println(hhk.g_2.a(9067) + AccountPrefs.prefs.getBoolean(hhk.g_2.a(9063), false))
        } else {
            fragment.binding.titleText.setGone()
            fragment.binding.maskedInput.setGone()
            fragment.binding.maskedInput.clearText()
            fragment.binding.hintText.setGone()
            fragment.sharedPreferences.edit()
                .putBoolean(hhk.g_2.a(9064), false)
                .apply()
            val prefs = AccountPrefs.prefs
            // Without a match, the back-required flag is saved as false through the aliased
            // encrypted-boolean helper, under the same encoded key as the match branch uses.
            putEncryptedBoolean(false, prefs, prefs.preferences.edit(), PreferenceStore.encodeKey(hhk.g_2.a(9063)))
        }

        // This runs before the posted text reaches suggestionInput.
        fragment.updateNextButton()
    }
}
