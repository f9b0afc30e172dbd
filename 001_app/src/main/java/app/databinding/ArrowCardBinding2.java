/*
 * Concrete binding for a card layout that shows a label, a description and a click listener. Each
 * setter stores its value, ORs in one dirty bit and requests a rebind. executeBindings snapshots
 * the bits and updates only the views whose bit, or the invalidate-all bit 0x8, is set. The label
 * goes to the caption through setHtmlText, the description is passed as the URL for the primary
 * image, and the listener is set on the arrow view through setDebouncedClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;

public class ArrowCardBinding2 extends CardItemBinding6 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists the view with id iv_arrow at slot 4, so mapBindings finds it by id rather than by
   * binding tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_arrow, 4);
  }

  private final View arrowView;

  /**
   * Bit 0x1 is label, 0x2 description, 0x4 click listener and 0x8 full invalidation. The field
   * starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ArrowCardBinding2(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1009 == variableId) {
      setLabel((String) variable);
    } else if (363 == variableId) {
      setDescription((String) variable);
    } else if (632 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setDescription(String description) {
    this.subtitle = description;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(363);
    super.requestRebind();
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(632);
    super.requestRebind();
  }

  public void setLabel(String label) {
    this.label = label;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setter that runs during this pass leave its bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    String labelString = this.label;

    String descriptionString = this.subtitle;

    View.OnClickListener clickListenerJavaLangObjectNull = this.clickListener;

    // 0xa is description plus invalidation. After setLabel alone the snapshot is 0x1, so only the
    // 0x9 block runs.
    if ((dirtyFlags & 0xaL) != 0) {

      ViewBindings.loadImageFromUrl(
          this.primaryImage,
          descriptionString,

          null,
          null,
          null, null, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      ViewBindings.setDebouncedClickListener(this.arrowView, clickListenerJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      ViewBindings.setHtmlText(this.captionView, labelString);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private ArrowCardBinding2(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,

        (ImageView) bindings[2],
        (ImageView) bindings[4],
        (MaterialCardView) bindings[0],
        (TextView) bindings[1]);
    this.primaryImage.setTag(null);
    this.arrowView = (View) bindings[3];
    this.arrowView.setTag(null);
    this.cardView.setTag(null);
    this.captionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
