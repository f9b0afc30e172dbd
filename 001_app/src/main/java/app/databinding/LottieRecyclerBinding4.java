/*
 * Declares the views and variables of a layout with two icons, a click-intercepting Lottie
 * animation, an Epoxy list and a footer text. The setters are abstract, so a subclass decides how
 * each variable is stored and which views it refreshes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class LottieRecyclerBinding4 extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final ClickInterceptLottieAnimationView animationView;
    @NonNull
    public final EpoxyRecyclerView listView;
    @NonNull
    public final TextView footerView;
    // variables
    protected String mSubtitle;
    protected String mTitle;
    /**
     * A primitive boolean, so it starts false and setExpanded cannot take null, unlike the other
     * boxed or reference variables.
     */
    protected boolean mExpanded;
    protected Integer mBadgeCount;
    protected View.OnClickListener mFirstClickListener;
    protected View.OnClickListener mSecondClickListener;

    protected LottieRecyclerBinding4(Object bindingComponent, View root, int localFieldCount, ImageView LeftIconView, ImageView RightIconView, ClickInterceptLottieAnimationView ClickInterceptLottieAnimationView, EpoxyRecyclerView EpoxyRecyclerView, TextView FooterView) {
        // The superclass receives the root and the observed-field count; the five views arrive
        // already resolved and are only stored.
        super(bindingComponent, root, localFieldCount);
        this.leftIconView = LeftIconView;
        this.rightIconView = RightIconView;
        this.animationView = ClickInterceptLottieAnimationView;
        this.listView = EpoxyRecyclerView;
        this.footerView = FooterView;
    }
    /**
     * The abstract setters are the only write path declared here; the protected fields have no
     * getters.
     */
    public abstract void setSubtitle(@Nullable String Subtitle);
    public abstract void setBadgeCount(@Nullable Integer BadgeCount);
    public abstract void setExpanded(boolean Expanded);
    public abstract void setFirstClickListener(@Nullable android.view.View.OnClickListener FirstClickListener);
    public abstract void setSecondClickListener(@Nullable android.view.View.OnClickListener SecondClickListener);
    public abstract void setTitle(@Nullable String Title);
}
