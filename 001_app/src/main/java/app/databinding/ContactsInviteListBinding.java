/*
 * Binds nine variables of a contacts invite list panel onto the views its superclass holds: a
 * button, a progress bar, four text views, a divider and a recycler. Each setter stores its value
 * in a superclass field, sets one bit of mDirtyFlags under the object lock and requests a rebind.
 * Later, executeBindings takes and clears those bits in one locked step and updates only the views
 * whose inputs changed. Bit 512 means "refresh everything"; invalidateAll sets it, so the first
 * pass after construction writes every bound view. The recycler and divider are only found by id
 * and receive no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;
import adapters.TextBindingAdapter;

public class ContactsInviteListBinding extends CollusionPanelBinding {

    /**
     * No included layouts, so mapBindings has nothing to recurse into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression take slots 7 and 8 of the 9-slot bindings
     * array; slot 0 is the root and slots 1 to 6 are the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * One bit per variable (1 primary, 2 secondary, 4 title, 8 label, 16 enabled, 32 hint, 64
     * tertiary, 128 subtitle, 256 checked), plus 512 for a full refresh. It starts at -1, all bits
     * set, so hasPendingBindings is true until the constructor's invalidateAll narrows it to 512.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.horizontal_divider, 8);
    }

    public ContactsInviteListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 9-element array, placing each view
        // at its slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContactsInviteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 tells ViewDataBinding there are no observed fields, which is why
        // onFieldChange can only return false. Each cast must match the view type at that slot;
        // for example, slot 5 is the action button.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.view.View) bindings[8]
                , (android.widget.ProgressBar) bindings[6]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // The binding tags used to locate these views are not needed once the views are held in
        // fields, so they are reset to null.
        this.actionButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.loadingBar.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.captionText.setTag((Object) null);
        // Links the root view to this binding so DataBindingUtil can return it from the view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 512, which every mask in executeBindings contains, so the
        // next pass rewrites each bound view.
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use when writing them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids are the values of the generated BR class.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id not listed leaves the binding unchanged and returns false, so the caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (538 == variableId) {
            this.setPrimaryClickListener((android.view.View.OnClickListener) variable);
        } else if (566 == variableId) {
            this.setSecondaryClickListener((android.view.View.OnClickListener) variable);
        } else if (183 == variableId) {
            this.setTitle((java.lang.String) variable);
        } else if (313 == variableId) {
            this.setLabel((java.lang.String) variable);
        } else if (182 == variableId) {
            this.setEnabled((java.lang.Boolean) variable);
        } else if (378 == variableId) {
            this.setHint((java.lang.String) variable);
        } else if (584 == variableId) {
            this.setTertiaryClickListener((android.view.View.OnClickListener) variable);
        } else if (184 == variableId) {
            this.setSubtitle((java.lang.String) variable);
        } else if (398 == variableId) {
            this.setChecked((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter below follows this pattern: store the field, OR in its own bit (16 here),
     * notify observers with its BR id (182 here), then request a rebind, which executeBindings
     * will serve.
     */
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(566);
        super.requestRebind();
    }

    @Override
    public void setTertiaryClickListener(@Nullable View.OnClickListener TertiaryClickListener) {
        this.tertiaryClickListener = TertiaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(584);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets its bit again and schedules another pass, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values.
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        java.lang.String title = this.title;
        java.lang.String label = this.label;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String hint = this.hint;
        android.view.View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean checked = this.checked;
        boolean enabledBools = false;
        boolean notEnabled = false;
        // 784 is 512|256|16 (full refresh, checked, enabled). The block adds derived bit 2048 when
        // enabled is true and 1024 when it is false; safeUnbox turns null into false, so a null
        // enabled takes the 1024 branch.
        if ((dirtyFlags & 784L) != 0) {
            enabledBools = ViewDataBinding.safeUnbox(enabled);
            if (enabledBools) {
                dirtyFlags |= 2048L;
            } else {
                dirtyFlags |= 1024L;
            }
            // 528 is 512|16, so notEnabled is computed only when enabled itself changed or
            // everything is refreshed.
            if ((dirtyFlags & 528L) != 0) {
                notEnabled = !enabledBools;
            }
        }
        // 544 is 512|32: hint's own bit or a full refresh.
        boolean hintNotNull = (dirtyFlags & 544L) != 0 && hint != null;
        boolean notChecked = false;
        if ((dirtyFlags & 768L) != 0) {
            notChecked = !ViewDataBinding.safeUnbox(checked);
        }
        // Bit 2048 forces checked to be read even when only enabled changed. For example, with
        // dirty = 16 and enabled = true, mask 768 misses, but 2048 is set, so notChecked becomes
        // !checked; a null checked gives true, and actionEnabled becomes true.
        if ((dirtyFlags & 2048L) != 0) {
            notChecked = !ViewDataBinding.safeUnbox(checked);
        }
        // The action button is enabled only when enabled is true and checked is false or null.
        boolean actionEnabled = (dirtyFlags & 784L) != 0 && enabledBools && notChecked;

        // Each remaining mask is 512 ORed with one variable's bit: 514 is the secondary listener,
        // 640 is subtitle, 513 is primary, 516 is title, 576 is tertiary and 520 is label.
        if ((dirtyFlags & 514L) != 0) {
            ViewBindings.setDebouncedClickListener(actionButton, secondaryClickListener);
        }
        if ((dirtyFlags & 784L) != 0) {
            actionButton.setEnabled(actionEnabled);
        }
        if ((dirtyFlags & 640L) != 0) {
            ViewBindings.setHtmlText(actionButton, subtitle);
        }
        // 768 is 512|256, so the loading bar follows checked alone.
        if ((dirtyFlags & 768L) != 0) {
            ViewBindings.setGoneUnless(loadingBar, notChecked);
        }
        if ((dirtyFlags & 513L) != 0) {
            ViewBindings.setDebouncedClickListener(titleText, primaryClickListener);
        }
        if ((dirtyFlags & 528L) != 0) {
            ViewBindings.setGoneUnless(subtitleText, notEnabled);
        }
        if ((dirtyFlags & 516L) != 0) {
            ViewBindings.setHtmlText(subtitleText, title);
        }
        // valueText's visibility comes from whether hint is non-null, and its text is then set
        // from hint.
        if ((dirtyFlags & 544L) != 0) {
            ViewBindings.setVisibleIf(valueText, hintNotNull);
            TextBindingAdapter.setText(valueText, hint);
        }
        if ((dirtyFlags & 576L) != 0) {
            ViewBindings.setDebouncedClickListener(valueText, tertiaryClickListener);
        }
        if ((dirtyFlags & 520L) != 0) {
            ViewBindings.setHtmlText(captionText, label);
        }
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

}
