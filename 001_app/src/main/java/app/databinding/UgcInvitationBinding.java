/*
 * Binds a card layout with two image views loaded from strings, four text views that take
 * debounced click listeners or HTML text, and four copies of one included layout, each a child
 * ProfileHeaderBinding4 with a header and a footer. Setters store a value, mark one dirty bit
 * under the lock, notify observers and request a rebind. executeBindings snapshots and clears the
 * bits and touches only the views whose bit, or the invalidate-all bit 0x8000, is set. For three
 * texts the pass also derives a null-or-empty flag that drives the visibility of an icon row and
 * its spacer. The four child bindings are run, polled and invalidated together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

/**
 * The superclass holds the view fields and most of the variable fields. This class adds the root,
 * the four icon bindings and three spacers as private fields.
 */
public class UgcInvitationBinding extends ProfileCardBinding {
    /**
     * labelSubtext holds the value given to setStatusText (id 720). primaryText is the string
     * passed to loadImageFromUrl for badgeIcon. The other bound variables are inherited fields.
     */
    private String labelSubtext;
    private String primaryText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final ProfileHeaderBinding4 playerIconOne;
    @Nullable
    private final ProfileHeaderBinding4 playerIconTwo;
    @Nullable
    private final ProfileHeaderBinding4 playerIconThree;
    @Nullable
    private final ProfileHeaderBinding4 playerIconFour;
    @NonNull
    private final Space spacerTop;
    @NonNull
    private final Space spacerMiddle;
    @NonNull
    private final Space spacerBottom;
    // dirty flag
    private long dirtyFlags;

