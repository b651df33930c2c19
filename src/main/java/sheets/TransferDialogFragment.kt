/*
 * Shows the event message in a non-cancelable STYLE_NO_TITLE dialog, with the words wrapped as "
 * *...* " coloured and bold. The OnboardingViewModel it binds is created lazily with this fragment
 * as store owner, and its dataLoadEvent and visibilityEvent go to DataLoadHandler and
 * VisibilityHandler. event is read only in onViewCreated, so it must be set before the view is
 * created.
 */
package sheets

import app.base.sheet.InjectedSheetFragment as BaseDialogFragment
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.ButtonBarBinding
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import app.di.component.StyleSpanAnimatorFactory
import androidx.databinding.DataBindingUtil as BindingInflater
import app.mfa.DataLoadHandler
import app.mfa.VisibilityHandler
import account.onboarding.OnboardingViewModel
import app.text.extractBetween as extract
import app.util.getAppContext
import app.util.hideKeyboard
import app.util.removeSubstring
import app.util2.CollectionFactory

class TransferDialogFragment : BaseDialogFragment() {
    var event: String = hhk.g_2.a(6446)
    /**
     * Copies event's value at construction, so later assignments to event do not change it.
     */
    var text: String = event
    private lateinit var binding: ButtonBarBinding
    private val viewModel: ViewModelLazy<OnboardingViewModel>

    init {
        val ownerProducer = { this }
        // The owner is only resolved when the ViewModel is first needed, and it is always this
        // fragment, so the ViewModel lives in this fragment's own store.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        viewModel = CollectionFactory.createViewModelLazy(
            this,
            OnboardingViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps no longer dismiss the dialog.
        isCancelable = false
        // DialogFragment applies the style when it builds the dialog, so the style must be set
        // here, before that happens.
        setStyle(STYLE_NO_TITLE, R.style.CheckOutDialogNoFullScreenStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BindingInflater.inflate(inflater, R.layout.view_general_bottom_sheet_message_style_2, container, false, null) as ButtonBarBinding
        val view = binding.root
        binding.lifecycleOwner = this
        binding.viewModel = viewModel.value
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        // The listener is set before the dialog is shown in onStart, so it runs on the first show.
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard(this)

        if (event.contains("*")) {
            // The part enclosed by " *" and "* " is shown coloured and bold
            val modifiedText = event.replace(" *", " {{").replace("* ", "}} ")
            val legendMarker = "{{"
            val legendEndMarker = "}}"
            val textLabel = modifiedText.removeSubstring(legendMarker).removeSubstring(legendEndMarker)

            val spannableStringBuilder = SpannableStringBuilder(textLabel)
            val textToBold = modifiedText.extract(legendMarker, legendEndMarker)
            val legendStart: Int
            val legendEnd: Int

            // A one-character span is left unstyled, though its markers are still removed.
            if (textToBold.isNotEmpty() && textToBold.length > 1) {
                val spanColor = ForegroundColorSpan(getAppContext().getColor(R.color.bg_icon))
                // The search starts where the marker falls, so the same words earlier in the label
                // are left as they are.
                legendStart = textLabel.indexOf(textToBold, modifiedText.substringBefore(legendMarker, "").removeSubstring(legendEndMarker).length)
                legendEnd = legendStart + textToBold.length
                // INCLUSIVE_INCLUSIVE lets text inserted at either end of the span take its
                // colour.
                spannableStringBuilder.setSpan(spanColor, legendStart, legendEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                StyleSpanAnimatorFactory.applyStyleSpan(Typeface.BOLD, spannableStringBuilder, legendStart, legendEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding.label.text = spannableStringBuilder
        } else {
            binding.label.text = event
        }
        // Both observers follow this fragment's lifecycle, so events arrive only while it is
        // started.
        viewModel.value.dataLoadEvent.observe(this, EventObserver(DataLoadHandler(this, 3)))
        viewModel.value.visibilityEvent.observe(this, EventObserver(VisibilityHandler(this, 3)))
    }
}
