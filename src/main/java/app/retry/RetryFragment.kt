/*
 * Shows a retry screen whose title, description and button labels come from a parcelable
 * descriptor in the fragment's arguments. Tapping the button hands control to ClickListener kind
 * 0, which reports the retry to the parent fragment manager.
 */
package app.retry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.databinding.IxsafenWorkflowRetryFragmentBinding
import hhk.g_2

class RetryFragment : Fragment(R.layout.ixsafen_workflow_retry_fragment) {
    /**
     * The lazy block reads the arguments only on first use, after they are attached. A missing
     * descriptor throws with the descriptor's class name in the message.
     */
    val descriptorLazy = lazy {
        requireArguments().getParcelable<RetryWorkflowViewDescriptor>(g_2.a(11785))
            ?: throw IllegalArgumentException(g_2.a(11786) + RetryWorkflowViewDescriptor::class.simpleName)
    }

    val descriptor: RetryWorkflowViewDescriptor by descriptorLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = IxsafenWorkflowRetryFragmentBinding.bind(view)
        val texts = descriptor.texts

        // Each label uses the descriptor's literal texts when texts is non-null, and the matching
        // string resource only when texts is null.
        val titleText = (texts?.title ?: getString(descriptor.stringResIds.titleRes))
        val descriptionText = (texts?.description ?: getString(descriptor.stringResIds.descriptionRes))
        val buttonText = (texts?.button ?: getString(descriptor.stringResIds.buttonRes))
        with(binding) {
            title.text = titleText
            description.text = descriptionText
            retryButton.text = buttonText
            retryButton.setOnClickListener(ClickListener(this@RetryFragment, 0))
        }
    }
}
