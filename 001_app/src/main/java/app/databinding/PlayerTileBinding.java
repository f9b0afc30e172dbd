/*
 * Binds a tile of a logo image, two divider views and two TextViews to seven nullable inputs: five
 * resource ids and two strings. Each setter stores a value in a field, sets one low bit and
 * requests a rebind. executeBindings reads the fields, so the field a setter writes, not the
 * setter's name, decides which view changes. In its local copy of the flags, executeBindings sets
 * branch bits 0x100 to 0x20000 to record which side of each null check applies. It then loads
 * drawables or colors only on the matching side, and finally applies backgrounds, visibility, HTML
 * text and text colors to views whose input bits were dirty.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pribenia.app.R;

public class PlayerTileBinding extends PlayerCardBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;

    public PlayerTileBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: 0 is the root layout, and slots 2, 3, 1, 5 and 4 go to the base
        // constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the five child views and the root layout, attaches the
        // binding to the root and schedules the first full pass.
        this.logoImage.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the invalidate bit. Every input mask (0x81, 0x82, 0x84, 0x88, 0x90,
                // 0xa0, 0xc0) includes it, so one invalidation reapplies every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An id that matches none of the seven branches returns false and leaves every field
        // untouched.
        boolean variableSet = true;
        if (961 == variableId) {
            setStatusColorRes((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setBadgeRes((java.lang.Integer) variable);
        }
        else if (74 == variableId) {
            setCountRes((java.lang.Integer) variable);
        }
        else if (990 == variableId) {
            setSubtitle((String) variable);
        }
        else if (958 == variableId) {
            setHeader((String) variable);
        }
        else if (77 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (1010 == variableId) {
            setTintRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountRes(Integer CountRes) {
        // Stores the id in mBadgeRes under bit 0x4; executeBindings uses that field for the top
        // divider's background and visibility.
        this.mBadgeRes = CountRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIconRes(Integer IconRes) {
        // Stores into mIconRes under bit 0x20, which drives the logo image's background.
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setBadgeRes(Integer BadgeRes) {
        // Stores the id in mStatusColorRes under bit 0x2, which drives the bottom divider's
        // background and visibility.
        this.mStatusColorRes = BadgeRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setHeader(String Subtitle) {
        // Stores the string in mSubtitle under bit 0x10; it becomes labelView's HTML text and
        // decides labelView's visibility.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(958);
        super.requestRebind();
    }
    @Override
    public void setStatusColorRes(Integer StatusColorRes) {
        // Stores the id in mCount under bit 0x1; executeBindings resolves it as labelView's text
        // color.
        this.mCount = StatusColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(961);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Footer) {
        // Stores the string in mHeader under bit 0x8, which is shown as countView's HTML text.
        this.mHeader = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }
    @Override
    public void setTintRes(Integer TintRes) {
        // Stores into mTintRes under bit 0x40; that id becomes countView's text color.
        this.mTintRes = TintRes;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1010);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter racing this pass sets its
            // bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.Integer statusColorRes = mStatusColorRes;
        java.lang.Integer badgeRes = mBadgeRes;
        java.lang.String header = mHeader;
        java.lang.String subtitle = mSubtitle;
        java.lang.Integer iconRes = mIconRes;
        java.lang.Integer tintRes = mTintRes;

        // subtitleGone starts true so that a null subtitle leaves it true; only a dirty, non-null
        // subtitle overwrites it.
        boolean subtitleGone = true;
        boolean countSetValue = false;
        boolean statusColorResIsNull = false;
        boolean statusColorResSetValue = false;
        boolean badgeResIsNull = false;
        boolean badgeResSetValue = false;
        boolean subtitleIsNull = false;
        boolean tintResSetValue = false;
        long dirtyFlagsAndCount = dirtyFlags & 0x81L;
        long dirtyFlagsAndStatusColorRes = dirtyFlags & 0x82L;
        long dirtyFlagsAndBadgeRes = dirtyFlags & 0x84L;
        long dirtyFlagsAndSubtitle = dirtyFlags & 0x90L;
        long dirtyFlagsAndTintRes = dirtyFlags & 0xc0L;

        // Records which branch count takes: 0x800 for non-null, 0x400 for null. These bits live
        // only in the local dirtyFlags, never in mDirtyFlags, so they apply to this pass alone.
        if ((dirtyFlagsAndCount) != 0) {

                countSetValue = count != null;
            if((dirtyFlagsAndCount) != 0) {
                if(countSetValue) {
                            dirtyFlags |= 0x800L;
                }
                else {
                            dirtyFlags |= 0x400L;
                }
            }
        }
        // A non-null statusColorRes sets 0x200, which allows its drawable to be loaded below. A
        // null one sets 0x100 and leaves the drawable null.
        if ((dirtyFlagsAndStatusColorRes) != 0) {

                statusColorResIsNull = statusColorRes == null;
                statusColorResSetValue = statusColorRes != null;
            if((dirtyFlagsAndStatusColorRes) != 0) {
                if(statusColorResSetValue) {
                            dirtyFlags |= 0x200L;
                }
                else {
                            dirtyFlags |= 0x100L;
                }
            }
        }
        // Same split for badgeRes: 0x2000 allows the drawable load, and 0x1000 marks null.
        if ((dirtyFlagsAndBadgeRes) != 0) {

                badgeResIsNull = badgeRes == null;
                badgeResSetValue = badgeRes != null;
            if((dirtyFlagsAndBadgeRes) != 0) {
                if(badgeResSetValue) {
                            dirtyFlags |= 0x2000L;
                }
                else {
                            dirtyFlags |= 0x1000L;
                }
            }
        }
        // A null subtitle sets 0x8000 and a non-null one sets 0x4000; the later isEmpty read is
        // gated on 0x4000 and a non-null check.
        if ((dirtyFlagsAndSubtitle) != 0) {

                subtitleIsNull = subtitle == null;
            if((dirtyFlagsAndSubtitle) != 0) {
                if(subtitleIsNull) {
                            dirtyFlags |= 0x8000L;
                }
                else {
                            dirtyFlags |= 0x4000L;
                }
            }
        }
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableContextIconRes = null;
        // Unlike the other resources, iconRes has no null branch. A null iconRes skips the lookup
        // and leaves the drawable null.
        if ((dirtyFlags & 0xa0L) != 0 && iconRes != null) {

                // read androidx.core.content.ContextCompat.getDrawable(context, iconRes)
                androidxCoreContentContextCompatGetDrawableContextIconRes = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(iconRes));
        }
        // A non-null tintRes sets 0x20000 so its color is resolved below; a null one sets 0x10000
        // and the white resource is used instead.
        if ((dirtyFlagsAndTintRes) != 0) {

                tintResSetValue = tintRes != null;
            if((dirtyFlagsAndTintRes) != 0) {
                if(tintResSetValue) {
                            dirtyFlags |= 0x20000L;
                }
                else {
                            dirtyFlags |= 0x10000L;
                }
            }
        }
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableContextStatusColorRes = null;
        // 0x200 is set earlier in this pass only when statusColorRes is non-null, so the unboxed
        // id here comes from a real value.
        if ((dirtyFlags & 0x200L) != 0) {

                // read androidx.core.content.ContextCompat.getDrawable(context, statusColorRes)
                androidxCoreContentContextCompatGetDrawableContextStatusColorRes = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(statusColorRes));
        }
        int androidxCoreContentContextCompatGetColorContextTintRes = 0;
        // Reached only after tintRes was found non-null in this pass; the resolved color is chosen
        // for countView below.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read androidx.core.content.ContextCompat.getColor(context, tintRes)
                androidxCoreContentContextCompatGetColorContextTintRes = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(tintRes));
        }
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableContextBadgeRes = null;
        if ((dirtyFlags & 0x2000L) != 0) {

                // read androidx.core.content.ContextCompat.getDrawable(context, badgeRes)
                androidxCoreContentContextCompatGetDrawableContextBadgeRes = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(badgeRes));
        }
        // read subtitle.isEmpty()
        boolean subtitleSubtitleIsEmpty = (dirtyFlags & 0x4000L) != 0 && subtitle != null ? subtitle.isEmpty() : false;
        int countLabelViewColorGrayColor = 0;
        // Reached only for a non-null count, whose value is resolved as a color resource id for
        // labelView's text.
        if ((dirtyFlags & 0x800L) != 0) {

                // read androidx.core.content.ContextCompat.getColor(context, count)
                countLabelViewColorGrayColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(count));
        }

        // Clears the drawable when statusColorRes is null or not dirty, so in the null case the
        // bottom divider's background is set to null.
        if (dirtyFlagsAndStatusColorRes == 0 || !statusColorResSetValue) {
                androidxCoreContentContextCompatGetDrawableContextStatusColorRes = null;
        }
        // Example: count null with bit 0x1 set leads to 0x400, the getColor call is skipped and
        // labelView gets R.color.color_gray. If count is not dirty the color is 0, but the later
        // setTextColor is skipped too.
        if ((dirtyFlagsAndCount) != 0) {

                // read count != null ? androidx.core.content.ContextCompat.getColor(context, count) : R.color.color_gray
                if (!countSetValue) {
                    countLabelViewColorGrayColor = androidx.databinding.ViewDataBinding.getColorFromResource(labelView, R.color.color_gray);
                }
        }
        else {
                countLabelViewColorGrayColor = 0;
        }
        // Clears the top divider's drawable when badgeRes is null or not dirty, matching the
        // bottom divider rule.
        if (dirtyFlagsAndBadgeRes == 0 || !badgeResSetValue) {
                androidxCoreContentContextCompatGetDrawableContextBadgeRes = null;
        }
        // Example: a subtitle of "" is non-null and empty, so subtitleGone is true; "Hi" gives
        // false; null keeps the initial true. When subtitle is not dirty the value is forced to
        // false, but the labelView calls are then skipped.
        if ((dirtyFlagsAndSubtitle) != 0) {

                // read subtitle == null || subtitle.isEmpty()
                if (!subtitleIsNull) {
                    subtitleGone = subtitleSubtitleIsEmpty;
                }
        }
        else {
                subtitleGone = false;
        }
        // read tintRes != null ? androidx.core.content.ContextCompat.getColor(context, tintRes) : R.color.white
        int countViewTextColor = dirtyFlagsAndTintRes != 0 ? (!tintResSetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(countView, R.color.white) : androidxCoreContentContextCompatGetColorContextTintRes) : 0;

        // Mask 0xa0 is iconRes plus the invalidate bit; the logo's background is replaced whenever
        // either bit is set.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.logoImage, androidxCoreContentContextCompatGetDrawableContextIconRes);
        }
        // setGoneUnless receives badgeResIsNull, which is true only when the stored id is null; it
        // is applied together with the background.
        if ((dirtyFlagsAndBadgeRes) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topDivider, androidxCoreContentContextCompatGetDrawableContextBadgeRes);
            app.ui.binding.ViewBindings.setGoneUnless(this.topDivider, badgeResIsNull);
        }
        // The bottom divider follows the same pattern, with statusColorResIsNull as the visibility
        // condition.
        if (dirtyFlagsAndStatusColorRes != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomDivider, androidxCoreContentContextCompatGetDrawableContextStatusColorRes);
            app.ui.binding.ViewBindings.setGoneUnless(this.bottomDivider, statusColorResIsNull);
        }
        // labelView receives the subtitle as HTML text and subtitleGone as the visibility
        // condition, both under the same mask.
        if (dirtyFlagsAndSubtitle != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.labelView, subtitle);
            app.ui.binding.ViewBindings.setGoneUnless(this.labelView, subtitleGone);
        }
        if ((dirtyFlagsAndCount) != 0) {
            this.labelView.setTextColor(countLabelViewColorGrayColor);
        }
        // Mask 0x88 is header plus the invalidate bit; the header string goes to countView.
        if ((dirtyFlags & 0x88L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.countView, header);
        }
        // Example: with tintRes null, countView gets R.color.white; with a non-null id it gets
        // that id's resolved color.
        if ((dirtyFlagsAndTintRes) != 0) {
            this.countView.setTextColor(countViewTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change is reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): statusColorRes
        flag 2 (0x4L): badgeRes
        flag 3 (0x8L): header
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): iconRes
        flag 6 (0x40L): tintRes
        flag 7 (0x80L): null
        flag 8 (0x100L): statusColorRes == null
        flag 9 (0x200L): statusColorRes != null
        flag 10 (0x400L): count == null
        flag 11 (0x800L): count != null
        flag 12 (0x1000L): badgeRes == null
        flag 13 (0x2000L): badgeRes != null
        flag 14 (0x4000L): subtitle != null
        flag 15 (0x8000L): subtitle == null
        flag 16 (0x10000L): tintRes == null
        flag 17 (0x20000L): tintRes != null
    flag mapping end*/
}
