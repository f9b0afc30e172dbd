/*
 * Binds a screen whose root ConstraintLayout holds an included app bar binding, two labels, a
 * button, two groups and a recycler, pushing twelve stored values onto them. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, and updates only the views
 * whose mask overlaps that snapshot. Bit 0x1000 means full refresh and is part of every mask, so
 * invalidateAll reaches every view. Five of the values go to the included app bar binding, which
 * is flushed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ViewBindings;

import com.pribenia.app.R;

public class AnimatedNavUpBinding extends SummaryBinding  {
    private Integer mCount;
    private View.OnClickListener mFifthClickListener;
    private View.OnClickListener mFirstClickListener;
    private Boolean mFirstFlag;
    private View.OnClickListener mFourthClickListener;
    private Boolean mFourthFlag;
    private View.OnClickListener mPrimaryClickListener;
    private View.OnClickListener mSecondClickListener;
    private Boolean mSecondFlag;
    private String mSubtitle;
    private Boolean mThirdFlag;
    private String mTitle;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the slot count given to mapBindings; slot 0, the root, includes the
        // app bar layout, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"frag_navup_appbar"},
                new int[]{8},
                new int[]{R.layout.frag_navup_appbar});
        // These views have no binding expressions and are found by id only; their slots 9 to 13
        // index the bindings array read by the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.animation_view, 10);
        sViewsWithIds.put(R.id.bg_block, 11);
        sViewsWithIds.put(R.id.iv_start, 12);
        sViewsWithIds.put(R.id.iv_chevron, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FragNavupAppbarBinding navUpBinding;

    /**
     * mapBindings walks root once and fills a 14-slot array with views and the included binding at
     * the indices set up in the static block.
     */
    public AnimatedNavUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AnimatedNavUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each slot number must match the superclass parameter it
        // feeds; a wrong index would hand a view of another type or role.
        super(bindingComponent, root, 0
            , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Views with binding expressions carried a lookup tag used by mapBindings; that tag is
        // cleared once the view is stored.
        this.actionButton.setTag(null);
        this.dividerView.setTag(null);
        this.primaryGroup.setTag(null);
        this.secondaryGroup.setTag(null);
        this.navUpBinding = (app.databinding.FragNavupAppbarBinding) bindings[8];
        setContainedBinding(this.navUpBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.separatorView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial state from the stored
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single bits, since 0x1000 already covers
                // every view.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated too, so its own views are also fully refreshed on
        // the next pass.
        navUpBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because executeBindings
        // flushes it through executeBindingsOn.
        if (navUpBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends each numeric variable id to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false with nothing changed.
        boolean variableSet = true;
        if (611 == variableId) {
            setFifthClickListener((android.view.View.OnClickListener) variable);
        }
        else if (93 == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
        }
        else if (155 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (531 == variableId) {
            setThirdClickListener((android.view.View.OnClickListener) variable);
        }
        else if (847 == variableId) {
            setThirdFlag((java.lang.Boolean) variable);
        }
        else if (840 == variableId) {
            setFourthFlag((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (394 == variableId) {
            setFirstFlag((java.lang.Boolean) variable);
        }
        else if (406 == variableId) {
            setSecondFlag((java.lang.Boolean) variable);
        }
        else if (1009 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (559 == variableId) {
            setFourthClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @UiThread
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        navUpBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores into mPrimaryClickListener and sets bit 0x1, which only drives secondLabel's click
     * listener.
     */
    @Override
    public void setFifthClickListener(@Nullable View.OnClickListener primaryClickListener) {
        mPrimaryClickListener = primaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(611);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(@Nullable View.OnClickListener secondClickListener) {
        mSecondClickListener = secondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    /**
     * Stores into mFirstClickListener and sets bit 0x8; that listener becomes the app bar's menu
     * click listener.
     */
    @Override
    public void setThirdClickListener(@Nullable View.OnClickListener firstClickListener) {
        mFirstClickListener = firstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is only in mask 0x1190, so a thirdFlag change recomputes only the action button's
     * visibility.
     */
    @Override
    public void setThirdFlag(@Nullable Boolean thirdFlag) {
        mThirdFlag = thirdFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setFourthFlag(@Nullable Boolean fourthFlag) {
        mFourthFlag = fourthFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(840);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is in masks 0x1080 and 0x1190, so firstFlag drives both primaryGroup and the action
     * button.
     */
    @Override
    public void setFirstFlag(@Nullable Boolean firstFlag) {
        mFirstFlag = firstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is in masks 0x1100 and 0x1190, so it refreshes dividerView, secondaryGroup and the
     * action button.
     */
    @Override
    public void setSecondFlag(@Nullable Boolean secondFlag) {
        mSecondFlag = secondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    public void setFourthClickListener(@Nullable View.OnClickListener fourthClickListener) {
        mFourthClickListener = fourthClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }

    /**
     * Stores into mFifthClickListener and sets bit 0x800; that listener becomes the app bar's nav
     * click listener.
     */
    @Override
    public void setFirstClickListener(@Nullable View.OnClickListener fifthClickListener) {
        mFifthClickListener = fifthClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during binding marks
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener primaryClickListener = mPrimaryClickListener;
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        java.lang.Boolean thirdFlag = mThirdFlag;
        java.lang.Boolean fourthFlag = mFourthFlag;
        java.lang.Integer count = mCount;
        java.lang.Boolean firstFlag = mFirstFlag;
        java.lang.Boolean secondFlag = mSecondFlag;
        java.lang.String subtitle = mSubtitle;
        android.view.View.OnClickListener fourthClickListener = mFourthClickListener;
        android.view.View.OnClickListener fifthClickListener = mFifthClickListener;

        boolean actionButtonVisible = false;
        // read !firstFlag
        boolean firstFlagTempNot = (dirtyFlags & 0x1080L) != 0 ? !ViewDataBinding.safeUnbox(firstFlag) : false;
        boolean secondFlagTempNot;
        // Bits 0x8000 and 0x10000 are set only on the local copy and record whether !secondFlag
        // was false or true, so that thirdFlag is read only when it can matter.
        if ((dirtyFlags & 0x1190L) != 0) {
            // read !secondFlag
            secondFlagTempNot = !ViewDataBinding.safeUnbox(secondFlag);
            if(secondFlagTempNot) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        else {
            secondFlagTempNot = false;
        }
        // read thirdFlag only when !secondFlag
        boolean secondFlagNotThirdFlag = (dirtyFlags & 0x10000L) != 0 ? ViewDataBinding.safeUnbox(thirdFlag) : false;
        if ((dirtyFlags & 0x1190L) != 0) {
            // read !secondFlag && thirdFlag
            if (!secondFlagTempNot) {
                secondFlagNotThirdFlag = false;
            }
            // 0x4000 records that !secondFlag && thirdFlag held, and 0x2000 records that it did
            // not.
            if(secondFlagNotThirdFlag) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        else {
            secondFlagNotThirdFlag = false;
        }
        // read !firstFlag only when !secondFlag && thirdFlag
        boolean firstFlagNotForAction = (dirtyFlags & 0x4000L) != 0 ? !ViewDataBinding.safeUnbox(firstFlag) : false;
        // actionButtonVisible equals !secondFlag && thirdFlag && !firstFlag and is false
        // otherwise. Example: secondFlag null, thirdFlag true and firstFlag false give true; a
        // firstFlag of true gives false.
        if ((dirtyFlags & 0x1190L) != 0 && secondFlagNotThirdFlag) {
            // read !secondFlag && thirdFlag && !firstFlag
            actionButtonVisible = firstFlagNotForAction;
        }

        if ((dirtyFlags & 0x1002L) != 0) {
            // The action button gets mSecondClickListener through the debounced helper, while
            // secondLabel below gets its listener set directly.
            ViewBindings.setDebouncedClickListener(this.actionButton, secondClickListener);
        }
        if ((dirtyFlags & 0x1190L) != 0) {
            ViewBindings.setVisibleIf(this.actionButton, actionButtonVisible);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // dividerView and secondaryGroup both follow !secondFlag, through setVisibleIf and
            // setGoneUnless respectively.
            ViewBindings.setVisibleIf(this.dividerView, secondFlagTempNot);
            ViewBindings.setGoneUnless(this.secondaryGroup, secondFlagTempNot);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            ViewBindings.setGoneUnless(this.primaryGroup, firstFlagTempNot);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // The app bar title comes from subtitle, while this binding's own title goes into
            // firstLabel as HTML text.
            navUpBinding.setTitle(subtitle);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            navUpBinding.setMenuClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            navUpBinding.setIsVisible(fourthFlag);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // count is passed to the app bar as its title colour value.
            navUpBinding.setTitleColor(count);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            navUpBinding.setNavClickListener(fifthClickListener);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            ViewBindings.setHtmlText(this.firstLabel, title);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.secondLabel.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            ViewBindings.setDebouncedClickListener(this.separatorView, fourthClickListener);
        }
        // Runs the included binding's pending work now, after the setters above, so the app bar
        // updates in the same pass.
        executeBindingsOn(navUpBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
