package kycfragment

import app.component.fragment.KycFragment

/**
 * Gives the KYC option list the screen that owns it, so a picked option updates that screen.
 */
interface KycController {
    val fragment: KycFragment
}
