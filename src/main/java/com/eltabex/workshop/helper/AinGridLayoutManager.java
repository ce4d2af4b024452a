/*
 * A GridLayoutManager whose constructors only forward to the superclass and which reports that it
 * does not support predictive item animations.
 */
package com.eltabex.workshop.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class AinGridLayoutManager extends GridLayoutManager {

    public AinGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AinGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AinGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * With false, RecyclerView does not run the pre-layout pass that predictive animations need.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
