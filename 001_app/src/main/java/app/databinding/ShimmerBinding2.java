/*
 * Abstract ViewDataBinding base that forwards the binding component, root view and local field
 * count to the superclass and exposes one ShimmerFrameLayout as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding2 extends ViewDataBinding
{
    @NonNull
    public final ShimmerFrameLayout shimmer;

    protected ShimmerBinding2(final Object bindingComponent, final View view, final int localFieldCount, final ShimmerFrameLayout shimmer) {
        super(bindingComponent, view, localFieldCount);
        this.shimmer = shimmer;
    }
}
