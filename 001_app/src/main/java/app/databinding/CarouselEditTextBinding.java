/*
 * Abstract holder for a layout with a carousel, an edit text, a recycler view and an included app
 * bar binding. Subclasses pass these views in from the mapped view array and keep the search text
 * and a click listener in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class CarouselEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Carousel carousel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  protected String mSearchText;

  protected View.OnClickListener mClickListener;

  protected CarouselEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Carousel carousel, EditText editText, FragNavupAppbarBinding includedBinding,
      EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.editText = editText;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
  }

  /**
   * Declared after the constructor, yet assigned in it like the other final view fields. It holds
   * the nested binding of the included app bar layout.
   */
  @NonNull
  public final FragNavupAppbarBinding includedBinding;
}
