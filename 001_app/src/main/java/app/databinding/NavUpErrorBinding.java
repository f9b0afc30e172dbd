/*
 * Binds a screen that holds an included app bar binding and an included error-dialog binding
 * around a recycler view and an animation view, and forwards its own variables into those
 * includes. Setters store a value, set a dirty bit and request a rebind. executeBindings pushes
 * changed values into the includes: tag, name, subtitle, count and the button listener go to
 * contentInfo, and label and the item listener go to navUpAppBar. It then runs both includes'
 * bindings in the same pass. invalidateAll, setLifecycleOwner and hasPendingBindings also cascade
 * to both includes, which keeps the parent and its includes in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pribenia.app.R;

public class NavUpErrorBinding extends LottieRecyclerBinding5  {
    /**
     * Kept privately here, while the other variables are written into inherited fields;
     * executeBindings reads both kinds.
     */
    private android.view.View.OnClickListener buttonClickListener;
    private android.view.View.OnClickListener itemClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root at 0, the two included layouts at 1 and 2 inside it, and
        // the recycler and animation views at 3 and 4 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"frag_navup_appbar", "dialog_error"},
            new int[] {1, 2},
            new int[] {R.layout.frag_navup_appbar, R.layout.dialog_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final FragNavupAppbarBinding navUpAppBar;

    // 0x1: contentInfo changed; 0x2 to 0x80: one bit per variable; 0x100: full rebind.
    private long mDirtyFlags = -1L;

    public NavUpErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavUpErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed field slot, id 0, which
        // onFieldChange maps to contentInfo.
        super(bindingComponent, root, 1
            , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[4]
            , (ButtonBindingBase) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            );
        // Registering each include as a contained binding routes rebind requests from it through
        // this binding. The app bar is taken from slot 1 and registered only after super returns.
        this.setContainedBinding(this.contentInfo);
        this.navUpAppBar = (FragNavupAppbarBinding) bindings[1];
        this.setContainedBinding(this.navUpAppBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids not listed return false and store nothing. Id 250 goes to setTag, a bound String
        // variable that executeBindings passes to contentInfo.setHint; it is not a View tag.
        if (610 == variableId) {
            setButtonClickListener((View.OnClickListener) variable);
        }
        else if (250 == variableId) {
            setTag((String) variable);
        }
        else if (1009 == variableId) {
            setLabel((String) variable);
        }
        else if (531 == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        }
        else if (249 == variableId) {
            setSubtitle((String) variable);
        }
        else if (245 == variableId) {
            setName((String) variable);
        }
        else if (244 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentInfoChanged((ButtonBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onContentInfoChanged(ButtonBindingBase contentInfo, int fieldId) {
        // Field id 0 reports a change to the whole contentInfo object; marking bit 0x1 and
        // returning true lets a rebind be scheduled, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes, so all three bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.navUpAppBar.setLifecycleOwner(lifecycleOwner);
        this.contentInfo.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setCount(java.lang.Integer count) {
        // Bit 0x80 forwards count to contentInfo.setIconRes under mask 0x180.
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setName(java.lang.String name) {
        this.name = name;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setTag(java.lang.String tag) {
        // Bit 0x4 feeds contentInfo's hint.
        this.tag = tag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(android.view.View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }
    @Override
    public void setButtonClickListener(android.view.View.OnClickListener buttonClickListener) {
        // Bit 0x2 makes this listener contentInfo's primary listener under mask 0x102.
        this.buttonClickListener = buttonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(610);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a value set after this point marks a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener buttonClickListener = this.buttonClickListener;
        java.lang.String label = this.label;
        java.lang.String name = this.name;
        android.view.View.OnClickListener itemClickListener = this.itemClickListener;
        java.lang.String subtitle = this.subtitle;
        java.lang.String tag = this.tag;
        java.lang.Integer count = this.count;

        // Each mask pairs one variable bit with the full-rebind bit 0x100. For example, after
        // setName only 0x40 is set, so contentInfo.setTitle(name) is the only block here that
        // runs.
        if ((dirtyFlags & 0x104L) != 0) {
            this.contentInfo.setHint(tag);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.contentInfo.setTitle(name);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.contentInfo.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.contentInfo.setPrimaryListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.contentInfo.setIconRes(count);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.navUpAppBar.setTitle(label);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.navUpAppBar.setMenuClickListener(itemClickListener);
        }
        // The includes are executed after their values are pushed, so those values are applied in
        // this pass. These calls are unconditional, so pending include changes flush even when no
        // parent bit was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.navUpAppBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentInfo);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executing this binding is what runs
        // theirs.
        if (navUpAppBar.hasPendingBindings()) {
            return true;
        }
        if (contentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        // Invalidates both includes as well, so their next pass also rebinds every value.
        navUpAppBar.invalidateAll();
        contentInfo.invalidateAll();
        requestRebind();
    }
}
