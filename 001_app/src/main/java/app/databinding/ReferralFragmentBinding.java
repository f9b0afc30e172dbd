/*
 * Concrete binding for a referral screen that nests two included layouts, an app bar and a
 * referral block, next to an icon, a search field, a list and a title. Four variables (next and
 * back click listeners, a show-hint flag and a visibility flag) feed the icon and one included
 * binding. Both included bindings are registered as contained, invalidated with this one, checked
 * for pending work and executed at the end of every pass. Setters set one dirty bit each and
 * request a rebind. A change reported by an included binding sets bit 0x1 or 0x2 through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class ReferralFragmentBinding extends ContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    // one bit per variable or included binding, 0x40 requests a full rebind
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Seven slots in total; the includes attach under the root (slot 0) and fill slots 2 and 3
        // with the bindings of the two named layouts, in the order the names are listed.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"frag_navup_appbar", "epoxy_referral_android_only"}, new int[] {2, 3}, new int[] {R.layout.frag_navup_appbar, R.layout.epoxy_referral_android_only});
        INCLUDED_LAYOUTS = includedLayouts;
        VIEW_IDS = new SparseIntArray();
        // Views without binding expressions still get fixed slots: the title at 4, the search
        // field at 5 and the list at 6.
        VIEW_IDS.put(R.id.tv_refer_title, 4);
        VIEW_IDS.put(R.id.et_search, 5);
        VIEW_IDS.put(R.id.recycler_view, 6);
    }
    public ReferralFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private ReferralFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, one per included binding, which
        // onFieldChange tells apart by ids 0 and 1; the third view argument is passed as null.
        super(bindingComponent, root, 2
            , (ImageTextBinding7) bindings[3]
            , (EditText) bindings[5]
            , null
            , (ImageView) bindings[1]
            , (FragNavupAppbarBinding) bindings[2]
            , (EpoxyRecyclerView) bindings[6]
            , (TextView) bindings[4]
            );
        this.dirtyFlags = -1;
        // Registers the included binding under this one, so its property changes come back through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, so one call forces a full pass over this
        // binding and both nested ones.
        this.emptyState.invalidateAll();
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two tracked included bindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavupAppbar((ImageTextBinding7) object, fieldId);
            case 1 :
                return onChangeReferralOnly((FragNavupAppbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from an included binding sets bit 0x1 and returns true so that a rebind follows;
     * any other field id is ignored.
     */
    private boolean onChangeNavupAppbar(ImageTextBinding7 NavupAppbar, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReferralOnly(FragNavupAppbarBinding ReferralOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable is not declared in this
        // layout.
        if (557 == variableId) {
            setNextClickListener((View.OnClickListener) variable);
        }
        else if (852 == variableId) {
            setShowHint((Boolean) variable);
        }
        else if (531 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (326 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Setter bits are nextClickListener 0x4, showHint 0x8, backClickListener 0x10 and visible
        // 0x20, and each is paired with 0x40 in the masks of executeBindings.
        this.visible = Visible;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }
    @Override
    public void setNextClickListener(@Nullable View.OnClickListener NextClickListener) {
        this.nextClickListener = NextClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(557);
        super.requestRebind();
    }
    @Override
    public void setShowHint(@Nullable Boolean ShowHint) {
        this.showHint = ShowHint;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String nsReferralTitle = null;

        View.OnClickListener nextClickListener = this.nextClickListener;
        boolean showHintGetValue = false;
        boolean showHint2 = false;
        Boolean showHint1 = this.showHint;
        View.OnClickListener backClickListener = this.backClickListener;
        boolean visibleGetValue = false;
        boolean visible = false;
        Boolean visible1 = this.visible;

        // A null showHint defaults to false, so the icon receives true from the negation; showHint
        // true gives false.
        if ((dirtyFlags & 0x48L) != 0) {
            if (showHint1 != null) {
                showHintGetValue = showHint1;
            }
            showHint2 = !ViewDataBinding.safeUnbox(showHintGetValue);
        }
        // This flag passes unnegated: null or false gives false and true gives true, applied to
        // the included binding's root view.
        if ((dirtyFlags & 0x60L) != 0) {
            if (visible1 != null) {
                visibleGetValue = visible1;
            }
            visible = ViewDataBinding.safeUnbox(visibleGetValue);
        }
        // The title string comes from resources and no variable affects it, so it is looked up
        // only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            nsReferralTitle = this.getRoot().getResources().getString(R.string.label_phone_contacts);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindings.setDebouncedClickListener(this.icon, nextClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindings.setGoneUnless(this.icon, showHint2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindings.setGoneUnless(this.emptyState.getRoot(), visible);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The back listener is pushed into the included binding through its own setter, which
            // records the change in that binding's flags.
            this.emptyState.setMenuClickListener(backClickListener);
        }

        if ((dirtyFlags & 0x40L) != 0) {
            this.emptyState.setTitle(nsReferralTitle);
        }
        // Executing the included bindings last applies the values set on them above within this
        // same pass, and also flushes any change they recorded on their own.
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(toolbar);

    }
}
