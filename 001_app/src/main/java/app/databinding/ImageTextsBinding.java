/*
 * Holds an image view and two text views captured at construction, plus three string fields for a
 * subclass to fill. The description field has no matching view among the three, and nothing here
 * binds any value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    protected String title;
    protected String subtitle;
    protected String description;

    protected ImageTextsBinding(Object dataBindingComp, View root, int localFieldCount
            , ImageView iconView, TextView titleView, TextView subtitleView) {
        super(dataBindingComp, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
