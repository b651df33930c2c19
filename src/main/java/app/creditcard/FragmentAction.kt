/*
 * Callable whose work depends on mode. Mode 0 casts the fragment to CreditCardDetailFragment,
 * configures the object returned by uf.d_2.a_2 with the balance_card_icon layout, colors and the
 * view lifecycle owner, and calls a() on it. Any other mode casts it to MoreFragment, stores true
 * under a preference key and turns on the request-transfer service and its switch. A fragment that
 * does not match its mode makes the cast throw ClassCastException.
 */
package app.creditcard

import app.ui3.ReplaceableFragment
import com.garvanix.android.R
import common.requestTransferParams
import display.DisplayUtils
import app.account2.MoreFragment
import storage.PreferenceStore
import app.di.component.saveEncryptedBoolean as saveBoolean
import app.session.AccountPrefs
import strings.StringLookup

class FragmentAction(
    private val fragment: ReplaceableFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> {
            (fragment as CreditCardDetailFragment).run {
                val context = requireContext()
                uf.d_2.a_2(context).apply {
                    D = R.layout.balance_card_icon
                    d(11)
                    c(uf.c_2.ALIGN_ANCHOR)
                    b(uf.b_2.ALIGN_ANCHOR)
                    o = 0.5f
                    c = 1.0f
                    g(200)
                    h(8)
                    i(8)
                    k = DisplayUtils.dpToPx(context, 3)
                    f()
                    E = true
                    I = false
                    H = false
                    U = false
                    F = context.getColor(R.color.flage)
                    G = xf.d_2(0)
                    t = requireContext().getColor(R.color.surface_secondary_light)
                    e(uf.n_2.NONE)
                    K = viewLifecycleOwner
                }.a()
            }
        }

        else -> {
            val store = AccountPrefs.prefs
            // The encrypted true flag is written before the service toggle below.
            saveBoolean(true, store, store.preferences.edit(), PreferenceStore.key(StringLookup.get(22002)))
            with(fragment as MoreFragment) {
                // isFirstLoad is held false while the service is toggled and the switch is
                // checked, then set back to true, so code that reads it during these calls sees
                // false.
                this.isFirstLoad = false
                viewModel.toggleRequestTransferService(requestTransferParams())
                binding.toggleThree.setChecked(true)
                this.isFirstLoad = true
            }
        }
    }
}
