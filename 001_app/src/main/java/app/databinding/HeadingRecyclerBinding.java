/*
 * Binds a layout holding a heading text, a separator, an image and an EpoxyRecyclerView, and
 * attaches one click listener to the image. setClickListener stores the listener and sets a dirty
 * bit, and requestRebind schedules executeBindings. executeBindings reads and clears the bits
 * under the object lock before it touches the view. invalidateAll sets a separate bit, so the
 * first pass applies the listener even when no setter has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class HeadingRecyclerBinding extends app.databinding.EpoxyListBinding3 {

    /**
     * Views that have ids but no binding expressions, each mapped to its slot in the bindings
     * array. Slots 0 and 1 (root layout and image) are not listed here, and the constructor clears
     * their tags itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 2);
        sViewsWithIds.put(R.id.v_vertical_separator, 3);
        sViewsWithIds.put(R.id.epoxyRecyclerView, 4);
    }

    /**
     * Bit 0x1 marks the click listener as changed and bit 0x2 asks for a full rebind. Starting at
     * -1 sets every bit, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public HeadingRecyclerBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a five-slot array from the root view. Indices 0 to 4 must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HeadingRecyclerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (EpoxyRecyclerView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which the 0x3 mask in executeBindings also covers, so the
            // listener is applied again on the next pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int id,
            Object object,
            int fieldId) {
        // The local field count is 0, so nothing is observed and a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 139 belongs to this binding. Any other id returns false, so the caller
        // can tell the variable was not accepted.
        if (139 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(
            @Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another rebind, and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener tClickListener = this.clickListener;
        // Mask 0x3 combines the listener bit with the full-rebind bit. After invalidateAll alone
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the current listener is set even if it
        // is null.
        long dirtyFlagsOrClickListener = dirtyFlags & 0x3L;
        if (dirtyFlagsOrClickListener != 0) {
            this.imageView.setOnClickListener(tClickListener);
        }
    }

}
