/*
 * Holds a single ShimmerFrameLayout for a layout binding, stored once in a final field by the
 * constructor, with no variables or rebinding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
  public final ShimmerFrameLayout mShimmerLayout;

  protected ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout mShimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mShimmerLayout = mShimmerLayout;
  }
}
