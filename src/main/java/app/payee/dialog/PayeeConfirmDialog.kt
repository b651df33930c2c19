/*
 * Shows a bottom sheet the user cannot dismiss, whose label is built from an AppVersionSetup block
 * and whose layout is bound to a SessionViewModel. The view model's confirmEvent goes to
 * DialogActionHandler case 0 and refreshEvent to PayeeActionHandler case 0, so those handlers
 * decide how the sheet ends.
 */
package app.payee.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.auth.ErrorDialogManager
import app.databinding.TextItemBinding
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.ui3.SessionViewModel
import app.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver

class PayeeConfirmDialog : BaseBottomSheetFragment() {

    lateinit var binding: TextItemBinding

    /**
     * PayeeActionHandler case 0 calls this just before dismissing; replace it to react to success.
     */
    var onSuccess: () -> Unit = DefaultCallback()

    private val viewModel: SessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do nothing, so the sheet closes only through the handlers.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.Theme_RetailAppMD_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.text_item, container, false, null)
        val root = binding.root
        // Giving the binding a lifecycle owner lets LiveData in the layout refresh the views.
        binding.lifecycleOwner = this@PayeeConfirmDialog
        binding.model = viewModel

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentSheet: BottomSheetDialogFragment? = ErrorDialogManager.currentSheet
        ErrorDialogManager.applyOnShowListener(dialog)

        hideKeyboard()

        // start() must come before appendBlock() and end() after it for the label text to be
        // complete.
        val labelText = SpannableBuilder(null)
        labelText.start(SpannableBuilder.DEFAULT_STYLE)
        labelText.appendBlock(AppVersionSetup())
        labelText.end()
        binding.run {
            label.text = labelText
        }

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not register duplicate handlers.
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver(DialogActionHandler(this, 0)))
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver(PayeeActionHandler(this, 0)))
    }
}
