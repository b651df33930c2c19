/*
 * Runs a camera QR scanner screen that turns scanned payment QR text into a TransactionDetail and
 * opens the dashboard screen with it once a matching bank is found. When camera permission is
 * granted, the callback starts ZXingScannerView with this fragment as its result handler.
 * handleResult parses the text with both EmvQrParser and EmvQrValidator, stores the detail and
 * asks the view model to fetch banks. navigateToDashboard matches a detail against bankList and
 * packs it into an Intent. The cameraStarted and cameraPaused flags, shared by the permission
 * callback, onPause and onResume, decide whether a resumed screen asks for the camera again.
 */
package app.qrscan

import app.base.fragment.InjectedScreenFragment as BaseFragment2
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as a_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.auth.EmvQrParser
import app.auth.EmvQrValidator
import app.auth.ErrorDialogManager
import app.auth.PermissionGrantListener as PermissionResultListener
import app.cop.PermissionErrorListener
import app.databinding.ScannerBinding
import app.di.component.GlobalMessageDialog
import app.util.finishActivity
import com.google.zxing.Result
import com.karumi.dexter.Dexter
import com.garvanix.android.R
import com.garvanix.android.models.BankData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.TransactionDetail
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.ui.dashboard.DashboardActivity
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * Implementing ZXingScannerView.ResultHandler lets requestCameraPermission register this fragment
 * with the scanner view, so each decoded code arrives in handleResult.
 */
class QrScanFragment : BaseFragment2(), ZXingScannerView.ResultHandler {

