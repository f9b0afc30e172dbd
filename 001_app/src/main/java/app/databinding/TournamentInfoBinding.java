/*
 * Abstract base that keeps a root ConstraintLayout, three plain Views and two TextViews as public
 * final fields, each set once in the constructor. It also declares protected label, count,
 * highlighted and priority values for a subclass to bind. The three middle fields are typed only
 * as View, so any widget can fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TournamentInfoBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final TextView labelView;
    public final TextView valueView;
    protected String label;
    protected Integer count;
    protected Boolean highlighted;
    protected Integer priority;
    protected TournamentInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout root,
        View firstView, View secondView,
        View thirdView, TextView labelView,
        TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.labelView = labelView;
        this.valueView = valueView;
    }
}
