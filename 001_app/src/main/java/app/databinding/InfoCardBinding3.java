/*
 * Binds an information card. Nine views arrive through the constructor and stay fixed, while the
 * variables are three strings, one styled text, four click listeners and five visibility flags.
 * Each variable has an abstract setter for a subclass to implement and a getter that returns the
 * protected field, so a read reflects whatever was last stored there.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding3 extends ViewDataBinding {

    /**
     * A root layout, an icon and seven text views are assigned once in the constructor and are
     * public, so callers can reach them directly.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView actionView;
    public final TextView badgeView;
    public final TextView timerView;
    public final TextView statusView;

    /**
     * Three text slots hold plain strings. styledText carries a SpannableString, so formatting
     * spans travel with the text.
     */
    protected String titleText;
    protected String subtitleText;
    protected String descriptionText;
    protected SpannableString styledText;

    /**
     * Click listeners for different sections
     */
    protected View.OnClickListener firstClickListener;
    protected View.OnClickListener secondClickListener;
    protected View.OnClickListener thirdClickListener;
    protected View.OnClickListener fourthClickListener;

    /**
     * Visibility flags for different sections
     */
    protected Boolean isFirstVisible;
    protected Boolean isSecondVisible;
    protected Boolean isThirdVisible;
    protected Boolean isFourthVisible;
    protected Boolean isFifthVisible;

    /**
     * Stores each view in its final field and hands the binding component, root and local field
     * count to ViewDataBinding unchanged.
     */
    protected InfoCardBinding3(
            Object obj, View view, int i,
            ConstraintLayout rootLayout,
            ImageView iconView,
            TextView titleView,
            TextView subtitleView,
            TextView descriptionView,
            TextView actionView,
            TextView badgeView,
            TextView timerView,
            TextView statusView
    ) {
        super(obj, view, i);

        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.actionView = actionView;
        this.badgeView = badgeView;
        this.timerView = timerView;
        this.statusView = statusView;
    }

    /**
     * The setters are declared in no grouped order. The class assigns none of the variable fields
     * itself, so how a value reaches its getter is up to the implementing subclass.
     */
    public abstract void setFirstClickListener(View.OnClickListener onClickListener);

    public abstract void setIsFirstVisible(Boolean bool);

    public abstract void setTitleText(String str);

    public abstract void setSecondClickListener(View.OnClickListener onClickListener);

    public abstract void setIsSecondVisible(Boolean bool);

    public abstract void setStyledText(SpannableString spannableString);

    public abstract void setSubtitleText(String str);

    public abstract void setThirdClickListener(View.OnClickListener onClickListener);

    public abstract void setIsThirdVisible(Boolean bool);

    public abstract void setIsFourthVisible(Boolean bool);

    public abstract void setDescriptionText(String str);

    public abstract void setFourthClickListener(View.OnClickListener onClickListener);

    public abstract void setIsFifthVisible(Boolean bool);

    // Getters for the bound values, so Kotlin callers set them as properties.
    public String getTitleText() { return titleText; }
    public String getSubtitleText() { return subtitleText; }
    public String getDescriptionText() { return descriptionText; }
    public SpannableString getStyledText() { return styledText; }
    public View.OnClickListener getFirstClickListener() { return firstClickListener; }
    public View.OnClickListener getSecondClickListener() { return secondClickListener; }
    public View.OnClickListener getThirdClickListener() { return thirdClickListener; }
    public View.OnClickListener getFourthClickListener() { return fourthClickListener; }
    /**
     * The flags are boxed Booleans, so each getter can return null as well as true or false. A
     * caller that unboxes the result directly would throw NullPointerException on null.
     */
    public Boolean getIsFirstVisible() { return isFirstVisible; }
    public Boolean getIsSecondVisible() { return isSecondVisible; }
    public Boolean getIsThirdVisible() { return isThirdVisible; }
    public Boolean getIsFourthVisible() { return isFourthVisible; }
    public Boolean getIsFifthVisible() { return isFifthVisible; }

}
