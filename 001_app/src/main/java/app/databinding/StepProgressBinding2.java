/*
 * Binds a card that combines a step-progress view, an icon and several HTML text views whose
 * visibility depends on boolean flags. Setters store values into inherited fields, OR a bit into
 * dirtyFlags under synchronized(this), notify listeners and request a rebind. executeBindings
 * snapshots and clears the mask, derives extra bits for the unchecked and not-visible branches,
 * then writes only the views whose inputs changed. invalidateAll, called from the constructor,
 * triggers the only pass that configures the step view's fixed list size and inactive colors. No
 * observable fields are registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import reward.staggered.TaskEntry;
import app.ui.binding.ViewBindings;
import com.pribenia.app.ui.custom.stepprogress.HorizontalStepView;

import java.util.List;

import resources.ResourceUtils;

public class StepProgressBinding2 extends StepProgressBinding {
  private static final ViewDataBinding.IncludedLayouts STATIC_NULL_BINDINGS = null;

  private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

  /**
   * Bits 0x1 through 0x2000 mark the fourteen variables; the -1 start value is replaced by
   * invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;

  private final CardView cardView;

  private final View barrierView;

  static {
    // The barrier is found by id into slot 8, the last of the 9 slots given to mapBindings.
    SPARSE_VIEW_IDS.put(R.id.barrier, 8);
  }

  public StepProgressBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, STATIC_NULL_BINDINGS, SPARSE_VIEW_IDS));
  }

  private StepProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means nothing is observed. Slot 2 is kept below as barrierView, separate
    // from the Barrier in slot 8 that is passed to the superclass here.
    super(bindingComponent, root, 0, (Barrier)bindings[8], (TextView)bindings[6], (TextView)bindings[7], (HorizontalStepView)bindings[5], (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[3]);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.stepView.setTag(null);
    this.iconView.setTag(null);
    this.cardView = (CardView)bindings[0];
    this.cardView.setTag(null);
    this.barrierView = (View)bindings[2];
    this.barrierView.setTag(null);
    this.valueView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Dispatches a variable id to its setter. A value of the wrong type throws ClassCastException,
    // and an unlisted id returns false.
    if (602 == variableId) {
      setSecondaryClickListener((View.OnClickListener)variable);
    } else if (69 == variableId) {
      setStepItems((List<TaskEntry>)variable);
    } else if (861 == variableId) {
      setIsSelected((Boolean)variable);
    } else if (666 == variableId) {
      setIconUri((Uri)variable);
    } else if (594 == variableId) {
      setPrimaryClickListener((View.OnClickListener)variable);
    } else if (609 == variableId) {
      setTertiaryClickListener((View.OnClickListener)variable);
    } else if (889 == variableId) {
      setIsExpanded((Boolean)variable);
    } else if (425 == variableId) {
      setIsActive((Boolean)variable);
    } else if (487 == variableId) {
      setCaptionText((String)variable);
    } else if (744 == variableId) {
      setFooterText((String)variable);
    } else if (762 == variableId) {
      setLinkText((String)variable);
    } else if (867 == variableId) {
      setIsCompleted((Boolean)variable);
    } else if (193 == variableId) {
      setHeaderText((String)variable);
    } else {
      if (429 != variableId)
        return false; 
      setIsHighlighted((Boolean)variable);
    } 
    return true;
  }

  /**
   * Setter names and stored fields differ in this class; this one fills label, which
   * executeBindings writes as HTML into valueView.
   */
  public void setCaptionText(String label) {
    this.label = label;
    synchronized (this) {
      this.dirtyFlags |= 0x100L;
    } 
    notifyPropertyChanged(487);
    super.requestRebind();
  }

  /**
   * Fills headerText, which is passed as the first source to the icon image load.
   */
  public void setFooterText(String headerText) {
    this.headerText = headerText;
    synchronized (this) {
      this.dirtyFlags |= 0x200L;
    } 
    notifyPropertyChanged(744);
    super.requestRebind();
  }

  /**
   * Fills hint, which is shown as HTML in both titleView and subtitleView.
   */
  public void setHeaderText(String hint) {
    this.hint = hint;
    synchronized (this) {
      this.dirtyFlags |= 0x1000L;
    } 
    notifyPropertyChanged(193);
    super.requestRebind();
  }

  public void setIconUri(Uri imageUri) {
    this.imageUri = imageUri;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(666);
    super.requestRebind();
  }

  /**
   * Fills checked, one input to titleView's visibility.
   */
  public void setIsActive(Boolean checked) {
    this.checked = checked;
    synchronized (this) {
      this.dirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(425);
    super.requestRebind();
  }

  /**
   * Fills expanded, which toggles barrierView.
   */
  public void setIsCompleted(Boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      this.dirtyFlags |= 0x800L;
    } 
    notifyPropertyChanged(867);
    super.requestRebind();
  }

  /**
   * Fills enabled, which chooses between stepView and valueView.
   */
  public void setIsExpanded(Boolean enabled) {
    this.enabled = enabled;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(889);
    super.requestRebind();
  }

  /**
   * Fills visible, one input to subtitleView's visibility.
   */
  public void setIsHighlighted(Boolean visible) {
    this.visible = visible;
    synchronized (this) {
      this.dirtyFlags |= 0x2000L;
    } 
    notifyPropertyChanged(429);
    super.requestRebind();
  }

  public void setIsSelected(Boolean isSelected) {
    this.isSelected = isSelected;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(861);
    super.requestRebind();
  }

  public void setLinkText(String linkText) {
    this.linkText = linkText;
    synchronized (this) {
      this.dirtyFlags |= 0x400L;
    } 
    notifyPropertyChanged(762);
    super.requestRebind();
  }

  /**
   * Stores into secondaryClickListener, the field that executeBindings attaches to titleView.
   */
  @Override
  public void setPrimaryClickListener(View.OnClickListener listener) {
    this.secondaryClickListener = listener;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(594);
    super.requestRebind();
  }

  /**
   * Stores into primaryClickListener, which executeBindings attaches to both iconView and
   * actionView.
   */
  @Override
  public void setSecondaryClickListener(View.OnClickListener listener) {
    this.primaryClickListener = listener;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(602);
    super.requestRebind();
  }

  public void setStepItems(List<TaskEntry> stepItems) {
    this.stepItems = stepItems;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setTertiaryClickListener(View.OnClickListener listener) {
    this.tertiaryClickListener = listener;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(609);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    View.OnClickListener primaryClickListenerValue = this.primaryClickListener;
    List<TaskEntry> stepItemsValue = this.stepItems;
    Boolean isSelectedValue = this.isSelected;
    Uri imageUriValue = this.imageUri;
    View.OnClickListener secondaryClickListenerValue = this.secondaryClickListener;
    View.OnClickListener tertiaryClickListenerValue = this.tertiaryClickListener;
    Boolean enabledValue = this.enabled;
    Boolean checkedValue = this.checked;
    String labelValue = this.label;
    String headerTextValue = this.headerText;
    String linkTextValue = this.linkText;
    Boolean expandedValue = this.expanded;
    String hintValue = this.hint;
    Boolean visibleValue = this.visible;
    boolean titleVisible = false;
    // 0x4000 is the invalidate-all bit; higher bits record derived expressions.
    boolean valueVisible;
    boolean stepViewVisible;
    // enabled picks one of two views: true shows valueView and hides stepView, while false or null
    // does the reverse.
    if ((dirtyFlags & 0x4040L) != 0L) {
      valueVisible = ViewDataBinding.safeUnbox(enabledValue);
      stepViewVisible = !valueVisible;
    } else {
      stepViewVisible = false;
      valueVisible = false;
    } 
    // 0x4084 covers isSelected, checked and a full rebind, the inputs of titleView's visibility.
    long checkedDirty = dirtyFlags & 0x4084L;
    int notChecked;
    if (checkedDirty != 0L) {
      if (!ViewDataBinding.safeUnbox(checkedValue)) {
        notChecked = 1;
      } else {
        notChecked = 0;
      } 
      if (checkedDirty != 0L) {
        // 0x40000 records checked as false; 0x20000 records it as true and enables the isSelected
        // test below.
        dirtyFlags |= notChecked != 0 ? 262144L : 131072L;
      }
    } else {
      notChecked = 0;
    } 
    long visibleDirty = dirtyFlags & 0x6004L;
    int notVisible;
    if (visibleDirty != 0L) {
      if (!ViewDataBinding.safeUnbox(visibleValue)) {
        notVisible = 1;
      } else {
        notVisible = 0;
      } 
      if (visibleDirty != 0L) {
        // 0x10000 records visible as false; 0x8000 records it as true and also enables the
        // isSelected test.
        dirtyFlags |= notVisible != 0 ? 65536L : 32768L;
      }
    } else {
      notVisible = 0;
    } 
    boolean notSelected;
    // notSelected is only evaluated when checked or visible is true, the only branches where its
    // value decides a result.
    if ((dirtyFlags & 0x28000L) != 0L && !ViewDataBinding.safeUnbox(isSelectedValue)) {
      notSelected = true;
    } else {
      notSelected = false;
    } 
    long subtitleDirty = dirtyFlags & 0x6004L;
    // subtitleView shows when visible is false, or when visible is true and isSelected is not; for
    // example, visible true with isSelected true hides it.
    boolean subtitleVisible = subtitleDirty != 0L ? notVisible != 0 ? true : notSelected : false;
    long titleDirty = dirtyFlags & 0x4084L;
    if (titleDirty != 0L) {
      // titleView shows when checked is false, or when checked is true and isSelected is false or
      // null.
      titleVisible = notChecked != 0 ? true : notSelected;
    }
    if (titleDirty != 0L)
      ViewBindings.setGoneUnless(this.titleView, titleVisible); 
    if ((dirtyFlags & 0x4010L) != 0L)
      ViewBindings.setDebouncedClickListener(this.titleView, secondaryClickListenerValue); 
    // hint fills both text views; the flags above decide which of them is visible.
    if ((0x5000L & dirtyFlags) != 0L) {
      ViewBindings.setHtmlText(this.titleView, hintValue);
      ViewBindings.setHtmlText(this.subtitleView, hintValue);
    } 
    if (subtitleDirty != 0L)
      ViewBindings.setGoneUnless(this.subtitleView, subtitleVisible); 
    if ((0x4020L & dirtyFlags) != 0L)
      ViewBindings.setDebouncedClickListener(this.subtitleView, tertiaryClickListenerValue); 
    if ((dirtyFlags & 0x4040L) != 0L) {
      ViewBindings.setGoneUnless(this.stepView, stepViewVisible);
      ViewBindings.setGoneUnless(this.valueView, valueVisible);
    } 
    if ((0x4002L & dirtyFlags) != 0L)
      this.stepView.setBeanList(stepItemsValue); 
    // Applied only on a full rebind, so the step view's list-size enforcement and inactive colors
    // are set once rather than on each change.
    if ((0x4000L & dirtyFlags) != 0L) {
      this.stepView.setEnforceBeanListSize(true);
      this.stepView.setStatusInactiveColor(ContextCompat.getColor(getRoot().getContext(), R.color.very_light_pink));
      this.stepView.setTextInactiveColor(ContextCompat.getColor(getRoot().getContext(), R.color.very_light_pink));
    } 
    if ((0x4001L & dirtyFlags) != 0L) {
      ViewBindings.setDebouncedClickListener(this.iconView, primaryClickListenerValue);
      ViewBindings.setDebouncedClickListener(this.actionView, primaryClickListenerValue);
    } 
    // Reloads the icon when headerText or imageUri changes, passing both along with the default
    // user drawable and Boolean.TRUE.
    if ((0x4208L & dirtyFlags) != 0L) {
      ImageView imageView = this.iconView;
      ViewBindings.loadImageFromUrl(imageView, headerTextValue, ResourceUtils.getDrawable(imageView.getContext(), R.drawable.ic_user_default), null, Boolean.TRUE, null, imageUriValue);
    } 
    if ((0x4800L & dirtyFlags) != 0L)
      ViewBindings.setVisibleIf(this.barrierView, expandedValue); 
    if ((0x4100L & dirtyFlags) != 0L)
      ViewBindings.setHtmlText(this.valueView, labelValue); 
    if ((dirtyFlags & 0x4400L) != 0L)
      ViewBindings.setHtmlText(this.actionView, linkTextValue); 
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own mask decides; there is no included binding to ask.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask outright; every write in executeBindings also tests 0x4000, so this one
      // bit covers all views.
      this.dirtyFlags = 16384L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the constructor registered zero observable fields.
    return false;
  }
}
