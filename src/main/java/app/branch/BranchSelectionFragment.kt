/*
 * Sets up a screen of five texts and five tappable tags from a data-binding layout, and consumes
 * every back press while the fragment is attached. The layout is inflated in onCreateView and
 * filled in onViewCreated, so onViewCreated relies on the binding already existing. Texts two to
 * four are built by span lambdas that each receive this fragment with mode 0. The tag click
 * listeners and the observer of the view model's refresh event also each receive this fragment.
 */
package app.branch

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.R
import app.databinding.ButtonTextBindingBase
import app.spans.buildSpanText
import app.ui3.SessionViewModel
import com.garvanix.android.models.EventObserver

class BranchSelectionFragment : BaseFragment2() {
    /**
     * viewModels() scopes the instance to this fragment and creates it lazily on first read.
     */
    val viewModel: SessionViewModel by viewModels()
    var onCancelCallback: () -> Unit = {}
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonTextBindingBase


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val pressCallback = BackPressCallback(true)
        // Registering with the fragment as lifecycle owner removes the callback when the fragment
        // is destroyed; while it is enabled, back presses reach it instead of the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, pressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.branch_selection_fragment,
            container,
            false
        )
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        // Creates the view model together with the view
        viewModel

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fifthText.setText(getString(R.string.alert_dialog_continue_as_guest))

        binding.firstText.setText(getString(R.string.status_bar_bw_free_30_hours_75_cash_rewards))
        // buildSpanText hands a builder to the lambda, and mode 0 selects that lambda's branch for
        // this fragment.
        binding.secondText.text = buildSpanText(SecondTextSpanLambda(this, 0))

        binding.thirdText.text = buildSpanText(ThirdTextSpanLambda(this, 0))

        buildSpanText(BranchSelectorLambda(this, 0)).also {
            with(binding.fourthText) {
                this.text = it
                // Clickable spans in the text only respond to taps when a LinkMovementMethod is
                // set.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        with(binding) {
            tagFive.let {
                it.setOnClickListener(
                    DispatchingClickListener(
                        this@BranchSelectionFragment,
                        0
                    )
                )
            }
            tagFour.setOnClickListener(ResetClickListener(this@BranchSelectionFragment))
            tagTwo.setOnClickListener(
                FragmentClickListener(
                    this@BranchSelectionFragment,
                    0
                )
            )
            tagOne.setOnClickListener(OpenWebClickListener(this@BranchSelectionFragment))
            tagThree.setOnClickListener(SubmitClickListener(this@BranchSelectionFragment))
            // Observing with viewLifecycleOwner rather than the fragment ends the observation when
            // the view is destroyed, so a recreated view does not stack observers.
            viewModel.refreshEvent.observe(
                viewLifecycleOwner,
                EventObserver(
                    ViewActionLambda(
                        this@BranchSelectionFragment,
                        0
                    )
                )
            )
        }
    }

    /**
     * The empty handler swallows the back press, so the user cannot leave this screen with the
     * back button.
     */
    class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            /*nop*/
        }
    }
}
