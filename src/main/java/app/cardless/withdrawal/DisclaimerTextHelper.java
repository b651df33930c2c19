/*
 * Appends a disclaimer's content and then a separator to a StringBuilder, and copies the builder's
 * full text into a spannable.
 */
package app.cardless.withdrawal;

import android.text.SpannableStringBuilder;

import com.garvanix.android.models.DisclaimerContentData;

public final class DisclaimerTextHelper {
    public static void appendDisclaimer(DisclaimerContentData data, StringBuilder builder, String separator, SpannableStringBuilder spannable) {
        builder.append(data.getContent());
        builder.append(separator);
        // Copies all of the builder's text, so a reused builder holding "A;" plus content "B" with
        // separator ";" adds "A;B;".
        spannable.append(builder.toString());
    }
}
