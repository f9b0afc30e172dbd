/*
 * Binds a form screen made of text fields, icon buttons, an avatar, a progress bar and an included
 * footer layout whose binding is observed as local field 0. Each of fourteen variables has a
 * setter that stores the value, sets one bit of dirtyFlags under the lock, notifies observers and
 * requests a rebind, and setVariable routes the same property ids to them. executeBindings copies
 * and clears the flags, derives booleans and a drawable, records in high bits which branch a
 * derived value took, updates only the views whose masks hit, and ends by running the footer's
 * bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import resources.ResourceUtils;

public class NewGameBinding extends SignInFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The ConstraintLayout in slot 1 contains the included footer layout at slot 12, and the
        // barrier is found by id into slot 13, giving 14 slots in all.
        sIncludes.setIncludes(1, new String[] {"btn_new_game_layout"}, new int[] {12}, new int[] {com.pribenia.app.R.layout.btn_new_game_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.barrier_table_info, 13);
    }
    @NonNull
    private final FrameLayout sendFrame;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout avatarFrame;
    // bit 0: footer binding, bits 1-14: variables, bit 15: full rebind,
    // higher bits record which branch a conditional expression took
    private long dirtyFlags = -1L;

    public NewGameBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered, the footer binding, seen by onFieldChange as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (Barrier) bindings[13]
            , (ImageView) bindings[3]
            , (TextInputEditText) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ShapeableImageView) bindings[5]
            , (ToggleRowBinding) bindings[12]
            , (ProgressBar) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.clearEmailView.setTag(null);
        this.passwordInput.setTag(null);
        this.backButton.setTag(null);
        this.togglePasswordView.setTag(null);
        this.clearPasswordView.setTag(null);
        this.avatarView.setTag(null);
        // sendFrame is held only so its tag can be cleared, while rootLayout and avatarFrame are
        // driven by opposite values of enabledFlag in executeBindings.
        this.sendFrame = (FrameLayout) bindings[0];
        this.sendFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.avatarFrame = (FrameLayout) bindings[4];
        this.avatarFrame.setTag(null);
        this.setContainedBinding(this.footer);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.linkView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x8000 is part of every mask that decides whether a view is
            // updated, so assigning it alone redraws everything.
            dirtyFlags = 0x8000L;
        }
        footer.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onButtonChanged((ToggleRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the footer marks bit 0x1 and asks for a rebind; other fields return
     * false. Bit 0x1 is in no mask, but the pass it triggers always runs the footer's bindings at
     * the end.
     */
    private boolean onButtonChanged(ToggleRowBinding button, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    public void setBackClickListener(@Nullable View.OnClickListener backClickListener) {
        // Example of the shared setter pattern: the value is stored, bit 0x800 is set, and mask
        // 0x8800 in executeBindings turns it into a debounced listener on backButton.
        this.backClickListener = backClickListener;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setNextClickListener(@Nullable View.OnClickListener nextClickListener) {
        this.nextClickListener = nextClickListener;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setForgotClickListener(@Nullable View.OnClickListener forgotClickListener) {
        this.forgotClickListener = forgotClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setLoadingFlag(@Nullable Boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(420);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable String inputText) {
        // Stored in inputText under bit 0x4000. executeBindings sets it as the text of
        // passwordInput and derives the selected state of that field from it.
        this.inputText = inputText;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@Nullable TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(490);
        super.requestRebind();
    }
    @Override
    public void setSignUpClickListener(@Nullable View.OnClickListener signUpClickListener) {
        this.signUpClickListener = signUpClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(514);
        super.requestRebind();
    }
    @Override
    public void setLoginClickListener(@Nullable View.OnClickListener loginClickListener) {
        this.loginClickListener = loginClickListener;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(836);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(873);
        super.requestRebind();
    }
    @Override
    public void setPasswordVisible(@Nullable Boolean passwordVisible) {
        this.passwordVisible = passwordVisible;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(889);
        super.requestRebind();
    }
    @Override
    public void setEmailText(@Nullable String avatarUrl) {
        // Stored in avatarUrl under bit 0x20. executeBindings loads it as an image into avatarView
        // through mask 0x8020.
        this.avatarUrl = avatarUrl;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(976);
        super.requestRebind();
    }
    @Override
    public void setPasswordText(@Nullable String passwordText) {
        // Bit 0x2 sends passwordText, rendered as HTML, to titleView.
        this.passwordText = passwordText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(978);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable String emailText) {
        // Stored in emailText under bit 0x4. executeBindings renders it as HTML into linkView
        // through mask 0x8004.
        this.emailText = emailText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(981);
        super.requestRebind();
    }
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing. Known ids cast the value, so a wrong type
        // throws ClassCastException while null is accepted. Example: setVariable(889, true) calls
        // setPasswordVisible and sets bit 0x2000.
        boolean variableSet = true;
            if (978 == variableId) {
                setPasswordText((String) variable);
            }
            else if (981 == variableId) {
                setInputText((String) variable);
            }
            else if (514 == variableId) {
                setSignUpClickListener((View.OnClickListener) variable);
            }
            else if (420 == variableId) {
                setVisibleFlag((Boolean) variable);
            }
            else if (976 == variableId) {
                setEmailText((String) variable);
            }
            else if (873 == variableId) {
                setEnabledFlag((Boolean) variable);
            }
            else if (213 == variableId) {
                setNextClickListener((View.OnClickListener) variable);
            }
            else if (240 == variableId) {
                setLoadingFlag((Boolean) variable);
            }
            else if (836 == variableId) {
                setLoginClickListener((View.OnClickListener) variable);
            }
            else if (490 == variableId) {
                setTextWatcher((TextWatcher) variable);
            }
            else if (171 == variableId) {
                setBackClickListener((View.OnClickListener) variable);
            }
            else if (235 == variableId) {
                setForgotClickListener((View.OnClickListener) variable);
            }
            else if (889 == variableId) {
                setPasswordVisible((Boolean) variable);
            }
            else if (489 == variableId) {
                setErrorText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. The local copy then also collects branch
        // bits, which are never written back to the field.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String passwordText = this.passwordText;
        String emailText = this.emailText;
        View.OnClickListener signUpClickListener = this.signUpClickListener;
        Boolean visibleFlag = this.visibleFlag;
        String avatarUrl = this.avatarUrl;
        Boolean enabledFlag = this.enabledFlag;
        View.OnClickListener nextClickListener = this.nextClickListener;
        Boolean loadingFlag = this.loadingFlag;
        View.OnClickListener loginClickListener = this.loginClickListener;
        TextWatcher textWatcher = this.textWatcher;
        View.OnClickListener backClickListener = this.backClickListener;
        View.OnClickListener forgotClickListener = this.forgotClickListener;
        Boolean passwordVisible = this.passwordVisible;
        String inputText = this.inputText;
        boolean hasInputText = false;
        boolean notEnabled;
        boolean enabled;
        // enabledFlag is unboxed with null read as false, so a null value gives enabled false and
        // notEnabled true. When neither its bit nor full rebind is set, both stay false and are
        // not applied.
        if ((dirtyFlags & 0x8040L) != 0) {
            enabled = ViewDataBinding.safeUnbox(enabledFlag);
            notEnabled = !enabled;
        }
        else {
            enabled = false;
            notEnabled = false;
        }
        // loadingFlag, with null read as false, selects the solid send icon when true and the
        // outlined one otherwise, loaded with clearEmailView's context. Bit 0x20000 or 0x10000
        // records which branch was taken.
        long loadingDirty = dirtyFlags & 0x8100L;
        Drawable sendDrawable;
        if (loadingDirty != 0) {
            boolean loading = ViewDataBinding.safeUnbox(loadingFlag);
            if (loadingDirty != 0) {
                dirtyFlags |= loading ? 131072L : 65536L;
            }
            sendDrawable = ResourceUtils.getDrawable(clearEmailView.getContext(),
                    loading ? com.pribenia.app.R.drawable.ic_send_solid : com.pribenia.app.R.drawable.ic_send_outlined);
        }
        else {
            sendDrawable = null;
        }
        // Is true only when passwordVisible or full rebind is marked and passwordVisible unboxes
        // to false, with null counting as false. The view update is guarded by the same mask
        // 0xa000, so the false left by an unmarked pass is never applied.
        boolean backVisible = (dirtyFlags & 0xa000L) != 0 && !ViewDataBinding.safeUnbox(passwordVisible);
        // Bit 0x80000 records a non-null inputText and 0x40000 a null one. Only the non-null
        // branch lets the emptiness test look at the string.
        long inputDirty = dirtyFlags & 0xc000L;
        boolean inputTextNotNull;
        if (inputDirty != 0) {
            inputTextNotNull = inputText != null;
            if (inputDirty != 0) {
                if (inputTextNotNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            inputTextNotNull = false;
        }
        // hasInputText ends true only for a non-empty string. Example: "ab" sets 0x80000 and
        // isEmpty is false, so the result is true. "" sets the same bit but isEmpty is true,
        // giving false. null sets 0x40000 and leaves it false.
        boolean inputTextNotEmpty = (dirtyFlags & 0x80000L) != 0 ? !(inputText != null ? inputText.isEmpty() : false) : false;
        long inputTextDirty = dirtyFlags & 0xc000L;
        if (inputTextDirty != 0 && inputTextNotNull) {
            hasInputText = inputTextNotEmpty;
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            ViewBindings.setDebouncedClickListener(this.clearEmailView, loginClickListener);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            DrawableBindingAdapter.setDrawable(this.clearEmailView, sendDrawable);
        }
        // Selected state and text are applied together whenever inputText or full rebind is
        // marked, so a null or empty value also resets the selected state to false.
        if (inputTextDirty != 0) {
            ViewBindings.setSelectedState(this.passwordInput, hasInputText);
            TextBindingAdapter.setText(this.passwordInput, inputText);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // Runs on each change of textWatcher and on every full rebind, passing the current
            // watcher to addTextWatcher.
            ViewBindings.addTextWatcher(this.passwordInput, textWatcher);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // backButton gets backVisible and progressBar gets the raw passwordVisible, so when
            // passwordVisible is true the back button receives false and the progress bar true.
            ViewBindings.setVisibleIf(this.backButton, backVisible);
            ViewBindings.setVisibleIf(this.progressBar, passwordVisible);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            ViewBindings.setDebouncedClickListener(this.backButton, backClickListener);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            ViewBindings.setDebouncedClickListener(this.togglePasswordView, nextClickListener);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            ViewBindings.setDebouncedClickListener(this.clearPasswordView, forgotClickListener);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            // Only the URL is given; the five remaining arguments are passed as null.
            ViewBindings.loadImageFromUrl(this.avatarView, avatarUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            // rootLayout and avatarFrame receive opposite values, so exactly one of them gets
            // true.
            ViewBindings.setGoneUnless(this.rootLayout, enabled);
            ViewBindings.setGoneUnless(this.avatarFrame, notEnabled);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            // The footer gets visibleFlag as its enabled value and the sign-up listener as its
            // click listener.
            this.footer.setEnabled(visibleFlag);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            this.footer.setClickListener(signUpClickListener);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            ViewBindings.setHtmlText(this.titleView, passwordText);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            ViewBindings.setHtmlText(this.linkView, emailText);
        }
        // Always runs last, so the footer values pushed above and any change recorded through
        // onButtonChanged are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.footer);
    }
}
