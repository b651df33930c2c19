package app.res;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Loads the app's fonts and drawables by resource id for the text builders and screens.
 */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static Typeface getFont(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }

    public static Typeface loadFont(Context context, int fontId) {
        return getFont(context, fontId);
    }

    public static Typeface load(Context context, int fontId) {
        return getFont(context, fontId);
    }

    public static Typeface get(Context context, int fontId) {
        return getFont(context, fontId);
    }

    public static Typeface getResourceValue(Context context, int fontId) {
        return getFont(context, fontId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static Drawable loadDrawable(Context context, int drawableId) {
        return getDrawable(context, drawableId);
    }

    public static Drawable resolveDrawable(Context context, int drawableId) {
        return getDrawable(context, drawableId);
    }

    /** A font request's result handed to the subclass under its own names. */
    public abstract static class TypefaceLoadCallback extends ResourcesCompat.FontCallback {
        public abstract void onTypefaceLoaded(Typeface font);

        public abstract void onTypefaceFailed(int reason);

        @Override
        public void onFontRetrieved(Typeface typeface) {
            onTypefaceLoaded(typeface);
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            onTypefaceFailed(reason);
        }
    }
}
