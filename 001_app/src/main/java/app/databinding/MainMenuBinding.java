/*
 * Abstract binding base for a menu screen. The constructor receives every view a subclass has
 * located and stores each one in a public final field, so the view references never change after
 * construction. The views include layouts, a barrier, several icons and labels, progress and
 * overlay containers, and a ClickInterceptLottieAnimationView. Protected fields hold the bound
 * variables, and the abstract setters are the entry points a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class MainMenuBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final ImageView avatarImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final RelativeLayout progressContainer;
    public final ImageView closeIcon;
    public final ClickInterceptLottieAnimationView animationView;
    public final RelativeLayout overlayLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    /**
     * Values for a subclass to keep and bind; this class declares them but reads none of them.
     */
    protected String title;
    protected Integer badgeCount;
    protected Boolean loading;
    protected View.OnClickListener headerClickListener;
    protected View.OnClickListener createClickListener;
    protected View.OnClickListener joinClickListener;
    protected View.OnClickListener retryClickListener;
    protected View.OnClickListener closeClickListener;
    protected Boolean premium;
    protected Boolean verified;
    protected String subtitle;
    protected Boolean expanded;
    protected Boolean highlighted;
    /**
     * Each view argument is stored unchanged in its matching public final field, and
     * _localFieldCount is handed to ViewDataBinding as is.
     */
    protected MainMenuBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrier, ImageView avatarImage,
        ConstraintLayout headerLayout, ConstraintLayout contentLayout,
        ImageView iconOne, ImageView iconTwo, ImageView iconThree,
        ImageView iconFour, ImageView iconFive,
        RelativeLayout progressContainer, ImageView closeIcon,
        ClickInterceptLottieAnimationView animationView,
        RelativeLayout overlayLayout, TextView labelOne,
        TextView labelTwo, TextView labelThree, TextView labelFour,
        TextView labelFive, TextView labelSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.progressContainer = progressContainer;
        this.closeIcon = closeIcon;
        this.animationView = animationView;
        this.overlayLayout = overlayLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
    /**
     * Abstract setters a concrete subclass must implement. Each takes a boxed or reference type,
     * so null is a possible input, and how it is handled rests with that subclass.
     */
    public abstract void setHeaderClickListener(View.OnClickListener headerClickListener);
    public abstract void setTitle(String title);
    public abstract void setBadgeCount(Integer badgeCount);
    public abstract void setLoading(Boolean loading);
    public abstract void setCreateClickListener(View.OnClickListener createClickListener);
    public abstract void setJoinClickListener(View.OnClickListener joinClickListener);
    public abstract void setRetryClickListener(View.OnClickListener retryClickListener);
    public abstract void setPremium(Boolean premium);
    public abstract void setVerified(Boolean verified);
    public abstract void setExpanded(Boolean expanded);
    public abstract void setSubtitle(String subtitle);
    public abstract void setCloseClickListener(View.OnClickListener closeClickListener);
}
