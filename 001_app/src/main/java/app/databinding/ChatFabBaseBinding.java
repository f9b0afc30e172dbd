/*
 * Declares the shared shape of a layout with a Lottie animation view, a floating action button, a
 * Compose view and an Epoxy recycler view. The constructor stores the four views passed in by a
 * subclass, which also owns the dirty flags and the bodies of the three abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class ChatFabBaseBinding extends ViewDataBinding {
    public final ClickInterceptLottieAnimationView mAnimationView;
    public final FloatingActionButton mFab;
    public final ComposeView mComposeView;
    public final EpoxyRecyclerView mRecyclerView;
    /**
     * Variable values kept for a subclass's executeBindings; nothing in this class reads or writes
     * them.
     */
    protected View.OnClickListener mClickListener;
    protected Boolean mVisible;
    protected Boolean mLoading;

    protected ChatFabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClickInterceptLottieAnimationView animationView,
            FloatingActionButton fab, ComposeView composeView,
            EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAnimationView = animationView;
        this.mFab = fab;
        this.mComposeView = composeView;
        this.mRecyclerView = recyclerView;
    }

    public abstract void setShowLoader(Boolean showLoader);

    public abstract void setShowFab(Boolean showFab);

    public abstract void setFabClickListener(View.OnClickListener clickListener);
}
