/*
 * Binds a shimmer placeholder: a ShimmerFrameLayout root holding a ConstraintLayout that includes
 * the shimmer_referral_step layout three times. It holds no variables and pushes no values of its
 * own. Its work is keeping the three included bindings in step, invalidating, checking and
 * executing each of them along with itself. Changes to the includes arrive as local fields 0 to 2
 * and mark bits 0x1, 0x2 and 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class ShimmerReferralBinding extends ShimmerLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the includes hang off slot 1, the inner ConstraintLayout, and occupy slots 2, 3
    // and 4; no views are looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1,
        new String[] {"shimmer_referral_step", "shimmer_referral_step", "shimmer_referral_step"},
        new int[] {2, 3, 4},
        new int[] {R.layout.shimmer_referral_step, R.layout.shimmer_referral_step, R.layout.shimmer_referral_step});
    sViewsWithIds = null;
  }
  // views
  private final ConstraintLayout mRoot;

  private long mDirtyFlags = -1L;

  public ShimmerReferralBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ShimmerReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 covers the three includes in the same order that onFieldChange numbers
    // them; slot 0 is the shimmer root, and slot 1 is kept here as mRoot.
    super(bindingComponent, root, 3
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        , (ViewBindingBase) bindings[2]
        , (ViewBindingBase) bindings[3]
        , (ViewBindingBase) bindings[4]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mRoot.setTag(null);
    this.shimmerLayout.setTag(null);
    setContainedBinding(firstInclude);
    setContainedBinding(secondInclude);
    setContainedBinding(thirdInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is this binding's own full-rebind bit; the three step bindings are invalidated
        // separately.
        mDirtyFlags = 0x8L;
    }
    firstInclude.invalidateAll();
    secondInclude.invalidateAll();
    thirdInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending while any own bit is set or any include has pending bindings, checked first to third
    // and stopping at the first hit.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (firstInclude.hasPendingBindings()) {
        return true;
    }
    if (secondInclude.hasPendingBindings()) {
        return true;
    }
    if (thirdInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No id is mapped to a setter; every id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only the flags are cleared here; execution then cascades into each include, first to third.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstInclude);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondInclude);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.thirdInclude);
  }

  private boolean onStepOneChanged(ViewBindingBase stepOne, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of the whole included binding
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onStepTwoChanged(ViewBindingBase stepTwo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onStepThreeChanged(ViewBindingBase stepThree, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

	@Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes local fields 0, 1 and 2 to the handlers for the first, second and third include; any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onStepOneChanged((ViewBindingBase) object, fieldId);
      case 1 :
        return onStepTwoChanged((ViewBindingBase) object, fieldId);
      case 2 :
        return onStepThreeChanged((ViewBindingBase) object, fieldId);
    }
    return false;
  }
}
