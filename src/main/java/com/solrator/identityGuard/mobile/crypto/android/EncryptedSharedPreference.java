/*
 * Stores strings, longs and AES secret keys in an encrypted preferences file, with one instance
 * kept by getInstance. Keys are stored as Base64 text of their raw bytes, and key arrays as a JSON
 * array of one-entry objects keyed by index. Every typed put and get therefore goes through
 * putString and getString. All writes share the one editor created in the constructor.
 */
package com.solrator.identityGuard.mobile.crypto.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.solrator.identityGuard.mobile.sdk.Logger;

import strings.StringTable;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton over encrypted preferences (keys AES-SIV, values AES-GCM). Every put
 * commits at once.
 */
public class EncryptedSharedPreference {
    private static final String TAG = null;

    private static EncryptedSharedPreference instance;

    private SharedPreferences.Editor editor = null;

    private SharedPreferences preferences = null;

    /**
     * Flag 2 is Base64.NO_WRAP, giving one line without a trailing newline.
     */
    private String encodeKey(SecretKey secretKey) {
        return Base64.encodeToString(secretKey.getEncoded(), 2);
    }

    /**
     * Wraps whatever bytes were stored as an AES key; an empty decoded array makes SecretKeySpec
     * throw IllegalArgumentException.
     */
    private SecretKey decodeKey(String str) {
        byte[] decode = Base64.decode(str, 0);
        return new SecretKeySpec(decode, 0, decode.length, "AES");
    }

    private EncryptedSharedPreference(Context context) throws GeneralSecurityException, IOException {
        // Returns the alias of a keystore AES-256-GCM master key, created on first use and reused
        // afterwards, so later runs reopen the same data.
        String str = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        EncryptedSharedPreferences.PrefKeyEncryptionScheme sivTemplate = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
        EncryptedSharedPreferences.PrefValueEncryptionScheme gcmTemplate = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
        // Only the application context is passed on, not the caller's context.
        Context applicationContext = context.getApplicationContext();
        String str2 = TAG;
        String prefsName = StringTable.get(18524);
        // Keys are encrypted deterministically with AES-SIV and values with AES-GCM, under a
        // keyset pair kept in prefsName and wrapped by the keystore master key.
        this.preferences = EncryptedSharedPreferences.create(prefsName, str, applicationContext, sivTemplate, gcmTemplate);
        Logger.info(str2, StringTable.get(18527));
        this.editor = this.preferences.edit();
    }

    /**
     * If construction throws, the error is logged, instance stays null, null is returned, and the
     * next call tries again.
     */
    public static EncryptedSharedPreference getInstance(Context context) {
        if (instance == null) {
            try {
                instance = new EncryptedSharedPreference(context);
            } catch (Exception e) {
                Logger.error(e, TAG, "Secured shared preference Exception");
            }
        }
        return instance;
    }

    public boolean contains(String str) {
        return this.preferences.contains(str);
    }

    public long getLong(String str, long j) {
        return this.preferences.getLong(str, j);
    }

    /**
     * A missing entry yields str2, so that default must itself be a Base64 key string.
     */
    public SecretKey getSecretkey(String str, String str2) {
        return decodeKey(getString(str, str2));
    }

    /**
     * Reads the layout putSecretKeys writes: element i must be an object holding key "i", e.g. two
     * keys as [{"0":k0},{"1":k1}]; malformed JSON throws JSONException.
     */
    public SecretKey[] getSecretkeys(String str, String str2) throws JSONException {
        String string = getString(str, str2);
        JSONArray jSONArray = new JSONArray(string);
        SecretKey[] secretKeyArr = new SecretKey[jSONArray.length()];
        for (int i = 0; i < jSONArray.length(); i++) {
            secretKeyArr[i] = decodeKey(jSONArray.getJSONObject(i).getString("" + i));
        }
        return secretKeyArr;
    }

    public SharedPreferences getSharedPreferences() {
        return this.preferences;
    }

    /**
     * Pending edits made through this editor are committed by the next put too, since every put
     * commits this same editor.
     */
    public SharedPreferences.Editor getSharedPreferencesEditor() {
        return this.editor;
    }

    public String getString(String str, String str2) {
        return this.preferences.getString(str, str2);
    }

    public void putLong(String str, long j) {
        this.editor.putLong(str, j);
        this.editor.commit();
    }

    public void putSecretKey(String str, SecretKey secretKey) {
        putString(str, encodeKey(secretKey));
    }

    /**
     * An empty array stores "[]", which getSecretkeys reads back as a zero-length array.
     */
    public void putSecretKeys(String str, SecretKey[] secretKeyArr) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < secretKeyArr.length; i++) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("" + i, encodeKey(secretKeyArr[i]));
            jSONArray.put(jSONObject);
        }
        putString(str, jSONArray.toString());
    }

    /**
     * commit writes synchronously on the calling thread, and its boolean result is ignored.
     */
    public void putString(String str, String str2) {
        this.editor.putString(str, str2);
        this.editor.commit();
    }

    static {
        // Runs once at class initialization, before any instance exists, so it precedes every
        // StringTable.get in this class.
        StringTable.register(EncryptedSharedPreference.class, 291);
    }
}
