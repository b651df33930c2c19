/*
 * Shows a choice screen bound to SessionViewModel whose title comes from launch data. onCreate
 * first copies the extras into contentKey and screenContents, then inflates the layout and sets
 * the title from the screen-content entry coded "MAFF_007_ESM". In that title, text wrapped in
 * asterisks is styled in the accent colour and a bold font. The confirm and refresh events of the
 * view model are then handed to NavigationHandler and SignUpActionLambda.
 */
package com.garvanix.android.ui.maf.dialog_message

import base.BindingContainer
import app.ui3.SessionViewModel
import app.databinding.ChoiceBinding
import app.mfa.NavigationHandler
import app.mfa.qr.SignUpActionLambda
import app.util.getAppContext
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ScreenContentsData
import android.text.style.TypefaceSpan as CustomTypefaceSpan
import splitties.bundle.BundleSpec
import splitties.bundle.bundleOrDefault
import splitties.bundle.withExtras

class NotFilipinoCitizenActivity : BindingContainer() {

    lateinit var binding: ChoiceBinding
    val viewModel by viewModels<SessionViewModel>()
    var screenContents: List<ScreenContentsData>? = null
    /**
     * Placeholder value only; onCreate replaces it with the type extra, or that extra's own
     * default when it is absent.
     */
    var contentKey: String = hhk.g_2.a(38783)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        withExtras(Extras) {
            contentKey = type
            // Extras.screenContents is a plain property of the shared Extras object rather than a
            // bundle delegate, so the list used here is whatever was last assigned to that object.
            this@NotFilipinoCitizenActivity.screenContents = Extras.screenContents
        }

        binding = DataBindingUtil.setContentView(this, R.layout.maf_activity_client_type)
        binding.lifecycleOwner = this
        binding.model = viewModel

        // A null list leaves the title as the layout sets it; when several entries carry the code,
        // each one overwrites the title, so the last one wins.
        screenContents?.let { screenContents ->
            screenContents.forEach { data ->
                if (data.code == "MAFF_007_ESM") {
                    // A value with no asterisk at all is shown unchanged; a lone unmatched
                    // asterisk in a styled value stays as literal text.
                    if (data.value.contains("*")) {
                        val value = data.value
                        val context = getAppContext()
                        val builder = SpannableStringBuilder()
                        val color = context.getColor(R.color.creditCardTabs_active)
                        val typeface = ResourcesCompat.getFont(context, R.font.montserratbold)
                        // Non-greedy, so each highlighted run ends at the nearest closing
                        // asterisk, and "*a* and *b*" yields two separate runs.
                        val regex = Regex("\\*(.*?)\\*")
                        // The literal two-character sequence backslash-n becomes a real line break
                        // before matching, so every match range refers to the converted text.
                        val text = value.replace("\\n", "\n")
                        // Text between asterisks is shown in the accent colour and the bold font
                        var lastIndex = 0
                        for (result in regex.findAll(text)) {
                            val start = result.range.first
                            // Exclusive end, one past the closing asterisk, so plain copying
                            // resumes after it.
                            val end = result.range.last + 1
                            val highlighted = result.groupValues[1]
                            if (lastIndex < start) {
                                builder.append(text.substring(lastIndex, start))
                            }
                            // Span offsets are measured in the builder, not in text, because the
                            // asterisks are dropped. For example, in "Hi *you* now" the match is
                            // 3..7, but the span covers builder positions 3 to 6.
                            val spanStart = builder.length
                            builder.append(highlighted)
                            val spanEnd = builder.length
                            builder.setSpan(
                                ForegroundColorSpan(color),
                                spanStart,
                                spanEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // ResourcesCompat.getFont can return null, in which case a plain bold
                            // style is applied instead of the bundled font.
                            if (typeface != null) {
                                builder.setSpan(
                                    CustomTypefaceSpan(typeface),
                                    spanStart,
                                    spanEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                builder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    spanStart,
                                    spanEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            lastIndex = end
                        }
                        // Copies the text after the last match, or nothing if the value ends with
                        // a highlighted run.
                        if (lastIndex < text.length) {
                            builder.append(text.substring(lastIndex))
                        }
                        binding.titleText.setText(SpannableStringBuilder(builder))
                    } else {
                        binding.titleText.setText(data.value)
                    }
                }
            }
        }


        viewModel.confirmEvent.observe(this, EventObserver(NavigationHandler(this, 3)))
        viewModel.refreshEvent.observe(this, EventObserver(SignUpActionLambda(this, 2)))
    }

    object Extras : BundleSpec() {
        var screenContents: List<ScreenContentsData>? = null
        /**
         * Value used for type when the launch bundle has no such entry.
         */
        var type: String by bundleOrDefault(hhk.g_2.a(31983))
    }
}
