package app.productflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.ui.inject.UpgradeLaterFragment
import app.ui3.ReplaceableFragment
import com.garvanix.android.R
import com.garvanix.android.models.ListOfValidationData

/**
 * A step of the account application that AccountConfirmFragment opens after its product step: next
 * goes on to UpgradeLaterFragment with the step's origin, which routes it as its flow.
 */
abstract class ProductStepFragment : ReplaceableFragment() {
    var validationData: ListOfValidationData? = null
    abstract var origin: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppCompatButton(requireContext()).apply {
            setText(R.string.next)
            setOnClickListener {
                addFragment(UpgradeLaterFragment().also {
                    it.validationData = validationData
                    it.origin = origin
                })
            }
        }
}
