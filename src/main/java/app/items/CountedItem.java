/*
 * Serializable item contract exposing text, a count, a subtitle, a date string and an icon.
 */
package app.items;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public interface CountedItem extends Serializable {
    String getText();

    int getCount();

    String getSubtitle();

    String getDate();

    Drawable getIcon();
}
