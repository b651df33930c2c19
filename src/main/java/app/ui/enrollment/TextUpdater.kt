/*
 * A Runnable that writes its text into a fragment's views when run, and the constructor used picks
 * the behavior. For the suitability assessment, the whole text goes into the second dropdown. For
 * the fund transfer screen, it is split across prefix and suffix views. Both kind and target are
 * fixed at construction.
 */
package app.ui.enrollment

import androidx.fragment.app.Fragment
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment
import app.transfer.FundTransferFragment

class TextUpdater : Runnable {
    private val text: String
    constructor(fragment: ClientSuitabilityAssessmentFragment, text: String) {
        this.kind = 0
        this.target = fragment
        this.text = text
    }

    private val kind: Int
    private val target: Fragment

    constructor(text: String, fragment: FundTransferFragment) {
        this.kind = 1
        this.target = fragment
        this.text = text
    }

    override fun run() {
        when (kind) {
            0 -> {
                val parent = target as ClientSuitabilityAssessmentFragment
                parent.binding.dropdownSecond.setText(text)
            }
            else -> {
                // First three characters and the rest go to separate views
                if (text.length > 3) {
                    val t1 = text.substring(0, 3)
                    val t2 = text.substring(3)
                    val parent = target as FundTransferFragment
                    parent.binding.bannerCarousel.prefixText.text = t1
                    parent.binding.bannerCarousel.suffixText.text = t2
                }
            }
        }
    }
}