    static {
        includes.setIncludes(5, new String[]{"ugc_invitation_player_icon", "ugc_invitation_player_icon",
                        "ugc_invitation_player_icon", "ugc_invitation_player_icon"}, new int[]{11, 12, 13, 14},
                new int[]{com.pribenia.app.R.layout.ugc_invitation_player_icon,
                        com.pribenia.app.R.layout.ugc_invitation_player_icon,
                        com.pribenia.app.R.layout.ugc_invitation_player_icon,
                        com.pribenia.app.R.layout.ugc_invitation_player_icon});
        // Three views found by id are placed in slots 15 to 17 and handed to the superclass
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.pribenia.app.R.id.ic_mega, 15);
        viewsWithIds.put(com.pribenia.app.R.id.tv_host_icon, 16);
        viewsWithIds.put(com.pribenia.app.R.id.tv_info, 17);
    }

    public UgcInvitationBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings fills an 18-entry array by slot, and the private constructor casts each
        // entry to its view or binding type.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, includes, viewsWithIds));
    }

    private UgcInvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Overwritten by invalidateAll at the end, which leaves only 0x8000, so the first pass
        // binds every view.
        this.dirtyFlags = -1;
        // Tags are cleared on each bound view, the three spacers included, so no binding markers
        // from mapBindings stay on them.
        this.badgeIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each icon binding is registered as a contained child, so its rebind requests go through
        // this binding.
        this.playerIconOne = (app.databinding.ProfileHeaderBinding4) bindings[11];
        setContainedBinding(this.playerIconOne);
        this.playerIconTwo = (app.databinding.ProfileHeaderBinding4) bindings[12];
        setContainedBinding(this.playerIconTwo);
        this.playerIconThree = (app.databinding.ProfileHeaderBinding4) bindings[13];
        setContainedBinding(this.playerIconThree);
        this.playerIconFour = (app.databinding.ProfileHeaderBinding4) bindings[14];
        setContainedBinding(this.playerIconFour);
        this.spacerTop = (android.widget.Space) bindings[6];
        this.spacerTop.setTag(null);
        this.spacerMiddle = (android.widget.Space) bindings[7];
        this.spacerMiddle.setTag(null);
        this.spacerBottom = (android.widget.Space) bindings[8];
        this.spacerBottom.setTag(null);
        this.summaryView.setTag(null);
        this.titleView.setTag(null);
        this.captionView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (348 == variableId) {
            setSecondaryText((String) variable);
        } else if (349 == variableId) {
            setTertiaryText((String) variable);
        } else if (721 == variableId) {
            setDateText((String) variable);
        } else if (709 == variableId) {
            setSummaryText((String) variable);
        } else if (960 == variableId) {
            setTimeText((String) variable);
        } else if (712 == variableId) {
            setFootnoteText((String) variable);
        } else if (719 == variableId) {
            setValueText((String) variable);
        } else if (4 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else if (776 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (1009 == variableId) {
            setSubtitleText((String) variable);
        } else if (286 == variableId) {
            setPrimaryText((String) variable);
        } else if (707 == variableId) {
            setDetailText((String) variable);
        } else if (718 == variableId) {
            setLabelText((String) variable);
        } else if (711 == variableId) {
            setCaptionText((String) variable);
        } else if (720 == variableId) {
            setStatusText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit map for the setters: 0x1 secondaryText, 0x4 dateText, 0x8 summaryText, 0x10 timeText,
     * 0x20 footnoteText, 0x40 valueText, 0x80 primary listener, 0x100 secondary listener, 0x200
     * subtitleText, 0x400 primaryText, 0x800 detailText, 0x1000 labelText, 0x2000 captionText,
     * 0x4000 status text, 0x8000 invalidate-all.
     */
    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(@Nullable String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(@Nullable String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    @Override
    public void setDetailText(@Nullable String detailText) {
        this.detailText = detailText;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(707);
        super.requestRebind();
    }

    @Override
    public void setSummaryText(@Nullable String summaryText) {
        this.summaryText = summaryText;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(709);
        super.requestRebind();
    }

    @Override
    public void setCaptionText(@Nullable String captionText) {
        this.captionText = captionText;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(711);
        super.requestRebind();
    }

    @Override
    public void setFootnoteText(@Nullable String footnoteText) {
        this.footnoteText = footnoteText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(712);
        super.requestRebind();
    }

    @Override
    public void setLabelText(@Nullable String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(718);
        super.requestRebind();
    }

    @Override
    public void setValueText(@Nullable String valueText) {
        this.valueText = valueText;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(719);
        super.requestRebind();
    }

    @Override
    public void setStatusText(@Nullable String labelSubtext) {
        this.labelSubtext = labelSubtext;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }

    @Override
    public void setDateText(@Nullable String dateText) {
        this.dateText = dateText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(721);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(776);
        super.requestRebind();
    }

    @Override
    public void setTimeText(@Nullable String timeText) {
        this.timeText = timeText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(@Nullable String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    public void setTertiaryText(@Nullable String tertiaryText) {
        this.tertiaryText = tertiaryText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass keeps its bit
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String secondaryTextJava = this.secondaryText;
        java.lang.String dateTextJava = this.dateText;
        java.lang.String summaryTextJava = this.summaryText;
        java.lang.String timeTextJava = this.timeText;
        java.lang.String footnoteTextJava = this.footnoteText;
        java.lang.String valueTextJava = this.valueText;
        android.view.View.OnClickListener primaryClickListenerJava = this.primaryClickListener;
        android.view.View.OnClickListener secondaryClickListenerJava = this.secondaryClickListener;
        java.lang.String subtitleTextJava = this.subtitleText;
        java.lang.String primaryTextJava = this.primaryText;
        java.lang.String detailTextJava = this.detailText;
        java.lang.String labelTextJava = this.labelText;
        java.lang.String captionTextJava = this.captionText;
        java.lang.String labelSubtextJava = this.labelSubtext;
        boolean summaryTextIsNull = false;
        boolean footnoteTextIsNull = false;
        boolean captionTextIsNull = false;
        boolean summaryTextIsEmpty = false;
        boolean footnoteTextIsEmpty = false;
        boolean captionTextIsEmpty = false;
        boolean summaryTextIsNullOrEmpty = false;
        boolean footnoteTextIsNullOrEmpty = false;
        boolean captionTextIsNullOrEmpty = false;

        // Bits above 0x8000 are set only in this local copy: 0x10000 and 0x20000 mark summary as
        // non-null and null, 0x40000 and 0x80000 do the same for footnote, and 0x100000 and
        // 0x200000 for caption. They gate the isEmpty calls below, so isEmpty never runs on null,
        // and they are never written back to the field.
        if ((dirtyFlags & 0x8008L) != 0) {
            summaryTextIsNull = summaryTextJava == null;
            if ((dirtyFlags & 0x8008L) != 0) {
                if (summaryTextIsNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            footnoteTextIsNull = footnoteTextJava == null;
            if ((dirtyFlags & 0x8020L) != 0) {
                if (footnoteTextIsNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            captionTextIsNull = captionTextJava == null;
            if ((dirtyFlags & 0xa000L) != 0) {
                if (captionTextIsNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // Example: footnoteText "" with flags 0x20 is not null, so 0x40000 is set, isEmpty is true
        // and footnoteTextIsNullOrEmpty becomes true. With null, 0x80000 is set instead, isEmpty
        // is skipped and the result is still true. With "x" the result is false.
        if ((dirtyFlags & 0x40000L) != 0 && footnoteTextJava != null) {
            footnoteTextIsEmpty = footnoteTextJava.isEmpty();
        }
        if ((dirtyFlags & 0x100000L) != 0 && captionTextJava != null) {
            captionTextIsEmpty = captionTextJava.isEmpty();
        }
        if ((dirtyFlags & 0x10000L) != 0 && summaryTextJava != null) {
            summaryTextIsEmpty = summaryTextJava.isEmpty();
        }
        // Each combined flag is computed only when its source bit or 0x8000 was set. Otherwise it
        // stays false, and the blocks that read it are skipped too, because they use the same
        // masks.
        if ((dirtyFlags & 0x8008L) != 0) {
            summaryTextIsNullOrEmpty = summaryTextIsNull ? true : summaryTextIsEmpty;
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            footnoteTextIsNullOrEmpty = footnoteTextIsNull ? true : footnoteTextIsEmpty;
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            captionTextIsNullOrEmpty = captionTextIsNull ? true : captionTextIsEmpty;
        }

        // Each image reloads only when its string changes or on invalidate-all, with the remaining
        // arguments fixed as TRUE and nulls.
        if ((dirtyFlags & 0x8400L) != 0) {
            ViewBindings.loadImageFromUrl(this.badgeIcon, primaryTextJava, null, null, Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            ViewBindings.loadImageFromUrl(this.trailingIcon, secondaryTextJava, null, null, Boolean.TRUE, null, null);
        }
        // The first icon takes its header from detailText (0x800) and its footer from labelText
        // (0x1000); no visibility rule is applied to it.
        if ((dirtyFlags & 0x8800L) != 0) {
            this.playerIconOne.setHeader(detailTextJava);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.playerIconOne.setFooter(labelTextJava);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            // The null-or-empty flag is the condition passed to setGoneUnless for both the second
            // icon's root and spacerTop, so the two always receive the same visibility call.
            ViewBindings.setGoneUnless(this.playerIconTwo.getRoot(), summaryTextIsNullOrEmpty);
            this.playerIconTwo.setHeader(summaryTextJava);
            ViewBindings.setGoneUnless(this.spacerTop, summaryTextIsNullOrEmpty);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            this.playerIconTwo.setFooter(valueTextJava);
        }
        // The third icon and spacerMiddle follow captionText in the same way through mask 0xa000,
        // and its footer shows the status text.
        if ((dirtyFlags & 0xa000L) != 0) {
            ViewBindings.setGoneUnless(this.playerIconThree.getRoot(), captionTextIsNullOrEmpty);
            this.playerIconThree.setHeader(captionTextJava);
            ViewBindings.setGoneUnless(this.spacerMiddle, captionTextIsNullOrEmpty);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            this.playerIconThree.setFooter(labelSubtextJava);
        }
        // The fourth icon and spacerBottom follow footnoteText through mask 0x8020, and its footer
        // shows dateText.
        if ((dirtyFlags & 0x8020L) != 0) {
            ViewBindings.setGoneUnless(this.playerIconFour.getRoot(), footnoteTextIsNullOrEmpty);
            this.playerIconFour.setHeader(footnoteTextJava);
            ViewBindings.setGoneUnless(this.spacerBottom, footnoteTextIsNullOrEmpty);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.playerIconFour.setFooter(dateTextJava);
        }
        // Both click listeners go through setDebouncedClickListener, while captionView and
        // dateView below receive HTML text.
        if ((dirtyFlags & 0x8080L) != 0) {
            ViewBindings.setDebouncedClickListener(this.summaryView, primaryClickListenerJava);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            ViewBindings.setDebouncedClickListener(this.titleView, secondaryClickListenerJava);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            ViewBindings.setHtmlText(this.captionView, timeTextJava);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            ViewBindings.setHtmlText(this.dateView, subtitleTextJava);
        }
        // The child passes run after every header and footer setter above, so the icons show this
        // pass's values.
        executeBindingsOn(playerIconOne);
        executeBindingsOn(playerIconTwo);
        executeBindingsOn(playerIconThree);
        executeBindingsOn(playerIconFour);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (playerIconOne.hasPendingBindings()) {
            return true;
        }
        if (playerIconTwo.hasPendingBindings()) {
            return true;
        }
        if (playerIconThree.hasPendingBindings()) {
            return true;
        }
        if (playerIconFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        playerIconOne.invalidateAll();
        playerIconTwo.invalidateAll();
        playerIconThree.invalidateAll();
        playerIconFour.invalidateAll();
        requestRebind();
    }
}
