/*
 * Abstract base that keeps typed references to a content screen's views: a scroll container
 * holding a layout, title and subtitle texts, and a container for options. Subclasses pass those
 * views in, and the root view and binding component go to the ViewBinding base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import binding.BindingComponent;
import binding.ViewBinding;

public abstract class ContentBaseBinding extends ViewBinding {

    public final LinearLayoutCompat optionsContainer;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the field order, so callers must follow this signature
     * rather than the field list.
     */
    public ContentBaseBinding(final BindingComponent bindingComponent, final View view, final LinearLayoutCompat optionsContainer, final NestedScrollView scrollContainer, final ConstraintLayout contentLayout, final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
        super(bindingComponent, view, 0);
        this.optionsContainer = optionsContainer;
        this.scrollContainer = scrollContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
