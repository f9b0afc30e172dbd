/*
 * Abstract binding for a list screen layout that holds an EpoxyRecyclerView, an icon, an
 * empty-state text and a divider, each fixed as a final field at construction. A concrete subclass
 * implements setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FragmentEpoxyListBinding  extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;
  public final ImageView icon;
  public final TextView emptyText;
  public final View divider;
  /**
   * Protected so that the concrete subclass implementing setClickListener can read and write it;
   * nothing in this class assigns it.
   */
  protected View.OnClickListener clickHandler;
  protected FragmentEpoxyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView, ImageView icon, TextView emptyText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.emptyText = emptyText;
    this.divider = divider;
  }
  public abstract void setClickListener(View.OnClickListener clickListener);
}
