/*
 * Declares the views and values shared with the concrete header binding. Three icons and two
 * labels are handed in once through the constructor. Three texts and two click listeners sit in
 * protected fields, each paired with an abstract setter that accepts null.
 */
package app.databinding;

import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The base that PanelHudBinding binds: its views, and the variables its setters keep. */
public abstract class ChannelHeaderBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    /**
     * These start as null, and each has exactly one abstract setter through which a subclass can
     * replace it.
     */
    protected OnClickListener firstClickListener;
    protected String primaryText;
    protected String tertiaryText;
    protected String secondaryText;
    protected OnClickListener secondClickListener;

    /**
     * The view arguments are stored as given, in order, with no null check.
     */
    protected ChannelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setFirstClickListener(@Nullable OnClickListener view);

    public abstract void setPrimaryText(@Nullable String viewPrimaryText);

    public abstract void setSecondaryText(@Nullable String viewSecondaryText);

    public abstract void setTertiaryText(@Nullable String viewTertiaryText);

    public abstract void setSecondClickListener(@Nullable OnClickListener view);
}
