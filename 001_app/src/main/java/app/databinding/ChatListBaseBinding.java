/*
 * Declares the shared shape of a list layout with an Epoxy recycler view, an included app bar
 * binding and a Lottie animation view. The constructor stores the three views from a subclass,
 * which supplies the dirty flags and the bodies of the abstract setters for loading, click
 * listener and title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.chatter.FragmentEpoxyRecyclerView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class ChatListBaseBinding extends ViewDataBinding {
    public final FragmentEpoxyRecyclerView mRecyclerView;
    public final FragNavupAppbarBinding mHeader;
    public final ClickInterceptLottieAnimationView mAnimationView;
    /**
     * Variable values kept for subclass bindings; this class only declares them.
     */
    protected String mTitle;
    protected View.OnClickListener mClickListener;
    protected Boolean mLoading;

    protected ChatListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClickInterceptLottieAnimationView animationView,
            FragNavupAppbarBinding header, FragmentEpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAnimationView = animationView;
        this.mHeader = header;
        this.mRecyclerView = recyclerView;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTitle(String title);
}
