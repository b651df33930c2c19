/*
 * Holds the registration password, registration URL and serial number carried by an activation
 * launch link, on top of the fields kept by LaunchUrlParams. The Uri constructor reads the three
 * values from query parameters and validates them. fromJSON and toJSON round-trip them under
 * "regUrl", "regPwd" and "serialNumber", together with the base scheme and action. Values set
 * through the no-argument constructor, the setters or fromJSON are stored without validation.
 */
package com.solrator.identityGuard.mobile.sdk;

import android.net.Uri;
import android.text.TextUtils;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.mobile.sdk.exception.InvalidLaunchLinkException;

import org.json.JSONObject;

import strings.StringTable;

public class ActivationLaunchUrlParams extends LaunchUrlParams {

  private String registrationPassword;
  private String registrationUrl;
  private String serialNumber;

  public ActivationLaunchUrlParams() {
  }

  /**
   * Checks run in order: password, then URL, then serial number. A missing or empty value raises
   * InvalidLaunchLinkException. A present password shorter than 8 characters, for example one of
   * 7, raises the broader IdentityGuardMobileException instead.
   */
  public ActivationLaunchUrlParams(Uri launchUrl)
      throws IdentityGuardMobileException {
    String registrationPassword = launchUrl.getQueryParameter(StringTable.get(38252));
    String registrationUrl = launchUrl.getQueryParameter(StringTable.get(38253));
    String serialNumber = launchUrl.getQueryParameter(StringTable.get(38254));

    if (TextUtils.isEmpty(registrationPassword)) {
      throw new InvalidLaunchLinkException(
          StringTable.get(38260));
    }
    if (TextUtils.isEmpty(registrationUrl)) {
      throw new InvalidLaunchLinkException(StringTable.get(38259));
    }
    if (TextUtils.isEmpty(serialNumber)) {
      throw new InvalidLaunchLinkException(StringTable.get(38258));
    }
    if (registrationPassword.length() < 8) {
      throw new IdentityGuardMobileException(StringTable.get(38257));
    }

    // Every occurrence of a fixed substring in the serial number is replaced before storing; the
    // contains check only skips the replace when the substring is absent.
    String target = StringTable.get(38255);
    if (serialNumber.contains(target)) {
      serialNumber = serialNumber.replace(target,
          StringTable.get(38256));
    }

    this.registrationUrl = registrationUrl;
    this.registrationPassword = registrationPassword;
    this.serialNumber = serialNumber;

  }

  /**
   * Only scheme and action are copied from the parsed base object. Keys missing from the JSON
   * leave the matching field null.
   */
  public static ActivationLaunchUrlParams fromJSON(JSONObject json) throws Exception {
    LaunchUrlParams params = LaunchUrlParams.fromJSON(json);

    ActivationLaunchUrlParams actParams = new ActivationLaunchUrlParams();
    actParams.setScheme(params.getScheme());
    actParams.setAction(params.getAction());

    if (json.has("regUrl")) {
      actParams.setRegistrationUrl(json.getString("regUrl"));
    }
    if (json.has("regPwd")) {
      actParams.setRegistrationPassword(json.getString("regPwd"));
    }
    if (json.has("serialNumber")) {
      actParams.setSerialNumber(json.getString("serialNumber"));
    }

    return actParams;
  }

  public void setRegistrationPassword(String registrationPassword) {
    this.registrationPassword = registrationPassword;
  }

  public void setRegistrationUrl(String registrationUrl) {
    this.registrationUrl = registrationUrl;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getRegistrationPassword() {
    return registrationPassword;
  }

  public String getRegistrationUrl() {
    return registrationUrl;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  @Override
  public JSONObject toJSON() throws Exception {
    // putOpt omits null values, so unset fields are left out and come back null through fromJSON's
    // has checks.
    JSONObject json = super.toJSON();
    json.putOpt("regUrl", this.registrationUrl);
    json.putOpt("regPwd", this.registrationPassword);
    json.putOpt("serialNumber", this.serialNumber);
    return json;
  }
}
