package com.solrator.identityGuard.mobile.sdk;

import android.content.Context;
import android.util.Base64;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.OTPProvider;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.ThirdPartyTokenManager;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.ThirdPartyTokenManagerFactory;

import encoding.EncodingUtil;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to encapsulate one-time password (OTP) generation and off-line
 * transaction verification.  Relevant to off-line transactions is the
 * serial number, which must match the serial number carried by the
 * transaction.
 */
public class Identity
{
	public static final String	DEFAULT_TEE_PROVIDER	= null;
	public static final String	LOG_COMPONENT	= null;
	public static final long	OTP_VALIDITY_PERIOD	= 0;
	private byte[]	seed;
	private String	identityId;
	private String	deviceId;
	private String	serialNumber;
	private int otpLength;
	private boolean	pinRequired;
	private boolean	faceRecognitionLicenseAvailable;
	private String	registrationCode;
	private boolean	registeredForTransactions;
	private boolean	registeredForNotifications;
	private boolean	registeredForOnlineTransactions;
	private boolean	registeredForOfflineTransactions;
	private boolean allowFaceRecognition = false;
	private boolean allowUnsecuredDevice = false;

	/**
	 * The no-argument constructor sets this, but the JSON constructor starts from "HmacSHA256", so
	 * stored records without an "hmacAlgorithm" key load with HMAC-SHA256.
	 */
	private String hmacAlgorithm;
	/**
	 * getOTP reads any value below 1000 as seconds, so this default of 30 gives a 30,000 ms time
	 * step.
	 */
	private long period = 30;
	private String totpTokenId = null;
	private String ocraTokenId = null;
	/**
	 * When this is non-null, OTPs, offline transactions and unlock codes all go through the named
	 * token manager instead of the local seed.
	 */
	private String tokenManagerClassName = null;

	static {
		hhk.g_2.a(Identity.class, 339);
	}

	public Identity()
	{
		hmacAlgorithm = hhk.g_2.a(11824);
	}

	public void setAllowFaceRecognition(boolean allowFaceRecognition) {
		this.allowFaceRecognition = allowFaceRecognition;
	}
	/**
	 * Get a one-time password using the current time.
	 * <p/>
	 * getOTP() and getOTP(null) are equivalent.
	 *
	 * @return A one-time password.
	 */
	public String getOTP() throws IdentityGuardMobileException {
		// Passes the time explicitly, so this is equivalent to getOTP(null).
		return getOTP(System.currentTimeMillis());
	}

