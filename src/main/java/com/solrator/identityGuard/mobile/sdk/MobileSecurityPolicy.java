package com.solrator.identityGuard.mobile.sdk;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSecurityPolicy {
    public static final String LOG_COMPONENT = null;

    private boolean allowUnsecured = false;
    private boolean allowFaceRecognition = true;
    private TeePolicy teePolicy = TeePolicy.NOT_ALLOWED;
    private String securityPolicy = null;

    // Fills in the static string fields of this class
    static {
        StringLookup.StringTable.initFields( MobileSecurityPolicy.class, 392 );
    }

    /**
     * Constructs a MobileSecurityPolicy object with the default policy.
     */
    public MobileSecurityPolicy() {    }

    /**
     * Constructs a MobileSecurityPolicy object.
     * @param jsonPolicy the json policy string received during the initial activation request.
     */
    public MobileSecurityPolicy(String jsonPolicy) {
        parsePolicy(jsonPolicy);
    }

    /**
     * Constructs a MobileSecurityPolicy object.
     * @param bundle must include the json policy string received during the initial activation request.
     */
    public MobileSecurityPolicy(Bundle bundle) {
        String jsonPolicy = null;
        if (bundle != null) {
            jsonPolicy = bundle.getString(StringLookup.StringTable.get(567));
        }
    	parsePolicy(jsonPolicy);
    }

    /**
     * Returns true if we are allowed to activate on an unsecured mobile device.
     * @see #hasMobileSecurityPolicy(JSONObject)
     * @return true if we are allowed to activate on an unsecured mobile device.
     */
    public boolean isUnsecuredAllowed(){
    	return this.allowUnsecured;
    }

    /**
     * Returns true if it is allowed to activate and verify a user on an unsecured mobile device.
     * @see #hasMobileSecurityPolicy(JSONObject)
     * @see #isUnsecuredAllowed()
     * @return true if it is allowed to activate and verify a user on an unsecured mobile device.
     */
    public boolean isActivationOrUsageAllowed() {
    	return isAllowedOnDevice(isUnsecuredAllowed());
    }

    /**
     * Returns true if this user can perform face recognition when prompted to verify
     * their identity.
     * @see #isActivationOrUsageAllowed()
     * @return true if this user can perform face recognition when prompted to verify
     * their identity.
     */
    public boolean isFaceRecognitionAllowed() {
        return allowFaceRecognition;
    }

    /**
     * Returns true if the mobile policy allows activation and usage on the rooted mobile device.
     * @param unsecured true if the policy allows running on unsecured devices
     * @return true if the device is not rooted or the policy allows running on rooted devices
     */
    public static boolean isAllowedOnDevice(boolean unsecured){
    	boolean allowed = true;
    	if (PlatformDelegate.isDeviceRooted()){
    		allowed = unsecured;
    	}
    	return allowed;
    }

    /**
     * Creates a new MobileSecurityPolicy from a JSON representation.
     * @param jsonPolicy the JSONObject containing the JSON representation from the initial activation request.
     * @return a MobileSecurityPolicy
     */
    public static MobileSecurityPolicy fromJSON(JSONObject jsonPolicy){
    	return new MobileSecurityPolicy(jsonPolicy.toString());
    }

    /**
     * Returns true if the JSONObject has a policy property.
     * @param jsonPolicy the JSONObject containing the JSON representation from the initial activation request.
     * @return true if the JSONObject has a policy property.
     */
    public static boolean hasMobileSecurityPolicy(JSONObject jsonPolicy){
    	return jsonPolicy.has("policy");
    }

    /**
     * Returns the bundle which includes the policy string received during the initial activation request.
     * A new bundle is returned containing an empty policy if no policy is in place.
     * @return the bundle which includes the policy string received during the initial activation request.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        try {
            String json = new JSONObject().put( "policy", this.securityPolicy ).toString();
            bundle.putString("policy", json);
        } catch (JSONException e) {
            Logger.info( LOG_COMPONENT, "Could not create bundle from JSON string: {}", e.getMessage());
        }
        return bundle;
    }

    /**
     * Returns the security policy JSON string or null if there isn't one.
     * @return the security policy JSON string or null if there isn't one.
     */
    public String getSecurityPolicy() {
        return securityPolicy;
    }

    public JSONObject toJSON() throws Exception {
        return securityPolicy != null ? new JSONObject( securityPolicy ) : null;
    }

    /**
     * Returns the TrustedExecution Environment policy. If no policy is defined NOT_ALLOWED is returned.
     * @return the TrustedExecution Environment policy
     */
    public TeePolicy getTeePolicy() {
        return teePolicy;
    }

    private void parsePolicy(String jsonPolicy) {
    	if (jsonPolicy == null){
    		Logger.debug( LOG_COMPONENT, "Mobile policy is null; using defaults" );
    		return;
    	}
		try {
            applyPolicy( jsonPolicy );
		}catch (Exception e) {
			Logger.warn( LOG_COMPONENT, "Mobile policy unparseable\n[{}]\nusing defaults\n", jsonPolicy );
		}
    }

    private void applyPolicy(String jsonPolicy) throws Exception {
        JSONObject policyJSON = new JSONObject( jsonPolicy );
        if ( !policyJSON.has( "policy" )) {
            Logger.debug( LOG_COMPONENT, "The defined policy has no policy data." );
        } else {
            Object policy = policyJSON.get( "policy" );
            if (policy instanceof String) {
                String policyString = (String)policy;
                policyJSON = new JSONObject( policyString );
                securityPolicy = policyString;
                this.allowUnsecured = policyJSON.optBoolean("allowUnsecured", false);
                this.allowFaceRecognition = policyJSON.optBoolean("allowFaceRecognition", true);
                teePolicy = TeePolicy.valueOf( policyJSON.optString( "trustedExecution", TeePolicy.NOT_ALLOWED.name()) );
            } else if (policy instanceof JSONObject) {
                policyJSON = (JSONObject)policy;
                securityPolicy = policyJSON.toString();
                this.allowUnsecured = policyJSON.optBoolean("allowUnsecured", false);
                this.allowFaceRecognition = policyJSON.optBoolean("allowFaceRecognition", true);
            }

            Logger.debug( LOG_COMPONENT, "Mobile policy [allowUnsecuredDevice={}] [teePolicy={}] [allowFaceRecognition={}]",
                    this.allowUnsecured, teePolicy, this.allowFaceRecognition );

        }
    }
}
