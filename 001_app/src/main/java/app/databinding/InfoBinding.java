/*
 * Abstract ViewDataBinding base for an info layout. Its constructor forwards the binding
 * component, root view and local field count to the superclass, and keeps an icon and four text
 * views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView hintView;
    @Bindable
    protected Integer count;
    @Bindable
    protected String detail;
    @Bindable
    protected String hint;
    @Bindable
    protected String label;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String title;

    protected InfoBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageView icon, final TextView titleView, final TextView subtitleView, final TextView detailView, final TextView hintView) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.hintView = hintView;
    }
}