	/**
	 * Constructor for JSON deserialization.
	 */
	public Identity(JSONObject json) throws Exception
	{
		// Set before the "hmacAlgorithm" key is read. A stored name goes through setHmacAlgorithm,
		// which validates it and can throw.
		hmacAlgorithm = "HmacSHA256";
		if (json.has("identityId"))
			setIdentityId(json.getString("identityId"));
		if (json.has("serialNumber"))
			setSerialNumber(json.getString("serialNumber"));
		if (json.has("deviceId"))
			setDeviceId(json.getString("deviceId"));
		if (json.has("tokenManager"))
			setTokenManagerClassName(json.getString("tokenManager"));
		if (json.has("seed"))
		{
			// Reverses the EncodingUtil.encode(seed, 75) call in toJSON; the two formats must stay
			// in step.
			setSeed(EncodingUtil.decode(json.getString("seed")));
		}
		if (json.has("registrationCode"))
			setRegistrationCode(json.getString("registrationCode"));
		if (json.has("registeredForTransactions"))
			setRegisteredForTransactions(json.getBoolean("registeredForTransactions"));
		if (json.has("registeredForNotifications"))
			setRegisteredForNotifications(json.getBoolean("registeredForNotifications"));
		if (json.has("pinRequired"))
			setPINRequired(json.getBoolean("pinRequired"));
		if (json.has("hmacAlgorithm"))
			setHmacAlgorithm(json.getString("hmacAlgorithm"));
		if (json.has("period"))
			setPeriod(json.getLong("period"));
		// optBoolean makes a missing key false. The "Licence" spelling must match the key written
		// by toJSON.
		setAllowFaceRecognition(json.optBoolean("allowFaceRecognition", false));
		setFaceLicenseAvailable(json.optBoolean("faceRecognitionLicenceAvailable", false));
		if (json.has("otpLength"))
			setOTPLength(json.getInt("otpLength"));
		if (json.has("registeredForOnlineTransactions"))
			setRegisteredForOnlineTransactions(json.getBoolean("registeredForOnlineTransactions"));
		if (json.has("registeredForOfflineTransactions"))
			setRegisteredForOfflineTransactions(json.getBoolean("registeredForOfflineTransactions"));
		if (json.has("totpId"))
			setTotpTokenId(json.getString("totpId"));
		if (json.has("ocraId"))
			setOcraTokenId(json.getString("ocraId"));
		setAllowUnsecuredDevice(json.optBoolean("allowUnsecuredDevice", false));
		// Records that carry TEE token ids but no manager class get DEFAULT_TEE_PROVIDER. This
		// must run after both "totpId" and "tokenManager" have been read.
		if (getTotpTokenId() != null && getTokenManagerClassName() == null) {
			Logger.info(LOG_COMPONENT, "Identity {} has TEE tokens but no 3rd party manager ... " +
							"setting pre-3.1.0 path 3rd party manager to {}", getIdentityId(), DEFAULT_TEE_PROVIDER);
			setTokenManagerClassName(DEFAULT_TEE_PROVIDER);
		}
	}

	public boolean isAllowFaceRecognition() {
		return allowFaceRecognition;
	}

	/**
	 * Get a one-time password using a custom time.<p/>
	 *
	 * getOTP() and getOTP(null) are equivalent.
	 *
	 * @param now The current time in GMT.  If this is null, use the system
	 * time.
	 *
	 * The period property is used as a factor when calculating the One Time Password.
	 *
	 * @return A one-time password.
	 */
	public String getOTP(Long now) throws IdentityGuardMobileException {
		// A token manager computes the OTP itself, so the time argument is ignored on this path.
		ThirdPartyTokenManager tp = getTokenManagerInstance();
		if (tp != null) {
			return tp.getOTPProvider().getOtp(this);
		}

		if (now == null)
			now = System.currentTimeMillis();

		long period = getPeriod();
		// Values from 1000 up are taken as milliseconds. For example, with a period of 30 and now
		// = 90,000 ms, the counter is 90,000 / 30,000 = 3.
		if (period < 1000) // probably in seconds
		{
			period *= 1000;
		}

		return OtpGenerator.generateOtp(getHmacAlgorithm(),  getSeed(), now / period, getOTPLength());
	}

