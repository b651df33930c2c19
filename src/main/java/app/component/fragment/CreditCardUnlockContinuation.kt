package app.component.fragment

import kycfragment.KycController

/** Hands the KYC option and time lists the screen that owns them. */
open class CreditCardUnlockContinuation(override val fragment: KycFragment) : KycController
