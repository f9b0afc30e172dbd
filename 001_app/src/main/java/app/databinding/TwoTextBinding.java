/*
 * Abstract holder for a layout with a title text view and a subtitle text view, plus title,
 * subtitle and click-listener fields for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    protected String title;

    @Nullable
    public final TextView titleText;

    @Nullable
    public final TextView subtitleText;

    protected String subtitle;

    protected android.view.View.OnClickListener clickHandler;

    /**
     * Stores the two views as given, and either may be null, as the annotations allow.
     */
    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView titleTextObj, TextView subtitleTextObj) {
        super(_bindingComponent, _root, _localFieldCount);
        titleText = titleTextObj;
        subtitleText = subtitleTextObj;
    }

}
