/*
 * Declares the abstract data-binding base for a header layout with an animation view, back, close
 * and help icons, an action button, three text views and an included app-bar binding. The
 * constructor fixes the view references once. Titles, texts, badge state and two click listeners
 * live in protected fields that a concrete subclass fills through the abstract setters and applies
 * to the views. The getters only return what a subclass last stored, so they read null until the
 * matching setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class AnimatedHeaderBinding extends ViewDataBinding {

    public final ClickInterceptLottieAnimationView animationView;
    public final ImageView closeIcon;
    public final ImageView backIcon;
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final FragNavupAppbarBinding headerInclude;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView messageView;
    public final ImageView helpIcon;

    protected String titleText;
    protected String subtitleText;
    protected String primaryText;
    protected String secondaryText;

    /**
     * Badge state has no setter or getter in this class; only a subclass can read or write it.
     */
    protected Boolean showBadge;
    protected Integer badgeCount;

    public abstract void setPrimaryClickListener(View.OnClickListener onClickListener);
    public abstract void setSecondaryClickListener(View.OnClickListener onClickListener);

    public abstract void setTitleText(@Nullable String titleText);
    public abstract void setSubtitleText(@Nullable String subtitleText);
    public abstract void setPrimaryText(@Nullable String primaryText);
    public abstract void setSecondaryText(@Nullable String secondaryText);

    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * with it; each view argument is stored in the field of the same role.
     */
    protected AnimatedHeaderBinding(Object bindingComponent, View root, int localFieldCount, ClickInterceptLottieAnimationView animationView, ImageView closeIcon, ImageView backIcon, ImageView helpIcon, MaterialButton actionButton, ConstraintLayout rootLayout, FragNavupAppbarBinding headerInclude, TextView titleView, TextView subtitleView, TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
    }

    public View.OnClickListener getPrimaryClickListener() { return primaryClickListener; }
    public String getPrimaryText() { return primaryText; }
    public View.OnClickListener getSecondaryClickListener() { return secondaryClickListener; }
    public String getSecondaryText() { return secondaryText; }
    public String getSubtitleText() { return subtitleText; }
    public String getTitleText() { return titleText; }
}
