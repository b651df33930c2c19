package resources;

import com.garvanix.android.R;

/** The styleable attribute array that AutoFormatEditText reads its XML attributes with. */
public final class AndroidTextBase {
    public static final int[] ATTRS = R.styleable.AutoFormatEditText;

    private AndroidTextBase() {
    }
}
