package app.share.account

import activation.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import app.auth.DeviceIdProvider
import com.garvanix.android.ui.share_account.ShareAccountFragment
import app.session.AccountPrefs
import strings.StringTable

/**
 * Acts on the view model's current screen name. One screen starts the
 * shared-accounts check and shows the loading views. The other shares the
 * account, using the device id and a value stored in the account prefs.
 */
internal class ShareAccountStateUpdater(
    private val fragment: ShareAccountFragment,
) : () -> Unit {

    override fun invoke() {
        val vm = fragment.viewModel
        // Only the two screen names below act; any other screen name does nothing.
        when (vm.screenName) {
            StringTable.getString(17300) -> {
                vm.screenName = StringTable.getString(17300)
                // The loading flag is set before the check is launched, so the loading views are
                // already showing while it runs.
                vm.checking.value = true
                CoroutineLauncher.launch(vm.viewModelScope) { LoadAccountsLambda(vm)() }
            }
            StringTable.getString(17301) -> {
                // If the prefs hold no value for the key, or return null, the same default table
                // string is passed.
                fragment.viewModel.shareAccount(
                    DeviceIdProvider.getDeviceId(),
                    AccountPrefs.prefs.getString(StringTable.getString(17302), StringTable.getString(17303))
                        ?: StringTable.getString(17303),
                )
            }
        }
    }
}
