/*
 * Inflates a layout whose root is a SwipeRevealLayout and binds its children by direct lookup, not
 * through BindingBase. inflate checks each required child in a fixed order. At the first missing
 * child, a labeled block is left and a NullPointerException naming that view's resource is thrown.
 * The root fills both rootView and swipeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import strings.StringTable;
import views.ViewFinder;

public final class ItemSwipeBinding {
    
    public final LinearLayoutCompat header;
    public final SwipeRevealLayout rootView;
    public final ConstraintLayout content;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView statusView;
    /**
     * The same object as rootView, because inflate passes the root for both.
     */
    public final SwipeRevealLayout swipeLayout;
    
    public ItemSwipeBinding(SwipeRevealLayout rootView, LinearLayoutCompat header, SwipeRevealLayout swipeLayout, ConstraintLayout content, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView dateView, AppCompatTextView statusView) {
        this.rootView = rootView;
        this.header = header;
        this.swipeLayout = swipeLayout;
        this.content = content;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.statusView = statusView;
    }
    
    public static ItemSwipeBinding inflate(LayoutInflater inflater,
        ViewGroup parent) {
        // With attachToRoot false, the caller must add the returned root to a parent; parent only
        // supplies layout parameters.
        View root = inflater.inflate(2131624430, parent, false);
        int id;
        // Each failed lookup records its id and breaks out of this block, so only a complete set
        // of views reaches the return.
        missingId: {
            LinearLayoutCompat header = (LinearLayoutCompat) ViewFinder.findChildView(2131427607, root);
            if (header == null) {
                id = 2131427607;
                break missingId;
            }
            
            // Checked like the others, so the layout must contain this view or inflation fails.
            AppCompatImageView swipeStart = (AppCompatImageView) ViewFinder.findChildView(2131428560, root);
            if (swipeStart == null) {
                id = 2131428560;
                break missingId;
            }
            
            // A root that is not a SwipeRevealLayout throws ClassCastException here, not the
            // NullPointerException below.
            SwipeRevealLayout swipeLayout = (SwipeRevealLayout) root;
            
            ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildView(2131430017, root);
            if (content == null) {
                id = 2131430017;
                break missingId;
            }
            
            AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildView(2131430131, root);
            if (titleView == null) {
                id = 2131430131;
                break missingId;
            }
            
            AppCompatTextView subtitleView = (AppCompatTextView) ViewFinder.findChildView(2131430223, root);
            if (subtitleView == null) {
                id = 2131430223;
                break missingId;
            }
            
            AppCompatTextView dateView = (AppCompatTextView) ViewFinder.findChildView(2131430617, root);
            if (dateView == null) {
                id = 2131430617;
                break missingId;
            }
            
            AppCompatTextView statusView = (AppCompatTextView) ViewFinder.findChildView(2131430619, root);
            if (statusView == null) {
                id = 2131430619;
                break missingId;
            }
            
            return new ItemSwipeBinding((SwipeRevealLayout) root, header, swipeLayout, content, titleView, subtitleView, dateView, statusView);
        }
        
        // Only the first missing id in check order is reported. For example, with header present
        // but content absent, the message names content even if later views are also missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(23004).concat(missingId));
    }
    
}
