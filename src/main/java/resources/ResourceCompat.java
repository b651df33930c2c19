package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The resource facade whose load gives a drawable (the span builders' backgrounds and icons);
 * app.res.ResourceCompat's load gives a font.
 */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static Drawable load(Context context, int drawableId) {
        return app.res.ResourceCompat.getDrawable(context, drawableId);
    }
}
