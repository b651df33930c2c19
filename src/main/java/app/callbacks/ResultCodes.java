/*
 * Holds a request code and a result code constant, both zero.
 */
package app.callbacks;

public final class ResultCodes {

    public static final int REQUEST_CODE = 0;
    public static final int RESULT_CODE = 0;

}
