/*
 * Base binding for a rich list row. It holds 21 view handles (dividers, a content layout, a
 * constraint Group, five plain icons, a shapeable icon, a click target and eight text views). It
 * also holds variables for four click listeners, a title, a subtitle and a divider flag.
 * Subclasses implement the abstract setters and decide which views each value reaches. Here only
 * the subtitle has a getter.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemBinding4 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView iconPrimary;
    @NonNull
    public final android.widget.ImageView iconSecondary;
    @NonNull
    public final android.widget.ImageView badgeIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapedIcon;
    @NonNull
    public final android.view.View clickTarget;
    /**
     * Four listener slots, each with an abstract setter below. Which view receives each listener
     * is decided in the subclass.
     */
    @Nullable
    protected android.view.View.OnClickListener onPrimaryClickListener;
    @Nullable
    protected android.view.View.OnClickListener onSecondaryClickListener;
    @Nullable
    protected android.view.View.OnClickListener onQuaternaryClickListener;
    @NonNull
    public final android.widget.TextView detailText;
    @Nullable
    protected String title;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.view.View actionBackground;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final android.widget.ImageView iconQuaternary;
    @NonNull
    public final android.widget.TextView footerText;
    /**
     * A nullable Boolean, so a subclass has to handle null when it turns this into visibility.
     */
    @Nullable
    protected Boolean showDivider;
    /**
     * Has a getter but no setter declared in this class, so it is assigned only by subclass or
     * same-package code.
     */
    @Nullable
    protected String subtitle;
    @Nullable
    protected android.view.View.OnClickListener onTertiaryClickListener;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.ImageView iconTertiary;

    /**
     * All 21 views are assigned by position. Eight TextViews, five ImageViews and five plain Views
     * share types, so reordering arguments compiles but binds the wrong views.
     */
    protected ListItemBinding4(
            @Nullable Object _bindingComponent,
            @NonNull android.view.View _root,
            int _localFieldCount,
            @NonNull android.view.View topDivider,
            @NonNull android.view.View bottomDivider,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            @NonNull android.view.View separator,
            @NonNull androidx.constraintlayout.widget.Group group,
            @NonNull android.view.View actionBackground,
            @NonNull android.widget.ImageView iconPrimary,
            @NonNull android.widget.ImageView iconSecondary,
            @NonNull android.widget.ImageView iconTertiary,
            @NonNull android.widget.ImageView iconQuaternary,
            @NonNull com.google.android.material.imageview.ShapeableImageView shapedIcon,
            @NonNull android.widget.ImageView badgeIcon,
            @NonNull android.view.View clickTarget,
            @NonNull android.widget.TextView titleText,
            @NonNull android.widget.TextView subtitleText,
            @NonNull android.widget.TextView valueText,
            @NonNull android.widget.TextView hintText,
            @NonNull android.widget.TextView captionText,
            @NonNull android.widget.TextView footerText,
            @NonNull android.widget.TextView detailText,
            @NonNull android.widget.TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;
        this.separator = separator;
        this.group = group;
        this.actionBackground = actionBackground;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.iconQuaternary = iconQuaternary;
        this.shapedIcon = shapedIcon;
        this.badgeIcon = badgeIcon;
        this.clickTarget = clickTarget;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.detailText = detailText;
        this.extraText = extraText;
    }
    public abstract void setTitle(
            @Nullable String Title);
    /**
     * Returns the stored subtitle, or null until something assigns it.
     */
    @Nullable
    public String getSubtitle() {
        return subtitle;
    }
    public abstract void setOnQuaternaryClick(
            @Nullable android.view.View.OnClickListener OnQuaternaryClick);
    public abstract void setShowDivider(
            @Nullable Boolean ShowDivider);
    /**
     * No label field is declared here, so the implementing class decides where the value is kept.
     */
    public abstract void setLabel(
            @Nullable String Label);
    public abstract void setOnPrimaryClick(
            @Nullable android.view.View.OnClickListener OnPrimaryClick);
    public abstract void setOnSecondaryClick(
            @Nullable android.view.View.OnClickListener OnSecondaryClick);
    public abstract void setOnTertiaryClick(
            @Nullable android.view.View.OnClickListener OnTertiaryClick);

}