    /**
     * Assigned only in onCreateView. Code that touches it before then throws
     * UninitializedPropertyAccessException, which stopScanner catches as a RuntimeException.
     */
    lateinit var binding: ScannerBinding
    var scannedUri: Uri? = null
    /**
     * Set by handleResult only after a QR has been parsed and a detail built. A failed scan leaves
     * the previous value in place.
     */
    var transactionDetail : TransactionDetail? = null
    /**
     * navigateToDashboard searches this list in order, and the first bank that matches wins. When
     * the list is empty, no bank can match and the no-bank dialog is shown.
     */
    val bankList = arrayListOf<BankData>()
    /**
     * True when onPause stopped a camera that was running, so that onResume knows to request the
     * camera again.
     */
    private var cameraPaused = false
    /**
     * Set by the permission-granted callback just before startCamera, and cleared by onPause.
     */
    private var cameraStarted = false
    /**
     * Scoped to this fragment. The same instance is handed to the layout binding in onCreateView.
     */
    val viewModel: BankViewModel by viewModels()
    /**
     * registerForActivityResult must be called before the fragment reaches CREATED. Running it as
     * a property initializer at construction satisfies that.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(a_2(), PermissionGrantListener(this))

    /**
     * Runs after onCreateView, so binding exists when the permission callback uses it. Clearing
     * cameraPaused here stops the first onResume from starting a second permission request.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        cameraPaused = false
        requestCameraPermission()
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added fresh for a recreated view rather than piling up.
        viewModel.loading.observe(viewLifecycleOwner, ResponseHandler(this, 0))
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver(CallbackRouter(this, 0)))
        viewModel.banks.observe(viewLifecycleOwner, EventObserver(ReceiptActionHandler(this, 0)))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(CopResultObserver(this, 0)))

    }

    /**
     * Inflates the data-binding layout. Setting lifecycleOwner lets LiveData-backed expressions in
     * the layout refresh themselves.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.scanner, container, false)
        val root = binding.root
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return root

    }

    /**
     * The result text is read before the try block, so only failures in parsing or building the
     * detail reach the error dialog below.
     */
    override fun handleResult(result: Result?) {
        val resultString = result!!.text
        try {
            // parse method throws exception when not valid
            EmvQrParser.parse(resultString)
            // Both parsers must accept the string. They keep their output in shared maps
            // (parsedFields and fields) that are read right after, so these calls must come first.
            EmvQrValidator.parse(resultString)
            // The branch is chosen by the parser's paymentSystemId. "com.p2pqrpay" is filled from
            // EmvQrParser.parsedFields, including contactDetails and loyaltyCardNumber. Every
            // other value is filled from EmvQrValidator.fields.
            val transactionDetailTemp = if (EmvQrParser.parsedFields["paymentSystemId"] == "com.p2pqrpay") {
                TransactionDetail(
                    TransactionDetailData(
                        accountNumber = EmvQrParser.parsedFields["merchantCreditAccount"],
                        accountName = EmvQrParser.parsedFields["merchantName"],
                        amount = EmvQrParser.parsedFields["transactionAmount"],
                        bankName = EmvQrParser.parsedFields["acquirerId"],
                        merchantId = EmvQrParser.parsedFields["merchantId"],
                        merchantName = EmvQrParser.parsedFields["merchantName"],
                        merchantMobileNumber = EmvQrParser.parsedFields["merchantMobileNumber"],
                        contactDetails = EmvQrParser.parsedFields["mobileNumber"],
                        paymentType = EmvQrParser.parsedFields["paymentType"],
                        paymentSystemUniqueId = EmvQrParser.parsedFields["paymentSystemId"],
                        loyaltyCardNumber = EmvQrParser.parsedFields["loyaltyCardNumber"],
                        merchantCategoryCode = EmvQrParser.parsedFields["merchantCategoryCode"],
                        referenceLabel = EmvQrParser.parsedFields["referenceLabel"],
                        customerLabel = EmvQrParser.parsedFields["customerLabel"],
                        paymentSystemId = EmvQrParser.parsedFields["paymentSystemId"],
                        globallyUniqueIdentifier = EmvQrParser.parsedFields["globallyUniqueIdentifier"],
                        merchantCity = EmvQrParser.parsedFields["merchantCity"],
                        postalCode = EmvQrParser.parsedFields["postalCode"]
                    )
                )
            }else if (EmvQrParser.parsedFields["paymentSystemId"] == "ph.ppmi.p2m"){
                // For "ph.ppmi.p2m", accountNumber takes merchantCreditAccount and falls back to
                // merchantId. For example, fields holding only merchantId "123" give accountNumber
                // "123". In this branch the stored paymentSystemId is read from the validator's
                // map, not the parser's.
                TransactionDetail(
                    TransactionDetailData(
                        accountNumber = EmvQrValidator.fields.toList().find {
                            it.first == "merchantCreditAccount"
                        }?.second ?: EmvQrValidator.fields.toList().find {
                            it.first == "merchantId"
                        }?.second,
                        accountName = EmvQrValidator.fields["merchantName"],
                        amount = EmvQrValidator.fields["transactionAmount"],
                        bankName = EmvQrValidator.fields["acquirerId"],
                        referenceLabel = EmvQrValidator.fields["referenceLabel"],
                        merchantMobileNumber = EmvQrValidator.fields["mobileNumber"],
                        formatIndicator = EmvQrValidator.fields["formatIndicator"],
                        initiation = EmvQrValidator.fields["initiation"],
                        merchantCategoryCode = EmvQrValidator.fields["merchantCategoryCode"],
                        currencyCode = EmvQrValidator.fields["currencyCode"],
                        merchantName = EmvQrValidator.fields["merchantName"],
                        merchantCity = EmvQrValidator.fields["merchantCity"],
                        postalCode = EmvQrValidator.fields["postalCode"],
                        redundancyCheck = EmvQrValidator.fields["redundancyCheck"],
                        paymentSystemUniqueId = EmvQrValidator.fields["paymentSystemUniqueId"],
                        paymentSystemId = EmvQrValidator.fields["paymentSystemId"],
                        acquirerId = EmvQrValidator.fields["acquirerId"],
                        merchantId = EmvQrValidator.fields["merchantId"],
                        merchantCreditAccount = EmvQrValidator.fields["merchantCreditAccount"],
                        proxyNotifyFlag =  EmvQrValidator.fields["proxyNotifyFlag"],
                        globallyUniqueIdentifier = EmvQrValidator.fields["globallyUniqueIdentifier"],
                        billNumber = EmvQrValidator.fields["billNumber"],
                        storeLabel = EmvQrValidator.fields["storeLabel"],
                        loyaltyOrSubscriberNumber = EmvQrValidator.fields["loyaltyOrSubscriberNumber"],
                        customerLabel = EmvQrValidator.fields["customerLabel"],
                        terminalLabel = EmvQrValidator.fields["terminalLabel"],
                        purposeTransaction = EmvQrValidator.fields["purposeTransaction"],
                        additionalCustomerDataRequest = EmvQrValidator.fields["additionalCustomerDataRequest"],
                        languagePreferences = EmvQrValidator.fields["languagePreferences"],
                        merchantNameAlternateLanguage = EmvQrValidator.fields["merchantNameAlternateLanguage"],
                        merchantCityAlternateLanguage = EmvQrValidator.fields["merchantCityAlternateLanguage"],
                        acquirerRequiredInformation = EmvQrValidator.fields["acquirerRequiredInformation"],
                    )
                )
            }else{
                // Fills the same fields as the p2m branch. Later, navigateToDashboard treats the
                // two differently only by paymentSystemId.
                TransactionDetail(
                    TransactionDetailData(
                        accountNumber = EmvQrValidator.fields.toList().find {
                            it.first == "merchantCreditAccount"
                        }?.second ?: EmvQrValidator.fields.toList().find {
                            it.first == "merchantId"
                        }?.second,
                        accountName = EmvQrValidator.fields["merchantName"],
                        amount = EmvQrValidator.fields["transactionAmount"],
                        bankName = EmvQrValidator.fields["acquirerId"],
                        referenceLabel = EmvQrValidator.fields["referenceLabel"],
                        merchantMobileNumber = EmvQrValidator.fields["mobileNumber"],
                        formatIndicator = EmvQrValidator.fields["formatIndicator"],
                        initiation = EmvQrValidator.fields["initiation"],
                        merchantCategoryCode = EmvQrValidator.fields["merchantCategoryCode"],
                        currencyCode = EmvQrValidator.fields["currencyCode"],
                        merchantName = EmvQrValidator.fields["merchantName"],
                        merchantCity = EmvQrValidator.fields["merchantCity"],
                        postalCode = EmvQrValidator.fields["postalCode"],
                        redundancyCheck = EmvQrValidator.fields["redundancyCheck"],
                        paymentSystemUniqueId = EmvQrValidator.fields["paymentSystemUniqueId"],
                        paymentSystemId = EmvQrValidator.fields["paymentSystemId"],
                        acquirerId = EmvQrValidator.fields["acquirerId"],
                        merchantId = EmvQrValidator.fields["merchantId"],
                        merchantCreditAccount = EmvQrValidator.fields["merchantCreditAccount"],
                        proxyNotifyFlag =  EmvQrValidator.fields["proxyNotifyFlag"],
                        globallyUniqueIdentifier = EmvQrValidator.fields["globallyUniqueIdentifier"],
                        billNumber = EmvQrValidator.fields["billNumber"],
                        storeLabel = EmvQrValidator.fields["storeLabel"],
                        loyaltyOrSubscriberNumber = EmvQrValidator.fields["loyaltyOrSubscriberNumber"],
                        customerLabel = EmvQrValidator.fields["customerLabel"],
                        terminalLabel = EmvQrValidator.fields["terminalLabel"],
                        purposeTransaction = EmvQrValidator.fields["purposeTransaction"],
                        additionalCustomerDataRequest = EmvQrValidator.fields["additionalCustomerDataRequest"],
                        languagePreferences = EmvQrValidator.fields["languagePreferences"],
                        merchantNameAlternateLanguage = EmvQrValidator.fields["merchantNameAlternateLanguage"],
                        merchantCityAlternateLanguage = EmvQrValidator.fields["merchantCityAlternateLanguage"],
                        acquirerRequiredInformation = EmvQrValidator.fields["acquirerRequiredInformation"],
                    )
                )
            }
            // The detail is stored before the bank fetch starts, so it is in place by the time the
            // fetch finishes.
            transactionDetail = transactionDetailTemp
            loadBankList()
        } catch (e: Exception) {
            // Any exception is logged and the camera is stopped so no further scans arrive while
            // the dialog is open. A null exception message falls back to the invalid-QR string,
            // and the dialog action restarts the permission check and, on grant, the camera.
            CrashReporter.logException(e)
            stopScanner()
            val msg =  e.message ?: getString(R.string.scan_invalud_qr_message)
            ErrorDialogManager.showErrorDialog(message = msg, defaultAction =  {
                requestCameraPermission()
            } )

        }

    }

