/*
 * Shows a bottom sheet bound to the activity-scoped AuthViewModel, with a styled message and
 * handlers for the view model's events. The user cannot dismiss the sheet. It closes only through
 * the finish event, which opens the contact activity, dismisses the sheet and finishes the host
 * activity, or through the back event, which finishes the activity. The refresh event raises the
 * loading flag and requests a new OTP on the shared view model.
 */
package app.mfa3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import app.databinding.ViewMaaButtonBarBinding
import app.session.PrefsHolder
import app.spans.bold
import app.spans.buildSpanText
import app.spans.color
import app.spans.font
import app.strings.StringTable
import app.util.hideKeyboard
import com.garvanix.android.ui.contact_us.ContactUsActivity as ContractActivity

// Non-cancelable bottom sheet that shares the activity's view model.
class PinBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: ViewMaaButtonBarBinding
    private val viewModel: AuthViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable set to false, back presses and outside touches do not close the sheet,
        // so only the event handlers below end it.
        setCancelable(false)
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ViewMaaButtonBarBinding>(inflater, R.layout.view_maa_button_bar, container, false).also {
            // With a lifecycle owner set, the layout's bindings to viewModel LiveData update while
            // the fragment is alive.
            it.lifecycleOwner = this@PinBottomSheetDialogFragment
            it.viewModel = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetExpandOnShowListenerAlt())
        hideKeyboard()
        binding.messageText.text = buildSpanText {
            append(StringTable.get(34273))
            bold {
                color {
                    requireContext().getColor(com.garvanix.android.R.color.dark_blue)
                }
                font {
                    ResourcesCompat.getFont(requireContext(), com.garvanix.android.R.font.be_vietnam_pro_bold)
                }
                // The stored value, or the table default when the key is missing, is cut with
                // substring from StringTable.getIndex(). This throws if that index exceeds the
                // value's length. A null from getString passes through ?. and is appended as the
                // text null.
                append(StringTable.get(34274) + PrefsHolder.prefs.getString(StringTable.get(34275), StringTable.get(34276))?.substring(StringTable.getIndex())
                )
                append(StringTable.get(34277) + PrefsHolder.prefs.getString(StringTable.get(34278), StringTable.get(34279))?.substring(StringTable.getIndex())
                )
                append("]")
            }
            append(StringTable.get(34280))
        }
        viewModel.finishEvent.observe(viewLifecycleOwner, EventObserver {
            ContractActivity.startInstance(requireContext(), it)
            // The contact activity is started while the fragment is still attached, since
            // requireContext would throw after dismiss and finish.
            dismiss()
            requireActivity().finish()
        })
        viewModel.backEvent.observe(viewLifecycleOwner, EventObserver {
            requireActivity().finish()
        })
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            // Setting value is allowed here because LiveData observers are called on the main
            // thread.
            viewModel.loadingLiveData.value = true
            viewModel.requestOtp()
        })
    }
}
