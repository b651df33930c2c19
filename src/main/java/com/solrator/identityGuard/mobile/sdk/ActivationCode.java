package com.solrator.identityGuard.mobile.sdk;

/**
 * A plain holder filled by ActivationCodeCodec.decode. Its fields are public and are not
 * validated.
 */
public final class ActivationCode {
  /**
   * The serial number of a virtual token.
   * Note that this value is set to <code>null</code> when decoding an activation code.
   */
  public String serialNumber;

  /**
   * The number of OTP digits: <code>6</code> or <code>8</code>.
   */
  public int otpLength;

  /**
   * Flag taken from the lowest bit of the last code byte.
   */
  public boolean flag;

  /**
   * Binary representation of the code.<br><br>
   * Note that the class does not do any validation of this value.
   */
  public byte[] rawBytes;

  public String securityPolicy;
}
