package app.bottomsheet

class ViewStateHandler(val fragment: PasswordDialogFragment) : Function0<Unit> {
    override fun invoke() {
        // This replays the login the sheet started last (authType); any other value does nothing.
        if (fragment.viewModel.authType == hhk.g_2.a(15659)) {
            fragment.submitPassword()
        } else if (fragment.viewModel.authType == hhk.g_2.a(15660)) {
            fragment.authenticateWithBiometric()
        }
    }
}
