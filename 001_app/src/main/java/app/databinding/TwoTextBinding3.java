/*
 * Abstract base holding two text views and the two strings that subclasses bind into them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
    public final android.widget.TextView mFirstView;
    public final android.widget.TextView mSecondView;
    protected String mFirstText;
    protected String mSecondText;

    /**
     * The views must be passed in first-then-second order, and they are kept as final fields.
     */
    protected TwoTextBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView mFirstView
        , android.widget.TextView mSecondView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFirstView = mFirstView;
        this.mSecondView = mSecondView;
    }

}
