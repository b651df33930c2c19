package app.forms

import com.garvanix.android.ui.uitf_enrollment.view_forms.AgreementFormsFragment

/**
 * Retry of the agreement forms screen's error dialog: runs the enrollment check again, which
 * loads the forms the screen lists.
 */
class RetryCallback(private val fragment: AgreementFormsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.validateEnrollment()
    }
}
