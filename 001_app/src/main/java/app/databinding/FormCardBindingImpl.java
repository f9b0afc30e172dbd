/*
 * Binds a card layout to twelve variables. The layout holds an input field, a progress bar, an
 * icon, an action button and several text views, and most of them are shown or hidden from a few
 * Boolean and String inputs. Each setter stores its value in a field, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock and
 * derives visibility flags. It records each branch it took as a high bit in its local copy, then
 * applies only the view updates whose masks match. Bit 0x1000, set by invalidateAll, matches every
 * mask.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.pribenia.app.R;

public class FormCardBindingImpl extends CardBaseBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_tick is found by id, in slot 12; slots 1 to 11 are the tagged bound views and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.iv_tick, 12);
    }
    // one bit per variable; 0x1000 forces a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FormCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FormCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (MaterialButton) bindings[11]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[9]
            , (TextInputEditText) bindings[1]
            , (ImageView) bindings[12]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.iconView.setTag(null);
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.cardView.setTag(null);
        this.inputField.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.badgeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each value is cast to its setter's parameter type, so a wrong-typed value for a known id
        // throws ClassCastException; unknown ids return false.
        if (439 == variableId) {
            setChecked((Boolean) variable);
        } else if (415 == variableId) {
            setLoading((Boolean) variable);
        } else if (147 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else if (134 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (204 == variableId) {
            setTitle((String) variable);
        } else if (907 == variableId) {
            setVisible((Boolean) variable);
        } else if (231 == variableId) {
            setCount((Integer) variable);
        } else if (1049 == variableId) {
            setCloseClickListener((View.OnClickListener) variable);
        } else if (233 == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        } else if (246 == variableId) {
            setHint((String) variable);
        } else if (1064 == variableId) {
            setDescription((String) variable);
        } else if (1065 == variableId) {
            setTextWatcher((TextWatcher) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into mSecondaryClickListener, which executeBindings attaches to iconView under bit
     * 0x8.
     */
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Stores into mCardClickListener, which goes onto actionButton under bit 0x4.
     */
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.mCardClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    /**
     * Stores into mDescription, which executeBindings renders as HTML into subtitleText under bit
     * 0x10.
     */
    public void setTitle(@Nullable String Title) {
        this.mDescription = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    /**
     * Stores into mBadgeCount, which executeBindings unboxes and uses as a drawable resource id
     * for inputField.
     */
    public void setCount(@Nullable Integer Count) {
        this.mBadgeCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    /**
     * Stores into mOverlayClickListener, which is attached to priceText under bit 0x100.
     */
    public void setActionClickListener(@Nullable View.OnClickListener ActionClickListener) {
        this.mOverlayClickListener = ActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    /**
     * Stores into mTitle, which drives iconView visibility, badgeText's HTML and the verify label
     * on descriptionText under bit 0x200.
     */
    public void setHint(@Nullable String Hint) {
        this.mTitle = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    /**
     * Stores into mShowBadge; bit 0x2 feeds both progressBar and descriptionText visibility.
     */
    public void setLoading(@Nullable Boolean Loading) {
        this.mShowBadge = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    /**
     * Bit 0x1 switches between the unchecked views and inputField, and feeds badgeText,
     * descriptionText and progressBar visibility.
     */
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(439);
        super.requestRebind();
    }
    /**
     * Stores into mIsEnabled; only descriptionText visibility reads it, and only when the badge is
     * not shown.
     */
    public void setVisible(@Nullable Boolean Visible) {
        this.mIsEnabled = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(907);
        super.requestRebind();
    }
    /**
     * Stores into mPrimaryClickListener, which goes onto descriptionText under bit 0x80.
     */
    public void setCloseClickListener(@Nullable View.OnClickListener CloseClickListener) {
        this.mPrimaryClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1049);
        super.requestRebind();
    }
    /**
     * Stores into mSubtitle, which becomes the text of both inputField and statusText under bit
     * 0x400.
     */
    public void setDescription(@Nullable String Description) {
        this.mSubtitle = Description;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1064);
        super.requestRebind();
    }
    public void setTextWatcher(@Nullable TextWatcher TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1065);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a setter called during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean checked = mChecked;
        Boolean showBadge = mShowBadge;
        View.OnClickListener cardClickListener = mCardClickListener;
        View.OnClickListener secondaryClickListener = mSecondaryClickListener;
        String description = mDescription;
        Boolean isEnabled = mIsEnabled;
        Integer badgeCount = mBadgeCount;
        View.OnClickListener primaryClickListener = mPrimaryClickListener;
        View.OnClickListener overlayClickListener = mOverlayClickListener;
        String title = mTitle;
        String subtitle = mSubtitle;
        TextWatcher textWatcher = mTextWatcher;
        boolean descriptionVisible = false;
        boolean notChecked;
        boolean isChecked;
        // bits above 0x1000 record which branch each condition took
        if ((dirtyFlags & 0x1001L) != 0L) {
            isChecked = ViewDataBinding.safeUnbox(checked);
            if (!isChecked) {
                notChecked = true;
            } else {
                notChecked = false;
            }
        } else {
            isChecked = false;
            notChecked = false;
        }
        boolean notShowingBadge;
        boolean showingBadge;
        // 0x1023 covers checked, loading, visible and a full rebind, which are the inputs of
        // progressBar and descriptionText visibility. With loading or a full rebind dirty,
        // notShowingBadge marks 0x400000 or 0x200000; showingBadge then marks 0x1000000 or
        // 0x800000.
        if ((dirtyFlags & 0x1023L) != 0L) {
            boolean badgeShown = ViewDataBinding.safeUnbox(showBadge);
            long loadingFlags = dirtyFlags & 0x1003L;
            if (loadingFlags != 0L) {
                if (!badgeShown) {
                    notShowingBadge = true;
                } else {
                    notShowingBadge = false;
                }
                if (loadingFlags != 0L) {
                    if (notShowingBadge) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                notShowingBadge = false;
            }
            if (badgeShown) {
                showingBadge = true;
            } else {
                showingBadge = false;
            }
            if ((dirtyFlags & 0x1023L) != 0L) {
                if (showingBadge) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            showingBadge = false;
            notShowingBadge = false;
        }
        String verifyLabel = null;
        Drawable badgeDrawable;
        // A null count unboxes to 0; the value is resolved as a drawable resource against the root
        // view's context.
        if ((dirtyFlags & 0x1040L) != 0L) {
            int drawableRes = ViewDataBinding.safeUnbox(badgeCount);
            badgeDrawable = ContextCompat.getDrawable(getRoot().getContext(), drawableRes);
        } else {
            badgeDrawable = null;
        }
        boolean titleNull;
        // On a hint or full rebind, verifyLabel is the empty string for a non-null mTitle and the
        // label_verify string for null. titleNull then marks 0x100000, or else 0x80000, so that
        // titleEmpty is computed only for a non-null title.
        if ((dirtyFlags & 0x1201L) != 0L) {
            long titleFlags = dirtyFlags & 0x1200L;
            if (titleFlags != 0L) {
                boolean titleNotNull;
                if (title != null) {
                    titleNotNull = true;
                } else {
                    titleNotNull = false;
                }
                if (titleFlags != 0L) {
                    dirtyFlags |= titleNotNull ? 65536L : 32768L;
                }
                if (titleNotNull) {
                    verifyLabel = "";
                } else {
                    verifyLabel = descriptionText.getResources().getString(R.string.label_verify);
                }
            }
            if (title == null) {
                titleNull = true;
            } else {
                titleNull = false;
            }
            if ((dirtyFlags & 0x1201L) != 0L) {
                if (titleNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            titleNull = false;
        }
        // 0x200000 means mShowBadge is true, so progressVisible depends on checked. If only
        // setLoading(true) ran, the first block left isChecked false, and this reads the real
        // value.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (ViewDataBinding.safeUnbox(checked)) {
                isChecked = true;
            } else {
                isChecked = false;
            }
        }
        boolean titleEmpty;
        if ((dirtyFlags & 0x80000L) != 0L && title != null) {
            titleEmpty = title.isEmpty();
        } else {
            titleEmpty = false;
        }
        boolean badgeOrDisabled;
        // badgeOrDisabled starts as !mIsEnabled, read only when the badge is not shown (0x800000);
        // a shown badge sets it true further down.
        if ((dirtyFlags & 0x800000L) != 0L && !ViewDataBinding.safeUnbox(isEnabled)) {
            badgeOrDisabled = true;
        } else {
            badgeOrDisabled = false;
        }
        long titleOrCheckedFlags = dirtyFlags & 0x1201L;
        if (titleOrCheckedFlags != 0L) {
            // A null title counts as empty, so titleEmpty ends up true for a null or empty mTitle;
            // for example, null and an empty string give true and "abc" gives false.
            if (titleNull) {
                titleEmpty = true;
            }
            if (titleOrCheckedFlags != 0L) {
                dirtyFlags |= titleEmpty ? 16384L : 8192L;
            }
        } else {
            titleEmpty = false;
        }
        // progressBar shows when mShowBadge is false and otherwise follows checked; showBadge true
        // with checked false gives false.
        boolean progressVisible = (dirtyFlags & 0x1003L) != 0L ? notShowingBadge ? true : isChecked : false;
        long badgeOrEnabledFlags = dirtyFlags & 0x1023L;
        if (badgeOrEnabledFlags != 0L) {
            if (showingBadge) {
                badgeOrDisabled = true;
            }
            if (badgeOrEnabledFlags != 0L) {
                dirtyFlags |= badgeOrDisabled ? 262144L : 131072L;
            }
        } else {
            badgeOrDisabled = false;
        }
        boolean shown;
        // 0x2000 (title not empty) and 0x20000 (badge hidden and enabled) are the branches that
        // fall back to isChecked, so checked is reread here; shown stays true either way.
        if ((dirtyFlags & 0x22000L) != 0L) {
            boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            shown = true;
            if (checkedValue) {
                isChecked = true;
            } else {
                isChecked = false;
            }
        } else {
            shown = true;
        }
        long badgeFlags = dirtyFlags & 0x1201L;
        // badgeText shows when mTitle is null or empty and otherwise follows checked.
        boolean badgeVisible = badgeFlags != 0L ? titleEmpty ? true : isChecked : false;
        long descriptionFlags = dirtyFlags & 0x1023L;
        if (descriptionFlags != 0L) {
            // descriptionText always shows when the badge is shown or the card is disabled, and
            // otherwise only when checked; showBadge false, enabled true and checked false hide
            // it.
            descriptionVisible = !badgeOrDisabled ? isChecked : shown;
        }
        // These three updates depend only on mTitle, so they run only on a hint change or a full
        // rebind.
        if ((dirtyFlags & 0x1200L) != 0L) {
            ViewBindings.setGoneUnless(iconView, titleEmpty);
            TextBindingAdapter.setText(descriptionText, verifyLabel);
            ViewBindings.setHtmlText(badgeText, title);
        }
        if ((dirtyFlags & 0x1008L) != 0L) {
            ViewBindings.setDebouncedClickListener(iconView, secondaryClickListener);
        }
        if ((dirtyFlags & 0x1004L) != 0L) {
            ViewBindings.setDebouncedClickListener(actionButton, cardClickListener);
        }
        if (descriptionFlags != 0L) {
            ViewBindings.setGoneUnless(descriptionText, descriptionVisible);
        }
        if ((dirtyFlags & 0x1080L) != 0L) {
            ViewBindings.setDebouncedClickListener(descriptionText, primaryClickListener);
        }
        // The four unchecked views and inputField are exclusive: checked true shows only
        // inputField, checked false or null shows only the other four.
        if ((dirtyFlags & 0x1001L) != 0L) {
            ViewBindings.setGoneUnless(cardView, notChecked);
            ViewBindings.setGoneUnless(inputField, isChecked);
            ViewBindings.setGoneUnless(titleText, notChecked);
            ViewBindings.setGoneUnless(priceText, notChecked);
            ViewBindings.setGoneUnless(statusText, notChecked);
        }
        if ((dirtyFlags & 0x1040L) != 0L) {
            DrawableBindingAdapters.setDrawable(inputField, badgeDrawable);
        }
        if ((dirtyFlags & 0x1400L) != 0L) {
            TextBindingAdapter.setText(inputField, subtitle);
            TextBindingAdapter.setText(statusText, subtitle);
        }
        // The watcher is passed again on every full rebind, as well as after setTextWatcher.
        if ((dirtyFlags & 0x1800L) != 0L) {
            ViewBindings.addTextWatcher(inputField, textWatcher);
        }
        if ((dirtyFlags & 0x1003L) != 0L) {
            ViewBindings.setGoneUnless(progressBar, progressVisible);
        }
        if ((dirtyFlags & 0x1010L) != 0L) {
            ViewBindings.setHtmlText(subtitleText, description);
        }
        if ((dirtyFlags & 0x1100L) != 0L) {
            ViewBindings.setDebouncedClickListener(priceText, overlayClickListener);
        }
        // Uses the same 0x1201 mask that computed badgeVisible, so the view is touched only when
        // that value was derived.
        if (badgeFlags != 0L) {
            ViewBindings.setGoneUnless(badgeText, badgeVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x1000, which every apply mask includes, so the next pass recomputes every
            // derived value from the stored fields.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }
}
