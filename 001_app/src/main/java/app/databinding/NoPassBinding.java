/*
 * Binds a pass card from five variables: a click listener for the action button, a label shown in
 * a footer text, a Long counter shown as text that also drives the summary container's visibility,
 * a drawable resource id for the icon, and a NoPassContainer whose title, description and button
 * text fill three views. Setters store into NoPassesBinding fields, set bits 0x1 to 0x10 and
 * request a rebind. executeBindings takes a snapshot of the bits, clears them, and updates only
 * the views tied to dirty inputs. Bit 0x20 is the full rebind, while 0x40 and 0x80 exist only in
 * the local copy to choose the label emptiness check.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.response.CategoryPassesResponse;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class NoPassBinding extends NoPassesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view with id tv_active is found by id and stored in slot 8, the ninth slot of the
    // mapBindings array. It is passed to the superclass but never has its tag cleared.
    sViewsWithIds.put(R.id.tv_active, 8);
  }

  private final ConstraintLayout container;

  private final ConstraintLayout summaryContainer;

  private long dirtyFlags = -1;

  public NoPassBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private NoPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (ImageView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    summaryContainer = (ConstraintLayout) bindings[4];
    summaryContainer.setTag(null);
    actionButton.setTag(null);
    iconView.setTag(null);
    priceView.setTag(null);
    statusView.setTag(null);
    subtitleView.setTag(null);
    footerView.setTag(null);
    setRootTag(root);
    // The first pass uses bit 0x20, which every mask in executeBindings includes, so all views are
    // set even if no variable was ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // the highest bit requests a full rebind
      dirtyFlags = 0x20L;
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
    // An unmatched id returns false and changes no state. Each matched id casts the object to its
    // setter's type.
    if (516 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (958 == variableId) {
      setLabel((String) variable);
    }
    else if (62 == variableId) {
      setCounter((java.lang.Long) variable);
    }
    else if (364 == variableId) {
      setIconRes((java.lang.Integer) variable);
    }
    else if (517 == variableId) {
      setContainerData((CategoryPassesResponse.NoPassContainer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setCounter(java.lang.Long Counter) {
    // The counter lands in the categoryId field, and bit 0x4 selects the counter block in
    // executeBindings.
    this.categoryId = Counter;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  public void setIconRes(java.lang.Integer IconRes) {
    // The value lands in passCount and is later read as a drawable resource id under bit 0x8.
    this.passCount = IconRes;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(364);
    super.requestRebind();
  }
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickHandler = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(516);
    super.requestRebind();
  }
  public void setContainerData(CategoryPassesResponse.NoPassContainer ContainerData) {
    this.noPassContainer = ContainerData;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(517);
    super.requestRebind();
  }
  public void setLabel(String Label) {
    this.categoryName = Label;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(958);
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
    android.view.View.OnClickListener clickListener = this.clickHandler;
    String label = this.categoryName;
    java.lang.Long counter = this.categoryId;
    java.lang.Integer iconRes = this.passCount;
    CategoryPassesResponse.NoPassContainer containerData = this.noPassContainer;
    long counterCounterToLong = 0;
    boolean counterNonZero = false;
    boolean labelNull = false;
    String counterCounterToString = null;
    boolean labelNull2 = false;
    String statusButtonText = null;
    String statusDescription = null;
    String statusTitle = null;
    Drawable iconResContextContextCompatGetDrawableThis = null;

    // 0x22 is the label bit or a full rebind. The null check then picks local bit 0x80 for a null
    // label and 0x40 otherwise.
    if ((dirtyFlags & 0x22L) != 0) {
      labelNull = (label) == null;

      if((dirtyFlags & 0x22L) != 0) {
        if(labelNull) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
    }

    if ((dirtyFlags & 0x24L) != 0) {
      // Example: a counter of 3L gives counterNonZero true and the text "3". A null counter
      // unboxes to 0, so counterNonZero is false and the text is null.
      counterCounterToLong = ViewDataBinding.safeUnbox(counter);
      counterNonZero = counterCounterToLong != 0;
      if (counter == null) {
        counterCounterToString = null;
      }
      else {
        counterCounterToString = counter.toString();
      }
    }

    if ((dirtyFlags & 0x28L) != 0) {
      iconResContextContextCompatGetDrawableThis = ContextCompat.getDrawable(getRoot().getContext(), ViewDataBinding.safeUnbox(iconRes));
    }

    // The null check on the container comes before the dirty bits. A null container leaves the
    // three status strings null, so whenever 0x10 or 0x20 is set, those views receive null text.
    if (containerData == null) {
    }
    else if ((dirtyFlags & 0x30L) != 0) {
      statusButtonText = containerData.getButtonText();
      statusDescription = containerData.getDescription();
      statusTitle = containerData.getTitle();
    }

    if ((dirtyFlags & 0x40L) != 0) {
      // Runs only for a non-null label, so isEmpty is never called on null. Example: "Sports"
      // gives false and "" gives true.
      labelNull2 = (labelNull) ? false : label.isEmpty();
    }
    if ((dirtyFlags & 0x22L) != 0) {

      if((dirtyFlags & 0x22L) != 0) {
        // a null or empty label counts as missing
        labelNull2 = (labelNull) ? true : labelNull2;
      }
    }

    if ((dirtyFlags & 0x24L) != 0) {
      // counterNonZero is what goneIf receives for the summary container, so that container's
      // visibility follows whether the counter is non-zero.
      ViewBindings.goneIf(this.summaryContainer, counterNonZero);
      TextBindingAdapter.setText(this.subtitleView, counterCounterToString);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      ViewBindings.setOnClick(this.actionButton, clickListener);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // The drawable looked up from the resource id above is set on the icon view.
      DrawableBindingAdapter.setImageDrawable(this.iconView, iconResContextContextCompatGetDrawableThis);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // The label text is set first, and labelNull2 then goes to goneIf for the same footer view.
      ViewBindings.bindText(this.footerView, label);
      ViewBindings.goneIf(this.footerView, labelNull2);
    }
    // 0x30 is the container bit or a full rebind. The action button receives both this text and,
    // under 0x21, the click listener.
    if ((dirtyFlags & 0x30L) != 0) {
      TextBindingAdapter.setText(this.actionButton, statusButtonText);
      TextBindingAdapter.setText(this.priceView, statusDescription);
      TextBindingAdapter.setText(this.statusView, statusTitle);
    }
  }
}
