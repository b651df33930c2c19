/*
 * Screen that asks for a photo of the front or back of an ID. onViewCreated sets the title from
 * isBackSide and the stored ID type, and starts loading data through the view model according to
 * entryPoint. It also restores and watches the photo content field and hooks observers to three
 * view model events. launchCaptureActivity opens CaptureIDActivity with the current validationData
 * and screenContents packed into the intent extras. isBackSide and entryPoint must be set before
 * the view is created.
 */
package app.accountform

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
import app.databinding.BaseButtonsBinding
import app.session.AccountPrefs
import app.strings.StringTable
import app.ui.callbacks5.ContentCallback
import app.ui.callbacks5.MixedClickCallback
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity
import kotlinx.coroutines.launch
import org.json.JSONArray
import ui.dialog.ActionResultHandler

class IdPhotoFragment : BaseInjectedSettingsFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: BaseButtonsBinding

    val viewModel: OnboardingViewModel by viewModels()

    /**
     * Read once in onViewCreated to pick the title text, so later changes do not update the title.
     */
    @JvmField
    var isBackSide = false

    @JvmField
    val pendingItems: ArrayList<Any> = ArrayList()

    /**
     * Assigned in onViewCreated; IdContentWatcher reads it, so it is ready only after that point.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Only "FROM_OPEN_ACCOUNT" and "FROM_BANKING_SERVICES" trigger loading and launching; any
     * other value does neither.
     */
    @JvmField
    var entryPoint: String = StringTable.lookup(7741)

    val fileArrayV2 = JSONArray()

    /**
     * Passed unchanged to CaptureIDActivity and may still be null at launch.
     */
    @JvmField
    var validationData: ListOfValidationData? = null
    @JvmField
    var screenContents: List<ScreenContentsData?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BaseButtonsBinding.inflate(inflater, container, false)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views while this fragment is active.
        binding.lifecycleOwner = this
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This preferences file also holds the "idContent" text restored below and saved by
        // IdContentWatcher.
        sharedPreferences = requireActivity().getSharedPreferences("ProceedToIDScanner", Context.MODE_PRIVATE)
        if (isBackSide) {
            binding.titleView.text = "Now let's take a photo of the back side of your ${AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_ID_TYPE", "") ?: ""}."
        } else {
            binding.titleView.text = "Now let's take a photo of the front side of your ${AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_ID_TYPE", "") ?: ""}."
        }
        // The open-account flow loads screen contents. The banking-services flow marks loading and
        // fetches the next list in the view model's scope, so that fetch is tied to the view model
        // rather than to this view.
        if (entryPoint == "FROM_OPEN_ACCOUNT") {
            viewModel.loadScreenContents()
        } else if (entryPoint == "FROM_BANKING_SERVICES") {
            val model = viewModel
            model.isLoading.value = true
            model.viewModelScope.launch { model.fetchNextList() }
        }
        val text = sharedPreferences.getString("idContent", "")
        // The text is restored before the watcher is attached, so restoring it does not write it
        // back to preferences.
        binding.lblPhotoContent1.setText(text)
        binding.lblPhotoContent1.addTextChangedListener(IdContentWatcher(this))

        // Observers use viewLifecycleOwner, so they are removed when this fragment's view is
        // destroyed.
        viewModel.addressSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver(MixedClickCallback(this, 3))
        )
        viewModel.contactSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver(ActionResultHandler(this, 5))
        )
        viewModel.screenContents.observe(
            viewLifecycleOwner,
            EventObserver(ContentCallback(this, 2))
        )
    }

    /**
     * Does nothing when entryPoint matches neither flow.
     */
    fun launchCaptureActivity() {
        if (entryPoint == "FROM_OPEN_ACCOUNT") {
            val intent = Intent(activity, CaptureIDActivity::class.java).also {
                // A newly built Intent has no extras yet, so a fresh Bundle is created to be
                // filled.
                var extras = it.extras
                if (extras == null) {
                    extras = Bundle()
                }
                // The args object writes into the bundle only while it is attached
                CaptureIDActivity.CaptureIDArgs.also { args ->
                    try {
                        args.currentBundle = extras
                        args.validationData = validationData
                        args.screenContentsData = screenContents
                        args.captureLabelVal = "FROM_OPEN_ACCOUNT"
                    } finally {
                        // finally detaches the bundle even if a setter throws, so the shared
                        // CaptureIDArgs object does not keep holding it.
                        args.currentBundle = null
                    }
                }
                // The filled bundle is put back on the intent, because the args object wrote into
                // the separate bundle, not into the intent.
                it.replaceExtras(extras)
            }
            startActivity(intent)
        } else if (entryPoint == "FROM_BANKING_SERVICES") {
            // Same packing as above; only captureLabelVal differs.
            val intent = Intent(activity, CaptureIDActivity::class.java).also {
                var extras = it.extras
                if (extras == null) {
                    extras = Bundle()
                }
                CaptureIDActivity.CaptureIDArgs.also { args ->
                    try {
                        args.currentBundle = extras
                        args.validationData = validationData
                        args.screenContentsData = screenContents
                        args.captureLabelVal = "FROM_BANKING_SERVICES"
                    } finally {
                        args.currentBundle = null
                    }
                }
                it.replaceExtras(extras)
            }
            startActivity(intent)
        }
    }
}
