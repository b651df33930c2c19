package com.solrator.identityGuard.mobile.sdk;

import android.net.Uri;
import android.text.TextUtils;

import com.solrator.identityGuard.mobile.sdk.exception.InvalidLaunchLinkException;

import org.json.JSONObject;

public class OfflineTransactionUrlParams extends LaunchUrlParams {
    private String encryptedMessage;
    private String mac;
    private String serialNumber;
    private String version;

    public OfflineTransactionUrlParams() { }

    /** Constructor
     *
     * @param data The Launch Url data.
     */
    public OfflineTransactionUrlParams(Uri data) throws InvalidLaunchLinkException  {
        /*
         * Extract the required data from the uri, and throw an exception if
         * any of the data is null or empty.
         */
        String tempEncryptedMessage = data.getQueryParameter(
                StringLookup.StringTable.get(8833));
        String tempMac = data.getQueryParameter(
                StringLookup.StringTable.get(8834));
        String tempVersion = data.getQueryParameter(
                StringLookup.StringTable.get(8835));
        String tempSerialNumber = data.getQueryParameter(
                StringLookup.StringTable.get(8836));

        if (TextUtils.isEmpty(tempEncryptedMessage)) {
            throw new InvalidLaunchLinkException(StringLookup.StringTable.get(8842));
        }

        if (TextUtils.isEmpty(tempMac)) {
            throw new InvalidLaunchLinkException(StringLookup.StringTable.get(8841));
        }

        if (TextUtils.isEmpty(tempVersion)) {
            throw new InvalidLaunchLinkException(StringLookup.StringTable.get(8840));
        }

        if (TextUtils.isEmpty(tempSerialNumber)) {
            throw new InvalidLaunchLinkException(StringLookup.StringTable.get(8839));
        }

        /*
         * The serial number may need an encoded sequence replaced to get
         * back its original form.
         */
        if (tempSerialNumber.contains(StringLookup.StringTable.get(8837))) {
            tempSerialNumber = tempSerialNumber.replace(
                    StringLookup.StringTable.get(8837),
                    StringLookup.StringTable.get(8838));
        }

        /* Assign the values to the instance variables */
        encryptedMessage = tempEncryptedMessage;
        mac = tempMac;
        serialNumber = tempSerialNumber;
        version = tempVersion;
    }

    /** Builds an OfflineTransactionUrlParams object from the JSON object.
     *
     * @param json An object that was converted from/to JSON previously.
     * @return an OfflineTransactionUrlParams object.
     * @throws Exception
     */
    public static OfflineTransactionUrlParams fromJSON(JSONObject json) throws Exception {
        final LaunchUrlParams transactionLinkParams = LaunchUrlParams.fromJSON(json);

        final OfflineTransactionUrlParams offlineTransactionLinkParams =
                new OfflineTransactionUrlParams();

        offlineTransactionLinkParams.setScheme(transactionLinkParams.getScheme());
        offlineTransactionLinkParams.setAction(transactionLinkParams.getAction());

        if (json.has("serialNumber")) {
            offlineTransactionLinkParams.setSerialNumber(json.getString("serialNumber"));
        }

        if (json.has("encryptedMessage")) {
            offlineTransactionLinkParams.setEncryptedMessage(json.getString("encryptedMessage"));
        }

        if (json.has("mac")) {
            offlineTransactionLinkParams.setMac(json.getString("mac"));
        }

        if (json.has("version")) {
            offlineTransactionLinkParams.setVersion(json.getString("version"));
        }

        return offlineTransactionLinkParams;
    }

    /** Sets the encrypted messaged.
     *
     * @param encryptedMessage the encrypted message value.
     */
    public void setEncryptedMessage(String encryptedMessage) {
        this.encryptedMessage = encryptedMessage;
    }

    /** Sets the message authentication code.
     *
     * @param mac the message authentication code value.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /** Sets the serial number.
     *
     * @param serialNumber the serial number value.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /** Sets the version.
     *
     * @param version the version value.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /** Gets the encrypted messaged.
     *  @return return the Encrypted Message
     */
    public String getEncryptedMessage() {
        return encryptedMessage;
    }

    /** Gets the message authentication code.
     *  @return the message authentication code
     */
    public String getMac() {
        return mac;
    }

    /** Gets the serial number.
     * @return the serial number value.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /** Gets the version.
     * @return the version value.
     */
    public String getVersion() {
        return version;
    }

    /** Builds the JSONObject of class variables.
     *
     * @return A JSONObject in the form of:
     * <p>
     * {
     *      serialNumber:   "lskssl39sk3" ,
     *      encryptedMessage:   "dhwkaklfakskkdkkdf" ,
     *      mac:   "dkekslajifaifj"
     *      version:   "4.5"
     *  }
     *  </p>
     */
    @Override public JSONObject toJSON() throws Exception {
        JSONObject txLaunchParams = super.toJSON();
        txLaunchParams.putOpt("serialNumber", this.serialNumber);
        txLaunchParams.putOpt("encryptedMessage", this.encryptedMessage);
        txLaunchParams.putOpt("mac", this.mac);
        txLaunchParams.putOpt("version", this.version);
        return txLaunchParams;
    }
}
