/*
 * Binds a referral summary screen made of a coordinator root, two app bars, a collapsing toolbar,
 * a recycler and five included layouts, all located by mapBindings from the tables built in the
 * static block. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, pushes only the dirty values into the
 * included bindings and into the visibility of header, fab, recycler and footer, then flushes each
 * included binding. setVariable routes numeric variable ids to the same setters, and onFieldChange
 * sets bits when an included binding reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pribenia.app.R;

public class ReferralSummaryBinding extends AppBarBindingBase {
    /**
     * These fields hold the bound values, but a setter does not always write the field of its own
     * name; for example setLabel stores into title. Trace a value from its setter to the field it
     * writes, and from there to executeBindings.
     */
    private String description;
    private String subtitle;
    private Boolean enabledFlag;
    private String label;
    private Boolean visibleFlag;
    private View.OnClickListener nextListener;
    private Boolean showContent;
    private Boolean showProgress;
    private Boolean checked;
    private String status;
    private String referralSubtitle;
    private View.OnClickListener backListener;
    private String title;

    /**
     * Twelve slots: index 0 is the root, 1 to 3 are the layouts that host the includes, 4 is the
     * recycler, 5 to 9 are the five included bindings, and 10 and 11 are the id-mapped app bar and
     * toolbar.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray VIEW_ID_MAP;

    // Included layouts and views with ids, keyed by their index in the bindings array
    static {
        // Each setIncludes call gives the parent slot, the include's layout name, the slot its
        // binding lands in and its layout resource; slot 1 hosts two includes, which land in slots
        // 6 and 7.
        INCLUDES.setIncludes(0, new String[]{"shimmer_phone_contacts_list"}, new int[]{9}, new int[]{R.layout.shimmer_phone_contacts_list});
        INCLUDES.setIncludes(1, new String[]{"epoxy_referral_summary_v2", "shimmer_referral_summary"}, new int[]{6, 7}, new int[]{R.layout.epoxy_referral_summary_v2, R.layout.shimmer_referral_summary});
        INCLUDES.setIncludes(2, new String[]{"frag_navup_appbar"}, new int[]{5}, new int[]{R.layout.frag_navup_appbar});
        INCLUDES.setIncludes(3, new String[]{"frag_navup_appbar"}, new int[]{8}, new int[]{R.layout.frag_navup_appbar});
        // These two views are found by resource id rather than by binding tag: the app bar goes to
        // slot 10 and the collapsed toolbar to slot 11.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.app_bar, 10);
        VIEW_ID_MAP.put(R.id.toolbar_collapsed, 11);
    }

    /**
     * These containers are held only so the constructor can clear their tags; no bind step reads
     * them afterwards.
     */
    private final CoordinatorLayout coordinatorLayout;
    private final ConstraintLayout contentLayout;
    private final ConstraintLayout summaryLayout;

    // One bit per included binding and variable; 0x40000 forces a full rebind
    private long mDirtyFlags = -1L;

    public ReferralSummaryBinding(final DataBindingComponent _bindingComponent, final View _root) {
        // mapBindings walks the root once and returns the 12-slot array that the private
        // constructor unpacks into typed references.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, INCLUDES, VIEW_ID_MAP));
    }

    private ReferralSummaryBinding(final DataBindingComponent _bindingComponent,
                                   final View _root,
                                   final Object[] _bindings) {
        // Passes 5 as the observable local-field count, which matches the five included bindings
        // that onFieldChange handles as ids 0 to 4.
        super(_bindingComponent, _root, 5
                , (AppBarLayout) _bindings[10]
                , (CollapsingToolbarLayout) _bindings[1]
                , (ItemDetailBinding2) _bindings[6]
                , (FragNavupAppbarBinding) _bindings[8]
                , (FragNavupAppbarBinding) _bindings[5]
                , (EpoxyRecyclerView) _bindings[4]
                , (ShimmerLoadingBinding2) _bindings[9]
                , (ShimmerPlaceholderBinding) _bindings[7]
                , (Toolbar) _bindings[11]
        );
        // Clearing the tag that mapBindings used to find each view leaves the bound views
        // untagged. setContainedBinding registers each include with this binding as its parent.
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.header);
        this.coordinatorLayout = (CoordinatorLayout) _bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) _bindings[2];
        this.contentLayout.setTag(null);
        this.summaryLayout = (ConstraintLayout) _bindings[3];
        this.summaryLayout.setTag(null);
        setContainedBinding(this.topView);
        setContainedBinding(this.bottomView);
        this.recycler.setTag(null);
        setContainedBinding(this.footer);
        setContainedBinding(this.fab);
        setRootTag(_root);
        // Runs last, after every field is assigned, because invalidateAll touches all five
        // included bindings and requestRebind schedules executeBindings, and both need those
        // fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed. 0x40000 appears in every mask that executeBindings
            // tests, so any pending variable bits it discards are rebound anyway.
            mDirtyFlags = 0x40000L;
        }
        // Each included binding is invalidated too, so a full rebind here also fully rebinds every
        // include when executeBindings flushes them.
        bottomView.invalidateAll();
        header.invalidateAll();
        fab.invalidateAll();
        topView.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own dirty bits first under the lock, then asks each included binding in
            // turn; any child with pending work makes this binding report pending as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (fab.hasPendingBindings()) {
            return true;
        }
        if (topView.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing. A value of the wrong type throws
        // ClassCastException at the cast, while null is passed on to the setter.
        boolean variableSet = true;
        if (773 == variableId) {
            setLabel((String) variable);
        } else if (61 == variableId) {
            setReferralTitle((String) variable);
        } else if (770 == variableId) {
            setStatus((String) variable);
        } else if (861 == variableId) {
            setLoading((Boolean) variable);
        } else if (38 == variableId) {
            setTitle((String) variable);
        } else if (894 == variableId) {
            setVisible((Boolean) variable);
        } else if (531 == variableId) {
            setBackListener((View.OnClickListener) variable);
        } else if (771 == variableId) {
            setShowContent((Boolean) variable);
        } else if (415 == variableId) {
            setShowProgress((Boolean) variable);
        } else if (842 == variableId) {
            setEnabled((Boolean) variable);
        } else if (39 == variableId) {
            setSubtitle((String) variable);
        } else if (193 == variableId) {
            setReferralSubtitle((String) variable);
        } else if (639 == variableId) {
            setCtaClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Handlers for the five included bindings: each reacts only to fieldId 0, the all-properties
     * change, by setting its own bit from 0x1 to 0x10 and returning true. executeBindings tests
     * none of these five bits, so such a change only keeps hasPendingBindings true until the next
     * pass zeroes the flags.
     */
    private boolean onChangeShimmerCard(ShimmerPlaceholderBinding ShimmerCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryTitle(FragNavupAppbarBinding summaryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummarySubtitle(FragNavupAppbarBinding summarySubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppBarState(ItemDetailBinding2 appBarState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShimmerState(ShimmerLoadingBinding2 shimmerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id back to the include it was registered under: 0 is the shimmer
        // placeholder, 1 and 2 the two app bar bindings, 3 the item-detail binding and 4 the
        // shimmer loading binding. Any other id returns false.
        switch (localFieldId) {
            case 4:
                return onChangeShimmerState((ShimmerLoadingBinding2) object, fieldId);
            case 3:
                return onChangeAppBarState((ItemDetailBinding2) object, fieldId);
            case 2:
                return onChangeSummarySubtitle((FragNavupAppbarBinding) object, fieldId);
            case 1:
                return onChangeSummaryTitle((FragNavupAppbarBinding) object, fieldId);
            case 0:
                return onChangeShimmerCard((ShimmerPlaceholderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Stores into title under bit 0x20, and executeBindings sends title to header.setDate. It
     * calls notifyPropertyChanged with 773, the same id setVariable uses, before it requests a
     * rebind.
     */
    @Override
    public void setLabel(String Label) {
        this.title = Label;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }

    /**
     * Stores into description under bit 0x40; executeBindings binds description through
     * header.setDescription.
     */
    public void setReferralTitle(String referralTitle) {
        this.description = referralTitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * The value lands in subtitle under bit 0x80 and is bound through header.setPrice.
     */
    @Override
    public void setStatus(String status) {
        this.subtitle = status;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(770);
        super.requestRebind();
    }

    /**
     * Stores into enabledFlag under bit 0x100; executeBindings passes it, still boxed, to
     * header.setVisible.
     */
    public void setLoading(Boolean loading) {
        this.enabledFlag = loading;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(861);
        super.requestRebind();
    }

    /**
     * Stores into label under bit 0x200, which header.setTitle binds.
     */
    @Override
    public void setTitle(String title) {
        this.label = title;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 0x400; visibleFlag is passed to header.setEnabled.
     */
    @Override
    public void setVisible(Boolean visible) {
        this.visibleFlag = visible;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(894);
        super.requestRebind();
    }

    /**
     * Stores into nextListener under bit 0x800; executeBindings sets that listener as the menu
     * click listener on both app bar bindings, topView and bottomView.
     */
    @Override
    public void setBackListener(View.OnClickListener backListener) {
        this.nextListener = backListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 makes executeBindings unbox showContent again and set the header and fab root
     * visibility.
     */
    @Override
    public void setShowContent(Boolean showContent) {
        this.showContent = showContent;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(771);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 makes executeBindings unbox showProgress again and set the recycler and footer
     * visibility.
     */
    @Override
    public void setShowProgress(Boolean showProgress) {
        this.showProgress = showProgress;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    /**
     * Stores into checked under bit 0x4000, which header.setFeatured binds.
     */
    @Override
    public void setEnabled(Boolean enabled) {
        this.checked = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(842);
        super.requestRebind();
    }

    /**
     * Stores into status under bit 0x8000, which header.setSubtitle binds.
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.status = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Bit 0x10000; referralSubtitle is bound through header.setLabel.
     */
    public void setReferralSubtitle(String referralSubtitle) {
        this.referralSubtitle = referralSubtitle;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Stores into backListener under bit 0x20000; that listener goes to header.setClickListener,
     * not to the app bars.
     */
    public void setCtaClickListener(View.OnClickListener ctaClickListener) {
        this.backListener = ctaClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(639);
        super.requestRebind();
    }

    // Each getter reads the field that its setter above stores into.
    @Override public String getTitle() { return label; }
    @Override public String getSubtitle() { return status; }
    @Override public Boolean getShowProgress() { return showProgress; }
    @Override public View.OnClickListener getBackListener() { return nextListener; }
    @Override public String getStatus() { return subtitle; }
    @Override public Boolean getShowContent() { return showContent; }
    @Override public String getLabel() { return title; }
    @Override public Boolean getEnabled() { return checked; }
    @Override public Boolean getVisible() { return visibleFlag; }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock. A setter that runs after the snapshot
        // sets a bit in the zeroed field that this pass never saw, so its change is kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so that every branch in this pass works from one set of
        // values.
        java.lang.String title = this.title;
        java.lang.String description = this.description;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean enabled = this.enabledFlag;
        java.lang.String label = this.label;
        java.lang.Boolean visible = this.visibleFlag;
        android.view.View.OnClickListener backListener = this.nextListener;
        boolean not_showContent = false;
        java.lang.Boolean showContent = this.showContent;
        java.lang.Boolean showProgress = this.showProgress;
        boolean not_showProgress = false;
        java.lang.Boolean enabled2 = this.checked;
        java.lang.String status = this.status;
        java.lang.String referralSubtitle = this.referralSubtitle;
        android.view.View.OnClickListener backListener2 = this.backListener;
        boolean showContentValue = false;
        boolean showProgressValue = false;

        // Each mask pairs one variable bit with the full-rebind bit 0x40000. After setTitle alone
        // dirtyFlags is 0x200, so 0x200 & 0x40200 is non-zero and only header.setTitle runs; after
        // invalidateAll dirtyFlags is 0x40000 and every masked branch runs.
        long dirtyFlagsOr0x40020 = dirtyFlags & 0x40020L;
        long dirtyFlagsOr0x40100 = dirtyFlags & 0x40100L;
        long dirtyFlagsOr0x40040 = dirtyFlags & 0x40040L;
        long dirtyFlagsOr0x40080 = dirtyFlags & 0x40080L;
        long dirtyFlagsOr0x42000 = dirtyFlags & 0x42000L;
        long dirtyFlagsOr0x60000 = dirtyFlags & 0x60000L;
        long dirtyFlagsOr0x41000 = dirtyFlags & 0x41000L;
        long dirtyFlagsOr0x40400 = dirtyFlags & 0x40400L;
        long dirtyFlagsOr0x50000 = dirtyFlags & 0x50000L;
        long dirtyFlagsOr0x44000 = dirtyFlags & 0x44000L;
        long dirtyFlagsOr0x40200 = dirtyFlags & 0x40200L;
        long dirtyFlagsOr0x48000 = dirtyFlags & 0x48000L;
        long dirtyFlagsOr0x40800 = dirtyFlags & 0x40800L;
        // safeUnbox turns a null Boolean into false, so an unset showContent counts as false and
        // its negation as true.
        if (dirtyFlagsOr0x41000 != 0) {
            showContentValue = ViewDataBinding.safeUnbox(showContent);
            not_showContent = !showContentValue;
        }
        if (dirtyFlagsOr0x42000 != 0) {
            showProgressValue = ViewDataBinding.safeUnbox(showProgress);
            not_showProgress = !showProgressValue;
        }

        // The header root and the fab root always receive opposite values; with showContent unset,
        // the header gets false and the fab gets true.
        if (dirtyFlagsOr0x41000 != 0) {
            ViewBindings.setGoneUnless(this.header.getRoot(), showContentValue);
            ViewBindings.setGoneUnless(this.fab.getRoot(), not_showContent);
        }
        if (dirtyFlagsOr0x40200 != 0) {
            this.header.setTitle(label);
        }
        if (dirtyFlagsOr0x48000 != 0) {
            this.header.setSubtitle(status);
        }
        if (dirtyFlagsOr0x40040 != 0) {
            this.header.setDescription(description);
        }
        if (dirtyFlagsOr0x50000 != 0) {
            this.header.setLabel(referralSubtitle);
        }
        // visible, which setVisible stores, is passed to header.setEnabled.
        if (dirtyFlagsOr0x40400 != 0) {
            this.header.setEnabled(visible);
        }
        if (dirtyFlagsOr0x44000 != 0) {
            this.header.setFeatured(enabled2);
        }
        // The mask contains 0x20000, the bit that setCtaClickListener sets, so a new listener
        // reaches header.setClickListener on the next pass.
        if (dirtyFlagsOr0x60000 != 0) {
            this.header.setClickListener(backListener2);
        }
        if (dirtyFlagsOr0x40080 != 0) {
            this.header.setPrice(subtitle);
        }
        if (dirtyFlagsOr0x40020 != 0) {
            this.header.setDate(title);
        }
        if (dirtyFlagsOr0x40100 != 0) {
            this.header.setVisible(enabled);
        }
        // Fixed app bar values, only bound on a full rebind
        if ((dirtyFlags & 0x40000L) != 0) {
            // Colors and the title string are resolved from the root view's resources on each full
            // rebind. White is a colour, so it goes to the bar's colour (setTitleColor), not to
            // setElevation, which reads a drawable id.
            topView.setNavColor(
                    ViewDataBinding.getColorFromResource(getRoot(), R.color.nero_grey_95));
            topView.setMenuColor(
                    ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
            topView.setTitle(getRoot().getResources().getString(R.string.label_your_referrals));
            topView.setTitleColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
            // bottomView receives the same colours and title as topView, so both app bars are
            // restyled together on each full rebind.
            bottomView.setNavColor(
                    ViewDataBinding.getColorFromResource(getRoot(), R.color.nero_grey_95));
            bottomView.setMenuColor(
                    ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
            bottomView.setTitle(getRoot().getResources().getString(R.string.label_your_referrals));
            bottomView.setTitleColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
        }
        // Both app bars share the listener stored by setBackListener; it is rebound when bit 0x800
        // or a full rebind is pending.
        if (dirtyFlagsOr0x40800 != 0) {
            this.topView.setMenuClickListener(backListener);
            this.bottomView.setMenuClickListener(backListener);
        }
        // The recycler follows showProgressValue and the footer root follows its negation; with
        // showProgress unset, the recycler gets false and the footer gets true.
        if (dirtyFlagsOr0x42000 != 0) {
            ViewBindings.setGoneUnless(recycler, showProgressValue);
            ViewBindings.setGoneUnless(this.footer.getRoot(), not_showProgress);
        }
        // The included bindings are flushed only after this pass has pushed its values into them,
        // so each child binds the values set in this same pass.
        ViewDataBinding.executeBindingsOn(bottomView);
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(fab);
        ViewDataBinding.executeBindingsOn(topView);
        ViewDataBinding.executeBindingsOn(footer);
    }

}
