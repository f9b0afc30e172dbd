/*
 * Binds twelve variables onto a card with a thumbnail, a progress bar, several texts and an
 * included details layout. Seven of them are forwarded to setters of the included DetailsBinding,
 * the rest go to views here, and one Integer, count, drives the progress bar's value, mirroring
 * and indeterminate mode. Each setter records a bit in mDirtyFlags and requests a rebind;
 * executeBindings copies and clears the flags, applies every update whose bit or the
 * full-invalidate bit 0x2000 is set, and finally runs the included binding's pending pass.
 * invalidateAll and hasPendingBindings also reach into the included binding, so both are refreshed
 * and queried as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public class FindingTablesBinding extends AnimatedCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 0 and its binding fills slot 6, which becomes
        // the details field.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_contest_stats"},
            new int[] {6},
            new int[] {com.pribenia.app.R.layout.item_contest_stats});
        // These views are found by id into slots 7–12; the remaining slots are filled from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.iv_thumbnail, 7);
        sViewsWithIds.put(com.pribenia.app.R.id.view_separator, 8);
        sViewsWithIds.put(com.pribenia.app.R.id.tv_finding_tables, 9);
        sViewsWithIds.put(com.pribenia.app.R.id.tv_max_wait, 10);
        sViewsWithIds.put(com.pribenia.app.R.id.group_mm_timer, 11);
        sViewsWithIds.put(com.pribenia.app.R.id.lav_finding_tables, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView thumbnailView;

    // things that may change
    private long mDirtyFlags = -1L;

    public FindingTablesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FindingTablesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding, whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (DetailsBinding) bindings[6]
            , (Group) bindings[11]
            , (CardView) bindings[7]
            , (ClickInterceptLottieAnimationView) bindings[12]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[8]
            );
        // Registers details as a binding contained in this one, matching the executeBindingsOn
        // call at the end of each pass.
        setContainedBinding(this.details);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.footerView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8192 is 0x2000, the bit every mask below includes; assigning it drops earlier
                // bits, and the included binding is invalidated as well.
                mDirtyFlags = 8192L;
        }
        details.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (details.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (538 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (926 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1011 == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (746 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (930 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (931 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (866 == variableId) {
            setShowing((java.lang.Boolean) variable);
        }
        else if (997 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (927 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (1003 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (929 == variableId) {
            setFooter((java.lang.String) variable);
        }
        else if (928 == variableId) {
            setBody((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the value of the {@code clickListener} variable.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 0x2; the listener is attached to titleView through the debounced click adapter.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code count} variable.
     */
    @Override
    public void setCount(@Nullable Integer count) {
        // Bit 0x10; count alone feeds progress, rotation and indeterminate mode of the progress
        // bar.
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(746);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code showing} variable.
     */
    @Override
    public void setShowing(@Nullable Boolean showing) {
        // Bit 0x80; forwarded to details.setVerified.
        this.showing = showing;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(866);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code title} variable.
     */
    @Override
    public void setTitle(@Nullable String title) {
        // Bit 0x4; forwarded to details.setName.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(926);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code subtitle} variable.
     */
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // Bit 0x200; forwarded to details.setEmail.
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(927);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code body} variable.
     */
    @Override
    public void setBody(@Nullable String body) {
        // Bit 0x1000; forwarded to details.setPhone.
        this.body = body;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(928);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code footer} variable.
     */
    @Override
    public void setFooter(@Nullable String footer) {
        // Bit 0x800; forwarded to details.setAddress.
        this.footer = footer;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(929);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code caption} variable.
     */
    @Override
    public void setCaption(@Nullable String caption) {
        // Bit 0x20; forwarded to details.setCity.
        this.caption = caption;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(930);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code label} variable.
     */
    @Override
    public void setLabel(@Nullable String label) {
        // Bit 0x40; forwarded to details.setZip.
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(931);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code hint} variable.
     */
    @Override
    public void setHint(@Nullable String hint) {
        // Bit 0x100; used as the image URL for thumbnailView.
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(997);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code detail} variable.
     */
    @Override
    public void setDetail(@Nullable String detail) {
        // Bit 0x400; set as footerView's text.
        this.detail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1003);
        super.requestRebind();
    }
    /**
     * Sets the value of the {@code note} variable.
     */
    @Override
    public void setNote(@Nullable String note) {
        // Bit 0x8; rendered into captionView through setHtmlText.
        this.note = note;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included details binding registered in the constructor.
                return onChangeViewState((DetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(DetailsBinding ViewState, int fieldId) {
        // Only fieldId 0 marks this binding dirty, setting bit 0x1; no mask in executeBindings
        // tests that bit, so its effect is to make hasPendingBindings true until the next pass
        // zeroes the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps setters that run during the pass from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // title
        java.lang.String title = this.title;
        // note
        java.lang.String note = this.note;
        // count
        java.lang.Integer count = this.count;
        // caption
        java.lang.String caption = this.caption;
        // label
        java.lang.String label = this.label;
        // showing
        java.lang.Boolean showing = this.showing;
        // hint
        java.lang.String hint = this.hint;
        // subtitle
        java.lang.String subtitle = this.subtitle;
        // detail
        java.lang.String detail = this.detail;
        // footer
        java.lang.String footer = this.footer;
        // body
        java.lang.String body = this.body;
        // count > 0
        boolean countPositive = false;
        // progressBar rotationY
        int progressBarRotationY = 0;
        // progressBar progress
        int progressBarProgress = 0;
        // progressBar indeterminate
        boolean progressBarIndeterminate = false;

        // Example: count 3 gives countPositive true, progress 3, rotation 180 and determinate
        // mode; null or 0 gives progress 0, rotation 0 and indeterminate mode; -2 is also not
        // positive, so the bar is indeterminate with progress -2.
        if ((dirtyFlags & 0x2010L) != 0) {



                // read count > 0
                countPositive = androidx.databinding.ViewDataBinding.safeUnbox(count) > 0;
                // The 0x8000 and 0x4000 bits record which branch was taken only in the local copy;
                // no later mask tests them.
                if((dirtyFlags & 0x2010L) != 0) {
                    if(countPositive) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            // read count
            progressBarProgress = androidx.databinding.ViewDataBinding.safeUnbox(count);


                // read count > 0 ? 180 : 0
                progressBarRotationY = countPositive ? (180) : (0);


                // read count <= 0
                progressBarIndeterminate = !countPositive;
        }

        // Mask 0x2002 is the listener bit plus the full-invalidate bit; the same pattern holds for
        // every block below.
        if ((dirtyFlags & 0x2002L) != 0) {

            app.ui.binding.ViewBindings.setDebouncedClickListener(this.titleView, clickListener);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            // Values reach details through its setters, which queue that binding's own rebind;
            // executeBindingsOn at the end then applies them in this pass.
            this.details.setName(title);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            this.details.setCity(caption);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            this.details.setZip(label);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            this.details.setVerified(showing);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            app.ui.binding.ViewBindings.loadImageFromUrl(this.thumbnailView, hint, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            this.details.setEmail(subtitle);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, detail);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.details.setAddress(footer);
        }
        // 0x3000 is the body bit 0x1000 plus 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.details.setPhone(body);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            app.ui.binding.ViewBindings.setHtmlText(this.captionView, note);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            this.progressBar.setIndeterminate(progressBarIndeterminate);
            this.progressBar.setProgress(progressBarProgress);
            // setRotationY exists only from API 11, so the mirror flip is skipped below that.
            if(getBuildSdkInt() >= 11) {
                this.progressBar.setRotationY(progressBarRotationY);
            }
        }
        // Runs last so the values forwarded to details above are applied in the same pass.
        executeBindingsOn(details);
    }
}