    /**
     * stopScanner tolerates a binding that was never set, so this is safe to call even when no
     * view was created.
     */
    override fun onDestroy() {
        stopScanner()
        super.onDestroy()
    }
    override fun onPause() {
        // Only a camera that was started is restarted on resume: a pause for the permission
        // request itself, or after a refusal, must not ask again.
        cameraPaused = cameraStarted
        // Cleared so that only the next successful permission callback marks the camera as running
        // again.
        cameraStarted = false
        stopScanner()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The first camera start comes from onViewCreated. On resume the camera is restarted
        // whenever onPause stopped a started camera.
        if (cameraPaused) {
            // Cleared before requesting, so a later resume without an intervening pause of a
            // running camera does not ask again.
            cameraPaused = false
            requestCameraPermission()
        }
    }

    /**
     * Updates statusText and loading synchronously, and LiveData value writes must happen on the
     * main thread. getBanks then runs in viewModelScope, which outlives this fragment's view until
     * the view model is cleared.
     */
    fun loadBankList() {
        val bankViewModel = viewModel
        bankViewModel.statusText = "bank_list"
        bankViewModel.loading.value = true
        bankViewModel.viewModelScope.launch {
            bankViewModel.getBanks()
        }
    }
    /**
     * The println calls write to standard output, which Android routes to logcat.
     */
    fun navigateToDashboard(pTransactionDetail: TransactionDetail){
        println("number ${pTransactionDetail.data.merchantMobileNumber}")
        println("P2PNUM ${pTransactionDetail.data.contactDetails}")
        println("loyalty ${pTransactionDetail.data.loyaltyOrSubscriberNumber}")
        println("loyaltyP2P ${pTransactionDetail.data.loyaltyCardNumber}")
        println("customer ${pTransactionDetail.data.customerLabel}")
        // Stays null unless a bank matches. Matching compares the first three characters of
        // bankName and bic: "ABC1234" against "ABCDPHMM" gives "ABC" on both sides. Strings
        // shorter than three characters are compared whole, and a null bankName matches the first
        // bank whose bic is null. On a match, the bank's name, shortName, id and code replace the
        // QR's bank data, and currencyId and currencySymbol are fixed values whatever currencyCode
        // the QR carried.
        var transactionDetailToSend : TransactionDetail? = null

        // The first bank whose bic matches the QR's bankName in its first three characters wins, and the
        // loop breaks there. Later banks with the same bic are ignored.
        for (bank in bankList) {
            // match the bank from the list
            if (pTransactionDetail.data.bankName?.let { it.take(3) } == bank.bic?.let { it.take(3) }) {
                // create the object
                transactionDetailToSend = TransactionDetail(
                    TransactionDetailData(
                        accountNumber = pTransactionDetail.data.accountNumber,
                        amount = pTransactionDetail.data.amount,
                        bankName = bank.name,
                        bankShortName = bank.shortName,
                        bankId = bank.id,
                        bankCode = bank.code,
                        currencyId = 17,
                        currencySymbol = "PHP", // hardcoded
                        contactDetails = pTransactionDetail.data.contactDetails,
                        merchantId = pTransactionDetail.data.merchantId,
                        isQRCode = 1,
                        sendingModeId = null,
                        formatIndicator = pTransactionDetail.data.formatIndicator,
                        initiation = pTransactionDetail.data.initiation,
                        merchantCategoryCode = pTransactionDetail.data.merchantCategoryCode,
                        currencyCode = pTransactionDetail.data.currencyCode,
                        merchantName = pTransactionDetail.data.merchantName,
                        merchantCity = pTransactionDetail.data.merchantCity,
                        postalCode = pTransactionDetail.data.postalCode,
                        redundancyCheck = pTransactionDetail.data.redundancyCheck,
                        paymentSystemId = pTransactionDetail.data.paymentSystemId,
                        acquirerId = pTransactionDetail.data.acquirerId,
                        merchantCreditAccount = pTransactionDetail.data.merchantCreditAccount,
                        proxyNotifyFlag = pTransactionDetail.data.proxyNotifyFlag,
                        globallyUniqueIdentifier = pTransactionDetail.data.globallyUniqueIdentifier,
                        billNumber = pTransactionDetail.data.billNumber,
                        storeLabel = pTransactionDetail.data.storeLabel,
                        loyaltyOrSubscriberNumber = pTransactionDetail.data.loyaltyOrSubscriberNumber,
                        referenceLabel = pTransactionDetail.data.referenceLabel,
                        customerLabel = pTransactionDetail.data.customerLabel,
                        terminalLabel = pTransactionDetail.data.terminalLabel,
                        purposeTransaction = pTransactionDetail.data.purposeTransaction,
                        additionalCustomerDataRequest = pTransactionDetail.data.additionalCustomerDataRequest,
                        languagePreferences = pTransactionDetail.data.languagePreferences,
                        merchantNameAlternateLanguage = pTransactionDetail.data.merchantNameAlternateLanguage,
                        merchantCityAlternateLanguage = pTransactionDetail.data.merchantCityAlternateLanguage,
                        paymentSystemUniqueId = pTransactionDetail.data.paymentSystemUniqueId,
                        acquirerRequiredInformation = pTransactionDetail.data.acquirerRequiredInformation,
                        loyaltyCardNumber = pTransactionDetail.data.loyaltyCardNumber,
                        merchantMobileNumber = pTransactionDetail.data.merchantMobileNumber,
                        paymentType = pTransactionDetail.data.paymentType,
                        accountName = pTransactionDetail.data.accountName
                    )
                )
                // Stops at the first match, so later banks never overwrite
                // transactionDetailToSend.
                break
            }
        }

        // sending ro dashboard
        if (transactionDetailToSend != null) {
            // ref is used only by the generic branch. For example, paymentSystemId "com.p2pqrpay"
            // with bankShortName "PNB" leads to action "QR" with reference "TRANSFER_TO_ANY_PNB".
            val ref =
                if (transactionDetailToSend.data.bankShortName == "PNB") "TRANSFER_TO_ANY_PNB"
                else "TRANSFER_TO_OTHER_BANK"
                // Dispatches on paymentSystemId: "ph.ppmi.p2m" sends action "QR_P2M",
                // "ph.ppmi.p2b" sends "QR_P2B", and any other value sends "QR" together with ref.
                if (transactionDetailToSend.data.paymentSystemId == "ph.ppmi.p2m") {
                    // A freshly built Intent carries no extras, so intent.extras is null and a new
                    // Bundle is used.
                    val intent = Intent(activity, DashboardActivity::class.java)
                    val spec = DashboardActivity.ExtrasSpec
                    val extras = intent.extras ?: Bundle()
                    try {
                        // ExtrasSpec is shared. Its properties are assigned only while
                        // currentBundle points at this bundle, and finally clears it even if a
                        // setter throws.
                        spec.currentBundle = extras
                        spec.transactionDetail = transactionDetailToSend
                        spec.action = "QR_P2M"
                    } finally {
                        spec.currentBundle = null
                    }
                    // Installs the bundle filled through the spec onto the intent before it is
                    // launched.
                    intent.replaceExtras(extras)

                    startActivity(intent)
                    // The P2M and P2B branches close the scanner after launching. The generic QR
                    // branch starts the dashboard without finishing, so the scanner stays on the
                    // back stack.
                    finishActivity()
                    
                } else if (transactionDetailToSend.data.paymentSystemId == "ph.ppmi.p2b"){
                    val intent = Intent(activity, DashboardActivity::class.java)
                    val spec = DashboardActivity.ExtrasSpec
                    val extras = intent.extras ?: Bundle()
                    try {
                        spec.currentBundle = extras
                        spec.transactionDetail = transactionDetailToSend
                        spec.action = "QR_P2B"
                    } finally {
                        spec.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    startActivity(intent)
                    finishActivity()

                } else {
                    val intent = Intent(activity, DashboardActivity::class.java)
                    val spec = DashboardActivity.ExtrasSpec
                    val extras = intent.extras ?: Bundle()
                    try {
                        spec.currentBundle = extras
                        spec.transactionDetail = transactionDetailToSend
                        spec.action = "QR"
                        spec.reference = ref
                    } finally {
                        spec.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    startActivity(intent)

                }

        } else {

            // With no matching bank, the camera is stopped and the dialog's action repeats the
            // permission check, which restarts scanning once permission is granted.
            stopScanner()
            //error message push if not present
            ErrorDialogManager.showErrorDialog(message = getString(R.string.scan_no_bank_found),  defaultAction =  {
                requestCameraPermission()
            } )

        }
    }

    fun showErrorDialog() {
        val dlg = GlobalMessageDialog.newInstance(
            "",
            getString(R.string.unregistered_qr_message),
            getString(R.string.scan_qr_not_registered),
            getString(R.string.close),
            {
                // requireActivity throws if the fragment is no longer attached when this action
                // runs.
                requireActivity().finish()
            }
        )

        dlg.show(parentFragmentManager, dlg.tag)
    }
    /* check
    for the permission and use of camera in the android
     */
    fun requestCameraPermission() {
        // requireContext throws if the fragment is detached. The error dialogs call this method
        // again later, from their actions.
        val context = requireContext()
        // cameraStarted is set before startCamera, so a pause at any later point marks the camera
        // for a restart. Setting the result handler routes each decode to handleResult.
        val onPermissionGranted = {
            cameraStarted = true
            binding.scannerView.setResultHandler(this)
            binding.scannerView.startCamera()
        }

        // onSameThread delivers Dexter's callbacks on the calling thread, here the main thread,
        // which the view calls in the granted callback rely on.
        Dexter
            .withContext(context)
            .withPermissions(arrayListOf(Manifest.permission.CAMERA))
            .withListener(PermissionResultListener(onPermissionGranted, context))
            .withErrorListener(PermissionErrorListener(context))
            .onSameThread()
            .check()

    }

    fun stopScanner() {
        try {

            // RuntimeException also covers UninitializedPropertyAccessException from a binding
            // that was never set. The exception is logged and teardown continues.
            binding.scannerView.stopCamera()

        } catch (e: RuntimeException) {
            CrashReporter.logException(e)
        }
    }
}
