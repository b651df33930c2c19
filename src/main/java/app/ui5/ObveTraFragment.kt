/*
 * Shows a screen of formatted text items parsed from JSON stored in AccountPrefs, and drives the
 * Bluetooth transfer flow. requestBluetoothPermissions asks for the permissions that match the
 * Android version. BluetoothPermissionCallback then either adds TransferInfoFragment or launches
 * the enable-Bluetooth intent through enableBluetoothLauncher. The back button pops this fragment
 * off the parent back stack.
 */
package app.ui5

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentObveTraBinding
import app.handlers.ActionDispatchHandler
import app.session.AccountPrefs
import app.task.ResultCallback
import app.textlist.BulletTextAdapter
import app.transfer.viewmodel.ObveTraViewModel
import app.ui.callbacks2.ActivityResultHandler
import app.ui.dashboard.ActionClickListener
import app.util.setOnClickHandler
import com.garvanix.android.R
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.TextItem
import com.google.gson.Gson

class ObveTraFragment : ComponentFragmentBase() {
    private val viewModel: ObveTraViewModel by viewModels()
    lateinit var binding: FragmentObveTraBinding
    lateinit var contentData: ObveTraContentData
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this as the lifecycle owner ties the back callback to the fragment, so it stops
        // intercepting back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        })
    }

    /**
     * The launchers are registered in property initializers, which run during construction. That
     * meets the rule that registerForActivityResult must be called before the fragment is created.
     */
    val requestBluetoothPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(this))

    val enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 3) as ActivityResultCallback<ActivityResult>)

    val requestPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), BluetoothPermissionCallback(this))


    fun requestBluetoothPermissions() {
        // A detached fragment only logs an error and requests nothing.
        if (!isAdded) {
            Log.e("Bluetooth", "Fragment is not attached to an activity")
            return
        }

        // Android 12 (API 31) and later use the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT
        // permissions; older versions request the legacy BLUETOOTH_ADMIN and BLUETOOTH pair.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH
            )
        }

        requestPermissionsLauncher.launch(permissions)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_transfer, container, false, null)
        val view = binding.d
        binding.s(this)
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or empty JSON string leaves contentData uninitialized, and the isInitialized
        // check below then skips building the list.
        val contentDataJson = AccountPrefs.prefs.getString(app.strings.StringTable.get(26081), "")
        if (contentDataJson.orEmpty().isNotEmpty()) {
            contentData = Gson().fromJson(AccountPrefs.prefs.getString(app.strings.StringTable.get(26081), "").orEmpty(), ObveTraContentData::class.java)
        }
        if (this::contentData.isInitialized) {
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            val input = contentData.tvqm02Sdd.toString()
            val items = arrayListOf<TextItem>()
            // Each line is trimmed and classified, and the first match wins: a bullet line loses
            // its leading marker and may also be bold, then bold tags are checked, then italic
            // tags, else the line is plain. Tags stay in the text, so "• <b>Note</b>" becomes a
            // bold bullet item "<b>Note</b>". A line with both bold and italic tags counts as bold
            // only, and blank lines become plain empty items.
            input.split("\n").map { it.trim() }.forEach { line ->
                when {
                    line.startsWith("•") -> {
                        val content = line.substringAfter("•").trim()
                        if (content.contains("<b>") && content.contains("</b>")) {
                            items.add(TextItem(content, isBold = true, isBullet = true))
                        } else {
                            items.add(TextItem(content, isBullet = true))
                        }
                    }
                    line.contains("<b>") && line.contains("</b>") -> {
                        items.add(TextItem(line, isBold = true))
                    }
                    line.contains("<i>") && line.contains("</i>") -> {
                        items.add(TextItem(line, isItalic = true))
                    }
                    else -> {
                        items.add(TextItem(line))
                    }
                }
            }
            binding.recycler.adapter = BulletTextAdapter(items)
        }
        // The handlers for both buttons and the outer container are set after the list, so they
        // apply whether or not content data loaded.
        binding.secondButton.setOnClickHandler(ActionDispatchHandler(this, 3))
        binding.firstButton.setOnClickListener(ActionClickListener(this, 1))
        binding.container.setOnClickListener(PopBackClickListener(this))
    }
}
