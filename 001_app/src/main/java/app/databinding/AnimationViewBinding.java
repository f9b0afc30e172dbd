/*
 * Binds a layout whose root FrameLayout holds one ClickInterceptLottieAnimationView, and it
 * accepts no bindable values. The public constructor maps the view tree into a two-slot array. The
 * private constructor passes slot 1 to the base class, keeps slot 0 as the root and marks the
 * binding dirty. Because nothing else sets a flag, executeBindings only clears the pending state
 * left by that first invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribenia.app.R;

public class AnimationViewBinding extends AnimationViewBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 1 is the slot in the bindings array where mapBindings puts the view with this
        // id, and the private constructor reads it back as bindings[1].
        sViewsWithIds.put(R.id.animation_view, 1);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public AnimationViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AnimationViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
