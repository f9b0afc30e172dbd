/*
 * Holds the views of an action card layout as public final fields so callers reach them without
 * lookups, plus protected label and click-listener slots for a subclass to fill. A subclass passes
 * the binding component, root view and local field count straight to ViewDataBinding, then hands
 * over every view in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionCardBinding4 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ImageView closeIcon;
    public final View topDivider;
    public final View dividerView;
    public final View bottomDivider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView endLabel;
    public final TextView startLabel;
    public final TextView badgeText;
    public final TextView bottomText;
    public final TextView captionText;
    public final View separatorView;
    protected String label;
    protected View.OnClickListener clickListener;

    /**
     * Arguments are matched by position, and this parameter order (dividerView and separatorView
     * right after rootLayout, then the icons, then the TextViews from titleText to footerText)
     * differs from the field declaration order above. A subclass must follow this list, not the
     * field list: swapping two arguments of the same type compiles but binds the wrong view.
     */
    protected ActionCardBinding4(
            Object bindingComponent
            , View root, int localFieldCount
            , MaterialButton actionButton
            , ConstraintLayout rootLayout
            , View dividerView
            , View separatorView
            , ImageView leadingIcon
            , ImageView trailingIcon
            , ImageView closeIcon
            , View topDivider
            , View bottomDivider
            , TextView titleText
            , TextView subtitleText
            , TextView descriptionText
            , TextView captionText
            , TextView startLabel
            , TextView endLabel
            , TextView badgeText
            , TextView bottomText
            , TextView footerText
    ) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; the views passed here
        // are not part of that count.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.closeIcon = closeIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.captionText = captionText;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.badgeText = badgeText;
        this.bottomText = bottomText;
        this.footerText = footerText;
    }
}
