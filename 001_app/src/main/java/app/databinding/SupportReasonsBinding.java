/*
 * Binds a support contacts sheet whose view fields come from ContactsSheetBinding. A progress bar
 * and a group of support views are shown according to one enabled value, while a title, a subtitle
 * and a click listener go to two text views and an image. Four setters each store a value, set one
 * bit and request a rebind. executeBindings takes and clears the bits under the lock and applies
 * only the changed values. Bit 0x10, set by invalidateAll, forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.SupportButton;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class SupportReasonsBinding extends ContactsSheetBinding {

  private static final IncludedLayouts INCLUDES = null;

  /**
   * Fills slots 6 to 9 by view id. The id for slot 7 comes from a library's resource class rather
   * than the app's own.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.rv_collusion_reasons, 6);
    VIEW_IDS.put(com.visa.R.id.line1, 7);
    VIEW_IDS.put(R.id.btn_support, 8);
    VIEW_IDS.put(R.id.tv_support_text, 9);
  }

  // views
  private final FrameLayout container;
  private final Group supportGroup;

  private final ProgressBar progressBar;

  // dirty flag
  private long dirtyFlags = -1;

  public SupportReasonsBinding(DataBindingComponent bindingComponent, View view) {
    // Requests ten slots: 0 to 5 from tagged views and 6 to 9 from the id table.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
        INCLUDES, VIEW_IDS));
  }

  private SupportReasonsBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Seven views go to the superclass by slot. The container, progress bar and support group in
    // slots 0, 1 and 2 are kept in private fields of this class, because executeBindings sets
    // their visibility here.
    super(bindingComponent, view, 0
        , (SupportButton) bindings[8]
        , (ImageView) bindings[3]
        , (View) bindings[7]
        , (EpoxyRecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
    );
    this.imageView.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.supportGroup = (Group) bindings[2];
    this.supportGroup.setTag(null);
    this.titleView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(view);
    // Replaces the -1 initial flags with 0x10 and schedules the first full pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags together under the lock keeps any bit set by a concurrent
    // setter for the following pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    String mTitle = this.mTitle;
    View.OnClickListener mClickListener = this.mClickListener;
    String mSubtitle = this.mSubtitle;
    Boolean enabled = this.enabled;
    long titleDirty;
    // Each mask is 0x10 combined with one variable bit: 17 is the title (0x1), 18 the click
    // listener (0x2), 20 the subtitle (0x4) and 24 enabled (0x8).
    titleDirty = dirtyFlags & 17;
    long clickListenerDirty;
    clickListenerDirty = dirtyFlags & 18;
    long subtitleDirty;
    subtitleDirty = dirtyFlags & 20;
    long enabledDirty;
    enabledDirty = dirtyFlags & 24;

    boolean notEnabled = false;
    // safeUnbox maps a null enabled to false, which makes notEnabled true. notEnabled is computed
    // only under the enabled bit and used only under the same bit.
    if (enabledDirty != 0) {
      // read !enabled
      notEnabled = !ViewDataBinding.safeUnbox(enabled);
    }
    if (clickListenerDirty != 0) {
      ViewBindings.setDebouncedClickListener(this.imageView, mClickListener);
    }
    if (enabledDirty != 0) {
      // The progress bar receives the raw Boolean, which may be null, while the group receives its
      // unboxed negation. When enabled is true or false, the two views therefore get opposite
      // values. Both are updated in the same branch, so they change together.
      ViewBindings.setVisibleIf(this.progressBar, enabled);
      ViewBindings.setVisibleIf(this.supportGroup, notEnabled);
    }
    if (subtitleDirty != 0) {
      // The subtitle value goes to titleView and the title value goes to actionView.
      TextBindingAdapter.setText(this.titleView, mSubtitle);
    }
    if (titleDirty != 0) {
      TextBindingAdapter.setText(this.actionView, mTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each case casts the object before calling its setter, so a value of the wrong type throws
    // ClassCastException. An unknown id returns false and changes nothing.
    switch (variableId) {
      case 1011: {
        setTitle((String) variable);
        break;
      }
      case 956: {
        setSubtitle((String) variable);
        break;
      }
      case 226: {
        setClickListener((View.OnClickListener) variable);
        break;
      }
      case 415: {
        setEnabled((Boolean) variable);
        break;
      }
      default: {
        return false;
      }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setTitle(String Title) {
    // The value is stored before bit 0x1 is set, so the next snapshot sees it.
    // notifyPropertyChanged and requestRebind follow. The other setters do the same with bits 0x2,
    // 0x4 and 0x8.
    this.mTitle = Title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1011);
    super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(226);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(956);
    super.requestRebind();
  }
  @Override
  public void setEnabled(Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(415);
    super.requestRebind();
  }
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): enabled
        flag 4 (0x10L): null
      flag mapping end*/
}
