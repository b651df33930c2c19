/*
 * Shows a dialog that cannot be cancelled, where the user approves or rejects a pending
 * redemption, and drives the multi-factor steps that follow. onViewCreated fills the summary
 * fields, sets up the buttons and subscribes helper objects to the MFAViewModel's LiveData
 * streams. Requests such as redeem, biometric-token verification and transaction verification
 * first set loading to true and then run in the view model's coroutine scope. onStart checks
 * location permission and whether location is on, then starts fused location updates and the
 * expiry countdown; onStop removes the updates and onDismiss cancels the countdown. Results come
 * back through the observers into methods such as onRedeemTransactional and showError. These
 * branch on the transaction type or the view model's error code to start biometrics, open a
 * success screen, show a dialog or resubmit.
 */
package app.evreza

import activation.CoroutineLauncher
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.WorkSource
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.R
import app.auth.BiometricAuthenticator
import app.auth.CrashReporter
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.databinding.EvreZaBinding
import app.di.component.GlobalMessageDialog
import app.mfa3.PinBottomSheetDialogFragment
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.spans.buildSpanText
import app.text.StringUtils2
import app.text2.StringFormatter
import app.ui4.ToastFactory
import app.util.ViewUtils
import app.util.getCurrentActivity
import app.util.finishActivity
import app.util.hideKeyboard
import callbacks.LoadStateObserver
import callbacks.RetryAction
import app.collections.CollectionUtils2
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFARedeemTransactional
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.uitf.redemption.RedemptionSuccessActivity
import app.context.AppContextProvider
import text.MessageFormatter
import handlers.OnActionClick
import handlers.SpanTextBuilder
import listeners.OnCancelClick
import app.auth.TransactionAuth
import app.mfa3.GeocoderCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.gson.reflect.TypeToken
import androidx.viewbinding.ViewBindings
import java.io.IOException
import java.lang.reflect.Type
import java.util.Locale

/**
 * The fields below are public and mutable, so the helper objects built with this fragment as an
 * argument (observers, listeners, the timer and the location callback) can reach them.
 */
class RedeemChallengeDialogFragment : BaseDialogFragment() {

    /**
     * Read once, in onViewCreated; when it is null, the type, account, amount, date and
     * description views keep whatever the layout gives them.
     */
    var paymentSummary: PaymentSummary? = null
    /**
     * While this is null, proceedToTransaction shows a wait toast and returns, submitTransaction
     * falls back to an id from shared preferences, and updateTransactionId shows "----".
     */
    var transaction: Transaction? = null
    /**
     * Assigned only in onCreateView. Any method that touches binding, including
     * updateTransactionId when a geocoder or map callback calls it, must run after view creation,
     * or the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EvreZaBinding

    /**
     * onStart creates and starts a new countdown whenever timerStarted is false; onDismiss cancels
     * it and sets the field back to null.
     */
    var timer: ExpiryCountdownTimer? = null
    var timerStarted = false
    /**
     * Kept so that onStop can pass the same callback instance to removeLocationUpdates; each call
     * to requestLocationUpdates overwrites it.
     */
    var locationCallback: LocationUpdateCallback? = null
    var googleMap: GoogleMap? = null
    /**
     * All three strings start from the same StringLookup entry; location is later replaced by the
     * locality and country label built in updateLocationAddress.
     */
    var location: String = StringLookup.StringTable.get(22648)
    /**
     * Replaced by the refNo of each MFARedeemTransactional that arrives, and sent with the
     * biometric token in verifyBiometricToken.
     */
    var refNo: String = StringLookup.StringTable.get(22648)
    /**
     * This class only reads this value: submitTransaction sends it together with the transaction
     * id.
     */
    var transactionRefNo: String = StringLookup.StringTable.get(22648)

