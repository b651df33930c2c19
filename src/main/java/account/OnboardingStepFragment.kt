package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import app.ui3.ReplaceableFragment
import com.garvanix.android.R

/**
 * Stand-in for the onboarding step and result screens that NameDetailsFragment and
 * IdTypeSelectionFragment open in the chat form (their own screens are not in this build): each
 * shows, when its launcher passed a known flow source under [flowSourceKey], the step it stands
 * at, counted as the name step counts them ("FROM_OPEN_ACCOUNT" has 7 steps,
 * "FROM_BANKING_SERVICES" 6).
 */
abstract class OnboardingStepFragment(private val step: Int = 0) : ReplaceableFragment() {

    /** The argument key the launcher puts the flow source under. */
    open val flowSourceKey: String = "flowSource"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_onboarding_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val label = view.findViewById<TextView>(R.id.stepLabel)
        val progress = view.findViewById<ProgressBar>(R.id.stepProgress)
        val total = when (arguments?.getString(flowSourceKey)) {
            "FROM_OPEN_ACCOUNT" -> 7
            "FROM_BANKING_SERVICES" -> 6
            else -> 0
        }
        if (step > 0 && total > 0) {
            label.text = "$step / $total"
            progress.max = total
            progress.progress = step
        } else {
            label.visibility = View.GONE
            progress.visibility = View.GONE
        }
    }
}
