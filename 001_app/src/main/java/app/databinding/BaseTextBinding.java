/*
 * Abstract binding base that holds two string values and the two TextViews that show them. A
 * subclass supplies both views in the constructor and writes the strings from its setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    protected String primaryText;
    protected String secondaryText;
    protected BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryTextView, TextView secondaryTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
}
