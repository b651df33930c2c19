package com.solrator.identityGuard.mobile.crypto.android;

import securefile.AndroidTextBase;
import securefile.KeysetConfig;
import securefile.MasterKeyStrategy;

import primitives.Aead;
import primitives.KeyType;
import primitives.Keyset;
import primitives.PrimitiveRegistry;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.solrator.identityGuard.mobile.sdk.Logger;

import keyproto.CtrStreamingKey;
import keyproto.GcmStreamingKey;

import keysetstore.EncryptedKeyset;

import streaming.CtrStreamingFactory;
import streaming.CtrStreamingKeyManager;
import streaming.GcmStreamingFactory;
import streaming.GcmStreamingKeyManager;
import streaming.StreamingConfig;
import streaming.StreamingWrapper;

import strings.StringTable;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Reads and writes files in the app's files directory through an AEAD built from a stored keyset,
 * keeping a ".bak" copy of the previous contents for recovery. The legacy methods read the older
 * AES-GCM format, whose key is in the Android keystore.
 */
public class FileUtils {
  private static final String logTag = null;

  static {
    // Registers this class with the string table
    StringTable.init(FileUtils.class, 428);
  }

  /**
   * AndroidKeyStore must be loaded before use. Returns null when no entry exists under the alias.
   */
  private static SecretKey loadSecretKey() throws Exception {
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);
    KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry)
        keyStore.getEntry("EDC_SoftToken", null);

    return secretKeyEntry != null ? secretKeyEntry.getSecretKey() : null;
  }

  /**
   * Only exact names directly in the app's private files directory match.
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

  public static void deleteSecretKeyFromKeystore(String keystoreAlias) throws Exception {
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);
    keyStore.deleteEntry(keystoreAlias);
  }

  /**
   * A null charset means UTF-8.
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
   * The backup is deleted only after the copy succeeds, so a failed copy leaves it in place.
   * Errors are logged and swallowed; callers find out only when they next access the file.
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

  /**
   * A missing file is first restored from its ".bak" copy. If reading fails, the backup is
   * restored and the read retried once. A successful restore deletes the backup, so a second
   * failure rethrows instead of restoring again.
   */
  public static byte[] decrypt(Context ctx, String filename) throws Exception {
    Logger.info(logTag, "Decrypting file: {}", filename);
    File file = new File(ctx.getFilesDir(), filename);
    File backup = new File(ctx.getFilesDir(), filename + ".bak");

    if (!Files.exists(file.toPath())) {
      if (Files.exists(backup.toPath())) {
        restoreBackup(backup, file);
      } else {
        throw new FileNotFoundException("Unable to decrypt file because it does not exist: " + filename);
      }
    }

    try {
      AndroidTextBase.EncryptedReader reader = openEncryptedFile(ctx, file).openReader();
      ByteArrayOutputStream javaOutputStream = new ByteArrayOutputStream();
      int nextByte;

      // The whole plaintext is buffered in memory.
      while ((nextByte = reader.input.read()) != -1) {
        javaOutputStream.write(nextByte);
      }

      byte[] data = javaOutputStream.toByteArray();
      Logger.info(logTag, "Successfully decrypted file {}", filename);
      return data;
    } catch (Exception e) {
      Logger.error(e, logTag, "Error decrypting file {}", filename);
      if (Files.exists(backup.toPath())) {
        restoreBackup(backup, file);
        return decrypt(ctx, filename);
      }
      throw e;
    }
  }

  /**
   * The current file is moved to ".bak" before writing. On any failure the backup is copied back
   * and the exception rethrown. On success the ".bak" copy of the old contents stays on disk, and
   * decrypt falls back to it if the new file cannot be read.
   */
  public static void encrypt(Context ctx, byte[] data, String filename) throws Exception {
    Logger.info(logTag, "Encrypting file: {}", filename);
    File file = new File(ctx.getFilesDir(), filename);
    File backup = new File(ctx.getFilesDir(), filename + ".bak");

    try {
      if (Files.exists(file.toPath())) {
        Files.copy(file.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // From here until the write finishes, ".bak" holds the only copy of the old contents.
        Files.delete(file.toPath());
      }
      AndroidTextBase.EncryptedWriter writer = openEncryptedFile(ctx, file).openWriter();
      writer.write(data);
      writer.flush();
      writer.close();
      Logger.info(logTag, "Successfully encrypted file: {}", filename);
    } catch (Exception e) {
      Logger.error(e, logTag, "Error encrypting data");
      restoreBackup(backup, file);
      throw e;
    }
  }

  /**
   * The strategy is fixed, so only the AES256_GCM branch runs. The keyset is loaded through shared
   * preferences and a master key URI built from the keystore key spec. Every call builds a new
   * AEAD.
   */
  private static AndroidTextBase openEncryptedFile(Context ctx, File file) throws Exception {
    ctx.getApplicationContext();
    MasterKeyStrategy masterKeyStrategy = MasterKeyStrategy.AES256_GCM;

    switch (masterKeyStrategy) {
      case AES256_GCM:
        final String keyAlias = StringTable.get(27661);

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

        String masterKeyUri = KeysetConfig.toKeyName(keySpec);
        AndroidTextBase.Template template = AndroidTextBase.Template.AES256_GCM_HKDF_4KB;
        Context appCtx = ctx.getApplicationContext();

        // Register the streaming key managers and wrapper before building the keyset
        int configState = StreamingConfig.state;
        Class<GcmStreamingKey> gcmKeyClass = GcmStreamingKey.class;
        KeyType.Factory[] gcmFactories = {new GcmStreamingFactory(Aead.class)};
        PrimitiveRegistry.registerKeyManager(new GcmStreamingKeyManager(gcmKeyClass, gcmFactories), true);
        Class<CtrStreamingKey> ctrKeyClass = CtrStreamingKey.class;
        KeyType.Factory[] ctrFactories = {new CtrStreamingFactory(Aead.class)};
        PrimitiveRegistry.registerKeyManager(new CtrStreamingKeyManager(ctrKeyClass, ctrFactories), true);
        PrimitiveRegistry.registerWrapper(new StreamingWrapper());

        EncryptedKeyset.Builder keysetBuilder = new EncryptedKeyset.Builder();
        keysetBuilder.keyTemplate = template.toKeyTemplate();
        keysetBuilder.withSharedPref(appCtx, keyAlias, StringTable.get(27664));
        String uriPrefix = StringTable.get(27665);
        keysetBuilder.withMasterKeyUri(new StringBuilder(uriPrefix).append(masterKeyUri).toString());

        EncryptedKeyset encryptedKeyset = keysetBuilder.build();
        Keyset keyset;
        // Reads the keyset while holding the keyset object's lock.
        synchronized (encryptedKeyset) {
          keyset = encryptedKeyset.manager.getKeyset();
        }

        Aead aeadPrimitive = keyset.getPrimitive(Aead.class);

        return new AndroidTextBase(file, aeadPrimitive);
      default:
        throw new IllegalArgumentException(
            StringTable.get(27667) + masterKeyStrategy);
    }
  }

  /**
   * Legacy format: a 12-byte IV followed by AES-GCM ciphertext with a 128-bit tag, under the
   * "EDC_SoftToken" keystore key. readLine drops line terminators, so plaintext "a\nb" comes back
   * as "ab". Bytes are decoded with the platform default charset.
   */
  public static String legacyDecrypt(Context ctx, String filename) throws Exception {
    try (
        FileInputStream fis = ctx.openFileInput(filename)) {
      Logger.info(logTag, "Decrypting file: {} with size: {}", filename, fis.getChannel().size());
      byte[] iv = new byte[12];

      fis.read(iv);

      SecretKey loadedKey = loadSecretKey();
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.DECRYPT_MODE, loadedKey, new GCMParameterSpec(128, iv));

      try (
          CipherInputStream cis = new CipherInputStream(fis, cipher);
          InputStreamReader isr = new InputStreamReader(cis);
          BufferedReader reader = new BufferedReader(isr)) {
        StringBuilder str = new StringBuilder();
        String line;

        while ((line = reader.readLine()) != null) {
          str.append(line);
        }

        return str.toString();
      }
    }
  }

  /**
   * Migrates a legacy file to the current format. The source is deleted only after the new file is
   * written. Returns false, and keeps the source, when the source is missing or any step throws.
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
      deleteFile(context, srcFilename);
      return true;
    } catch (Exception e) {
      Logger.error(e, logTag, "Failed to encrypt with new key");
    }
    return false;
  }
}
