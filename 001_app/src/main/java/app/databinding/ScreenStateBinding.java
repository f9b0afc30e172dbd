/*
 * Binds a screen-state layout with an animation view, an included error dialog binding, an
 * included app bar binding and a recycler list. The uiState value decides which of the animation,
 * the dialog root and the list is shown, and the other strings, the icon value and the listener
 * are pushed into the two included bindings. Lifecycle owner, invalidation and pending checks are
 * passed on to both children, and executeBindings ends by executing both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribenia.app.ui.ScreenUIState;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;
import app.ui.binding.ViewBindings;

public class ScreenStateBinding extends LottieRecyclerBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 (the RelativeLayout) includes the app bar into slot 4, and index 1 (the
        // ConstraintLayout) includes dialog_error into slot 5, within a six-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"frag_navup_appbar"},
                new int[] {4}, new int[] {com.pribenia.app.R.layout.frag_navup_appbar});
        sIncludes.setIncludes(1, new String[] {"dialog_error"},
                new int[] {5}, new int[] {com.pribenia.app.R.layout.dialog_error});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 a dialog field change, 0x2 uiState, 0x4 animation url, 0x8 retry count, 0x10
     * header text, 0x20 retry listener, 0x40 message, 0x80 empty message, and 0x100 a full rebind.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FragNavupAppbarBinding includedAppbar;

    public ScreenStateBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScreenStateBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The animation view, the included dialog binding and the recycler go to the superclass.
        // The app bar binding is kept locally in includedAppbar.
        super(bindingComponent, root, 1,
                (ClickInterceptLottieAnimationView) bindings[3],
                (app.databinding.ButtonBindingBase) bindings[5],
                (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]);
        this.animationView.setTag(null);
        setContainedBinding(this.toolbar);
        this.includedAppbar = (FragNavupAppbarBinding) bindings[4];
        setContainedBinding(this.includedAppbar);
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(
            @Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this one, so their lifecycle-aware
        // observations follow it.
        super.setLifecycleOwner(lifecycleOwner);
        includedAppbar.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppbar.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the bit that every mask in executeBindings includes, and both children
            // are invalidated with it.
            dirtyFlags = 256;
        }
        includedAppbar.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int id,
            Object object,
            int fieldId) {
        switch (id) {
            case 0 :
                return onChangeIncludedError((app.databinding.ButtonBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedError(
            app.databinding.ButtonBindingBase object,
            int fieldId) {
        // Only field id 0 of the dialog binding is recognized. It marks bit 0x1 and reports the
        // change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable) {
        boolean variableSet = true;
        if (1026 == variableId) {
            setUiState((com.pribenia.app.ui.ScreenUIState) variable);
        }
        else if (243 == variableId) {
            setAnimationUrl((java.lang.String) variable);
        }
        else if (244 == variableId) {
            setRetryCount((java.lang.Integer) variable);
        }
        else if (1009 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (531 == variableId) {
            setRetryListener((android.view.View.OnClickListener) variable);
        }
        else if (249 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (245 == variableId) {
            setEmptyMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimationUrl(
            @Nullable String AnimationUrl) {
        this.animationUrl = AnimationUrl;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setRetryCount(
            @Nullable Integer RetryCount) {
        this.retryCount = RetryCount;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setEmptyMessage(
            @Nullable String EmptyMessage) {
        this.emptyMessage = EmptyMessage;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public void setRetryListener(
            @Nullable android.view.View.OnClickListener RetryListener) {
        this.clickListener = RetryListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(
            @Nullable String HeaderText) {
        this.subtitle = HeaderText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    public void setUiState(
            @Nullable com.pribenia.app.ui.ScreenUIState UiState) {
        this.uiState = UiState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1026);
        super.requestRebind();
    }

    public void setMessage(
            @Nullable String Message) {
        this.headerText = Message;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.pribenia.app.ui.ScreenUIState tUiState = this.uiState;
        java.lang.String tAnimationUrl = this.animationUrl;
        java.lang.Integer tRetryCount = this.retryCount;
        java.lang.String tHeaderText = this.subtitle;
        android.view.View.OnClickListener tRetryListener = this.clickListener;
        java.lang.String tMessage = this.headerText;
        java.lang.String tEmptyMessage = this.emptyMessage;
        // Each mask is one setter bit plus 0x100. For example, after setUiState alone the flags
        // are 0x2, only 0x102 matches, and only the three visibility calls run.
        long dirtyFlagsOrUiState = dirtyFlags & 0x102L;
        long dirtyFlagsOrAnimationUrl = dirtyFlags & 0x104L;
        long dirtyFlagsOrRetryCount = dirtyFlags & 0x108L;
        long dirtyFlagsOrHeaderText = dirtyFlags & 0x110L;
        long dirtyFlagsOrRetryListener = dirtyFlags & 0x120L;
        long dirtyFlagsOrMessage = dirtyFlags & 0x140L;
        long dirtyFlagsOrEmptyMessage = dirtyFlags & 0x180L;
        boolean uiStateNotSuccess=false;
        boolean uiStateNotLoading=false;
        boolean uiStateNotError=false;
        if (dirtyFlagsOrUiState != 0) {
            // These are reference comparisons against the constants, so a null state makes all
            // three flags true.
            uiStateNotSuccess = tUiState != ScreenUIState.SUCCESS;
            uiStateNotLoading = tUiState != ScreenUIState.LOADING;
            uiStateNotError = tUiState != ScreenUIState.ERROR;
        }
        if (dirtyFlagsOrUiState != 0) {
            // Each view gets the negated comparison for one state through
            // ViewBindings.setGoneUnless.
            ViewBindings.setGoneUnless(this.animationView, uiStateNotLoading);
            ViewBindings.setGoneUnless(this.toolbar.getRoot(), uiStateNotError);
            ViewBindings.setGoneUnless(this.contentList, uiStateNotSuccess);
        }
        if (dirtyFlagsOrAnimationUrl != 0) {
            // Each value goes to one setter of an included binding. These calls only mark the
            // child dirty, and the executeBindingsOn calls below apply them.
            this.toolbar.setTitle(tAnimationUrl);
        }
        if (dirtyFlagsOrEmptyMessage != 0) {
            this.toolbar.setSubtitle(tEmptyMessage);
        }
        if (dirtyFlagsOrMessage != 0) {
            this.toolbar.setHint(tMessage);
        }
        if (dirtyFlagsOrRetryCount != 0) {
            // The Integer is passed boxed, without safeUnbox, so a null retry count reaches
            // setIconRes as null.
            this.toolbar.setIconRes(tRetryCount);
        }
        if (dirtyFlagsOrHeaderText != 0) {
            this.includedAppbar.setTitle(tHeaderText);
        }
        if (dirtyFlagsOrRetryListener != 0) {
            this.includedAppbar.setMenuClickListener(tRetryListener);
        }
        // Children run after every value has been pushed into them, so they see this pass's data.
        // The app bar runs before the dialog.
        executeBindingsOn(this.includedAppbar);
        executeBindingsOn(this.toolbar);
    }

}
