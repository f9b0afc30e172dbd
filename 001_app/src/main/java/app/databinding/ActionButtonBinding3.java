/*
 * Binds seven layout variables (a visibility flag, two enabled flags, two strings and two click
 * listeners) onto two buttons and a progress bar declared in the superclass. Each setter stores
 * its value, sets one bit in mDirtyFlags under a lock and asks for a rebind. executeBindings later
 * takes and clears the whole bit set at once, derives the flags it needs from the stored values,
 * and touches only the views whose input bits are set. invalidateAll, which the constructor calls,
 * sets only the full-rebind bit 0x80, and every variable mask includes that bit, so the first pass
 * writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public class ActionButtonBinding3 extends ButtonProgressBinding {
    private String mDescription;
    private Boolean mEnabled;
    private Boolean mEnabledState;
    private Boolean mIsVisible;
    private String mLabel;
    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mSecondaryClickListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with the single bit 0x80; the seven setters each add one of
     * the bits 0x1 to 0x40.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ActionButtonBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the four tagged views of the inflated layout; the private constructor then reads
        // them from the returned array by index, with the root layout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Compares variableId with the ids that the setters pass to notifyPropertyChanged. A known
        // id casts the value to the setter's type, so a value of the wrong type throws
        // ClassCastException, and then returns true; any other id returns false and changes
        // nothing.
        boolean handled = false;
        if (469 == variableId) {
            setIsVisible((Boolean) variable);
            handled = true;
            return handled;
        }
        if (646 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
            handled = true;
            return handled;
        }
        if (262 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            handled = true;
            return handled;
        }
        if (322 == variableId) {
            setEnabled((Boolean) variable);
            handled = true;
            return handled;
        }
        if (264 == variableId) {
            setLabel((String) variable);
            handled = true;
            return handled;
        }
        if (328 == variableId) {
            setEnabledState((Boolean) variable);
            handled = true;
            return handled;
        }
        if (648 == variableId) {
            setDescription((String) variable);
            handled = true;
            return handled;
        }
        return handled;
    }

    /**
     * Every setter here works in the same order: store the field, set its dirty bit inside the
     * lock, notify observers with the id used by setVariable, then request a rebind. The views
     * change only when executeBindings runs later. This setter sets bit 0x4, which the 0x84 mask
     * reads to attach this listener to secondaryButton.
     */
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    public void setLabel(@Nullable String label) {
        mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    public void setEnabled(@Nullable Boolean enabled) {
        mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    public void setEnabledState(@Nullable Boolean enabledState) {
        mEnabledState = enabledState;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    public void setIsVisible(@Nullable Boolean isVisible) {
        mIsVisible = isVisible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(469);
        super.requestRebind();
    }

    /**
     * Bit 0x2 feeds the 0x82 mask, so this listener ends up on primaryButton, not on
     * secondaryButton.
     */
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        mSecondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(646);
        super.requestRebind();
    }

    public void setDescription(@Nullable String description) {
        mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a bit set by a setter during this
        // pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable
        final Boolean isVisibleBoolean = mIsVisible;
        @Nullable
        final View.OnClickListener secondaryClickListener = mSecondaryClickListener;
        @Nullable
        final View.OnClickListener onClickListener = mOnClickListener;
        @Nullable
        final Boolean enabledBoolean = mEnabled;
        @Nullable
        final String labelGet = mLabel;
        @Nullable
        final Boolean enabledStateBoolean = mEnabledState;
        @Nullable
        final String descriptionGet = mDescription;

        // Bits 0x1-0x40 mark changed variables, 0x80 a full rebind; higher bits record the branch taken.
        boolean primaryButtonFlag = false;
        // safeUnbox turns null into false, so a null isVisible gives notVisible true. The value is
        // computed only when bit 0x1 or a full rebind is pending.
        boolean notVisible = (dirtyFlags & 0x81L) != 0L && !ViewDataBinding.safeUnbox(isVisibleBoolean);

        // Mask 0x98 covers enabled, label and the full rebind, because the secondary flag below
        // depends on both enabled and label. Bit 0x800 or 0x400 then records whether enabled
        // unboxed to true or to false.
        long enabledDirty = dirtyFlags & 0x98L;
        boolean enabledValue;
        if (enabledDirty != 0L) {
            enabledValue = ViewDataBinding.safeUnbox(enabledBoolean);
            if (enabledValue) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            enabledValue = false;
        }

        // Uses the same scheme for enabledState under mask 0xE0 (enabledState, description, full
        // rebind), recording 0x8000 for true and 0x4000 for false.
        long enabledStateDirty = dirtyFlags & 0xE0L;
        boolean enabledStateValue;
        if (enabledStateDirty != 0L) {
            enabledStateValue = ViewDataBinding.safeUnbox(enabledStateBoolean);
            if (enabledStateValue) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        } else {
            enabledStateValue = false;
        }

        // At this point the flag holds only when enabled is false and the label is null. The block
        // below ORs in enabled itself, so the result becomes "enabled, or label null".
        boolean labelNullOrEnabled = (dirtyFlags & 0x400L) != 0L && labelGet == null;
        boolean descriptionNullOrEnabledState = (dirtyFlags & 0x4000L) != 0L && descriptionGet == null;

        // Bit 0x200 marks that the flag is already settled. Bit 0x100 marks a non-null label with
        // enabled false, which means the next step still has to test label.isEmpty().
        long labelDirty = dirtyFlags & 0x98L;
        if (labelDirty != 0L) {
            if (enabledValue) {
                labelNullOrEnabled = true;
            }
            if (labelNullOrEnabled) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            labelNullOrEnabled = false;
        }

        long descriptionDirty = dirtyFlags & 0xE0L;
        if (descriptionDirty != 0L) {
            if (enabledStateValue) {
                descriptionNullOrEnabledState = true;
            }
            if (descriptionNullOrEnabledState) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        } else {
            descriptionNullOrEnabledState = false;
        }

        // This parses as ((bit 0x100 set) && label != null) ? label.isEmpty() : false. Example:
        // with enabled false and label "Go", bits 0x400 and then 0x100 are set, so the flag is
        // "Go".isEmpty(), which is false; with label "" it is true; with enabled true it becomes
        // true below, whatever the label.
        boolean secondaryButtonFlag = (dirtyFlags & 0x100L) != 0L && labelGet != null ? labelGet.isEmpty() : false;
        boolean descriptionEmpty = (dirtyFlags & 0x1000L) != 0L && descriptionGet != null ? descriptionGet.isEmpty() : false;

        long secondaryDirty = 0x98L & dirtyFlags;
        if (secondaryDirty != 0L) {
            if (labelNullOrEnabled) {
                secondaryButtonFlag = true;
            }
        } else {
            secondaryButtonFlag = false;
        }
        long primaryDirty = dirtyFlags & 0xE0L;
        if (primaryDirty != 0L) {
            // primaryButtonFlag ends up as: enabledState is true, or the description is null, or
            // the description is empty. Outside the 0xE0 mask it keeps its false start, but it is
            // not read in that case.
            primaryButtonFlag = descriptionNullOrEnabledState ? true : descriptionEmpty;
        }

        if (primaryDirty != 0L) {
            ViewBindings.setGoneUnless(
                    this.primaryButton
                    , primaryButtonFlag
            );
        }
        // primaryButton gets the listener stored by setSecondaryClickListener, and at mask 0x84
        // below secondaryButton gets the one from setOnClickListener. Both go through
        // ViewBindings.setDebouncedClickListener, and a null listener is passed on unchanged.
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindings.setDebouncedClickListener(
                    this.primaryButton
                    , secondaryClickListener
            );
        }
        // The description text on primaryButton is rewritten only for bit 0x40 or a full rebind; a
        // change to enabledState alone leaves the text as it is.
        if ((dirtyFlags & 0xC0L) != 0) {
            ViewBindings.setHtmlText(
                    this.primaryButton
                    , descriptionGet
            );
        }
        if (secondaryDirty != 0L) {
            ViewBindings.setGoneUnless(
                    this.secondaryButton
                    , secondaryButtonFlag
            );
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ViewBindings.setDebouncedClickListener(
                    this.secondaryButton
                    , onClickListener
            );
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Both calls take notVisible, so secondaryButton's enabled state and the flag for
            // loadingBar change together, following the inverse of isVisible.
            this.secondaryButton.setEnabled(notVisible);
            ViewBindings.setGoneUnless(
                    this.loadingBar
                    , notVisible
            );
        }
        // Mask 0x90 (label, full rebind) is narrower than the 0x98 mask, so a change to enabled
        // alone does not rewrite the button text.
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindings.setHtmlText(
                    this.secondaryButton
                    , labelGet
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is judged from the bit set alone, because this layout has no included
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any single variable bits; they are not needed
            // because 0x80 already selects every variable branch.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }


    private ActionButtonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (Button) bindings[1]
                , (ProgressBar) bindings[2]
        );
        // Clears the binding tags that mapBindings matched on, leaving these views with no tag.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until that pass runs, each view keeps its inflated state.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: zero local fields were passed to super, so there are no observed
        // objects to report.
        return false;
    }


    static {
        // There are no included layouts and no views looked up by id, so mapBindings works from
        // the tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
