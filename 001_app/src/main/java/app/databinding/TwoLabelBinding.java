/*
 * Abstract data-binding holder with two public text views and protected fields for two strings, a
 * click listener and four Integer values, all null until a subclass sets them. The constructor
 * calls ViewDataBinding, then only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {
    protected String secondaryText;
    protected String firstText;
    protected View.OnClickListener clickListener;
    protected Integer secondRes;
    protected Integer firstRes;
    protected Integer thirdRes;
    protected Integer fourthRes;

    public final TextView firstView;
    public final TextView secondView;

    protected TwoLabelBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView firstView, TextView secondView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
