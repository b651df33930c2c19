package app.items;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Row data with icon, subtitle and label, without a date.
 */
public interface SubtitledIconItem extends Serializable {
    Drawable getIcon();

    String getSubtitle();

    String getText();
}
