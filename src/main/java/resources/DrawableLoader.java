package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads a drawable resource for a view's context, as AppCompatResources.getDrawable does. */
public final class DrawableLoader {

  private DrawableLoader() {
  }

  public static Drawable getDrawable(Context context, int resId) {
    return AppCompatResources.getDrawable(context, resId);
  }

  public static Drawable load(Context context, int resId) {
    return AppCompatResources.getDrawable(context, resId);
  }

  public static Drawable loadDrawable(Context context, int resId) {
    return AppCompatResources.getDrawable(context, resId);
  }
}
