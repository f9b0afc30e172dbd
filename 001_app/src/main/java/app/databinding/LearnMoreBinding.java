/*
 * Binds a layout of an image, a title, a button and a second text view to a single title string,
 * which is rendered as HTML into the second text view. setTitle sets bit 0 and requests a rebind.
 * executeBindings clears the flags and writes the text only when that bit or the full-rebind bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class LearnMoreBinding extends AvatarButtonBinding {
    /**
     * This class keeps its own title value, which setTitle writes and executeBindings reads.
     */
    private String mTitle;
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout contentLayout;

  @NonNull
  private final TextView titleText2;

  // Bit 0: title changed, bit 1: rebind everything
  private long mDirtyFlags = -1L;

  static {
    // The image, title and link have ids but no tags, so they are mapped to slots 2 to 4.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView16, 2);
    sViewsWithIds.put(com.visa.R.id.title, 3);
    sViewsWithIds.put(R.id.learnMoreLink, 4);
  }

  public LearnMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(487);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String title = mTitle;
    // Mask 0x3 matches a title change (0x1) or invalidateAll (0x2). For example, after setTitle
    // only, 0x1 & 0x3 is nonzero and the HTML text is written.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.setHtmlText(titleText2, title);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags are read under the same lock the setters use, so the answer reflects a complete
      // write.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private LearnMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slots 2, 4 and 3 go to the parent as the image, the button and the title view.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (MaterialButton) bindings[4], (TextView) bindings[3]);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.titleText2 = (TextView) bindings[1];
    this.titleText2.setTag(null);
    setRootTag(root);
    // The full-rebind bit is set so that the first pass writes the title even if it is still null.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (487 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
