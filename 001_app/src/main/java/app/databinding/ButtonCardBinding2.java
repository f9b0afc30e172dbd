/*
 * Binds eight values of a card layout that has an action button, a loading bar, three image views
 * loaded from URL strings and two HTML text views. Each setter stores its value in this class's
 * own fields, sets one dirty bit, notifies observers and requests a rebind. executeBindings takes
 * and clears the mask, derives extra bits for null and blank checks, and touches only the views
 * whose source bits or the full-refresh bit 0x100 are set. The checked flag picks the card's
 * bottom margin, and blank subtitle or description strings feed setGoneUnless for their images,
 * with a blank description also setting the primary text's start margin.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;

import adapters.DrawableBindingAdapters;
import app.ui.binding.ViewBindings;

public class ButtonCardBinding2 extends CardContentBinding {
    /**
     * These backing values live in this class rather than in the superclass, and only
     * executeBindings reads them.
     */
    private Boolean checked;
    private Boolean visible;
    private String description;
    private String subtitle;
    private String title;
    private String caption;
    private String label;
    private View.OnClickListener clickListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits are 0x1 label, 0x2 title, 0x4 checked, 0x8 caption, 0x10 visible, 0x20
     * subtitle, 0x40 click listener and 0x80 description, plus 0x100 for a full refresh. Bits from
     * 0x200 upward are only derived inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ButtonCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the eight tagged views that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (981 == variableId) {
            setLabel((String) variable);
        } else if (777 == variableId) {
            setTitle((String) variable);
        } else if (411 == variableId) {
            setChecked((Boolean) variable);
        } else if (976 == variableId) {
            setCaption((String) variable);
        } else if (415 == variableId) {
            setVisible((Boolean) variable);
        } else if (702 == variableId) {
            setSubtitle((String) variable);
        } else if (185 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (696 == variableId) {
            setDescription((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(696);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(702);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(777);
        super.requestRebind();
    }

    public void setCaption(@Nullable String caption) {
        this.caption = caption;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(976);
        super.requestRebind();
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(981);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets the mask atomically, so setters that run after this point start
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String mLabel = label;
        String mTitle = title;
        Boolean mChecked = checked;
        String mCaption = caption;
        Boolean mVisible = visible;
        String mSubtitle = subtitle;
        View.OnClickListener mClickListener = clickListener;
        String mDescription = description;

        // descriptionIsBlank defaults to true so that a null description counts as blank;
        // descriptionBlankFlag stays false unless the description bits are set.
        boolean descriptionIsBlank = true;
        boolean descriptionBlankFlag = false;

        // With bits 0x104 set, a null Boolean unboxes to false. Checked picks margin_none and
        // unchecked picks margin_small_header, read from the card's resources and later applied as
        // the card's bottom margin; 0x1000 and 0x800 record which branch was taken.
        long checkedFlags = dirtyFlags & 0x104L;
        float cardMargin;
        if (checkedFlags != 0) {
            int checkedBoolean;
            if (ViewDataBinding.safeUnbox(mChecked)) {
                checkedBoolean = 1;
            } else {
                checkedBoolean = 0;
            }
            if (checkedFlags != 0) {
                dirtyFlags |= checkedBoolean != 0 ? 0x1000L : 0x800L;
            }
            Resources resources;
            int marginRes;
            if (checkedBoolean != 0) {
                resources = this.cardView.getResources();
                marginRes = R.dimen.margin_none;
            } else {
                resources = this.cardView.getResources();
                marginRes = R.dimen.margin_small_header;
            }
            cardMargin = resources.getDimension(marginRes);
        } else {
            cardMargin = 0.0F;
        }

        boolean notVisible;
        // notVisible is true only when the visible bits are set and the value is false or null.
        if ((dirtyFlags & 0x110L) != 0 && !ViewDataBinding.safeUnbox(mVisible)) {
            notVisible = true;
        } else {
            notVisible = false;
        }

        // Records the subtitle's nullness as a derived bit: 0x400 for null and 0x200 for non-null.
        long subtitleFlags = dirtyFlags & 0x120L;
        int subtitleIsNull;
        if (subtitleFlags != 0) {
            subtitleIsNull = (mSubtitle == null) ? 1 : 0;
            if (subtitleFlags != 0) {
                if (subtitleIsNull != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            subtitleIsNull = 0;
        }

        // Records the description's nullness the same way: 0x10000 for null and 0x8000 for
        // non-null.
        long descriptionFlags = dirtyFlags & 0x180L;
        int descriptionIsNull;
        if (descriptionFlags != 0) {
            descriptionIsNull = (mDescription == null) ? 1 : 0;
            if (descriptionFlags != 0) {
                if (descriptionIsNull != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            descriptionIsNull = 0;
        }

        // isEmpty is tested only on the non-null branches, so it is never called on a null string.
        boolean subtitleIsBlank = (dirtyFlags & 0x200L) != 0 && mSubtitle != null ? mSubtitle.isEmpty() : false;
        boolean descriptionIsEmpty = (dirtyFlags & 0x8000L) != 0 && mDescription != null ? mDescription.isEmpty() : false;

        // A dirty null subtitle is then forced to blank, so blank means null or empty. With the
        // subtitle bits clear the value is reset to false, but it is then never applied because
        // the subtitle views are skipped.
        if ((dirtyFlags & 0x120L) != 0) {
            if (subtitleIsNull != 0) {
                subtitleIsBlank = true;
            }
        } else {
            subtitleIsBlank = false;
        }

        long descriptionMarginFlags = dirtyFlags & 0x180L;
        float descriptionMargin;
        // Example: description "" is non-null and empty, so blank is true, 0x4000 is added and
        // margin_none is used; description "img" gives blank false and margin_xsmall.
        if (descriptionMarginFlags != 0) {
            if (descriptionIsNull == 0) {
                descriptionIsBlank = descriptionIsEmpty;
            }
            if (descriptionMarginFlags != 0) {
                dirtyFlags |= descriptionIsBlank ? 0x4000L : 0x2000L;
            }
            descriptionMargin = this.primaryTextView.getResources()
                    .getDimension(descriptionIsBlank ? R.dimen.margin_none : R.dimen.margin_xsmall);
            descriptionBlankFlag = descriptionIsBlank;
        } else {
            descriptionMargin = 0.0F;
        }

        // One notVisible value drives both actionButton and loadingBar, each through a different
        // helper.
        if ((dirtyFlags & 0x110L) != 0) {
            ViewBindings.setVisibleIf(this.actionButton, notVisible);
            ViewBindings.setGoneUnless(this.loadingBar, notVisible);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindings.setDebouncedClickListener(this.actionButton, mClickListener);
        }
        // The description is used in two ways. Its blankness goes to setGoneUnless on leadingImage
        // and sets the primary text's start margin, and the string itself is loaded as an image
        // URL into leadingImage.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindings.setGoneUnless(this.leadingImage, descriptionBlankFlag);
            ViewBindings.loadImageFromUrl(this.leadingImage, mDescription, null, null, null, null, null);
            DrawableBindingAdapters.setStartMargin(this.primaryTextView, descriptionMargin);
        }
        // The subtitle works the same way for trailingImage: its blankness goes to setGoneUnless
        // and its value is loaded as the image URL.
        if ((dirtyFlags & 0x120L) != 0) {
            ViewBindings.setGoneUnless(this.trailingImage, subtitleIsBlank);
            ViewBindings.loadImageFromUrl(this.trailingImage, mSubtitle, null, null, null, null, null);
        }
        // The caption string is loaded as the image URL of accentImage.
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindings.loadImageFromUrl(this.accentImage, mCaption, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindings.setBottomMargin(this.cardView, cardMargin);
        }
        // The title and the label are both rendered as HTML, into primaryTextView and
        // secondaryTextView respectively.
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindings.setHtmlText(this.primaryTextView, mTitle);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            ViewBindings.setHtmlText(this.secondaryTextView, mLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Index 0 is the card, 6 the button, 7 the progress bar, 1, 3 and 4 the images, and 5 and 2
     * the text views. Their mapping tags are cleared, root is linked to this binding, and a full
     * bind is scheduled.
     */
    private ButtonCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (ShapeableImageView) bindings[3]
                , (ShapeableImageView) bindings[4]
                , (ShapeableImageView) bindings[1]
                , (MaterialCardView) bindings[0]
                , (ProgressBar) bindings[7]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[2]);
        this.actionButton.setTag(null);
        this.leadingImage.setTag(null);
        this.trailingImage.setTag(null);
        this.accentImage.setTag(null);
        this.cardView.setTag(null);
        this.loadingBar.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
