/*
 * Binds a header layout without data binding. bind first checks that a layout child exists, then
 * looks up five child views under the given root and wraps them in a HeaderBinding that only holds
 * references. Lookups run in a fixed order and stop at the first missing view, which is reported
 * by its resource name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import carbon.widget.FrameLayout;

import strings.StringTable;
import views.ViewFinder;

public final class HeaderBinding {
   public final AppCompatImageView iconView;
   public final AppCompatTextView titleView;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView valueView;
   public final AppCompatTextView captionView;

   public HeaderBinding(AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView, AppCompatTextView captionView) {
      this.iconView = iconView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.valueView = valueView;
      this.captionView = captionView;
   }

   /**
    * The argument must be a carbon FrameLayout, otherwise the cast throws ClassCastException
    * before any lookup is made.
    */
   public static HeaderBinding bind(View view) {
      FrameLayout rootView = (FrameLayout) view;
      // Id of the first view that could not be found, reported in the exception.
      int missingId = 2131427405;
      // Before each lookup missingId is set to that lookup's id, so when a result is null the id
      // still names the view that failed. The layout child is only checked, not kept.
      if ((LinearLayoutCompat) ViewFinder.findChildView(2131427405, view) != null) {
         missingId = 2131430045;
         AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findChildView(2131430045, view);
         if (iconView != null) {
            missingId = 2131430046;
            AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildView(2131430046, view);
            if (titleView != null) {
               missingId = 2131430047;
               AppCompatTextView subtitleView = (AppCompatTextView) ViewFinder.findChildView(2131430047, view);
               if (subtitleView != null) {
                  missingId = 2131430067;
                  AppCompatTextView valueView = (AppCompatTextView) ViewFinder.findChildView(2131430067, view);
                  if (valueView != null) {
                     missingId = 2131430068;
                     AppCompatTextView captionView = (AppCompatTextView) ViewFinder.findChildView(2131430068, view);
                     if (captionView != null) {
                        return new HeaderBinding(iconView, titleView, subtitleView, valueView, captionView);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null: the resource name of the failing id is appended
      // to a string from StringTable and thrown as a NullPointerException.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(StringTable.get(4197).concat(resourceName));
   }
}
