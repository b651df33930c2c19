/*
 * Stores byte or text data as encrypted files in the app's private files directory, using Jetpack
 * EncryptedFile streaming encryption (AES256-GCM-HKDF, 4 KB segments) under a master key kept in
 * the Android keystore. Before each write, any existing file moves to a ".bak" sibling. A failed
 * write, a missing file or a failed read falls back to that sibling through restoreBackup, which
 * copies it back and then deletes it. A second, legacy path reads files written as a 12-byte IV
 * followed by AES-GCM ciphertext under the "EDC_SoftToken" key, and encryptWithNewKey rewrites
 * such a file in the new format.
 */
package com.solrator.identityGuard.mobile.crypto.android;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKey;
import androidx.security.crypto.MasterKeys;

import com.solrator.identityGuard.mobile.sdk.Logger;

import strings.StringTable;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class FileUtils {
  private static final String logTag = null;

  static {
    // Registers this class with the string table
    StringTable.init(FileUtils.class, 428);
  }

  /**
   * Returns null when no entry exists under "EDC_SoftToken"; the cast throws ClassCastException if
   * the entry there is not a secret key.
   */
  private static SecretKey loadSecretKey() throws Exception {
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    // An Android keystore must be loaded, with a null parameter, before any entry can be read.
    keyStore.load(null);
    KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry)
        keyStore.getEntry("EDC_SoftToken", null);

    return secretKeyEntry != null ? secretKeyEntry.getSecretKey() : null;
  }

  /**
   * Checks by exact name against Context.fileList(), so a ".bak" sibling alone does not count as
   * the file existing.
   */
  public static boolean fileExists(Context ctx, String filename) {
    for (String file : ctx.fileList()) {
      if (file.equals(filename)) {
        return true;
      }
    }

    return false;
  }

  public static boolean deleteFile(Context ctx, String filename) {
    return ctx.deleteFile(filename);
  }

  /**
   * Any file encrypted under a deleted key can no longer be decrypted.
   */
  public static void deleteSecretKeyFromKeystore(String keystoreAlias) throws Exception {
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);
    keyStore.deleteEntry(keystoreAlias);
  }

  /**
   * A null charset falls back to UTF-8, the same encoding encrypt(Context, String, String) uses,
   * so text round-trips unchanged.
   */
  public static String decrypt(Context context, String filename, Charset charset) throws Exception {
    if (charset == null) {
      charset = StandardCharsets.UTF_8;
    }
    byte[] decryptedBytes = decrypt(context, filename);
    return new String(decryptedBytes, charset);
  }

  public static void encrypt(Context ctx, String data, String fileName) throws Exception {
    byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
    encrypt(ctx, bytes, fileName);
  }

  /**
   * Best effort: the copy replaces the target, then the backup is deleted, and any I/O error is
   * only logged. Callers learn of a failed restore only when their next step fails.
   */
  private static void restoreBackup(File backup, File file) {
    try {
      if (Files.exists(backup.toPath())) {
        Logger.info(logTag, "Attempting to restore backup file");
        Files.copy(backup.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.delete(backup.toPath());
        Logger.info(logTag, "Successfully restored backup file");
      } else {
        Logger.info(logTag, "Backup file does not exist. Unable to restore {}", backup.getPath());
      }
    } catch (Exception e) {
      Logger.error(e, logTag, "Unable to restore backup file");
    }
  }

  public static byte[] decrypt(Context ctx, String filename) throws Exception {
    Logger.info(logTag, "Decrypting file: {}", filename);
    File file = new File(ctx.getFilesDir(), filename);
    File backup = new File(ctx.getFilesDir(), filename + ".bak");

    // A missing main file with a backup present is restored silently; with neither present, the
    // caller gets FileNotFoundException.
    if (!Files.exists(file.toPath())) {
      if (Files.exists(backup.toPath())) {
        restoreBackup(backup, file);
      } else {
        throw new FileNotFoundException("Unable to decrypt file because it does not exist: " + filename);
      }
    }

    try {
      // Reads one byte at a time into memory, so the whole plaintext is held at once before it is
      // returned.
      try (InputStream input = openEncryptedFile(ctx, file).openFileInput()) {
        ByteArrayOutputStream javaOutputStream = new ByteArrayOutputStream();
        int nextByte;

        while ((nextByte = input.read()) != -1) {
          javaOutputStream.write(nextByte);
        }

        byte[] data = javaOutputStream.toByteArray();
        Logger.info(logTag, "Successfully decrypted file {}", filename);
        return data;
      }
    } catch (Exception e) {
      // On any read failure, such as ciphertext that fails authentication, an existing backup is
      // restored over the file and decrypt runs again. A successful restore deletes the backup, so
      // the retry finds none and rethrows if it also fails.
      Logger.error(e, logTag, "Error decrypting file {}", filename);
      if (Files.exists(backup.toPath())) {
        restoreBackup(backup, file);
        return decrypt(ctx, filename);
      }
      throw e;
    }
  }

  public static void encrypt(Context ctx, byte[] data, String filename) throws Exception {
    Logger.info(logTag, "Encrypting file: {}", filename);
    File file = new File(ctx.getFilesDir(), filename);
    File backup = new File(ctx.getFilesDir(), filename + ".bak");

    try {
      // The old file is copied before it is deleted, so a backup exists before anything new is
      // written. The delete is needed because EncryptedFile refuses to open output over an
      // existing file.
      if (Files.exists(file.toPath())) {
        Files.copy(file.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.delete(file.toPath());
      }
      try (OutputStream writer = openEncryptedFile(ctx, file).openFileOutput()) {
        writer.write(data);
        writer.flush();
        writer.close();
      }
      // After a successful write the ".bak" file is kept and holds the previous version until the
      // next write replaces it.
      Logger.info(logTag, "Successfully encrypted file: {}", filename);
    } catch (Exception e) {
      Logger.error(e, logTag, "Error encrypting data");
      // If no earlier file existed there is no backup, so this only logs and the exception is
      // rethrown.
      restoreBackup(backup, file);
      throw e;
    }
  }

  /**
   * Every call builds a new EncryptedFile bound to the given file. The same keystore alias and
   * keyset preference name are used each time, so files written by one call can be read by any
   * later call.
   */
  private static EncryptedFile openEncryptedFile(Context ctx, File file) throws Exception {
    ctx.getApplicationContext();
    MasterKey.KeyScheme masterKeyStrategy = MasterKey.KeyScheme.AES256_GCM;

    switch (masterKeyStrategy) {
      case AES256_GCM:
        final String keyAlias = StringTable.get(27661);

        // This spec describes a 256-bit key for both encryption and decryption.
        // MasterKeys.getOrCreate creates it in the keystore on first use, reuses it afterwards,
        // and returns its alias.
        final KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(keyAlias,
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(StringTable.get(27662))
            .setEncryptionPaddings(StringTable.get(27663))
            .setKeySize(256)
            .build();

        if (keySpec == null) {
          throw new NullPointerException(
              StringTable.get(27666));
        }

        String masterKeyUri = MasterKeys.getOrCreate(keySpec);
        EncryptedFile.FileEncryptionScheme template = EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB;
        Context appCtx = ctx.getApplicationContext();

        // The streaming keyset is kept under keyAlias in shared preferences and wrapped by the
        // keystore master key; every call builds a new streaming AEAD over it.
        return new EncryptedFile.Builder(file, appCtx, masterKeyUri, template)
            .setKeysetAlias(keyAlias)
            .setKeysetPrefName(StringTable.get(27664))
            .build();
      default:
        throw new IllegalArgumentException(
            StringTable.get(27667) + masterKeyStrategy);
    }
  }

  /**
   * Legacy format: a 12-byte IV followed by AES-GCM ciphertext with a 128-bit tag, under the
   * "EDC_SoftToken" keystore key. The text is read whole, line breaks included. Bytes are decoded
   * with the platform default charset.
   */
  public static String legacyDecrypt(Context ctx, String filename) throws Exception {
    try (
        FileInputStream fis = ctx.openFileInput(filename)) {
      // The size logged is that of the whole file, IV included.
      Logger.info(logTag, "Decrypting file: {} with size: {}", filename, fis.getChannel().size());
      byte[] iv = new byte[12];

      // Consumes the first 12 bytes as the GCM IV, which leaves the stream positioned at the
      // ciphertext that CipherInputStream then reads.
      fis.read(iv);

      SecretKey loadedKey = loadSecretKey();
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.DECRYPT_MODE, loadedKey, new GCMParameterSpec(128, iv));

      try (
          CipherInputStream cis = new CipherInputStream(fis, cipher);
          InputStreamReader isr = new InputStreamReader(cis);
          BufferedReader reader = new BufferedReader(isr)) {
        StringBuilder str = new StringBuilder();
        int ch;

        while ((ch = reader.read()) != -1) {
          str.append((char) ch);
        }

        return str.toString();
      }
    }
  }

  /**
   * Returns false when the source is missing or any step throws; the exception is logged. The
   * source is deleted only after the new encrypted file has been written.
   */
  public static boolean encryptWithNewKey(Context context, String srcFilename, String destFilename) {
    try {
      if (!fileExists(context, srcFilename)) {
        return false;
      }

      String data = legacyDecrypt(context, srcFilename);

      if (data == null) {
        return false;
      }

      encrypt(context, data.getBytes(StandardCharsets.UTF_8), destFilename);
      // The result of deleteFile is not checked, so true means the destination was written,
      // whether or not the source was removed.
      deleteFile(context, srcFilename);
      return true;
    } catch (Exception e) {
      Logger.error(e, logTag, "Failed to encrypt with new key");
    }
    return false;
  }
}
