/*
 * Binds four variables (a next listener, a show-hint flag, a back listener and a visibility flag)
 * onto an icon and the two included bindings emptyState and toolbar. The setters set bits 0x4 to
 * 0x20, and the includes report their changes as bits 0x1 and 0x2. executeBindings applies the
 * matching branches and then always runs both includes. Full rebinds, triggered by invalidateAll,
 * also pass emptyState a title from a string resource, which no setter touches.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class ReferralBinding extends ContentBinding {
    /**
     * State for the four variables. The setters below override superclass methods, but they store
     * into these private fields.
     */
    private View.OnClickListener mBackClickListener;
    private View.OnClickListener mNextClickListener;
    private Boolean mShowHint;
    private Boolean mVisible;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ReferralBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight mapped slots: the root at 0, the icon at 1, the two includes at 2 and 3, and four
        // views found by id at 4 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeReferralContent(ImageTextBinding7 variable, int fieldId) {
        // Only fieldId 0 sets bit 0x1 for the content include; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;

    }

    private boolean onChangeAppBar(FragNavupAppbarBinding variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled as the content include and 1 as the app bar; any other value
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeReferralContent((ImageTextBinding7) object, fieldId);
            case 1:
                return onChangeAppBar((FragNavupAppbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Known ids go to the setters, each value cast to the setter's parameter type; an unknown
        // id returns false and changes nothing.
        if (557 == variableId) {
            setNextClickListener((View.OnClickListener) variable);
            handled = true;
            return handled;
        }
        if (852 == variableId) {
            setShowHint((Boolean) variable);
            handled = true;
            return handled;
        }
        if (531 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
            handled = true;
            return handled;
        }
        if (326 == variableId) {
            setVisible((Boolean) variable);
            handled = true;
            return handled;
        }
        return handled;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Each setter stores its field, sets one bit under the lock, notifies with its setVariable
        // id and asks for a rebind. Here bit 0x20 feeds the 0x60 mask that drives the emptyState
        // root.
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    @Override
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public void setNextClickListener(@Nullable View.OnClickListener NextClickListener) {
        this.mNextClickListener = NextClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(557);
        super.requestRebind();
    }

    @Override
    public void setShowHint(@Nullable Boolean ShowHint) {
        this.mShowHint = ShowHint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable
        final View.OnClickListener nextClickListenerGet = mNextClickListener;
        @Nullable
        final Boolean showHintBoolean = mShowHint;
        @Nullable
        final View.OnClickListener backClickListener = mBackClickListener;
        @Nullable
        final Boolean visibleBoolean = mVisible;

        // Each mask pairs one setter bit with the full-rebind bit 0x40: next listener 0x4, show
        // hint 0x8, back listener 0x10, visible 0x20.
        long nextClickDirty = 0x44L & dirtyFlags;
        boolean visibleValue = false;
        long showHintDirty = 0x48L & dirtyFlags;
        // A null or false showHint gives notShowHint true, and that inverted value, not showHint
        // itself, is what the icon receives.
        boolean notShowHint = showHintDirty != 0L && !ViewDataBinding.safeUnbox(showHintBoolean);
        long backClickDirty = 0x50L & dirtyFlags;
        long visibleDirty = 0x60L & dirtyFlags;
        if (visibleDirty != 0L) {
            // visibleValue keeps its false start unless visible is pending; a null visible also
            // unboxes to false.
            visibleValue = ViewDataBinding.safeUnbox(visibleBoolean);
        }

        if (showHintDirty != 0L) {
            // Two variables drive the icon: showHint sets its setGoneUnless flag and the next
            // listener sets its click handler. Each has its own mask, so either can change without
            // the other being rewritten.
            ViewBindings.setGoneUnless(
                    this.icon
                    , notShowHint
            );
        }
        if (nextClickDirty != 0L) {
            ViewBindings.setDebouncedClickListener(
                    this.icon
                    , nextClickListenerGet
            );
        }
        if (visibleDirty != 0L) {
            ViewBindings.setGoneUnless(
                    this.emptyState.getRoot()
                    , visibleValue
            );
        }
        if (backClickDirty != 0L) {
            // The back listener is handed to emptyState, not to a view of this layout.
            this.emptyState.setMenuClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The title is read through the root view's resources on each full pass; no variable
            // changes it.
            this.emptyState.setTitle(getRoot().getResources().getString(R.string.label_phone_contacts));
        }
        // Both includes run on every pass. Bits 0x1 and 0x2 appear in no mask above, so a pass
        // caused only by them does nothing before this step.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own bits: pending work in either include also makes this
        // binding report pending.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x40, then invalidates both includes so the next pass redoes them as well.
            mDirtyFlags = 0x40L;
        }
        emptyState.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    private ReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local fields for the included bindings and passes the seven mapped entries
        // from slots 1 to 7 to the superclass.
        super(bindingComponent, root, 2
                , (ImageTextBinding7) bindings[3]
                , (EditText) bindings[5]
                , (Guideline) bindings[6]
                , (ImageView) bindings[1]
                , (FragNavupAppbarBinding) bindings[2]
                , (EpoxyRecyclerView) bindings[7]
                , (TextView) bindings[4]
        );
        // Both includes are registered as contained bindings, so their rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }


    static {
        // Slots 2 and 3 hold the two layouts included by the root; slots 4 to 7 are views located
        // by resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"frag_navup_appbar", "epoxy_referral_android_only"},
                new int[]{2, 3},
                new int[]{R.layout.frag_navup_appbar, R.layout.epoxy_referral_android_only});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_refer_title, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.gl_center, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
}
