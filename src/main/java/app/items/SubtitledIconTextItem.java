package app.items;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Row data with label, subtitle, date and icon.
 */
public interface SubtitledIconTextItem extends Serializable {
	String getDate();

    Drawable getIcon();

    String getSubtitle();

    String getText();
}
