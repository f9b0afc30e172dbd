/*
 * Binds a card made of an included header icon layout, two more icon layouts inside a loading
 * container, a progress bar, a title view used as a button, subtitle and message text, and a
 * divider. Each setter stores its value in a private field, sets one dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, derives colors, drawables and visibility
 * flags from the stored values, pushes some of them into the three included bindings and then runs
 * those bindings in the same pass. Bit 0x40000 is the full-refresh bit, present in every
 * view-updating mask, and hasPendingBindings and invalidateAll reach into all three children.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding.ViewBindings;

@SuppressWarnings("unchecked")
public class SocialPlayerBinding2 extends ProgressOverlayBinding {
    /**
     * Fields and their setters: setButtonCount fills count with bit 0x2, setPrimaryText fills hint
     * with 0x4, setLoading fills checked with 0x8, setPrimaryIconTintRes fills maxValue with 0x10,
     * setHintVisible fills enabled with 0x20, setPrimaryClickListener fills longClickListener with
     * 0x40, setSecondaryIconRes fills minValue with 0x80, setSecondaryClickListener fills
     * clickListener with 0x100, setSecondaryText fills label with 0x200, setButtonEnabled fills
     * selected with 0x800, setIncludedClickListener fills touchListener with 0x1000,
     * setSpinnerTintRes fills startValue with 0x2000, setTitle fills errorText with 0x8000, and
     * setPlaceholderText fills placeholder with 0x20000.
     */
    private Boolean checked;
    private View.OnClickListener clickListener;
    private Integer count;
    private Boolean enabled;
    private String errorText;
    private String helperText;
    private String hint;
    private String label;
    private View.OnClickListener longClickListener;
    private Integer maxValue;
    private Integer minValue;
    private String placeholder;
    private Boolean selected;
    private Integer startValue;
    private String subtitle;
    private Integer textColorRes;
    private View.OnClickListener touchListener;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are ten slots. The root at slot 0 includes one social_player_icon layout at slot 7,
    // and the loading container at slot 1 includes two more at slots 8 and 9. The views at slots 2
    // to 6 are found by tag, because no id map is used.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"social_player_icon"}, new int[] {7}, new int[] {com.pribenia.app.R.layout.social_player_icon});
    sIncludes.setIncludes(1, new String[] {"social_player_icon","social_player_icon"}, new int[] {8,9}, new int[] {com.pribenia.app.R.layout.social_player_icon,com.pribenia.app.R.layout.social_player_icon});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final FrameLayout loadingContainer;

  public SocialPlayerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  // setters
  public void setButtonCount(@Nullable Integer counter) {
    this.count = counter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(693);
    super.requestRebind();
  }
  public void setLoading(@Nullable Boolean checked) {
    this.checked = checked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(415);
    super.requestRebind();
  }
  public void setPrimaryText(@Nullable String hint) {
    this.hint = hint;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(701);
    super.requestRebind();
  }
  public void setPrimaryIconTintRes(@Nullable Integer tint) {
    this.maxValue = tint;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  public void setPrimaryClickListener(@Nullable View.OnClickListener clickListener) {
    this.longClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(694);
    super.requestRebind();
  }
  public void setTextColorRes(@Nullable Integer textColorRes) {
    this.textColorRes = textColorRes;
    synchronized(this) {
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(196);
    super.requestRebind();
  }
  public void setSpinnerTintRes(@Nullable Integer spinnerTint) {
    this.startValue = spinnerTint;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(179);
    super.requestRebind();
  }
  public void setButtonEnabled(@Nullable Boolean selected) {
    this.selected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(188);
    super.requestRebind();
  }
  public void setPlaceholderText(@Nullable String placeholder) {
    this.placeholder = placeholder;
    synchronized(this) {
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(193);
    super.requestRebind();
  }
  public void setIncludedClickListener(@Nullable View.OnClickListener touchListener) {
    this.touchListener = touchListener;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(700);
    super.requestRebind();
  }
  public void setHintVisible(@Nullable Boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(865);
    super.requestRebind();
  }
  public void setHelperText(@Nullable String text) {
    this.helperText = text;
  }
  public void setSecondaryText(@Nullable String label) {
    this.label = label;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(695);
    super.requestRebind();
  }
  public void setSecondaryIconRes(@Nullable Integer icon) {
    this.minValue = icon;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  public void setSecondaryClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(185);
    super.requestRebind();
  }
  public void setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(960);
    super.requestRebind();
  }
  public void setTitle(@Nullable String error) {
    this.errorText = error;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }
  /**
   * Dispatches on the same ids the setters notify with; an unknown id returns false and changes
   * nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (58 == variableId) {
      setPrimaryIconTintRes((Integer) variable);
    }
    else if (693 == variableId) {
      setButtonCount((Integer) variable);
    }
    else if (695 == variableId) {
      setSecondaryText((String) variable);
    }
    else if (960 == variableId) {
      setSubtitle((String) variable);
    }
    else if (700 == variableId) {
      setIncludedClickListener((View.OnClickListener) variable);
    }
    else if (949 == variableId) {
      setHelperText((String) variable);
    }
    else if (188 == variableId) {
      setButtonEnabled((Boolean) variable);
    }
    else if (1009 == variableId) {
      setTitle((String) variable);
    }
    else if (56 == variableId) {
      setSecondaryIconRes((Integer) variable);
    }
    else if (193 == variableId) {
      setPlaceholderText((String) variable);
    }
    else if (185 == variableId) {
      setSecondaryClickListener((View.OnClickListener) variable);
    }
    else if (701 == variableId) {
      setPrimaryText((String) variable);
    }
    else if (415 == variableId) {
      setLoading((Boolean) variable);
    }
    else if (196 == variableId) {
      setTextColorRes((Integer) variable);
    }
    else if (694 == variableId) {
      setPrimaryClickListener((View.OnClickListener) variable);
    }
    else if (179 == variableId) {
      setSpinnerTintRes((Integer) variable);
    }
    else if (865 == variableId) {
      setHintVisible((Boolean) variable);
    }

    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 holds an included icon binding; a change with fieldId 0 sets bit 0x1 and
    // returns true, so a rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedIcon((IconItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedIcon(IconItemBinding IncludedIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer count = this.count;
    java.lang.String hint = this.hint;
    java.lang.Boolean checked = this.checked;
    java.lang.Integer maxValue = this.maxValue;
    java.lang.Boolean enabled = this.enabled;
    android.view.View.OnClickListener longClickListener = this.longClickListener;
    java.lang.Integer minValue = this.minValue;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String label = this.label;
    java.lang.Boolean selected = this.selected;
    android.view.View.OnClickListener touchListener = this.touchListener;
    java.lang.Integer startValue = this.startValue;
    java.lang.String subtitle = this.subtitle;
    java.lang.String errorText = this.errorText;
    java.lang.Integer textColorRes = this.textColorRes;
    java.lang.String placeholder = this.placeholder;
    boolean placeholderNullOrEmpty = false;
    // This is computed only when bit 0x4 or 0x40000 is pending; otherwise it stays false, and the
    // block that reads it is skipped as well.
    boolean hintNull = ((dirtyFlags & 0x40004L) != 0) && (hint == null);
    // safeUnbox turns a null flag into false, so null and false both make notChecked true; for
    // example, setLoading(true) with bit 0x8 pending gives false.
    boolean notChecked = ((dirtyFlags & 0x40008L) != 0) && !ViewDataBinding.safeUnbox(checked);
    int secondaryIconTint = 0;
    // The stored Integer is a color resource id, resolved against the root's context; the result
    // later tints the root background.
    if ((dirtyFlags & 0x40010L) != 0) {
      secondaryIconTint = ContextCompat.getColor(this.getRoot().getContext(), ViewDataBinding.safeUnbox(maxValue));
    }
    Drawable secondaryIcon = null;
    if ((dirtyFlags & 0x40080L) != 0) {
      secondaryIcon = ContextCompat.getDrawable(this.getRoot().getContext(), ViewDataBinding.safeUnbox(minValue));
    }
    boolean buttonEnabled = false;
    // 0x42800 is the button bit 0x800, the spinner tint bit 0x2000 and the refresh bit. The chosen
    // branch is recorded only in the local snapshot, as derived bit 0x400000 for enabled or
    // 0x200000 for disabled.
    if ((dirtyFlags & 0x42800L) != 0) {
      buttonEnabled = ViewDataBinding.safeUnbox(selected);
      if ((dirtyFlags & 0x42800L) != 0) {
        if(buttonEnabled) {
                    dirtyFlags |= 0x400000L;
        }
        else {
                    dirtyFlags |= 0x200000L;
        }
      }
    }
    int textColor = 0;
    // The value is unboxed straight into a color for setTextColor, with no resource lookup; null
    // gives 0.
    if ((dirtyFlags & 0x50000L) != 0) {
      textColor = ViewDataBinding.safeUnbox(textColorRes);
    }
    boolean placeholderJavaLangObjectNull = false;
    // Whether the placeholder is null is recorded in derived bits 0x100000 and 0x80000, so the
    // emptiness test below runs only for a non-null placeholder.
    if ((dirtyFlags & 0x60000L) != 0) {
      placeholderJavaLangObjectNull = (placeholder) == (null);
      if ((dirtyFlags & 0x60000L) != 0) {
        if(placeholderJavaLangObjectNull) {
                    dirtyFlags |= 0x100000L;
        }
        else {
                    dirtyFlags |= 0x80000L;
        }
      }
    }
    boolean placeholderJavaLangObjectEmpty =
        ((dirtyFlags & 0x80000L) != 0) && (placeholder != null) && (placeholder.isEmpty());
    if ((dirtyFlags & 0x60000L) != 0) {
      // For example, null gives true; an empty string sets bit 0x80000, isEmpty is true, so the
      // result is true; and "Play" gives false.
      placeholderNullOrEmpty = placeholderJavaLangObjectNull ? true : placeholderJavaLangObjectEmpty;
    }
    java.lang.Integer buttonColor = null;
    // When enabled, the spinner tint value is used as the color, so a spinner tint change (0x2000)
    // also recolors the button; when disabled, a fixed disabled-button color resource is resolved.
    if ((dirtyFlags & 0x42800L) != 0) {
      int color;
      if (buttonEnabled) {
        color = startValue;
      } else {
        color = ContextCompat.getColor(this.getRoot().getContext(), com.pribenia.app.R.color.colorDisabledButton);
      }
      buttonColor = color;
    }
    if ((dirtyFlags & 0x40004L) != 0) {
      // A null primary text makes both visibility helpers receive true, for the header root and
      // for the loading container; the same text also becomes the second included icon's label.
      ViewBindings.setVisibleIf(this.header.getRoot(), hintNull);
      ViewBindings.setGoneUnless(this.loadingContainer, hintNull);
      this.secondaryIconBinding.setLabel(hint);
    }
    if ((dirtyFlags & 0x40002L) != 0) {
      this.header.setIconTint(count);
    }
    // The ratios, tints and the header badge value depend on no variable, so they are pushed only
    // on a full refresh.
    if ((dirtyFlags & 0x40000L) != 0) {
      this.header.setRatio(1.5f);
      this.header.setBadgeCount(getColorFromResource(this.getRoot(), com.pribenia.app.R.color.kournikova));
      this.primaryIconBinding.setIconTint(com.pribenia.app.R.color.indigo);
      this.primaryIconBinding.setRatio(1.0f);
      this.secondaryIconBinding.setIconTint(com.pribenia.app.R.color.indigo);
      this.secondaryIconBinding.setRatio(1.0f);
    }
    if ((dirtyFlags & 0x40040L) != 0) {
      this.header.setClickListener(longClickListener);
      this.primaryIconBinding.setClickListener(longClickListener);
    }
    if ((dirtyFlags & 0x40200L) != 0) {
      this.header.setLabel(label);
      this.primaryIconBinding.setLabel(label);
    }
    if ((dirtyFlags & 0x40080L) != 0) {
      ViewBindingAdapter.setBackground(this.rootLayout, secondaryIcon);
    }
    if ((dirtyFlags & 0x40010L) != 0) {
      // api target 21
      if (getBuildSdkInt() >= 21) {
        this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(secondaryIconTint));
      }
    }
    if ((dirtyFlags & 0x41000L) != 0) {
      this.secondaryIconBinding.setClickListener(touchListener);
    }
    if ((dirtyFlags & 0x40008L) != 0) {
      // titleView gets two visibility calls, this one from the loading flag and a later one from
      // the placeholder; when both masks match, the placeholder call runs second.
      ViewBindings.setGoneUnless(this.progressBar, notChecked);
      ViewBindings.setVisibleIf(this.titleView, notChecked);
    }
    if ((dirtyFlags & 0x42000L) != 0) {
      // api target 21
      if (getBuildSdkInt() >= 21) {
        this.progressBar.setIndeterminateTintList(startValue == null ? null : Converters.convertColorToColorStateList(startValue));
      }
    }
    if ((dirtyFlags & 0x60000L) != 0) {
      ViewBindings.setGoneUnless(this.titleView, placeholderNullOrEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, placeholder);
    }
    if ((dirtyFlags & 0x40100L) != 0) {
            ViewBindings.setDebouncedClickListener(this.titleView, clickListener);
    }
    if ((dirtyFlags & 0x42800L) != 0) {
      // api target 21
      if (getBuildSdkInt() >= 21) {
        this.titleView.setBackgroundTintList(Converters.convertColorToColorStateList(buttonColor));
      }
    }
    if ((dirtyFlags & 0x40800L) != 0) {
      // This uses the same unboxed flag as the color choice, so a null from setButtonEnabled gives
      // false and disables the view.
      this.titleView.setEnabled(buttonEnabled);
    }
    if ((dirtyFlags & 0x50000L) != 0) {
      this.titleView.setTextColor(textColor);
    }
    if ((dirtyFlags & 0x44000L) != 0) {
            // The subtitle and the message go through an HTML helper instead of setText.
            ViewBindings.setHtmlText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0x48000L) != 0) {
            ViewBindings.setHtmlText(this.messageView, errorText);
    }
    if ((dirtyFlags & 0x40020L) != 0) {
      ViewBindings.setVisibleIf(this.divider, enabled);
    }
    // The children run after the parent has pushed its values into them, so those values apply in
    // this same pass.
    executeBindingsOn(header);
    executeBindingsOn(primaryIconBinding);
    executeBindingsOn(secondaryIconBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own bits first and then each child, so a change waiting only in an
    // included layout still reports pending work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.header.hasPendingBindings()) {
      return true;
    }
    if (this.primaryIconBinding.hasPendingBindings()) {
      return true;
    }
    if (this.secondaryIconBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the refresh bit is kept, and it matches every view-updating block; each child is also
      // invalidated, so the whole tree rebinds together.
      mDirtyFlags = 0x40000L;
    }
    this.header.invalidateAll();
    this.primaryIconBinding.invalidateAll();
    this.secondaryIconBinding.invalidateAll();
    requestRebind();
  }

  private SocialPlayerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // The base constructor receives the header include from slot 7 and the views from slots 5, 4,
    // 3, 2 and 6, in its own parameter order; header is registered as a child right after.
    super(bindingComponent, root, 1
      , (IconItemBinding) bindings[7]
      , (ProgressBar) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (android.view.View) bindings[6]
      );
    setContainedBinding(this.header);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingContainer = (android.widget.FrameLayout) bindings[1];
    this.loadingContainer.setTag(null);
    // The two includes inside the loading container are assigned here, before invalidateAll at the
    // end of the constructor calls invalidateAll on both of them.
    this.primaryIconBinding = (IconItemBinding) bindings[8];
    setContainedBinding(this.primaryIconBinding);
    this.secondaryIconBinding = (IconItemBinding) bindings[9];
    setContainedBinding(this.secondaryIconBinding);
    this.progressBar.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.messageView.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  private final IconItemBinding primaryIconBinding;
  @NonNull
  private final IconItemBinding secondaryIconBinding;
}
