/*
 * Abstract binding base for a three-text player layout that forwards the component, root and local
 * field count to ViewDataBinding, keeps the title, subtitle and caption views, and leaves footer,
 * header and click-listener values to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
* PlayerText view binding
*/
public abstract class PlayerTextBindingBase extends ViewDataBinding {

    protected PlayerTextBindingBase(Object bindingComponent, View root, int mLocalFieldCount
        , TextView titleView, TextView subtitleView, TextView captionView
        ) {
        super(bindingComponent, root, mLocalFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

    // Field definitions
    protected String mFooter;
    protected String mHeader;
    protected View.OnClickListener mClickListener;

    // Widgets definitions
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;

}
