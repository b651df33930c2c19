/*
 * A bottom sheet dialog that shows one of two location prompts, chosen by the locationMode string.
 * onCreateView inflates the layout and gathers its required children into a Payload binding,
 * throwing if any is missing. onViewCreated then takes the title text from the shared contentValue
 * and sets the matching icon. It also reveals and wires either the two-button container or the
 * single action button. Back presses and outside taps do not close the sheet, so it closes through
 * the wired buttons or a direct dismiss.
 */
package app.location.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.databinding.Payload
import app.forms.ClickRouter
import app.forms.SubmitOrDismissClickListener
import app.util.hideKeyboard
import app.util.setVisibleOrGone as show
import com.garvanix.android.models.ObveTraContentData
import strings.StringTable

class LocationDialogFragment : InjectingBottomSheetFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be used before the view
     * exists.
     */
    lateinit var binding: Payload

    var onDismiss: () -> Unit = {}

    /**
     * The default comes from the string table. onViewCreated acts only when this equals "Location
     * Settings" or "Location Distance", and must be set before the view is created. Any other
     * value leaves the title, icon and buttons as inflated.
     */
    var locationMode: String = StringTable.lookup(18004)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCancelable = false

        // setStyle must be called here, before the dialog is created, or it has no effect on the
        // dialog.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            2132083294
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val created =
            inflater.inflate(2131624246, container, false)

        // Bind the required child views; the last id tried is reported if one is missing
        var missingId = 2131427557
        val actionButton = ViewBindings.findChildViewById(created, 2131427557) as AppCompatButton?
        if (actionButton != null) {
            missingId = 2131427579
            val button = ViewBindings.findChildViewById(created, 2131427579) as AppCompatButton?
            if (button != null) {
                missingId = 2131427621
                val button1 = ViewBindings.findChildViewById(created, 2131427621) as AppCompatButton?
                if (button1 != null) {
                    missingId = 2131427953
                    val buttonContainer = ViewBindings.findChildViewById(created, 2131427953) as LinearLayoutCompat?
                    if (buttonContainer != null) {
                        missingId = 2131428408
                        val icon = ViewBindings.findChildViewById(created, 2131428408) as AppCompatImageView?
                        if (icon != null) {
                            missingId = 2131430360
                            val title = ViewBindings.findChildViewById(created, 2131430360) as AppCompatTextView?
                            if (title != null) {
                                missingId = 2131430597
                                if ((ViewBindings.findChildViewById(created, 2131430597) as AppCompatTextView?) != null) {
                                    this.binding = Payload(
                                        created as ConstraintLayout,
                                        actionButton,
                                        button,
                                        button1,
                                        buttonContainer,
                                        icon,
                                        title
                                    )

                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. missingId then names that child's id for the
        // exception message.
        val resourceName = created.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Set here because the dialog exists by now. On show, BottomSheetShowListener passes the
        // sheet view on with the expanded state.
        dialog?.setOnShowListener(BottomSheetShowListener())

        hideKeyboard()

        val mode = locationMode

        // The title and icon are chosen first and the buttons second, each by the same two mode
        // checks.
        val openSettings = mode == "Location Settings"

        val iconView = binding.icon
        val titleView = binding.title

        if (openSettings) {
            titleView.text = contentValue.tvqw03Esm

            iconView.background = requireActivity().getDrawable(2131231192)
        } else if (mode == "Location Distance") {
            titleView.text = contentValue.tvqw06Esm

            iconView.background = requireActivity().getDrawable(2131231225)
        }

        // Settings mode reveals the container: button goes to ClickRouter with this fragment and
        // 1, and button1 opens the system settings screen and dismisses. Distance mode reveals
        // only the action button.
        if (mode == "Location Settings") {
            binding.container.show(true)

            binding.button.setOnClickListener(ClickRouter(this, 1))
            binding.button1.setOnClickListener(SettingsClickListener(this))
        } else if (mode == "Location Distance") {
            binding.actionButton.show(true)
            binding.actionButton.setOnClickListener(SubmitOrDismissClickListener(this, 1))
        }
    }

    companion object {
        /**
         * Shared by all instances and lateinit. It must be assigned before onViewCreated runs in
         * either known mode, or reading it throws UninitializedPropertyAccessException.
         */
        lateinit var contentValue: ObveTraContentData
    }
}
