/*
 * Binds a chat header screen whose app bar is an included FragNavupAppbarBinding. Three strings go
 * into text views as HTML, while a title, a badge flag, a badge count and two click listeners are
 * forwarded to the include. Setters store a value, set one dirty bit under the lock, notify
 * observers and request a rebind. executeBindings copies and clears the bits, makes only the
 * include calls and view updates whose bit or the invalidate-all bit is set, then always runs the
 * include's own pending bindings; state changes reported by the include arrive through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import app.ui.binding.ViewBindings;

public class ChatHeaderBinding extends AnimatedHeaderBinding {
    /**
     * Only headingText and the two listeners are declared here; the other values live in inherited
     * fields of AnimatedHeaderBinding.
     */
    private String headingText;
    private View.OnClickListener mPrimaryClickListener;
    private View.OnClickListener mSecondaryClickListener;

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 include changed, 0x2 badge flag, 0x4 badge count, 0x8 secondary text, 0x10 primary
     * text, 0x20 subtitle, 0x40 title, 0x80 secondary listener, 0x100 primary listener, 0x200
     * invalidate all.
     */
    private long mDirtyFlags = -1;

    public ChatHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 the root, 1 to 3 the title, subtitle and message views, 4 the included app
        // bar, 5 to 9 views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChatHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ClickInterceptLottieAnimationView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (MaterialButton) bindings[8], (ConstraintLayout) bindings[0], (FragNavupAppbarBinding) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        this.rootLayout.setTag(null);
        // Registering the include as contained routes its rebind requests through this binding
        // instead of letting it schedule its own.
        setContainedBinding(headerInclude);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here too.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (840 == variableId) {
            setShowBadge((Boolean) variable);
            variableSet = true;
        }
        else if (12 == variableId) {
            setBadgeCount((Integer) variable);
            variableSet = true;
        }
        else if (1009 == variableId) {
            setSecondaryText((String) variable);
            variableSet = true;
        }
        else if (993 == variableId) {
            setPrimaryText((String) variable);
            variableSet = true;
        }
        else if (992 == variableId) {
            setSubtitleText((String) variable);
            variableSet = true;
        }
        else if (991 == variableId) {
            setTitleText((String) variable);
            variableSet = true;
        }
        else if (531 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
            variableSet = true;
        }
        else if (11 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }
    /**
     * setTitleText fills headingText for the title view; the app bar title comes from
     * setSecondaryText, which writes the inherited titleText.
     */
    @Override
    public void setTitleText(String TitleText) {
        this.headingText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(991);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(992);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(993);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(String SecondaryText) {
        this.titleText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }
    public void setBadgeCount(Integer BadgeCount) {
        this.badgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setShowBadge(Boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(840);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showBadge = this.showBadge;
        Integer badgeCount = this.badgeCount;
        String titleText = this.titleText;
        String primaryText = this.primaryText;
        String subtitleText = this.subtitleText;
        String headingText = this.headingText;
        View.OnClickListener secondaryClickListener = mSecondaryClickListener;
        View.OnClickListener primaryClickListener = mPrimaryClickListener;

        // Mask 0x208: a secondary text change or a full invalidate sets the include's title from
        // the value stored by setSecondaryText.
        if ((dirtyFlags & 0x208L) != 0L) {
            headerInclude.setTitle(titleText);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            headerInclude.setMenuClickListener(secondaryClickListener);
        }
        // The badge flag goes to the include's setIsVisible and, just below, the badge count to
        // its setTitleColor; what these values do is decided by the include.
        if ((dirtyFlags & 0x202L) != 0L) {
            headerInclude.setIsVisible(showBadge);
        }
        if ((dirtyFlags & 0x204L) != 0L) {
            headerInclude.setTitleColor(badgeCount);
        }
        // The primary listener becomes the include's navigation listener, as the secondary one
        // above became its menu listener.
        if ((dirtyFlags & 0x300L) != 0L) {
            headerInclude.setNavClickListener(primaryClickListener);
        }
        // Title, subtitle and primary text each go into their own text view as HTML, only when
        // their own bit or 0x200 is set.
        if ((dirtyFlags & 0x240L) != 0L) {
            ViewBindings.setHtmlText(this.titleView, headingText);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            ViewBindings.setHtmlText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            ViewBindings.setHtmlText(this.messageView, primaryText);
        }
        // Runs even when no bit was set, so changes queued on the include alone are applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 512;
        }
        // Invalidating the include as well makes a full rebind refresh the app bar, not just the
        // views bound here.
        headerInclude.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new IncludedLayouts(10);
        // The root, slot 0, contains one include of frag_navup_appbar, and its binding is placed
        // in slot 4.
        sIncludes.setIncludes(0, new String[] {"frag_navup_appbar"}, new int[] {4}, new int[] {R.layout.frag_navup_appbar});
        sViewsWithIds = new SparseIntArray();
        // Id-only views for slots 5 to 9, which the constructor hands to the parent as the three
        // images, the invite button and the animation view.
        sViewsWithIds.put(R.id.imageView17, 5);
        sViewsWithIds.put(R.id.imageView18, 6);
        sViewsWithIds.put(R.id.imageView19, 7);
        sViewsWithIds.put(R.id.invite_btn, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
    }

    private boolean onChildStateChanged(FragNavupAppbarBinding child, int fieldId) {
        // Only field id 0 from the include is handled: it sets bit 0x1, which keeps
        // hasPendingBindings true until executeBindings clears the flags, and returning true
        // reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included app bar, the one field reserved by passing 1 to the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChildStateChanged((FragNavupAppbarBinding) object, fieldId);
        }
        return false;
    }
}
