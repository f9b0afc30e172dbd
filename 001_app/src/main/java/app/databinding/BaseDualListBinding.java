/*
 * Abstract binding that keeps two Epoxy lists and a divider view in final fields, each set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class BaseDualListBinding extends ViewDataBinding {
  public final View divider;

  public final EpoxyRecyclerView primaryList;

  public final EpoxyRecyclerView secondaryList;

  /**
   * Parameters come as primaryList, secondaryList, divider, unlike the field order, and swapping
   * the two lists still compiles.
   */
  protected BaseDualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView primaryList, EpoxyRecyclerView secondaryList, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.divider = divider;
  }
}
