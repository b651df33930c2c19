/*
 * Shows the selfie step of a form: inflating the layout checks that each required view exists and
 * keeps only the two buttons in binding, and onViewCreated wires them. The positive button hands
 * the fragment's data to MAFCaptureSelfieActivity through static fields on CaptureSelfieArgs
 * before starting it. The negative button and the system back press both go through the activity's
 * back dispatch, where this fragment's callback runs first. validationData, overseasBranches and
 * listIdData are lateinit and must be assigned before the positive button is tapped, and
 * flowSource decides whether anything is launched.
 */
package app.forms

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.databinding.ButtonPairBinding5
import app.strings.StringTable
import app.onboarding.BaseActivity2
import androidx.viewbinding.ViewBindings
import com.garvanix.android.R
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity

class AccountSelfieFragment : BaseFragment2() {

    /**
     * Assigned in onCreateView; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonPairBinding5
    lateinit var validationData: ListOfValidationData
    lateinit var overseasBranches: List<OverseasBranchesData>
    lateinit var listIdData: List<ListIDData>
    /**
     * launchSelfieCapture compares this against exactly two literals; any other value makes the
     * positive button do nothing.
     */
    var flowSource = StringTable.get(26051)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_account_selfie, container, false)
        // id always holds the last ID looked up, so when a check fails it names the first missing
        // view for the exception below.
        var id = R.id.negativeButton
        val negativeButton = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (negativeButton != null) {
            id = R.id.positiveButton
            val positiveButton = ViewBindings.findChildViewById<AppCompatButton>(view, id)
            if (positiveButton != null) {
                id = R.id.primaryGuideline
                // The guideline, icon, text views and progress bar are only checked for presence;
                // none of them is kept in binding.
                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                    id = R.id.successIcon
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                        id = R.id.textView16
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                            id = R.id.textView17
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                id = R.id.textView2
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                    id = R.id.titleProgressBar
                                    if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                        id = R.id.titleText
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                            id = R.id.toolbarSubTitleText
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                id = R.id.toolbarTitleText
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                    // The cast requires the layout's root to be a
                                                    // ConstraintLayout, otherwise a ClassCastException
                                                    // is thrown.
                                                    return (view as ConstraintLayout).also {
                                                        binding = ButtonPairBinding5(
                                                            it,
                                                            negativeButton,
                                                            positiveButton
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if positiveButton is absent, id
        // is R.id.positiveButton and its full resource name goes into the message.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.positiveButton.setOnClickListener { launchSelfieCapture() }
        // This goes through the back dispatcher, so the callback registered below also runs for
        // this button.
        binding.negativeButton.setOnClickListener { requireActivity().onBackPressed() }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Called on every back press that reaches this callback.
                    BaseActivity2.disableActivityRecreate()
                    // Disabling first lets onBackPressed reach the next handler instead of
                    // re-entering this callback; re-enabling afterwards catches the next back
                    // press again.
                    isEnabled = false
                    requireActivity().onBackPressed()
                    isEnabled = true
                }
            })
    }

    fun launchSelfieCapture() {
        if (flowSource == "FROM_OPEN_ACCOUNT") {
            startActivity(
                Intent(
                    activity,
                    MAFCaptureSelfieActivity::class.java
                ).apply {
                    // A new Intent has no extras, so getExtras returns null and an empty Bundle is
                    // used.
                    val bundle = extras ?: Bundle()
                    try {
                        // currentBundle points at the bundle only while the argument fields are
                        // assigned; finally resets it to null even if an assignment throws, e.g.
                        // when a lateinit field is still unset.
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.currentBundle = bundle
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.validationData = validationData
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.selfieLabelValue =
                            "FROM_OPEN_ACCOUNT"
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.overseasBranches = overseasBranches
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.idTypes = listIdData
                    } finally {
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.currentBundle = null
                    }
                    // The bundle then becomes the intent's extras before startActivity runs.
                    replaceExtras(bundle)
                })
        } else if (flowSource == "FROM_BANKING_SERVICES") {
            // This is the same hand-off as above; only selfieLabelValue differs, carrying this
            // flow's literal.
            startActivity(
                Intent(
                    activity,
                    MAFCaptureSelfieActivity::class.java
                ).apply {
                    val bundle = extras ?: Bundle()
                    try {
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.currentBundle = bundle
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.validationData = validationData
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.selfieLabelValue =
                            "FROM_BANKING_SERVICES"
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.overseasBranches = overseasBranches
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.idTypes = listIdData
                    } finally {
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.currentBundle = null
                    }
                    replaceExtras(bundle)
                })
        }
    }

}
