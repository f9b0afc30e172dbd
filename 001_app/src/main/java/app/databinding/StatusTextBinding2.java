/*
 * Concrete binding for a row that shows an image, a status value and a detail line. Setters store
 * into inherited fields, set one dirty bit each and request a rebind, and executeBindings
 * recomputes only what depends on the snapshot bits. The available flag decides both the value
 * text and its colour. When it is true, the status text is shown in brownish_grey; otherwise a
 * fixed unavailable message is shown in error_text_color. The title text is passed as the image
 * URL, and the error text goes to the detail view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import adapters.TextBindingAdapter;

import com.pribenia.app.R;

public class StatusTextBinding2 extends InfoRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every mapped view is found by its binding tag rather than by id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 is error text, 0x2 title, 0x4 status text, 0x8 available and 0x10 full invalidation.
   * Starting at -1 marks everything pending until the constructor's invalidateAll sets 0x10.
   */
  private long mDirtyFlags = -1L;

  public StatusTextBinding2(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (503 == variableId) {
      setErrorText((String) variable);
    } else if (355 == variableId) {
      setTitleText((String) variable);
    } else if (221 == variableId) {
      setStatusText((String) variable);
    } else if (382 == variableId) {
      setAvailable((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setStatusText(String statusText) {
    this.hintText = statusText;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  public void setTitleText(String titleText) {
    this.titleText = titleText;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(355);
    super.requestRebind();
  }

  public void setAvailable(Boolean available) {
    this.enabled = available;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(382);
    super.requestRebind();
  }

  public void setErrorText(String errorText) {
    this.subtitleText = errorText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(503);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String subtitleTextString = null;
    String titleTextString = null;
    String hintTextString = null;
    boolean enabledBoolean = false;
    int enabledViewColorBrownishGreyViewTextColorErrorTextColor = 0;
    java.lang.Boolean enabledBoxedBoolean = null;
    enabledBoxedBoolean = this.enabled;
    subtitleTextString = this.subtitleText;
    titleTextString = this.titleText;
    hintTextString = this.hintText;

    // 0x1c covers status, available and invalidation, so availability is unboxed whenever the text
    // may need recomputing. safeUnbox maps null to false, so an unset flag counts as unavailable.
    if ((dirtyFlags & 0x1cL) != 0) {

      enabledBoolean = ViewDataBinding.safeUnbox(enabledBoxedBoolean);
      if ((dirtyFlags & 0x1cL) != 0) {
        if (enabledBoolean) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x18L) != 0) {
        if (enabledBoolean) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      // 0x18 leaves out the status bit, so a status change alone does not recompute the colour.
      if ((dirtyFlags & 0x18L) != 0) {

        enabledViewColorBrownishGreyViewTextColorErrorTextColor =
            ViewDataBinding.getColorFromResource(
                this.valueView, enabledBoolean ? R.color.brownish_grey : R.color.error_text_color);
      }
    }

    // Example: calling setStatusText while unavailable gives snapshot 0x4. The message below then
    // replaces the new text, and the colour stays as last set.
    if ((dirtyFlags & 0x1cL) != 0) {

      // When unavailable the status text is replaced by a fixed message
      hintTextString =
          enabledBoolean
              ? hintTextString
              : valueView.getResources().getString(R.string.error_currently_unavailable);
    }
    // 0x12 is title plus invalidation, so the image reloads only when the title text changes or
    // everything is invalidated.
    if ((dirtyFlags & 0x12L) != 0) {

      ViewBindings.loadImageFromUrl(
          this.iconView,
          titleTextString,

          null,
          null,
          null, null, null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      ViewBindings.setHtmlText(this.valueView, hintTextString);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.valueView.setTextColor(enabledViewColorBrownishGreyViewTextColorErrorTextColor);
    }
    // 0x11 is error text plus invalidation. bindText receives null when no error text has been
    // set.
    if ((dirtyFlags & 0x11L) != 0) {

      TextBindingAdapter.bindText(this.detailView, subtitleTextString);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  private StatusTextBinding2(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,

        (ImageView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    this.iconView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.valueView.setTag(null);
    this.detailView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