	/**
	 * Process a received transaction without sending it to the server.
	 * The transaction can only be processed if the serial number of this
	 * Identity matches the serial number in the OfflineTransactionUrlParams object.
	 * @param context The application's context.
	 * @param params The transaction parameter object.
	 * @return A Transaction object, or null if this transaction was for
	 * a different Identity.
	 */
	public Transaction getOfflineTransactionFromUrlParams(Context context,
		OfflineTransactionUrlParams params) throws IdentityGuardMobileException
	{
		Transaction ret = new Transaction();

		// Dashes are ignored on both sides, so "12345-67890" matches "1234567890". A mismatch
		// returns null instead of throwing.
		if (!params.getSerialNumber().replace("-","").equals(getSerialNumber().replace("-","")))
		{	// mismatched serial numbers
			return null;
		}
		byte key[];

		ThirdPartyTokenManager tp = getTokenManagerInstance();
		if (tp != null) {
			OTPProvider otpProvider = tp.getOTPProvider();
			String txMessage = params.getEncryptedMessage();
			// The first 8 bytes of the Base64-decoded message (flag 2 is NO_WRAP) are the salt.
			// The key is 32*8*2 = 512 bits, which covers both the encryption and the MAC key.
			byte[] salt = Arrays.copyOfRange(Base64.decode(txMessage.getBytes(StandardCharsets.UTF_8), 2), 0, 8);
			key = otpProvider.deriveKey(this, txMessage,
					salt, 1000, 32*8*2);
		} else {
			byte[] rawSeed = getSeed();
			key = TransactionCrypto.deriveKeys(params.getEncryptedMessage(),
					rawSeed);
		}
		if (key == null)
		{
			throw new IdentityGuardMobileException(
				"Failed to derive transaction encryption and MACing keys");
		}
		// The MAC over the transaction parameters is checked before anything is decrypted.
		byte mac[] = TransactionCrypto.macInput(params);
		TransactionCrypto.verifyMac(key, mac, params.getMac());
		byte[] decryptedData = TransactionCrypto.decrypt(
			params.getEncryptedMessage(), key);
		// A null result means the derived key does not fit this message, so it is reported as an
		// identity that is not on this device.
		if( decryptedData == null )
		{
			// this transaction was encrypted with a different identity's seed
			throw new IdentityGuardMobileException("The scanned transaction is protected by an " +
					"identity that does not exist on this device.");
		}

		// The decrypted payload is compressed, and expands to UTF-8 JSON.
		String transactionUtf8 = Utils.decompress(decryptedData);

		try {
			// "s" (summary) is optional and becomes "" when absent. "t" and "d" are required; if
			// either is missing, the JSONException is rethrown as IdentityGuardMobileException.
			JSONObject jsonTransaction = new JSONObject(transactionUtf8);
			String summary = jsonTransaction.optString("s");
			String transactionId = jsonTransaction.getString("t");
			JSONArray jsonDetails = jsonTransaction.getJSONArray("d");

			TransactionDetail[] details = Utils.parseDetails(jsonDetails);
			// The date is the moment of processing on the device, not a value taken from the
			// message.
			ret.setDate(new Date());
			ret.setDetails(details);
			ret.setSummary(summary);
			ret.setTransactionId(transactionId);
			ret.setTransactionMode(TransactionMode.OFFLINE);
			ret.setIdentityId(this.getIdentityId());
			return ret;
		} catch (JSONException exc) {
			throw new IdentityGuardMobileException("Malformed JSON in transaction message:  "
					+ exc.getMessage());
		}
	}

	/**
	 * Process a received transaction without sending it to the server.
	 * The transaction can only be processed if the serial number of this
	 * Identity matches the serial number in the OfflineTransactionUrlParams object.
	 * @param params The transaction parameter object.
	 * @return A Transaction object, or null if this transaction was for
	 * a different Identity.
	 */
	public Transaction getOfflineTransactionFromUrlParams(
		OfflineTransactionUrlParams params) throws IdentityGuardMobileException
	{
		Transaction ret = new Transaction();

		if (!params.getSerialNumber().replace("-","").equals(getSerialNumber().replace("-","")))
		{	// mismatched serial numbers
			return null;
		}

		// Identities backed by a token manager have a null seed, so only the Context overload can
		// handle them.
		if (getSeed() == null)
		{
			throw new IdentityGuardMobileException(
				"Must pass Context when getting an offline transaction for tokens stored in the secure storage.");
		}

		byte[] rawSeed = getSeed();

		byte[] key = TransactionCrypto.deriveKeys(params.getEncryptedMessage(),
			rawSeed);

		if (key == null)
		{
			throw new IdentityGuardMobileException(
				"Failed to derive transaction encryption and MACing keys");
		}
		byte mac[] = TransactionCrypto.macInput(params);
		TransactionCrypto.verifyMac(key, mac, params.getMac());
		byte[] decryptedData = TransactionCrypto.decrypt(
			params.getEncryptedMessage(), key);
		if( decryptedData == null )
		{
			// this transaction was encrypted with a different identity's seed
			throw new IdentityGuardMobileException("The scanned transaction is protected by an " +
				"identity that does not exist on this device.");
		}

		String transactionUtf8 = Utils.decompress(decryptedData);

		try {
			JSONObject jsonTransaction = new JSONObject(transactionUtf8);
			String summary = jsonTransaction.optString("s");
			String transactionId = jsonTransaction.getString("t");
			JSONArray jsonDetails = jsonTransaction.getJSONArray("d");

			TransactionDetail[] details = Utils.parseDetails(jsonDetails);
			ret.setDate(new Date());
			ret.setDetails(details);
			ret.setSummary(summary);
			ret.setTransactionId(transactionId);
			ret.setTransactionMode(TransactionMode.OFFLINE);
			ret.setIdentityId(this.getIdentityId());
			return ret;
		} catch (JSONException exc) {
			throw new IdentityGuardMobileException("Malformed JSON in transaction message: "
				+ exc.getMessage());
		}
	}

