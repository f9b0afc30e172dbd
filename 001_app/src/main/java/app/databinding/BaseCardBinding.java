/*
 * Abstract data-binding base for a card layout with two buttons, four dividers, three guidelines,
 * four images, a list and a carousel, a nested toolbar binding, five labels and a barrier. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view once, so the references never change afterwards. Bound values live in protected
 * fields, and the abstract setters leave it to a concrete subclass to fill those fields and apply
 * them to views in its own binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class BaseCardBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final View topDivider;
    public final View bottomDivider;
    public final View leftDivider;
    public final View rightDivider;
    public final Guideline topGuideline;
    public final Guideline middleGuideline;
    public final Guideline bottomGuideline;
    public final ImageView startImage;
    public final ImageView endImage;
    public final ImageView centerImage;
    public final ImageView closeImage;
    public final ConstraintLayout rootLayout;
    public final View overlayView;
    public final EpoxyRecyclerView recyclerView;
    public final Carousel carousel;
    /**
     * Unlike its siblings, this field is typed as another binding class, not a View, so the
     * toolbar's views are reached through that object's own fields.
     */
    public final IconBaseBinding toolbar;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView descriptionLabel;
    public final TextView footerLabel;
    public final TextView countLabel;
    public final Barrier barrier;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order. Many of
     * them share a type (four View dividers, four ImageViews, five TextViews), so swapped
     * arguments still compile and silently bind the wrong view.
     */
    protected BaseCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton
            , MaterialButton secondaryButton, View topDivider, View bottomDivider, View leftDivider
            , View rightDivider, Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline
            , ImageView startImage, ImageView endImage, ImageView centerImage, ImageView closeImage
            , ConstraintLayout rootLayout, View overlayView, EpoxyRecyclerView recyclerView
            , Carousel carousel, IconBaseBinding toolbar, TextView titleLabel, TextView subtitleLabel
            , TextView descriptionLabel, TextView footerLabel, TextView countLabel, Barrier barrier) {

        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.startImage = startImage;
        this.endImage = endImage;
        this.centerImage = centerImage;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.overlayView = overlayView;
        this.recyclerView = recyclerView;
        this.carousel = carousel;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.descriptionLabel = descriptionLabel;
        this.footerLabel = footerLabel;
        this.countLabel = countLabel;
        this.barrier = barrier;
    }

    /**
     * Every bound value is a nullable reference type (String, Boolean, Integer or listener), so a
     * subclass that unboxes or displays one has to handle null, for example before the first
     * setter call.
     */
    protected String titleText;
    protected String subtitleText;
    protected String descriptionText;
    protected String primaryLabel;
    protected String secondaryLabel;
    protected Boolean enabledFlag;
    protected View.OnClickListener primaryClick;
    protected Integer iconRes;
    protected Integer textColorRes;
    protected Integer badgeCount;
    protected Integer marginRes;
    protected String hintText;
    protected String messageText;
    protected View.OnClickListener cancelClick;
    protected View.OnClickListener confirmClick;
    protected View.OnClickListener negativeClick;
    protected String footerText;
    protected Boolean visibleFlag;
    protected View.OnClickListener extraClick;

    /**
     * The setter names do not map one to one onto the fields above: there is a setSecondaryClick
     * but no secondaryClick field, and a setTextColorValue next to a textColorRes field. Which
     * field each setter writes is therefore fixed only by the subclass implementation.
     */
    public abstract void setIconRes(Integer IconRes);

    public abstract void setBadgeCount(Integer BadgeCount);

    public abstract void setTitle(String Title);

    public abstract void setPrimaryClick(View.OnClickListener PrimaryClick);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setSecondaryClick(View.OnClickListener SecondaryClick);

    public abstract void setCancelClick(View.OnClickListener CancelClick);

    public abstract void setConfirmClick(View.OnClickListener ConfirmClick);

    public abstract void setExtraClick(View.OnClickListener ExtraClick);

    public abstract void setDescription(String Description);

    public abstract void setHint(String Hint);

    public abstract void setMessage(String Message);

    public abstract void setLabel(String Label);

    public abstract void setFooter(String Footer);

    public abstract void setMarginRes(Integer MarginRes);

    public abstract void setTextColorValue(Integer TextColorValue);

    public abstract void setValue(String Value);
}
