/*
 * Abstract data-binding base that keeps a divider view and two text views as public final fields,
 * plus nullable visible, title, subtitle and count values for a subclass to bind; its constructor
 * only stores the views after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerTextBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    protected Boolean visible;
    protected String title;
    protected String subtitle;
    protected Integer count;

    protected DividerTextBinding(Object bindingComponent, @NonNull View root, int localFieldCount, View divider, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
