/*
 * Binds a carousel section from four variables: a title string shown in a text view, an Integer
 * color resource id turned into the content layout's background, a list of Epoxy models fed to the
 * Carousel, and a click listener set on the icon and title views. Setters store into
 * CarouselBinding2 fields, set bits 0x1 to 0x8 and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them, and applies only the dirty parts. The full-rebind bit 0x10,
 * set by invalidateAll, is the only trigger that fixes the carousel to one item on screen with no
 * padding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;

import java.util.List;

import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import me.relex.circleindicator.CircleIndicator;
import app.ui.binding.ViewBindings;

public class CarouselSectionBinding extends CarouselBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The indicator is located by its view id R.id.indicator and placed in slot 6 of the
    // mapBindings array.
    sViewsWithIds.put(R.id.indicator, 6);
  }

  private final MaterialCardView cardView;

  private final ConstraintLayout contentLayout;

  private final ImageView iconView;

  private final MaterialTextView subtitleView;

  private long dirtyFlags = -1;

  public CarouselSectionBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: indexes 0 to 5 come from tagged views, and index 6 comes from the id lookup
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CarouselSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Carousel) bindings[2]
        , (CircleIndicator) bindings[6]
        , (MaterialTextView) bindings[3]
        );
    cardView = (MaterialCardView) bindings[0];
    cardView.setTag(null);
    contentLayout = (ConstraintLayout) bindings[1];
    contentLayout.setTag(null);
    iconView = (ImageView) bindings[4];
    iconView.setTag(null);
    subtitleView = (MaterialTextView) bindings[5];
    subtitleView.setTag(null);
    // The indicator in slot 6 is not cleared here, because it was matched by id rather than by
    // tag.
    carousel.setTag(null);
    titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // the highest bit requests a full rebind
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (368 == variableId) {
      setTitle((String) variable);
    }
    else if (57 == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else if (497 == variableId) {
      // The cast to a generic List is unchecked, so the element types are not verified at this
      // point.
      setModels((List<EpoxyModel<?>>) variable);
    }
    else if (498 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(368);
    super.requestRebind();
  }
  public void setCount(java.lang.Integer Count) {
    // The count is kept in the position field and later read as a color resource id.
    this.position = Count;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  public void setModels(List<EpoxyModel<?>> Models) {
    this.carouselItems = Models;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(497);
    super.requestRebind();
  }
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickHandler = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(498);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title = this.title;
    java.lang.Integer count = this.position;
    List<EpoxyModel<?>> models = this.carouselItems;
    android.view.View.OnClickListener clickListener = this.clickHandler;

    int countColor = 0;

    // 0x12 covers the count bit and a full rebind. A null count unboxes to 0 before the color
    // lookup.
    if ((dirtyFlags & 0x12L) != 0) {
      // count holds a color resource id
      countColor = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(count));
    }

    if ((dirtyFlags & 0x14L) != 0) {
      // Runs on a models change or a full rebind, and hands the list object straight to the
      // carousel.
      carousel.setModels(models);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Applied only under 0x10, so these settings are made at construction and after later
      // invalidateAll calls, never on ordinary variable changes.
      carousel.setNumViewsToShowOnScreen(1.0f);
      carousel.setPaddingDp(0);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The resolved color int is wrapped as a drawable and set as the content layout's
      // background.
      DrawableBindingAdapters.setBackground(this.contentLayout, ColorStateListUtils.colorToDrawable(countColor));
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ViewBindings.setOnClick(this.iconView, clickListener);
      ViewBindings.setOnClick(this.titleView, clickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The title variable is written to subtitleView, while titleView only receives the click
      // listener.
      TextBindingAdapter.setText(this.subtitleView, title);
    }
  }
}
