/*
 * Adds nothing beyond passing the banner view to RecyclerView.ViewHolder.
 */
package app.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BannerViewHolder<T> extends RecyclerView.ViewHolder {
    public BannerViewHolder(View view) {
        super(view);
    }
}
