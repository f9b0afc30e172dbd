/*
 * Binds a screen with a ConstraintLayout root, an included navigation app bar, a second
 * ConstraintLayout section, an Epoxy list, a Lottie-based loader, image views and a footer text.
 * Setters store a value, set one dirty bit under the object lock, notify the property id and
 * request a rebind. executeBindings snapshots and clears the bits, then updates the icon, app bar,
 * section visibility and footer as their masks allow. It finishes by running the app bar's own
 * pending bindings.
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

public class RecyclerScreenBinding extends LottieRecyclerBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final FragNavupAppbarBinding navupAppbar;

    @NonNull
    private final ConstraintLayout secondaryRoot;

    /**
     * Bits: 0x1 setSubtitle, 0x4 setBadgeCount, 0x8 setTitle, 0x10 setExpanded, 0x20
     * setFirstClickListener, and 0x40 a full refresh.
     */
    private long dirtyFlags = -1;

    static {
        // There are eight slots: 0 is the root and 1 the second section. Slots 2 and 3 are found
        // by tag, 4 is the included app bar, and 5 to 7 are the list, loader and scroll-to-top
        // image found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"frag_navup_appbar"},
                new int[]{4}, new int[]{R.layout.frag_navup_appbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);

        sViewsWithIds.put(R.id.progress_loader, 6);

        sViewsWithIds.put(R.id.iv_scroll_to_top, 7);

    }

    public RecyclerScreenBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        sIncludes, sViewsWithIds));
    }

    private RecyclerScreenBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(bindingComponent, root,
                0,
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[7],
                (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[6],
                (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5],
                (android.widget.TextView) bindings[3]);
        // Clears the mapping tags on the tagged views. Views found by id keep their ids.
        this.leftIconView.setTag(null);
        this.navupAppbar = (FragNavupAppbarBinding) bindings[4];
        setContainedBinding(this.navupAppbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryRoot = (ConstraintLayout) bindings[1];
        this.secondaryRoot.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so this one bit makes the next pass
            // rewrite every target.
            dirtyFlags = 0x40;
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

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (237 == variableId) {
            setSubtitle((String) variable);
        }
        else if (587 == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
        }
        else if (364 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (1009 == variableId) {
            setTitle((String) variable);
        }
        else if (402 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (531 == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mTitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(402);
        super.requestRebind();
    }
    @Override
    public void setFirstClickListener(@Nullable android.view.View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mSubtitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setSecondClickListener(@Nullable android.view.View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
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
        java.lang.String title = mTitle;
        java.lang.Integer badgeCount = mBadgeCount;
        java.lang.String subtitle = mSubtitle;
        boolean expanded = mExpanded;
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        android.graphics.drawable.Drawable drawableCastToDrawable = null;
        int badgeCountUnboxed = 0;

        // Example: setBadgeCount(0) leaves the flags at 0x4, so the three 0x44 branches run. The
        // ternary yields null and the left icon's drawable is cleared, while nothing else is
        // touched.
        if ((dirtyFlags & 0x44L) != 0) {


                badgeCountUnboxed = safeUnbox(badgeCount);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                drawableCastToDrawable = badgeCountUnboxed != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), badgeCountUnboxed) : null;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIconView, drawableCastToDrawable);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.navupAppbar.setTitle(subtitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.navupAppbar.setMenuClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            app.ui.binding.ViewBindings.setVisibleIf(this.secondaryRoot, expanded);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, title);
        }
        // Runs after the title and menu listener have been pushed into the app bar, so they apply
        // in this same pass.
        executeBindingsOn(navupAppbar);
    }
}
