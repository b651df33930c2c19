package app.items;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * The value type is itself bound to Serializable, like the item.
 */
public interface TypedHintedItem<Type extends Serializable> extends Serializable {
    Type getValue();
    String getHint();
    Drawable getIcon();
}
