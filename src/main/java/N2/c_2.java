package N2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Short name of AppCompatResources. */
public final class c_2 {

  private c_2() {
  }

  /** AppCompatResources.getDrawable. */
  public static Drawable b(Context context, int resId) {
    return AppCompatResources.getDrawable(context, resId);
  }
}
