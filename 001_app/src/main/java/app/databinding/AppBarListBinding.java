/*
 * Holds typed references to the views of an app bar over a list: an app bar, an image, an Epoxy
 * recycler and a constraint container, plus one bindable click listener. The constructor only
 * hands the root and local field count to ViewDataBinding and stores the views it is given, so
 * these public view fields never change afterwards. The listener setter is abstract, so a concrete
 * subclass decides how the listener is stored and applied.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView image, EpoxyRecyclerView recycler,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.image = image;
    this.recycler = recycler;
    this.container = container;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
