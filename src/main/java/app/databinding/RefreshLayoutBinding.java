/*
 * Abstract holder for four parts of one layout: a carbon FrameLayout container, a
 * SwipeRefreshLayout and two nested bindings, FormBinding4 as content and RowGroupBinding as
 * footer; it has no view model or abstract method, and its constructor only stores the references.
 */
package app.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import carbon.widget.FrameLayout;

public abstract class RefreshLayoutBinding extends f1.g_2 {

    public final FrameLayout container;
    public final FormBinding4 content;
    public final RowGroupBinding footer;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshLayoutBinding(
            f1.d_2 bindingComponent,
            View rootView,
            FrameLayout container,
            FormBinding4 content,
            RowGroupBinding footer,
            SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, rootView, 5);
        this.container = container;
        this.content = content;
        this.footer = footer;
        this.refreshLayout = refreshLayout;
    }

}
