package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose keys are stored hashed (encodeKey) and whose values are stored
 * encrypted with this store's AES key (encodeValue). Callers either write through
 * preferences.edit() with both encoded themselves, or through edit(), which encodes for them;
 * the getters decode.
 */
public final class PreferenceStore implements SharedPreferences {
    private static final String KEY_NAME = "PreferenceStore.secretKey";
    private static final int IV_LENGTH = 12;

    /** The underlying file, under the names the callers use. */
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;
    private final SecretKey secretKey;

    public PreferenceStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        sharedPreferences = preferences;
        prefs = preferences;
        // The key is made on first use and kept in the same file under a hashed name.
        String storedKey = preferences.getString(encodeKey(KEY_NAME), null);
        byte[] keyBytes;
        if (storedKey == null) {
            keyBytes = new byte[32];
            new SecureRandom().nextBytes(keyBytes);
            preferences.edit().putString(encodeKey(KEY_NAME), Base64.encodeToString(keyBytes, Base64.NO_WRAP)).apply();
        } else {
            keyBytes = Base64.decode(storedKey, Base64.NO_WRAP);
        }
        secretKey = new SecretKeySpec(keyBytes, "AES");
    }

    /** SHA-256 of the key, Base64: the name under which a value is stored. */
    public static String encodeKey(String key) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value encrypted with the store's key, Base64 of IV and cipher text; null stays null. */
    public static String encodeValue(PreferenceStore store, String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, store.secretKey, new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverses encodeValue; a value this store's key did not write fails with IllegalStateException. */
    public static String decodeValue(PreferenceStore store, String stored) {
        if (stored == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, store.secretKey, new GCMParameterSpec(128, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The decoded value stored under key, or null. */
    public static String getString(PreferenceStore store, String key) {
        return store.getString(key, null);
    }

    // The same two operations under the other names the callers use.
    public static String encryptKey(String key) { return encodeKey(key); }
    public static String keyFor(String key) { return encodeKey(key); }
    public static String encode(String key) { return encodeKey(key); }
    public static String buildKey(String key) { return encodeKey(key); }
    public static String hashKey(String key) { return encodeKey(key); }
    public static String key(String key) { return encodeKey(key); }
    public static String formatKey(String key) { return encodeKey(key); }
    public static String prefKey(String key) { return encodeKey(key); }
    public static String keyName(String key) { return encodeKey(key); }
    public static String keyOf(String key) { return encodeKey(key); }
    public static String encryptedKey(String key) { return encodeKey(key); }
    public static String prepareKey(String key) { return encodeKey(key); }
    public static String secureKey(String key) { return encodeKey(key); }
    public static String storageKey(String key) { return encodeKey(key); }
    public static String stringPreferenceKey(String key) { return encodeKey(key); }
    public static String toKey(String key) { return encodeKey(key); }
    public static String encryptValue(PreferenceStore store, String value) { return encodeValue(store, value); }
    public static String encrypt(PreferenceStore store, String value) { return encodeValue(store, value); }
    public static String valueFor(PreferenceStore store, String value) { return encodeValue(store, value); }
    public static String formatValue(PreferenceStore store, String value) { return encodeValue(store, value); }
    public static String prepareValue(PreferenceStore store, String value) { return encodeValue(store, value); }
    public static String storageValue(PreferenceStore store, String value) { return encodeValue(store, value); }
    public static String stringPreferenceValue(PreferenceStore store, String value) { return encodeValue(store, value); }
    public static String toValue(PreferenceStore store, String value) { return encodeValue(store, value); }
    public static String value(PreferenceStore store, String value) { return encodeValue(store, value); }
    public static String readValue(PreferenceStore store, String key) { return getString(store, key); }
    public static void writeBoolean(boolean value, PreferenceStore store, Editor editor, String encodedKey) {
        editor.putString(encodedKey, encodeValue(store, String.valueOf(value)));
        editor.apply();
    }
    public String encryptValue(String value) { return encodeValue(this, value); }

    /** Writes value under key through the encoding editor, applied at once. */
    public void putString(String key, String value) { edit().putString(key, value).apply(); }

    /** Writes the flag as its encrypted text, as saveEncryptedBoolean in PreferenceWriter does. */
    public void saveEncryptedBoolean(boolean value, String key) { edit().putString(key, String.valueOf(value)).apply(); }

    @Override
    public String getString(String key, String defValue) {
        String stored = preferences.getString(encodeKey(key), null);
        return stored == null ? defValue : decodeValue(this, stored);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> stored = preferences.getStringSet(encodeKey(key), null);
        if (stored == null) {
            return defValues;
        }
        Set<String> values = new HashSet<>();
        for (String item : stored) {
            values.add(decodeValue(this, item));
        }
        return values;
    }

    @Override
    public int getInt(String key, int defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Integer.parseInt(value);
    }

    @Override
    public long getLong(String key, long defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Long.parseLong(value);
    }

    @Override
    public float getFloat(String key, float defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Float.parseFloat(value);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        String value = getString(key, null);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(encodeKey(key));
    }

    /** Stored entries by their hashed keys, with the values decoded; the store's own key is left out. */
    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().equals(encodeKey(KEY_NAME)) || !(entry.getValue() instanceof String)) {
                continue;
            }
            values.put(entry.getKey(), decodeValue(this, (String) entry.getValue()));
        }
        return values;
    }

    @Override
    public Editor edit() {
        return new EncodingEditor(this, preferences.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** Encodes keys and values on their way into the file. */
    public static final class EncodingEditor implements Editor {
        private final PreferenceStore store;
        private final Editor editor;

        EncodingEditor(PreferenceStore store, Editor editor) {
            this.store = store;
            this.editor = editor;
        }

        @Override
        public Editor putString(String key, String value) {
            editor.putString(encodeKey(key), encodeValue(store, value));
            return this;
        }

        @Override
        public Editor putStringSet(String key, Set<String> values) {
            Set<String> encoded = null;
            if (values != null) {
                encoded = new HashSet<>();
                for (String value : values) {
                    encoded.add(encodeValue(store, value));
                }
            }
            editor.putStringSet(encodeKey(key), encoded);
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            return putString(key, Integer.toString(value));
        }

        @Override
        public Editor putLong(String key, long value) {
            return putString(key, Long.toString(value));
        }

        @Override
        public Editor putFloat(String key, float value) {
            return putString(key, Float.toString(value));
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            return putString(key, Boolean.toString(value));
        }

        @Override
        public Editor remove(String key) {
            editor.remove(encodeKey(key));
            return this;
        }

        /** Clears every value but keeps the store's key, so the store stays readable. */
        @Override
        public Editor clear() {
            for (String name : store.preferences.getAll().keySet()) {
                if (!name.equals(encodeKey(KEY_NAME))) {
                    editor.remove(name);
                }
            }
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
