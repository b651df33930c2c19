package ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ItemBindingBase
import app.dialogs2.BraleFenViewModel
import app.spans.appendImage
import app.spans.SpanBuilderKt.buildSpanText
import app.util.createScaledDrawable
import app.util.dpToPx
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver

/**
 * Dialog fragment using a view model with data binding.
 */

class DialogViewModelFragment : InjectedBottomSheet() {

    // This is the Data Binding library reference
    lateinit var binding: ItemBindingBase

    val viewModel: BraleFenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Theme settings
        setCancelable(false)
        // setStyle takes effect only before the dialog is created, which is why it is set here and
        // not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.base_action, container, false)

        // Lifecycle and binding variables
        binding.lifecycleOwner = this
        binding.item = viewModel

        // Return the root view by the Data Binding library
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dialog settings
        dialog?.setOnShowListener(BottomSheetShowListener())

        // Hide the keyboard
        hideKeyboard()

        // The view model comes from viewModels(), so it outlives view recreation, and the profile load
        // runs again on the same instance each time the view is rebuilt.
        viewModel.loadProfile()

        // The logo is scaled to 70 by 15 dp and converted to pixels with this fragment's
        // resources, so it tracks screen density.
        val spannableString = buildSpanText { spannableBuilder ->
            spannableBuilder.appendImage(requireContext().createScaledDrawable(R.drawable.pnb_logo, 70f.dpToPx(resources), 15f.dpToPx(resources)))
        }
        binding.titleText.text = spannableString

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // rebuilt view does not stack a second retry or log handler.
        viewModel.navigateRetry.observe(this.viewLifecycleOwner, EventObserver {
            viewModel.loadProfile()
        })

        viewModel.errorMessage.observe(this.viewLifecycleOwner, EventObserver {
            Log.e("ClientUpdatesError", it)
        })
    }

}
