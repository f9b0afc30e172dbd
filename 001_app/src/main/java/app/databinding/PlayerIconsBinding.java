/*
 * Fills a FrameLayout card with two MaterialButtons, two images loaded from URLs, a progress bar
 * and two HTML text views from bound values. Setters store a value, OR a bit into mDirtyFlags
 * under the object lock, notify property listeners and request a rebind, and setVariable routes
 * generated ids to them. executeBindings takes and clears the bits atomically, derives a dirty
 * boolean per value from a mask that includes the full-refresh bit 4096, and updates only the
 * views those booleans select. The playing flag is applied after the text-based visibility, so it
 * overrides the primary button's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.ColorStateListUtils;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class PlayerIconsBinding
extends ButtonCardBaseBinding {
    private Boolean enabledFlag;
    private View.OnClickListener firstClickListener;
    private Integer firstColor;
    private String footerText;
    private String primaryText;
    private View.OnClickListener secondClickListener;
    private Integer secondColor;
    private String secondLabel;
    private String subtitleText;
    private View.OnClickListener thirdClickListener;
    private String thirdLabel;
    private String titleText;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ml_root and fl_player_icons have no binding expressions, so they are located by id into
     * slots 9 and 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1 through 2048 belong to individual values and 4096 requests a full refresh.
     */
    private long mDirtyFlags;
    private final FrameLayout mRoot;

    static {
        sViewsWithIds.put(com.pribenia.app.R.id.ml_root, 9);
        sViewsWithIds.put(com.pribenia.app.R.id.fl_player_icons, 10);
    }

    public PlayerIconsBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: 0 is the root FrameLayout, 9 and 10 come from sViewsWithIds, and the rest
        // come from binding tags.
        this(bindingComponent, view, PlayerIconsBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private PlayerIconsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange returning false.
        super(bindingComponent, view, 0, (MaterialButton)bindings[7], (MaterialButton)bindings[8], (FrameLayout)bindings[10], (ImageView)bindings[1], (ShapeableImageView)bindings[4], (ShapeableImageView)bindings[3], (ConstraintLayout)bindings[9], (ProgressBar)bindings[2], (TextView)bindings[6], (TextView)bindings[5]);
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconView.setTag(null);
        this.avatarImage.setTag(null);
        this.bannerImage.setTag(null);
        this.mRoot = (FrameLayout)bindings[0];
        this.mRoot.setTag(null);
        this.loadingBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        // Starts with the full-refresh bit so the first pass sets every view.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (130 == variableId) {
            this.setPlaying((Boolean)variable);
        } else if (191 == variableId) {
            this.setPrimaryClickListener((View.OnClickListener)variable);
        } else if (357 == variableId) {
            this.setTertiaryText((String)variable);
        } else if (556 == variableId) {
            this.setTertiaryClickListener((View.OnClickListener)variable);
        } else if (194 == variableId) {
            this.setPrimaryText((String)variable);
        } else if (960 == variableId) {
            this.setFooterText((String)variable);
        } else if (198 == variableId) {
            this.setSecondaryClickListener((View.OnClickListener)variable);
        } else if (356 == variableId) {
            this.setSecondaryText((String)variable);
        } else if (181 == variableId) {
            this.setIconRes((Integer)variable);
        } else if (1009 == variableId) {
            this.setCaptionText((String)variable);
        } else if (195 == variableId) {
            this.setBadgeText((String)variable);
        } else if (180 == variableId) {
            this.setTintRes((Integer)variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBadgeText(String secondLabel) {
        this.secondLabel = secondLabel;
    }

    /**
     * Bit 1; TRUE hides both buttons and shows loadingBar.
     */
    public void setPlaying(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the same lock the setters use means a concurrent setter call leaves its
        // bit set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean enabledFlag = this.enabledFlag;
        View.OnClickListener secondClickListener = this.secondClickListener;
        String subtitleText = this.subtitleText;
        View.OnClickListener firstClickListener = this.firstClickListener;
        String primaryText = this.primaryText;
        String footerText = this.footerText;
        View.OnClickListener thirdClickListener = this.thirdClickListener;
        String titleText = this.titleText;
        Integer secondColor = this.secondColor;
        String thirdLabel = this.thirdLabel;
        Integer firstColor = this.firstColor;
        boolean enabledDirty = (4097L & dirtyFlags) != 0L;
        // A null or unchanged flag yields false, so on a full refresh with no value set both
        // buttons are gone.
        boolean enabled = enabledDirty ? ViewDataBinding.safeUnbox(enabledFlag) : false;
        boolean secondClickListenerDirty = (4098L & dirtyFlags) != 0L;
        boolean subtitleTextDirty = (4100L & dirtyFlags) != 0L;
        boolean firstClickListenerDirty = (4104L & dirtyFlags) != 0L;
        boolean primaryTextDirty = (4112L & dirtyFlags) != 0L;
        // A null text counts as not empty, so the button stays visible; only "" hides it.
        boolean primaryTextEmpty = primaryTextDirty && primaryText != null ? primaryText.isEmpty() : false;
        boolean footerTextDirty = (4128L & dirtyFlags) != 0L;
        boolean thirdClickListenerDirty = (4160L & dirtyFlags) != 0L;
        boolean titleTextDirty = (4224L & dirtyFlags) != 0L;
        boolean secondColorDirty = (4352L & dirtyFlags) != 0L;
        // secondColor is used as a raw ARGB color, not a resource id; null unboxes to 0, which is
        // fully transparent.
        int secondaryTextColor = secondColorDirty ? ViewDataBinding.safeUnbox(secondColor) : 0;
        boolean thirdLabelDirty = (4608L & dirtyFlags) != 0L;
        boolean firstColorDirty = (6144L & dirtyFlags) != 0L;
        if (secondClickListenerDirty) {
            ViewBindings.setDebouncedClickListener(this.primaryButton, secondClickListener);
        }
        if (primaryTextDirty) {
            ViewBindings.setVisibleIf((View)this.primaryButton, (Boolean)(!primaryTextEmpty));
            TextBindingAdapter.setText((TextView)this.primaryButton, (CharSequence)primaryText);
        }
        // The background tint is applied only on API 21 and above; on older builds firstColor has
        // no effect.
        if (firstColorDirty && ViewDataBinding.getBuildSdkInt() >= 21) {
            MaterialButton materialButton = this.primaryButton;
            materialButton.setBackgroundTintList(ColorStateListUtils.toColorStateList(firstColor));
        }
        // Runs after the text block, so on a full refresh with the flag false the primary button
        // ends up gone even when it has text.
        if (enabledDirty) {
            ViewBindings.setGoneUnless((View)this.primaryButton, enabled);
            ViewBindings.setGoneUnless((View)this.secondaryButton, enabled);
            // Example: setPlaying(true) leaves both buttons gone and loadingBar visible, while
            // false does the reverse.
            ViewBindings.setVisibleIf((View)this.loadingBar, (Boolean)enabled);
        }
        if (thirdClickListenerDirty) {
            ViewBindings.setDebouncedClickListener(this.secondaryButton, thirdClickListener);
        }
        if (secondColorDirty) {
            MaterialButton materialButton = this.secondaryButton;
            materialButton.setTextColor(secondaryTextColor);
        }
        if (firstClickListenerDirty) {
            ViewBindings.setDebouncedClickListener(this.iconView, firstClickListener);
        }
        if (titleTextDirty) {
            // titleText is treated as an image URL for avatarImage, and the loader's other options
            // are left null.
            ViewBindings.loadImageFromUrl((ImageView)this.avatarImage, titleText, null, null, null, null, null);
        }
        if (subtitleTextDirty) {
            // subtitleText is treated as an image URL for bannerImage.
            ViewBindings.loadImageFromUrl((ImageView)this.bannerImage, subtitleText, null, null, null, null, null);
        }
        if (footerTextDirty) {
            // footerText is rendered as HTML in titleView.
            ViewBindings.setHtmlText(this.titleView, footerText);
        }
        if (thirdLabelDirty) {
            // thirdLabel is rendered as HTML in subtitleView.
            ViewBindings.setHtmlText(this.subtitleView, thirdLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass and after any setter that marks a bit.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 4096, which every mask in executeBindings tests.
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    /**
     * Bit 512; the value goes to subtitleView as HTML.
     */
    public void setCaptionText(String thirdLabel) {
        this.thirdLabel = thirdLabel;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(1009);
        super.requestRebind();
    }

    /**
     * Bit 32; the value goes to titleView as HTML.
     */
    public void setFooterText(String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(960);
        super.requestRebind();
    }

    /**
     * Bit 256; the value becomes secondaryButton's text color as a raw color int.
     */
    public void setIconRes(Integer secondColor) {
        this.secondColor = secondColor;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(181);
        super.requestRebind();
    }

    /**
     * Bit 2; the value is the debounced click listener on primaryButton.
     */
    public void setPrimaryClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(191);
        super.requestRebind();
    }

    /**
     * Bit 16; the value sets primaryButton's text and, when empty, hides the button.
     */
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(194);
        super.requestRebind();
    }

    /**
     * Bit 64; the value is the debounced click listener on secondaryButton.
     */
    public void setSecondaryClickListener(View.OnClickListener thirdClickListener) {
        this.thirdClickListener = thirdClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(198);
        super.requestRebind();
    }

    /**
     * Bit 128; the value is the URL loaded into avatarImage.
     */
    public void setSecondaryText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(356);
        super.requestRebind();
    }

    /**
     * Bit 8; the value is the debounced click listener on iconView.
     */
    public void setTertiaryClickListener(View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(556);
        super.requestRebind();
    }

    /**
     * Bit 4; the value is the URL loaded into bannerImage.
     */
    public void setTertiaryText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(357);
        super.requestRebind();
    }

    /**
     * Bit 2048; the value becomes primaryButton's background tint on API 21 and above.
     */
    public void setTintRes(Integer firstColor) {
        this.firstColor = firstColor;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        this.notifyPropertyChanged(180);
        super.requestRebind();
    }
}
