/*
 * Abstract binding base for a layout with left and right icons, a label and a spacer view. It
 * declares eight variables: start padding, a ratio, top margin, a click listener, an icon colour,
 * a description, a label and a badge count. The constructor stores the views a subclass resolved,
 * and values reach the protected fields through the subclass's setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final View spacerView;

    /**
     * Every numeric variable is boxed, so each is null until set and a subclass must check for
     * null before unboxing.
     */
    protected Integer paddingStart;

    protected Float ratio;

    protected Integer marginTop;

    protected View.OnClickListener clickListener;

    protected Integer iconColor;

    protected String description;

    protected String label;

    protected Integer badgeCount;

    protected IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftIcon, ImageView rightIcon, TextView labelView, View spacerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelView = labelView;
        this.spacerView = spacerView;
    }

    public abstract void setPaddingStart(@Nullable Integer paddingStart);

    public abstract void setRatio(@Nullable Float ratio);

    public abstract void setMarginTop(@Nullable Integer marginTop);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setIconTint(@Nullable Integer iconTint);

    public abstract void setDescription(@Nullable String description);

    public abstract void setLabel(@Nullable String label);

    public abstract void setBadgeCount(@Nullable Integer badgeCount);
}
