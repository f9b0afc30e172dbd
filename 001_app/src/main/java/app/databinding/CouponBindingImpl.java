/*
 * Routes setter calls onto views of the coupon layout. Each setter stores its value in a
 * base-class field, ORs in its own bit and requests a rebind. executeBindings() then snapshots and
 * clears the bits under the object lock, derives visibility booleans from them, and writes only
 * the views whose mask matches. Several base fields differ in name from their setter: setTitle
 * fills thirdText, setLoading fills showContent and setHighlighted fills showLoading. Follow the
 * setter, not the field name, to see which view changes.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

/**
 * Binds eleven variables to the coupon layout. Bits 0x1 to 0x400 mark changed variables and 0x800
 * forces a full rebind. Bits from 0x1000 up record which null or true branch was taken during one
 * executeBindings() pass.
 */
public class CouponBindingImpl extends ProgressGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        // This view has no expression and is found by id into slot 10, then handed to the
        // superclass. Its tag is not reset below.
        sViewsWithIds.put(com.pribenia.app.R.id.tv_got_coupon, 10);
        viewsWithIds = sViewsWithIds;
    }
    // views
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    public CouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots are mapped: index 0 is the root, 1 to 9 are the views with expressions, and
        // 10 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private CouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.loadingGroup.setTag(null);
        this.contentGroup.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings(), so the first pass writes all views.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id tested here matches the id its setter passes to notifyPropertyChanged. An
        // unknown id returns false and leaves all state untouched. A value of the wrong type under
        // a known id fails on the cast.
        if (843 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (42 == variableId) {
            setTitle((String) variable);
        }
        else if (167 == variableId) {
            setColor((String) variable);
        }
        else if (781 == variableId) {
            setCopyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (163 == variableId) {
            setSubtitle((String) variable);
        }
        else if (129 == variableId) {
            setNegativeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setPositiveClickListener((android.view.View.OnClickListener) variable);
        }
        else if (415 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (162 == variableId) {
            setCouponCode((String) variable);
        }
        else if (165 == variableId) {
            setHint((String) variable);
        }
        else if (403 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here keeps one order: store the value, set the bit inside the lock, notify
     * observers, then request a rebind. An observer reacting to the notification therefore already
     * reads the new value.
     */
    public void setTitle(String Title) {
        this.thirdText = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setPositiveClickListener(android.view.View.OnClickListener PositiveClickListener) {
        this.secondaryClickListener = PositiveClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setNegativeClickListener(android.view.View.OnClickListener NegativeClickListener) {
        this.primaryClickListener = NegativeClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setCouponCode(String CouponCode) {
        this.secondText = CouponCode;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setHint(String Hint) {
        this.title = Hint;
    }
    public void setSubtitle(String Subtitle) {
        this.firstText = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public void setColor(String Color) {
        this.fourthText = Color;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public void setLoading(Boolean Loading) {
        this.showContent = Loading;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }
    public void setHighlighted(Boolean Highlighted) {
        this.showLoading = Highlighted;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    public void setCopyClickListener(android.view.View.OnClickListener CopyClickListener) {
        this.tertiaryClickListener = CopyClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(781);
        super.requestRebind();
    }
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(843);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing dirtyFlags in one locked step means a setter that runs during this
        // pass sets bits in the cleared field. It triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean visible = this.visible;
        java.lang.String title = this.thirdText;
        java.lang.String color = this.fourthText;
        android.view.View.OnClickListener copyClickListener = this.tertiaryClickListener;
        java.lang.String subtitle = this.firstText;
        android.view.View.OnClickListener negativeClickListener = this.primaryClickListener;
        android.view.View.OnClickListener positiveClickListener = this.secondaryClickListener;
        java.lang.Boolean highlighted = this.showLoading;
        java.lang.String couponCode = this.secondText;
        java.lang.Boolean loading = this.showContent;
        boolean couponCodeNullOrEmpty = false;
        // 0xc01 joins visible (0x1), loading (0x400) and full rebind (0x800). The loading bit is
        // in the mask because the status view's visibility depends on both values.
        long dirtyFlagsFor0Visible = dirtyFlags & 0xc01L;
        boolean isVisible;
        boolean notVisible;
        // the bits above 0x800 record which branch each derived expression took
        if (dirtyFlagsFor0Visible != 0) {
            // safeUnbox turns a null Boolean into false, so a null visible is treated as not
            // visible.
            boolean visibleUnboxed = safeUnbox(visible);
            isVisible = visibleUnboxed;
            // With visible true, bit 0x8000 is set, which later lets isLoading read the loading
            // value. With visible false, 0x4000 is set and isLoading stays false.
            if (isVisible) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            // notVisible is computed only when visible itself or the full-rebind bit is set. A
            // change to loading alone leaves it false, but the groups are not rewritten then,
            // since their mask 0x801 does not match.
            notVisible = (dirtyFlags & 0x801L) != 0 ? !visibleUnboxed : false;
        }
        else {
            notVisible = false;
            isVisible = false;
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. color
        // must therefore hold a parsable color whenever bit 0x4 or 0x800 is set, including the
        // first pass after invalidateAll().
        int colorValue = (dirtyFlags & 0x804L) != 0 ? Color.parseColor(color) : 0;
        long dirtyFlagsFor4Subtitle = dirtyFlags & 0x810L;
        boolean isSubtitleNull;
        // A null subtitle sets 0x2000. An empty subtitle "" sets 0x1000, and the isEmpty() check
        // below then marks it as empty.
        if (dirtyFlagsFor4Subtitle != 0) {
            isSubtitleNull = subtitle == null;
            if (isSubtitleNull) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        else {
            isSubtitleNull = false;
        }
        // The progress bar is gone when highlighted is false or null, and shown only when it is
        // true.
        boolean notHighlighted = (dirtyFlags & 0x880L) != 0 ? !safeUnbox(highlighted) : false;
        long dirtyFlagsFor8CouponCode = dirtyFlags & 0x900L;
        boolean isCouponCodeNull;
        if (dirtyFlagsFor8CouponCode != 0) {
            isCouponCodeNull = couponCode == null;
            if (isCouponCodeNull) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }
        else {
            isCouponCodeNull = false;
        }
        // These lines read the branch bits set just above, so they must follow the null checks.
        // isEmpty() runs only on the non-null branch.
        boolean subtitleNullOrEmpty = (dirtyFlags & 0x1000L) != 0 && subtitle != null ? subtitle.isEmpty() : false;
        boolean isCouponCodeEmpty = (dirtyFlags & 0x10000L) != 0 && couponCode != null ? couponCode.isEmpty() : false;
        boolean isLoading = (dirtyFlags & 0x8000L) != 0 ? safeUnbox(loading) : false;
        // A null subtitle counts as empty through this branch. When subtitle was not part of this
        // pass the flag is forced to false, and the subtitle view is not written anyway.
        if (dirtyFlagsFor4Subtitle != 0) {
            if (isSubtitleNull) {
                subtitleNullOrEmpty = true;
            }
        }
        else {
            subtitleNullOrEmpty = false;
        }
        // The status view is gone unless visible and loading are both true. With visible false,
        // isLoading stays false, so the result is true and the view is gone.
        boolean notVisibleAndLoading = dirtyFlagsFor0Visible != 0 ? !(isVisible && isLoading) : false;
        if (dirtyFlagsFor8CouponCode != 0) {
            // A null code counts as empty. Outside this block the value stays false, and the title
            // view is only written under the same mask.
            couponCodeNullOrEmpty = isCouponCodeNull ? true : isCouponCodeEmpty;
        }
        // The two groups get opposite values, because isVisible and notVisible come from the same
        // unboxed value here. Exactly one of them is gone.
        if ((dirtyFlags & 0x801L) != 0) {
            ViewBindings.setGone(this.loadingGroup, notVisible);
            ViewBindings.setGone(this.contentGroup, isVisible);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            ViewBindings.setTint(this.iconView, colorValue);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            ViewBindings.setGone(this.progressBar, notHighlighted);
        }
        if (dirtyFlagsFor8CouponCode != 0) {
            ViewBindings.setText(this.titleView, couponCode);
            ViewBindings.setGone(this.titleView, couponCodeNullOrEmpty);
        }
        // title is applied as a text attribute of the subtitle view. The subtitle text itself is
        // set in the next block.
        if ((dirtyFlags & 0x802L) != 0) {
            ViewBindings.setTextAttribute(this.subtitleView, title);
        }
        if (dirtyFlagsFor4Subtitle != 0) {
            ViewBindings.setText(this.subtitleView, subtitle);
            ViewBindings.setGone(this.subtitleView, subtitleNullOrEmpty);
        }
        // The positive listener goes to the time view and the negative one to the status view,
        // each only when its own bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x840L) != 0) {
            ViewBindings.setOnClick(this.timeView, positiveClickListener);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            ViewBindings.setOnClick(this.statusView, negativeClickListener);
        }
        if (dirtyFlagsFor0Visible != 0) {
            ViewBindings.setGone(this.statusView, notVisibleAndLoading);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            ViewBindings.setOnClick(this.actionView, copyClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): title
        flag 2 (0x4L): color
        flag 3 (0x8L): copyClickListener
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): negativeClickListener
        flag 6 (0x40L): positiveClickListener
        flag 7 (0x80L): highlighted
        flag 8 (0x100L): couponCode
        flag 10 (0x400L): loading
        flag 11 (0x800L): null
        flag 12 (0x1000L): subtitle != null
        flag 13 (0x2000L): subtitle == null
        flag 14 (0x4000L): !visible
        flag 15 (0x8000L): visible
        flag 16 (0x10000L): couponCode != null
        flag 17 (0x20000L): couponCode == null
    flag mapping end*/
}
