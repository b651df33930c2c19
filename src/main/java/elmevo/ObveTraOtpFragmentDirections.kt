package elmevo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvanix.android.R
import com.garvanix.android.models.ObveTraContentData

/**
 * The result screen's navigation action, in the shape the navigation Safe Args plugin generates:
 * on to the transfer-data screen, carrying the transfer's settings as "transferData".
 */
class ObveTraOtpFragmentDirections private constructor() {

    class ActionObveTraOtp2FragmentToTransferDataFragment : NavDirections {
        var transferData: ObveTraContentData? = null
            private set

        fun setTransferData(transferData: ObveTraContentData): ActionObveTraOtp2FragmentToTransferDataFragment {
            this.transferData = transferData
            return this
        }

        override val actionId: Int = R.id.action_obveTraOtp2Fragment_to_transferDataFragment

        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("transferData", transferData) }
    }

    companion object {
        fun actionObveTraOtp2FragmentToTransferDataFragment() = ActionObveTraOtp2FragmentToTransferDataFragment()
    }
}
