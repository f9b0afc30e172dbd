/*
 * Binds eight nullable strings into a row layout. Title, subtitle and right subtitle go into text
 * views, and three icon URLs are loaded into image views and decide whether rowOne, rowTwo and
 * rowThree are hidden; a banner string fills and hides totalLabel, and a footer fills totalValue.
 * Each setter stores its value in an inherited field, sets one dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock and touches only the views
 * whose bits are set, adding branch bits at run time for rowFour, which depends on all three URLs
 * together.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class  DetailRowBinding extends SummaryPanelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The separator has an id but no binding expression, so it is looked up by id into slot 13
        // of the 14-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.separatorHorizontal, 13);
    }

    
    private final RelativeLayout rootLayout;
    private final ImageView trailingIcon;
    private final TextView subtitleText;
    private final ImageView leftIcon;
    private final TextView rightSubtitleText;
    private final ImageView rightIcon;
    private final TextView titleText;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * full-rebind bit 0x100.
     */
    private long dirtyFlags =  -1;

    public  DetailRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private  DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the four row containers, the separator and the two total text views;
        // the remaining slots are kept as private fields here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[2], (View) bindings[13], (TextView) bindings[12], (TextView) bindings[1]
        );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        this.trailingIcon = (ImageView) bindings[10];
        this.trailingIcon.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.leftIcon = (ImageView) bindings[4];
        this.leftIcon.setTag(null);
        this.rightSubtitleText = (TextView) bindings[5];
        this.rightSubtitleText.setTag(null);
        this.rightIcon = (ImageView) bindings[7];
        this.rightIcon.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.totalLabel.setTag(null);
        this.totalValue.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Each view update in executeBindings tests a mask that includes 0x100, so the next
            // pass rebinds every view.
            dirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (814 == variableId) {
            setTitle((String) variable);
        }
        else if (214 == variableId) {
            setBannerText((String) variable);
        }
        else if (811 == variableId) {
            setLeftIconUrl((String) variable);
        }
        else if (815 == variableId) {
            setTrailingIconUrl((String) variable);
        }
        else if (816 == variableId) {
            setSubtitle((String) variable);
        }
        else if (1009 == variableId) {
            setFooter((String) variable);
        }
        else if (813 == variableId) {
            setRightIconUrl((String) variable);
        }
        else if (812 == variableId) {
            setRightSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter stores into an inherited field, ORs in its own bit under the lock, notifies
     * observers of its variable id and requests a rebind. Bits: title 0x1, banner 0x2, left icon
     * 0x4, trailing icon 0x8, subtitle 0x10, footer 0x20, right icon 0x40, right subtitle 0x80.
     */
    public void setBannerText(@Nullable String BannerText) {
        this.valueOne = BannerText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public void setLeftIconUrl(@Nullable String LeftIconUrl) {
        this.labelTwo = LeftIconUrl;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(811);
        super.requestRebind();
    }
    public void setRightSubtitle(@Nullable String RightSubtitle) {
        this.valueThree = RightSubtitle;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(812);
        super.requestRebind();
    }
    public void setRightIconUrl(@Nullable String RightIconUrl) {
        this.valueTwo = RightIconUrl;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(813);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.labelFour = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(814);
        super.requestRebind();
    }
    public void setTrailingIconUrl(@Nullable String TrailingIconUrl) {
        this.labelThree = TrailingIconUrl;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(815);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.valueFour = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(816);
        super.requestRebind();
    }
    public void setFooter(@Nullable String Footer) {
        this.labelOne = Footer;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter called during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String sset = this.labelFour;
        java.lang.String sstsBannerText = this.valueOne;
        java.lang.String sstsSetLeftIconUrl = this.labelTwo;
        java.lang.String sstsLabelThree = this.labelThree;
        java.lang.String sstsSubtitle = this.valueFour;
        java.lang.String sstsFooter = this.labelOne;
        java.lang.String sstsStsRightIconUrl = this.valueTwo;
        java.lang.String sstsRightSubtitle = this.valueThree;

        // a row is gone when its value is missing; the fourth row only when the three values before it are missing
        boolean valueOneMissing = (dirtyFlags & 0x102L) != 0 ? sstsBannerText == null : false;
        boolean labelTwoMissing;
        // The left-icon result is computed whenever any of the three URLs, or the full-rebind bit,
        // is dirty, because rowFour needs it. Bit 0x1000 (missing) or 0x800 (present) records
        // which branch was taken.
        if ((dirtyFlags & 0x14cL) != 0) {
            labelTwoMissing = sstsSetLeftIconUrl == null;
            if (labelTwoMissing) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        } else {
            labelTwoMissing = false;
        }
        boolean labelThreeMissing = (dirtyFlags & 0x108L) != 0 && sstsLabelThree == null;
        boolean valueTwoMissing = (dirtyFlags & 0x140L) != 0 && sstsStsRightIconUrl == null;
        // When the left URL is missing, the right-URL test is redone from the current field even
        // if 0x40 is clear, so rowFour sees the real value rather than the false default.
        if ((dirtyFlags & 0x1000L) != 0) {
            valueTwoMissing = sstsStsRightIconUrl == null;
        }
        boolean labelTwoAndValueTwoMissing;
        // 0x400 marks that the left and right URLs are both null, which leaves the trailing URL as
        // the deciding value for rowFour.
        if ((dirtyFlags & 0x14cL) != 0) {
            labelTwoAndValueTwoMissing = labelTwoMissing ? valueTwoMissing : false;
            if (labelTwoAndValueTwoMissing) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            labelTwoAndValueTwoMissing = false;
        }
        // With 0x400 set, the trailing test is redone for the same reason, even if 0x8 is clear.
        if ((dirtyFlags & 0x400L) != 0) {
            labelThreeMissing = sstsLabelThree == null;
        }
        // Example: the right and trailing URLs are already null and only setLeftIconUrl(null) is
        // called, so dirtyFlags is 0x4. The 0x14c test passes, the left result is true and 0x1000
        // is set; the right test is redone as true and 0x400 is set; the trailing test is redone
        // as true. allMissing is then true and rowFour is hidden, while rowTwo and rowThree are
        // untouched because 0x140 and 0x108 are clear.
        long rowFourFlags = dirtyFlags & 0x14cL;
        boolean allMissing = rowFourFlags != 0 ? (labelTwoAndValueTwoMissing ? labelThreeMissing : false) : false;

        // A row's visibility and its icon image change in the same step, and loadImage receives
        // the URL even when it is null.
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindings.setGone(this.rowOne, labelTwoMissing);
            ViewBindings.loadImage(this.leftIcon, sstsSetLeftIconUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindings.setGone(this.rowTwo, valueTwoMissing);
            ViewBindings.loadImage(this.rightIcon, sstsStsRightIconUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindings.setGone(this.rowThree, labelThreeMissing);
            ViewBindings.loadImage(this.trailingIcon, sstsLabelThree, null, null, null, null, null);
        }
        if (rowFourFlags != 0) {
            ViewBindings.setGone(this.rowFour, allMissing);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, sstsSubtitle);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightSubtitleText, sstsRightSubtitle);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sset);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // totalLabel is hidden when the banner text is null and is given that text either way.
            ViewBindings.setGone(this.totalLabel, valueOneMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLabel, sstsBannerText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValue, sstsFooter);
        }
    }
}
