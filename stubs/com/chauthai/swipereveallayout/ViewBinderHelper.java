// Stand-in for com.chauthai.swipereveallayout.ViewBinderHelper (swipe-reveal-layout), which no registry here serves:
// keeps each item's open/closed state by item id across recycled SwipeRevealLayouts and, if asked, lets only one be
// open at a time.
package com.chauthai.swipereveallayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> mOpenIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> mLayouts = new HashMap<>();
    private boolean mOpenOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        mOpenOnlyOne = openOnlyOne;
    }

    /** Shows {@code layout} in the state of item {@code id}, and follows the item's state from then on. */
    public void bind(final SwipeRevealLayout layout, final String id) {
        mLayouts.values().remove(layout); // a recycled layout leaves its previous item
        mLayouts.put(id, layout);
        layout.mStateListener = null;
        if (mOpenIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.mStateListener = (changed, opened) -> {
            if (!opened) {
                mOpenIds.remove(id);
                return;
            }
            if (mOpenOnlyOne) {
                mOpenIds.clear();
                for (SwipeRevealLayout other : new ArrayList<>(mLayouts.values())) {
                    if (other != changed) {
                        other.close(true);
                    }
                }
            }
            mOpenIds.add(id);
        };
    }
}
