/*
 * Serializable item contract exposing a title, a hint and an icon.
 */
package app.items;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public interface HintedTitleItem extends Serializable {
	String getTitle();

    String getHint();

    Drawable getIcon();
}
