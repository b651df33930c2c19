/*
 * Ignores task failures; joinParts concatenates two string and int pairs in order, so ("a", 1,
 * "b", 2) gives "a1b2".
 */
package app.drataro.handlers;

public final class FailureListener implements com.google.android.gms.tasks.OnFailureListener {
    @Override
    public void onFailure(Exception e) {
    }

    public static String joinParts(String s1, int i1, String s2, int i2) {
        return new StringBuilder(s1)
                .append(i1)
                .append(s2)
                .append(i2)
                .toString();
    }
}
