/*
 * Binds five strings and a click listener onto a reward-claimed layout whose root is a
 * MotionLayout. Each setter stores its value, sets one dirty bit under the lock and requests a
 * rebind. executeBindings copies and clears the bits and writes only the views whose mask matches.
 * Values do not land on views of the same name: the button text goes to titleText, the title to
 * subtitleText, the subtitle to amountText and the amount to statusText, so a change on either
 * side needs both checked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import app.ui.binding.ViewBindings;

public class RewardAnimationBinding extends RewardClaimedDialogBinding {
    /**
     * Only the listener is stored here; the four strings live in fields inherited from
     * RewardClaimedDialogBinding.
     */
    private View.OnClickListener clickListener;

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 6 to 14 are views located by id that carry no bound values; slots 0 to 5 are the
        // bound views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_blur, 6);
        viewsWithIds.put(R.id.iv_top_shining_bg, 7);
        viewsWithIds.put(R.id.lottie_arrows, 8);
        viewsWithIds.put(R.id.lottie_confetti, 9);
        viewsWithIds.put(R.id.helper_view, 10);
        viewsWithIds.put(R.id.layout_main, 11);
        viewsWithIds.put(R.id.iv_card, 12);
        viewsWithIds.put(R.id.guideline, 13);
        viewsWithIds.put(R.id.guideline_horizontal_40, 14);
    }

    // One bit per variable; 0x20 marks a full rebind.
    private long dirtyFlags = -1L;

    public RewardAnimationBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each id here is the same one its setter reports through notifyPropertyChanged. Unknown
        // ids return false, and a mistyped value throws ClassCastException.
        if (802 == variableId) {
            setSubtitle((String) value);
        } else if (560 == variableId) {
            setClickHandler((View.OnClickListener) value);
        } else if (955 == variableId) {
            setButtonText((String) value);
        } else if (796 == variableId) {
            setAmount((String) value);
        } else if (1009 == variableId) {
            setTitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setAmount(String amount) {
        this.amount = amount;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(796);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subTitle) {
        this.subtitle = subTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(802);
        super.requestRebind();
    }

    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String subtitle = null;
        View.OnClickListener clickHandler = null;
        String buttonText = null;
        String amount = null;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        subtitle = this.subtitle;
        clickHandler = this.clickListener;
        buttonText = this.buttonText;
        amount = this.amount;
        title = this.title;

        // Each mask pairs one variable's bit with 0x20. Example: setAmount alone leaves 0x8, so
        // only 0x28 matches and statusText is the single view updated.
        if ((dirtyFlags & 0x22L) != 0) {
            // The listener is set directly on the claim button rather than through
            // ViewBindings.bindClick.
            this.claimButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindings.bindText(this.titleText, buttonText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings.bindText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindings.bindText(this.amountText, subtitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindings.bindText(this.statusText, amount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask, so the next pass rewrites the listener and all four text
            // views.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RewardAnimationBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: the button, two guidelines, a
        // helper view, three images, the main layout, two animation views, the root MotionLayout
        // and four text views.
        super(component, root, 0
                , (MaterialButton) bindings[5]
                , (Guideline) bindings[13]
                , (Guideline) bindings[14]
                , (View) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[11]
                , (ClickInterceptLottieAnimationView) bindings[8]
                , (ClickInterceptLottieAnimationView) bindings[9]
                , (MotionLayout) bindings[0]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        // Clears the tag on each of the six bound views, slots 0 to 5.
        this.claimButton.setTag(null);
        this.motionLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Resets dirtyFlags from -1 to 0x20 and schedules the first full pass.
        invalidateAll();
    }
}
