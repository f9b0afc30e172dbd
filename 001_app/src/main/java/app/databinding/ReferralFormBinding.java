/*
 * Binds a referral form made of two MaterialButtons, an icon loaded from a URL, a subtitle text
 * and an included modal_progress layout held as frameHolder. Each setter stores its value in an
 * inherited field, sets one dirty bit and schedules a rebind. executeBindings pushes whatever
 * changed to the views and then runs the included binding on every pass. Pending checks,
 * invalidation and the lifecycle owner are all forwarded to frameHolder, so the include refreshes
 * with its host. Local field 0 observes the include, and a change there sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ViewBindings;

public class ReferralFormBinding extends CardInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root FrameLayout at index 0 includes modal_progress into slot 5, ten
        // further views are located by id into slots 6 to 15, and slots 1 to 4 hold the remaining
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"modal_progress"},
            new int[] {5},
            new int[] {com.pribenia.app.R.layout.modal_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.enterPhoneImage, 6);
        sViewsWithIds.put(com.pribenia.app.R.id.flPass, 7);
        sViewsWithIds.put(com.pribenia.app.R.id.gift_image, 8);
        sViewsWithIds.put(com.pribenia.app.R.id.lavConfetti, 9);
        sViewsWithIds.put(com.pribenia.app.R.id.tvReferred, 10);
        sViewsWithIds.put(com.pribenia.app.R.id.tvReferralReward, 11);
        sViewsWithIds.put(com.pribenia.app.R.id.tilPhone, 12);
        sViewsWithIds.put(com.pribenia.app.R.id.et_phone, 13);
        sViewsWithIds.put(com.pribenia.app.R.id.circularcard, 14);
        sViewsWithIds.put(com.pribenia.app.R.id.groupReferrer, 15);
    }

    private final android.widget.FrameLayout mRoot;

    private long mDirtyFlags = -1L;

    public ReferralFormBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ReferralFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to keep one observable local field, which is used for the
        // included binding.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[4]  , (com.google.android.material.button.MaterialButton) bindings[1]  , (com.google.android.material.card.MaterialCardView) bindings[14]  , (android.widget.ImageView) bindings[6]  , (com.pribenia.app.ui.custom.PrefixEditText) bindings[13]  , (android.widget.FrameLayout) bindings[7]  , (app.databinding.FrameHolderBinding) bindings[5]  , (android.widget.ImageView) bindings[8]  , (androidx.constraintlayout.widget.Group) bindings[15]  , (android.widget.ImageView) bindings[2]  , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[9]  , (com.google.android.material.textfield.TextInputLayout) bindings[12]  , (android.widget.TextView) bindings[11]  , (android.widget.TextView) bindings[10]  , (android.widget.TextView) bindings[3]  );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Registers the include as a child so it can be bound and observed from this binding.
        setContainedBinding(frameHolder);
        this.icon.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.subtitle.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (frameHolder.hasPendingBindings()) {
            return true;
        }
        return false;  
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        frameHolder.invalidateAll();
        requestRebind();  
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps ids 561, 743, 775 and 623 to their setters, the same ids each setter notifies; any
        // other id returns false.
        if (561 == variableId) {
            setOnFirstClick((View.OnClickListener) variable);
        }
        else if (743 == variableId) {
            setHint((String) variable);
        }
        else if (775 == variableId) {
            setError((String) variable);
        }
        else if (623 == variableId) {
            setOnSecondClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Stores the listener in the onSecondClick field, which executeBindings reads back for
     * primaryButton, so this listener reaches the primary button under bit 0x2.
     */
    @Override
    public void setOnFirstClick(@Nullable View.OnClickListener OnFirstClickListener) {

        this.onSecondClick = OnFirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(561);
        super.requestRebind();
    }

    /**
     * Stores the listener in the onFirstClick field, which executeBindings applies to
     * secondaryButton under bit 0x10.
     */
    @Override
    public void setOnSecondClick(@Nullable View.OnClickListener OnSecondClickListener) {

        this.onFirstClick = OnSecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(623);
        super.requestRebind();
    }

    /**
     * executeBindings passes this value as the URL to ViewBindings.loadImageFromUrl for the icon,
     * under bit 0x4.
     */
    @Override
    public void setHint(@Nullable String Hint) {

        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(743);
        super.requestRebind();
    }

    /**
     * executeBindings writes this value as the subtitle text, under bit 0x8.
     */
    @Override
    public void setError(@Nullable String Error) {

        this.error = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(775);
        super.requestRebind();
    }

    /**
     * The include receives the same owner as its host, so any LiveData expressions inside it are
     * observed against the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.frameHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((FrameHolderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludeChanged(FrameHolderBinding binding,
                                     int fieldId) {
        // Field id 0 means the include reported a general change: bit 0x1 is set, and returning
        // true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnFirstClickListener = this.onSecondClick;
        java.lang.String Hint = this.hint;
        java.lang.String Error = this.error;
        android.view.View.OnClickListener OnSecondClickListener = this.onFirstClick;
        // Each mask pairs one variable bit with the full-refresh bit 0x20. Trace: after
        // setError("x") the flags are 0x8, so only errorDirty is non-zero and only the subtitle is
        // rewritten.
        long hintDirty = dirtyFlags & 0x24L;
        long errorDirty = dirtyFlags & 0x28L;
        long secondClickDirty = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x22L) != 0L) {
            this.primaryButton.setOnClickListener(OnFirstClickListener);
        }
        if (secondClickDirty != 0L) {
            this.secondaryButton.setOnClickListener(OnSecondClickListener);
        }
        if (hintDirty != 0L) {
            ViewBindings.loadImageFromUrl(this.icon, Hint, null, null, null, null, null);
        }
        if (errorDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, Error);
        }
        // Runs regardless of this binding's own bits, so pending changes inside the include,
        // including those flagged by bit 0x1, are applied in the same pass.
        executeBindingsOn(frameHolder);
    }
}
