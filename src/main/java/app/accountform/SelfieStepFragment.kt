/*
 * Shows the selfie step and launches selfie capture. onCreateView inflates the layout, checks that
 * eleven views exist and builds a two-button binding. onViewCreated then wires the buttons to
 * cancel and e-signature listeners and adds a back-press callback. openSelfieCapture packs
 * validationData and source into a new intent's extras through the capture activity's shared
 * extras spec, and starts it only for two known source values.
 */
package app.accountform

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.databinding.ButtonPairHolder
import app.strings.StringLookup
import com.garvanix.android.R
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureSelfieActivity

class SelfieStepFragment : BaseInjectedPickerFragment() {

    lateinit var binding: ButtonPairHolder

    /**
     * Sent to the capture activity as-is, and may be null.
     */
    var validationData: ListOfValidationData? = null
    /**
     * Picks the branch in openSelfieCapture; it is also passed on as the file name extra.
     */
    var source: String = StringLookup.get(257)

    /**
     * Any source other than the two literals below does nothing, so the looked-up default starts
     * capture only if it matches one of them.
     */
    fun openSelfieCapture() {
        when (source) {
            "FROM_OPEN_ACCOUNT" -> {
                val intent = Intent(activity, CaptureSelfieActivity::class.java)

                // The extras spec writes into the bundle only while it is attached
                val extrasSpec = CaptureSelfieActivity.CaptureSelfieExtras
                // A new class-based Intent has no extras, so this normally starts from an empty
                // Bundle.
                val extras = intent.extras ?: Bundle()
                try {
                    extrasSpec.currentBundle = extras
                    extrasSpec.validationData = validationData
                    extrasSpec.fileName = source
                } finally {
                    // Cleared in finally so that, even if a setter throws, the shared spec object
                    // no longer writes into this bundle.
                    extrasSpec.currentBundle = null
                }
                // Only after this does the intent carry the values written above.
                intent.replaceExtras(extras)

                startActivity(intent)
            }
            "FROM_BANKING_SERVICES" -> {
                val intent = Intent(activity, CaptureSelfieActivity::class.java)

                val extrasSpec = CaptureSelfieActivity.CaptureSelfieExtras
                val extras = intent.extras ?: Bundle()
                try {
                    extrasSpec.currentBundle = extras
                    extrasSpec.validationData = validationData
                    extrasSpec.fileName = source
                } finally {
                    extrasSpec.currentBundle = null
                }
                intent.replaceExtras(extras)

                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.selfie_step_fragment, container, false)

        val btn1 = root.findViewById<AppCompatButton>(R.id.btn1)
        val btn2 = root.findViewById<AppCompatButton>(R.id.btn2)
        val g1 = root.findViewById<Guideline>(R.id.g1)
        val horizontalDivider = root.findViewById<AppCompatImageView>(R.id.horizontalDivider)
        val ivProfilePicture = root.findViewById<AppCompatTextView>(R.id.iv_profile_picture)
        val itemDescription = root.findViewById<AppCompatTextView>(R.id.item_description)
        val itemTitle = root.findViewById<AppCompatTextView>(R.id.item_title)
        val progressBar = root.findViewById<ProgressBar>(R.id.progressBar)
        val tvLabel1 = root.findViewById<AppCompatTextView>(R.id.tv_label1)
        val tvLabel2 = root.findViewById<AppCompatTextView>(R.id.tv_label2)
        val tvTutorialTitle = root.findViewById<AppCompatTextView>(R.id.tv_tutorial_title)

        // All eleven views must exist, although only the root and the two buttons go into the
        // binding.
        if (btn1 != null && btn2 != null && g1 != null && horizontalDivider != null && ivProfilePicture != null && itemDescription != null && itemTitle != null && progressBar != null && tvLabel1 != null && tvLabel2 != null && tvTutorialTitle != null) {
            // The layout root must be a ConstraintLayout, or this cast throws.
            binding = ButtonPairHolder(root as ConstraintLayout, btn1, btn2)
        } else {
            // Report the first required view that is missing
            val missingId = listOf<Pair<Int, View?>>(
                R.id.btn1 to btn1,
                R.id.btn2 to btn2,
                R.id.g1 to g1,
                R.id.horizontalDivider to horizontalDivider,
                R.id.iv_profile_picture to ivProfilePicture,
                R.id.item_description to itemDescription,
                R.id.item_title to itemTitle,
                R.id.progressBar to progressBar,
                R.id.tv_label1 to tvLabel1,
                R.id.tv_label2 to tvLabel2,
                R.id.tv_tutorial_title to tvTutorialTitle
            ).first { it.second == null }.first
            // This branch runs only when some view is null, so the first-null search above always
            // finds an ID for the message.
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is set in onCreateView, which the fragment lifecycle runs before this method.
        binding.firstButton.setOnClickListener(CancelClickListener(this))

        binding.secondButton.setOnClickListener(ESignatureClickListener(this))

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            PickerBackCallback(this)
        )
    }
}
