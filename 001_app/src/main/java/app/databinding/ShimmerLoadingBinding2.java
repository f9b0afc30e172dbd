/*
 * Abstract binding base that holds only the ShimmerFrameLayout of its layout. A subclass passes
 * that layout in, and the constructor forwards the root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding2 extends ViewDataBinding {

	public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerLoadingBinding2(final Object bindingComponent, final View root, final int localFieldCount
        , final ShimmerFrameLayout shimmerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