	/**
	 * Challenge string to send to a server to unlock an account.
	 * @return A nine-digit challenge: eight random digits followed by a
	 * check digit.
	 */
	public static String getUnlockChallenge()
	{
		int val;
		RandomSource prng = PlatformDelegate.getRandomSource();
		// The shared static buffer is only read and written while holding this lock.
		synchronized (ChallengeBuffer.class)
		{
			if (ChallengeBuffer.buffer == null)
				ChallengeBuffer.buffer = new byte[4];
			int radix = 100000000;
			int mask = 0;
			// The result is the smallest all-ones mask covering radix. The loop stops at bits =
			// 2^27 = 134,217,728, leaving mask = 2^27 - 1.
			for (int bits = 1; bits < radix; bits <<= 1)
				mask = (mask << 1) | 1;
			prng.nextBytes(ChallengeBuffer.buffer);
			val = mask & EncodingUtil.toInt(ChallengeBuffer.buffer);
			// Rejection sampling: draws from 10^8 to 134,217,727 are redrawn so every 8-digit
			// value is equally likely. About 74.5% of draws are accepted.
			while (val >= radix)
			{
				prng.nextBytes(ChallengeBuffer.buffer);
				val = mask & EncodingUtil.toInt(ChallengeBuffer.buffer);
			}
		}
		int checksum = ActivationCodeCodec.luhnCheckDigit(8, val);
		// At most 99,999,999 * 10 + 9 = 999,999,999, which fits in an int.
		val = val*10 + checksum;
		StringBuilder b = new StringBuilder(Integer.toString(val));
		// Left-pads to nine characters. For example, val 4,321 plus a check digit gives five
		// digits, padded with four zeros.
		while (b.length() < 9)
			b.insert(0, "0");
		return b.toString();
	}

	/**
	 * Clear out a registration code.
	 */
	public void clearRegistrationCode()
	{
		this.registrationCode = null;
	}

	/**
	 * Verify a confirmation code received from a server challenge.
	 * @param challenge The original challenge string, which is usually an all-digits string.
	 * @param code an unlock code from a server.  It is usually an all-digits string.
	 * @return true if and only if the unlock code matches the computed reply.
	 */
	public boolean confirmUnlockCode(String challenge, String code)
	{
		String correctConfirmation;
		try {
			ThirdPartyTokenManager tp = getTokenManagerInstance();
			if (tp != null) {
				// The token manager computes the response itself; the third argument is always
				// passed as null here.
				correctConfirmation = tp.getOTPProvider().generateOcraResponse(this, challenge, null);
			} else {
				// HOTP-SHA256 with an 8-digit response over a numeric question of up to 8 digits.
				// The challenge's UTF-8 bytes are the question.
				OcraSuite suite = OcraSuite.parse("OCRA-1:HOTP-SHA256-8:QN08");
				byte[] question = challenge.getBytes(StandardCharsets.UTF_8);
				correctConfirmation = OtpGenerator.generateOcraResponse(suite, getSeed(), question);
			}
		} catch (Exception e) {
			Logger.error(e, LOG_COMPONENT, "Could not confirm the unlock code due to an exception");
			return false;
		}
		// An exact string match; a null code gives false.
		return correctConfirmation.equals(code);
	}

