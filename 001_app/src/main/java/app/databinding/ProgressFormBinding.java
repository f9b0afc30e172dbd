/*
 * Binds a progress card's image views, progress bar, button and text views to thirteen values. The
 * values are held mostly in ProgressCardBinding base fields, plus a local helperText. Every setter
 * stores its value, sets its own bit from 0x1 to 0x1000 in mDirtyFlags, notifies under the id
 * setVariable dispatches on, and requests a rebind. executeBindings copies and clears the flags,
 * works out null-or-empty results for three optional strings, and updates only the views whose bit
 * or the 0x2000 full-refresh bit is set. Setter names often differ from the field they write, so
 * follow the field to find the view it feeds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.CustomProgressBar;

import app.ui.binding.ViewBindings;

public class ProgressFormBinding extends ProgressCardBinding  {
    /**
     * helperText is written only by setHelperText under bit 0x400 and is shown in captionView
     * together with its visibility.
     */
    private String helperText;


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views are registered. Every one of the 12 slots comes from
        // the layout's bound views.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    /**
     * The flags start with every bit set, so hasPendingBindings is true until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ProgressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProgressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout kept in this class. Slots 1 to 11 go to the superclass in its
        // constructor's parameter order, so a layout change must keep these indexes and this order
        // in step.
        super(bindingComponent, root, 0, (MaterialButton) bindings[10], (ImageView) bindings[1], (ImageView) bindings[2],
                (CustomProgressBar) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[3]);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.logoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.captionView.setTag(null);
        this.helperView.setTag(null);
        this.countView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once every view reference is in place, because the scheduled
        // rebind touches all of them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (localFieldCount is 0), so there is no field change to
        // handle.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x2000 is part of every mask in executeBindings (0x2001 through 0x3000). Setting it
        // alone therefore refreshes every view and recomputes all three null-or-empty checks.
        synchronized(this) {
            // every variable flag plus the initial-bind flag
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout doesn't bind. Passing a value of the wrong type for
        // an id throws ClassCastException at the cast.
        boolean variableSet = true;
            if (918 == variableId) {
                setTitle((String) variable);
            }
            else if (753 == variableId) {
                setCount((Integer) variable);
            }
            else if (476 == variableId) {
                setDescription((String) variable);
            }
            else if (216 == variableId) {
                setSecondaryLabel((String) variable);
            }
            else if (141 == variableId) {
                setBackListener((android.view.View.OnClickListener) variable);
            }
            else if (960 == variableId) {
                setSubtitle((String) variable);
            }
            else if (178 == variableId) {
                setFooterText((String) variable);
            }
            else if (185 == variableId) {
                setNextListener((android.view.View.OnClickListener) variable);
            }
            else if (1009 == variableId) {
                setHint((String) variable);
            }
            else if (917 == variableId) {
                setCloseListener((android.view.View.OnClickListener) variable);
            }
            else if (217 == variableId) {
                setHelperText((String) variable);
            }
            else if (215 == variableId) {
                setCaption((String) variable);
            }
            else if (193 == variableId) {
                setMessage((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stored in actionClickListener under 0x10, which becomes the click listener of iconView.
     */
    public void setBackListener(android.view.View.OnClickListener BackListener) {
        this.actionClickListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Stored in description under 0x40, which becomes the HTML text of titleView.
     */
    public void setFooterText(String FooterText) {
        this.description = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    /**
     * Stored in leftClickListener under 0x80, which becomes the click listener of actionButton.
     */
    public void setNextListener(android.view.View.OnClickListener NextListener) {
        this.leftClickListener = NextListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    /**
     * Stored in badge under 0x1000, which becomes the HTML text of actionButton. This is the same
     * button that setNextListener targets.
     */
    public void setMessage(String Message) {
        this.badge = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Stored in caption under 0x800, which sets both the text and the visibility of subtitleView.
     */
    public void setCaption(String Caption) {
        this.caption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    /**
     * Stored in helper under 0x8, which sets both the text and the visibility of labelView.
     */
    public void setSecondaryLabel(String SecondaryLabel) {
        this.helper = SecondaryLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    public void setHelperText(String HelperText) {
        this.helperText = HelperText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    /**
     * Stored in title under 0x4. executeBindings passes it as the URL for logoView.
     */
    public void setDescription(String Description) {
        this.title = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }
    /**
     * Stored in count under 0x2. It becomes the progress of progressBar.
     */
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }
    /**
     * Stored in rightClickListener under 0x200, which becomes the click listener of helperView.
     */
    public void setCloseListener(android.view.View.OnClickListener CloseListener) {
        this.rightClickListener = CloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(917);
        super.requestRebind();
    }
    /**
     * Stored in footer under 0x1, which becomes the HTML text of helperView.
     */
    public void setTitle(String Title) {
        this.footer = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(918);
        super.requestRebind();
    }
    /**
     * Stored in label under 0x20, which becomes the HTML text of countView.
     */
    public void setSubtitle(String Subtitle) {
        this.label = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }
    /**
     * Stored in subtitle under 0x100, which becomes the HTML text of badgeView.
     */
    public void setHint(String Hint) {
        this.subtitle = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the fields are read afterwards. A
        // setter running during this pass sets a fresh bit and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.footer;
        java.lang.Integer count = this.count;
        java.lang.String descriptionTitle = this.title;
        java.lang.String secondaryLabelHelper = this.helper;
        android.view.View.OnClickListener backListenerActionClickListener = this.actionClickListener;
        java.lang.String subtitleLabel = this.label;
        java.lang.String footerTextDescription = this.description;
        android.view.View.OnClickListener nextListenerLeftClickListener = this.leftClickListener;
        java.lang.String hintSubtitle = this.subtitle;
        android.view.View.OnClickListener closeListenerRightClickListener = this.rightClickListener;
        java.lang.String helperTextHelperText = this.helperText;
        java.lang.String captionCaption = this.caption;
        java.lang.String messageBadge = this.badge;
        boolean captionNullOrEmpty = false;
        // safeUnbox turns a null count into 0, so clearing the count resets the bar to zero. The
        // value is computed only when 0x2 or 0x2000 is set; otherwise 0 is held but never applied.
        int processUpdateAndReturnAnswer = (dirtyFlags & 0x2002L) != 0 ? ViewDataBinding.safeUnbox(count) : 0;

        // The null checks below set extra flags that decide whether isEmpty() is read
        long dirtyFlagsOrSecondaryLabelHelper = dirtyFlags & 0x2008L;
        boolean secondaryLabelNull;
        // A null secondary label sets 0x8000 and a non-null one sets 0x4000. These extra bits live
        // only in the local copy, and only 0x4000 lets isEmpty() be called, so isEmpty() is never
        // reached on null. Helper text uses 0x20000/0x10000 and caption uses 0x80000/0x40000 in
        // the same way.
        if (dirtyFlagsOrSecondaryLabelHelper != 0) {
            secondaryLabelNull = secondaryLabelHelper == null;
            if (dirtyFlagsOrSecondaryLabelHelper != 0) {
                if (secondaryLabelNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            secondaryLabelNull = false;
        }
        long dirtyFlagsOrHelperTextHelperText = dirtyFlags & 0x2400L;
        boolean helperTextNull;
        if (dirtyFlagsOrHelperTextHelperText != 0) {
            helperTextNull = helperTextHelperText == null;
            if (dirtyFlagsOrHelperTextHelperText != 0) {
                if (helperTextNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            helperTextNull = false;
        }
        long dirtyFlagsOrCaptionCaption = dirtyFlags & 0x2800L;
        boolean captionNull;
        if (dirtyFlagsOrCaptionCaption != 0) {
            captionNull = captionCaption == null;
            if (dirtyFlagsOrCaptionCaption != 0) {
                if (captionNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            captionNull = false;
        }
        long dirtyFlagsOrMessageBadge = dirtyFlags & 0x3000L;
        boolean helperTextEmpty = (dirtyFlags & 0x10000L) != 0 && helperTextHelperText != null ? helperTextHelperText.isEmpty() : false;
        boolean secondaryLabelEmpty = (dirtyFlags & 0x4000L) != 0 && secondaryLabelHelper != null ? secondaryLabelHelper.isEmpty() : false;
        boolean captionEmpty = (dirtyFlags & 0x40000L) != 0 && captionCaption != null ? captionCaption.isEmpty() : false;
        long dirtyFlagsOrSecondaryLabelHelper2 = dirtyFlags & 0x2008L;
        // Trace for setSecondaryLabel: null sets 0x8000, the empty result stays false and is then
        // forced to true here. "" sets 0x4000 and isEmpty() gives true. "Tip" gives false. When
        // neither 0x8 nor 0x2000 is set, the result is forced to false and labelView is skipped
        // anyway.
        if (dirtyFlagsOrSecondaryLabelHelper2 != 0) {
            if (secondaryLabelNull) {
                secondaryLabelEmpty = true;
            }
        } else {
            secondaryLabelEmpty = false;
        }
        long dirtyFlagsOrHelperTextHelperText2 = dirtyFlags & 0x2400L;
        if (dirtyFlagsOrHelperTextHelperText2 != 0) {
            if (helperTextNull) {
                helperTextEmpty = true;
            }
        } else {
            helperTextEmpty = false;
        }
        long dirtyFlagsOrCaptionCaption2 = dirtyFlags & 0x2800L;
        // Caption folds both cases into one expression: null yields true, otherwise the isEmpty()
        // result is used.
        if (dirtyFlagsOrCaptionCaption2 != 0) {
            captionNullOrEmpty = captionNull ? true : captionEmpty;
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            ViewBindings.setDebouncedClickListener(this.actionButton, nextListenerLeftClickListener);
        }
        // The listener (0x80) and the text (0x1000) of actionButton sit on separate bits, so
        // changing one doesn't reapply the other.
        if ((dirtyFlagsOrMessageBadge) != 0) {
            ViewBindings.setHtmlText(this.actionButton, messageBadge);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconView, backListenerActionClickListener);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // The description value serves as the image URL, and every other argument of
            // loadImageFromUrl is null.
            ViewBindings.loadImageFromUrl(this.logoView, descriptionTitle, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            this.progressBar.setProgress(processUpdateAndReturnAnswer);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            ViewBindings.setHtmlText(this.titleView, footerTextDescription);
        }
        if ((dirtyFlagsOrCaptionCaption2) != 0) {
            // setGoneUnless gets the null-or-empty result and setHtmlText gets the same string.
            // Both calls share one mask, so visibility and text are refreshed together.
            ViewBindings.setGoneUnless(this.subtitleView, captionNullOrEmpty);
            ViewBindings.setHtmlText(this.subtitleView, captionCaption);
        }
        if ((dirtyFlagsOrSecondaryLabelHelper2) != 0) {
            ViewBindings.setGoneUnless(this.labelView, secondaryLabelEmpty);
            ViewBindings.setHtmlText(this.labelView, secondaryLabelHelper);
        }
        if ((dirtyFlagsOrHelperTextHelperText2) != 0) {
            ViewBindings.setGoneUnless(this.captionView, helperTextEmpty);
            ViewBindings.setHtmlText(this.captionView, helperTextHelperText);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // helperView takes its listener from setCloseListener (0x200) and its text from
            // setTitle (0x1) under separate tests.
            ViewBindings.setDebouncedClickListener(this.helperView, closeListenerRightClickListener);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            ViewBindings.setHtmlText(this.helperView, title);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            ViewBindings.setHtmlText(this.countView, subtitleLabel);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            ViewBindings.setHtmlText(this.badgeView, hintSubtitle);
        }
    }
}
