/*
 * Holds the views of a list layout that has no model field. An image, a recycler view, a title and
 * a search field arrive through the constructor. A second recycler view, a search input, an avatar
 * image and a text view are found by id under the root view, and each is null when the inflated
 * layout lacks that id. It passes 0 to the base constructor, as SingleButtonBindingBase does.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingBase;
import binding.BindingComponent;
import com.garvanix.android.R;

public abstract class RecyclerBindingBase extends BindingBase {
  public final AppCompatImageView imageView17;

  public final RecyclerView recyclerView;

  public final AppCompatTextView recyclerViewTitle;

  public final AppCompatEditText searchView;
  public final RecyclerView itemList;
  public final AppCompatEditText searchInput;
  public final AppCompatImageView avatarView;
  public final AppCompatTextView emptyText;

  public RecyclerBindingBase(BindingComponent component, View view, AppCompatImageView imageView17, RecyclerView recyclerView, AppCompatTextView recyclerViewTitle, AppCompatEditText searchView) {
    super(component, view, 0);
    this.imageView17 = imageView17;
    this.recyclerView = recyclerView;
    this.recyclerViewTitle = recyclerViewTitle;
    this.searchView = searchView;
    this.itemList = view.findViewById(R.id.itemList);
    this.searchInput = view.findViewById(R.id.searchInput);
    this.avatarView = view.findViewById(R.id.avatarView);
    this.emptyText = view.findViewById(R.id.emptyText);
  }
}
