/* Stand-in: SwipeRevealLayout's ViewBinderHelper (remembers which recycled row shows which item), from
   a UI library that Maven Central does not serve. */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layoutById = new HashMap<>();

    /** Whether at most one row may be open at a time. */
    public boolean d;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.d = openOnlyOne;
    }

    /** Ties a (possibly recycled) row to the item id; the row no longer stands for its old id. */
    public void bind(SwipeRevealLayout layout, String id) {
        layoutById.values().remove(layout);
        layoutById.put(id, layout);
    }

    /** Closes the row bound to the id, without animation. */
    public void b(String id) {
        SwipeRevealLayout layout = layoutById.get(id);
        if (layout != null) layout.close(false);
    }

    /** Closes the row bound to the id, with animation. */
    public void closeLayout(String id) {
        SwipeRevealLayout layout = layoutById.get(id);
        if (layout != null) layout.close(true);
    }
}
