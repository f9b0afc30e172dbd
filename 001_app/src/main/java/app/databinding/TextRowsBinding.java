/*
 * Abstract base binding that holds five TextViews and five protected String fields. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores the
 * views; filling the String fields and applying them to the views is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowsBinding extends ViewDataBinding {
    public final TextView firstView;

    public final TextView secondView;

    public final TextView thirdView;

    public final TextView fourthView;

    public final TextView fifthView;

    protected String mFirstText;

    protected String mSecondText;

    protected String mThirdText;

    protected String mFourthText;

    protected String mFifthText;

    protected TextRowsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstView, TextView secondView, TextView thirdView
        , TextView fourthView, TextView fifthView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }
}
