/*
 * Binds a list layout whose root container holds an image, a top app bar and a recycler, with one
 * bound value: a click listener on the image. setClickListener stores the listener and marks bit
 * 0x1, and invalidateAll marks the full-refresh bit 0x2. executeBindings applies the listener
 * whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class TopBarRecyclerBinding extends AppBarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choosePaymentModeTopBar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public TopBarRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the tagged views carried a lookup tag to clear; the app bar and recycler were found
        // by id.
        this.image.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false with nothing changed; a value that is not a listener throws
        // ClassCastException at the cast.
        if (139 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // mClickListener is inherited from the superclass.
        mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setClickListener call made during
        // binding marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both the listener bit and the full-refresh bit; a null listener is
        // passed straight to setOnClickListener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
