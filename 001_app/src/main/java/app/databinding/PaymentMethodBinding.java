/*
 * Binds a screen section (a top button, a title, icons, a divider, a subtitle and a status view)
 * to ten variables: four strings, three Booleans and three click listeners. Each setter stores its
 * value in a GroupsNavBaseBinding field, ORs in its own bit from 0x1 to 0x200 and requests a
 * rebind. invalidateAll uses 0x400, which every mask in executeBindings includes. executeBindings
 * snapshots and clears the flags, then derives isEnabled, notLoading and notTrailingVisible only
 * when their inputs changed. It then updates each group of views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class PaymentMethodBinding extends GroupsNavBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(com.pribenia.app.R.id.addCashTopBar, 9);
        VIEW_IDS.put(com.pribenia.app.R.id.timeLabelTv, 10);
        VIEW_IDS.put(com.pribenia.app.R.id.paymentMethodAndBtnContainer, 11);
        VIEW_IDS.put(com.pribenia.app.R.id.barrier_saved_payment_end, 12);
        VIEW_IDS.put(com.pribenia.app.R.id.barrier_payment_bottom, 13);
        VIEW_IDS.put(com.pribenia.app.R.id.viewSeparator, 14);
        VIEW_IDS.put(com.pribenia.app.R.id.securityIcon, 15);
        VIEW_IDS.put(com.pribenia.app.R.id.securityLabel, 16);
        VIEW_IDS.put(com.pribenia.app.R.id.recycler_view, 17);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final View divider;

    private long dirtyFlags = -1L;

    public PaymentMethodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root, eight tagged views and nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot
        // 9, filled from addCashTopBar, is passed first as the AppBarLayout.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[9]
            , (MaterialButton) bindings[8]
            , (Barrier) bindings[13]
            , (Barrier) bindings[12]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (EpoxyRecyclerView) bindings[17]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (View) bindings[14]
        );
        // Tags are cleared only on the eight tagged views and the root; the id-mapped views in
        // slots 9 to 17 are not touched.
        this.mButton.setTag(null);
        this.mTitle.setTag(null);
        this.mIconStart.setTag(null);
        this.mIconEnd.setTag(null);
        this.mIconClose.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The divider is held in this class. executeBindings toggles it with loading and gives it
        // the listener that is only set while enabled.
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        this.mSubtitle.setTag(null);
        this.mStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast, and an unknown id returns false.
        if (19 == variableId) {
            setEnabled((Boolean) variable);
        } else if (211 == variableId) {
            setDoneText((String) variable);
        } else if (1002 == variableId) {
            setHelpText((String) variable);
        } else if (24 == variableId) {
            setSubtitleText((String) variable);
        } else if (141 == variableId) {
            setSearchClickListener((View.OnClickListener) variable);
        } else if (863 == variableId) {
            setLoading((Boolean) variable);
        } else if (120 == variableId) {
            setNavClickListener((View.OnClickListener) variable);
        } else if (25 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        } else if (1044 == variableId) {
            setTrailingVisible((Boolean) variable);
        } else if (210 == variableId) {
            setSearchText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // Bit 0x1. enabled drives mButton's enabled state (mask 0x401) and also whether the
        // divider gets a listener (mask 0x441).
        this.mEnabled = Enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        // Bit 0x8. The string is passed to ViewBindings.setHtmlText for mButton, not for
        // mSubtitle.
        this.mSubtitleText = SubtitleText;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        // The listener given here is stored in mNavClickListener under bit 0x80. executeBindings
        // reads that field as navClickListener and attaches it to mButton.
        this.mNavClickListener = BackClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setNavClickListener(@Nullable View.OnClickListener NavClickListener) {
        // Stored in mBackClickListener under bit 0x40. executeBindings reads it as
        // backClickListener and puts it on the divider only while enabled is true.
        this.mBackClickListener = NavClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setSearchClickListener(@Nullable View.OnClickListener SearchClickListener) {
        // Bit 0x10. This listener is attached to mIconEnd with a plain setOnClickListener, while
        // the other two go through setDebouncedClickListener.
        this.mSearchClickListener = SearchClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setSearchText(@Nullable String SearchText) {
        // Bit 0x200. The string becomes the second argument of ViewBindings.loadImageFromUrl for
        // mIconClose.
        this.mSearchText = SearchText;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setDoneText(@Nullable String DoneText) {
        // Bit 0x2. The string is shown in mSubtitle through TextBindingAdapter.setText.
        this.mDoneText = DoneText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Stored in mIsSelected under bit 0x20. Its negation is passed to setGoneUnless for five
        // views.
        this.mIsSelected = Loading;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(863);
        super.requestRebind();
    }

    @Override
    public void setHelpText(@Nullable String HelpText) {
        // Bit 0x4. The string is shown in mTitle.
        this.mHelpText = HelpText;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1002);
        super.requestRebind();
    }

    public void setTrailingVisible(@Nullable Boolean TrailingVisible) {
        // Stored in mLoading under bit 0x100. Its negation goes to setVisibleIf for mButton.
        this.mLoading = TrailingVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1044);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so bits set by setters during the rest
        // of this pass remain for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so the updates below work from one set of
        // references even if a setter replaces a field meanwhile.
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.String doneText = this.mDoneText;
        java.lang.String helpText = this.mHelpText;
        java.lang.String subtitleText = this.mSubtitleText;
        android.view.View.OnClickListener searchClickListener = this.mSearchClickListener;
        java.lang.Boolean loading = this.mIsSelected;
        android.view.View.OnClickListener backClickListener = this.mBackClickListener;
        android.view.View.OnClickListener navClickListener = this.mNavClickListener;
        java.lang.Boolean trailingVisible = this.mLoading;
        java.lang.String searchText = this.mSearchText;
        boolean isEnabled = false;
        if ((dirtyFlags & 0x441L) != 0) {

            if ((dirtyFlags & 0x441L) != 0) {
                dirtyFlags |= ViewDataBinding.safeUnbox(enabled) ? 0x1000L : 0x800L;
            }
            // safeUnbox turns a null Boolean into false, so an unset enabled leaves mButton
            // disabled and the divider without a listener.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        boolean notLoading = false;
        if ((dirtyFlags & 0x420L) != 0) {

            // This is only computed when loading (0x20) or the all bit is set; otherwise it keeps
            // the default false. Every block that reads it uses the same mask 0x420, so that
            // default is never applied. With loading null, notLoading is true.
            notLoading = !ViewDataBinding.safeUnbox(loading);
        }
        boolean notTrailingVisible = false;
        if ((dirtyFlags & 0x500L) != 0) {

            // Same pattern with mask 0x500 for trailingVisible; a null trailingVisible gives true.
            notTrailingVisible = !ViewDataBinding.safeUnbox(trailingVisible);
        }
        android.view.View.OnClickListener enabledBackClickListener = null;
        if ((dirtyFlags & 0x441L) != 0) {

            // The listener is only attached while enabled
            enabledBackClickListener = isEnabled ? backClickListener : null;
        }
        // Example: after setBackClickListener alone the flags are 0x80. 0x80 & 0x480 is nonzero,
        // so mButton gets the new listener. 0x80 & 0x441 is zero, so the divider keeps its old
        // one.
        if ((dirtyFlags & 0x480L) != 0) {

            ViewBindings.setDebouncedClickListener(this.mButton, navClickListener);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.mButton.setEnabled(isEnabled);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            ViewBindings.setHtmlText(this.mButton, subtitleText);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            ViewBindings.setVisibleIf(this.mButton, notTrailingVisible);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            TextBindingAdapter.setText(this.mTitle, helpText);
        }
        // One value drives all five views, so they switch on the same change.
        if ((dirtyFlags & 0x420L) != 0) {

            ViewBindings.setGoneUnless(this.mIconStart, notLoading);
            ViewBindings.setGoneUnless(this.mIconClose, notLoading);
            ViewBindings.setGoneUnless(this.divider, notLoading);
            ViewBindings.setGoneUnless(this.mSubtitle, notLoading);
            ViewBindings.setGoneUnless(this.mStatus, notLoading);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.mIconEnd.setOnClickListener(searchClickListener);
        }
        // Runs only when searchText (0x200) or the all bit is set, so unrelated setters do not
        // call loadImageFromUrl again.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewBindings.loadImageFromUrl(this.mIconClose, searchText, null, null, null, null, null);
        }
        // Mask 0x441 matches the block that computed enabledBackClickListener, so the value
        // attached here was always computed in this same pass.
        if ((dirtyFlags & 0x441L) != 0) {

            ViewBindings.setDebouncedClickListener(this.divider, enabledBackClickListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            TextBindingAdapter.setText(this.mSubtitle, doneText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 lies above all ten setter bits and is part of every mask, so on its own it
            // forces every view update.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
