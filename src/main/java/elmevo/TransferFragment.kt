/*
 * Bottom sheet that lists text from the shared contentData as bulleted, bold or italic rows, and
 * offers a scan button that asks for the Bluetooth permissions the running Android version needs.
 * contentData must be assigned before the view is created, since onViewCreated reads it. Cancel
 * and the back button both finish the host activity rather than just dismissing the sheet. The
 * three result launchers are registered while the fragment is constructed and are launched later,
 * from click handlers.
 */
package elmevo

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as BluetoothEnableContract
import app.databinding.PanelBinding
import app.textlist.BulletTextAdapter
import app.transfer.viewmodel.ObveTraViewModel
import app.util.finishActivity
import app.util.setOnClickHandler
import com.garvanix.android.R
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.TextItem

class TransferFragment : InjectableBottomSheet() {
    companion object {
        /**
         * Static and shared by every instance, so the last assignment wins; reading it before any
         * assignment throws UninitializedPropertyAccessException.
         */
        lateinit var contentData: ObveTraContentData
    }

    private lateinit var binding: PanelBinding
    val viewModel: ObveTraViewModel by viewModels()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

    val enableBluetoothLauncher = registerForActivityResult(BluetoothEnableContract(), ActivityResultCodeCallback(this))

    private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), BluetoothPermissionsCallback(this))

    fun requestBluetoothPermissions() {
        if (!isAdded) {
            Log.e("Bluetooth", "Fragment is not attached to an activity")
            return
        }

        // From Android 12 (API 31) scanning and connecting need the newer runtime permissions;
        // earlier versions request the legacy pair.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH)
        }
        permissionsLauncher.launch(permissions)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start and tied to this fragment's lifecycle, so the dispatcher removes
        // it when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishActivity()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.panel, container, false)
        return binding.root.apply {
            binding.lifecycleOwner = this@TransferFragment
            binding.model = viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvBullet.layoutManager = LinearLayoutManager(requireContext())

        val indentedItems = listOf(1)
        val startItemsJoined = contentData.tvqw01Sdd.toString()
        // Lines starting with a bullet become bullet items; <b>/<i> tags mark bold or italic text
        binding.rvBullet.adapter =
            BulletTextAdapter(startItemsJoined.split("\n").map { it.trim() }.map { line ->
                when {
                    // A bulleted line gets the bullet flag and is checked only for bold, so italic
                    // tags there set no flag; tags stay in the text, e.g. '• <b>Scan</b> now'
                    // gives TextItem('<b>Scan</b> now', true, false, true).
                    line.startsWith("•") -> {
                        val text = line.substringAfter("•").trim()
                        when {
                            text.contains("<b>") && text.contains("</b>") -> TextItem(text, true, false, true)
                            else -> TextItem(text, false, false, true)
                        }
                    }

                    // Bold is tested first, so a line holding both tag pairs is flagged bold only;
                    // blank lines fall through to a plain empty item.
                    line.contains("<b>") && line.contains("</b>") -> TextItem(line, true, false, false)
                    line.contains("<i>") && line.contains("</i>") -> TextItem(line, false, true, false)

                    else -> {
                        TextItem(line, false, false, false)
                    }
                }
            }.toCollection(ArrayList()), indentedItems)

        binding.btnScan.setOnClickHandler {
            requestBluetoothPermissions()
        }

        binding.btnCancel.setOnClickHandler {
            finishActivity()
        }

        binding.containerBtn.setOnClickHandler {

        }

        viewModel.activateQrResult.observe(viewLifecycleOwner, EventObserver {
        })

    }


}