	/**
	 * Get the application's device ID.
	 * @return The device ID.
	 */
	public String getDeviceId()
	{
		return deviceId;
	}

	/**
	 * Get the name of the algorithm used to compute the HMAC.
	 *
	 * @return The name of the HMAC algorithm, such as "HmacSHA256".
	 */
	public String getHmacAlgorithm()
	{
		return hmacAlgorithm;
	}

	/**
	 * Get the identity's ID.  This is an SDK-generated value.
	 * @return The ID.
	 */
	public String getIdentityId()
	{
		return identityId;
	}

	/**
	 * Get the length of the OTP for this identity.
	 *
	 * @return The length.
	 */
	public int getOTPLength()
	{
		return otpLength;
	}

	/**
	 * OCRA token id
	 * 
	 * @return OCRA token id
	 */
	public String getOcraTokenId() {
		return ocraTokenId;
	}

	/**
	 * Get the period for how long an OTP is valid for.
	 *
	 * @return The period.
	 */
	public long getPeriod()
	{
		return period;
	}

	/**
	 * Get the identity's activation code.
	 * @return The registration code.
	 */
	public String getRegistrationCode()
	{
		return registrationCode;
	}

	/**
	 * A helper method for callers who need to specify either the currently
	 * available OTP or the activation code.
	 * @param otp The currently active OTP.
	 * @return the activation code if there is one, otherwise the input
	 * OTP value.
	 */
	public String getRegistrationCodeOrOTP(String otp)
	{
		// A pending registration code wins over the OTP until clearRegistrationCode is called.
		if (registrationCode != null)
		{
			return registrationCode;
		}
		else
		{
			return otp;
		}
	}

	/**
	 * Get the seed value that the OTPs are generated from.  If the secret is
	 * stored in a different location, then this will be null.
	 * @return The seed value.
	 */
	public byte[] getSeed()
	{
		return seed;
	}

	/**
	 * Get the serial number.
	 * @return The serial number.
	 */
	public String getSerialNumber()
	{
		return serialNumber;
	}
	
	/**
	 * Retrieve the class name of the {@link ThirdPartyTokenManager} used for this
	 * Identity
	 * 
	 * @return class name
	 */
	public String getTokenManagerClassName() {
		return tokenManagerClassName;
	}

	/**
	 * Obtain the token manager instance that is linked to this Identity
	 * @return instance of ThirdPartyTokenManager, or null if none is set
	 * @throws IdentityGuardMobileException if the stored provider class cannot be obtained
	 */
	public ThirdPartyTokenManager getTokenManagerInstance() throws IdentityGuardMobileException {
		// The provider is looked up from the factory on every call; nothing is cached on this
		// object.
		if (tokenManagerClassName != null)
			return ThirdPartyTokenManagerFactory.getProvider(tokenManagerClassName);
		return null;
	}

	/**
	 * TOTP token id
	 * 
	 * @return TOTP token id
	 */
	public String getTotpTokenId() {
		return totpTokenId;
	}

	/**
	 * Check the mobile policy for allowing activation or usage on this device
	 * 
	 * @return True if activation or usage is allowed
	 */
	public boolean isActivationOrUsageAllowed() {
		return MobileSecurityPolicy.isAllowedOnDevice(allowUnsecuredDevice);
	}

	/**
	 * Check a mobile policy for allowing unsecured devices
	 * 
	 * @return True if unsecured device is allowed
	 */
	public boolean isAllowUnsecuredDevice() {
		return allowUnsecuredDevice;
	}

	/**
	 * Get whether a face recognition licence is available
	 * @return True if a face recognition licence is available
	 */

	public boolean isFaceRecognitionLicenseAvailable()
	{
		return faceRecognitionLicenseAvailable;
	}

	/**
	 * Check whether this Identity is registered for no kind of transactions.
	 * @return true if this Identity receives no transactions
	 */
	public boolean isNotRegisteredForAnyTransactions()
	{
		// True only when all three transaction flags are false.
		return !registeredForTransactions && !registeredForOnlineTransactions
			&& !registeredForOfflineTransactions;
	}

