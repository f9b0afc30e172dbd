/*
 * Gives a recycler sheet's binding its list view and title view, both fixed at construction, plus
 * a title field. The shown code only stores the views; what setTitle does is left to the subclass.
 */
package app.databinding;

import android.widget.TextView;
import com.airbnb.epoxy.EpoxyRecyclerView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The base that RecyclerSheetBinding binds: its views, and the variables its setters keep. */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;
    public final TextView titleView;
    protected String mTitle;

    protected RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String Title);
}
