/*
 * Base binding for a layout that exposes one ShimmerFrameLayout, stored at construction in a
 * public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding3 extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding3(Object reference, View root, int index, ShimmerFrameLayout shimmerLayout) {
        super(reference, root, index);
        this.shimmerLayout = shimmerLayout;
    }
}
