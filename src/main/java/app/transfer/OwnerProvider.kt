/*
 * Supplies the transfer fragment itself wherever a fragment-returning function is needed.
 */
package app.transfer

import androidx.fragment.app.Fragment

class OwnerProvider(val fragment: FundTransferFragment) : () -> Fragment {
    override fun invoke() = fragment
}
