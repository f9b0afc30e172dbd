/*
 * Concrete binding that fills three TextViews and a click target from four values. Each setter
 * writes an inherited field, sets one bit in pendingFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, then rewrites only the views whose bit, or the invalidate-all bit
 * 0x10, is set. The setters store into fields named differently from themselves, so the path from
 * a setter to its view runs through the field that setter writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class RecyclerDividerBinding extends DetailPanelBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views found by id, not by tag, go into slots 5 to 8 of the nine-slot array; slot 0 is the root
   * and slots 1 to 4 are the tagged text and action views.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.recycler_view, 5);
    viewIds.put(R.id.top_divider, 6);
    viewIds.put(R.id.view_dot, 7);
    viewIds.put(R.id.v_shadow, 8);
  }

  // views
  private final ConstraintLayout root;

  private long pendingFlags = -1L;

  public RecyclerDividerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
  }

  private RecyclerDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EpoxyRecyclerView) bindings[5], (View) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (View) bindings[8], (View) bindings[7]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.actionView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Unknown ids return false; each recognized id matches the notifyPropertyChanged call in its
    // setter.
    if (111 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    } else if (1011 == variableId) {
      setActionLabel((java.lang.String) variable);
    } else if (980 == variableId) {
      setSubtitle((java.lang.String) variable);
    } else if (979 == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(View.OnClickListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized (this) {
      // Bit 0x1 drives the debounced listener on actionView.
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    // Stored in the subtitle field with bit 0x8; executeBindings reads that field as its local
    // title and shows it in subtitleView.
    this.subtitle = title;
    synchronized (this) {
      pendingFlags |= 0x8L;
    }
    notifyPropertyChanged(979);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    // Stored in the actionLabel field with bit 0x4, and it ends up in titleView.
    this.actionLabel = subtitle;
    synchronized (this) {
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(980);
    super.requestRebind();
  }

  @Override
  public void setActionLabel(String actionLabel) {
    // Stored in the title field with bit 0x2; executeBindings shows it in footerView.
    this.title = actionLabel;
    synchronized (this) {
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(1011);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long pendingFlagSet = 0L;
    synchronized (this) {
      pendingFlagSet = pendingFlags;
      pendingFlags = 0;
    }
    View.OnClickListener clickHandler = this.clickHandler;
    // Example: setTitle("A") and setSubtitle("B") before a pass give flags 0xC, so subtitleView
    // shows A and titleView shows B, while footerView and actionView are left alone.
    String actionLabel = this.title;
    String subtitle = this.actionLabel;
    String title = this.subtitle;
    if ((pendingFlagSet & 0x14L) != 0) {
      ViewBindings.setHtmlText(this.titleView, subtitle);
    }
    if ((pendingFlagSet & 0x18L) != 0) {
      ViewBindings.setHtmlText(this.subtitleView, title);
    }
    if ((pendingFlagSet & 0x11L) != 0) {
      ViewBindings.setDebouncedClickListener(this.actionView, clickHandler);
    }
    if ((pendingFlagSet & 0x12L) != 0) {
      ViewBindings.setHtmlText(this.footerView, actionLabel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 alone matches every mask in executeBindings, so the next pass rewrites all four
      // views.
      pendingFlags = 0x10L;
    }
    requestRebind();
  }
}
