/*
 * Shows a non-cancelable bottom-sheet list of SRDSDetailsData products and opens
 * AgreementFormsViewActivity for the one tapped. Callers set host and products before the view is
 * created, and products is read only once, in onViewCreated. A tap goes through productListener,
 * which fills the intent's extras through the Extras spec, starts the activity from host's
 * fragment and dismisses this dialog.
 */
package app.csa

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.SrdsDetailsAdapter
import app.belmenia.EnrollmentViewModel
import app.databinding.AbstractListBinding3
import app.otp2.DrataRoDialogClickListener
import app.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R
import com.garvanix.android.models.AgreementDetailsData
import com.garvanix.android.models.SRDSDetailsData
import com.garvanix.android.ui.uitf_enrollment.view_forms.AgreementFormsController
import com.garvanix.android.ui.uitf_enrollment.view_forms.AgreementFormsViewActivity

class AgreementSelectionFragment : BaseDialogFragment() {

    private lateinit var binding: AbstractListBinding3
    /**
     * Fragment that launches the forms activity; when null, a tap only dismisses the dialog.
     */
    var host: AgreementFormsController? = null
    var products: List<SRDSDetailsData>? = null
    private lateinit var srdsAdapter: SrdsDetailsAdapter
    private val viewModel: EnrollmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.abstract_list_3,
            container,
            false,
            null
        )
        val view: View = binding.getRoot()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet view exists only once the dialog shows, so its behavior is set here; the cast
        // fails unless the dialog is a BottomSheetDialog.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                isFitToContents = false
                isDraggable = true
            }
        }
        hideKeyboard()

        srdsAdapter = SrdsDetailsAdapter(productListener)
        binding.listView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = srdsAdapter
        }
        hideKeyboard()
        val data = products
        binding.emptyText.text = "Select Product"
        // With null products the adapter keeps its initial items.
        if (data != null) {
            srdsAdapter.items = data
        }
        binding.actionButton.setOnClickListener(DrataRoDialogClickListener(this, 2))
    }

    /**
     * As a property it is initialized at construction, before onViewCreated passes it to the
     * adapter.
     */
    private val productListener = object : SrdsDetailsAdapter.OnFormsSelectListener {
        override fun onSelected(data: SRDSDetailsData) {
            host?.apply {
                val agreement = AgreementDetailsData(data.name, data.path, data.title, data.url, data.version)
                val intent = Intent(this@apply.fragment.activity, AgreementFormsViewActivity::class.java)
                val extrasSpec = AgreementFormsViewActivity.Extras
                // A new Intent has no extras, so this gives an empty Bundle.
                val extras = intent.extras ?: Bundle()
                // The spec writes into the bundle only while it is attached
                try {
                    extrasSpec.currentBundle = extras
                    extrasSpec.details = agreement
                    extrasSpec.path = data.path
                } finally {
                    extrasSpec.currentBundle = null
                }
                // The filled bundle becomes part of the intent only here.
                intent.replaceExtras(extras)
                // Launched from the host's fragment, because this dialog is dismissed right after.
                this@apply.fragment.startActivity(intent)
            }
            dismiss()
        }

    }
}
