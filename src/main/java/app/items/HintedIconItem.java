/*
 * Serializable item contract pairing text and a hint with an icon.
 */
package app.items;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public interface HintedIconItem extends Serializable {
    String getText();
    String getHint();
    Drawable getIcon();
}
