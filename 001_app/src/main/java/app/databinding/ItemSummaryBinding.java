/*
 * Abstract data-binding base for a summary row with a thumbnail and three text views. Each of the
 * three strings has an abstract setter that a subclass implements to store the string and update
 * its view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    public final ImageView thumbnail;

    public final TextView primaryView;

    public final TextView secondaryView;

    public final TextView tertiaryView;

    protected String primaryText;
    protected String secondaryText;
    protected String tertiaryText;

    public abstract void setPrimaryText(String text);
    public abstract void setSecondaryText(String text);
    public abstract void setTertiaryText(String text);

    /**
     * Arguments map in order to the thumbnail, primary, secondary and tertiary views.
     */
    protected ItemSummaryBinding(Object bindingComponent, View view, int localFieldCount
        , ImageView thumbnail, TextView primaryView, TextView secondaryView
        , TextView tertiaryView
    ) {
        super(bindingComponent, view, localFieldCount);
        this.thumbnail = thumbnail;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }
}
