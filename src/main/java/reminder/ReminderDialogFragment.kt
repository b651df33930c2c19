/*
 * Non-cancelable bottom sheet that shows a centred image-and-label subtitle and a disclaimer title
 * parsed from JSON, then reacts to two view model events. onCreateView inflates the binding and
 * ties it to SessionViewModel; onViewCreated fills the views and subscribes. The confirm event
 * dismisses the sheet through ReminderAction. The refresh event runs ReminderCallback, which
 * validates through presenter when one is set and then dismisses.
 */
package reminder

import app.base.sheet.InjectedSheetFragment as BaseBottomSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ButtonPairBinding4
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.auth.SharedConfig
import app.text.HtmlFormatter
import com.garvanix.android.models.DisclaimerContentData
import app.transfer.StateHolder
import app.ui3.SessionViewModel
import app.util.buildDisclaimerHtml
import app.util.hideKeyboard
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver

class ReminderDialogFragment : BaseBottomSheetFragment() {

    lateinit var binding: ButtonPairBinding4
    val viewModel by viewModels<SessionViewModel>()
    /**
     * Set this before the refresh event fires, or the sheet closes without validation.
     */
    var presenter: StateHolder? = null

    /**
     * Default disclaimer JSON; replace it before onViewCreated, which parses it once.
     */
    var disclaimerJson: String =
        StringLookup.StringTable.get(24746)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet; the event callbacks dismiss it
        // instead.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.CSATheme_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, 2131624311, container, false)
        val root = binding.root
        // Needed so that LiveData expressions in the layout observe viewModel.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the dialog is shown, so the expander runs on the first show.
        dialog?.setOnShowListener(BottomSheetExpander())
        hideKeyboard()

        // Subtitle: inline image + " Reminder"
        val builder = SpannableBuilder(null)
        builder.alignment(SpannableBuilder.ALIGN_CENTER)
        // The image block is appended first, so the label text follows the picture.
        builder.appendBlock(ReminderFragmentAction(this@ReminderDialogFragment, 0))
        val label = SpannableBuilder(builder)
        label.text = " Reminder"
        label.applySpans()
        builder.append(label)
        builder.applySpans()
        binding.subtitleView.text = builder

        // Title: disclaimer text
        val type = object : TypeToken<List<DisclaimerContentData>>() {}.type
        // Malformed JSON throws here, after the subtitle is set but before the title is.
        val rows: List<DisclaimerContentData> = SharedConfig.gson.fromJson(disclaimerJson, type)
        val html = rows.buildDisclaimerHtml(disclaimerJson)
        binding.titleView.text = HtmlFormatter.fromHtml(html)

        // View model events
        viewModel.confirmEvent.observe(
            viewLifecycleOwner,
            EventObserver(ReminderAction(this, 0))
        )
        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            EventObserver(ReminderCallback(this, 0))
        )
    }
}
