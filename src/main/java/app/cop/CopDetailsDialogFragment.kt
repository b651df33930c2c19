/*
 * Shows COP details as a cancelable no-title dialog whose title text is built from copData, and
 * wires three views to click listeners once the view exists. The left panel's
 * CopDismissClickListener stores a boolean preference, calls onProceed if one is set, then
 * dismisses this fragment. Callers set copData and onProceed before the view is created.
 */
package app.cop

import android.os.Bundle
import app.base.sheet.InjectedSheetFragment as BaseDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CardBinding5
import app.images.InvestmentViewModel
import app.util.hideKeyboard
import com.garvanix.android.models.COPData
import com.garvanix.android.ui.uitf.redemption.ProceedAction

class CopDetailsDialogFragment : BaseDialogFragment() {

    lateinit var binding: CardBinding5
    /**
     * Read once in onViewCreated; if it is still null there, the title reads "COP No. null".
     */
    var copData: COPData? = null
    var onProceed: ProceedAction? = null
    private val investmentViewModel: InvestmentViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        setStyle(STYLE_NO_TITLE, 2132083294)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131624320, container, false, null)
        val view = binding.root
        // Lets binding expressions observe LiveData against this fragment's lifecycle.
        binding.lifecycleOwner = this
        // Creates the view model together with the view
        investmentViewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = "COP No. ${copData?.copNo}"

        // DialogFragment shows its dialog in onStart, after this point, so the listener is in
        // place for the first show.
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()

        binding.button.setOnClickListener(
            captureFlowController(
                this@CopDetailsDialogFragment,
                0
            )
        )

        binding.rightPanel.setOnClickListener(
            navigateUpAndCloseClickListener(
                this@CopDetailsDialogFragment,
                0
            )
        )

        binding.leftPanel.setOnClickListener(
            CopDismissClickListener(
                this@CopDetailsDialogFragment
            )
        )
    }


}
