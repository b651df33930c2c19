/*
 * Shows a bottom sheet the user cannot cancel. Its title and subtitle are built as styled text,
 * and it reacts to the view model's close and success events. The layout is inflated through data
 * binding in onCreateView, which runs before onViewCreated calls setupObservers and reads the
 * lateinit binding.
 */
package app.callbacks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.R
import app.auth.ErrorDialogManager
import app.databinding.TextActionBaseBinding
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.buildSpanText
import app.util.hideKeyboard
import com.garvanix.android.models.EventObserver

class ResultBottomSheet : SecureBottomSheetFragment() {

    lateinit var binding: TextActionBaseBinding

    val viewModel: SheetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside do not dismiss the sheet, so it has to be closed from
        // code.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<TextActionBaseBinding>(
                inflater,
                R.layout.text_action_base,
                container,
                false
        )
        this.binding = binding
        // Lets layout expressions bound to the view model's LiveData update while this fragment is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ErrorDialogManager.applyOnShowListener(dialog)
        setupObservers()
    }

    private fun setupObservers() {
        hideKeyboard(this)

        // The subtitle is assembled by hand, the title through the span helper.
        val subtitle = SpannableBuilder(null)
        subtitle.applyStyle(SpannableBuilder.DEFAULT_STYLE)
        subtitle.appendBlock(BillerFieldCallback(0))
        subtitle.finish()
        binding.subtitleView.text = subtitle

        binding.titleView.text = buildSpanText(FileUploadCallback(this, 0))

        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed. Each event is unwrapped by EventObserver before reaching its callback.
        // errorEvent and loading are not observed here.
        viewModel.closeEvent.observe(
                viewLifecycleOwner,
                EventObserver(BiometricSetupCallback(this, 0))
        )
        viewModel.successEvent.observe(
                viewLifecycleOwner,
                EventObserver(UploadResultCallback(this, 0))
        )
    }
}
