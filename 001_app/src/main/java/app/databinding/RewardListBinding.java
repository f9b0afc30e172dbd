/*
 * Binds a title, a visibility flag and a click listener to a reward list screen that includes an
 * app bar layout with its own binding. Setters mark bits 0x1, 0x2 and 0x4 and request a rebind.
 * executeBindings applies the changed values, passes the title and listener into the app bar
 * binding, and then runs that child binding's pending work on every pass. The child is kept in
 * step with this binding: it is registered as a contained binding, invalidated together with this
 * one, and its pending state counts towards hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import app.ui.binding.ViewBindings;

public class RewardListBinding extends LottieBinding {

    @Nullable
    private static final IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight slots. The root at index 0 includes one layout, and that layout's binding is
        // placed at slot 4.
        includes = new IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"frag_navup_appbar"}, new int[]{4}, new int[]{R.layout.frag_navup_appbar});
        // Views without binding tags are found by id and placed at slots 5, 6 and 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_no_claimed_reward, 5);
        viewsWithIds.put(R.id.tv_no_claimed_reward_content, 6);
        viewsWithIds.put(R.id.animation_view, 7);
    }

    @NonNull
    private final FragNavupAppbarBinding rewardButtonBinding;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public RewardListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private RewardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClickInterceptLottieAnimationView) bindings[7]
            , (MaterialButton) bindings[2]
            , (Group) bindings[3]
            , (EpoxyRecyclerView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.actionButton.setTag(null);
        this.contentGroup.setTag(null);
        // The included layout's slot holds its binding object rather than a view;
        // setContainedBinding ties that binding to this one.
        this.rewardButtonBinding = (FragNavupAppbarBinding) bindings[4];
        setContainedBinding(this.rewardButtonBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {


        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean visible) {


        this.mVisible = visible;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(883);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {


        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        java.lang.Boolean visible = this.mVisible;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Bit 0x8 stands for a full rebind; the lower bits track one variable each.
        long dirtyFlagsTitle = dirtyFlags & 0x9;
        boolean visibleNot = false;
        long dirtyFlagsVisible = dirtyFlags & 0xa;
        boolean visibleValue;
        if (dirtyFlagsVisible != 0) {
            // safeUnbox turns null into false. Example: setVisible(null) gives visibleValue false
            // and visibleNot true.
            visibleValue = ViewDataBinding.safeUnbox(visible);
            visibleNot = !visibleValue;
        } else {
            visibleValue = false;
        }

        if ((dirtyFlags & 0xc) != 0) {

            ViewBindings.setDebouncedClickListener(this.actionButton, clickListener);
            // The same listener goes to the action button and, through the app bar binding's
            // setter, to its menu listener.
            this.rewardButtonBinding.setMenuClickListener(clickListener);
        }
        if (dirtyFlagsVisible != 0) {

            // contentGroup gets the negated flag and recyclerView gets the flag itself, so the two
            // always receive opposite values.
            ViewBindings.setGoneUnless(this.contentGroup, visibleNot);
            ViewBindings.setGoneUnless(this.recyclerView, visibleValue);
        }
        if (dirtyFlagsTitle != 0) {

            // The title is forwarded into the app bar binding instead of being written to a view
            // here.
            this.rewardButtonBinding.setTitle(title);
        }
        // Runs on every pass, so the app bar applies the values just set on it, or set through its
        // own setters, within this same pass.
        ViewDataBinding.executeBindingsOn(this.rewardButtonBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child binding's pending work counts too, so a binding pass is not skipped while only
        // the app bar has changes.
        if (rewardButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8;
        }
        // Invalidating the child as well makes a full rebind refresh the app bar's views, not only
        // this layout's.
        rewardButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object application, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int fieldId, Object variable) {
        boolean handled = true;
        // Field ids 1009, 883 and 531 go to their setters; any other id returns false.
        if (1009 == fieldId) {
            setTitle((java.lang.String) variable);
        }
        else if (883 == fieldId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (531 == fieldId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
}