    /**
     * The view model lives in this fragment's own ViewModelStore, so its LiveData and any running
     * viewModelScope work outlive a re-created view but end when the fragment is destroyed for
     * good. A Fragment implements HasDefaultViewModelProviderFactory, so the fragment's default
     * extras and factory are the ones used.
     */
    val viewModel: MFAViewModel by run {
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            MFAViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
        )
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created. BottomSheetActivity receives the grant result,
     * and onStart launches the request when fine location permission is missing.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        BottomSheetActivity(this)
    )

    /**
     * Turns coordinates into a place label stored in location and then refreshes the labels. On
     * API 33 and later the listener form of Geocoder is used through GeocoderCompat; below that
     * the blocking overload asks for at most one result.
     */
    fun updateLocationAddress(latitude: Double, longitude: Double) {
        // Captured before the lookup so that it can replace a missing country name in the result.
        val displayCountry = Locale.getDefault().displayCountry
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result arrives later through the listener
            GeocoderCompat.getFromLocation(geocoder, latitude, longitude, GeocodeResultListener(displayCountry, this))
            // This runs before the listener reports back, so the labels are refreshed with
            // whatever location held at that moment.
            updateTransactionId()
            return
        }
        // An IOException from the blocking geocoder is sent to CrashReporter and treated as no
        // result, which leaves location unchanged.
        val fromLocation: List<Address>? = try {
            geocoder.getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            CrashReporter.logException(e)
            null
        }
        // A null or empty result leaves both location and the labels untouched; on this path
        // updateTransactionId runs only when an address was found.
        if (!fromLocation.isNullOrEmpty()) {
            val locality = CollectionUtils2.first(fromLocation).locality
            val countryName = CollectionUtils2.first(fromLocation).countryName
            // A missing locality becomes an empty string, and a missing country name falls back to
            // the display country of the device locale.
            location = MessageFormatter.join(locality ?: "", "", countryName ?: displayCountry)
            updateTransactionId()
        }
    }

    /**
     * Starts biometric authentication for this device id, and ErrorDialogListener receives the
     * outcome. The current activity must be a non-null AppCompatActivity, or the cast throws
     * before authentication begins.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun authenticateBiometrics() {
        val deviceId = DeviceIdProvider.getDeviceId()
        val activity = getCurrentActivity()
        BiometricAuthenticator.authenticate(deviceId, activity as AppCompatActivity, ErrorDialogListener(this))
    }

    /**
     * Sends the stored biometric token and the current refNo to the redeem coroutine. If the
     * preference is missing or null, the token falls back to an empty string.
     */
    fun verifyBiometricToken() {
        val model = viewModel
        val token = AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: ""
        // Copied into a local before the launch, so the coroutine uses the value as it was at call
        // time even if a later transactional replaces the field.
        val refNo = refNo
        // Set on the main thread before the coroutine starts, so the LoadStateObserver registered
        // in onViewCreated shows the loading state at once.
        model.loading.value = true
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared, not
        // when the dialog's view is destroyed.
        CoroutineLauncher.launch(model.viewModelScope, null, null, { RedeemWithSubCoroutine(model, token, refNo)() }, 3)
    }

    /**
     * Stores the transactional's refNo before branching, so a biometric verification that follows
     * sends this refNo. The branch then depends on the transaction type.
     */
    fun onRedeemTransactional(transactional: MFARedeemTransactional) {
        refNo = transactional.refNo
        when (transactional.getTransactionType()) {
            MFA_TRANSACTION_TYPE.TRANSACTION -> {
            }
            // Authentication succeeds or fails through ErrorDialogListener, which can lead on to
            // verifyBiometricToken with the refNo stored above.
            MFA_TRANSACTION_TYPE.BIOMETRICS -> authenticateBiometrics()
            // Passes userData to RedemptionSuccessActivity as its summary extra, starts that
            // activity, and then calls finishActivity with this fragment.
            MFA_TRANSACTION_TYPE.UNKNOWN -> {
                val userData = transactional.userData
                val intent = Intent(activity, RedemptionSuccessActivity::class.java)
                val extrasSpec = RedemptionSuccessActivity.Companion
                val extras = intent.extras ?: Bundle()
                // The companion is attached to the bundle only for the summary assignment; the
                // finally block detaches it even if that assignment throws, so the shared
                // companion does not stay tied to this bundle.
                try {
                    extrasSpec.attachBundle(extras)
                    extrasSpec.summary = userData
                } finally {
                    extrasSpec.attachBundle(null)
                }
                // An Intent built from a context and a class has no extras at first, so the new
                // Bundle created above is the one filled in and set here.
                intent.replaceExtras(extras)
                startActivity(intent)
                finishActivity(this)
            }
        }
    }

    /**
     * Launches the redeem coroutine with a transaction id and transactionRefNo. The id comes from
     * the loaded transaction; failing that, from a stored preference; failing that, it is an empty
     * string. showError also calls this on NO_RESPONSE, so it can run more than once for one
     * dialog.
     */
    fun submitTransaction() {
        val model = viewModel
        val transactionId = transaction?.transactionId
            ?: (PrefsHolder.sharedPref.getString(hhk.g_2.a(15532), "") ?: "")
        // Copied into a local so the coroutine sends the reference as it was at launch.
        val refNo = transactionRefNo
        model.loading.value = true
        CoroutineLauncher.launch(model.viewModelScope, null, null, { RedeemCoroutine(model, transactionId, refNo)() }, 3)
    }

    /**
     * Takes the SDK's TransactionResponse for the loaded transaction. Only when the mode is ONLINE
     * does it attach the response and launch verification with the stored identity and
     * TransactionAuth.configKey; with any other mode it returns having done nothing.
     */
    fun proceedToTransaction(response: TransactionResponse) {
        try {
            // Copied into a local so the null check and every later use see the same instance,
            // even if the field changes.
            val transaction = transaction
            if (transaction == null) {
                val context = context
                // Falls back to the application context when this fragment is not attached, so the
                // toast can still be shown.
                ToastFactory.create(context ?: AppContextProvider.get(), "Please wait while we get information about your transaction.").show()
                return
            }
            // Modes are compared by their toString text, so two modes with the same text are
            // treated as equal.
            if (transaction.transactionMode.toString() == TransactionMode.ONLINE.toString()) {
                transaction.setTransactionResponse(response)
                val model = viewModel
                val userIdentity = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
                // TypeToken gives Gson the Identity type. If nothing is stored, fromJson returns
                // null and the non-null cast below throws into the catch; malformed JSON also ends
                // up there.
                val type: Type = object : TypeToken<Identity>() {}.type
                val identity = SharedConfig.gson.fromJson(userIdentity, type) as Identity
                val registrationUrl = TransactionAuth.configKey
                CoroutineLauncher.launch(model.viewModelScope, null, null, { TransactionVerifyAction(model, transaction, identity, registrationUrl)() }, 3)
                return
            }
        } catch (e: Exception) {
            showError("We are unable to process your request, Please try again later.")
        }
    }

    /**
     * Setting isCancelable to false blocks dismissal by the back button and by touching outside,
     * so the dialog closes only through code such as dismiss in showError. setStyle is called here
     * because it must run before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.MfaDialogTheme)
    }

    /**
     * Inflates digital_key and checks, in a fixed order, that every required child exists,
     * throwing NullPointerException with the resource name of the first id that is missing. Only
     * some of the checked views are passed into EvreZaBinding; the others are verified but not
     * kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against a
        // container; the dialog window hosts the returned view.
        val root = inflater.inflate(R.layout.digital_key, null, false)
        val id1 = R.id.btn_accept
        val btnAccept = ViewBindings.findChildViewById<View>(root, id1) as AppCompatButton?
        if (btnAccept != null) {
            val id2 = R.id.btn_reject
            val btnReject = ViewBindings.findChildViewById<View>(root, id2) as AppCompatButton?
            if (btnReject != null) {
                val id3 = R.id.card_mfa_challenge
                if ((ViewBindings.findChildViewById<View>(root, id3) as MaterialCardView?) != null) {
                    val id4 = R.id.chk_copy_transaction_id
                    if ((ViewBindings.findChildViewById<View>(root, id4) as AppCompatImageView?) != null) {
                        val id5 = R.id.field_trx_category
                        if ((ViewBindings.findChildViewById<View>(root, id5) as AppCompatTextView?) != null) {
                            val id6 = R.id.field_trx_origin
                            if ((ViewBindings.findChildViewById<View>(root, id6) as AppCompatTextView?) != null) {
                                val id7 = R.id.field_trx_timestamp
                                if ((ViewBindings.findChildViewById<View>(root, id7) as AppCompatTextView?) != null) {
                                    val id8 = R.id.field_trx_type
                                    if ((ViewBindings.findChildViewById<View>(root, id8) as AppCompatTextView?) != null) {
                                        val id9 = R.id.field_trx_value
                                        if ((ViewBindings.findChildViewById<View>(root, id9) as AppCompatTextView?) != null) {
                                            val id10 = R.id.field_trx_where
                                            if ((ViewBindings.findChildViewById<View>(root, id10) as AppCompatTextView?) != null) {
                                                val id11 = R.id.frm_mfa_actions
                                                if ((ViewBindings.findChildViewById<View>(root, id11) as LinearLayoutCompat?) != null) {
                                                    val id12 = R.id.frm_mfa_code
                                                    if ((ViewBindings.findChildViewById<View>(root, id12) as LinearLayoutCompat?) != null) {
                                                        val id13 = R.id.frm_mfa_info
                                                        if ((ViewBindings.findChildViewById<View>(root, id13) as LinearLayoutCompat?) != null) {
                                                            val id14 = R.id.loading_status
                                                            if ((ViewBindings.findChildViewById<View>(root, id14) as LinearLayoutCompat?) != null) {
                                                                val id15 = R.id.lyt_cophone_info
                                                                if ((ViewBindings.findChildViewById<View>(root, id15) as LinearLayoutCompat?) != null) {
                                                                    val id16 = R.id.lyt_map
                                                                    if ((ViewBindings.findChildViewById<View>(root, id16) as LinearLayoutCompat?) != null) {
                                                                        val id17 = R.id.map_container_view
                                                                        val mapContainerView = ViewBindings.findChildViewById<View>(root, id17) as FragmentContainerView?
                                                                        if (mapContainerView != null) {
                                                                            val id18 = R.id.progressbar
                                                                            val progressbar = ViewBindings.findChildViewById<View>(root, id18) as ProgressBar?
                                                                            if (progressbar != null) {
                                                                                val id19 = R.id.txt_amount
                                                                                val txtAmount = ViewBindings.findChildViewById<View>(root, id19) as AppCompatTextView?
                                                                                if (txtAmount != null) {
                                                                                    val id20 = R.id.txt_date
                                                                                    val txtDate = ViewBindings.findChildViewById<View>(root, id20) as AppCompatTextView?
                                                                                    if (txtDate != null) {
                                                                                        val id21 = R.id.txt_description
                                                                                        val txtDescription = ViewBindings.findChildViewById<View>(root, id21) as AppCompatTextView?
                                                                                        if (txtDescription != null) {
                                                                                            val id22 = R.id.txt_location
                                                                                            val txtLocation = ViewBindings.findChildViewById<View>(root, id22) as AppCompatTextView?
                                                                                            if (txtLocation != null) {
                                                                                                val id23 = R.id.txt_mfa_expiry_countdown
                                                                                                val txtMfaExpiryCountdown = ViewBindings.findChildViewById<View>(root, id23) as AppCompatTextView?
                                                                                                if (txtMfaExpiryCountdown != null) {
                                                                                                    val id24 = R.id.txt_reference_id
                                                                                                    val txtReferenceId = ViewBindings.findChildViewById<View>(root, id24) as AppCompatTextView?
                                                                                                    if (txtReferenceId != null) {
                                                                                                        val id25 = R.id.txt_source_account
                                                                                                        val txtSourceAccount = ViewBindings.findChildViewById<View>(root, id25) as AppCompatTextView?
                                                                                                        if (txtSourceAccount != null) {
                                                                                                            val id26 = R.id.txt_type
                                                                                                            val txtType = ViewBindings.findChildViewById<View>(root, id26) as AppCompatTextView?
                                                                                                            if (txtType != null) {
                                                                                                                // Throws ClassCastException if the root of the
                                                                                                                // layout is not a ConstraintLayout.
                                                                                                                val layout = root as ConstraintLayout
                                                                                                                // The arguments are positional, so their order must
                                                                                                                // match the EvreZaBinding constructor. Swapping two
                                                                                                                // of the same-type text views would still compile
                                                                                                                // and put text in the wrong field.
                                                                                                                binding = EvreZaBinding(layout, btnAccept, btnReject, mapContainerView, progressbar, txtAmount, txtDate, txtDescription, txtLocation, txtMfaExpiryCountdown, txtReferenceId, txtSourceAccount, txtType)
                                                                                                                return layout
                                                                                                            } else {
                                                                                                                val id = id26
                                                                                                                // getResourceName returns the package:type/entry
                                                                                                                // form, so the exception names the exact id that is
                                                                                                                // missing; every other branch below does the same
                                                                                                                // for its own id.
                                                                                                                throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                                                            }
                                                                                                        } else {
                                                                                                            val id = id25
                                                                                                            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                                                        }
                                                                                                    } else {
                                                                                                        val id = id24
                                                                                                        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                                                    }
                                                                                                } else {
                                                                                                    val id = id23
                                                                                                    throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                                                }
                                                                                            } else {
                                                                                                val id = id22
                                                                                                throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                                            }
                                                                                        } else {
                                                                                            val id = id21
                                                                                            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                                        }
                                                                                    } else {
                                                                                        val id = id20
                                                                                        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                                    }
                                                                                } else {
                                                                                    val id = id19
                                                                                    throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                                }
                                                                            } else {
                                                                                val id = id18
                                                                                throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                            }
                                                                        } else {
                                                                            val id = id17
                                                                            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                        }
                                                                    } else {
                                                                        val id = id16
                                                                        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                    }
                                                                } else {
                                                                    val id = id15
                                                                    throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                                }
                                                            } else {
                                                                val id = id14
                                                                throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                            }
                                                        } else {
                                                            val id = id13
                                                            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                        }
                                                    } else {
                                                        val id = id12
                                                        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                    }
                                                } else {
                                                    val id = id11
                                                    throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                                }
                                            } else {
                                                val id = id10
                                                throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                            }
                                        } else {
                                            val id = id9
                                            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                        }
                                    } else {
                                        val id = id8
                                        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                    }
                                } else {
                                    val id = id7
                                    throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                                }
                            } else {
                                val id = id6
                                throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                            }
                        } else {
                            val id = id5
                            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                        }
                    } else {
                        val id = id4
                        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                    }
                } else {
                    val id = id3
                    throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
                }
            } else {
                val id = id2
                throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
            }
        } else {
            val id = id1
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
        }
    }

    /**
     * Cancels the countdown and sets the field to null, so no tick reaches the dialog after
     * dismissal; location updates are stopped separately in onStop.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val toCancel = timer
        if (toCancel != null) {
            toCancel.cancel()
            timer = null
        }
    }

    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    /**
     * Runs on every start, so coming back from the permission prompt or the location settings
     * screen repeats this check. If fine location permission is missing, the permission request is
     * launched. If permission is granted but location is off, the settings dialog is shown and
     * neither updates nor the timer start. If both are in place, updates start and, while
     * timerStarted is false, a new countdown starts.
     */
    override fun onStart() {
        super.onStart()
        val context = requireContext()
        if (LocationUtils.hasLocationPermission(context)) {
            val context = requireContext()
            if (LocationUtils.isLocationEnabled(context)) {
                requestLocationUpdates()
                if (!timerStarted) {
                    // Started inside also and then stored in timer, so onDismiss can cancel it.
                    timer = ExpiryCountdownTimer(this).also { it.start() }
                }
                return
            }
            val requireContext = requireContext()
            LocationUtils.showLocationSettingsDialog(requireContext)
            return
        }
        val permissionLauncher = permissionLauncher
        // The result goes to the BottomSheetActivity that was registered with the launcher;
        // onStart runs the check again when the fragment restarts.
        permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
    }

    /**
     * Uses the binding created in onCreateView. Observers are tied to the view lifecycle, so a
     * re-created view registers fresh ones and the old ones stop with the old view. Click handlers
     * are set last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = getDialog()
        if (dialog != null) {
            // The show listener is attached to the dialog here, after the view exists and before
            // the dialog is displayed.
            dialog.setOnShowListener(BottomSheetShowListener())
        }
        hideKeyboard(this)
        // The map is looked up in the child fragment manager because it sits in map_container_view
        // inside this dialog; if it is not a SupportMapFragment, no map callback is set.
        val mapFragment = getChildFragmentManager().findFragmentById(R.id.map_container_view)
        if (mapFragment is SupportMapFragment) {
            mapFragment.getMapAsync(MapReadyHandler(this))
        }
        // Fills the reference and location labels before any geocoder result arrives; a missing
        // transaction shows "----".
        updateTransactionId()
        val summary = paymentSummary
        if (summary != null) {
            // A stored boolean flag chooses the label; if it is absent it counts as false, which
            // gives "Partial Redemption".
            val type = if (AccountPrefs.sharedPref.getBoolean(StringLookup.StringTable.get(17382), false)) {
                "Full Redemption"
            } else {
                "Partial Redemption"
            }
            binding.txtType.setText(type)
            binding.txtSourceAccount.setText(summary.sourceAccountNumber)
            val sb = StringBuilder()
            sb.append(FormatUtils.getCurrencySymbol(summary.currencySymbol))
            sb.append(' ')
            // The currency symbol and a space are already in sb, so StringFormatter's formatted
            // amount follows them in the same builder; the amount is passed as a Double.
            val text = StringFormatter.appendFormat(1, "", sb, arrayOf<Any>(summary.amount.toDouble()))
            binding.txtAmount.setText(text)
            // Shows the time at which the view is created, using the pattern "MMM dd, yyyy hh:mm
            // a" (12-hour clock with AM/PM); it is not a time taken from the summary.
            binding.txtDate.setText(FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "MMM dd, yyyy hh:mm a"))
            binding.txtDescription.setText(summary.remarks)
        }
        // Runs before any click handler is set, so the buttons are made visible first and only
        // then wired up.
        disableActionButtons()
        val loading = viewModel.loading
        val viewLifecycleOwner = getViewLifecycleOwner()
        // LoadStateObserver reacts to every loading value, including the true value set before
        // each launch.
        val loadStateObserver = LoadStateObserver(this, 2)
        loading.observe(viewLifecycleOwner, Observer(loadStateObserver))
        val transactionData = viewModel.transactionResult
        val viewLifecycleOwner2 = getViewLifecycleOwner()
        // Each of these streams gets its own handler object, built with this fragment and a
        // selector constant; a re-created view subscribes them again.
        transactionData.observe(viewLifecycleOwner2, EventObserver(ActionHandler(this, 0)))
        val transactionData2 = viewModel.transactionData
        val viewLifecycleOwner3 = getViewLifecycleOwner()
        transactionData2.observe(viewLifecycleOwner3, EventObserver(MFACallback(this, MFACallback.K_MFA_INITIALIZE)))
        val redeemData = viewModel.redeemData
        val viewLifecycleOwner4 = getViewLifecycleOwner()
        redeemData.observe(viewLifecycleOwner4, EventObserver(BillerSelectionCallback(this, BillerSelectionCallback.K_CB_TRANSACTIONAL)))
        val redeemOtpData = viewModel.redeemOtpData
        val viewLifecycleOwner5 = getViewLifecycleOwner()
        redeemOtpData.observe(viewLifecycleOwner5, EventObserver(BottomSheetCallback(this, BottomSheetCallback.K_CB_TRANSACTIONAL)))
        val validationErrors = viewModel.validationErrors
        val viewLifecycleOwner6 = getViewLifecycleOwner()
        validationErrors.observe(viewLifecycleOwner6, EventObserver(QrPaymentsListCallback(this, QrPaymentsListCallback.K_CB_VALIDATION)))
        val errorMessage = viewModel.errorMessage
        val viewLifecycleOwner7 = getViewLifecycleOwner()
        errorMessage.observe(viewLifecycleOwner7, EventObserver(QrAccountCallback(this, QrAccountCallback.K_CB_FAILURE)))
        // Accept is wired through ViewUtils.setOnClickHandler, while Reject uses a plain click
        // listener.
        ViewUtils.setOnClickHandler(binding.btnAccept, OnActionClick(this, 1))
        val rejectButton = binding.btnReject
        rejectButton.setOnClickListener(OnCancelClick(this, 1))
    }

    /**
     * Passes both action buttons to ViewUtils.show; onViewCreated calls this before it sets the
     * click handlers.
     */
    fun disableActionButtons() {
        ViewUtils.show(binding.btnAccept)
        ViewUtils.show(binding.btnReject)
    }

    /**
     * Requires location permission, which onStart checks before calling this; the lint warning is
     * suppressed here because the check lives in the caller.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // High accuracy, every 2 s, at most every 1 s.
        val request = LocationRequest.Builder(100, 2000L).setMinUpdateIntervalMillis(Math.min(1000L, 2000L)).build()
        // Updates are delivered on the main looper, so LocationUpdateCallback runs on the UI
        // thread and can touch views.
        val looper = Looper.getMainLooper()
        // Each call creates a new callback and stores it. onStop removes only the stored one, so
        // onStart and onStop must stay paired, or an earlier callback keeps receiving updates.
        locationClient.requestLocationUpdates(request, LocationUpdateCallback(this, locationClient).also { locationCallback = it }, looper)
    }

    /**
     * Refreshes two labels. txtLocation is rebuilt by buildSpanText from a SpanTextBuilder given
     * this fragment, and txtReferenceId shows StringUtils2.takeLast applied with 4 to the
     * transaction id. With no transaction loaded, "----" is shown.
     */
    fun updateTransactionId() {
        binding.txtLocation.setText(buildSpanText(SpanTextBuilder(this, 1)))
        val transactionId = transaction?.transactionId
        val displayValue = if (transactionId != null) {
            StringUtils2.takeLast(4, transactionId)
        } else {
            "----"
        }
        binding.txtReferenceId.setText(displayValue)
    }

    /**
     * The branch is chosen from viewModel.errorCode, not from message, so the code must be set
     * before this is called; message is only the text shown to the user. A null code matches no
     * comparison and takes the last branch.
     */
    fun showError(message: String) {
        val code = viewModel.errorCode
        when {
            // These codes replace this dialog with a PIN bottom sheet: it is shown on the parent
            // fragment manager first, then this dialog is dismissed.
            code == "LMFA_001_ESM" ||
            code == "LMFA_004_ESM" ||
            code == "mfa_challenge_rejected" -> {
                val fragment = PinBottomSheetDialogFragment()
                fragment.show(getParentFragmentManager(), fragment.getTag())
                dismiss()
            }
            // The first and second biometric failures show a retry dialog whose positive action is
            // RetryAction; this dialog stays open behind it.
            code == "bio_auth_first_failed" ||
            code == "bio_auth_second_failed" -> {
                val instance = GlobalMessageDialog.Factory.newInstance(header = getString(R.string.error_biometric_title), content = message, positiveText = getString(R.string.txt_retry), positiveAction = RetryAction(this, 1))
                instance.show(getParentFragmentManager(), instance.getTag())
            }
            // Shows an acknowledgement dialog labelled with the code; its action is
            // NavigateHomeAction with selector 0.
            code == "MFATRAN07" -> {
                val instance = GlobalMessageDialog.Factory.newInstance("MFATRAN07", getString(R.string.error_dialog_title), message, getString(R.string.i_understand), NavigateHomeAction(this, 0))
                instance.show(getParentFragmentManager(), instance.getTag())
            }
            // The third biometric failure shows a dialog built from only an id, a title and the
            // message, with no retry action passed.
            code == "bio_auth_third_failed" -> {
                val instance = GlobalMessageDialog.Factory.newInstance("mfa_biometric_auth", getString(R.string.error_dialog_title), message)
                instance.show(getParentFragmentManager(), instance.getTag())
            }
            // Calls submitTransaction again, which sets loading and relaunches the redeem with the
            // current transaction id and transactionRefNo.
            code == "NO_RESPONSE" -> {
                submitTransaction()
            }
            else -> {
                // Every other code goes to the shared error dialog with a null title, the message,
                // a NavigateHomeAction and a StateDispatchAction.
                ErrorDialogManager.showErrorDialogWithDefaults(null, message, NavigateHomeAction(this, NavigateHomeAction.K_NAV_LOCKOUT_PLACEHOLDER), StateDispatchAction(this, StateDispatchAction.K_ACT_DETAILS), 1)
            }
        }
    }
}
