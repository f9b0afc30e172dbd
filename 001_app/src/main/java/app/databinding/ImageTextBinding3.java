/*
 * Abstract base that declares four bindable values (title, subtitle, badge and an enabled flag)
 * for a subclass, and holds final references to one image view and two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mBadge;
    @Bindable
    protected Boolean mEnabled;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * The third argument, named layoutId here, is passed unchanged as ViewDataBinding's third
     * constructor argument.
     */
    protected ImageTextBinding3(Object bindingComponent, View view, int layoutId, ImageView icon, TextView titleView, TextView subtitleView) {
        super(bindingComponent, view, layoutId);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
