/*
 * Abstract data-binding base for a plan summary layout. It declares thirteen bindable variables:
 * six strings (name, price, period, note, footer, badge), three Boolean flags and four click
 * listeners. It keeps public final references to ten views, one of which, statusView, is a nested
 * binding rather than a plain view. Three setters are abstract, so code holding only this base
 * type can change the highlight flag and the first two listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PlanSummaryBinding extends ViewDataBinding {

    @Bindable
    protected String planName;
    @Bindable
    protected String planPrice;
    @Bindable
    protected String planPeriod;
    @Bindable
    protected String planNote;
    @Bindable
    protected Boolean highlighted;
    @Bindable
    protected Boolean selected;
    @Bindable
    protected Boolean visible;
    @Bindable
    protected String footer;
    @Bindable
    protected View.OnClickListener firstClickListener;
    @Bindable
    protected View.OnClickListener secondClickListener;
    @Bindable
    protected View.OnClickListener thirdClickListener;
    @Bindable
    protected View.OnClickListener fourthClickListener;
    @Bindable
    protected String badge;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View rootView;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final IconTextBinding statusView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView checkView;

    /**
     * Arguments are assigned by position. statusView is an IconTextBinding, so its own views are
     * reached through that binding, not through this class.
     */
    protected PlanSummaryBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull View rootView, @NonNull ImageView iconView, @NonNull ImageView checkView, @NonNull Barrier barrier, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull IconTextBinding statusView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView priceView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.iconView = iconView;
        this.checkView = checkView;
        this.barrier = barrier;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.statusView = statusView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    /**
     * Abstract so that the subclass decides how a new highlight value reaches the views; callers
     * holding this base type can set it without casting.
     */
    public abstract void setHighlighted(@Nullable Boolean highlighted);

    public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

    public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);

}
