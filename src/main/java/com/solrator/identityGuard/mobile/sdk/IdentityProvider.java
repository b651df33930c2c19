package com.solrator.identityGuard.mobile.sdk;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.OTPProvider;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.ThirdPartyTokenManager;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.TokenExchangeProvider;

import encoding.EncodingUtil;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class IdentityProvider {
	public static final String	IS_PIN_REQUIRED	= null;

	static {
		hhk.g_2.a(IdentityProvider.class, 461);
	}

	/**
	 * Builds a token-manager identity: no seed, no registration code, and OTPs come from the
	 * manager.
	 */
	public static Identity generate(ThirdPartyTokenManager tokenManager, String deviceId,
									String serialNumber,
									TokenExchangeProvider.SecuredTokenInfo totpTokenInfo,
									TokenExchangeProvider.SecuredTokenInfo ocraTokenInfo,
									MobileSecurityPolicy mobileSecurityPolicy) throws Exception {
		if (null == totpTokenInfo)
			throw new IdentityGuardMobileException(hhk.g_2.a(36714));
		if (null == ocraTokenInfo)
			throw new IdentityGuardMobileException(hhk.g_2.a(36713));
		// parseChecked throws on an invalid serial number before anything is created.
		ActivationCodeCodec.parseChecked(10, serialNumber);
		Identity ret = new Identity();
		byte[] iidBuff = new byte[8];
		PlatformDelegate.getRandomSource().nextBytes(iidBuff);
		ret.setIdentityId(EncodingUtil.encode(iidBuff, 75));
		ret.setDeviceId(deviceId);
		ret.setSerialNumber(serialNumber);
		// Only the class name is stored; getTokenManagerInstance resolves it again through the
		// factory.
		ret.setTokenManagerClassName(tokenManager.getClass().getName());
		ret.setSeed(null);
		ret.setRegisteredForTransactions(false);
		ret.setRegisteredForNotifications(false);

		ret.setMobilePolicy(mobileSecurityPolicy);
		ret.setTotpTokenId(totpTokenInfo.tokenId);
		ret.setOcraTokenId(ocraTokenInfo.tokenId);
		JSONObject instructions = totpTokenInfo.instructions;
		String instructionKey = hhk.g_2.a(36712);
		// A PIN is required if either token's instructions ask for one. A missing key counts as
		// false.
		boolean pinRequired = instructions.optBoolean(instructionKey, false) ||
				              ocraTokenInfo.instructions.optBoolean(instructionKey, false);
		ret.setPINRequired(pinRequired);
		ret.setRegistrationCode(null);

		OTPProvider otpProvider = tokenManager.getOTPProvider();

		// The OTP length is taken from a freshly generated OTP
		int otpLength = otpProvider.getOtp(ret).length();

		ret.setOTPLength(otpLength);

		return ret;
	}

	/**
	 * Create an identity using the deviceId, the serial number and the activation code,
	 * with a default mobile security policy.
	 */
	public static Identity generate(String deviceId, String serialNumber,
									String registrationCode) throws Exception {
		// Uses a newly constructed MobileSecurityPolicy.
		return generate(deviceId, serialNumber, registrationCode, new MobileSecurityPolicy());
	}

	/**
	 * Create an identity using the deviceId, the serial number, the activation code and the mobile security policy.
	 * @param deviceId app specific device id.
	 * @param serialNumber the serial number.
	 * @param registrationCode the activation code.
	 * @param mobileSecurityPolicy the security policy used for this identity.
	 * @return an Identity object for registration with back-end server.
	 * @throws Exception if any error occurs during seed derivation or identity creation.
	 */
	public static Identity generate(String deviceId, String serialNumber,
									String registrationCode, MobileSecurityPolicy mobileSecurityPolicy)
			throws Exception
	{
		ActivationCodeCodec.parseChecked(10, serialNumber);
		
		ActivationCode ac = ActivationCodeCodec.decode(registrationCode);
		// The server's security policy replaces the one from the activation code
		ac.securityPolicy = mobileSecurityPolicy.getSecurityPolicy();

		RandomSource prng = PlatformDelegate.getRandomSource();
		byte[] seed;
		long val;
		/*
		 * Draw random bytes until the value derived from the seed and
		 * those bytes is less than 10^9.
		 */
		byte[] extra = new byte[2];
		do
		{
			prng.nextBytes(extra);
			byte[] codeBytes = ac.rawBytes;
			byte[] policyBytes;
			try {
				String policy = ac.securityPolicy;
				// The policy bytes join the derivation input only when non-empty. A null, empty or
				// unencodable policy gives the shorter input and so a different seed.
				if (policy != null && policy.length() > 0) {
					policyBytes = ac.securityPolicy.getBytes("UTF-8");
				} else {
					policyBytes = null;
				}
			} catch (Exception e) {
				policyBytes = null;
			}
			if (policyBytes != null && policyBytes.length != 0) {
				byte[] tmpseed = new byte[codeBytes.length + extra.length + policyBytes.length];
				System.arraycopy(codeBytes, 0, tmpseed, 0, codeBytes.length);
				System.arraycopy(extra, 0, tmpseed, codeBytes.length, extra.length);
				System.arraycopy(policyBytes, 0, tmpseed, codeBytes.length + extra.length, policyBytes.length);
				// The salt is the serial number after EncodingUtil.normalize.
				byte[] salt = (EncodingUtil.normalize(serialNumber)).getBytes(StandardCharsets.UTF_8);
				KeyDerivation hash = new KeyDerivation();
				seed = hash.derive(tmpseed, salt, 8, 16);
			} else {
				byte[] tmpseed = new byte[codeBytes.length + extra.length];
				System.arraycopy(codeBytes, 0, tmpseed, 0, codeBytes.length);
				System.arraycopy(extra, 0, tmpseed, codeBytes.length, extra.length);

				byte[] salt = (EncodingUtil.normalize(serialNumber)).getBytes(StandardCharsets.UTF_8);
				KeyDerivation hash = new KeyDerivation();
				seed = hash.derive(tmpseed, salt, 8, 16);
			}

			byte[] serialNumberBytes = EncodingUtil.normalize(serialNumber).getBytes(StandardCharsets.UTF_8);
			try
			{
				Mac mac = Mac.getInstance("HmacSHA256");
				mac.init(new SecretKeySpec(
					seed, "HmacSHA256"));
				mac.update(serialNumberBytes, 0, serialNumberBytes.length);
				byte[] otpValidationContent = mac.doFinal();
				// top 13 bits of the value come from the last two bytes of the HMAC
				int high = (otpValidationContent[otpValidationContent.length - 2] & 0x1f) << 8;
				// val holds 13 bits here, from 0 to 8,191.
				val = otpValidationContent[otpValidationContent.length - 1] & 0xff | high;
			}
			catch (InvalidKeyException exc)
			{
				throw new IdentityGuardMobileException(
						"Invalid HMAC key: " + exc.getMessage());
			}
			catch (NoSuchAlgorithmException exc)
			{
				throw new IdentityGuardMobileException(
						"Invalid algorithm: " + exc.getMessage());
			}
			for (int i = 0; i < extra.length; ++i)
			{
				// The two extra bytes are shifted in below, giving a 29-bit value of at most
				// 536,870,911.
				val = (val << 8) | (extra[i] & 0xff);
			}
		} while (val >= 1000000000L);

		// Nine value digits plus a Luhn check digit, left-padded to ten and then grouped by five
		// as XXXXX-XXXXX.
		int checksum = ActivationCodeCodec.luhnCheckDigit(9, val);
		StringBuilder b = new StringBuilder(Long.toString(val) + checksum);
		while (b.length() < 10)
		{
			b.insert(0, "0");
		}
		String formattedCode = ActivationCodeCodec.groupWithSeparator(b.toString(), 5, '-');

		Identity ret = new Identity();
		byte[] iidBuff = new byte[8];
		PlatformDelegate.getRandomSource().nextBytes(iidBuff);
		
		ret.setIdentityId(EncodingUtil.encode(iidBuff, 75));
		ret.setDeviceId(deviceId);
		ret.setSerialNumber(serialNumber);
		ret.setSeed(seed);
		// The PIN flag and OTP length come from the decoded activation code, not from the policy.
		ret.setPINRequired(ac.flag);
		ret.setOTPLength(ac.otpLength);
		ret.setRegisteredForTransactions(false);
		ret.setRegisteredForNotifications(false);
		// The stored registration code is the value derived from the new seed, not the activation
		// code that was passed in.
		ret.setRegistrationCode(formattedCode);
		ret.setMobilePolicy(mobileSecurityPolicy);

		return ret;
	}

	/**
	 * Format a string so that it's suitable for a user interface.  The code
	 * will have separators added at the given intervals.
	 *
	 * @param code The code to format.
	 * @param interval The interval between separators.
	 * @param separator The separator character.
	 * @return The formatted value.
	 */
	public static String formatCode(String code, int interval, char separator)
	{
		return ActivationCodeCodec.groupWithSeparator(code, interval, separator);
	}

	/**
	 * Validates an activation code.
	 * @param code The activation code to check.
	 */
	public static void validateActivationCode(String code)
	{
		ActivationCodeCodec.decode(code);
	}

	/**
	 * Validate the serial number.
	 * @param serialNumber the serial number to validate.
	 * @throws IllegalArgumentException if the serial number is invalid.
	 */
	public static void validateSerialNumber(String serialNumber) throws IllegalArgumentException {
		ActivationCodeCodec.parseChecked(10, serialNumber);
	}
}
