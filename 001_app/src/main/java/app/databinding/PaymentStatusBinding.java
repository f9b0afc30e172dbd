/*
 * Binds a payment status layout in which a button, an icon, a group and two text views take
 * values, while the other views found by id are only exposed. Each setter stores a field, sets one
 * bit of mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the bits and
 * updates only the views whose masks match, with 0x40 as the invalidate-all bit. Three setters
 * write a differently named field: setTitle fills subtitle, setSubtitle fills footer and setFooter
 * fills title. executeBindings reads the fields, not the setter names.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import app.ui.binding.ViewBindings;
import adapters.TextBindingAdapter;

public class PaymentStatusBinding extends ItemActionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // No includes. There are 14 slots: slot 0 is the root, slots 1 to 5 come from binding tags
        // and slots 6 to 13 from this id table.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.pribenia.app.R.id.iv_arcs, 6);
        viewsWithIds.put(com.pribenia.app.R.id.iv_tick, 7);
        viewsWithIds.put(com.pribenia.app.R.id.tv_title, 8);
        viewsWithIds.put(com.visa.R.id.line1, 9);
        viewsWithIds.put(com.pribenia.app.R.id.rv_rewards, 10);
        viewsWithIds.put(com.pribenia.app.R.id.line2, 11);
        viewsWithIds.put(com.pribenia.app.R.id.iv_payment_status, 12);
        viewsWithIds.put(com.visa.R.id.line3, 13);
    }



    public PaymentStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's matching view field. The local field count of 0 means
        // nothing observable is tracked.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[12]
                , (ImageView) bindings[7]
                , (View) bindings[9]
                , (View) bindings[11]
                , (View) bindings[13]
                , (Group) bindings[3]
                , (EpoxyRecyclerView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                );
        // Clears the tags on the six views that mapBindings found by tag.
        this.button.setTag(null);
        this.root.setTag(null);
        this.iconTwo.setTag(null);
        this.group.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Six known ids route to their setters and return true; any other id returns false.
        switch(variableId) {
            case 887:
                setSelected((java.lang.Boolean) variable);
                break;
            case 955:
                setFooter((java.lang.String) variable);
                break;
            case 513:
                setTitle((java.lang.String) variable);
                break;
            case 689:
                setOnClickTwo((android.view.View.OnClickListener) variable);
                break;
            case 226:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 687:
                setSubtitle((java.lang.String) variable);
                break;
            default:
                // nothing to do
                return false;
        }
        return true;
    }


    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // Kept in subtitle, which executeBindings renders into titleText as HTML under mask 0x44.
        this.subtitle = title;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(513);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        // Kept in footer, which becomes the button's text under mask 0x60.
        this.footer = subtitle;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(687);
        super.requestRebind();
    }

    @Override
    public void setOnClickTwo(@Nullable android.view.View.OnClickListener onClickTwo) {
        this.onClickTwo = onClickTwo;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(689);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        // selected is unboxed during binding, where null counts as false.
        this.selected = selected;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(887);
        super.requestRebind();
    }

    @Override
    public void setFooter(@Nullable java.lang.String footer) {
        // Kept in title, which becomes subtitleText's text under mask 0x42.
        this.title = footer;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        android.view.View.OnClickListener onClickTwo = this.onClickTwo;
        android.view.View.OnClickListener onClick = this.onClick;
        // Holds the negation of selected. It stays false unless the 0x41 branch runs, and its only
        // use is guarded by the same mask.
        boolean selectedNullSelectedBooleanFalse = false;
        java.lang.String footer = this.footer;

        if ((dirtyFlags & 0x41L) != 0) {
                // safeUnbox turns null into false, so null or FALSE gives true and TRUE gives
                // false. Example: setSelected(TRUE) leaves the flags at 0x1, 0x1 & 0x41 is
                // nonzero, the value becomes false, and group receives false in setGoneUnless.
                selectedNullSelectedBooleanFalse = !ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The button takes onClickTwo, while iconTwo below takes onClick.
            ViewBindings.setDebouncedClickListener(this.button, onClickTwo);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Example: setSubtitle alone sets 0x20; only this branch matches, so just the button
            // text changes.
            TextBindingAdapter.setText(this.button, footer);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconTwo, onClick);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindings.setGoneUnless(this.group, selectedNullSelectedBooleanFalse);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindings.setHtmlText(this.titleText, subtitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every mask, so the next pass sets all six bound properties.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): onClickTwo
        flag 4 (0x10L): onClick
        flag 5 (0x20L): footer
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
