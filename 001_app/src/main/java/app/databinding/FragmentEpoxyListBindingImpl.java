/*
 * Binds the sheet's close icon to a click listener. The listener arrives through setVariable with
 * id 139 or through setClickListener, which sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits and reattaches the
 * listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

/**
 * Binds the payment-options sheet (bottom_sheet_payment_options): its one variable, the click
 * listener, goes to the close icon; the list, empty text and divider are found by id.
 */
public class FragmentEpoxyListBindingImpl extends FragmentEpoxyListBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The list, empty text and divider have no binding tags, so they are mapped by id to slots
        // 2 to 4; slot 1, the icon, is found by its tag.
        VIEWS_WITH_IDS.put(R.id.recycler_view, 2);
        VIEWS_WITH_IDS.put(R.id.tv_empty, 3);
        VIEWS_WITH_IDS.put(R.id.divider, 4);
    }
    /** Bit 0x1 is the listener and 0x2 a full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentEpoxyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private FragmentEpoxyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EpoxyRecyclerView) bindings[2], (android.widget.ImageView) bindings[1],
            (android.widget.TextView) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so a full rebind replaces any pending bits; 0x2 still
            // falls inside the 0x3 mask read in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routed through the typed setter so both paths share the same dirty handling.
        if (139 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickHandler = clickListener;
        synchronized (this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that variable 139 changed.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a setter called during the bind sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit reattaches the listener, and a null listener removes the icon's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(this.clickHandler);
        }
    }
}
