/*
 * Pushes eleven variables into a button, an icon, a progress bar and several text views held in a
 * frame layout. Most setters store a parent field, mark their own bit in dirtyFlags under the
 * lock, notify their variable ID and request a rebind. executeBindings then takes and clears the
 * flags, derives null checks and an unboxed progress value, and writes each view whose mask,
 * combined with the 0x800 all flag, is set. Three layout views without binding tags are located
 * through viewIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;
import adapters.ColorStateListUtils;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class PromptHudBinding extends LottieCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final FrameLayout rootView;
    /**
     * Bits: 0x2 setImageUrl, 0x4 setSubtext, 0x8 setProgress, 0x10 setTitle, 0x20 setLabel, 0x40
     * setClickListener, 0x80 setTintColor, 0x100 setPromptText, 0x200 setSecondaryClickListener,
     * 0x400 setContentDescription, 0x800 all. Starts at -1 so a pass is pending until
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PromptHudBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the tagged views, and the three id-mapped views at 9, 10
        // and 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for unknown IDs; a value of the wrong type throws ClassCastException at
        // the cast.
        if (227 == variableId) {
            this.setNote((String) value);
        } else if (1011 == variableId) {
            this.setImageUrl((String) value);
        } else if (752 == variableId) {
            this.setSubtext((String) value);
        } else if (746 == variableId) {
            this.setProgress((Integer) value);
        } else if (363 == variableId) {
            this.setTitle((String) value);
        } else if (258 == variableId) {
            this.setLabel((String) value);
        } else if (566 == variableId) {
            this.setClickListener((OnClickListener) value);
        } else if (179 == variableId) {
            this.setTintColor((Integer) value);
        } else if (956 == variableId) {
            this.setPromptText((String) value);
        } else if (571 == variableId) {
            this.setSecondaryClickListener((OnClickListener) value);
        } else {
            if (193 != variableId) {
                return false;
            }
            this.setContentDescription((String) value);
        }
        return true;
    }

    public void setTintColor(@Nullable Integer tintColor) {
        this.badgeCount = tintColor;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(179);
        super.requestRebind();

    }

    public void setContentDescription(@Nullable String contentDescription) {
        this.detailText = contentDescription;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(193);
        super.requestRebind();
    }

    public void setLabel(@Nullable String label) {
        this.title = label;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(258);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.subtitle = title;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(363);
        super.requestRebind();
    }

    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.primaryClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(566);
        super.requestRebind();
    }

    public void setSecondaryClickListener(@Nullable OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(571);
        super.requestRebind();
    }

    public void setProgress(@Nullable Integer progress) {
        this.progress = progress;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(746);
        super.requestRebind();
    }

    public void setSubtext(@Nullable String subtext) {
        this.hint = subtext;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(752);
        super.requestRebind();
    }

    public void setPromptText(@Nullable String promptText) {
        this.buttonText = promptText;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(956);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.message = imageUrl;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1011);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing in one locked step lets a setter that runs during this pass mark
        // its bit again for the next pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = this.message;
        String subtext = this.hint;
        Integer progress = this.progress;
        String title = this.subtitle;
        String label = this.title;
        OnClickListener clickListener = this.primaryClickListener;
        Integer tintColor = this.badgeCount;
        String promptText = this.buttonText;
        OnClickListener secondaryClickListener = this.secondaryClickListener;
        String contentDescription = this.detailText;
        long imageUrlDirty = dirtyFlags & 0x802L;
        boolean subtextIsNull = false;
        long subtextDirty = dirtyFlags & 0x804L;
        // subtextIsNull is true only when subtext is dirty and null. It then drives both
        // progressBar and subtitleView through setGoneUnless, so the two views switch together.
        if (subtextDirty != 0L && subtext == null) {
            subtextIsNull = true;
        }
        long progressDirty = dirtyFlags & 0x808L;
        // safeUnbox turns a null progress into 0, so clearing progress resets the bar instead of
        // failing on unboxing. For example, null gives setProgress(0) and 40 gives 40.
        int progressValue = progressDirty != 0L ? ViewDataBinding.safeUnbox(progress) : 0;
        long titleDirty = dirtyFlags & 0x810L;
        long labelDirty = dirtyFlags & 0x820L;
        boolean labelIsNull = false;
        if (labelDirty != 0L) {
            // Same pattern for label: labelIsNull feeds titleView's setGoneUnless alongside its
            // HTML text.
            labelIsNull = label == null;
        }
        long clickListenerDirty = dirtyFlags & 0x840L;
        long tintColorDirty = dirtyFlags & 0x880L;
        long promptTextDirty = dirtyFlags & 0x900L;
        long secondaryClickListenerDirty = dirtyFlags & 0xa00L;
        // Each mask combines one setter's bit with 0x800. After setPromptText alone, 0x100 & 0x900
        // is 0x100 and every other mask is zero, so only detailView is rewritten.
        long contentDescriptionDirty = dirtyFlags & 0xc00L;
        if (contentDescriptionDirty != 0L) {
            // retryButton receives contentDescription as text, tintColor as background tint, and
            // clickListener, each under its own bit, so changing one leaves the others untouched.
            TextBindingAdapter.setText(this.retryButton, contentDescription);
        }
        // setBackgroundTintList needs API 21, so older devices skip the tint.
        if (tintColorDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.retryButton.setBackgroundTintList(ColorStateListUtils.fromColor(tintColor));
        }
        if (clickListenerDirty != 0L) {
            ViewBindings.setDebouncedClickListener(this.retryButton, clickListener);
        }
        if (titleDirty != 0L) {
            // The value from setTitle is loaded into iconView; the helper's remaining arguments
            // are fixed nulls.
            ViewBindings.loadImageFromUrl(this.iconView, title, null, null, null, null, null);
        }
        if (progressDirty != 0L) {
            this.progressBar.setProgress(progressValue);
        }
        if (subtextDirty != 0L) {
            ViewBindings.setGoneUnless(this.progressBar, subtextIsNull);
            ViewBindings.setHtmlText(this.subtitleView, subtext);
            ViewBindings.setGoneUnless(this.subtitleView, subtextIsNull);
        }
        if (labelDirty != 0L) {
            ViewBindings.setHtmlText(this.titleView, label);
            ViewBindings.setGoneUnless(this.titleView, labelIsNull);
        }
        if (promptTextDirty != 0L) {
            ViewBindings.setHtmlText(this.detailView, promptText);
        }
        if (imageUrlDirty != 0L) {
            ViewBindings.setHtmlText(this.footerView, imageUrl);
        }
        if (secondaryClickListenerDirty != 0L) {
            // secondaryClickListener goes only on footnoteView and is separate from retryButton's
            // listener.
            ViewBindings.setDebouncedClickListener(this.footnoteView, secondaryClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every mask includes 0x800.
            dirtyFlags = 0x800L;
        }
        this.requestRebind();
    }

    static {
        // These three views carry no binding tag, so mapBindings finds them by id and stores them
        // at indices 9, 10 and 11. They go to the parent but are not passed to setTag(null) below.
        viewIds = new SparseIntArray();
        viewIds.put(com.pribenia.app.R.id.cv_root, 9);
        viewIds.put(com.pribenia.app.R.id.lav_rings, 10);
        viewIds.put(com.pribenia.app.R.id.lav_prompt, 11);
    }

    private PromptHudBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root,
                0, (Button) bindings[7], (MaterialCardView) bindings[9], (ImageView) bindings[2], (ClickInterceptLottieAnimationView) bindings[11], (ClickInterceptLottieAnimationView) bindings[10], (ProgressBar) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[8]);

        // Clears the binding tags mapBindings used to find these views.
        this.retryButton.setTag(null);
        this.iconView.setTag(null);

        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        this.footnoteView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass writes every bound view from the current fields.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public void setNote(@Nullable String footnote) {
        this.footnote = footnote;
    }
}
