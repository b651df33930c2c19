package app.callbacks5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.garvanix.android.R

/**
 * The application flow's closing screen (ContentsFragment adds it once the details are saved):
 * a button that closes the flow's activity (its title is hidden text, so it has none).
 */
class CongratulationsFragment : BaseScreenFragment2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_congratulations, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnCongratulationsDone).setOnClickListener { requireActivity().finish() }
    }
}
