/*
 * Renders an upload card whose layout is driven by a status string. Setters store into fields and
 * set dirty bits, and executeBindings() turns those bits and values into visibility, text, colour
 * and progress. The status set through setTitle is compared with Failed, NotStarted, Processing
 * and Uploaded to decide which buttons, avatar, status text, subtitle and progress bar are shown.
 * Each pass takes the bits under the lock and then reads every field once into a local, so later
 * steps work only on those copies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

/**
 * Binds the upload-status card. Each setter ORs its own dirty bit, and executeBindings() rewrites only the views
 * whose mask matches: 0x1 progress, 0x4 title, 0x8 status, 0x10 description, 0x20 subtitle, 0x40
 * click listener, 0x80 color and 0x100 full rebind. setVisible stores its value without setting a
 * bit.
 */
public class UploadStatusBindingImpl extends EpoxyTellContactsCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views are found by id at slots 9 to 13. Slots 0 to 8 hold the bound views, so
        // mapBindings is given 14 to cover indices 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tell_contacts_desc, 9);
        sViewsWithIds.put(R.id.tell_contacts, 10);
        sViewsWithIds.put(R.id.success_footer, 11);
        sViewsWithIds.put(R.id.check_mark, 12);
        sViewsWithIds.put(R.id.iv_mascot, 13);
    }
    /**
     * These two views are not exposed by the base class. statusText shares the NotStarted
     * visibility of the secondary button, and nameText shows the value passed to setSubtitle.
     */
    private final TextView nameText;
    private final TextView statusText;

    public UploadStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UploadStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mPrimaryButton.setTag(null);
        this.mSecondaryButton.setTag(null);
        this.mAvatarView.setTag(null);
        this.mArrowView.setTag(null);
        // statusText and nameText come from slots 6 and 8, which the super call does not consume.
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[8];
        this.nameText.setTag(null);
        this.mStatusText.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mProgressBar.setTag(null);
        setRootTag(root);
        // Sets 0x100, which is part of every view mask, so the first pass writes every view even
        // if no setter has run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only setter and rebind bits are counted here. The bits from 0x200 upward are set only on
        // executeBindings()'s local copy and never reach this field.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each branch casts before calling its setter, so a value of the wrong type throws
        // ClassCastException; unknown ids return false.
        boolean variableSet = true;
            if (746 == variableId) {
                setProgress(
                    (java.lang.Integer) variable
                );
            }
            else if (409 == variableId) {
                setVisible(
                    (java.lang.Boolean) variable
                );
            }
            else if (1032 == variableId) {
                setTitle(
                    (java.lang.String) variable
                );
            }
            else if (214 == variableId) {
                setStatus(
                    (java.lang.String) variable
                );
            }
            else if (1033 == variableId) {
                setDescription(
                    (java.lang.String) variable
                );
            }
            else if (963 == variableId) {
                setSubtitle(
                    (java.lang.String) variable
                );
            }
            else if (137 == variableId) {
                setClickListener(
                    (android.view.View.OnClickListener) variable
                );
            }
            else if (995 == variableId) {
                setColor(
                    (java.lang.Integer) variable
                );
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setProgress(java.lang.Integer Progress) {
        // A null progress unboxes to 0 in executeBindings(), so the bar is set to 0 rather than
        // failing.
        this.mCount = Progress;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(746);
        super.requestRebind();
    }
    public void setVisible(java.lang.Boolean Visible) {
        this.mEnabled = Visible;
    }
    public void setTitle(java.lang.String Title) {
        // setTitle stores into mSubtitle. executeBindings() reads that field as title and runs the status
        // comparisons on it.
        this.mSubtitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1032);
        super.requestRebind();
    }
    public void setStatus(java.lang.String Status) {
        // setStatus stores into mTitle, which executeBindings() renders as HTML into mStatusText.
        this.mTitle = Status;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public void setDescription(java.lang.String Description) {
        // Shown as plain text in mSubtitleView through mask 0x110. The same view's visibility
        // comes from the status, not from this value.
        this.mDescription = Description;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1033);
        super.requestRebind();
    }
    public void setSubtitle(java.lang.String Subtitle) {
        // setSubtitle stores into mUrl, which executeBindings() shows in nameText.
        this.mUrl = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(963);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // One listener serves both the primary and the secondary button, and mask 0x140 reapplies
        // it to each.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setColor(java.lang.Integer Color) {
        // setColor stores into mBadgeCount, which executeBindings() uses to compute the text colour of
        // mSubtitleView.
        this.mBadgeCount = Color;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(995);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter running during this pass leaves its bit for
            // the next one.
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String title = mSubtitle;
        java.lang.String status = mTitle;
        java.lang.String description = mDescription;
        java.lang.String url = mUrl;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Integer color = mBadgeCount;

        int androidxDatabindingViewDataBindingSafeUnboxCount = 0;
        boolean methodCallStatusEqualsFailed = false;
        boolean methodCallStatusEqualsNotStarted = false;
        boolean methodCallStatusEqualsProcessing = false;
        boolean statusEqualsUploaded = false;
        int androidxDatabindingViewDataBindingSafeUnboxColorAndroidCoreContentContextCompatGetColorButtonColorIntColor = 0;
        int integerPrimaryButtonAndroidViewViewVISIBLEIntegerAndroidViewViewGONE = 0;
        int integerSecondaryButtonAndroidViewViewVISIBLEIntegerAndroidViewViewGONE = 0;
        int integerAvatarViewAndroidViewViewVISIBLEIntegerAndroidViewViewGONE = 0;
        int integerProgressBarAndroidViewViewGONEIntegerAndroidViewViewVISIBLE = 0;
        int integerSubtitleViewAndroidViewViewGONEInteger0IntegerAndroidViewViewVISIBLE = 0;

        // Progress is unboxed only after a progress change or a full rebind. Otherwise the local
        // stays 0 and is not applied either, because the same mask guards setProgress below.
        if ((dirtyFlags & 0x101L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxCount = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // A null status skips all three equals calls and leaves each flag false, so it
                // behaves like any unmatched status.
                if (title != null) {
                    methodCallStatusEqualsFailed = title.equals("Failed");
                    methodCallStatusEqualsNotStarted = title.equals("NotStarted");
                    methodCallStatusEqualsProcessing = title.equals("Processing");
                }
            if((dirtyFlags & 0x104L) != 0) {
                if(methodCallStatusEqualsFailed) {
                        // Bits from 0x200 upward record which branch each comparison took. Of
                        // these, only 0x200 is tested later, to decide whether the Uploaded
                        // comparison is needed.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(methodCallStatusEqualsNotStarted) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(methodCallStatusEqualsProcessing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: status Failed makes the primary button and avatar VISIBLE, hides the
            // secondary button and statusText, and keeps the subtitle VISIBLE. Status NotStarted
            // shows the secondary button and statusText, hides the primary button and avatar, and
            // sets the subtitle GONE.
            integerPrimaryButtonAndroidViewViewVISIBLEIntegerAndroidViewViewGONE = ((methodCallStatusEqualsFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            integerSecondaryButtonAndroidViewViewVISIBLEIntegerAndroidViewViewGONE = ((methodCallStatusEqualsNotStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            integerAvatarViewAndroidViewViewVISIBLEIntegerAndroidViewViewGONE = ((methodCallStatusEqualsFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            integerSubtitleViewAndroidViewViewGONEInteger0IntegerAndroidViewViewVISIBLE = ((methodCallStatusEqualsNotStarted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
                int androidxDatabindingViewDataBindingSafeUnboxColor = ViewDataBinding.safeUnbox(color);

                // The colour value is treated as a colour resource id and resolved against the
                // root view's context. Callers therefore pass a resource id, not a packed ARGB
                // value.
                androidxDatabindingViewDataBindingSafeUnboxColorAndroidCoreContentContextCompatGetColorButtonColorIntColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxColor);
        }
        // 0x200 is set above only when the status is not Processing, so Uploaded is compared only
        // in that case. For Processing the flag is forced true just below.
        if ((dirtyFlags & 0x200L) != 0) {

                if (title != null) {
                    statusEqualsUploaded = title.equals("Uploaded");
                }
        }
        if((dirtyFlags & 0x104L) != 0) {
            if(methodCallStatusEqualsProcessing) {
                    // Processing and Uploaded both show the progress bar. Example: Processing sets
                    // the flag true and makes the bar VISIBLE, while Failed leaves it false and
                    // the bar GONE.
                    statusEqualsUploaded = true;
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(statusEqualsUploaded) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        integerProgressBarAndroidViewViewGONEIntegerAndroidViewViewVISIBLE = (statusEqualsUploaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Uses setOnClickListener directly, so a null listener removes any earlier listener
            // from both buttons.
            this.mPrimaryButton.setOnClickListener(clickListener);
            this.mSecondaryButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Visibility is written only under mask 0x104, so a change to the description, colour
            // or listener never alters which views are shown.
            this.mPrimaryButton.setVisibility(integerPrimaryButtonAndroidViewViewVISIBLEIntegerAndroidViewViewGONE);
            this.mSecondaryButton.setVisibility(integerSecondaryButtonAndroidViewViewVISIBLEIntegerAndroidViewViewGONE);
            this.mAvatarView.setVisibility(integerAvatarViewAndroidViewViewVISIBLEIntegerAndroidViewViewGONE);
            this.statusText.setVisibility(integerSecondaryButtonAndroidViewViewVISIBLEIntegerAndroidViewViewGONE);
            this.mSubtitleView.setVisibility(integerSubtitleViewAndroidViewViewGONEInteger0IntegerAndroidViewViewVISIBLE);
            this.mProgressBar.setVisibility(integerProgressBarAndroidViewViewGONEIntegerAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // nameText is rewritten only under mask 0x120, that is, after a subtitle change or a
            // full rebind.
            TextBindingAdapter.setText(this.nameText, url);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            ViewBindings.setHtmlText(this.mStatusText, status);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            TextBindingAdapter.setText(this.mSubtitleView, description);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The colour resolved in the 0x180 block above is applied here. Both blocks share the
            // mask, so the local is always computed before it is used.
            this.mSubtitleView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColorAndroidCoreContentContextCompatGetColorButtonColorIntColor);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The bar receives the unboxed int; whether the bar is visible at all is decided
            // separately by the status.
            this.mProgressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxCount);
        }
    }
    // pending-change bits; invalidateAll() sets the bit that forces a full rebind
    private  long dirtyFlags = -1L;
}
