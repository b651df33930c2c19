package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.garvanix.android.R
import com.santalu.maskara.widget.MaskEditText

/** The views of layout/personal_info_screen, looked up once by app.callbacks5.PersonalInfoFragment. */
class PersonalInfoScreenBinding(
    private val rootView: LinearLayout,
    @JvmField val dateInput: MaskEditText,
    @JvmField val searchField: AppCompatEditText,
    @JvmField val codeText: AppCompatTextView,
    @JvmField val suggestInput: AppCompatAutoCompleteTextView,
    @JvmField val searchInput: AppCompatAutoCompleteTextView,
    @JvmField val counterText: AppCompatEditText,
    @JvmField val confirmButton: AppCompatButton,
    @JvmField val progressBar: ProgressBar,
    // The birth date, gender and place-of-birth pairs that ProfileUpdateAction2 kind 2 reads on submit.
    @JvmField val dwpicker: AppCompatEditText,
    @JvmField val dpTxt: AppCompatEditText,
    @JvmField val getTxt: AppCompatEditText,
    @JvmField val genderDropdown: AppCompatAutoCompleteTextView,
    @JvmField val pobPlaine: AppCompatEditText,
    @JvmField val placeTxt: AppCompatEditText,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PersonalInfoScreenBinding {
            val root = inflater.inflate(R.layout.personal_info_screen, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): PersonalInfoScreenBinding = PersonalInfoScreenBinding(
            root as LinearLayout,
            root.findViewById(R.id.dateInput),
            root.findViewById(R.id.searchField),
            root.findViewById(R.id.codeText),
            root.findViewById(R.id.suggestInput),
            root.findViewById(R.id.searchInput),
            root.findViewById(R.id.counterText),
            root.findViewById(R.id.confirmButton),
            root.findViewById(R.id.progressBar),
            root.findViewById(R.id.dwpicker),
            root.findViewById(R.id.dpTxt),
            root.findViewById(R.id.getTxt),
            root.findViewById(R.id.genderDropdown),
            root.findViewById(R.id.pobPlaine),
            root.findViewById(R.id.placeTxt),
        )
    }
}
