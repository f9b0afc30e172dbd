/*
 * Binds a payment status screen: fourteen variables arrive through setVariable or the typed
 * setters, most setters mark a dirty bit and request a rebind, and executeBindings later pushes
 * only the changed values onto buttons, text views, backgrounds and visibility helpers. The
 * included status row is a contained binding, and lifecycle owner, invalidation, pending checks
 * and binding execution are all forwarded to it. The heroTitle string decides which status groups
 * are shown, while the two Integer variables are used as drawable resource ids. Dirty bits are
 * read and cleared under this object's monitor, so a change made during a pass is kept for the
 * next pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import app.ui.binding.ViewBindings;

/**
 * Dirty bits: 1, 2 and 4 are changes reported through local fields 0 to 2. Then 8 badgeCountValue,
 * 16 enabled, 32 heroBody, 64 heroTitle, 128 count, 256 description, 512 heroClickHandler, 1024
 * secondaryHandler, 2048 actionText, 8192 dortarixClickListener, 16384 termsClickListener, 32768
 * heroCaption, 65536 heroFooter and 131072 full rebind. Bits 262144 to 2097152 are set only during
 * executeBindings and record whether count and badgeCountValue are null.
 */
public class PaymentStatusBinding3 extends ContestHeaderBinding {
    /**
     * Drawable resource id for dividerView's background; when null the background is set to null
     * on the next pass that sees bit 8.
     */
    private Integer badgeCountValue;
    private View.OnClickListener termsClickListener;
    private String description;
    private String actionText;
    /**
     * Listener that executeBindings puts on secondaryButton.
     */
    private View.OnClickListener dortarixClickListener;
    /**
     * Listener that executeBindings puts on primaryButton.
     */
    private View.OnClickListener secondaryHandler;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-three binding slots: the view in slot 2 hosts an included row layout whose
        // binding lands in slot 17, and the five id-only views below take slots 18 to 22 without
        // any bound expression.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        includedLayouts.setIncludes(2, new String[]{"epoxy_row_status_progress"}, new int[]{17}, new int[]{R.layout.epoxy_row_status_progress});
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        sparseIntArray2.put(R.id.progress_bar, 18);
        sparseIntArray2.put(R.id.tv_status_title, 19);
        sparseIntArray2.put(R.id.tv_status_sub_title, 20);
        sparseIntArray2.put(R.id.dortarix_layout, 21);
        sparseIntArray2.put(R.id.rupeeIcon, 22);
        sViewsWithIds = sparseIntArray2;
    }

    /**
     * Starts with every bit set; the private constructor ends with invalidateAll, which replaces
     * the value with the full-rebind bit 131072.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    /**
     * mapBindings walks the root once and returns the 23-slot array that the private constructor
     * casts into typed fields.
     */
    public PaymentStatusBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Routes change notices from the three observed local fields (slots 0 to 2, matching the field
     * count 3 given to super) to their handlers; any other slot returns false, so nothing is
     * marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        if (localFieldId == 0) {
            return onChangeIncludeStatus((PlayerCardBindingBase) obj, i);
        }
        if (localFieldId == 1) {
            return onChangeIncludeTitle((PlayerCardBindingBase) obj, i);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeIncludeSubtitle((PlayerCardBindingBase) obj, i);
    }

    /**
     * Forwarded so the included row uses the same lifecycle owner as its host binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.leadingRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a variable id to its typed setter and returns true only when the id belongs to this
     * layout; a value of the wrong type fails the cast with ClassCastException before any field
     * changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (232 == variableId) {
            setBadgeCount((Integer) variable);
            return true;
        } else if (415 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        } else if (661 == variableId) {
            setHeroBody((String) variable);
            return true;
        } else if (644 == variableId) {
            setHeroTitle((String) variable);
            return true;
        } else if (310 == variableId) {
            setCount((Integer) variable);
            return true;
        } else if (512 == variableId) {
            setDescription((String) variable);
            return true;
        } else if (141 == variableId) {
            setHeroClickHandler((View.OnClickListener) variable);
            return true;
        } else if (297 == variableId) {
            setSecondaryClickHandler((View.OnClickListener) variable);
            return true;
        } else if (513 == variableId) {
            setActionText((String) variable);
            return true;
        } else if (657 == variableId) {
            setHeroSubtitle((String) variable);
            return true;
        } else if (786 == variableId) {
            setDortarixClickListener((View.OnClickListener) variable);
            return true;
        } else if (1020 == variableId) {
            setTermsClickListener((View.OnClickListener) variable);
            return true;
        } else if (663 == variableId) {
            setHeroCaption((String) variable);
            return true;
        } else if (662 != variableId) {
            return false;
        } else {
            setHeroFooter((String) variable);
            return true;
        }
    }

    /**
     * Setter pattern shared by this class: store the value, OR in the variable's bit under the
     * same lock executeBindings takes, notify property observers with the variable id, then
     * schedule a rebind. Without the bit the next pass would skip the view that uses this value.
     */
    @Override
    public void setHeroClickHandler(View.OnClickListener heroClickHandler) {
        this.heroClickHandler = heroClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Bit 8; executeBindings turns this value into dividerView's background.
     */
    @Override
    public void setBadgeCount(Integer badgeCountValue) {
        this.badgeCountValue = badgeCountValue;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickHandler(View.OnClickListener secondaryHandler) {
        this.secondaryHandler = secondaryHandler;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }

    /**
     * Bit 128; executeBindings turns this value into badgeIcon's background.
     */
    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }

    /**
     * Bit 16; decides which of containerLayout and infoLayout is passed true.
     */
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setHeroSubtitle(String heroSubtitle) {
        this.heroSubtitle = heroSubtitle;
    }

    /**
     * Bit 64; the status string that drives four visibility calls in executeBindings.
     */
    @Override
    public void setHeroTitle(String heroTitle) {
        this.heroTitle = heroTitle;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(644);
        super.requestRebind();
    }

    @Override
    public void setHeroBody(String heroBody) {
        this.heroBody = heroBody;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(661);
        super.requestRebind();
    }

    public void setTermsClickListener(View.OnClickListener termsClickListener) {
        this.termsClickListener = termsClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(1020);
        super.requestRebind();
    }

    @Override
    public void setHeroFooter(String heroFooter) {
        this.heroFooter = heroFooter;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(662);
        super.requestRebind();
    }

    @Override
    public void setHeroCaption(String heroCaption) {
        this.heroCaption = heroCaption;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(663);
        super.requestRebind();
    }

    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(512);
        super.requestRebind();
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(513);
        super.requestRebind();
    }

    public void setDortarixClickListener(View.OnClickListener dortarixClickListener) {
        this.dortarixClickListener = dortarixClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(786);
        super.requestRebind();
    }

    /**
     * Reads the bits and clears them in one locked step, so a setter that runs after this point
     * sets fresh bits and schedules another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every variable is copied to a local so the whole pass works from one consistent set of
        // values.
        Integer badgeCountValue = this.badgeCountValue;
        Boolean enabled = this.enabled;
        String heroBody = this.heroBody;
        String heroTitle = this.heroTitle;
        Integer count = this.count;
        String description = this.description;
        View.OnClickListener heroClickHandler = this.heroClickHandler;
        View.OnClickListener secondaryHandler = this.secondaryHandler;
        String actionText = this.actionText;
        View.OnClickListener dortarixClickListener = this.dortarixClickListener;
        View.OnClickListener termsClickListener = this.termsClickListener;
        String heroCaption = this.heroCaption;
        String heroFooter = this.heroFooter;
        boolean hasCount = false;
        // 131080 is the badge bit 8 plus the full-rebind bit 131072; every mask below is built the
        // same way, a variable bit plus 131072.
        long badgeDirty = dirtyFlags & 131080;
        boolean hasBadge;
        if (badgeDirty != 0) {
            hasBadge = badgeCountValue != null;
            // Record which branch of the null check applies so the drawable is only resolved when present.
            if (badgeDirty != 0) {
                if (hasBadge) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
        } else {
            hasBadge = false;
        }
        boolean disabled;
        boolean isEnabled;
        // safeUnbox turns a null Boolean into false, so enabled null gives isEnabled false and
        // disabled true.
        if ((131088 & dirtyFlags) != 0) {
            isEnabled = ViewDataBinding.safeUnbox(enabled);
            disabled = !isEnabled;
        } else {
            isEnabled = false;
            disabled = false;
        }
        boolean notComplete;
        boolean notFailed;
        boolean notProcessing;
        boolean complete;
        // For heroTitle "OS_COMPLETE": complete true, notComplete false, notFailed and
        // notProcessing true. For "OS_FAILED" only notFailed is false. For null or any other text
        // all three not-flags are true and complete is false.
        if ((131136 & dirtyFlags) != 0) {
            notComplete = !"OS_COMPLETE".equals(heroTitle);
            notFailed = !"OS_FAILED".equals(heroTitle);
            notProcessing = !"OS_PROCESSING".equals(heroTitle);
            complete = "OS_COMPLETE".equals(heroTitle);
        } else {
            notProcessing = false;
            complete = false;
            notComplete = false;
            notFailed = false;
        }
        // Same pattern as the badge: a non-null count records 524288, a null count records 262144.
        long countDirty = dirtyFlags & 131200;
        if (countDirty != 0) {
            if (count != null) {
                hasCount = true;
            }
            if (countDirty != 0) {
                if (hasCount) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
        }
        long descriptionDirty = dirtyFlags & 131328;
        long heroClickDirty = dirtyFlags & 131584;
        long secondaryClickDirty = dirtyFlags & 132096;
        long actionTextDirty = dirtyFlags & 133120;
        long dortarixClickDirty = dirtyFlags & 139264;
        long termsClickDirty = dirtyFlags & 147456;
        long captionDirty = dirtyFlags & 163840;
        long footerDirty = dirtyFlags & 196608;
        Drawable badgeDrawable;
        // The Integer is resolved as a drawable resource id against the root view's context, only
        // when the non-null bit was recorded above.
        if ((dirtyFlags & 2097152) != 0) {
            badgeDrawable = ContextCompat.getDrawable(getRoot().getContext(), ViewDataBinding.safeUnbox(badgeCountValue));
        } else {
            badgeDrawable = null;
        }
        Drawable countDrawable;
        if ((dirtyFlags & 524288) != 0) {
            countDrawable = ContextCompat.getDrawable(getRoot().getContext(), ViewDataBinding.safeUnbox(count));
        } else {
            countDrawable = null;
        }
        // Forces the drawable to null when count is null or unchanged; the background call further
        // down runs only when count or the full-rebind bit is dirty.
        long countBindDirty = dirtyFlags & 131200;
        if (countBindDirty == 0 || !hasCount) {
            countDrawable = null;
        }
        long badgeBindDirty = dirtyFlags & 131080;
        if (badgeBindDirty == 0 || !hasBadge) {
            badgeDrawable = null;
        }
        // Example: heroTitle "OS_FAILED" passes false to setGoneUnless for contentGroup and true
        // for the other two, while animationView gets true from setVisibleIf only for
        // "OS_COMPLETE".
        if ((131136 & dirtyFlags) != 0) {
            ViewBindings.setVisibleIf(this.animationView, complete);
            ViewBindings.setGoneUnless(this.contentGroup, notFailed);
            ViewBindings.setGoneUnless(this.trailingContainer, notComplete);
            ViewBindings.setGoneUnless(this.secondaryGroup, notProcessing);
        }
        // Values fixed by the layout reach the included row only on a full rebind, at creation or
        // after invalidateAll; later variable changes never repeat them.
        if ((131072 & dirtyFlags) != 0) {
            this.leadingRow.setBadgeRes(null);
            this.leadingRow.setIconRes(R.drawable.green_ring);
            this.leadingRow.setCountRes(null);
            this.leadingRow.setSubtitle(getRoot().getResources().getString(R.string.awaiting_payment_confirmation));
            this.leadingRow.setTintRes(R.color.new_background);
            this.leadingRow.setStatusColorRes(R.color.new_background_60);
        }
        // heroBody is shown as the included row's header, not in a view of this layout.
        if ((131104 & dirtyFlags) != 0) {
            this.leadingRow.setHeader(heroBody);
        }
        // Each listener goes to its own view: secondaryHandler to primaryButton,
        // dortarixClickListener to secondaryButton, termsClickListener to tertiaryButton and
        // heroClickHandler to iconView.
        if (secondaryClickDirty != 0) {
            this.primaryButton.setOnClickListener(secondaryHandler);
        }
        if (dortarixClickDirty != 0) {
            this.secondaryButton.setOnClickListener(dortarixClickListener);
        }
        if (termsClickDirty != 0) {
            this.tertiaryButton.setOnClickListener(termsClickListener);
        }
        if (heroClickDirty != 0) {
            this.iconView.setOnClickListener(heroClickHandler);
        }
        // badgeCountValue drives dividerView's background, while count further down drives
        // badgeIcon's.
        if (badgeBindDirty != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, badgeDrawable);
        }
        // disabled is the negation of isEnabled within the same branch, so exactly one of
        // containerLayout and infoLayout is passed true.
        if ((131088 & dirtyFlags) != 0) {
            ViewBindings.setGoneUnless(this.containerLayout, disabled);
            ViewBindings.setGoneUnless(this.infoLayout, isEnabled);
        }
        if (actionTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, actionText);
        }
        if (countBindDirty != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.badgeIcon, countDrawable);
        }
        if (footerDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, heroFooter);
        }
        // Caption and description are passed through setHtmlText rather than set as plain text.
        if (captionDirty != 0) {
            ViewBindings.setHtmlText(this.detailText, heroCaption);
        }
        if (descriptionDirty != 0) {
            ViewBindings.setHtmlText(this.timeText, description);
        }
        // Runs the included row's pending bindings after this layout's own on every pass, so the
        // values set on it above take effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.leadingRow);
    }

    /**
     * Pending work exists if this binding has any bit set or the included row reports its own; the
     * row is asked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.leadingRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only the full-rebind bit, which every mask in executeBindings contains, so every view
     * is rebound; the included row is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 131072;
        }
        this.leadingRow.invalidateAll();
        requestRebind();
    }

    /**
     * Only a change reported with id 0 sets this slot's bit 2; any other id returns false, so the
     * host ignores it.
     */
    private boolean onChangeIncludeTitle(PlayerCardBindingBase obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 2, which sets bit 4.
     */
    private boolean onChangeIncludeSubtitle(PlayerCardBindingBase obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 0, which sets bit 1.
     */
    private boolean onChangeIncludeStatus(PlayerCardBindingBase obj, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Casts the mapped views into the superclass fields in the order its constructor expects;
     * three arguments are null because this layout maps no view to them. Binding tags are cleared
     * on each bound view once mapBindings has located it. The included row is registered as
     * contained so it follows this binding, and invalidateAll schedules the first full pass.
     */
    private PaymentStatusBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ClickInterceptLottieAnimationView) bindings[3], (PlayerCardBindingBase) bindings[17], (MaterialButton) bindings[9], (MaterialButton) bindings[12], (MaterialButton) bindings[11], (ImageView) bindings[4], (View) bindings[7], (Group) bindings[13], (ConstraintLayout) bindings[1], (LinearLayout) bindings[21], (TextView) bindings[15], (ImageView) bindings[5], null, (ConstraintLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[8], (ConstraintLayout) bindings[14], null, (Group) bindings[10], (ProgressBar) bindings[18], null, (ImageView) bindings[22], (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[19]);
        this.animationView.setTag(null);
        setContainedBinding(this.leadingRow);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.iconView.setTag(null);
        this.dividerView.setTag(null);
        this.contentGroup.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.badgeIcon.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        this.trailingContainer.setTag(null);
        this.secondaryGroup.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
