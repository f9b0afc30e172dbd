/*
 * Binds a progress card: header, subtitle, body and footer text, a click listener, a progress
 * value and an expanded flag. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose mask matches. Bit 256, set by invalidateAll, is in every mask, so the pass after
 * construction writes every view. Two values feed derived state: the expanded flag picks the
 * background drawable, and a null or empty footer hides a view group.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.CustomProgressBar;
import com.pribenia.app.ktextensions.ContextResourcesKt;

import app.ui.binding.ViewBindings;

public class ProgressCardBindingImpl extends ProgressCardBinding3 {
    private Boolean loading;
    private Integer progress;
    private String iconUrl;
    private View.OnClickListener clickListener;
    private Integer maxProgress;
    private String badgeText;
    private String title;
    private String subtitle;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedNone = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 256 before any
     * pass runs. Bits: 1 progress, 2 listener, 4 expanded, 8 header, 16 subtitle, 64 body, 128
     * footer, 256 full refresh.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final Group contentGroup;

    @NonNull
    private final View clickTarget;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The chevron image is found by its id and placed in slot 8 of the nine-slot array.
        sparseIntArray.put(R.id.iv_chevron, 8);
    }

    public ProgressCardBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedNone, viewIdMap));
    }

    /**
     * The header text is kept in title and written as HTML into actionView.
     */
    public void setHeaderText(@Nullable String headerText) {
        this.title = headerText;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    /**
     * The body text is kept in badgeText and written as HTML into badgeView.
     */
    public void setBodyText(@Nullable String bodyText) {
        this.badgeText = bodyText;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    /**
     * The flag is kept in the field named loading, which executeBindings reads as the expanded
     * value.
     */
    public void setExpanded(@Nullable Boolean expanded) {
        this.loading = expanded;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    /**
     * The value is kept in progress and becomes the bar's current progress through setProgress.
     */
    public void setProgressMax(@Nullable Integer progressMax) {
        this.progress = progressMax;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }

    /**
     * The footer text is kept in iconUrl. It both fills subtitleView and decides whether
     * contentGroup is hidden.
     */
    public void setFooterText(@Nullable String footerText) {
        this.iconUrl = footerText;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(756);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(999);
        super.requestRebind();
    }

    /**
     * The subtitle text is kept in subtitle and written as HTML into titleView.
     */
    public void setSubtitleText(@Nullable String subtitleText) {
        this.subtitle = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(1002);
        super.requestRebind();
    }

    public void setProgressValue(@Nullable Integer progressValue) {
        this.maxProgress = progressValue;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // marks its bit for the next pass.
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer progressMax = this.progress;
        View.OnClickListener clickListener = this.clickListener;
        Boolean expanded = this.loading;
        String headerText = this.title;
        String subtitleText = this.subtitle;
        Drawable backgroundDrawable = null;
        String bodyText = this.badgeText;
        String footerText = this.iconUrl;
        int progressValue = 0;
        // Mask 257 is bit 1 or 256. safeUnbox turns a null progress into 0.
        if ((dirtyFlagsCopy & 257L) != 0) {
            progressValue = ViewDataBinding.safeUnbox(progressMax);
        }
        boolean expandedValue = false;
        // Mask 260 is bit 4 or 256. A null flag unboxes to false and so selects the plain
        // background.
        if ((dirtyFlagsCopy & 260L) != 0) {
            expandedValue = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlagsCopy & 260L) != 0) {
                if (expandedValue) {
                    dirtyFlagsCopy |= 1024L;
                } else {
                    dirtyFlagsCopy |= 512L;
                }
            }
            Context context;
            int backgroundRes;
            if (expandedValue) {
                context = getRoot().getContext();
                backgroundRes = R.drawable.bg_card_primary_color_bottom_rounded_8;
            } else {
                context = getRoot().getContext();
                backgroundRes = R.drawable.bg_primary_background_rect;
            }
            // Example: true loads bg_card_primary_color_bottom_rounded_8, while false or null
            // loads bg_primary_background_rect. The background step below applies the result to
            // the root layout.
            backgroundDrawable = ContextCompat.getDrawable(context, backgroundRes);
        }
        boolean footerEmpty = false;
        // Mask 384 is bit 128 or 256. Bit 4096 marks a null footer and 2048 a non-null one, and
        // only the non-null branch goes on to test for an empty string.
        if ((dirtyFlagsCopy & 384L) != 0) {
            footerEmpty = footerText == null;
            if ((dirtyFlagsCopy & 384L) != 0) {
                if (footerEmpty) {
                    dirtyFlagsCopy |= 4096L;
                } else {
                    dirtyFlagsCopy |= 2048L;
                }
            }
        }
        boolean footerEmptyVisible = false;
        if ((dirtyFlagsCopy & 2048L) != 0 && footerText != null) {
            footerEmptyVisible = footerText.isEmpty();
        }
        boolean footerVisible = false;
        // Example: a null footer gives true, "" gives true through the isEmpty test, and "Done"
        // gives false. The result is used as the gone flag for contentGroup.
        if ((dirtyFlagsCopy & 384L) != 0) {
            footerVisible = footerEmpty || footerEmptyVisible;
        }
        if ((dirtyFlagsCopy & 260L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
        }
        if ((dirtyFlagsCopy & 384L) != 0) {
            ViewBindings.setGone(this.contentGroup, footerVisible);
            // The footer string is written into subtitleView even when the group above is hidden.
            ViewBindings.setHtmlText(this.subtitleView, footerText);
        }
        if ((dirtyFlagsCopy & 258L) != 0) {
            // Mask 258 is bit 2 or 256. The listener, null included, is handed to the debounced
            // helper for clickTarget.
            ViewBindings.setDebouncedClickListener(this.clickTarget, clickListener);
        }
        if ((dirtyFlagsCopy & 256L) != 0) {
            // Only a full refresh recolors the bar. The color comes from the appColorPrimary theme
            // attribute, resolved against the root view's context.
            this.progressBar.setProgressColor(ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), R.attr.appColorPrimary));
        }
        if ((dirtyFlagsCopy & 257L) != 0) {
            this.progressBar.setProgress(progressValue);
        }
        // Each text is paired with bit 256: 320 is the body into badgeView, 272 the subtitle into
        // titleView, and 264 the header into actionView.
        if ((dirtyFlagsCopy & 320L) != 0) {
            ViewBindings.setHtmlText(this.badgeView, bodyText);
        }
        if ((dirtyFlagsCopy & 272L) != 0) {
            ViewBindings.setHtmlText(this.titleView, subtitleText);
        }
        if ((dirtyFlagsCopy & 264L) != 0) {
            ViewBindings.setHtmlText(this.actionView, headerText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit. Every mask includes it, so the next pass rewrites
            // every view whichever setters ran.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Slots 1 to 5 and 8 go to the parent's views, and slots 0, 6 and 7 go to local fields. Each
     * bound view has its tag cleared, setRootTag links this binding to its root view, and
     * invalidateAll schedules the first full pass.
     */
    private ProgressCardBindingImpl(@NonNull DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[8], (CustomProgressBar) bindings[4],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentGroup = (Group) bindings[6];
        this.contentGroup.setTag(null);
        this.clickTarget = (View) bindings[7];
        this.clickTarget.setTag(null);
        this.progressBar.setTag(null);
        this.badgeView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Each id matches the one its setter passes to notifyPropertyChanged, and 748 maps to
        // setProgressValue. Unknown ids return false, so the caller learns the variable is not
        // part of this layout.
        if (753 == variableId) {
            setProgressMax((Integer) value);
        } else if (999 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (411 == variableId) {
            setExpanded((Boolean) value);
        } else if (313 == variableId) {
            setHeaderText((String) value);
        } else if (1002 == variableId) {
            setSubtitleText((String) value);
        } else if (748 == variableId) {
            setProgressValue((Integer) value);
        } else if (373 == variableId) {
            setBodyText((String) value);
        } else if (756 == variableId) {
            setFooterText((String) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The parent was given a field count of 0, so there is no observed field whose change needs
     * handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int localViewId) {
        return false;
    }
}
