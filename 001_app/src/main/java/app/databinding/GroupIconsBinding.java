/*
 * Binds a screen built from a ConstraintLayout root, an action button, an included navigation app
 * bar, and an icon area of text, scroll and flexbox views. Each setter stores a value, sets one
 * bit in dirtyFlags under the object lock and requests a rebind. executeBindings then snapshots
 * and clears those bits and pushes only the affected values to the button and the app bar.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the included app bar
 * binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pribenia.app.R;

public class GroupIconsBinding extends ScrollFlexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final FragNavupAppbarBinding navupAppbar;

    /**
     * Bit 0x1 is the label, 0x2 the listener stored by setFirstClickListener, 0x4 the listener
     * stored by setSecondClickListener, and 0x10 a full refresh. The -1 start value is replaced by
     * 0x10 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        // There are six binding slots: 0 is the root, 1 the action button, 2 the included app bar,
        // and 3 to 5 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"frag_navup_appbar"},
                new int[]{2}, new int[]{R.layout.frag_navup_appbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose_icon, 3);

        sViewsWithIds.put(R.id.scroll_group_icons, 4);

        sViewsWithIds.put(R.id.fl_group_icons, 5);

    }

    public GroupIconsBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6,
                        sIncludes, sViewsWithIds));
    }

    private GroupIconsBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(bindingComponent, root,
                0,
                (com.google.android.material.button.MaterialButton) bindings[1],
                (com.google.android.flexbox.FlexboxLayout) bindings[5],
                (android.widget.ScrollView) bindings[4],
                (android.widget.TextView) bindings[3]);
        // Clears the tags that mapBindings used to locate the root and the button. The views in
        // the id table keep their ids.
        this.actionButton.setTag(null);
        this.navupAppbar = (FragNavupAppbarBinding) bindings[2];
        setContainedBinding(this.navupAppbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough, because every mask in executeBindings includes 0x10, so
            // the next pass rewrites every target.
            dirtyFlags = 0x10;
        }
        navupAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navupAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter. Any id other than 1009, 173, 531 or 1061 returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (1009 == variableId) {
            setLabel((String) variable);
        }
        else if (173 == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else if (531 == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1061 == variableId) {
            setModel((app.chatter.ChatterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value goes into mSecondClickListener with bit 0x2. executeBindings then attaches it to
     * the action button through the 0x12 mask.
     */
    @Override
    public void setFirstClickListener(@Nullable android.view.View.OnClickListener FirstClickListener) {
        this.mSecondClickListener = FirstClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    /**
     * The value goes into mFirstClickListener with bit 0x4. executeBindings hands it to the app
     * bar's menu click through the 0x14 mask.
     */
    @Override
    public void setSecondClickListener(@Nullable android.view.View.OnClickListener SecondClickListener) {
        this.mFirstClickListener = SecondClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable app.chatter.ChatterViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navupAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        int colorResource = 0;

        // Example: after setLabel alone the snapshot is 0x1, so only the 0x11 branch runs and just
        // the app bar title changes. The colour lookup and setNavColor run only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
                colorResource = getColorFromResource(getRoot(), R.color.groups_top_nav);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.actionButton, secondClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.navupAppbar.setTitle(label);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.navupAppbar.setNavColor(colorResource);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.navupAppbar.setMenuClickListener(firstClickListener);
        }
        // Runs the app bar's own pending bindings after its title, colour and listener were set
        // above, so those values reach its views in this same pass.
        executeBindingsOn(navupAppbar);
}

}
