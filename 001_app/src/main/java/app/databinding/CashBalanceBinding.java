/*
 * Binds a small layout of an action button, an icon and text views to six layout variables, on top
 * of a shared action-binding base that owns the view and value fields. Each setter stores its
 * value, sets one bit of mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. setVariable routes generic variable ids to those setters. executeBindings later takes
 * and clears the flags and touches only the views whose inputs changed; bit 0x40 from
 * invalidateAll stands for every input at once. The constructor ends with invalidateAll so that
 * the first pass fills every view.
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

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public class CashBalanceBinding extends AbstractActionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and tv_cash_bal lands in slot 4 of
        // the array that mapBindings fills. Slots 0 to 3 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cash_bal, 4);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * all-inputs bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public CashBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 0 to 3 plus the id-mapped view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CashBalanceBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to watch and returns false.
        super(bindingComponent, root, 0

        , (MaterialButton) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings read, then puts the binding tag on the root, and
        // invalidateAll schedules the first full pass.
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x40 is part of every mask in executeBindings
                // and already covers each input.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the generated variable constants, and an unknown id leaves variableSet false. A
        // value of the wrong type throws ClassCastException at the cast. Id 313 goes to setLabel.
        if (104 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (105 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (96 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (35 == variableId) {
            setCashText((String) variable);
        }
        else if (313 == variableId) {
            setLabel((String) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x20; drives the icon's click listener. Each setter stores the field, sets its bit under
     * the lock, notifies with the same id setVariable uses, then requests a rebind.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.secondaryClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8; rendered as HTML text into titleView.
     */
    public void setCashText(@Nullable java.lang.String cashText) {
        this.titleText = cashText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x4; a null value unboxes to false later and gives the not-enabled colors.
     */
    public void setEnabledFlag(@Nullable java.lang.Boolean enabledFlag) {
        this.selectedFlag = enabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Bit 0x1; re-wires the action button's debounced click handler.
     */
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Bit 0x2; controls both the button's text and the flag passed to its visibility adapter.
     */
    public void setPrimaryText(@Nullable java.lang.String primaryText) {
        this.labelText = primaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter running during this pass
        // marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        java.lang.String primaryText = this.labelText;
        int textColorColorPrimaryWhiteWhite10Color = 0;
        int tintColorWhite10ColorPrimaryColor = 0;
        java.lang.Boolean enabledFlag = this.selectedFlag;
        java.lang.String cashText = this.titleText;
        android.view.View.OnClickListener clickListener = this.secondaryClickListener;

        boolean primaryTextEqualsNull = false;
        // safeUnbox turns a null Boolean into false.
        boolean localizeEnabledFlag = androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag);
        boolean primaryTextEmpty = false;

        // 0x42 is the primary-text bit 0x2 plus the all bit 0x40. The null check picks local bit
        // 0x100 for null or 0x80 for non-null, and 0x80 later gates the isEmpty call so it never
        // runs on null.
        if ((dirtyFlags & 0x42L) != 0) {
            primaryTextEqualsNull = (primaryText) == (null);
            if((dirtyFlags & 0x42L) != 0) {
                if(primaryTextEqualsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x44 is the enabled bit plus the all bit. Bits 0x200 to 0x1000 only record which branch
        // was taken; the colors come from the ternaries below.
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(localizeEnabledFlag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(localizeEnabledFlag) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // When enabled, both tint and text use white_10; otherwise the tint is colorPrimary
            // and the text is white. Example: setEnabledFlag(null) unboxes to false, so the button
            // gets a colorPrimary tint with white text.
            tintColorWhite10ColorPrimaryColor = localizeEnabledFlag ? getColorFromResource(actionButton, R.color.white_10) : getColorFromResource(actionButton, R.color.colorPrimary);
            textColorColorPrimaryWhiteWhite10Color = localizeEnabledFlag ? getColorFromResource(actionButton, R.color.white_10) : getColorFromResource(actionButton, R.color.white);
        }
        // Example: primaryText "" sets 0x80 and is empty, so the flag below is true. "Pay" gives
        // false. null gives true through primaryTextEqualsNull.
        primaryTextEmpty = ((dirtyFlags & 0x80L) != 0) && (primaryText != null) && (primaryText).isEmpty();
        // true when the primary text is null or empty
        boolean primaryTextVisibilityButton = (primaryTextEqualsNull) ? true : primaryTextEmpty;

        if ((dirtyFlags & 0x44L) != 0) {

            // View.setBackgroundTintList exists only from API 21, so older builds keep just the
            // text color.
            if (getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColorWhite10ColorPrimaryColor));
            }
            this.actionButton.setTextColor(textColorColorPrimaryWhiteWhite10Color);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Text and visibility share the 0x42 mask because both come from primaryText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, primaryText);
            app.ui.binding.ViewBindings.setGoneUnless(this.actionButton, primaryTextVisibilityButton);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Listeners go through ViewBindings.setDebouncedClickListener, and the icon gets the
            // second listener under mask 0x60.
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.actionButton, primaryClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            app.ui.binding.ViewBindings.setDebouncedClickListener(this.iconView, clickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            app.ui.binding.ViewBindings.setHtmlText(this.titleView, cashText);
        }
    }
    /**
     * Only stores the value in the base-class field; no bit is set and no rebind is requested.
     */
    public void setLabel(@Nullable java.lang.String label) {
        mSubtitleText = label;
    }
}
