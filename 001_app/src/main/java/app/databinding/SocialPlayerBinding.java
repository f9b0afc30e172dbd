/*
 * Binds eighteen variables onto a player card whose root includes a second layout, held as
 * badgeView. Each setter stores its value in a field (mostly the parent's, under other names),
 * sets one dirty bit, announces the property and asks for a rebind. executeBindings takes and
 * clears the bits under the lock. It pushes some values into the included binding and the rest
 * onto this layout's views as HTML text, a visibility rule or a click listener, then runs the
 * included binding's own pass. invalidateAll and hasPendingBindings also cover the included
 * binding, and a change reported by it sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class SocialPlayerBinding extends BaseCardBinding2  {
    /**
     * These are held in this class rather than the parent: clickListener goes to captionView, and
     * rank goes to the included binding's badge count.
     */
    private View.OnClickListener clickListener;
    private Integer rank;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the include sits in the root (index 0), and its binding is placed in
        // slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"social_player_icon"},
            new int[] {11},
            new int[] {com.pribenia.app.R.layout.social_player_icon});
        sViewsWithIds = new SparseIntArray();
        // Two id-only views with no binding expressions, registered to land in slots 12 and 13 and
        // passed to the parent.
        sViewsWithIds.put(com.pribenia.app.R.id.view_0, 12);
        sViewsWithIds.put(com.pribenia.app.R.id.view_1, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SocialPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SocialPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is why
        // onFieldChange answers only for id 0.
        super(bindingComponent, root, 1
            , (IconItemBinding) bindings[11]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[12]
            , (View) bindings[13]
        );
        // Registers this as the include's containing binding, so rebind requests made by the
        // include are routed through this binding.
        setContainedBinding(this.badgeView);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.statusView.setTag(null);
        this.captionView.setTag(null);
        this.hintView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x1 only when the whole included binding changed, and the true result tells the
     * caller a rebind is needed. Any specific property id returns false and changes nothing.
     */
    private boolean onChangeBadgeView(IconItemBinding binding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x80000 is left, and every mask in executeBindings
                // contains it. The include is invalidated too, so both bindings rebind in the same
                // pass.
                mDirtyFlags = 0x80000L;
        }
        badgeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts as pending here, since its pass runs inside this
        // one.
        if (badgeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the eighteen handled return false; a value of the wrong type fails its
        // cast with a ClassCastException.
        if (363 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (691 == variableId) {
            setLabelText((String) variable);
        }
        else if (704 == variableId) {
            setCaption((String) variable);
        }
        else if (677 == variableId) {
            setRank((Integer) variable);
        }
        else if (672 == variableId) {
            setLevel((Integer) variable);
        }
        else if (1028 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1076 == variableId) {
            setSummary((String) variable);
        }
        else if (1077 == variableId) {
            setNote((String) variable);
        }
        else if (272 == variableId) {
            setSubHeaderText((String) variable);
        }
        else if (271 == variableId) {
            setHeaderText((String) variable);
        }
        else if (1048 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (596 == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        }
        else if (673 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (88 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (690 == variableId) {
            setTagText((String) variable);
        }
        else if (717 == variableId) {
            setBadge((String) variable);
        }
        else if (715 == variableId) {
            setFooterText((String) variable);
        }
        else if (676 == variableId) {
            setDetailText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All setters share one pattern, but the field written and the bit set differ per variable.
     * For example, setBadgeCount writes count and sets 0x4000, which the 0x84000 mask in
     * executeBindings picks up.
     */
    public void setBadgeCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setHeaderText(@Nullable String HeaderText) {
        this.hint = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }
    public void setSubHeaderText(@Nullable String SubHeaderText) {
        this.text3 = SubHeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.title = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    public void setActionClickListener(@Nullable View.OnClickListener ActionClickListener) {
        this.secondaryClickListener = ActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(596);
        super.requestRebind();
    }
    public void setLevel(@Nullable Integer Level) {
        this.paddingRes = Level;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(672);
        super.requestRebind();
    }
    public void setIconRes(@Nullable Integer IconRes) {
        this.colorRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(673);
        super.requestRebind();
    }
    public void setDetailText(@Nullable String DetailText) {
        this.subtitle = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(676);
        super.requestRebind();
    }
    public void setRank(@Nullable Integer Rank) {
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(677);
        super.requestRebind();
    }
    public void setTagText(@Nullable String TagText) {
        this.description = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(690);
        super.requestRebind();
    }
    public void setLabelText(@Nullable String LabelText) {
        this.text1 = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(691);
        super.requestRebind();
    }
    public void setCaption(@Nullable String Caption) {
        this.status = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(704);
        super.requestRebind();
    }
    public void setFooterText(@Nullable String FooterText) {
        this.badge = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(715);
        super.requestRebind();
    }
    public void setBadge(@Nullable String Badge) {
        this.caption = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(717);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1028);
        super.requestRebind();
    }
    /**
     * Stores into the parent field completed; executeBindings uses the negated value for iconView.
     */
    public void setVisible(@Nullable Boolean Visible) {
        this.completed = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1048);
        super.requestRebind();
    }
    public void setSummary(@Nullable String Summary) {
        this.label = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1076);
        super.requestRebind();
    }
    public void setNote(@Nullable String Note) {
        this.text2 = Note;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1077);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setter running during the pass sets
        // a fresh bit and asks for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one set of values.
        java.lang.String primaryText = this.title;
        java.lang.String labelText = this.text1;
        java.lang.String caption = this.status;
        java.lang.Integer rank = this.rank;
        java.lang.Integer level = this.paddingRes;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String summary = this.label;
        java.lang.String note = this.text2;
        java.lang.String subHeaderText = this.text3;
        java.lang.String headerText = this.hint;
        java.lang.Boolean visible = this.completed;
        View.OnClickListener actionClickListener = this.secondaryClickListener;
        java.lang.Integer iconRes = this.colorRes;
        java.lang.Integer badgeCount = this.count;
        java.lang.String tagText = this.description;
        java.lang.String badge = this.caption;
        java.lang.String footerText = this.badge;
        java.lang.String detailText = this.subtitle;
        boolean visibleBoolUtilsSafeUnboxBooleanCompleted = false;
        // The flag is true when visible is false or null, since safeUnbox maps null to false:
        // visible=true gives false, and visible=null gives true. Outside mask 0x80800 it stays
        // false, but the call that uses it is guarded by the same mask.
        if ((dirtyFlags & 0x80800L) != 0 && !ViewDataBinding.safeUnbox(visible)) {
            visibleBoolUtilsSafeUnboxBooleanCompleted = true;
        }
        // Values reach the include under other names: badgeCount goes to setIconTint, primaryText
        // to setLabel, level to setPaddingStart, iconRes to setMarginTop, detailText to
        // setDescription and rank to setBadgeCount.
        if ((dirtyFlags & 0x84000L) != 0) {
            this.badgeView.setIconTint(badgeCount);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // The ratio is a constant, so it is set only on a full rebind.
            this.badgeView.setRatio(2.0f);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            this.badgeView.setClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            this.badgeView.setLabel(primaryText);
        }
        if ((dirtyFlags & 0x80020L) != 0) {
            this.badgeView.setPaddingStart(level);
        }
        if ((dirtyFlags & 0x82000L) != 0) {
            this.badgeView.setMarginTop(iconRes);
        }
        // 0xc0000 is the detail bit 0x40000 plus the full-rebind bit 0x80000; every other mask
        // here is built the same way.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.badgeView.setDescription(detailText);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            this.badgeView.setBadgeCount(rank);
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            ViewBindings.setGoneUnless(this.iconView, visibleBoolUtilsSafeUnboxBooleanCompleted);
        }
        // headerText goes to titleView, subHeaderText to subtitleView, tagText to descriptionView,
        // labelText to statusView, summary to valueView and note to countView.
        if ((dirtyFlags & 0x80400L) != 0) {
            ViewBindings.setHtmlText(this.titleView, headerText);
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            ViewBindings.setHtmlText(this.subtitleView, subHeaderText);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            ViewBindings.setHtmlText(this.descriptionView, tagText);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            ViewBindings.setHtmlText(this.statusView, labelText);
        }
        // captionView takes both the click listener (bit 0x40) and the caption text (bit 0x8), and
        // each is updated independently.
        if ((dirtyFlags & 0x80040L) != 0) {
            ViewBindings.setDebouncedClickListener(this.captionView, clickListener);
        }
        if ((dirtyFlags & 0x80008L) != 0) {
            ViewBindings.setHtmlText(this.captionView, caption);
        }
        // footerText goes to hintView and badge goes to labelView; the views do not follow the
        // variable names.
        if ((dirtyFlags & 0xa0000L) != 0) {
            ViewBindings.setHtmlText(this.hintView, footerText);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            ViewBindings.setHtmlText(this.labelView, badge);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            ViewBindings.setHtmlText(this.valueView, summary);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            ViewBindings.setHtmlText(this.countView, note);
        }
        // This runs on every pass, whatever the bits, so values pushed into the include above
        // reach its views now instead of in a later pass of its own.
        ViewDataBinding.executeBindingsOn(badgeView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBadgeView((IconItemBinding) object, fieldId);
    }

    // 0x1L included badge binding, one bit per variable above it, 0x80000L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
