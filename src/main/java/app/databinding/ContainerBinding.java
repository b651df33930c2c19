package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps only the nested AppBarBinder; the root passed in is not stored.
 */
public final class ContainerBinding {

  public final AppBarBinder inner;

  public ContainerBinding(ConstraintLayout root, AppBarBinder inner) {
    this.inner = inner;
  }
}
