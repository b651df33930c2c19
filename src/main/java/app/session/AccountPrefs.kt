package app.session

import storage.PreferenceStore
import app.di.component.PreferenceWriter as BooleanPrefWriter

/**
 * A flat key-value view over sharedPref. Every getter reads the store on each access and caches
 * nothing. A missing key gives false or an empty string, never null.
 */
object AccountPrefs {

    // Must be assigned before any read or write below.
    lateinit var sharedPref: PreferenceStore

    // The same store under the other names its readers use.
    val prefs: PreferenceStore get() = sharedPref
    val store: PreferenceStore get() = sharedPref
    val preferences: PreferenceStore get() = sharedPref
    val preferenceStore: PreferenceStore get() = sharedPref
    val instance: PreferenceStore get() = sharedPref
    val accountPrefs: PreferenceStore get() = sharedPref
    val securePreferences: PreferenceStore get() = sharedPref
    val securePrefs: PreferenceStore get() = sharedPref

    /**
     * The elvis operator turns a stored null into "", so callers cannot tell an empty token from a
     * missing one.
     */
    val biometricToken: String
        get() = sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: ""

    val hasAccount: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_HAS_ACCOUNT", false)

    val hasCreditCard: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_HAS_CREDIT_CARD", false)

    val hasUitf: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_HAS_UITF", false)

    val isEnabledBiometrics: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_BIOMETRICS", false)

    val isEnabledUitf: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_UITF", false)

    val isFromIxsaFen: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_IS_FROM_IXSAFEN", false)

    val isFull: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_IS_FULL", false)

    val maaDaDate: String
        get() = sharedPref.getString("AccountManager.KEY_MAA_DA_DATE", "") ?: ""

    val maaProductId: String
        get() = sharedPref.getString("AccountManager.KEY_MAA_PRODUCT_ID", "") ?: ""

    val maaRefNo: String
        get() = sharedPref.getString("AccountManager.KEY_MAA_REF_NO", "") ?: ""

    val maaRegisteredRefNo: String
        get() = sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: ""

    val maaTncDate: String
        get() = sharedPref.getString("AccountManager.KEY_MAA_TNC_DATE", "") ?: ""

    val photoUrl: String
        get() = sharedPref.getString("AccountManager.KEY_PHOTO_URL", "") ?: ""

