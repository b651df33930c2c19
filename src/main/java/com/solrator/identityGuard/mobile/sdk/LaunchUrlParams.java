package com.solrator.identityGuard.mobile.sdk;

import org.json.JSONObject;

/**
 * Models the custom URL protocol for launching the mobile application:
 * the scheme of the URI and the action.
 */
public class LaunchUrlParams
{
	private String	scheme;
	private String action;
	/**
	 * Deserialize a JSON object.
	 *
	 * @param json
	 *            The JSON object to interpret.
	 * @return The deserialized object.
	 */
	public static LaunchUrlParams fromJSON(JSONObject json) throws Exception {
		// A missing key leaves that field null.
		LaunchUrlParams ret = new LaunchUrlParams();

		String firstKey = hhk.g_2.a(33177);
		if (json.has(firstKey))
			ret.setScheme(json.getString(firstKey));
		String secondKey = hhk.g_2.a(33178);
		if (json.has(secondKey))
			ret.setAction(json.getString(secondKey));

		return ret;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public String getAction() {
		return action;
	}

	public String getScheme() {
		return scheme;
	}

	/**
	 * Serialize this object to JSON.
	 * @return The JSON value.
	 */
	public JSONObject toJSON() throws Exception
	{
		JSONObject json = new JSONObject();
		// putOpt skips null values, so an unset scheme or action is left out of the output.
		json.putOpt("scheme", scheme);
		json.putOpt("action", action);
		return json;
	}

}
