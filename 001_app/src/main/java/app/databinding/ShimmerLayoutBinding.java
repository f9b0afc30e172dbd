/*
 * Abstract binding for a shimmer placeholder layout. It exposes the ShimmerFrameLayout and three
 * included layouts, each bound through its own ViewBindingBase; the constructor only stores
 * references a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;
    public final ViewBindingBase firstInclude;
    public final ViewBindingBase secondInclude;
    public final ViewBindingBase thirdInclude;

    protected ShimmerLayoutBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerLayout, ViewBindingBase firstInclude, ViewBindingBase secondInclude, ViewBindingBase thirdInclude) {
        // The parent records the root view and field count before the four final view references
        // are assigned.
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.thirdInclude = thirdInclude;
    }
}
