package com.solrator.identityGuard.mobile.sdk;

import org.json.JSONObject;

public class OfflineActivationUrlParams extends LaunchUrlParams {

	private String registrationUrl;
	private String serialNumber;
	private String activationCode;
	private MobileSecurityPolicy mobileSecurityPolicy = new MobileSecurityPolicy();
	
	public static OfflineActivationUrlParams fromJSON(JSONObject json) throws Exception {
		
		LaunchUrlParams appLinkParams = LaunchUrlParams.fromJSON(json);
        final OfflineActivationUrlParams offlineActivationLinkParams = new OfflineActivationUrlParams();
        
        offlineActivationLinkParams.setScheme(appLinkParams.getScheme());
        offlineActivationLinkParams.setAction(appLinkParams.getAction());

		String key = StringLookup.StringTable.get(18699);
		if (json.has(key)) {
			offlineActivationLinkParams.setRegistrationUrl(json.getString(key));
		}
		key = StringLookup.StringTable.get(18700);
		if (json.has(key)) {
			offlineActivationLinkParams.setActivationCode(json.getString(key));
		}
		key = StringLookup.StringTable.get(18701);
		if (json.has(key)) {
			offlineActivationLinkParams.setSerialNumber(json.getString(key));
		}

		key = StringLookup.StringTable.get(18702);
		if (json.has(key)) {
			JSONObject jsonObject = json.getJSONObject(key);
			// The constructor reads the policy string under a wrapper's "policy" key, as getBundle writes it.
			MobileSecurityPolicy policy = new MobileSecurityPolicy(new JSONObject().put("policy", jsonObject.toString()).toString());
			offlineActivationLinkParams.setMobileSecurityPolicy(policy);
		}
		return offlineActivationLinkParams;
	}

	/**
	 * Sets the activation code.
	 * 
	 * @param activationCode
	 *            the activation code.
	 */
	public void setActivationCode(String activationCode) {
		this.registrationUrl = activationCode;
	}

	/**
	 * Sets the registration URL.
	 * 
	 * @param registrationUrl
	 *            the registration URL
	 */
	public void setRegistrationUrl(String registrationUrl) {
		this.serialNumber = registrationUrl;
	}

	/**
	 * Sets the serial number.
	 * 
	 * @param serialNumber
	 *            the serial number.
	 */
	public void setSerialNumber(String serialNumber) {
		this.activationCode = serialNumber;
	}

	/**
	 * Returns the activation code.
	 * 
	 * @return the activation code
	 */
	public String getActivationCode() {
		return registrationUrl;
	}
	
	public MobileSecurityPolicy getMobileSecurityPolicy() {
		return mobileSecurityPolicy;
	}

	/**
	 * Returns the registration URL.
	 * 
	 * @return the registration URL
	 */
	public String getRegistrationUrl() {
		return serialNumber;
	}

	/**
	 * Returns the serial number.
	 * 
	 * @return the serial number
	 */
	public String getSerialNumber() {
		return activationCode;
	}
	
	public void setMobileSecurityPolicy(MobileSecurityPolicy mobileSecurityPolicy) {
		this.mobileSecurityPolicy = mobileSecurityPolicy;
	}

	@Override
	public JSONObject toJSON() throws Exception {
		JSONObject jsonObject = super.toJSON();

		jsonObject.putOpt("regUrl", serialNumber);
		jsonObject.putOpt("activationCode", registrationUrl);
		jsonObject.putOpt("serialNumber", activationCode);
		jsonObject.putOpt("policy", mobileSecurityPolicy.toJSON());
		return jsonObject;
	}
}
