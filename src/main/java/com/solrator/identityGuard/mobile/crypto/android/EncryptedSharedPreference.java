package com.solrator.identityGuard.mobile.crypto.android;

import M1.c_2;
import M1.f_2;

import X5.p_2;

import a6.a_2;
import a6.b_2;
import a6.d_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.solrator.identityGuard.mobile.sdk.Logger;

import proto.keys.v_2;

import strings.StringTable;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import m.h_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton over a preferences wrapper built from an AES-SIV and an AES-GCM
 * primitive. Every put commits at once.
 */
public class EncryptedSharedPreference {
    private static final String TAG = null;

    private static EncryptedSharedPreference instance;

    private SharedPreferences.Editor editor = null;

    private SharedPreferences preferences = null;

    /**
     * Flag 2 is NO_WRAP, so the key encodes on one line; decodeKey reads it back.
     */
    private String encodeKey(SecretKey secretKey) {
        return Base64.encodeToString(secretKey.getEncoded(), 2);
    }

    /**
     * Always rebuilt as an AES key, whatever algorithm the stored key had.
     */
    private SecretKey decodeKey(String str) {
        byte[] decode = Base64.decode(str, 0);
        return new SecretKeySpec(decode, 0, decode.length, "AES");
    }

    private EncryptedSharedPreference(Context context) throws GeneralSecurityException, IOException {
        String str = f_2.a(f_2.a);
        c_2.d_2 sivTemplate = c_2.d_2.AES256_SIV;
        c_2.e_2 gcmTemplate = c_2.e_2.AES256_GCM;
        int i = a6.c_2.a;
        Class<v_2> cls = v_2.class;
        X5.f_2.b_2[] entryArr = new X5.f_2.b_2[1];
        a_2 keyTypeAdapter = new a_2(X5.c_2.class);
        entryArr[0] = keyTypeAdapter;
        // Keep these registration calls ahead of the keyset builders below.
        p_2.e(new b_2(cls, entryArr), true);
        p_2.f(new d_2());
        Y5.a_2.a();
        // The application context keeps the singleton from holding on to an Activity.
        Context applicationContext = context.getApplicationContext();
        b6.a_2.a_3 encryptedKeysetBuilder = new b6.a_2.a_3();
        encryptedKeysetBuilder.e = sivTemplate.b();
        String str2 = TAG;
        String keysetName = StringTable.get(18523);
        String prefsName = StringTable.get(18524);
        encryptedKeysetBuilder.e(applicationContext, keysetName, prefsName);
        String keyPrefix = StringTable.get(18525);
        encryptedKeysetBuilder.d(keyPrefix + str);
        b6.a_2 build = encryptedKeysetBuilder.a();
        X5.g_2 keysetHandle;
        synchronized (build) {
            keysetHandle = build.a.a();
        }
        b6.a_2.a_3 encryptedKeysetBuilder2 = new b6.a_2.a_3();
        encryptedKeysetBuilder2.e = gcmTemplate.b();
        // Second keyset under another name, with the same prefsName and key prefix argument as the
        // first.
        encryptedKeysetBuilder2.e(applicationContext, StringTable.get(18526), prefsName);
        encryptedKeysetBuilder2.d(keyPrefix + str);
        b6.a_2 build2 = encryptedKeysetBuilder2.a();
        X5.g_2 keysetHandle2;
        synchronized (build2) {
            keysetHandle2 = build2.a.a();
        }
        X5.c_2 sivPrimitive = keysetHandle.a(X5.c_2.class);
        X5.a_2 gcmPrimitive = keysetHandle2.a(X5.a_2.class);
        // Mode 0 is MODE_PRIVATE. prefsName is also passed to both keyset builders above.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(prefsName, 0);
        this.preferences = new c_2(sharedPreferences, gcmPrimitive, sivPrimitive);
        Logger.info(str2, StringTable.get(18527));
        // Must follow the wrapper's assignment; the editor comes from it, so writes pass through
        // it.
        this.editor = this.preferences.edit();
    }

    /**
     * On failure the error is logged and null returned; a later call tries construction again.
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

    public SecretKey getSecretkey(String str, String str2) {
        return decodeKey(getString(str, str2));
    }

    /**
     * Each array element must be an object holding its key under its own index, e.g. element 1 as
     * {"1": key}.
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

    public SharedPreferences.Editor getSharedPreferencesEditor() {
        return this.editor;
    }

    public String getString(String str, String str2) {
        return this.preferences.getString(str, str2);
    }

    /**
     * commit writes synchronously on the calling thread; one shared editor serves every put.
     */
    public void putLong(String str, long j) {
        this.editor.putLong(str, j);
        this.editor.commit();
    }

    public void putSecretKey(String str, SecretKey secretKey) {
        putString(str, encodeKey(secretKey));
    }

    public void putSecretKeys(String str, SecretKey[] secretKeyArr) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < secretKeyArr.length; i++) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(h_2.a(i, ""), encodeKey(secretKeyArr[i]));
            jSONArray.put(jSONObject);
        }
        putString(str, jSONArray.toString());
    }

    public void putString(String str, String str2) {
        this.editor.putString(str, str2);
        this.editor.commit();
    }

    static {
        StringTable.register(EncryptedSharedPreference.class, 291);
    }
}
