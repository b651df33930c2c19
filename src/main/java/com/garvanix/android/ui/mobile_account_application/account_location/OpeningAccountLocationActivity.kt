/*
 * Shows a two-button screen whose title comes from screen content handed to it at launch, then
 * moves the user on when they confirm. onCreate first copies values out of the ExtrasHolder
 * singleton while its bundle is set. It then binds the layout to SessionViewModel and styles the
 * title from the entry with code MAFF_007_ESM. The view model's confirm event starts the next
 * activity with the location code, dismisses the current sheet with a next-step bundle and closes
 * this screen; its refresh event only closes it.
 */
package com.garvanix.android.ui.mobile_account_application.account_location

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.accountlocation.InjectingComponentActivity
import app.databinding.TwoButtonBinding
import Ui.BundleDefaultProperty as ExtraDelegate
import Ui.BundleHolder as ExtrasSpec
import app.handlers.ActionDispatchHandler
import app.handlers.SheetDismissNavHandler
import app.strings.StringCipher
import app.strings.StringTable
import android.text.style.TypefaceSpan as CustomTypefaceSpan
import app.ui3.SessionViewModel
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ScreenContentsData

class OpeningAccountLocationActivity  : InjectingComponentActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    private lateinit var binding: TwoButtonBinding
    private var screenContents: List<ScreenContentsData>? = null
    /**
     * Holds a table default until onCreate replaces it with the value read through ExtrasHolder;
     * the confirm handler later sends it in the dispatch map.
     */
    var locationCode: String = StringTable.get(15689)

    private val viewModel: SessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle and flag are set only for the reads inside try, and finally clears them even
        // if a read throws, so the singleton keeps no reference to this intent's extras.
        ExtrasHolder.inWith = true
        try {
            ExtrasHolder.currentBundle = intent.extras ?: Bundle()
            locationCode = ExtrasHolder.locationCode
            // screenContents is a plain field on the holder and is not read from the bundle, so it
            // gets whatever was assigned to it before this screen started, or null.
            screenContents = ExtrasHolder.screenContents
        } finally {
            ExtrasHolder.currentBundle = null
            ExtrasHolder.inWith = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.two_button)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        println("screenContent $screenContents")

        // Each entry with this code overwrites the title, so the last matching entry wins; a null
        // list leaves the layout's title unchanged.
        screenContents?.forEach {
            println(it)
            if(it.code == "MAFF_007_ESM") {
                if(it.value.contains("*")) {
                    val value = it.value
                    val context = getAppContext()
                    val builder = SpannableStringBuilder()
                    val color = context.getColor(2131100078)
                    val typeface = ResourcesCompat.getFont(context, 2131296271)
                    // Text between asterisks is highlighted; the asterisks are dropped.
                    val regex = Regex("\\*(.*?)\\*")
                    // Turns literal backslash-n pairs into real line breaks before matching.
                    val text = value.replace("\\n", "\n")
                    var lastEnd = 0
                    // The lazy group pairs asterisks left to right: "Pay *now* here" becomes "Pay
                    // now here", with colour and font spans over positions 4 to 7. A lone asterisk
                    // matches nothing, so the loop body never runs and the whole text, asterisk
                    // included, is appended after the loop.
                    for (match in regex.findAll(text)) {
                        val matchStart = match.range.first
                        val matchEnd = match.range.last + 1
                        val highlighted = match.groupValues[1]
                        if (lastEnd < matchStart) {
                            builder.append(text.substring(lastEnd, matchStart))
                        }
                        val spanStart = builder.length
                        builder.append(highlighted)
                        val spanEnd = builder.length
                        builder.setSpan(ForegroundColorSpan(color), spanStart, spanEnd, 33)
                        // Falls back to bold style when the font resource could not be loaded.
                        if (typeface != null) {
                            builder.setSpan(CustomTypefaceSpan(typeface), spanStart, spanEnd, 33)
                        } else {
                            builder.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, 33)
                        }
                        lastEnd = matchEnd
                    }
                    if (lastEnd < text.length) {
                        builder.append(text.substring(lastEnd))
                    }
                    val spannedString = SpannableStringBuilder(builder)
                    binding.titleView.setText(spannedString)
                } else {
                    binding.titleView.setText(it.value)
                }

            }
        }

        viewModel.confirmEvent.observe(this, EventObserver {
            startActivity(
                ActionDispatchHandler.dispatchInternal(
                    this@OpeningAccountLocationActivity,
                    mapOf(StringCipher.decode("Eu|~|}PpcP", 8727) to locationCode,
                        StringTable.get(22882) to this.javaClass.canonicalName),
                    StringTable.get(22882)
                )
            )
            // Runs after the next activity has been started and passes the next-step name with an
            // empty description.
            SheetDismissNavHandler.dismissCurrentSheetWithBundle(
                supportFragmentManager,
                Bundle().apply {
                    putString("nextStep", "MobileEsmAccountOpeningParentSheet")
                    putString("socDesc", "")
                }
            )
            finish()
        })

        // Closes the screen without starting anything or dismissing the sheet.
        viewModel.refreshEvent.observe(this, EventObserver {
            finish()
        })
    }

    object ExtrasHolder : ExtrasSpec() {
        var screenContents: List<ScreenContentsData>? = null
        var locationCode: String by ExtraDelegate(StringTable.get(20242))
    }

}
