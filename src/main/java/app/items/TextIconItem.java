package app.items;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Row data exposing a label and an icon.
 */
public interface TextIconItem extends Serializable {
    String getText();

    Drawable getIcon();
}
