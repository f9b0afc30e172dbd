/*
 * Binds four variables (visible, label, loading and a click handler) and two included layouts onto
 * an intro view, a list, a clickable view and an app bar binding. The setters set bits 0x4 to 0x20
 * and request a rebind; changes reported by the two included bindings arrive through onFieldChange
 * as bits 0x1 and 0x2. executeBindings applies only the branches whose bits are set and then
 * always runs both included bindings. hasPendingBindings and invalidateAll also reach into the
 * includes, so the screen and its includes are flushed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public class GroupsSearchBinding extends FriendsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final View clickableView;

    public GroupsSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six mapped slots: the root at 0, plain views at 1 to 3, and the two included bindings at
        // 4 and 5 declared in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeAppBar(FragNavupAppbarBinding variable, int fieldId) {
        // Only fieldId 0 from the app bar binding sets bit 0x1; any other field id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;

    }

    private boolean onChangeSearchList(InputFieldBinding3 variable, int fieldId) {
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
        // Local field 0 is handled as the app bar binding and 1 as the search list binding; any
        // other number returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((FragNavupAppbarBinding) object, fieldId);
            case 1:
                return onChangeSearchList((InputFieldBinding3) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Known ids go to the overriding setters below. The casts throw on a value of the wrong
        // type, and any other id returns false.
        if (84 == variableId) {
            setVisible((Boolean) variable);
            handled = true;
            return handled;
        }
        if (1009 == variableId) {
            setLabel((String) variable);
            handled = true;
            return handled;
        }
        if (531 == variableId) {
            setClickListener((View.OnClickListener) variable);
            handled = true;
            return handled;
        }
        if (415 == variableId) {
            setLoading((Boolean) variable);
            handled = true;
            return handled;
        }
        return handled;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Writes the field declared in the superclass, then follows the shared order: dirty bit
        // under the lock, notification with the setVariable id, rebind request.
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickHandler = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1009);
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
        final Boolean visibleBoolean = visible;
        @Nullable
        final String labelGet = label;
        @Nullable
        final View.OnClickListener clickHandlerGet = clickHandler;
        @Nullable
        final Boolean loadingBoolean = loading;

        // loadingValue starts true and is cleared unless loading is pending and unboxes to true,
        // so it ends equal to loading, with null counted as false. notLoading is its inverse, but
        // only when loading is pending.
        boolean loadingValue = true;
        boolean notLoading = false;
        long visibleDirty = 0x44L & dirtyFlags;
        // Mask 0x44 reads the visible bit or a full rebind; a null visible gives notVisible true.
        boolean notVisible = visibleDirty != 0L && !ViewDataBinding.safeUnbox(visibleBoolean);
        long labelDirty = 0x48L & dirtyFlags;
        long clickHandlerDirty = 0x50L & dirtyFlags;
        long loadingDirty = 0x60L & dirtyFlags;
        if (loadingDirty != 0L) {
            boolean loadingUnboxed = ViewDataBinding.safeUnbox(loadingBoolean);
            notLoading = !loadingUnboxed;
            if (!loadingUnboxed) {
                loadingValue = false;
            }
        } else {
            loadingValue = false;
        }

        if (loadingDirty != 0L) {
            // One branch drives four views from loading: the intro view gets notLoading, while the
            // app bar root, the list and the placeholder root get loadingValue. Example: loading
            // true gives false for the intro view and true for the other three.
            ViewBindings.setGoneUnless(
                    this.introView
                    , notLoading
            );
            ViewBindings.setGoneUnless(
                    this.appBar.getRoot()
                    , loadingValue
            );
            ViewBindings.setGoneUnless(
                    this.recyclerView
                    , loadingValue
            );
            ViewBindings.setGoneUnless(
                    this.placeholder.getRoot()
                    , loadingValue
            );
        }
        if (visibleDirty != 0L) {
            ViewBindings.setGoneUnless(
                    this.clickableView
                    , notVisible
            );
        }
        // Apart from the initial value, only invalidateAll sets bit 0x40. So the clickable view's
        // listener is cleared and the app bar colour is read from resources on a full pass only,
        // not on each variable change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.clickableView.setOnClickListener(null);
            this.appBar.setNavColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.groups_top_nav));
        }
        if (clickHandlerDirty != 0L) {
            this.appBar.setMenuClickListener(
                    clickHandlerGet
            );
        }
        if (labelDirty != 0L) {
            this.appBar.setTitle(
                    labelGet
            );
        }
        // Runs on every pass, even when none of this binding's own bits are set. So a pass caused
        // only by bits 0x1 or 0x2, which no mask here tests, still reaches both includes.
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.placeholder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags: pending work in either included binding also
        // counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-pass bit before invalidating both includes, so the next pass rebinds
            // the whole tree.
            mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        placeholder.invalidateAll();
        requestRebind();
    }


    private GroupsSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local fields for the included bindings and passes the superclass the
        // entries from slots 1, 4, 2 and 5 of the mapped array.
        super(bindingComponent, root, 2
                , (ClickInterceptLottieAnimationView) bindings[1]
                , (FragNavupAppbarBinding) bindings[4]
                , (EpoxyRecyclerView) bindings[2]
                , (InputFieldBinding3) bindings[5]
        );
        this.introView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableView = (View) bindings[3];
        this.clickableView.setTag(null);
        // setContainedBinding makes the include's own rebind requests go through this binding,
        // which then runs the include through executeBindingsOn.
        setContainedBinding(this.appBar);
        this.recyclerView.setTag(null);
        setContainedBinding(this.placeholder);
        setRootTag(root);
        invalidateAll();
    }


    static {
        // The root layout (index 0) includes two layouts that fill slots 4 and 5, each matched by
        // layout name and resource id; no other views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"frag_navup_appbar", "epoxy_search_friends_list"},
                new int[]{4, 5},
                new int[]{R.layout.frag_navup_appbar, R.layout.epoxy_search_friends_list});
        sViewsWithIds = null;
    }
}