	/**
	 * Get whether to use a PIN to protect the seed, and sign in for
	 * notifications and token synchronizations.
	 * @return True if PIN is required
	 */
	public boolean isPINRequired()
	{
		return pinRequired;
	}

	/**
	 * Check whether this Identity will receive notifications.
	 * @return true if this Identity will receive notifications
	 */
	public boolean isRegisteredForNotifications()
	{
		return registeredForNotifications;
	}

	/**
	 * Check whether this Identity can receive offline transactions.
	 * @return true if this Identity receives offline transactions
	 */
	public boolean isRegisteredForOfflineTransactions()
	{
		return registeredForOfflineTransactions;
	}

	/**
	 * Check whether this Identity can receive online transactions.
	 * @return true if this Identity receives online transactions
	 */
	public boolean isRegisteredForOnlineTransactions()
	{
		return registeredForOnlineTransactions;
	}

	/**
	 * Check whether this Identity can receive transactions.
	 * @return true if this Identity receives transactions
	 */
	public boolean isRegisteredForTransactions()
	{
		return registeredForTransactions;
	}

	/**
	 * Allow or deny activation of this token on a device without a
	 * security mechanism
	 * 
	 * @param allowUnsecuredDevice True if activation on devices without a
	 *            screen lock is allowed
	 */
	public void setAllowUnsecuredDevice(boolean allowUnsecuredDevice) {
		this.allowUnsecuredDevice = allowUnsecuredDevice;
	}

	/**
	 * Set the application's device ID.
	 * @param value The device ID.
	 */
	public void setDeviceId(String value)
	{
		deviceId = value;
	}

	/**
	 * Set whether a face recognition licence is available
	 * @param faceLicenseAvailable True if a face recognition licence is available.
	 */
	public void setFaceLicenseAvailable(boolean faceLicenseAvailable)
	{
		this.faceRecognitionLicenseAvailable = faceLicenseAvailable;
	}

	/**
	 * Set the name of the algorithm used to compute the HMAC.
	 *
	 * @param value The name of the HMAC algorithm, such as "HmacSHA256".
	 */
	public void setHmacAlgorithm(String value) throws InvalidAlgorithmParameterException {
		// An unsupported name throws, and the previous algorithm stays in place.
		hmacAlgorithm = OtpGenerator.checkHmacAlgorithm(value);
	}

	/**
	 * Set the identity's ID.  This is an SDK-generated value.
	 * @param value The ID.
	 */
	public void setIdentityId(String value)
	{
		identityId = value;
	}

	/**
	 * Set the mobile policy from the registration's response.
	 *
	 * @param mobileSecurityPolicy the policy to set
	 */
	public void setMobilePolicy(MobileSecurityPolicy mobileSecurityPolicy) {
		// A null policy leaves both flags unchanged.
		if (mobileSecurityPolicy != null) {
			setAllowUnsecuredDevice(mobileSecurityPolicy.isUnsecuredAllowed());
			setAllowFaceRecognition(mobileSecurityPolicy.isFaceRecognitionAllowed());
		}
	}

	/**
	 * Set the length of the OTP for this identity.
	 *
	 * @param value The length.
	 */
	public void setOTPLength(int value)
	{
		otpLength = value;
	}
	
	/**
	 * Set the OCRA TOKEN ID
	 * 
	 * @param serverTokenId
	 *            The token id
	 */
	public void setOcraTokenId(String serverTokenId) {
		this.ocraTokenId = serverTokenId;
	}

	/**
	 * Set whether to use a PIN to protect the seed, and sign in for
	 * notifications and token synchronizations.
	 * @param value The PIN-required value.
	 */
	public void setPINRequired(boolean value)
	{
		pinRequired = value;
	}

	/**
	 * Set the length of time an OTP is valid for.
	 *
	 * @param value The length of the period.
	 */
	public void setPeriod(long value)
	{
		period = value;
	}

