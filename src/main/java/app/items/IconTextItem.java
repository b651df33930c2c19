/*
 * Serializable item contract pairing an icon drawable with text.
 */
package app.items;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public interface IconTextItem extends Serializable {
    Drawable getIcon();

    String getText();
}
