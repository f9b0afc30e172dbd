/*
 * Holds the bound values for a ConstraintLayout panel and pushes them into its views in a single
 * pass. Each setter stores its value, ORs its own bit into mDirtyFlags under the object lock,
 * notifies property listeners and requests a rebind. setVariable routes generated variable ids to
 * those setters. executeBindings later takes and clears all bits in one synchronized step and
 * updates only the views whose mask overlaps them, so several setter calls before a frame cost one
 * pass. Bit 65536 is the full-refresh bit, and bits above it are scratch bits that only the label
 * logic uses, on a local copy.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapter;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class PlayerControlsBinding
extends RewardDialogBaseBinding {
    private Boolean expandedFlag;
    private View.OnClickListener footerClickListener;
    private String headerText;
    private String hintText;
    private Integer iconMargin;
    private Integer iconSize;
    private String labelText;
    private String mainText;
    private View.OnClickListener primaryClickListener;
    private Integer primaryColor;
    private View.OnClickListener secondaryClickListener;
    private Boolean showBadgeFlag;
    private Boolean showDividerFlag;
    private Boolean showIconFlag;
    private String subText;
    private Integer tintColor;
    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_chevron is found by its resource id, in slot 12; the other bound views are found
     * through the tags that the constructor later resets.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per variable from 1 up to 32768, plus 65536 for a full refresh; scratch bits are
     * never stored here, because executeBindings sets them only on its local copy.
     */
    private long mDirtyFlags;
    /**
     * Slot 0 of the mapped array; executeBindings sets its background drawable.
     */
    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.iv_chevron, 12);
    }

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated hierarchy into a 13-slot array that the private
        // constructor casts into the base-class view fields.
        this(bindingComponent, view, PlayerControlsBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, view, 0, (TextView)bindings[6], (Group)bindings[11], (ImageView)bindings[5], (ImageView)bindings[2], (ImageView)bindings[12], (ProgressBar)bindings[7], (View)bindings[1], (TextView)bindings[3], (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[4], (View)bindings[9]);
        this.mDirtyFlags = -1L;
        // The tags were only needed by mapBindings to locate each bound view, so each one is reset
        // to null once the views are captured.
        this.titleView.setTag(null);
        this.contentGroup.setTag(null);
        this.iconView.setTag(null);
        this.closeIcon.setTag(null);
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        this.loadingBar.setTag(null);
        this.dividerView.setTag(null);
        this.amountText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.captionText.setTag(null);
        this.overlayView.setTag(null);
        // Links the root view to this binding object so it can be looked up from the view later.
        this.setRootTag(view);
        // Schedules the first pass with the full-refresh bit, so every view receives its initial
        // value even before any setter runs.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (93 == variableId) {
            this.setPlayClickListener((View.OnClickListener)variable);
        } else if (889 == variableId) {
            this.setLoading((Boolean)variable);
        } else if (364 == variableId) {
            this.setTextColor((Integer)variable);
        } else if (78 == variableId) {
            this.setTintColor((Integer)variable);
        } else if (500 == variableId) {
            this.setChevronVisible((Boolean)variable);
        } else if (846 == variableId) {
            this.setProgressVisible((Boolean)variable);
        } else if (746 == variableId) {
            this.setProgressValue((Integer)variable);
        } else if (899 == variableId) {
            this.setHighlighted((Boolean)variable);
        } else if (35 == variableId) {
            this.setTitle((String)variable);
        } else if (958 == variableId) {
            this.setDescription((String)variable);
        } else if (499 == variableId) {
            this.setChevronClickListener((View.OnClickListener)variable);
        } else if (95 == variableId) {
            this.setIconRes((Integer)variable);
        } else if (1009 == variableId) {
            this.setHint((String)variable);
        } else if (959 == variableId) {
            this.setBackgroundColorHex((String)variable);
        } else if (2 == variableId) {
            this.setShareClickListener((View.OnClickListener)variable);
        } else if (99 == variableId) {
            this.setSubtitle((String)variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 16384; executeBindings attaches this listener to iconView through the debounced click
     * helper.
     */
    public void setShareClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits together means a setter that runs during this pass leaves
        // its bit set for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copying the fields into locals keeps the whole pass on one consistent set of values even
        // if a setter runs on another thread meanwhile.
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        Boolean showIconFlag = this.showIconFlag;
        Integer primaryColor = this.primaryColor;
        Integer tintColor = this.tintColor;
        Boolean expandedFlag = this.expandedFlag;
        Boolean showDividerFlag = this.showDividerFlag;
        Integer iconMargin = this.iconMargin;
        Boolean showBadgeFlag = this.showBadgeFlag;
        String subText = this.subText;
        String labelText = this.labelText;
        View.OnClickListener footerClickListener = this.footerClickListener;
        Integer iconSize = this.iconSize;
        String mainText = this.mainText;
        String hintText = this.hintText;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        String headerText = this.headerText;
        // safeUnbox turns null into false, so with showIconFlag null the loading bar is shown; it
        // is hidden only by TRUE.
        boolean loadingBarVisible = (65538L & dirtyFlags) != 0L && !ViewDataBinding.safeUnbox(showIconFlag);
        Drawable background = null;
        Drawable closeIconDrawable = null;
        // primaryColor is used as a drawable resource id for closeIcon; a null unboxes to 0 and is
        // passed on as the id.
        if ((65540L & dirtyFlags) != 0L) {
            int closeIconRes = ViewDataBinding.safeUnbox(primaryColor);
            closeIconDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), closeIconRes);
        }
        // tintColor is likewise a drawable resource id, here for the root's background.
        if ((65544L & dirtyFlags) != 0L) {
            int backgroundRes = ViewDataBinding.safeUnbox(tintColor);
            background = ContextCompat.getDrawable(this.getRoot().getContext(), backgroundRes);
        }
        // The content group is visible unless expandedFlag is TRUE; this may be recomputed below
        // for the footer.
        boolean contentGroupVisible = (65552L & dirtyFlags) != 0L && !ViewDataBinding.safeUnbox(expandedFlag);
        boolean titleVisible = (65568L & dirtyFlags) != 0L && !ViewDataBinding.safeUnbox(showDividerFlag);
        // iconMargin becomes the loading bar's progress; the 0 is only a placeholder, because the
        // bar is updated under the same mask.
        int progress = (65600L & dirtyFlags) != 0L ? ViewDataBinding.safeUnbox(iconMargin) : 0;
        // 66064 is the full-refresh bit plus bit 512 (labelText) and bit 16 (expandedFlag), the
        // inputs of the label and footer logic.
        long labelDirty = 66064L & dirtyFlags;
        boolean labelTextNull = false;
        boolean labelTextEmpty = false;
        // Scratch bit 262144 marks a null label and 131072 a non-null one, so isEmpty is called
        // only on a non-null string.
        if (labelDirty != 0L) {
            labelTextNull = labelText == null;
            // the extra bits record which branch of the conditional expression has to be evaluated
            dirtyFlags = labelTextNull ? (262144L | dirtyFlags) : (131072L | dirtyFlags);
        }
        int titleColor;
        // iconSize is treated as a color resource id and resolved through ContextCompat.getColor
        // for the title's text color.
        if ((67584L & dirtyFlags) != 0L) {
            int titleColorRes = ViewDataBinding.safeUnbox(iconSize);
            titleColor = ContextCompat.getColor(this.getRoot().getContext(), titleColorRes);
        } else {
            titleColor = 0;
        }
        // hintText must be a string that Color.parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB", whenever bit 8192 or the full-refresh bit is set; otherwise that call
        // throws.
        int subtitleColor = (73728L & dirtyFlags) != 0L ? Color.parseColor(hintText) : 0;
        if ((131072L & dirtyFlags) != 0L) {
            if (labelText != null) {
                labelTextEmpty = labelText.isEmpty();
            }
        } else {
            labelTextEmpty = false;
        }
        // The label is blank when it is null or empty: null gives true, "" gives true, and "x"
        // gives false.
        boolean labelBlank = (66064L & dirtyFlags) != 0L ? (labelTextNull ? true : labelTextEmpty) : false;
        if ((66064L & dirtyFlags) != 0L) {
            // Scratch bit 1048576 marks a blank label and 524288 a non-blank one.
            dirtyFlags = labelBlank ? (1048576L | dirtyFlags) : (524288L | dirtyFlags);
        }
        // For a non-blank label, the content-group flag is recomputed here because the earlier
        // 65552 check misses a pass where only bit 512 is dirty. Example: setDescription("x")
        // alone with expandedFlag false gives false above and true here.
        if ((524288L & dirtyFlags) != 0L) {
            contentGroupVisible = !ViewDataBinding.safeUnbox(expandedFlag);
        }
        // The footer shows when the label is blank or the content group is visible: label "x" with
        // expandedFlag TRUE hides it, and label "" shows it.
        boolean footerVisible = (dirtyFlags & 66064L) != 0L ? labelBlank || contentGroupVisible : false;
        if ((67584L & dirtyFlags) != 0L) {
            TextView textView = this.titleView;
            textView.setTextColor(titleColor);
        }
        // headerText, set through setSubtitle, becomes the titleView text.
        if ((98304L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.titleView, (CharSequence)headerText);
        }
        // The listener from setPlayClickListener goes on titleView.
        if ((65537L & dirtyFlags) != 0L) {
            ViewBindings.setDebouncedClickListener(this.titleView, primaryClickListener);
        }
        if ((65568L & dirtyFlags) != 0L) {
            // titleView is gone when showDividerFlag is TRUE and visible otherwise, including when
            // it is null.
            ViewBindings.setGoneUnless(this.titleView, titleVisible);
        }
        if ((65552L & dirtyFlags) != 0L) {
            ViewBindings.setGoneUnless(this.contentGroup, contentGroupVisible);
        }
        if ((81920L & dirtyFlags) != 0L) {
            ViewBindings.setDebouncedClickListener(this.iconView, secondaryClickListener);
        }
        if ((65540L & dirtyFlags) != 0L) {
            DrawableBindingAdapter.setImageDrawable(this.closeIcon, closeIconDrawable);
        }
        if ((65544L & dirtyFlags) != 0L) {
            ConstraintLayout constraintLayout = this.mRoot;
            DrawableBindingAdapters.setBackground(constraintLayout, background);
        }
        if ((65600L & dirtyFlags) != 0L) {
            ProgressBar progressBar = this.loadingBar;
            progressBar.setProgress(progress);
        }
        if ((65538L & dirtyFlags) != 0L) {
            ViewBindings.setGoneUnless(this.loadingBar, loadingBarVisible);
        }
        if ((65664L & dirtyFlags) != 0L) {
            // Unlike setGoneUnless, setVisibleIf receives the boxed Boolean as it is, without
            // safeUnbox.
            ViewBindings.setVisibleIf(this.dividerView, showBadgeFlag);
        }
        if ((65792L & dirtyFlags) != 0L) {
            // subText, set through setTitle, is rendered as HTML in amountText.
            ViewBindings.setHtmlText(this.amountText, subText);
        }
        if ((73728L & dirtyFlags) != 0L) {
            TextView textView = this.subtitleText;
            textView.setTextColor(subtitleColor);
        }
        // subtitleText shows labelText as HTML and stays visible only while that label is blank.
        if ((66048L & dirtyFlags) != 0L) {
            ViewBindings.setHtmlText(this.subtitleText, labelText);
            ViewBindings.setGoneUnless(this.subtitleText, labelBlank);
        }
        if ((dirtyFlags & 66064L) != 0L) {
            ViewBindings.setGoneUnless(this.footerText, footerVisible);
        }
        if ((69632L & dirtyFlags) != 0L) {
            // mainText, set through setHint, becomes the captionText text.
            TextBindingAdapter.setText(this.captionText, (CharSequence)mainText);
        }
        if ((66560L & dirtyFlags) != 0L) {
            // The listener from setChevronClickListener goes on overlayView.
            ViewBindings.setDebouncedClickListener(this.overlayView, footerClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536L;
        }
        this.requestRebind();
    }

    /**
     * Bit 256; the value drives amountText as HTML, not a title view.
     */
    public void setTitle(String subText) {
        this.subText = subText;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Bit 8; the value is used as the drawable resource id for the root background.
     */
    public void setTintColor(Integer tintColor) {
        this.tintColor = tintColor;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Bit 1; the value is the click listener for titleView.
     */
    public void setPlayClickListener(View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Bit 2048; the value is read as a color resource id for titleView's text color.
     */
    public void setIconRes(Integer iconSize) {
        this.iconSize = iconSize;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        this.notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Bit 32768; the value becomes titleView's text.
     */
    public void setSubtitle(String headerText) {
        this.headerText = headerText;
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }
        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Bit 4; the value is read as the drawable resource id for closeIcon.
     */
    public void setTextColor(Integer primaryColor) {
        this.primaryColor = primaryColor;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(364);
        super.requestRebind();
    }

    /**
     * Bit 1024; the value is the click listener for overlayView.
     */
    public void setChevronClickListener(View.OnClickListener footerClickListener) {
        this.footerClickListener = footerClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(499);
        super.requestRebind();
    }

    /**
     * Bit 16; TRUE hides contentGroup and can also hide footerText when the label is not blank.
     */
    public void setChevronVisible(Boolean expandedFlag) {
        this.expandedFlag = expandedFlag;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(500);
        super.requestRebind();
    }

    /**
     * Bit 64; the value is written to loadingBar's progress.
     */
    public void setProgressValue(Integer iconMargin) {
        this.iconMargin = iconMargin;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(746);
        super.requestRebind();
    }

    /**
     * Bit 32; TRUE hides titleView.
     */
    public void setProgressVisible(Boolean showDividerFlag) {
        this.showDividerFlag = showDividerFlag;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(846);
        super.requestRebind();
    }

    /**
     * Bit 2; TRUE hides loadingBar.
     */
    public void setLoading(Boolean showIconFlag) {
        this.showIconFlag = showIconFlag;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(889);
        super.requestRebind();
    }

    /**
     * Bit 128; the value controls dividerView through setVisibleIf.
     */
    public void setHighlighted(Boolean showBadgeFlag) {
        this.showBadgeFlag = showBadgeFlag;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(899);
        super.requestRebind();
    }

    /**
     * Bit 512; the value feeds subtitleText and, through the blank check, the visibility of both
     * subtitleText and footerText.
     */
    public void setDescription(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(958);
        super.requestRebind();
    }

    /**
     * Bit 8192; the value is parsed with Color.parseColor into subtitleText's text color.
     */
    public void setBackgroundColorHex(String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        this.notifyPropertyChanged(959);
        super.requestRebind();
    }

    /**
     * Bit 4096; the value becomes captionText's text.
     */
    public void setHint(String mainText) {
        this.mainText = mainText;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        this.notifyPropertyChanged(1009);
        super.requestRebind();
    }
}
