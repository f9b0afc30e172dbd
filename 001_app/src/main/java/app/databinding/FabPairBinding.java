/*
 * Abstract base binding that stores two TextView labels and two FloatingActionButtons handed in by
 * a subclass constructor, along with two protected click-listener fields that subclasses can fill.
 * The constructor forwards the component, root and local field count to ViewDataBinding and
 * assigns the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabPairBinding extends ViewDataBinding {
    public final TextView firstLabel;

    public final TextView secondLabel;

    public final FloatingActionButton firstFab;

    public final FloatingActionButton secondFab;

    protected View.OnClickListener mFirstClickListener;

    protected View.OnClickListener mSecondClickListener;

    protected FabPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstLabel, TextView secondLabel
        , FloatingActionButton firstFab, FloatingActionButton secondFab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstFab = firstFab;
        this.secondFab = secondFab;
    }
}