    // Writers store values under an encoded key.
    fun setBpMaxDate(value: String) {
        // Each setter opens its own editor. Two setters called in a row make two separate edits,
        // not one batch.
        StringPrefWriter.write(sharedPref, value, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_BP_MAX_DATE"))
    }

    /**
     * Nullable setters hand null straight to StringPrefWriter, which decides how a null is stored.
     */
    fun setBiometricType(biometricType: String?) {
        StringPrefWriter.write(sharedPref, biometricType, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_BIOMETRIC_TYPE"))
    }

    fun setBiometricToken(biometricToken: String?) {
        StringPrefWriter.write(sharedPref, biometricToken, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_BIOMETRIC_TOKEN"))
    }

    fun setBirthDateIxsafen(birthDate: String?) {
        StringPrefWriter.write(sharedPref, birthDate, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_BIRTH_DATE_IXSAFEN"))
    }

    fun setChannelId(value: String) {
        StringPrefWriter.write(sharedPref, value, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.CHANNEL_ID"))
    }

    fun setConsentCollection(consentCollection: String?) {
        StringPrefWriter.write(sharedPref, consentCollection, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_CONSENT_COLLECTION"))
    }

    fun setCountryBirth(countryOfBirth: String?) {
        StringPrefWriter.write(sharedPref, countryOfBirth, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_COUNTRY_BIRTH"))
    }

    fun setData(data: String?) {
        StringPrefWriter.write(sharedPref, data, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_DATA"))
    }

    fun setObveTraStatus(obveTraStatus: String?) {
        StringPrefWriter.write(sharedPref, obveTraStatus, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_DEVICE_TRANSFER_STATUS"))
    }

    fun setEmail(value: String) {
        StringPrefWriter.write(sharedPref, value, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_EMAIL"))
    }

    fun setFtMaxDate(value: String) {
        StringPrefWriter.write(sharedPref, value, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_FT_MAX_DATE"))
    }

    fun setFullNameIxsafen(fullNameIxsafen: String?) {
        StringPrefWriter.write(sharedPref, fullNameIxsafen, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_FULL_NAME_IXSAFEN"))
    }

    fun setGreetings(greetings: String?) {
        StringPrefWriter.write(sharedPref, greetings, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_GREETINGS"))
    }

    /**
     * BooleanPrefWriter takes the value first and the store second. StringPrefWriter takes the
     * store first. Keep each order when adding a setter.
     */
    fun setHasAccount(isAccountAssigned: Boolean) {
        BooleanPrefWriter.write(isAccountAssigned, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_HAS_ACCOUNT"))
    }

    fun setHasCheckbook(hasCheckbook: Boolean) {
        BooleanPrefWriter.write(hasCheckbook, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_HAS_CHECKBOOK"))
    }

    fun setHasCreditCard(hasCreditCard: Boolean) {
        BooleanPrefWriter.write(hasCreditCard, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_HAS_CREDIT_CARD"))
    }

    fun setHasUitf(hasUitf: Boolean) {
        BooleanPrefWriter.write(hasUitf, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_HAS_UITF"))
    }

    fun setInitial(value: String) {
        StringPrefWriter.write(sharedPref, value, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_INITIAL"))
    }

    fun setMaaProductId(maaProductId: String?) {
        StringPrefWriter.write(sharedPref, maaProductId, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_MAA_PRODUCT_ID"))
    }

    fun setMaaProductName(maaProductName: String?) {
        StringPrefWriter.write(sharedPref, maaProductName, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_MAA_PRODUCT_NAME"))
    }

    fun setMaaRegisteredRefNo(maaRegisteredRefNo: String?) {
        StringPrefWriter.write(sharedPref, maaRegisteredRefNo, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_MAA_REGISTERED_REF_NO"))
    }

    fun setMobileNumber(value: String) {
        StringPrefWriter.write(sharedPref, value, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_MOBILE_NUMBER"))
    }

    fun setPhoto(photo: String?) {
        StringPrefWriter.write(sharedPref, photo, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_PHOTO"))
    }

    fun setPhotoUrl(photoUrl: String?) {
        StringPrefWriter.write(sharedPref, photoUrl, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_PHOTO_URL"))
    }

    fun setProductId(productId: String?) {
        StringPrefWriter.write(sharedPref, productId, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_PRODUCT_ID"))
    }

    fun setShareAccount(isShareAccount: Boolean) {
        BooleanPrefWriter.write(isShareAccount, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_IS_SHARE_ACCOUNT"))
    }

    fun setUsername(username: String?) {
        StringPrefWriter.write(sharedPref, username, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_USERNAME"))
    }

    /**
     * This writes false rather than removing the entry, so the key stays present after a reset.
     */
    fun resetFromIxsafen() {
        BooleanPrefWriter.write(false, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_IS_FROM_IXSAFEN"))
    }

    fun resetClientEnrollmentCsaId() {
        // The editor is built by hand because the value is a number. For example, 0 becomes the
        // string "0", which is passed through encodeValue before it is stored.
        val editor = sharedPref.preferences.edit()
        editor.putString(
            PreferenceStore.encodeKey("AccountManager.KEY_CLIENT_ENROLLMENT_CSA_ID"),
            PreferenceStore.encodeValue(sharedPref, 0.toString())
        )
        // apply() queues the write and returns without reporting whether it succeeded.
        editor.apply()
    }

    fun resetUpdateCsa() {
        BooleanPrefWriter.write(false, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_IS_UPDATE_CSA"))
    }

    /**
     * Clearing writes an empty string instead of removing the key. This matches the "" default
     * that the getters fall back to.
     */
    fun clearRequestType() {
        StringPrefWriter.write(sharedPref, "", sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_REQUEST_TYPE"))
    }

    fun clearRequestReason() {
        StringPrefWriter.write(sharedPref, "", sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_REQUEST_REASON"))
    }

    fun clearLastNameEkyc() {
        StringPrefWriter.write(sharedPref, "", sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_LAST_NAME_EKYC"))
    }

    fun clearFirstNameEkyc() {
        StringPrefWriter.write(sharedPref, "", sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_FIRST_NAME_EKYC"))
    }

    fun setAccountValue(input: String) {
        // The key text comes from hhk.g_2.a(7084) rather than a literal. It still passes through
        // encodeKey like every other key.
        StringPrefWriter.write(sharedPref, input, sharedPref.preferences.edit(), PreferenceStore.encodeKey(hhk.g_2.a(7084)))
    }
}
