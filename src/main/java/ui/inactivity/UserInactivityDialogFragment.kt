package ui.inactivity

import app.base.sheet.InjectedSheetFragment as BaseInactivityDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.auth.SharedConfig
import app.auth.ValueHolder
import androidx.databinding.DataBindingUtil as BindingInflater
import app.callbacks5.ActionCallback
import app.callbacks5.ResponseCallback
import app.cardless.withdrawal.ViewBinder
import app.databinding.ConfirmDialogBinding3 as ContractBinding
import app.session.SessionPrefs
import app.share.account.ShareResultHandler
import app.ui3.SessionViewModel as ContractViewModel
import app.util.hideKeyboard
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.UserInactivitySession

/**
 * Dialog fragment that presents session timeout / inactivity warning with countdown and actions.
 */
class UserInactivityDialogFragment : BaseInactivityDialogFragment() {

    var sessionHelper: ValueHolder? = null

    /**
     * Scoped to this fragment and public so the timer and logout action can reach it.
     */
    val viewModel: ContractViewModel by viewModels()

    /** Flag indicating whether the countdown has run out. */
    var sessionExpired: Boolean = false

    /** The countdown timer instance. */
    var countDownTimer: SessionCountDownTimer? = null

    /** The timeout duration in milliseconds. */
    var timeoutMillis: Long = 0

    /** Binding object for the dialog layout. */
    lateinit var binding: ContractBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not dismiss the dialog. Only the actions or the
        // timer end it.
        this.isCancelable = false
        // Must run before the dialog is created, which happens after onCreate.
        this.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.ThemeOverlay_App_BottomSheetDialog
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, 2131624384, container, false, null)
        val root = binding.root
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return root
    }

    /**
     * Without the super call, no dialog state is written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Override to prevent state saving.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the listener for when the dialog is shown to configure the bottom sheet behavior.
        dialog?.setOnShowListener(BottomSheetShowListener())

        hideKeyboard(this)

        // Get the expiry string from preferences and deserialize the session object.
        val expiresString = SessionPrefs.sharedPref.getString(
            "SessionManager.KEY_EXPIRES", ""
        ).orEmpty()

        // The session may be null. The timer and the title both handle that.
        val session: UserInactivitySession? = SharedConfig.config.fromJson(
            expiresString,
            object : TypeToken<UserInactivitySession>() {}.type
        )

        // Initialize and start the countdown timer.
        countDownTimer = SessionCountDownTimer(session, this, timeoutMillis)
        viewModel.titleData.value = session?.bodyWarning?.header.orEmpty()

        countDownTimer?.start()

        // Observe the ViewModel events.
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver(ViewBinder(this, 2)))
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver(ShareResultHandler(this, 2)))
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver(ActionCallback(this, 1)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(ResponseCallback(this, 1)))
    }

}
