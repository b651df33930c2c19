/*
 * Binds a title text view under a ConstraintLayout root, and also requires a LinearLayoutCompat
 * container to be present.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleBinding2 {

  public final AppCompatTextView title;

  public TitleBinding2(AppCompatTextView titleView) {
    this.title = titleView;
  }

  public static TitleBinding2 bind(View view) {
    int id;
    AppCompatTextView title;
    missingId: {
      // id is updated before each lookup, so when the block is left early the exception names
      // whichever view was missing first: the container is checked, then the title.
      id = 2131429831;
      LinearLayoutCompat container = (LinearLayoutCompat) views.ViewFinder.findChildView(2131429831, view);
      if (container == null) {
        break missingId;
      }
      id = 2131430064;
      title = (AppCompatTextView) views.ViewFinder.findChildView(2131430064, view);
      if (title != null) {
        ConstraintLayout root = (ConstraintLayout) view;
        return new TitleBinding2(title);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringTable.get(33751).concat(missingId));
  }
}
