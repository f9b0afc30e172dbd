/*
 * Binds a settings menu whose only variable is a title string shown in one TextView. The close
 * button, the menu container, the link buttons and the social image buttons are looked up and
 * handed to the base class with no bound values. setTitle or setVariable sets bit 0x1 and requests
 * a rebind, and executeBindings writes the title when bit 0x1 or the refresh bit 0x2 is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class SettingsMenuBinding extends ButtonPanelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to binding slots 2 to 11. Slot 0, the root, and slot 1, the title view, are
    // found by tag, which gives the twelve slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribenia.app.R.id.close_btn, 2);
    sViewsWithIds.put(com.pribenia.app.R.id.menuLayout, 3);
    sViewsWithIds.put(com.pribenia.app.R.id.helpAndSupport, 4);
    sViewsWithIds.put(com.pribenia.app.R.id.faq, 5);
    sViewsWithIds.put(com.pribenia.app.R.id.tnc, 6);
    sViewsWithIds.put(com.pribenia.app.R.id.privacy, 7);
    sViewsWithIds.put(com.pribenia.app.R.id.aboutUs, 8);
    sViewsWithIds.put(com.pribenia.app.R.id.logout, 9);
    sViewsWithIds.put(com.pribenia.app.R.id.ibtn_insta, 10);
    sViewsWithIds.put(com.pribenia.app.R.id.ibtn_fb, 11);
  }

  // views
  @NonNull
  private final android.widget.TextView label;

  public SettingsMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  // setters
  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1050);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1050 is the same id setTitle passes to notifyPropertyChanged; any other id returns false.
    if (1050 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    // 0x3 is the title bit 0x1 plus the refresh bit 0x2; the title is passed as is, null included.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private SettingsMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // The base constructor takes the views in its own parameter order, not slot order: slot 8
    // first, then 2, 5, 4, 11, 10, 0, 9, 3, 7 and 6. Reordering these casts would attach views to
    // the wrong base fields.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (android.widget.ImageView) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (android.widget.ImageButton) bindings[11]
      , (android.widget.ImageButton) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (android.widget.LinearLayout) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      );
    this.rootLayout.setTag(null);
    this.label = (android.widget.TextView) bindings[1];
    this.label.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with just the refresh bit and schedules the first bind.
    invalidateAll();
  }

}
