/*
 * Shows the enrollment answers in a RecyclerView and reacts to events from its own view model.
 * When the view is created, it sets loading on the view model and starts one of two loads in the
 * view model's scope. A stored preference flag picks which load runs. The view model's close,
 * terms-agreed, answers and error events are each handed to a helper built with this fragment and
 * a fixed number. A tap on an answer comes back through answerListener, which records the chosen
 * ids and restyles and enables the action button.
 */
package app.ui.enrollment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.EnrollmentAnswerAdapter
import app.belmenia.EnrollmentViewModel
import app.databinding.ListScreenBinding
import app.mfa3.MfaDialogActionHandler
import app.qrscan.CallbackRouter
import app.qrscan.ResponseHandler
import app.session.AccountPrefs
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.UitfClientEnrollmentAnswer
import kotlinx.coroutines.launch
import org.json.JSONArray

class AnswersFragment : InjectableFragmentD() {
    var selectedPosition: Int = 0
    var questionId: Int = 0
    var answerId: Int = 0
    lateinit var binding: ListScreenBinding
    /**
     * Starts as an empty JSONArray, so code reading it before anything is assigned sees zero
     * answers rather than null.
     */
    var answers = JSONArray()
    /**
     * viewModels() scopes the model to this fragment. It is a separate instance from the one
     * IntroFragment gets, and it survives view re-creation until the fragment itself is destroyed.
     */
    val viewModel: EnrollmentViewModel by viewModels()
    var title: String? = hhk.g_2.a(299)
    lateinit var answerAdapter: EnrollmentAnswerAdapter
    class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            // Back presses are ignored on this screen
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = BackPressCallback(true)
        // Passing this fragment as the lifecycle owner keeps the callback active only while the
        // fragment is started and removes it on destroy. The empty handler consumes the press, so
        // the activity's default back handling never runs.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.verification_status_fragment_layout,
            container,
            false
        )

        val root = binding.root

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the view.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val coreprefs = AccountPrefs.sharedPref
        // A missing key reads as false, so only an explicitly stored true takes the sync-state
        // path. Loading is set synchronously before the coroutine is launched, so the bound view
        // shows it straight away.
        if (coreprefs.getBoolean("AccountManager.KEY_IS_UPDATE_CSA", false)) {
            viewModel.loading.value = true
            viewModel.viewModelScope.launch {
                viewModel.loadSyncState()
            }
        } else {
            // lastAction is set only on this path; the sync-state path leaves it as it was.
            viewModel.lastAction = "enrollment_validate"
            viewModel.loading.value = true
            viewModel.viewModelScope.launch {
                viewModel.loadSettings()
            }
        }
        val adapterContext = requireContext()
        // answerListener is a property initialised when the fragment is constructed, so it is
        // already set here even though it is declared further down.
        val callback = answerListener
        answerAdapter = EnrollmentAnswerAdapter(
            adapterContext,
            callback
        )

        val answerRecyclerView = binding.recyclerView
        val recyclerContext = answerRecyclerView.context
        val layoutManager = LinearLayoutManager(recyclerContext)
        answerRecyclerView.layoutManager = layoutManager

        val adapter = answerAdapter
        answerRecyclerView.adapter = adapter

        viewModel.closeEnrollment.observe(viewLifecycleOwner, EventObserver{
            showInContainer()
        })

        viewModel.tncAgreed.observe(viewLifecycleOwner, EventObserver {
            openMainFlow()
        })

        // Each answers event shows the question at selectedPosition and replaces the adapter's list.
        viewModel.questionAnswers.observe(
            viewLifecycleOwner,
            EventObserver { questionAnswers ->
                ResponseHandler(this, 2).invoke(questionAnswers)
            }
        )
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            CallbackRouter(this, 2).invoke(it)
        })
    }

    // The next screen is picked by title (IntroFragment or the suitability assessment).
    fun openMainFlow() = MfaDialogActionHandler(this, 1).invoke(null)

    private val answerListener = object : EnrollmentAnswerAdapter.AnswerSelectCallback {
        override fun onAnswerSelected(answer: UitfClientEnrollmentAnswer) {
            // The !! operators throw a NullPointerException if the answer lacks a question id or
            // an id, before any button change happens.
            questionId = answer.questionId!!
            answerId = answer.id!!
            val context = requireContext()
            var answeredColor = context.getColor(R.color.white)
            binding.actionButton.setTextColor(answeredColor)

            binding.actionButton.setBackgroundResource(R.drawable.rounded_border)

            // Each tap repeats the same styling, and the last tapped answer's ids overwrite any
            // earlier ones.
            binding.actionButton.isEnabled = true
            binding.actionButton.isClickable = true
        }

    }
}
