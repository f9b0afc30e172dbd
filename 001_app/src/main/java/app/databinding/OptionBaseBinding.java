/*
 * Abstract binding that holds an option layout's icon and label views, set once in the
 * constructor, plus a protected click listener field left for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionBaseBinding extends ViewDataBinding {
    public final ImageView mIcon;
    public final TextView mLabel;
    
    protected View.OnClickListener mClickListener;
    protected OptionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = icon;
        this.mLabel = label;
    }
    
}
