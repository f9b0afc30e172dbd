/*
 * Binds a tab layout of icons, labels, a progress container and an animation view to thirteen
 * variables, turning changes into visibility, text, text color and click listener updates. Each
 * setter stores its value, sets one bit in mDirtyFlags under the lock, notifies observers with its
 * variable id and requests a rebind; setVariable routes numeric ids to those setters.
 * executeBindings later takes and clears the flags in one step, derives visibility flags from the
 * changed values and touches only the views whose masks match. invalidateAll sets the full-rebind
 * bit so the first pass after construction sets every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.R;
import adapters.TextBindingAdapter;

public class MoonshotTabBinding extends MainMenuBinding
 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns layout ids to slots 11 to 18 of the 19-entry array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_balance, 11);
        sViewsWithIds.put(R.id.cl_moonshot_tab, 12);
        sViewsWithIds.put(R.id.iv_moon_shot_tab, 13);
        sViewsWithIds.put(R.id.tv_moonshot_tab, 14);
        sViewsWithIds.put(R.id.tv_badge_moonshot_tab, 15);
        sViewsWithIds.put(R.id.barrier_rewards, 16);
        sViewsWithIds.put(R.id.iv_reward, 17);
        sViewsWithIds.put(R.id.tv_reward_text, 18);
    }

    // One bit per bound variable (0x1 to 0x1000); 0x2000 requests a full rebind.
    private long mDirtyFlags = -1L;

    public MoonshotTabBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings produces one entry per referenced view, 19 in all; the private constructor
        // unpacks that array by index into the superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MoonshotTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable field is registered, which is why
        // onFieldChange below has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the tags on the mapped views to null before the first bind runs.
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconFour.setTag(null);
        this.progressContainer.setTag(null);
        this.closeIcon.setTag(null);
        this.animationView.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelSix.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with only the full-rebind bit. The first executeBindings still
        // runs every block because every view mask includes 0x2000.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (410 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (63 == variableId) {
            setHeaderClickListener((View.OnClickListener) variable);
        }
        else if (763 == variableId) {
            setJoinClickListener((View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setTitle((String) variable);
        }
        else if (845 == variableId) {
            setPremium((Boolean) variable);
        }
        else if (1069 == variableId) {
            setCloseClickListener((View.OnClickListener) variable);
        }
        else if (998 == variableId) {
            setSubtitle((String) variable);
        }
        else if (531 == variableId) {
            setCreateClickListener((View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (330 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (901 == variableId) {
            setVerified((Boolean) variable);
        }
        else if (903 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (803 == variableId) {
            setRetryClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHeaderClickListener(View.OnClickListener headerClickListener) {
        // Every setter follows this pattern: store the field, set its bit under the lock so
        // executeBindings reads a consistent snapshot, notify with the variable id, then request a
        // rebind. This listener owns bit 0x2 and ends up on labelTwo.
        this.headerClickListener = headerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        // Bit 0x8 drives the animation view and labelTwo visibility, and it also sets labelTwo's
        // HTML text.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setHighlighted(Boolean highlighted) {
        // Bit 0x200 has no block of its own. It sits inside mask 0x2201, so a highlighted change
        // recomputes iconOne and progressContainer visibility together with loading.
        this.highlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(Integer badgeCount) {
        // Bit 0x100 triggers badgeColor, which turns badgeCount into labelTwo's text color.
        this.badgeCount = badgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setLoading(Boolean loading) {
        // Bit 0x1 is part of masks 0x2601, 0x2201 and 0x2401, so a loading change reaches iconOne,
        // progressContainer and labelThree.
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(410);
        super.requestRebind();
    }
    @Override
    public void setCreateClickListener(View.OnClickListener createClickListener) {
        this.createClickListener = createClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }
    @Override
    public void setJoinClickListener(View.OnClickListener joinClickListener) {
        this.joinClickListener = joinClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(763);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(View.OnClickListener retryClickListener) {
        // Bit 0x1000 only reattaches this listener on iconOne and progressContainer through mask
        // 0x3000; it recomputes no visibility.
        this.retryClickListener = retryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(803);
        super.requestRebind();
    }
    @Override
    public void setPremium(Boolean premium) {
        // Bit 0x10 controls avatarImage and iconTwo visibility through notPremium.
        this.premium = premium;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(845);
        super.requestRebind();
    }
    @Override
    public void setVerified(Boolean verified) {
        // Bit 0x400 reaches labelThree through mask 0x2401 and labelSix through mask 0x2400.
        this.verified = verified;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(901);
        super.requestRebind();
    }
    @Override
    public void setExpanded(Boolean expanded) {
        // Bit 0x800 controls only iconFour's visibility.
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(903);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(998);
        super.requestRebind();
    }
    @Override
    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1069);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside one lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every field once into a local, so the whole pass works from one set of values.
        java.lang.Boolean loading = this.loading;
        java.lang.String title = this.title;
        android.view.View.OnClickListener createClickListener = this.createClickListener;
        android.view.View.OnClickListener joinClickListener = this.joinClickListener;
        java.lang.Integer badgeCount = this.badgeCount;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean premium = this.premium;
        java.lang.Boolean expanded = this.expanded;
        android.view.View.OnClickListener retryClickListener = this.retryClickListener;
        java.lang.Boolean highlighted = this.highlighted;
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        java.lang.Boolean verified = this.verified;
        android.view.View.OnClickListener headerClickListener = this.headerClickListener;

        // Bits above 0x2000 record which branch each derived value took.
        boolean notLoading = false;
        boolean isLoading = false;
        // Loading is unboxed whenever the loading, highlighted, verified or full-rebind bit is
        // set. safeUnbox turns a null Boolean into false, so a null loading behaves as not
        // loading.
        if ((dirtyFlags & 0x2601L) != 0) {
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x2201L) != 0) {
                notLoading = !loadingValue;
                dirtyFlags |= notLoading ? 0x80000L : 0x40000L;
            }
            isLoading = loadingValue;
            if ((dirtyFlags & 0x2201L) != 0) {
                dirtyFlags |= isLoading ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                // Records whether loading is true for the labelThree path. The 0x100000 bit (not
                // loading) is what later allows verified to be read at all.
                dirtyFlags |= isLoading ? 0x200000L : 0x100000L;
            }
        }

        // titleEmpty ends true for both null and an empty title. titleNotEmpty is true only for a
        // non-null, non-empty title.
        boolean titleIsNull = false;
        boolean titleEmpty = false;
        boolean titleNotEmpty = false;
        if ((dirtyFlags & 0x2008L) != 0) {
            titleIsNull = title == null;
            dirtyFlags |= titleIsNull ? 0x8000L : 0x4000L;
            if (title != null) {
                titleEmpty = title.isEmpty();
            }
            titleNotEmpty = !titleIsNull && !titleEmpty;
            if (titleIsNull) {
                titleEmpty = true;
            }
        }

        // Stays false when premium did not change. avatarImage and iconTwo are only touched under
        // the same 0x2010 mask, so that default never reaches a view.
        boolean notPremium = (dirtyFlags & 0x2010L) != 0 && !ViewDataBinding.safeUnbox(premium);

        int badgeColor = 0;
        if ((dirtyFlags & 0x2100L) != 0) {
            // Passes the unboxed badgeCount to ContextCompat.getColor as a color resource,
            // resolved against the root view's context; a null count unboxes to 0.
            badgeColor = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(badgeCount));
        }

        boolean notExpanded = (dirtyFlags & 0x2800L) != 0 && !ViewDataBinding.safeUnbox(expanded);

        boolean highlightedValue = false;
        // Reads highlighted only when a branch bit shows it matters: 0x40000 (loading true) or
        // 0x10000 (loading false). Whenever mask 0x2201 was hit, one of these is always set, so
        // the value is read whenever it is needed.
        if ((dirtyFlags & 0x50000L) != 0) {
            highlightedValue = ViewDataBinding.safeUnbox(highlighted);
        }
        // Reads verified only when loading is false. When loading is true, labelThreeVisible is
        // already true and verified cannot change it.
        boolean notVerified = (dirtyFlags & 0x100000L) != 0 && !ViewDataBinding.safeUnbox(verified);

        boolean iconOneVisible = false;
        boolean progressVisible = false;
        if ((dirtyFlags & 0x2201L) != 0) {
            // Example: loading true with highlighted false gives iconOneVisible true and
            // progressVisible false. Loading false with highlighted false gives the reverse, and
            // highlighted true makes both true.
            iconOneVisible = isLoading || highlightedValue;
            progressVisible = notLoading || highlightedValue;
        }

        boolean labelThreeVisible = false;
        if ((dirtyFlags & 0x2401L) != 0) {
            // Example: loading false and verified null unboxes to false, so notVerified is true
            // and labelThreeVisible is true.
            labelThreeVisible = isLoading || notVerified;
        }

        // Each block below runs only when one of its variables or the full-rebind bit is in the
        // snapshot, so views whose inputs did not change are not rewritten.
        if ((dirtyFlags & 0x2080L) != 0) {
            ViewBindings.setDebouncedClickListener(this.avatarImage, createClickListener);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            ViewBindings.setGoneUnless(this.avatarImage, notPremium);
            ViewBindings.setVisibleIf(this.iconTwo, notPremium);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            ViewBindings.setGoneUnless(this.iconOne, iconOneVisible);
            ViewBindings.setGoneUnless(this.progressContainer, progressVisible);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Both views share the retry listener. Its own bit is enough to reattach it,
            // independent of loading.
            ViewBindings.setDebouncedClickListener(this.iconOne, retryClickListener);
            ViewBindings.setDebouncedClickListener(this.progressContainer, retryClickListener);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            ViewBindings.setGoneUnless(this.iconFour, notExpanded);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconFour, joinClickListener);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            ViewBindings.setDebouncedClickListener(this.closeIcon, closeClickListener);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // A null or empty title sets animationView's flag and clears labelTwo's; a title such
            // as "Hi" does the opposite. The same title is also passed as HTML text to labelTwo.
            ViewBindings.setVisibleIf(this.animationView, titleEmpty);
            ViewBindings.setVisibleIf(this.labelTwo, titleNotEmpty);
            ViewBindings.setHtmlText(this.labelTwo, title);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            ViewBindings.setDebouncedClickListener(this.labelTwo, headerClickListener);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // Runs only for badgeCount or the full-rebind bit, so a title change alone keeps
            // labelTwo's current color.
            this.labelTwo.setTextColor(badgeColor);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            ViewBindings.setGoneUnless(this.labelThree, labelThreeVisible);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // labelThree and labelSix receive the same subtitle; only their visibility rules
            // differ.
            TextBindingAdapter.bindText(this.labelThree, subtitle);
            TextBindingAdapter.bindText(this.labelSix, subtitle);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // Passes the boxed verified value itself rather than an unboxed flag, so a null
            // reaches setVisibleIf unchanged.
            ViewBindings.setVisibleIf(this.labelSix, verified);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: earlier per-variable bits are dropped because 0x2000
            // already selects every block.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }
}
