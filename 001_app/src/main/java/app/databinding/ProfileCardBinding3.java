/*
 * Abstract base storing a root ConstraintLayout, an ImageView and two TextViews as public final
 * fields. It also declares three protected strings, for title, subtitle and footer, left for a
 * subclass to set and bind; none of them has a setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    protected String titleText;
    protected String subtitleText;
    protected String footerText;
    protected ProfileCardBinding3(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout root,
        ImageView icon, TextView title,
        TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
