/*
 * Abstract holder for a list, an icon and a title view, plus the OnboardingViewModel being shown.
 * Subclasses such as ProgressItemBinding supply the views, here from slots 6, 1 and 4, and
 * implement setItem to store the model and mark it dirty.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import account.onboarding.OnboardingViewModel;

public abstract class HeaderItemBinding extends f1.g_2 {
    public final RecyclerView list;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    // items for binding.
    public OnboardingViewModel item;

    public HeaderItemBinding(f1.d_2 component,
            View root,
            RecyclerView list,
            AppCompatImageView icon, AppCompatTextView title) {
        super(component, root, 1);
        this.list = list;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setItem(OnboardingViewModel vm);
}
