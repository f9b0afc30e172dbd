/*
 * Binds a live card layout of fourteen views to thirteen variables. Each setter stores its value
 * in one field, most of them inherited, whose name often differs from the setter's: setSubtitle
 * fills badge, setPrice fills subtitle and setTagText fills caption. The setter then sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits and
 * derives null and empty tests for badge, caption and subtitle. It also works out the card's
 * bottom margin and the title's bottom padding, then writes only the views whose masks match.
 * setVariable routes framework calls to the setters by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ViewBindings;

public class LiveCardBinding extends ActionCardBinding7 {
    /**
     * Both fields belong to this class: badge receives setSubtitle's value and imageUrl receives
     * setImageUrl's.
     */
    private String imageUrl;
    private String badge;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by resource id and placed at array slots 11, 12 and 13.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.view_live_dot, 11);
        sViewsWithIds.put(com.pribenia.app.R.id.tv_live_tag, 12);
        sViewsWithIds.put(com.pribenia.app.R.id.view_horizontal_divider, 13);
    }

    private final MaterialCardView mCardView;
    /**
     * Bits 1 to 4096 are the thirteen setters in setVariable order, and 8192 is everything. Bits
     * from 16384 up record branch results inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LiveCardBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean processed = true;

        if (415 == variableId) {
            setVisible((Boolean) value);
        } else if (1001 == variableId) {
            setTitle((String) value);
        } else if (345 == variableId) {
            setActionText((String) value);
        } else if (9 == variableId) {
            setDescription((String) value);
        } else if (702 == variableId) {
            setSubtitle((String) value);
        } else if (739 == variableId) {
            setPrice((String) value);
        } else if (411 == variableId) {
            setLiveVisible((Boolean) value);
        } else if (779 == variableId) {
            setLiveLabel((String) value);
        } else if (960 == variableId) {
            setName((String) value);
        } else if (10 == variableId) {
            setButtonClickListener((View.OnClickListener) value);
        } else if (713 == variableId) {
            setCardClickListener((View.OnClickListener) value);
        } else if (1009 == variableId) {
            setImageUrl((String) value);
        } else if (696 == variableId) {
            setTagText((String) value);
        } else {
            processed = false;
        }

        return processed;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8192 is part of every view mask in executeBindings, so this alone rebinds all
            // views.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int dirtyFlags, Object unused, int variableId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    public void setVisible(Boolean visible) {
        // Stored as selected; executeBindings negates it to drive the action button and loading
        // indicator.
        this.selected = visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(415);
        requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1001);
        requestRebind();
    }

    public void setActionText(String actionText) {
        this.label = actionText;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(345);
        requestRebind();
    }

    public void setDescription(String description) {
        this.footer = description;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public void setSubtitle(String subtitle) {
        // Fills the private badge field, which supplies avatarView's image URL and visibility.
        this.badge = subtitle;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(702);
        requestRebind();
    }

    public void setPrice(String price) {
        // Fills the inherited subtitle field, which is shown as HTML text in badgeView.
        this.subtitle = price;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(739);
        requestRebind();
    }

    public void setLiveVisible(Boolean liveVisible) {
        // Fills enabled, which selects the card's bottom margin.
        this.enabled = liveVisible;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(411);
        requestRebind();
    }

    public void setLiveLabel(String liveLabel) {
        this.hint = liveLabel;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(779);
        requestRebind();
    }

    public void setName(String name) {
        // Fills iconUrl, which is written as HTML text into detailView rather than loaded as an
        // image.
        this.iconUrl = name;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(960);
        requestRebind();
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        this.primaryClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    public void setCardClickListener(View.OnClickListener listener) {
        this.secondaryClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(713);
        requestRebind();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(1009);
        requestRebind();
    }

    public void setTagText(String tagText) {
        // Fills caption, which is loaded into thumbnailView and also takes part in deciding the
        // title's padding.
        this.caption = tagText;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(696);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so a setter called during this pass sets a
        // new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        String title = this.title;
        String label = this.label;
        String footer = this.footer;
        String badge = this.badge;
        String subtitle = this.subtitle;
        Boolean enabled = this.enabled;
        String hint = this.hint;
        String iconUrl = this.iconUrl;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        String imageUrl = this.imageUrl;
        String caption = this.caption;
        boolean noIconPadding = false;

        boolean notSelected;
        // notSelected is true when selected is false or null; e.g. selected true gives false. The
        // result goes to the action button's visibility and enabled state and to the loading
        // indicator.
        if ((dirtyFlags & 8193L) != 0L && !ViewDataBinding.safeUnbox(selected)) {
            notSelected = true;
        } else {
            notSelected = false;
        }

        // The extra flag bits record which branch each null / empty check took
        int badgeIsNull;
        // The badge null test runs when badge or everything is dirty. It is repeated further down
        // when the caption-empty bit is set.
        if ((dirtyFlags & 8208L) != 0L) {
            badgeIsNull = (badge == null) ? 1 : 0;
            if ((dirtyFlags & 33562640L) != 0L) {
                if (badgeIsNull != 0) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
        } else {
            badgeIsNull = 0;
        }

        long subtitleFlags = dirtyFlags & 8224L;
        int subtitleIsNull;
        if (subtitleFlags != 0L) {
            subtitleIsNull = (subtitle == null) ? 1 : 0;
            if (subtitleFlags != 0L) {
                if (subtitleIsNull != 0) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
        } else {
            subtitleIsNull = 0;
        }

        // Card margin: enabled true gives the margin_none dimension, while false or null gives
        // margin_small_header. badgeEmpty is preset true here and narrowed later.
        int marginNone = com.pribenia.app.R.dimen.margin_none;
        long enabledFlags = dirtyFlags & 8256L;
        boolean badgeEmpty;
        float cardMargin;
        if (enabledFlags != 0L) {
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            badgeEmpty = true;
            if (enabledFlags != 0L) {
                dirtyFlags |= enabledValue ? 8388608L : 4194304L;
            }
            cardMargin = enabledValue ? mCardView.getResources().getDimension(com.pribenia.app.R.dimen.margin_none)
                    : mCardView.getResources().getDimension(com.pribenia.app.R.dimen.margin_small_header);
        } else {
            badgeEmpty = true;
            cardMargin = 0.0F;
        }

        // Mask 12304 also runs the caption null test when only badge is dirty, because the title
        // padding depends on both.
        long captionFlags = dirtyFlags & 12304L;
        int captionIsNull;
        if (captionFlags != 0L) {
            captionIsNull = (caption == null) ? 1 : 0;
            if (captionFlags != 0L) {
                if (captionIsNull != 0) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
        } else {
            captionIsNull = 0;
        }

        // subtitleBlank is true only for a non-null empty subtitle; a null subtitle is covered by
        // subtitleIsNull in subtitleEmpty below.
        boolean subtitleBlank = ((dirtyFlags & 1048576L) != 0L && subtitle != null) ? subtitle.isEmpty() : false;
        boolean captionEmpty;
        if (((dirtyFlags & 262144L) != 0L) && (caption != null)) {
            captionEmpty = caption.isEmpty();
        } else {
            captionEmpty = false;
        }
        // captionEmpty is true for null or an empty string; e.g. caption "" gives true and sets
        // bit 33554432, while caption "x" sets 16777216.
        long captionEmptyFlags = dirtyFlags & 12304L;
        if (captionEmptyFlags != 0L) {
            if (captionIsNull != 0) {
                captionEmpty = true;
            }
            if (captionEmptyFlags != 0L) {
                if (captionEmpty) {
                    dirtyFlags |= 33554432L;
                } else {
                    dirtyFlags |= 16777216L;
                }
            }
        } else {
            captionEmpty = false;
        }

        boolean subtitleEmpty = (dirtyFlags & 8224L) != 0L ? (subtitleIsNull != 0 ? true : subtitleBlank) : false;

        // When the caption-empty bit is set, the badge null test runs again. The padding check
        // then has a current badge result even if only caption changed.
        if ((dirtyFlags & 33554432L) != 0L) {
            if (badge == null) {
                badgeIsNull = 1;
            } else {
                badgeIsNull = 0;
            }
            if ((dirtyFlags & 33562640L) != 0L) {
                if (badgeIsNull != 0) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
        }
        boolean badgeBlank = ((dirtyFlags & 65536L) != 0L && badge != null) ? badge.isEmpty() : false;
        // badgeEmpty is true for a null badge (kept from the preset) or an empty string, and false
        // when mask 33562640 does not match.
        if ((dirtyFlags & 33562640L) != 0L) {
            if (badgeIsNull == 0) {
                badgeEmpty = badgeBlank;
            }
        } else {
            badgeEmpty = false;
        }

        long paddingFlags = dirtyFlags & 12304L;
        float iconPadding;
        if (paddingFlags != 0L) {
            // noIconPadding needs both caption and badge empty. E.g. caption null and badge "" put
            // the margin_none dimension on the title's bottom padding, while either one non-empty
            // gives margin_small.
            if (captionEmpty) {
                noIconPadding = badgeEmpty;
            }
            if (paddingFlags != 0L) {
                dirtyFlags |= noIconPadding ? 32768L : 16384L;
            }
            iconPadding = this.titleView.getResources().getDimension(!noIconPadding ? com.pribenia.app.R.dimen.margin_small : marginNone);
        } else {
            iconPadding = 0.0F;
        }

        // Each write block checks its own mask, so one setter touches only its views; e.g.
        // setTitle (bit 2) reaches only footerView through mask 8194.
        if ((dirtyFlags & 8193L) != 0L) {
            ViewBindings.setVisibleIf(this.actionButton, notSelected);
            this.actionButton.setEnabled(notSelected);
            ViewBindings.setGoneUnless(this.loadingIndicator, notSelected);
        }
        if ((dirtyFlags & 8704L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.actionButton, primaryClickListener);
        }
        if ((dirtyFlags & 8200L) != 0L) {
            // The description value, stored as footer, is set as HTML text on the action button.
            ViewBindings.setHtmlText(this.actionButton, footer);
        }
        if ((dirtyFlags & 9216L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.imageView, secondaryClickListener);
        }
        if ((dirtyFlags & 8196L) != 0L) {
            // The action text, stored as label, is used as the image URL for imageView.
            ViewBindings.loadImageFromUrl(this.imageView, label,
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 12288L) != 0L) {
            // thumbnailView's visibility follows captionEmpty, and the same caption string is
            // passed as its image URL.
            ViewBindings.setGoneUnless(this.thumbnailView, captionEmpty);
            ViewBindings.loadImageFromUrl(this.thumbnailView, caption,
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 8208L) != 0L) {
            ViewBindings.setGoneUnless(this.avatarView, badgeEmpty);
            ViewBindings.loadImageFromUrl(this.avatarView, badge,
                    null, null, null, null, null);
        }

        // Margins
        if ((dirtyFlags & 8256L) != 0L) {
            // cardMargin is computed only when mask 8256 matches; otherwise it stays 0 and is not
            // applied.
            ViewBindings.setBottomMargin(this.mCardView, cardMargin);
        }

        if ((dirtyFlags & 8320L) != 0L) {
            ViewBindings.setHtmlText(this.titleView, hint);
        }
        if ((dirtyFlags & 12304L) != 0L) {
            ViewBindingAdapter.setPaddingBottom(this.titleView, iconPadding);
        }
        if ((dirtyFlags & 10240L) != 0L) {
            // setImageUrl's value is written as HTML text into subtitleView, not loaded as an
            // image.
            ViewBindings.setHtmlText(this.subtitleView, imageUrl);
        }
        if ((dirtyFlags & 8224L) != 0L) {
            // badgeView's visibility follows subtitleEmpty, which is true for a null or empty
            // price value.
            ViewBindings.setGoneUnless(this.badgeView, subtitleEmpty);
            ViewBindings.setHtmlText(this.badgeView, subtitle);
        }
        if ((dirtyFlags & 8448L) != 0L) {
            ViewBindings.setHtmlText(this.detailView, iconUrl);
        }
        if ((dirtyFlags & 8194L) != 0L) {
            ViewBindings.setHtmlText(this.footerView, title);
        }
    }

    private LiveCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, kept in this class. The other slots are cast and passed in the
        // superclass's parameter order, with slots 11 to 13 holding the id-mapped views.
        super(dataBindingComponent, root, 0, (MaterialButton) bindings[9], (ShapeableImageView) bindings[3],
                (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[7], (ProgressBar) bindings[10],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[12],
                (TextView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[1],
                (View) bindings[13], (View) bindings[11]);
        // Tags are reset on the root and ten inherited view fields after mapping.
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.thumbnailView.setTag(null);
        this.avatarView.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.badgeView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }
}
