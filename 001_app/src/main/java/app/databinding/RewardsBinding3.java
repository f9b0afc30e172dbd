/*
 * Binds eight variables of a rewards layout: two click listeners, five strings shown as plain or
 * HTML text, and a boolean whose negation goes to setGoneUnless for mBody. Each setter writes an
 * inherited field, sets its own bit from 0x1 to 0x80, notifies observers and requests a rebind,
 * and 0x100 marks a full refresh. executeBindings takes and clears the mask under the lock, then
 * runs each update whose mask shares a bit with the snapshot. mBody is the one view driven by two
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class RewardsBinding3 extends RewardsSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views with ids fill slots 8 to 11 of the twelve-slot array; slots 0 to 7 have no
        // entry here, and the constructor clears tags on eight views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 8);
        sViewsWithIds.put(R.id.iv_blue_circle, 9);
        sViewsWithIds.put(R.id.bg_reward_icons, 10);
        sViewsWithIds.put(R.id.rv_reward_icons, 11);
    }
    // one bit per changed variable, the highest bit for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RewardsBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RewardsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order differs from slot order, so each cast picks its slot explicitly;
        // the slot count of 12 passed to mapBindings covers the highest index, 11.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mSpacer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mHeader.setTag(null);
        this.mBody.setTag(null);
        this.mFooter.setTag(null);
        this.mCaption.setTag(null);
        this.mTag.setTag(null);
        this.mNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is OR-ed into every mask in executeBindings, so this one bit refreshes all
                // eight bindings.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Eight ids are recognised; any other id returns false, and a value of the wrong type
            // throws ClassCastException at the cast.
            if (259 == variableId) {
                setHeaderTitle((String) variable);
            }
            else if (799 == variableId) {
                setBodyText((String) variable);
            }
            else if (222 == variableId) {
                setActionListener((android.view.View.OnClickListener) variable);
            }
            else if (801 == variableId) {
                setFooterText((String) variable);
            }
            else if (955 == variableId) {
                setCaptionText((String) variable);
            }
            else if (1009 == variableId) {
                setSubCaptionText((String) variable);
            }
            else if (869 == variableId) {
                setRewardsEnabled((Boolean) variable);
            }
            else if (44 == variableId) {
                setCloseListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCloseListener(@Nullable android.view.View.OnClickListener CloseListener) {
        // Kept in mSecondaryClickListener; bit 0x80 sends it to mSpacer's click handling.
        this.mSecondaryClickListener = CloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setActionListener(@Nullable android.view.View.OnClickListener ActionListener) {
        // Kept in mPrimaryClickListener; bit 0x4 attaches it to mHeader.
        this.mPrimaryClickListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    public void setHeaderTitle(@Nullable String HeaderTitle) {
        // Kept in mAmount and set as mBody's plain text under bit 0x1.
        this.mAmount = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    public void setBodyText(@Nullable String BodyText) {
        // Kept in mLabel; shown as HTML in mFooter under bit 0x2.
        this.mLabel = BodyText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(799);
        super.requestRebind();
    }
    public void setFooterText(@Nullable String FooterText) {
        // Kept in mDescription; shown as HTML in mCaption under bit 0x8.
        this.mDescription = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(801);
        super.requestRebind();
    }
    public void setRewardsEnabled(@Nullable Boolean RewardsEnabled) {
        // Bit 0x40 is tested twice in executeBindings: once to compute the negation and once to
        // apply it to mBody.
        this.rewardsEnabled = RewardsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(869);
        super.requestRebind();
    }
    public void setCaptionText(@Nullable String CaptionText) {
        // Kept in mSubtitle; shown as HTML in mTag under bit 0x10.
        this.mSubtitle = CaptionText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }
    public void setSubCaptionText(@Nullable String SubCaptionText) {
        // Kept in mTitle; shown as HTML in mNote under bit 0x20.
        this.mTitle = SubCaptionText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setter that runs during this
        // pass keeps its bit for the following rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HeaderTitle = this.mAmount;
        java.lang.String BodyText = this.mLabel;
        android.view.View.OnClickListener ActionListener = this.mPrimaryClickListener;
        java.lang.String FooterText = this.mDescription;
        java.lang.String CaptionText = this.mSubtitle;
        java.lang.Boolean RewardsEnabled = this.rewardsEnabled;
        java.lang.String SubCaptionText = this.mTitle;
        android.view.View.OnClickListener CloseListener = this.mSecondaryClickListener;
        boolean notRewardsEnabled = false;
        // safeUnbox maps null to false, so a null or false RewardsEnabled gives true here and true
        // gives false. Example: setRewardsEnabled(true) sets 0x40, 0x40 & 0x140 is non-zero, the
        // value becomes false and setGoneUnless receives false for mBody.
        if ((dirtyFlags & 0x140L) != 0) {
            // read !RewardsEnabled
            notRewardsEnabled = !ViewDataBinding.safeUnbox(RewardsEnabled);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindings.setDebouncedClickListener(this.mSpacer, CloseListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            ViewBindings.setDebouncedClickListener(this.mHeader, ActionListener);
        }
        // mBody's text and its visibility use separate masks, so changing one of the two variables
        // leaves the other binding untouched.
        if ((dirtyFlags & 0x101L) != 0) {

            TextBindingAdapter.setText(this.mBody, HeaderTitle);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            ViewBindings.setGoneUnless(this.mBody, notRewardsEnabled);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            ViewBindings.setHtmlText(this.mFooter, BodyText);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            ViewBindings.setHtmlText(this.mCaption, FooterText);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            ViewBindings.setHtmlText(this.mTag, CaptionText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            ViewBindings.setHtmlText(this.mNote, SubCaptionText);
        }
    }
}
