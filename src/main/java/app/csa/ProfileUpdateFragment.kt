/*
 * Shows a saved CSA agreement as a list of answers sorted by sequence, with the answer date as
 * subtitle, a footer chosen by risk profile, and an update button whose visibility comes from a
 * stored flag. Views are inflated with data binding in onCreateView and wired in onViewCreated,
 * which reads agreementData once, so that field has to be set before the view is created. A
 * ScrollVisibilityListener tracks the scroll view from onViewCreated until onDestroyView, and the
 * view-model events are observed with the view lifecycle.
 */
package app.csa

import adapters.CsaFormsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.belmenia.EnrollmentViewModel
import app.cop.ResultCallback
import app.databinding.AbstractListBinding
import app.di.component.ActionFunction
import app.dalrivo.ActivityCallback
import app.dalrivo.ContactCallback
import app.dalrivo.TransferActionHandler
import app.session.AccountPrefs
import app.spans.buildSpanText
import app.tasks.DelayedTask
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.models.CSAAgreementData
import com.garvanix.android.models.CSAFormsData
import com.garvanix.android.models.EventObserver
import reminder.ReminderAction
import reminder.ReminderCallback
import java.util.ArrayList

class ProfileUpdateFragment : BaseCameraBinding() {

    lateinit var binding: AbstractListBinding
    lateinit var adapter: CsaFormsAdapter
    var agreementData: CSAAgreementData? = null

    /**
     * Scoped to this fragment, so the click listeners and status actions that go through
     * fragment.viewModel share this one instance.
     */
    val viewModel: EnrollmentViewModel by viewModels(ownerProducer = { this })
    val adapterListener = ProfileAdapterListener()
    private var scrollListener: ScrollVisibilityListener? = null

    class ProfileAdapterListener : CsaFormsAdapter.CsaFormsSelectCallback {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner and enabled from the start, so while
        // the fragment is alive every back press calls showInContainer.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showInContainer()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.csa_update_layout, container, false)
        val view = binding.root
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = CsaFormsAdapter(adapterListener)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val answerList: MutableList<CSAFormsData> = ArrayList()
        binding.subtitleText.text = agreementData?.answerDateTime
        // Matched by exact string; a null agreementData, a null riskProfile or any other value
        // falls through to the plain "No Profile" text.
        val sequence = when (agreementData?.riskProfile) {
            "Aggressive" -> {
                buildSpanText(ActionFunction(this, 3))
            }

            "Moderate" -> {
                buildSpanText(ReminderCallback(this, 3))
            }

            "Moderately Aggressive" -> {
                buildSpanText(ReminderAction(this, 4))
            }

            "Conservative" -> {
                buildSpanText(ActivityCallback(this, 2))
            }

            else -> "No Profile"
        }
        binding.footerText.text = sequence
        // A null entry in answerList throws at item!!, and a null agreementData leaves the list
        // empty.
        agreementData?.answerList?.forEach { item ->
            answerList.add(
                CSAFormsData(
                    item!!.answerDesc, item.letter, item.questionDesc, item.sequence, item.title
                )
            )
        }
        // sortBy is stable, so answers with equal sequence keep their incoming order.
        answerList.sortBy { it.sequence }

        // With no answers the adapter is left untouched.
        if (answerList.size > 0) {
            adapter.answers=answerList
        }

        // Posting defers the task until the scroll view has been laid out.
        binding.scrollView.post(DelayedTask(this,1))
        val listener = ScrollVisibilityListener(this)
        // Kept so onDestroyView can unregister this exact instance.
        scrollListener = listener
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(listener)

        // The flag defaults to false, so the button stays hidden when nothing is stored under that
        // key.
        ViewUtils.setVisibleOrGone(
            binding.button,
            AccountPrefs.sharedPref.getBoolean(
                "AccountManager.KEY_IS_ENABLED_UPDATE_CSA", false
            )
        )
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.closeEnrollment.observe(viewLifecycleOwner, EventObserver(ContactCallback(this, 2)))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(TransferActionHandler(this, 3)))
        viewModel.updatedCsa.observe(viewLifecycleOwner, EventObserver(ResultCallback(this,2)))


        binding.imageView.setOnClickListener(RefreshClickListener(this))
        // A click stores the accepted flag and then asks the view model to update the CSA.
        binding.button.setOnClickListener(AgreementAcceptListener(this))
    }

    override fun onDestroyView() {
        scrollListener?.let { listener ->
            val observer = binding.scrollView.viewTreeObserver
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, so it is skipped in that case.
            if (observer.isAlive) {
                observer.removeOnScrollChangedListener(listener)
            }
        }
        // Cleared so that a later onDestroyView does not try to remove it a second time.
        scrollListener = null
        super.onDestroyView()
    }
}
