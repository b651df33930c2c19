package app.auth2

import app.di.component.PreferenceWriter
import app.network.repository.ApiRepository
import app.session.AccountPrefs
import com.garvanix.android.models.ConfigData
import com.garvanix.android.models.Result
import storage.PreferenceStore

/**
 * The app's configuration parameters (`configuration/params`), e.g. the minimum version number
 * that decides the force-update dialog. The onboarding's and the home's loads both come here; a
 * loaded configuration is stored (as ProfileLoader stores the profile) under the keys the screens
 * read its flags and dates from.
 */
class ConfigLoader(private val repository: ApiRepository) {

    suspend fun loadConfig(): Result<ConfigData> = repository.fetchConfig().also { if (it is Result.Success) store(it.data) }

    private fun store(config: ConfigData) {
        val store = AccountPrefs.sharedPref
        mapOf(
            "AccountManager.KEY_IS_ENABLED_MAA" to config.isEnableMAA,
            // the pre-login Open account's check (SignUpCallback kind 2) reads the same flag under this key
            hhk.g_2.a(25527) to config.isEnableMAA,
            "AccountManager.KEY_IS_ENABLED_UITF" to config.isEnabledUITF,
            "AccountManager.KEY_IS_ENABLED_DIRECT_INVESTMENT" to (config.isEnabledDirectInvestment == true),
            "AccountManager.KEY_IS_ENABLED_REDEEM" to (config.isEnabledRedemption == true),
            "AccountManager.KEY_IS_ENABLED_USA" to (config.isEnabledUSA == true),
            "AccountManager.KEY_IS_ENABLED_UPDATE_CSA" to config.isEnabledUpdateCsa,
            "AccountManager.KEY_IS_ENABLED_VIEW_NAVPU" to config.isEnableViewNavpu,
            "AccountManager.KEY_IS_ENABLED_CC_REWARD" to config.isEnabledCCReward,
            "AccountManager.KEY_IS_ENABLED_CC_VIEW_PIN" to config.isEnabledCCViewPin,
            "AccountManager.KEY_IS_ENABLED_CARD_CONTROL" to config.ccCardControlEnabled,
            "AccountManager.KEY_IS_ENABLED_MFA_CARD_CONTROL" to config.ccCardControlMFAEnabled,
            "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL" to config.isEnabledMFATransactional,
            "AccountManager.KEY_IS_ENABLED_PUSH_NOTIFICATION" to config.isEnablePushNotification,
            // the Home's bell (ProfileUpdateCallback kind 0) listens for taps only while this flag is set
            hhk.g_2.a(31993) to config.isEnableBellIcon,
        ).forEach { (key, enabled) ->
            PreferenceWriter.write(enabled, store, store.preferences.edit(), PreferenceStore.encodeKey(key))
        }
        AccountPrefs.setFtMaxDate(config.scheduledFTMaxDate)
        AccountPrefs.setBpMaxDate(config.scheduledBPMaxDate)
    }
}
