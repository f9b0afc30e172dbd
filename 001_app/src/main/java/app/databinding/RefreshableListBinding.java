/*
 * Abstract base holding the views of a refreshable list screen: empty and error texts, a loading
 * indicator, a list and a swipe-refresh container. A subclass constructor supplies them once and
 * they stay fixed. No variables or binding logic are defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RefreshableListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final EpoxyRecyclerView list;

  protected RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, TextView errorText, ProgressBar loadingIndicator, EpoxyRecyclerView list,
      SwipeRefreshLayout refreshLayout) {
    // refreshLayout is assigned here even though its declaration comes after the constructor; Java
    // permits this for final instance fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.loadingIndicator = loadingIndicator;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public final SwipeRefreshLayout refreshLayout;
}
