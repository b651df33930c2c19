/*
 * Shows a non-cancelable bottom-sheet dialog with a message in which a run marked with '*' is
 * drawn colored and bold. The view model lives in the fragment's own store, and its updatedCsa
 * events are observed for the view's lifecycle through StatementListLambda of kind 1. Since
 * binding is lateinit, onCreateView must run before onViewCreated reads it.
 */
package app.ui.enrollment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.garvanix.android.models.EventObserver
import app.databinding.ButtonTextBinding3
import app.di.component.StyleSpanAnimatorFactory
import app.qr.sheets.BottomSheetClickListener
import app.text.LineExtractor
import statement.StatementListLambda
import strings.StringTable
import app.util.getAppContext
import app.util.hideKeyboard
import app.util.removeSubstring
import app.belmenia.EnrollmentViewModel

class SuitabilityAssessmentFragment : InjectableSheetFragment() {

    // View model owned by this fragment, resolved lazily through the owner's store and factory
    val viewModel: EnrollmentViewModel by run {
        // The owner is the fragment itself, wrapped in a non-synchronized lazy so the store,
        // extras and factory lambdas read it only when the view model is first requested.
        val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            EnrollmentViewModel::class,
            { ownerLazy.value.viewModelStore },
            {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    /**
     * It is read only in onViewCreated, so any new value must be assigned before the view is
     * created.
     */
    var message = StringTable.lookup(211)

    lateinit var binding: ButtonTextBinding3
    val contentViewId: Int = 2131429318

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this, neither back nor a touch outside closes the dialog.
        setCancelable(false)
        setStyle(DialogFragment.STYLE_NO_TITLE, 2132083294)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, 2131624379, container, false, null)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = getDialog()
        if (dialog != null) {
            dialog.setOnShowListener(BottomSheetShowListener())
        }
        hideKeyboard()

        // Text wrapped in '*' markers is shown highlighted
        if (message.contains("*", false)) {
            // A '*' counts as a marker only when it opens right after a space or closes right
            // before one. For example, "Pay *now* today" becomes "Pay {{now}} today", while a '*'
            // at the very start or end of the message is left as it is.
            val con = message.replace(" *", " {{", false).replace("* ", "}} ", false)
            // Removing both brace pairs gives the displayed text, such as "Pay now today", so
            // offsets in it differ from offsets in con.
            val cons = removeSubstring(
                removeSubstring(con, "{{"),
                "}}"
            )
            val spannableString = SpannableStringBuilder(cons)
            val lineText = LineExtractor.extract(con, "{{", "}}")

            // A run of a single character gets no highlight.
            if (lineText.isNotEmpty() && lineText.length > 1) {
                val ss = ForegroundColorSpan(getAppContext().getColor(2131100078))
                // The search starts where the marker falls in cons, so an earlier plain copy of
                // the run is left as it is.
                val start = cons.indexOf(lineText, removeSubstring(con.substringBefore("{{", ""), "}}").length)
                // If lineText is "now", the part of con before "{{" is "Pay " with length 4, so
                // start is 4 and end is 7, which covers "now".
                val end = start + lineText.length

                // Color and bold cover the same range, and both are inclusive at either end.
                spannableString.setSpan(ss, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                StyleSpanAnimatorFactory.applyStyleSpan(
                    Typeface.BOLD,
                    spannableString,
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            binding.textView.setText(spannableString)
        } else {
            binding.textView.setText(message)
        }
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed.
        viewModel.updatedCsa.observe(viewLifecycleOwner, EventObserver(StatementListLambda(this, 1)))
        binding.button.setOnClickListener(BottomSheetClickListener(this, 1))
    }
}
