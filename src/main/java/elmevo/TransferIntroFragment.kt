/*
 * Shows a transfer introduction screen and a button that navigates to the encryption key report
 * screen. The label is built from transferData's tvqw16Esm string, split at its '>' and '<'
 * markers. transferData is an empty ObveTraContentData unless it is replaced before the view is
 * created.
 */
package elmevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garvanix.android.R
import com.garvanix.android.models.ObveTraContentData
import app.databinding.ButtonTextBinding2
import app.spans.buildSpanText
import app.strings.substringBetween as extractTextBetween
import app.util.setOnClickHandler
import app.transfer.viewmodel.ObveTraViewModel

class TransferIntroFragment : InjectableSettingsFragment() {

    lateinit var binding: ButtonTextBinding2
    var transferData: ObveTraContentData = ObveTraContentData()
    private val transferViewModel by viewModels<ObveTraViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonTextBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val extractedLine = transferData.tvqw16Esm?.extractTextBetween(">", "<")
        // This is the text after the last '>', trimmed; for "a>Head< tail" it gives "tail". With
        // no '>', the whole string is kept, and a null field gives null.
        val trimmedLine = transferData.tvqw16Esm?.substringAfterLast(">")?.trim()
        // A null first part becomes an empty string, while the trailing part is passed on as it
        // is, possibly null.
        val formattedText = buildSpanText(SpannableFormatter(extractedLine.orEmpty(), this, trimmedLine))
        binding.label.text = formattedText
        binding.button.setOnClickHandler {
            findNavController().navigate(
                R.id.action_transferIntroFragment_to_EncryptionKeyReportFragment)
        }
    }


}
