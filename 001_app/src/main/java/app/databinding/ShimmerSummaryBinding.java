/*
 * Binds a static shimmer placeholder card. mapBindings locates the card root and eight id-mapped
 * placeholder views, the constructor hands those views to the superclass and clears the root's
 * tag, and executeBindings only clears the dirty flag because there are no variables to push. The
 * flag lets hasPendingBindings report true until the first bind pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;

public class ShimmerSummaryBinding extends ShimmerPlaceholderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine slots: the card root at 0 and eight views found by id at 1 to 8, with the
     * ShimmerFrameLayout at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.referral_title, 2);
        sViewsWithIds.put(R.id.referral_sub_title, 3);
        sViewsWithIds.put(R.id.view_separator, 4);
        sViewsWithIds.put(R.id.amount_title, 5);
        sViewsWithIds.put(R.id.amount_sub_title, 6);
        sViewsWithIds.put(R.id.view_separator_cta, 7);
        sViewsWithIds.put(R.id.view_referrals, 8);
    }
    private final MaterialCardView cardView;
    /**
     * Holds the single bit 0x1, which invalidateAll sets; its only effect is that
     * hasPendingBindings reports true before a pass.
     */
    private long mDirtyFlags = -1L;

    public ShimmerSummaryBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    private ShimmerSummaryBinding(final DataBindingComponent _bindingComponent,
                                  final View _root,
                                  final Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (View) _bindings[6]
                , (View) _bindings[5]
                , (ShimmerFrameLayout) _bindings[1]
                , (View) _bindings[3]
                , (View) _bindings[2]
                , (View) _bindings[8]
                , (View) _bindings[4]
                , (View) _bindings[7]
        );
        this.cardView = (MaterialCardView) _bindings[0];
        this.cardView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and returns true without storing anything, so setting any variable on
        // this binding reports success but changes nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (count 0), so no field change can mark this
        // binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Static placeholder layout: nothing to bind
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
