package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps the root and the nested AppBarBinder.
 */
public final class ContainerBinding {

  public final ConstraintLayout root;

  public final AppBarBinder inner;

  public ContainerBinding(ConstraintLayout root, AppBarBinder inner) {
    this.root = root;
    this.inner = inner;
  }
}
