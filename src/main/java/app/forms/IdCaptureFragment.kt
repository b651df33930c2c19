/*
 * Shows the photo prompt for the front or back of an ID and launches MAFCaptureIDActivity.
 * sourceScreen picks one of two flows: "FROM_OPEN_ACCOUNT" loads screen contents, and
 * "FROM_BANKING_SERVICES" loads ID types behind a loading flag. The text in lblPhotoContent1 is
 * restored from the "OverseasProceedToIDScanner" preferences, and IdNumberWatcher writes it back
 * there. When the view model's events fire, the fragment's listIds, screenContents, validationData
 * and overseasBranches are copied onto MAFCaptureIDActivity.CaptureIdArgs, so those fields must be
 * set before then.
 */
package app.forms

import account.onboarding.OnboardingViewModel
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.ButtonsBinding3
import app.session.AccountPrefs as AccountManager
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity
import kotlinx.coroutines.launch
import org.json.JSONArray
import strings.StringTable

class IdCaptureFragment : AccountViewModel() {

    init {
        // Created but never used
        JSONArray()
    }

    val viewModel: OnboardingViewModel by viewModels()
    private val pendingItems = ArrayList<Any>()
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Must be set before onViewCreated; it only chooses between the front and back wording of the
     * title.
     */
    var isBackSide = false

    lateinit var binding: ButtonsBinding3


    /**
     * This field, screenContents, validationData and overseasBranches are passed unchanged into
     * CaptureIdArgs and stay null if never assigned.
     */
    var listIds: List<ListIDData>? = null

    var screenContents: List<ScreenContentsData>? = null
    var validationData: ListOfValidationData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonsBinding3.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return binding.root
    }


    /**
     * Compared only with the two literal flow names; a value that matches neither skips both the
     * loading step and the activity launch.
     */
    var sourceScreen = StringTable.decode(4385)

    var overseasBranches: List<OverseasBranchesData>? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before the watcher is attached below, because IdNumberWatcher writes through
        // this field.
        sharedPreferences =
            requireActivity().getSharedPreferences("OverseasProceedToIDScanner", Context.MODE_PRIVATE)

        if (isBackSide) {
            // A missing value under this literal key gives an empty ID type name in the title.
            val idType = AccountManager.sharedPref.getString("AccountManager.KEY_MAA_ID_TYPE", "") ?: ""
            binding.titleText.setText("Now let's take a photo of the back side of your $idType.")
        } else {
            val idType = AccountManager.sharedPref.getString("AccountManager.KEY_MAA_ID_TYPE", "") ?: ""
            binding.titleText.setText("Now let's take a photo of the front side of your $idType.")
        }

        if (sourceScreen == "FROM_OPEN_ACCOUNT") {
            viewModel.loadScreenContents()
        } else if (sourceScreen == "FROM_BANKING_SERVICES") {
            with(viewModel) {
                // isLoading is raised before the coroutine starts, so the loading state shows
                // while loadIdTypes runs; the job is tied to the view model rather than to the
                // view.
                isLoading.value = true
                viewModelScope.launch { loadIdTypes() }
            }
        }

        val idContent = sharedPreferences.getString("idContent", "")
        // The saved text is set before the watcher is added, so restoring it does not trigger a
        // write back to preferences.
        binding.lblPhotoContent1.setText(idContent)

        binding.lblPhotoContent1.addTextChangedListener(IdNumberWatcher(this))

        viewModel.addressSavedEvent.observe(viewLifecycleOwner, EventObserver {
            if (sourceScreen == "FROM_OPEN_ACCOUNT") {
                viewModel.idTypes
            }
        })

        // Fires for any sourceScreen; startCaptureIdActivity itself ignores values other than the
        // two flow names.
        viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver {
            startCaptureIdActivity()
        })

        // This event launches capture only in the banking flow.
        viewModel.boaEditStep7.observe(viewLifecycleOwner, EventObserver {
            if (sourceScreen == "FROM_BANKING_SERVICES") {
                startCaptureIdActivity()
            }
        })
    }

    /**
     * The two branches differ only in the idType value written to CaptureIdArgs.
     */
    fun startCaptureIdActivity() {
        if (sourceScreen == "FROM_OPEN_ACCOUNT") {
            val activityId = Intent(activity, MAFCaptureIDActivity::class.java)
            val args = MAFCaptureIDActivity.CaptureIdArgs
            // A freshly built Intent has no extras, so this is always a new empty Bundle.
            val extras = activityId.extras ?: Bundle()
            // The finally block clears currentBundle right after the assignments, whether or not
            // they throw, while the other fields stay set on the shared CaptureIdArgs.
            try {
                args.currentBundle = extras
                args.validationData = validationData
                args.screenContents = screenContents
                args.idType = "FROM_OPEN_ACCOUNT"
                args.overseasBranches = overseasBranches
                args.idTypes = listIds
            } finally {
                args.currentBundle = null
            }
            activityId.replaceExtras(extras)
            startActivity(activityId)
        } else if (sourceScreen == "FROM_BANKING_SERVICES") {
            val activityId = Intent(activity, MAFCaptureIDActivity::class.java)
            val args = MAFCaptureIDActivity.CaptureIdArgs
            val extras = activityId.extras ?: Bundle()
            try {
                args.currentBundle = extras
                args.validationData = validationData
                args.screenContents = screenContents
                args.idType = "FROM_BANKING_SERVICES"
                args.overseasBranches = overseasBranches
                args.idTypes = listIds
            } finally {
                args.currentBundle = null
            }
            activityId.replaceExtras(extras)
            startActivity(activityId)
        }
    }
}
