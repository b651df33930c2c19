package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.transfer.viewmodel.ObveTraViewModel;
import binding.BindingComponent;

/**
 * The device transfer screen's binding as ObveTraFragment names it: the buttons and list of
 * ButtonsListBindingBase (made as ProfileBinding2 for layout/fragment_registered_transfer_device)
 * and the screen's view model, which the layout binds in no expression.
 */
public abstract class FragmentObveTraBinding extends ButtonsListBindingBase {

  protected ObveTraViewModel mViewModel;

  public FragmentObveTraBinding(BindingComponent component, View view, AppCompatButton firstButton,
      AppCompatButton secondButton, ConstraintLayout container, RecyclerView recycler) {
    super(component, view, firstButton, secondButton, container, recycler);
  }

  public ObveTraViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(ObveTraViewModel viewModel) {
    mViewModel = viewModel;
  }
}
