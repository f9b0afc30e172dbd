/*
 * Abstract data-binding base for a layout with a divider, a title and an Epoxy list. The
 * constructor stores the three views in final fields, and subclasses implement
 * setOnActionClickListener, with the protected onClick field available to hold the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ActionListBinding extends ViewDataBinding {
  public final View divider;

  public final EpoxyRecyclerView list;

  public final TextView title;

  protected View.OnClickListener onClick;

  protected ActionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, EpoxyRecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.list = list;
    this.title = title;
  }

  public abstract void setOnActionClickListener(View.OnClickListener onClick);
}
