/*
 * Keeps the account holder's profile, product, onboarding and biometric values in one
 * PreferenceStore held in sharedPref; touching any member before it is assigned makes Kotlin throw
 * UninitializedPropertyAccessException. Reads pass a literal key to the store's getString or
 * getBoolean with an empty-string or false default, and turn a null string into an empty one. Most
 * writes pass four things to StringPrefWriter.write or BooleanPrefWriter.write: the value, the
 * store, a fresh editor from sharedPref.preferences, and the key run through
 * PreferenceStore.encodeKey. Many entries can be reached under several names, such as a property,
 * a set function and aliases, and all of these end on the same key string. A key change must
 * therefore be made at every place the key is spelled.
 */
package app.session

import storage.PreferenceStore
import app.di.component.PreferenceWriter as BooleanPrefWriter

/**
 * Being an object, it has one instance per process, so every caller shares whichever store was
 * last assigned to sharedPref. Reassigning it sends all later reads and writes to the new store at
 * once.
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
    val writer: PreferenceStore get() = sharedPref
    /**
     * Despite its name, this is not a default value but one more alias that returns the store
     * itself.
     */
    val DEFAULT_VALUE: PreferenceStore get() = sharedPref

    var biometricToken: String
        get() = sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: ""
        @JvmName("biometricTokenPut") set(value) = setBiometricToken(value)

    /**
     * Shares its key with hasAcc further down; it is false when the store has no entry.
     */
    val hasAccount: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_HAS_ACCOUNT", false)

    /**
     * Same key as hasCC below.
     */
    val hasCreditCard: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_HAS_CREDIT_CARD", false)

    val hasUitf: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_HAS_UITF", false)

    /**
     * No setter in this object writes this key; isBiometricsEnabled returns it.
     */
    val isEnabledBiometrics: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_BIOMETRICS", false)

    val isEnabledUitf: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_UITF", false)

    /**
     * Reads the key that setIsFromIxsafen and resetFromIxsafen both write.
     */
    val isFromIxsaFen: Boolean
        get() = sharedPref.getBoolean("AccountManager.KEY_IS_FROM_IXSAFEN", false)

    /**
     * Its key is the result of StringLookup.StringTable.get(17382) rather than a literal, so the
     * key text is not spelled out here; it is false when no entry is found.
     */
    val isFull: Boolean
        get() = sharedPref.getBoolean(StringLookup.StringTable.get(17382), false)

    val maaDaDate: String
        get() = sharedPref.getString("AccountManager.KEY_MAA_DA_DATE", "") ?: ""

    val maaProductId: String
        get() = sharedPref.getString("AccountManager.KEY_MAA_PRODUCT_ID", "") ?: ""

    /**
     * Its key is the result of hhk.g_2.a(17216); getMaaApplicationRefNo returns this value.
     */
    val maaRefNo: String
        get() = sharedPref.getString(hhk.g_2.a(17216), "") ?: ""

    var maaRegisteredRefNo: String
        get() = sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: ""
        @JvmName("maaRegisteredRefNoPut") set(value) = setMaaRegisteredRefNo(value)

    val maaTncDate: String
        get() = sharedPref.getString("AccountManager.KEY_MAA_TNC_DATE", "") ?: ""

    /**
     * Same clash avoidance as above, this time with setPhotoUrl.
     */
    var photoUrl: String
        get() = sharedPref.getString("AccountManager.KEY_PHOTO_URL", "") ?: ""
        @JvmName("photoUrlPut") set(value) = setPhotoUrl(value)

    // Writers store values under an encoded key.
    fun setBpMaxDate(value: String) {
        // Each setter takes its own editor from sharedPref.preferences, so two setters called one
        // after another make two separate writes rather than one combined edit.
        StringPrefWriter.write(sharedPref, value, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_BP_MAX_DATE"))
    }

    /**
     * The parameter is nullable and is handed to the writer as is; what a null stores is decided
     * inside StringPrefWriter.write.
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

    /**
     * The key here has no KEY_ segment; CHANNEL_ID below reads the same spelling.
     */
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

    /**
     * Writes KEY_DEVICE_TRANSFER_STATUS, the key that DEVICE_TRANSFER_STATUS reads, although the
     * function name does not say so.
     */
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
     * BooleanPrefWriter.write takes the value first and the store second, the reverse of
     * StringPrefWriter.write. Swapping the order in a new setter would fail to type-check, since a
     * Boolean and a PreferenceStore cannot stand in for each other.
     */
    fun setHasAccount(isAccountAssigned: Boolean) {
        BooleanPrefWriter.write(isAccountAssigned, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_HAS_ACCOUNT"))
    }

    /**
     * Read back through hasCheckBook.
     */
    fun setHasCheckbook(hasCheckbook: Boolean) {
        BooleanPrefWriter.write(hasCheckbook, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_HAS_CHECKBOOK"))
    }

    fun setHasCreditCard(hasCreditCard: Boolean) {
        BooleanPrefWriter.write(hasCreditCard, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_HAS_CREDIT_CARD"))
    }

    fun setHasUitf(hasUitf: Boolean) {
        BooleanPrefWriter.write(hasUitf, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_HAS_UITF"))
    }

    /**
     * Both initial and INITIAL read and write this key.
     */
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

    /**
     * Also read and written through SHARE_ACCOUNT.
     */
    fun setShareAccount(isShareAccount: Boolean) {
        BooleanPrefWriter.write(isShareAccount, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_IS_SHARE_ACCOUNT"))
    }

    /**
     * Read back through USERNAME.
     */
    fun setUsername(username: String?) {
        StringPrefWriter.write(sharedPref, username, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_USERNAME"))
    }

    /**
     * Writes false to the same key as setIsFromIxsafen, so it has the same effect as
     * setIsFromIxsafen(false).
     */
    fun resetFromIxsafen() {
        BooleanPrefWriter.write(false, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_IS_FROM_IXSAFEN"))
    }

    /**
     * Builds the edit by hand instead of going through StringPrefWriter. Both the key and the
     * value are encoded, and the value is the text of 0, so the stored entry is
     * encodeValue(sharedPref, "0") under the encoded key.
     */
    fun resetClientEnrollmentCsaId() {
        val editor = sharedPref.preferences.edit()
        editor.putString(
            PreferenceStore.encodeKey("AccountManager.KEY_CLIENT_ENROLLMENT_CSA_ID"),
            PreferenceStore.encodeValue(sharedPref, 0.toString())
        )
        // Saves the edit; an editor whose changes are never applied stores nothing.
        editor.apply()
    }

    /**
     * Always stores false; nothing in this object stores true under this key.
     */
    fun resetUpdateCsa() {
        BooleanPrefWriter.write(false, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_IS_UPDATE_CSA"))
    }

    /**
     * Clears by writing an empty string through the writer, not by removing the entry; the three
     * clear functions below work the same way.
     */
    fun clearRequestType() {
        StringPrefWriter.write(sharedPref, "", sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_REQUEST_TYPE"))
    }

    fun clearRequestReason() {
        StringPrefWriter.write(sharedPref, "", sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_REQUEST_REASON"))
    }

    fun clearLastNameEkyc() {
        // Clears the EKYC last-name key only; setLname writes a different key, KEY_LAST_NAME.
        StringPrefWriter.write(sharedPref, "", sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_LAST_NAME_EKYC"))
    }

    fun clearFirstNameEkyc() {
        StringPrefWriter.write(sharedPref, "", sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_FIRST_NAME_EKYC"))
    }

    /**
     * Its key is the result of hhk.g_2.a(7084) rather than a literal.
     */
    fun setAccountValue(input: String) {
        StringPrefWriter.write(sharedPref, input, sharedPref.preferences.edit(), PreferenceStore.encodeKey(hhk.g_2.a(7084)))
    }

    // The property and call forms of the accessors above, as their callers write them.
    var email: String
        @JvmName("emailValue") get() = sharedPref.getString("AccountManager.KEY_EMAIL", "") ?: ""
        /**
         * Without the rename, this setter and the setEmail function would both compile to
         * setEmail(String) and clash. The getter is renamed to emailValue as well.
         */
        @JvmName("emailPut") set(value) = setEmail(value)

    /**
     * The same pattern holds for the properties below that wrap a set function: a literal-key
     * getter and a setter that calls the matching function, both renamed for the JVM.
     */
    var mobileNumber: String
        @JvmName("mobileNumberValue") get() = sharedPref.getString("AccountManager.KEY_MOBILE_NUMBER", "") ?: ""
        @JvmName("mobileNumberPut") set(value) = setMobileNumber(value)

    var photo: String
        @JvmName("photoValue") get() = sharedPref.getString("AccountManager.KEY_PHOTO", "") ?: ""
        @JvmName("photoPut") set(value) = setPhoto(value)

    var greetings: String
        @JvmName("greetingsValue") get() = sharedPref.getString("AccountManager.KEY_GREETINGS", "") ?: ""
        @JvmName("greetingsPut") set(value) = setGreetings(value)

    /**
     * Reads KEY_BIOMETRIC_TYPE, the key that setBiometricType writes.
     */
    var biometricType: String
        @JvmName("biometricTypeValue") get() = sharedPref.getString("AccountManager.KEY_BIOMETRIC_TYPE", "") ?: ""
        @JvmName("biometricTypePut") set(value) = setBiometricType(value)

    var birthDateIxsafen: String
        @JvmName("birthDateIxsafenValue") get() = sharedPref.getString("AccountManager.KEY_BIRTH_DATE_IXSAFEN", "") ?: ""
        @JvmName("birthDateIxsafenPut") set(value) = setBirthDateIxsafen(value)

    var fullNameIxsafen: String
        @JvmName("fullNameIxsafenValue") get() = sharedPref.getString("AccountManager.KEY_FULL_NAME_IXSAFEN", "") ?: ""
        @JvmName("fullNameIxsafenPut") set(value) = setFullNameIxsafen(value)

    var countryBirth: String
        @JvmName("countryBirthValue") get() = sharedPref.getString("AccountManager.KEY_COUNTRY_BIRTH", "") ?: ""
        @JvmName("countryBirthPut") set(value) = setCountryBirth(value)

    var consentCollection: String
        @JvmName("consentCollectionValue") get() = sharedPref.getString("AccountManager.KEY_CONSENT_COLLECTION", "") ?: ""
        @JvmName("consentCollectionPut") set(value) = setConsentCollection(value)

    var maaProductName: String
        @JvmName("maaProductNameValue") get() = sharedPref.getString("AccountManager.KEY_MAA_PRODUCT_NAME", "") ?: ""
        @JvmName("maaProductNamePut") set(value) = setMaaProductName(value)

    var initial: String
        @JvmName("initialValue") get() = sharedPref.getString("AccountManager.KEY_INITIAL", "") ?: ""
        @JvmName("initialPut") set(value) = setInitial(value)

    /**
     * A second reader of KEY_HAS_ACCOUNT alongside hasAccount; writes go through setHasAccount.
     */
    var hasAcc: Boolean
        @JvmName("hasAccValue") get() = sharedPref.getBoolean("AccountManager.KEY_HAS_ACCOUNT", false)
        @JvmName("hasAccPut") set(value) = setHasAccount(value)

    /**
     * A second name for hasCreditCard, writing through setHasCreditCard.
     */
    var hasCC: Boolean
        @JvmName("hasCCValue") get() = sharedPref.getBoolean("AccountManager.KEY_HAS_CREDIT_CARD", false)
        @JvmName("hasCCPut") set(value) = setHasCreditCard(value)

    var hasCheckBook: Boolean
        @JvmName("hasCheckBookValue") get() = sharedPref.getBoolean("AccountManager.KEY_HAS_CHECKBOOK", false)
        @JvmName("hasCheckBookPut") set(value) = setHasCheckbook(value)

    var USERNAME: String
        @JvmName("USERNAMEValue") get() = sharedPref.getString("AccountManager.KEY_USERNAME", "") ?: ""
        @JvmName("USERNAMEPut") set(value) = setUsername(value)

    /**
     * Duplicates initial, with the same key and the same setter.
     */
    var INITIAL: String
        @JvmName("INITIALValue") get() = sharedPref.getString("AccountManager.KEY_INITIAL", "") ?: ""
        @JvmName("INITIALPut") set(value) = setInitial(value)

    var CHANNEL_ID: String
        @JvmName("CHANNEL_IDValue") get() = sharedPref.getString("AccountManager.CHANNEL_ID", "") ?: ""
        @JvmName("CHANNEL_IDPut") set(value) = setChannelId(value)

    var PRODUCT_ID: String
        @JvmName("PRODUCT_IDValue") get() = sharedPref.getString("AccountManager.KEY_PRODUCT_ID", "") ?: ""
        @JvmName("PRODUCT_IDPut") set(value) = setProductId(value)

    // Written on the logout reset (app.account2.SnackbarShownResetCallback), like the entries above.
    var CIF_NUMBER: String
        @JvmName("CIF_NUMBERValue") get() = sharedPref.getString("AccountManager.KEY_CIF_NUMBER", "") ?: ""
        /**
         * Has no named setter, so it writes through putString below, which takes the same path as
         * the set functions.
         */
        @JvmName("CIF_NUMBERPut") set(value) = putString("AccountManager.KEY_CIF_NUMBER", value)

    var ekycData: String
        @JvmName("ekycDataValue") get() = sharedPref.getString("AccountManager.KEY_EKYC_DATA", "") ?: ""
        @JvmName("ekycDataPut") set(value) = putString("AccountManager.KEY_EKYC_DATA", value)

    var FirstTimeLogin: String
        @JvmName("FirstTimeLoginValue") get() = sharedPref.getString("AccountManager.KEY_FIRST_TIME_LOGIN", "") ?: ""
        @JvmName("FirstTimeLoginPut") set(value) = putString("AccountManager.KEY_FIRST_TIME_LOGIN", value)

    var MAA_PARENT_PRODUCT_ID: String
        @JvmName("MAA_PARENT_PRODUCT_IDValue") get() = sharedPref.getString("AccountManager.KEY_MAA_PARENT_PRODUCT_ID", "") ?: ""
        @JvmName("MAA_PARENT_PRODUCT_IDPut") set(value) = putString("AccountManager.KEY_MAA_PARENT_PRODUCT_ID", value)

    /**
     * Builds the same call as each set function, starting from a literal key. An entry written
     * here is encoded exactly as if a named setter had written it.
     */
    private fun putString(key: String, value: String?) {
        StringPrefWriter.write(sharedPref, value, sharedPref.preferences.edit(), PreferenceStore.encodeKey(key))
    }

    var DEVICE_TRANSFER_STATUS: String
        @JvmName("DEVICE_TRANSFER_STATUSValue") get() = sharedPref.getString("AccountManager.KEY_DEVICE_TRANSFER_STATUS", "") ?: ""
        /**
         * Writes through setObveTraStatus, which uses this same key.
         */
        @JvmName("DEVICE_TRANSFER_STATUSPut") set(value) = setObveTraStatus(value)

    var SHARE_ACCOUNT: Boolean
        @JvmName("SHARE_ACCOUNTValue") get() = sharedPref.getBoolean("AccountManager.KEY_IS_SHARE_ACCOUNT", false)
        @JvmName("SHARE_ACCOUNTPut") set(value) = setShareAccount(value)

    // The signed-in user's full name, as the login and profile calls store it.
    fun setSecureValue(fullName: String?) {
        // Writes under KEY_FULL_NAME; secureValue below reads the same key.
        StringPrefWriter.write(sharedPref, fullName, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_FULL_NAME"))
    }

    var secureValue: String
        @JvmName("secureValueOf") get() = sharedPref.getString("AccountManager.KEY_FULL_NAME", "") ?: ""
        @JvmName("secureValuePut") set(value) = setSecureValue(value)

    var collection: String
        /**
         * Same key and setter as consentCollection, so the two names are interchangeable.
         */
        @JvmName("collectionValue") get() = sharedPref.getString("AccountManager.KEY_CONSENT_COLLECTION", "") ?: ""
        @JvmName("collectionPut") set(value) = setConsentCollection(value)

    /**
     * Lets outside callers compute the stored key a setter uses; for example,
     * encodeKey("AccountManager.KEY_EMAIL") gives the key setEmail writes under.
     */
    fun encodeKey(key: String): String = PreferenceStore.encodeKey(key)

    /**
     * Exposes the value encoding that the hand-built writes use, as in resetClientEnrollmentCsaId.
     */
    fun encodeValue(store: PreferenceStore, value: String): String = PreferenceStore.encodeValue(store, value)

    /**
     * Returns exactly what encodeValue returns for the same arguments.
     */
    fun getValue(store: PreferenceStore, value: String): String = PreferenceStore.encodeValue(store, value)

    // The account holder's details that the redemption screen keeps.
    fun setFname(fname: String?) {
        // KEY_FIRST_NAME is a different entry from KEY_FIRST_NAME_EKYC, which clearFirstNameEkyc
        // empties.
        StringPrefWriter.write(sharedPref, fname, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_FIRST_NAME"))
    }

    fun setMname(mname: String?) {
        StringPrefWriter.write(sharedPref, mname, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_MIDDLE_NAME"))
    }

    fun setLname(lname: String?) {
        StringPrefWriter.write(sharedPref, lname, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_LAST_NAME"))
    }

    fun setAdd1(add1: String?) {
        StringPrefWriter.write(sharedPref, add1, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_ADDRESS_1"))
    }

    fun setAdd2(add2: String?) {
        StringPrefWriter.write(sharedPref, add2, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_ADDRESS_2"))
    }

    fun setCity(city: String?) {
        StringPrefWriter.write(sharedPref, city, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_CITY"))
    }

    fun setProvince(province: String?) {
        StringPrefWriter.write(sharedPref, province, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_PROVINCE"))
    }

    fun setZip(zip: String?) {
        StringPrefWriter.write(sharedPref, zip, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_ZIP"))
    }

    fun setCountry(country: String?) {
        StringPrefWriter.write(sharedPref, country, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_COUNTRY"))
    }

    /**
     * The ten setters from setFname down to here each write under their own literal key, and none
     * has a matching getter in this object.
     */
    fun setPhoneType(phoneType: String?) {
        StringPrefWriter.write(sharedPref, phoneType, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_PHONE_TYPE"))
    }

    /** The birth date read from the captured ID, the one birth date stored here. */
    fun getBirthDate() = birthDateIxsafen

    /**
     * The property maaDaDate already compiles to getMaaDaDate(), so this function needs another
     * JVM name; Kotlin callers still call it getMaaDaDate(). The other renamed getters below
     * follow the same rule.
     */
    @JvmName("maaDaDateOf") fun getMaaDaDate() = maaDaDate
    @JvmName("maaProductIdOf") fun getMaaProductId() = maaProductId
    @JvmName("maaRegisteredRefNoOf") fun getMaaRegisteredRefNo() = maaRegisteredRefNo
    fun getMaaApplicationRefNo() = maaRefNo
    @JvmName("maaTncDateOf") fun getMaaTncDate() = maaTncDate
    @JvmName("biometricTokenOf") fun getBiometricToken() = biometricToken
    /**
     * getPrefs would clash with the getter of the prefs property, hence the name prefsOf; it
     * returns the same store as sharedPref.
     */
    @JvmName("prefsOf") fun getPrefs() = prefs
    /**
     * Reads KEY_IS_ENABLED_BIOMETRICS through isEnabledBiometrics, whose getter already compiles
     * to a different name, so no rename is needed.
     */
    fun isBiometricsEnabled() = isEnabledBiometrics

    /**
     * Same key as isFromIxsaFen and resetFromIxsafen; passing false clears the flag.
     */
    fun setIsFromIxsafen(isFromIxsafen: Boolean) {
        BooleanPrefWriter.write(isFromIxsafen, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_IS_FROM_IXSAFEN"))
    }
}
