/*
 * Binds one task row of a reward list. Setters store task data, mark a dirty bit and request a
 * rebind, and executeBindings later turns those values into colors, drawables, HTML text, a click
 * handler and visibility on the row's views and on an included summary binding. A long dirtyFlags
 * mask, guarded by synchronized(this), records which inputs changed since the last pass.
 * executeBindings snapshots and clears that mask, then ORs in bits for derived conditions such as
 * loading or not-visible so later steps in the same pass can branch on them. Views are located
 * once by mapBindings in the constructor, which ends with invalidateAll so the first pass writes
 * every view, and the included summary binding is invalidated, checked for pending work and
 * executed together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;
import app.ui.binding.ViewBindings;

public class ItemRewardTaskBinding extends RewardTaskBinding2 {
    private Integer backgroundRes;
    private String buttonLabel;
    private View.OnClickListener clickListener;
    private Integer colorRes;
    private String descriptionText;
    private Boolean isEnabled;
    private Boolean isLoading;
    private Boolean isVisible;
    private String labelText;
    private Integer progressRes;
    private String staleText;
    private String subtitleText;
    private Integer tintRes;
    private String titleText;
  private static final ViewDataBinding.IncludedLayouts ACTIVE_BINDINGS_STATIC;

  private static final SparseIntArray SPARSE_VIEW_IDS;

  /**
   * Low bits mark changed inputs: 0x1 for a change in the included summary, then 0x2 for colorRes
   * up to 0x20000 for buttonLabel. The -1 start value is replaced by invalidateAll in the
   * constructor before any pass runs.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  private final View separatorView;

  private final ProgressBar progressBar;

  private final View dividerView;

  private final View iconFrame;

  static {
    // Fourteen slots match the count given to mapBindings; slot 0, the root, contains one included
    // layout whose binding is stored at index 12 and later cast to ItemSummaryBinding.
    ACTIVE_BINDINGS_STATIC = new ViewDataBinding.IncludedLayouts(14);
    ACTIVE_BINDINGS_STATIC.setIncludes(0, new String[] {"epoxy_item_staggered_rewards_expired"}, new int[] {12}, new int[] {R.layout.epoxy_item_staggered_rewards_expired});
    // Views found by id rather than by binding tag; the horizontal separator goes to slot 13, the
    // last argument passed to the superclass.
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.view_separator_horizontal, 13);
  }

  public ItemRewardTaskBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated view tree once and returns the views and the included binding
    // in the slot order that the private constructor casts them from.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, ACTIVE_BINDINGS_STATIC, SPARSE_VIEW_IDS));
  }

  private ItemRewardTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves observable slot 0 for the included summary binding, which
    // onFieldChange handles; the remaining slots are cast to the superclass's typed view fields.
    super(bindingComponent, root, 1, (MaterialButton)bindings[8], (View)bindings[2], (ItemSummaryBinding)bindings[12], (TextView)bindings[6], (MaterialTextView)bindings[9], (TextView)bindings[5], (TextView)bindings[4], (ImageView)bindings[7], (View)bindings[13]);
    // Clears the tags that mapBindings used to locate each view.
    this.actionButton.setTag(null);
    this.background.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.separatorView = (View)bindings[1];
    this.separatorView.setTag(null);
    this.progressBar = (ProgressBar)bindings[10];
    this.progressBar.setTag(null);
    this.dividerView = (View)bindings[11];
    this.dividerView.setTag(null);
    this.iconFrame = (View)bindings[3];
    this.iconFrame.setTag(null);
    // Registers the included summary binding as contained in this one.
    setContainedBinding(this.itemSummary);
    this.primaryLabel.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.footerView.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first executeBindings, so every view is written
    // even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Dispatches a variable id to its typed setter. A value of the wrong type throws
    // ClassCastException, and an id not listed here returns false so the caller knows this layout
    // has no such variable.
    if (515 == variableId) {
      setColorRes((Integer)variable);
    } else if (794 == variableId) {
      setTitleText((String)variable);
    } else if (955 == variableId) {
      setDescriptionText((String)variable);
    } else if (798 == variableId) {
      setTaskState((TaskState)variable);
    } else if (203 == variableId) {
      setTintRes((Integer)variable);
    } else if (202 == variableId) {
      setBackgroundRes((Integer)variable);
    } else if (397 == variableId) {
      setIsLoading((Boolean)variable);
    } else if (737 == variableId) {
      setProgressRes((Integer)variable);
    } else if (353 == variableId) {
      setIconInfo((IconInfo)variable);
    } else if (13 == variableId) {
      setActionInfo((ActionInfo)variable);
    } else if (367 == variableId) {
      setIsEnabled((Boolean)variable);
    } else if (552 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else if (805 == variableId) {
      setLabelText((String)variable);
    } else if (787 == variableId) {
      setStaleText((String)variable);
    } else if (804 == variableId) {
      setSubtitleText((String)variable);
    } else if (385 == variableId) {
      setIsVisible((Boolean)variable);
    } else {
      if (1009 != variableId)
        return false; 
      setButtonLabel((String)variable);
    } 
    return true;
  }

  /**
   * Each setter follows the same order: store the value, OR its bit into dirtyFlags under the lock
   * so executeBindings sees a consistent mask, notify property listeners, then request a rebind.
   * There is no equality check, so setting an unchanged value still marks its bit.
   */
  public void setActionInfo(ActionInfo actionInfo) {
    this.actionInfo = actionInfo;
    synchronized (this) {
      this.dirtyFlags |= 0x400L;
    } 
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  public void setBackgroundRes(Integer backgroundRes) {
    this.backgroundRes = backgroundRes;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(202);
    super.requestRebind();
  }

  public void setButtonLabel(String buttonLabel) {
    this.buttonLabel = buttonLabel;
    synchronized (this) {
      this.dirtyFlags |= 0x20000L;
    } 
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x1000L;
    } 
    notifyPropertyChanged(552);
    super.requestRebind();
  }

  public void setColorRes(Integer colorRes) {
    this.colorRes = colorRes;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(515);
    super.requestRebind();
  }

  public void setDescriptionText(String descriptionText) {
    this.descriptionText = descriptionText;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(955);
    super.requestRebind();
  }

  public void setIconInfo(IconInfo iconInfo) {
    this.iconInfo = iconInfo;
    synchronized (this) {
      this.dirtyFlags |= 0x200L;
    } 
    notifyPropertyChanged(353);
    super.requestRebind();
  }

  public void setIsEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
    synchronized (this) {
      this.dirtyFlags |= 0x800L;
    } 
    notifyPropertyChanged(367);
    super.requestRebind();
  }

  public void setIsLoading(Boolean isLoading) {
    this.isLoading = isLoading;
    synchronized (this) {
      this.dirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(397);
    super.requestRebind();
  }

  public void setIsVisible(Boolean isVisible) {
    this.isVisible = isVisible;
    synchronized (this) {
      this.dirtyFlags |= 0x10000L;
    } 
    notifyPropertyChanged(385);
    super.requestRebind();
  }

  public void setLabelText(String labelText) {
    this.labelText = labelText;
    synchronized (this) {
      this.dirtyFlags |= 0x2000L;
    } 
    notifyPropertyChanged(805);
    super.requestRebind();
  }

  public void setProgressRes(Integer progressRes) {
    this.progressRes = progressRes;
    synchronized (this) {
      this.dirtyFlags |= 0x100L;
    } 
    notifyPropertyChanged(737);
    super.requestRebind();
  }

  public void setStaleText(String staleText) {
    this.staleText = staleText;
  }

  public void setSubtitleText(String subtitleText) {
    this.subtitleText = subtitleText;
    synchronized (this) {
      this.dirtyFlags |= 0x8000L;
    } 
    notifyPropertyChanged(804);
    super.requestRebind();
  }

  public void setTaskState(TaskState taskState) {
    this.taskState = taskState;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(798);
    super.requestRebind();
  }

  public void setTintRes(Integer tintRes) {
    this.tintRes = tintRes;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(203);
    super.requestRebind();
  }

  public void setTitleText(String titleText) {
    this.titleText = titleText;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(794);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock: a setter running during this pass sets its bit on the
    // fresh mask, so its change is kept for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Integer colorResValue = this.colorRes;
    String titleTextValue = this.titleText;
    String descriptionTextValue = this.descriptionText;
    TaskState taskStateValue = this.taskState;
    Integer tintResValue = this.tintRes;
    Integer backgroundResValue = this.backgroundRes;
    Boolean isLoadingValue = this.isLoading;
    Integer progressResValue = this.progressRes;
    IconInfo iconInfoValue = this.iconInfo;
    ActionInfo actionInfoValue = this.actionInfo;
    Boolean isEnabledValue = this.isEnabled;
    View.OnClickListener clickListenerValue = this.clickListener;
    String labelTextValue = this.labelText;
    String subtitleTextValue = this.subtitleText;
    Boolean isVisibleValue = this.isVisible;
    String buttonLabelValue = this.buttonLabel;
    boolean buttonVisible = false;
    // 0x40000 is the invalidate-all bit; higher bits record derived expressions.
    int iconColor;
    // Runs when colorRes changed or on a full rebind; safeUnbox turns a null colorRes into 0
    // before the lookup. Otherwise iconColor stays 0 and is never applied, because the matching
    // write below checks the same mask.
    if ((dirtyFlags & 0x40002L) != 0L) {
      int colorResId = ViewDataBinding.safeUnbox(colorResValue);
      iconColor = ContextCompat.getColor(getRoot().getContext(), colorResId);
    } else {
      iconColor = 0;
    } 
    long stateDirty = dirtyFlags & 0x40010L;
    int notDisabled;
    boolean notMissed;
    if (stateDirty != 0L) {
      // notDisabled and notMissed feed the divider and the summary's visibility: ACTIVE makes both
      // true, MISSED only notDisabled, DISABLED only notMissed.
      if (taskStateValue != TaskState.DISABLED) {
        notDisabled = 1;
      } else {
        notDisabled = 0;
      } 
      if (taskStateValue != TaskState.MISSED) {
        notMissed = true;
      } else {
        notMissed = false;
      } 
      if (stateDirty != 0L) {
        dirtyFlags |= notDisabled != 0 ? 1048576L : 524288L;
      }
    } else {
      notDisabled = 0;
      notMissed = false;
    } 
    int tintColor;
    if ((dirtyFlags & 0x40020L) != 0L) {
      int tintResId = ViewDataBinding.safeUnbox(tintResValue);
      tintColor = ContextCompat.getColor(getRoot().getContext(), tintResId);
    } else {
      tintColor = 0;
    } 
    Drawable backgroundDrawable;
    if ((dirtyFlags & 0x40040L) != 0L) {
      int backgroundResId = ViewDataBinding.safeUnbox(backgroundResValue);
      backgroundDrawable = ContextCompat.getDrawable(getRoot().getContext(), backgroundResId);
    } else {
      backgroundDrawable = null;
    } 
    // 0x40480 covers isLoading, actionInfo and a full rebind, because the button's enabled state
    // and its tint both depend on them.
    long loadingDirty = dirtyFlags & 0x40480L;
    boolean buttonEnabled;
    int enabledFlag;
    if (loadingDirty != 0L) {
      // The unboxed isLoading value becomes the button's enabled state; safeUnbox turns null into
      // false.
      buttonEnabled = ViewDataBinding.safeUnbox(isLoadingValue);
      if (buttonEnabled) {
        enabledFlag = 1;
      } else {
        enabledFlag = 0;
      } 
      if (loadingDirty != 0L) {
        // Bit 0x4000000 records loading as true and selects the ActionUiInfo button color below;
        // 0x2000000 records it as false.
        if (enabledFlag != 0) {
          dirtyFlags |= 0x4000000L;
        } else {
          dirtyFlags |= 0x2000000L;
        } 
      }
    } else {
      enabledFlag = 0;
      buttonEnabled = false;
    } 
    int progressColor;
    if ((dirtyFlags & 0x40100L) != 0L) {
      int progressResId = ViewDataBinding.safeUnbox(progressResValue);
      progressColor = ContextCompat.getColor(getRoot().getContext(), progressResId);
    } else {
      progressColor = 0;
    } 
    String iconUrl;
    String belowIconText;
    // Both values stay null when iconInfo is null, so the label text and the image load both
    // receive null.
    if ((dirtyFlags & 0x40200L) != 0L && iconInfoValue != null) {
      belowIconText = iconInfoValue.getBelowIconText();
      iconUrl = iconInfoValue.getIconUrl();
    } else {
      belowIconText = null;
      iconUrl = null;
    } 
    int textColorDefault;
    ActionInfo.ActionUiInfo uiInfo;
    String buttonText;
    // ActionUiInfo supplies the button text and its default text color; a null actionInfo or null
    // UI info gives null text and color 0.
    if ((dirtyFlags & 0x40400L) != 0L) {
      if (actionInfoValue != null) {
        uiInfo = actionInfoValue.getUiInfo();
      } else {
        uiInfo = null;
      } 
      if (uiInfo != null) {
        buttonText = uiInfo.getButtonText();
        textColorDefault = uiInfo.getTextColorDefault();
      } else {
        textColorDefault = 0;
        buttonText = null;
      } 
    } else {
      textColorDefault = 0;
      buttonText = null;
      uiInfo = null;
    } 
    boolean progressVisible;
    // The progress bar shows only when isEnabled is false or null, and it is written under the
    // same 0x40800 mask.
    if ((dirtyFlags & 0x40800L) != 0L && !ViewDataBinding.safeUnbox(isEnabledValue)) {
      progressVisible = true;
    } else {
      progressVisible = false;
    } 
    // 0x50810 joins isVisible, isEnabled, taskState and a full rebind, since the button's
    // visibility depends on all three.
    long visibilityDirty = dirtyFlags & 0x50810L;
    int visibleFlag;
    boolean statusVisible;
    if (visibilityDirty != 0L) {
      boolean visible = ViewDataBinding.safeUnbox(isVisibleValue);
      if (visible) {
        visibleFlag = 1;
      } else {
        visibleFlag = 0;
      } 
      if (visibilityDirty != 0L) {
        if (visibleFlag != 0) {
          dirtyFlags |= 0x10000000L;
        } else {
          dirtyFlags |= 0x8000000L;
        } 
      }
      // statusVisible is true when isVisible is false or null; titleView only receives it when
      // isVisible changed or on a full rebind.
      if ((dirtyFlags & 0x50000L) != 0L && !visible) {
        statusVisible = true;
      } else {
        statusVisible = false;
      } 
    } else {
      visibleFlag = 0;
      statusVisible = false;
    } 
    // The divider shows only when the state is neither DISABLED nor MISSED: ACTIVE shows it, while
    // MISSED and DISABLED hide it.
    boolean dividerVisible = (dirtyFlags & 0x40010L) != 0L && notDisabled != 0 ? notMissed : false;
    int buttonColorDefault;
    // Reached only when loading is true. uiInfo is fetched again because the earlier block leaves
    // it null when actionInfo itself did not change.
    if ((dirtyFlags & 0x4000000L) != 0L) {
      if (actionInfoValue != null) {
        uiInfo = actionInfoValue.getUiInfo();
      }
      if (uiInfo != null) {
        buttonColorDefault = uiInfo.getButtonColorDefault();
      } else {
        buttonColorDefault = 0;
      } 
    } else {
      buttonColorDefault = 0;
    } 
    int showButton;
    // First half of showButton: when isVisible is false (bit 0x8000000), it is 1 if isEnabled is
    // true.
    if ((dirtyFlags & 0x8000000L) != 0L && ViewDataBinding.safeUnbox(isEnabledValue)) {
      showButton = 1;
    } else {
      showButton = 0;
    } 
    // When not loading, the tint is replaced with the white_30 color. Loading true gives
    // ActionUiInfo's button color; loading false gives white_30.
    if ((dirtyFlags & 0x40480L) != 0L) {
      if (enabledFlag == 0) {
        buttonColorDefault = ViewDataBinding.getColorFromResource(this.actionButton, R.color.white_30);
      }
    } else {
      buttonColorDefault = 0;
    } 
    long buttonStateDirty = dirtyFlags & 0x50810L;
    if (buttonStateDirty != 0L) {
      // isVisible true forces showButton, so showButton is isVisible OR isEnabled. A 0 result sets
      // 0x800000, which turns on the task-state check below.
      if (visibleFlag != 0) {
        showButton = 1;
      }
      if (buttonStateDirty != 0L) {
        if (showButton != 0) {
          dirtyFlags |= 0x1000000L;
        } else {
          dirtyFlags |= 0x800000L;
        } 
      }
    } else {
      showButton = 0;
    } 
    long activeCheckDirty = dirtyFlags & 0x800000L;
    int notActive;
    if (activeCheckDirty != 0L) {
      // Only reached when the button would otherwise be hidden; notActive holds for any state
      // other than ACTIVE, including null.
      if (taskStateValue != TaskState.ACTIVE) {
        notActive = 1;
      } else {
        notActive = 0;
      } 
      if (activeCheckDirty != 0L) {
        if (notActive != 0) {
          dirtyFlags |= 0x400000L;
        } else {
          dirtyFlags |= 0x200000L;
        } 
      }
    } else {
      notActive = 0;
    } 
    // notCompleted can only be true on the hidden-button path, with a state that is neither ACTIVE
    // nor COMPLETED.
    boolean notCompleted = (dirtyFlags & 0x400000L) != 0L && taskStateValue != TaskState.COMPLETED;
    if ((dirtyFlags & 0x800000L) == 0L || notActive == 0) {
      notCompleted = false;
    }
    long buttonVisibilityDirty = dirtyFlags & 0x50810L;
    if (buttonVisibilityDirty != 0L) {
      // Trace: isVisible false, isEnabled false and state MISSED give showButton 0, notActive 1
      // and notCompleted true, so the button is visible; with state ACTIVE it is gone.
      buttonVisible = showButton != 0 ? true : notCompleted;
    }
    // Each write below tests its inputs' bits together with 0x40000, so a partial pass only
    // touches the views whose inputs changed.
    if ((0x41000L & dirtyFlags) != 0L)
      ViewBindings.setDebouncedClickListener(this.actionButton, clickListenerValue); 
    if ((0x40400L & dirtyFlags) != 0L) {
      ViewBindings.setHtmlText(this.actionButton, buttonText);
      this.actionButton.setTextColor(textColorDefault);
    } 
    if ((0x40080L & dirtyFlags) != 0L)
      this.actionButton.setEnabled(buttonEnabled); 
    // Background tint lists are skipped below SDK 21.
    if ((0x40480L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21)
      this.actionButton.setBackgroundTintList(ColorStateListUtils.colorStateList(buttonColorDefault)); 
    if (buttonVisibilityDirty != 0L)
      ViewBindings.setGoneUnless(this.actionButton, buttonVisible); 
    if ((0x40040L & dirtyFlags) != 0L)
      DrawableBindingAdapters.setBackgroundDrawable(this.background, backgroundDrawable); 
    if ((0x40020L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21)
      this.background.setBackgroundTintList(ColorStateListUtils.colorStateList(tintColor)); 
    // The progress color is wrapped in a plain color drawable and set on the view held as
    // separatorView.
    if ((0x40100L & dirtyFlags) != 0L)
      DrawableBindingAdapters.setBackgroundDrawable(this.separatorView, ColorStateListUtils.colorDrawable(progressColor)); 
    if ((0x40800L & dirtyFlags) != 0L)
      ViewBindings.setGoneUnless(this.progressBar, progressVisible); 
    // Both writes depend only on taskState: the summary root is gone for MISSED and shown for any
    // other state.
    if ((0x40010L & dirtyFlags) != 0L) {
      ViewBindings.setGoneUnless(this.dividerView, dividerVisible);
      ViewBindings.setGoneUnless(this.itemSummary.getRoot(), notMissed);
    } 
    if ((0x40002L & dirtyFlags) != 0L)
      DrawableBindingAdapters.setBackgroundDrawable(this.iconFrame, ColorStateListUtils.colorDrawable(iconColor)); 
    // Title, label and subtitle go to the summary's primary, tertiary and secondary texts
    // respectively.
    if ((0x40004L & dirtyFlags) != 0L)
      this.itemSummary.setPrimaryText(titleTextValue); 
    if ((0x42000L & dirtyFlags) != 0L)
      this.itemSummary.setTertiaryText(labelTextValue); 
    if ((0x48000L & dirtyFlags) != 0L)
      this.itemSummary.setSecondaryText(subtitleTextValue); 
    if ((0x40200L & dirtyFlags) != 0L) {
      ViewBindings.setHtmlText(this.primaryLabel, belowIconText);
      ViewBindings.loadImageFromUrl(this.iconView, iconUrl, null, null, null, null, null);
    } 
    if ((0x50000L & dirtyFlags) != 0L)
      ViewBindings.setGoneUnless(this.titleView, statusVisible); 
    if ((dirtyFlags & 0x40008L) != 0L)
      ViewBindings.setHtmlText(this.subtitleView, descriptionTextValue); 
    if ((dirtyFlags & 0x60000L) != 0L)
      TextBindingAdapter.setText(this.footerView, buttonLabelValue); 
    // Runs the included binding's pending work now, after the texts above have been set on it.
    ViewDataBinding.executeBindingsOn(this.itemSummary);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending when this binding has dirty bits or the included summary still has work.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.itemSummary.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask rather than ORing into it; every write in executeBindings also tests
      // this bit.
      this.dirtyFlags = 262144L;
    } 
    this.itemSummary.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only observable slot 0, the included summary binding, is tracked; any other slot reports no
    // change.
    if (localFieldId != 0)
      return false; 
    return onExpiredChanged((ItemSummaryBinding)object, fieldId);
  }

  private boolean onExpiredChanged(ItemSummaryBinding itemSummary, int fieldId) {
    // fieldId 0 means every property of the included binding changed; bit 0x1 is recorded and true
    // is returned so that ViewDataBinding requests a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
}
