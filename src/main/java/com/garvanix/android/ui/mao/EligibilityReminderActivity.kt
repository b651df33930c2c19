/*
 * Shows a reminder screen whose message text comes from screen contents handed over by the caller,
 * and sends view-model events to handlers. onCreate copies source from the launch intent and
 * contents from the shared SourceArguments object. It then binds the layout to
 * OnboardingViewModel, publishes the contents to SessionCache, and fills the message text. Finally
 * it registers observers for the address-saved, contact-saved and error events.
 */
package com.garvanix.android.ui.mao

import app.dialog.CreditCardByCodeContinuation as ActivityNavigationAction
import app.dialog.FetchMfaWithErrorsV2Continuation as EVerifyResultAction
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import app.cache.SessionCache
import com.garvanix.android.R
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ScreenContentsData
import app.databinding.ProgressButtonBinding
import app.util.StringUtils as TextFormatter
import account.onboarding.OnboardingViewModel
import screens.BaseMaoActivity
import app.callbacks5.ResultHandler

class EligibilityReminderActivity : BaseMaoActivity() {
    /**
     * Singleton shared by every launch; source is read through the bundle delegate, while contents
     * is a plain field that keeps whatever the caller last assigned.
     */
    object SourceArguments: BundleHolder() {
        var source by BundleDefaultProperty<String>(hhk.g_2.a(4371))
        /**
         * Not read from the intent and not reset after use, so it must be assigned before the
         * activity starts.
         */
        var contents: List<ScreenContentsData>? = null
    }

    private lateinit var binding: ProgressButtonBinding
    val viewModel by viewModels<OnboardingViewModel>()
    var source: String = hhk.g_2.a(4307)
    /**
     * Starts as an empty list but is overwritten in onCreate by SourceArguments.contents, which
     * may be null.
     */
    var contents: List<ScreenContentsData>? = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The timer is cleared only when a BaseActivity instance exists.
        if (BaseActivity.instance != null) BaseActivity.clearInactivityTimer()
        with(SourceArguments) {
            // Arguments are read from the intent extras only while the bundle is attached
            try {
                inWith = true
                val bundle = intent.extras
                currentBundle = bundle ?: Bundle()
                this@EligibilityReminderActivity.source = source
                this@EligibilityReminderActivity.contents = contents
            } finally {
                currentBundle = null
                inWith = false
            }
        }
        // The binding has to exist before the contents loop below writes to messageText.
        binding = DataBindingUtil.setContentView(this, R.layout.progress_button)
        binding.apply {
            // A lifecycle owner lets LiveData expressions in the layout update while the activity
            // is active.
            binding.lifecycleOwner = this@EligibilityReminderActivity
            item = viewModel
        }
        // The same list reference, possibly null, is stored for other screens to read.
        SessionCache.cachedList = contents
        // Every entry with code MMF_003_SDD overwrites the text, so the last match wins; a null or
        // empty list leaves the layout's default.
        contents?.let { cache ->
            cache.forEach { data ->
                if (data.code == "MMF_003_SDD") {
                    // When the value contains "*", the text goes through formatEmphasis;
                    // otherwise it is shown unchanged.
                    if (data.value.contains("*", false)) {
                        val formattedText = TextFormatter.formatEmphasis(this, data.value)
                        binding.messageText.text = formattedText
                    }
                    else binding.messageText.text = data.value
                }
            }
        }
        viewModel.run {
            // Each observer is given this activity; the number passed with it is forwarded
            // unchanged to the handler.
            addressSavedEvent.observe(this@EligibilityReminderActivity, EventObserver(ActivityNavigationAction(this@EligibilityReminderActivity, 1)))
            contactSavedEvent.observe(this@EligibilityReminderActivity, EventObserver(EVerifyResultAction(this@EligibilityReminderActivity, 1)))
            errorMessage.observe(this@EligibilityReminderActivity, EventObserver(ResultHandler(this@EligibilityReminderActivity, 0)))

        }
    }
}
