/*
 * Lists agreement forms and opens the one the user taps, choosing a route by the item's lowercased
 * type. One type opens ProfileUpdateFragment with the item's details. Another type shows
 * AgreementSelectionFragment as a dialog over the item's SRDS list. Any other type launches
 * AgreementFormsViewActivity with the item and its path packed into the intent extras.
 * onViewCreated asks the view model to validate the enrollment, attaches the adapter, and observes
 * view-model events, while back presses are swallowed from onAttach onward.
 */
package com.garvanix.android.ui.uitf_enrollment.view_forms

import adapters.AgreementDetailsAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvanix.android.R
import com.garvanix.android.models.AgreementDetailsData
import com.garvanix.android.models.EventObserver
import app.csa.AgreementSelectionFragment
import csa.CsaBaseFragment
import app.csa.ProfileUpdateFragment
import app.databinding.ListItemBinding
import app.decoration.InsetDividerDecoration
import app.dialogs.CallbackAdapter
import app.dialogs.DialogFragmentCallback
import app.dialogs.FragmentCallback
import app.util.StringUtils
import app.belmenia.EnrollmentViewModel

/** Fragment that lists the agreement forms and opens the selected one. */
class AgreementFormsFragment: CsaBaseFragment() {

    val viewModel: EnrollmentViewModel by viewModels()
    /**
     * The adapter calls this with the data of the tapped row.
     */
    private val itemListener: AgreementDetailsAdapter.AgreementSelectCallback = object: AgreementDetailsAdapter.AgreementSelectCallback {
        override fun onAgreementSelected(data: AgreementDetailsData) {
            // The item's type is lowercased before it is compared with the constants, so
            // differences in letter case on the item side don't change the route.
            val type = StringUtils.toLowerCase(data.type.toString())
            if(type == hhk.g_2.a(10671)){ //FOR CSA AGREEMENT DETAILS
                val agreementData = data.details
                addFragment(ProfileUpdateFragment().apply { this.agreementData = agreementData })
            } else if(type == hhk.g_2.a(10672)){ //FOR VIEWING OF SRDS
                val srdsList = data.srdsList
                // The controller wraps this fragment and becomes the dialog's host, and the dialog
                // is shown through parentFragmentManager, the same manager that holds this
                // fragment.
                val agreementFormsController = AgreementFormsController(this@AgreementFormsFragment)
                val selectionFragment = AgreementSelectionFragment()
                selectionFragment.products = srdsList
                selectionFragment.host = agreementFormsController
                selectionFragment.show(parentFragmentManager, selectionFragment.tag)
            } else { //FOR VIEWING OF THE FORM AT ITS PATH
                val intent = Intent(activity, AgreementFormsViewActivity::class.java)
                // Intent.getExtras returns a copy or null, so the Extras delegates write into this
                // separate bundle while currentBundle points at it.
                val extras = intent.extras ?: Bundle()
                try {
                    AgreementFormsViewActivity.Extras.currentBundle = extras
                    AgreementFormsViewActivity.Extras.details = data
                    AgreementFormsViewActivity.Extras.path = data.path
                } finally {
                    AgreementFormsViewActivity.Extras.currentBundle = null
                }
                // replaceExtras is needed because the bundle filled above was never attached to
                // the intent.
                intent.replaceExtras(extras)
                startActivity(intent)
            }

        }
    }
    private lateinit var binding: ListItemBinding
    var adapter: AgreementDetailsAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the lifecycle owner keeps the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback(true))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            /* inflater = */ inflater,
            /* layoutId = */ R.layout.list_item,
            /* parent = */ container,
            /* attachToParent = */ false
        )
        binding.lifecycleOwner = this
        binding.item = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers below use viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again each time onViewCreated runs.
        viewModel.validateEnrollment()

        val detailsAdapter = AgreementDetailsAdapter(itemListener)
        adapter = detailsAdapter
        with(binding.recyclerView) {
            // Inside with, this assignment sets the RecyclerView's adapter, not the fragment's
            // field assigned on the line above.
            adapter = detailsAdapter
            addItemDecoration(InsetDividerDecoration(requireContext(), 24))
            layoutManager = LinearLayoutManager(requireContext())
        }
        viewModel.closeEnrollment.observe(viewLifecycleOwner, EventObserver(
            CallbackAdapter(this, 6)
        ))
        viewModel.agreementForms.observe(viewLifecycleOwner, EventObserver(
            FragmentCallback(this, 4)
        ))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(
            DialogFragmentCallback(this, 4)
        ))
    }

    /** Consumes back presses without any action. */
    private class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        /**
         * The empty body consumes the press, so system back neither pops this fragment nor
         * finishes the activity while the callback is enabled.
         */
        override fun handleOnBackPressed() {
        }
    }
}
