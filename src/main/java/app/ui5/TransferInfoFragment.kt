/*
 * Shows the transfer information sheet. Its texts come from content stored as JSON in shared
 * preferences, which is split into headings and a body. The fragment owns the launchers for a
 * chain of requests: LocationPermissionCallback asks for location and then calls
 * requestBluetoothPermissions, and BluetoothPermissionCallback2 then either opens
 * AdvertiseFragment or goes through enableBluetoothLauncher first. contentValue is assigned in
 * onViewCreated and read by the location callback, so it must be set before that result arrives.
 */
package app.ui5

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.databinding.ActionButtonsBinding10
import app.session.AccountPrefs
import app.spans.bold
import app.spans.buildSpanText
import app.spans.space
import app.text.replaceParagraphs
import app.text.stripAllHtmlTagsAndSpaces
import app.transfer.viewmodel.ObveTraViewModel
import app.ui.callbacks4.ConfirmActionCallback
import app.util.setOnClickHandler
import com.garvanix.android.models.ObveTraContentData
import com.google.gson.Gson
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as BluetoothEnableContract
import app.text.extractBetween as extractInnerText

class TransferInfoFragment : ComponentSheetBase() {
    lateinit var binding: ActionButtonsBinding10

    val viewModel by viewModels<ObveTraViewModel>()

    /**
     * The launchers are registered as property initialisers, so they exist before the fragment
     * starts. The Activity Result API requires registration by then.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        LocationPermissionCallback(this)
    )

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var contentValue: ObveTraContentData

    /**
     * Only RESULT_OK opens AdvertiseFragment. Any other result leaves the sheet unchanged.
     */
    val enableBluetoothLauncher = registerForActivityResult(
        BluetoothEnableContract()
    ) { isEnabled ->
        if (isEnabled.resultCode == Activity.RESULT_OK) {
            addFragmentWithTag(AdvertiseFragment().apply {
                sessionId = null
            }, hhk.g_2.a(11218))
        }
    }

    val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        BluetoothPermissionCallback2(this)
    )

    fun requestBluetoothPermissions() {
        // A detached fragment cannot launch a request, so the call only logs and returns.
        if (!isAdded) {
            Log.e("Bluetooth", "Fragment is not attached to an activity")
            return
        }
        // From Android 12 (API 31) it asks for the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT
        // permissions. Older versions get the legacy BLUETOOTH_ADMIN and BLUETOOTH.
        permissionsLauncher.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            else arrayOf(Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH)
        )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is bound to this fragment's lifecycle and is removed when the fragment is
        // destroyed. While it is active, back pops the parent back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionButtonsBinding10.inflate(inflater, container, false).apply {
            // The lifecycle owner lets the layout's bindings observe LiveData from the view model.
            lifecycleOwner = this@TransferInfoFragment
            viewModel = this@TransferInfoFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preference is read twice: once to test that it is non-empty and once to parse it.
        if ((AccountPrefs.sharedPref.getString(app.strings.StringTable.get(26081), "") ?: "").isNotEmpty()) {
            contentValue = Gson().fromJson(
                AccountPrefs.sharedPref.getString(app.strings.StringTable.get(26081), "") ?: "",
                ObveTraContentData::class.java
            )
        } else {
            // Without stored content the model's defaults are shown; the permission callback reads it too.
            contentValue = ObveTraContentData()
        }

        // Each heading is cut from tvqm03Sdd between a start and an end marker: "1. " to newline,
        // "2. " to newline, "3. " to "<b>", and the text inside the bold tags.
        val tvqm01Heading = contentValue.tvqm03Sdd?.extractInnerText(start = "1. ", "\n")
        val tvqm02Heading = contentValue.tvqm03Sdd?.extractInnerText(start = "2. ", "\n")
        val tvqm03Heading = contentValue.tvqm03Sdd?.extractInnerText(start = "3. ", "<b>")
        val tvqm03Heading2 = contentValue.tvqm03Sdd?.extractInnerText(start = "<b>", "</b>")

        val tvqm03Text = contentValue.tvqm03Sdd?.replaceParagraphs("\n\n")?.stripAllHtmlTagsAndSpaces()?.toString()

        // When tvqm03Sdd is null these headings are null, and toString() shows the text "null".
        binding.titleText.text = tvqm01Heading.toString()
        binding.primaryText.text = tvqm02Heading.toString()

        // The third heading is plain text followed by the bold part, with a space after each.
        binding.secondaryText.text = buildSpanText {
            text(tvqm03Heading.toString())
            space()
            bold(text = tvqm03Heading2.toString())
            space()
        }

        // The body keeps paragraph breaks as blank lines and has its tags removed. It stays null
        // when tvqm03Sdd is null.
        binding.subtitleText.text = tvqm03Text

        // A tap on the container goes to PopBackSheetClickListener, which is given this fragment.
        binding.container.setOnClickListener(PopBackSheetClickListener(this))

        binding.btnConfirm.setOnClickHandler(
            callback = ConfirmActionCallback(this, 3)
        )
    }
}
