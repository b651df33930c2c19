package app.callbacks5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.accountform.MaoBoaReviewFragment
import com.garvanix.android.R

/**
 * Shown once the nominated username and password are saved (NominateCredentialsFragment's
 * nominatePassword): the chosen username, and Continue on to the application's review step with
 * the flow's validation data and entry point.
 */
class PasswordConfirmationFragment : BaseScreenFragment2() {
    var username: String = ""
    var entryPoint: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_password_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvPasswordConfirmationUsername).text = username
        view.findViewById<Button>(R.id.btnPasswordConfirmationContinue).setOnClickListener {
            NominateCredentialsFragment.validationData?.let { flags ->
                addFragment(MaoBoaReviewFragment.newInstance(flags, entryPoint, null))
            }
        }
    }

    companion object {
        fun newInstance(fragment: NominateCredentialsFragment) = PasswordConfirmationFragment().apply {
            username = fragment.binding.txtUsername.text.toString()
            entryPoint = fragment.storedKey
        }
    }
}
