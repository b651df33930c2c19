package app.accountform

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvanix.android.R
import com.garvanix.android.models.AdditionalInfoResponse

/**
 * The form's navigation actions, in the shape the navigation Safe Args plugin generates for a
 * destination of the account application graph.
 */
class AccountApplicationFormDirections private constructor() {

    /** The preview action carries the applicant's AUN and, when one is on file, the TIN. */
    private data class ActionMaoToPreview(val userAUN: String, val tinNumber: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_mao_to_preview

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("userAUN", userAUN)
                putString("tinNumber", tinNumber)
            }
    }

    companion object {
        fun actionMaoToPlacement(): NavDirections = ActionOnlyNavDirections(R.id.action_mao_to_placement)

        fun actionMaoToEdit(): NavDirections = ActionOnlyNavDirections(R.id.action_mao_to_edit)

        fun actionMaoToPreview(userAUN: String, tinNumber: String? = null): NavDirections =
            ActionMaoToPreview(userAUN, tinNumber)

        /** The additional-info reply the form gets: its reference number is the preview's userAUN. */
        fun actionMaoToPreview(userAUN: AdditionalInfoResponse, tinNumber: String? = null): NavDirections =
            actionMaoToPreview(userAUN.refno.orEmpty(), tinNumber)

        fun actionMaoToPopupMAO(): NavDirections = ActionOnlyNavDirections(R.id.action_mao_to_popupMAO)
    }
}
