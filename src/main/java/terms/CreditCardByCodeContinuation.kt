package terms

import com.garvanix.android.ui.terms.TermsActivity

/**
 * What the terms screen's hold-on dialog goes back to: the terms screen that opened it, whose
 * view model carries on when the user confirms.
 */
class CreditCardByCodeContinuation(val activity: TermsActivity?)
