/*
 * Serializable item contract exposing text, a subtitle, a date string and an icon drawable.
 */
package app.items;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public interface DatedIconItem extends Serializable {
    String getText();

    String getSubtitle();

    String getDate();

    Drawable getIcon();
}
