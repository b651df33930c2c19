package com.solrator.identityGuard.mobile.sdk;

import encoding.EncodingUtil;

public final class ActivationCodeCodec {
  // Luhn doubling: digit d maps to the digit sum of 2 * d
  public static final int[] luhnDoubledDigits = { 0, 2, 4, 6, 8, 1, 3, 5, 7, 9 };

  // Calculate check digit for number n, which should have the given number of digits
  static public int luhnCheckDigit(int digits, long n) {
    // Only the lowest `digits` digits of n are read, starting from the rightmost. Missing high
    // digits count as zeros. The rightmost digit is doubled first because the check digit will sit
    // to its right. For example, with n = 7992739871 and digits = 10, the sum is 67, so the result
    // is 3.
    int sum = 0;
    // Compute Luhn checksum
    boolean acc = true;
    for (int j = digits; j-- > 0;) {
      long q = n % 10;
      int b = (int)q;
      n /= 10;
      if (acc) {
        b = luhnDoubledDigits[b];
      }
      sum += b;
      acc = !acc;
    }
    // Check digit that brings the sum to a multiple of ten
    int r = sum % 10;
    // A sum that is already a multiple of ten gives 0, not 10.
    if (r > 0) {
      r = 10 - r;
    }
    return r;
  }

  /**
   * Normalizes the passed code string, then:
   * <ol>
   * <li> ensures that the resulting string has the passed size,</li>
   * <li> ensures that the string's final character is a decimal digit,</li>
   * <li> ensures that the rest of the string is a non-negative decimal number n and </li>
   * <li> ensures that the final digit is the Luhn check digit for n. </li>
   * </ol>
   * @param howMany the expected number of characters
   * @param str the code string
   * @return the value without its check digit
   * @exception IllegalArgumentException if any of the checks fails
   */
  static public long parseChecked(int howMany, String str) throws IllegalArgumentException {
    // Normalization happens before the length check, so howMany counts normalized characters,
    // including the check digit.
    str = EncodingUtil.normalize(str);
    if (str.length() != howMany) {
      throw new IllegalArgumentException(hhk.g_2.a(28269));
    }
    String head = str.substring(0, str.length() - 1);
    int e = str.charAt(str.length() - 1);
    String prefix = hhk.g_2.a(28265);
    if (e < '0' || '9' < e) {
      throw new IllegalArgumentException(prefix + (char) e + hhk.g_2.a(28268));
    }
    e = e - '0'; // convert the digit character to its value

    long n;
    try {
      n = Long.parseLong(head);
      // Long.parseLong accepts a sign, so negative values are rejected explicitly.
      if (n < 0)
        throw new NumberFormatException();
    } catch (NumberFormatException nfex) {
      throw new IllegalArgumentException(prefix + str + hhk.g_2.a(28267));
    }
    // The check covers the howMany - 1 value digits, with leading zeros counting as zero.
    if (e != luhnCheckDigit(howMany - 1, n)) {
      throw new IllegalArgumentException(prefix + str + hhk.g_2.a(28266));
    }
    return n;
  }

  /**
   * Decode activation code represented in a string to its raw bytes
   * @param str the code string to decode
   * @return the parsed code instance
   * @exception IllegalArgumentException if the code is malformed or its check digit is wrong
   */
  static public ActivationCode decode(String str) throws IllegalArgumentException {
    // 16 characters are a 15-digit value plus its Luhn check digit. A value below 10^15 is under
    // 2^50, so it fits in the 7 bytes below.
    long n = parseChecked(16, str);

    byte[] bytes = new byte[7]; // Raw code is 7 bytes long
    // The bytes are big-endian, with the least significant byte at index 6.
    for (int i = 6; i >= 0; i--) {
      bytes[i] = (byte) (0xFF & n);
      n = n >>> 8;
    }
    ActivationCode r = new ActivationCode();
    r.serialNumber = null;
    // In the last byte, bit 0 sets the flag. Bit 1 selects an OTP length of 8 when set and 6 when
    // clear.
    if ((bytes[6] & 1) == 1) r.flag = true;
    if ((bytes[6] & 2) == 2) r.otpLength = 8; else if ((bytes[6] & 2) == 0) r.otpLength = 6; else throw new IllegalArgumentException("'" + str +"' is not a valid activation code; invalid OTP length specified");
    r.rawBytes = bytes;
    return r;
  }

  /**
   * Inserts sep after every howMany characters, never at the end. For example, "1234567890" with 4
   * and '-' gives "1234-5678-90".
   */
  static public String groupWithSeparator(String str, int howMany, char sep) {
    StringBuilder r = new StringBuilder(str.length() + 4);
    for (int i = 1; i <= str.length(); i++) {
      r.append(str.charAt(i-1));
      if (i % howMany == 0 && i < str.length()) {
        r.append(sep);
      }
    }
    return r.toString();
  }
}
