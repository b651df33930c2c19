package app.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.mps.actions.MpsActivityActionHandler
import app.spans.buildSpanText

/**
 * Shows the styled text block that MpsActivityActionHandler's styled-text kind (4) builds: its
 * lines, colours and icons are taken from this fragment's context.
 */
class StyledTextFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = buildSpanText { MpsActivityActionHandler(this@StyledTextFragment, 4).invoke(this) }
        return TextView(requireContext()).apply { this.text = text }
    }
}
