/*
 * Concrete binding with a single label string that drives both the text and the visibility of
 * titleView. setLabelText stores the inherited field, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags, derives a null-or-empty Boolean and hands it, with
 * the text, to the view helpers. invalidateAll sets bit 0x2, which passes the same 0x3 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class ScoreInfoBinding2 extends ProgressLabelBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Five views without bindings go into slots 2 to 6 of the seven-slot array; slot 0 is the root
   * and slot 1 the tagged titleView.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.cl_info, 2);
    viewIds.put(R.id.iv_your_score, 3);
    viewIds.put(R.id.tv_user_msg, 4);
    viewIds.put(R.id.cg_first_group, 5);
    viewIds.put(R.id.bottom_sheet, 6);
  }

  // views
  private final ConstraintLayout root;

  private long pendingFlags = -1L;

  public ScoreInfoBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
  }

  private ScoreInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[6], (Group) bindings[5], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
    this.titleView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (990 == variableId) {
      setLabelText((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabelText(String labelText) {
    this.labelText = labelText;
    synchronized (this) {
      // Bit 0x1 is the only per-value bit, so a second setLabelText before the pass just
      // overwrites the field.
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(990);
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
    String labelText = this.labelText;
    boolean labelTextIsEmpty = false;
    boolean labelTextNullEmpty = false;
    // the flag passed to the view is true when labelText is null or empty
    if ((pendingFlagSet & 0x3L) != 0) {
      // labelTextNullEmpty holds only the null check; bit 0x8 marks a null label and 0x4 a
      // non-null one, both set on the local copy and never stored back in pendingFlags.
      labelTextNullEmpty = (labelText == null);
      if ((pendingFlagSet & 0x3L) != 0) {
        if (labelTextNullEmpty) {
          pendingFlagSet |= 0x8L;
        } else {
          pendingFlagSet |= 0x4L;
        }
      }
    }
    // isEmpty is called only when bit 0x4 was set, which means labelText is non-null.
    labelTextIsEmpty = ((pendingFlagSet & 0x4L) != 0) && ((labelText != null) ? labelText.isEmpty() : false);
    boolean emptyABoolean = false;
    if ((pendingFlagSet & 0x3L) != 0) {
      // Traces: null gives true through the null branch, "" gives true through isEmpty, and "Hi"
      // gives false.
      emptyABoolean = (labelTextNullEmpty) ? labelTextNullEmpty : labelTextIsEmpty;
    }
    // Both calls run together, so visibility and text are updated in the same pass.
    if ((pendingFlagSet & 0x3L) != 0) {
      ViewBindings.setGoneUnless(this.titleView, emptyABoolean);
      TextBindingAdapter.setText(this.titleView, labelText);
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
      pendingFlags = 0x2L;
    }
    requestRebind();
  }
}
