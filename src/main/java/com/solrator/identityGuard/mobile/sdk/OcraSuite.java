package com.solrator.identityGuard.mobile.sdk;

import java.util.Locale;

/**
 * An OCRA suite (RFC 6287) of the form {@code OCRA-1:HOTP-SHA256-8:QN08}: the HMAC algorithm,
 * the number of response digits and the question's format and length. The SDK's suites carry a
 * question only.
 */
public final class OcraSuite {

    private final String suite;
    private final String hmacAlgorithm;
    private final int digits;
    private final char questionFormat;
    private final int questionLength;

    private OcraSuite(String suite, String hmacAlgorithm, int digits, char questionFormat, int questionLength) {
        this.suite = suite;
        this.hmacAlgorithm = hmacAlgorithm;
        this.digits = digits;
        this.questionFormat = questionFormat;
        this.questionLength = questionLength;
    }

    /**
     * @throws IllegalArgumentException if the text is not a suite of that form
     */
    public static OcraSuite parse(String suite) {
        String[] parts = suite.split(":");
        if (parts.length != 3 || !"OCRA-1".equals(parts[0])) {
            throw new IllegalArgumentException("Unsupported OCRA suite: " + suite);
        }
        String[] crypto = parts[1].split("-");
        if (crypto.length != 3 || !"HOTP".equals(crypto[0])) {
            throw new IllegalArgumentException("Unsupported OCRA crypto function: " + parts[1]);
        }
        String algorithm = "Hmac" + crypto[1].toUpperCase(Locale.US);
        int digits = Integer.parseInt(crypto[2]);
        if (digits < 4 || digits > 9) {
            throw new IllegalArgumentException("Unsupported OCRA digit count: " + digits);
        }
        String question = parts[2].toUpperCase(Locale.US);
        if (question.length() != 4 || question.charAt(0) != 'Q' || "ANH".indexOf(question.charAt(1)) < 0) {
            throw new IllegalArgumentException("Unsupported OCRA data input: " + parts[2]);
        }
        int length = Integer.parseInt(question.substring(2));
        if (length < 4 || length > 64) {
            throw new IllegalArgumentException("Unsupported OCRA question length: " + length);
        }
        return new OcraSuite(suite, OtpGenerator.checkHmacAlgorithmName(algorithm), digits, question.charAt(1), length);
    }

    public String getSuite() {
        return suite;
    }

    public String getHmacAlgorithm() {
        return hmacAlgorithm;
    }

    public int getDigits() {
        return digits;
    }

    /** 'N' numeric, 'A' alphanumeric or 'H' hexadecimal. */
    public char getQuestionFormat() {
        return questionFormat;
    }

    public int getQuestionLength() {
        return questionLength;
    }
}
