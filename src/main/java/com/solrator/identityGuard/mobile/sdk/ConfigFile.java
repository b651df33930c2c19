/*
 * Turns a downloaded JSON config into a name, a colour, a transaction URL and up to four graphics.
 * parse decodes the response bytes as UTF-8 and hands the object to the private constructor. The
 * constructor reads the top-level fields and picks the name and the graphics object for the
 * current locale, with "default" as a fallback. It then fetches each graphic URL through the
 * supplied CommCallback, blocking until each download completes. Decoding and JSON errors are
 * logged and give null, while download errors propagate.
 */
package com.solrator.identityGuard.mobile.sdk;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringTable;

public class ConfigFile {

  String name;
  String configURL;  // The URL of the config file
  String color;
  String transactionURL;
  byte[] smallGraphic;
  byte[] mediumGraphic;
  byte[] largeGraphic;
  byte[] xLargeGraphic;

  public ConfigFile() {
  }

  /**
   * Returns null after logging under the tag "ConfigFile". The message says which failure
   * occurred: a decoding problem or malformed JSON.
   */
  public static ConfigFile parse(CommCallback callback, String configURL, CommResult commResult)
      throws IdentityGuardMobileException {
    String errorMessage = "There was a problem parsing the JSON objects in the config file";
    Exception error;
    try {
      JSONObject json = new JSONObject(new String(commResult.getData(), "UTF-8"));
      return new ConfigFile(configURL, callback, json);
    } catch (UnsupportedEncodingException e) {
      error = e;
      errorMessage = "There was a problem processing the config file";
    } catch (JSONException e) {
      error = e;
    }
    Logger.error(error, "ConfigFile", errorMessage);
    return null;
  }

  /**
   * Every string is trimmed, and an empty one becomes null. A non-null colour gets a fixed prefix,
   * so the stored value always includes it.
   */
  private ConfigFile(String configURL, CommCallback callback, JSONObject configFile)
      throws IdentityGuardMobileException {
    this.configURL = configURL;
    this.transactionURL = trimToNull(configFile.optString(StringTable.get(31165)));
    this.color = trimToNull(configFile.optString(StringTable.get(31166)));
    if (color != null) {
      this.color = StringTable.get(31167) + color;
    }

    JSONObject names = configFile.optJSONObject(StringTable.get(31168));
    if (names != null) {
      this.name = trimToNull(localizedString(names));
    }

    final JSONObject graphicsByLocale = configFile.optJSONObject(StringTable.get(31169));
    if (graphicsByLocale != null) {
      final JSONObject graphics = localizedObject(graphicsByLocale);
      if (graphics != null) {
        this.smallGraphic = downloadGraphic(graphics, callback, StringTable.get(31170));
        this.mediumGraphic = downloadGraphic(graphics, callback, StringTable.get(31171));
        this.largeGraphic = downloadGraphic(graphics, callback, StringTable.get(31172));
        this.xLargeGraphic = downloadGraphic(graphics, callback, StringTable.get(31173));
      }
    }
  }

  /**
   * For example, "  " becomes null and " abc " becomes "abc"; null passes through.
   */
  private static String trimToNull(String value) {
    if (value == null) {
      return value;
    }
    value = value.trim();
    return (value.length() == 0) ? null : value;
  }

  /**
   * Tries keys in the order LocaleIterator yields them and returns the first one whose value is a
   * JSON object. If no key matches, it returns null and no graphics are loaded.
   */
  private static JSONObject localizedObject(JSONObject collection) {
    final Iterator<String> localeIterator = new LocaleIterator(Locale.getDefault(),
        "default");
    while (localeIterator.hasNext()) {
      final JSONObject localizedObject = collection.optJSONObject(localeIterator.next());
      if (localizedObject != null) {
        return localizedObject;
      }
    }
    return null;
  }

  /**
   * A missing or blank key returns null without making a request. Otherwise the download is capped
   * at 1000000 bytes, and any exception propagates, so a single failed graphic aborts the whole
   * parse.
   */
  private byte[] downloadGraphic(JSONObject urls, CommCallback callback, String key)
      throws IdentityGuardMobileException {
    String url = trimToNull(urls.optString(key));
    if (url != null) {
      CommRequest request = new CommRequest();
      request.setURL(url);
      request.setMaximumResponseSize(1000000);
      return callback.get(request).getData();
    } else {
      return null;
    }
  }

  /**
   * optString gives "" for missing keys, so those are skipped. A whitespace-only value is
   * non-empty and still wins, and the caller's trim then turns it into a null name rather than
   * falling through to the next locale.
   */
  private static String localizedString(JSONObject collection) {
    final Iterator<String> localeIterator = new LocaleIterator(Locale.getDefault(),
        "default");
    while (localeIterator.hasNext()) {
      final String localizedString = collection.optString(localeIterator.next());
      if (localizedString.length() > 0) {
        return localizedString;
      }
    }
    return null;
  }

  public String getColor() {
    return color;
  }

  public String getConfigURL() {
    return configURL;
  }

  public byte[] getLargeGraphic() {
    return largeGraphic;
  }

  public byte[] getMediumGraphic() {
    return mediumGraphic;
  }

  public String getName() {
    return name;
  }

  public byte[] getSmallGraphic() {
    return smallGraphic;
  }

  public String getTransactionURL() {
    return transactionURL;
  }

  public byte[] getXLargeGraphic() {
    return xLargeGraphic;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public void setConfigURL(String configURL) {
    this.configURL = configURL;
  }

  public void setLargeGraphic(byte[] largeGraphic) {
    this.largeGraphic = largeGraphic;
  }

  public void setMediumGraphic(byte[] mediumGraphic) {
    this.mediumGraphic = mediumGraphic;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSmallGraphic(byte[] smallGraphic) {
    this.smallGraphic = smallGraphic;
  }

  public void setTransactionURL(String transactionURL) {
    this.transactionURL = transactionURL;
  }

  public void setXLargeGraphic(byte[] xLargeGraphic) {
    this.xLargeGraphic = xLargeGraphic;
  }

}