	/**
	 * Set whether notifications are enabled.
	 * @param value true if notifications are enabled
	 */
	public void setRegisteredForNotifications(boolean value)
	{
		registeredForNotifications = value;
	}

	/**
	 * Set whether offline transactions are allowed.
	 * @param value The offline-transactions-allowed value.
	 */
	public void setRegisteredForOfflineTransactions(boolean value)
	{
		registeredForOfflineTransactions = value;
	}

	/**
	 * Set whether online (push-based) transactions are allowed.
	 * @param value The online-transactions-allowed value.
	 */
	public void setRegisteredForOnlineTransactions(boolean value)
	{
		registeredForOnlineTransactions = value;
	}

	/**
	 * Set whether transactions are allowed.
	 * @param value The transactions-allowed value.
	 */
	public void setRegisteredForTransactions(boolean value)
	{
		registeredForTransactions = value;
	}

	/**
	 * Sets the activation code for this identity.  This is when the identity
	 * is a registration record that is waiting to be activated.
	 * @param value The registration code.
	 */
	public void setRegistrationCode(String value)
	{
		registrationCode = value;
	}

	/**
	 * Set the seed value.  The previous seed is zeroed first.
	 * @param value The seed.
	 */
	public void setSeed(byte[] value)
	{
		// The old array is zeroed in place, so any caller still holding it sees zeros. Passing the
		// current seed back in wipes it.
		if (seed != null)
			Arrays.fill(seed, (byte)0);
		seed = value;
	}

	/**
	 * Set the serial number for this Identity.
	 * @param value The serial number.
	 */
	public void setSerialNumber(String value)
	{
		serialNumber = value;
	}

	/**
	 * Set the class name of the {@link ThirdPartyTokenManager} used for this
	 * Identity
	 * 
	 * @param className class name of the token manager
	 */
	public void setTokenManagerClassName(String className) {
		this.tokenManagerClassName = className;
	}

	/**
	 * TOTP token id
	 * 
	 * @param totpTokenId
	 *            The token id
	 */
	public void setTotpTokenId(String totpTokenId) {
		this.totpTokenId = totpTokenId;
	}

	/**
	 * Serialize this object to JSON.
	 * @return The JSON value.
	 */
	public JSONObject toJSON() throws Exception
	{
		JSONObject json = new JSONObject();
		// These two are always put. JSONObject.put with a null value leaves the key out, and the
		// JSON constructor then leaves the field null.
		json.put("identityId", getIdentityId());
		json.put("serialNumber", getSerialNumber());
		if (getDeviceId() != null)
			json.put("deviceId", getDeviceId());
		if (getTokenManagerClassName() != null)
			json.put("tokenManager", getTokenManagerClassName());
		if (getSeed() != null)
		{
			json.put("seed", EncodingUtil.encode(getSeed(), 75));
		}
		if (getRegistrationCode() != null)
			json.put("registrationCode", getRegistrationCode());
		json.put("registeredForTransactions", isRegisteredForTransactions());
		json.put("registeredForNotifications", isRegisteredForNotifications());
		json.put("pinRequired", isPINRequired());
		json.put("allowFaceRecognition", isAllowFaceRecognition());
		json.put("faceRecognitionLicenceAvailable", isFaceRecognitionLicenseAvailable());
		json.put("otpLength", getOTPLength());
		json.put("registeredForOnlineTransactions", isRegisteredForOnlineTransactions());
		json.put("registeredForOfflineTransactions", isRegisteredForOfflineTransactions());
		json.put("allowUnsecuredDevice", isAllowUnsecuredDevice());
		// Period and algorithm are always written, so a reload restores them instead of the
		// defaults.
		json.put("hmacAlgorithm", getHmacAlgorithm());
		json.put("period", getPeriod());
		if (getTotpTokenId() != null)
			json.put("totpId", getTotpTokenId());
		if (getOcraTokenId() != null)
			json.put("ocraId", getOcraTokenId());
		return json;
	}
}
