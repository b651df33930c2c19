/*
 * Serializable item contract with the same text, hint and icon accessors.
 */
package app.items;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public interface HintedIconLabelItem extends Serializable {
    String getText();
    String getHint();
    Drawable getIcon();
}
