/*
 * Feeds banner items to a RecyclerView-backed pager: subclasses supply the view holder and bind
 * each item, while this class fixes the item count, the single view type, the inflation and the
 * click wiring. Pager positions go through BaseItemBinding.wrapIndex with the list size to pick
 * the item, so the same mapping serves both finite and infinite mode.
 */
package app.banner;

import app.codec.BaseItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BannerAdapter<T> extends RecyclerView.Adapter {

    /**
     * Raw list whose size also drives position mapping in BannerClickListener, so it must match
     * what the pager shows.
     */
    public final ArrayList items = new ArrayList<>();
    public BannerBinding pagerBinding;

    public boolean infinite;

    public abstract void bindItem(BannerViewHolder<T> holder, T item);

    public abstract BannerViewHolder<T> createViewHolder(ViewGroup parent, View view);

    @Override
    public final int getItemCount() {
        // With infinite set and 3 items the pager sees 1000 positions; with 1 or 0 items it sees
        // the real size, so a lone banner is never repeated.
        if (infinite && items.size() > 1) {
            return 1000;
        }
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        BaseItemBinding.wrapIndex(position, items.size());
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder<T> viewHolder2 = (BannerViewHolder<T>) viewHolder;
        int realPosition = BaseItemBinding.wrapIndex(position, items.size());
        T item = (T) items.get(realPosition);
        int realCount = items.size();
        bindItem(viewHolder2, item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every banner uses the same fixed layout resource; the subclass only wraps the inflated
        // view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131624401, viewGroup, false);
        BannerViewHolder viewHolder = createViewHolder(viewGroup, view);
        // Each holder gets its own listener that keeps this adapter and the holder, so a click
        // reads the holder's current position rather than the one at creation.
        view.setOnClickListener(new BannerClickListener(this, viewHolder));
        return viewHolder;
    }
}
