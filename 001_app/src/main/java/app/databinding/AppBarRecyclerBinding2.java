/*
 * Abstract data-binding base for a layout that pairs an app bar with an Epoxy recycler list. It
 * exposes the five child views it is given as public final fields. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and then stores the views.
 * Concrete subclasses implement the two abstract setters, and the protected fields below are left
 * for them to assign and read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding2 extends ViewDataBinding {

  protected AppBarRecyclerBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,

      AppBarLayout appBar,
      TextView titleView,
      ImageView iconView,
      EpoxyRecyclerView recyclerView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleView = titleView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitleText(String titleText);

  public abstract void setOnNavClickListener(android.view.View.OnClickListener onNavClickListener);

  public final AppBarLayout appBar;

  protected String subtitle;

  protected Boolean isExpanded;

  protected String hint;

  protected View.OnClickListener navClickListener;

  protected Boolean isEnabled;

  public final TextView titleView;

  protected String title;

  public final ImageView iconView;

  protected Boolean isSelected;

  public final EpoxyRecyclerView recyclerView;

  public final TextView subtitleView;

  protected View.OnClickListener actionClickListener;

  protected View.OnClickListener secondaryClickListener;
}
