/*
 * Binds a card layout, made of a card view, a frame, an animation view, three images, a progress
 * bar and four text views, to ten nullable values. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers with the id that setVariable also matches, and requests a
 * rebind; executeBindings later snapshots and clears the bits and updates only the views whose
 * mask overlaps them. Strings become HTML text or image URLs through ViewBindings, the booleans
 * drive visibility, and the listener becomes a debounced click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import app.ui.binding.ViewBindings;
import resources.ResourceUtils;

public class VideoPlayerCardBinding extends CardItemBinding {
    /**
     * Written by setBadgeText and shown as HTML in captionText.
     */
    private String badgeText;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 9 to 11 come from these id lookups, slots 1 to 8 hold the views found by their binding
    // tags, and slot 0 is the root, matching the casts in the private constructor.
    sViewsWithIds.put(com.pribenia.app.R.id.card_view, 9);
    sViewsWithIds.put(com.pribenia.app.R.id.fl_player_images, 10);
    sViewsWithIds.put(com.pribenia.app.R.id.animation_view, 11);
  }

  @NonNull
  private final ConstraintLayout mRootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x400.
   */
  private long mDirtyFlags = -1L;

  public VideoPlayerCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
  }

  private VideoPlayerCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the superclass constructor, and each index is cast to its view
    // type, so a wrong index fails with ClassCastException during construction.
    super(bindingComponent, root, 0, (ClickInterceptLottieAnimationView) bindings[11], (MaterialCardView) bindings[9], (FrameLayout) bindings[10], (ImageView) bindings[2], (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[4], (ProgressBar) bindings[8], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
    this.iconView.setTag(null);
    this.primaryImage.setTag(null);
    this.secondaryImage.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.captionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No setter uses 0x400, and every mask in executeBindings contains it, so this one value
        // makes every view rebind on the next pass.
        mDirtyFlags = 1024;
    }
    requestRebind();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids are matched against the same numbers each setter passes to notifyPropertyChanged; an
    // unmatched id returns false and stores nothing. A value of the wrong type throws
    // ClassCastException at the cast.
    if (1011 == variableId) {
      setBadgeText((String) variable);
    }
    else if (566 == variableId) {
      setPrimaryClickListener((View.OnClickListener) variable);
    }
    else if (821 == variableId) {
      setDescription((String) variable);
    }
    else if (641 == variableId) {
      setSubtitle((String) variable);
    }
    else if (288 == variableId) {
      setButtonText((String) variable);
    }
    else if (327 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (832 == variableId) {
      setLabel((String) variable);
    }
    else if (889 == variableId) {
      setChecked((Boolean) variable);
    }
    else if (956 == variableId) {
      setHint((String) variable);
    }
    else if (193 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBadgeText(@Nullable String BadgeText) {
    // Every setter follows the same steps: store the value, set its own bit under the lock so it
    // cannot race the read-and-clear in executeBindings, notify observers, then schedule a rebind.
    this.badgeText = BadgeText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1011);
    super.requestRebind();
  }

  @Override
  public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
    this.clickListener = PrimaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(566);
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable String Description) {
    // Stored in the title field; executeBindings reads title into the local named description and
    // shows it in subtitleText.
    this.title = Description;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(821);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    // Stored in description; read back as the local subtitle, it is the URL loaded into
    // primaryImage, with the default user drawable also passed.
    this.description = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(641);
    super.requestRebind();
  }

  @Override
  public void setButtonText(@Nullable String ButtonText) {
    // Stored in subtitle; executeBindings uses it as the URL for iconView and passes no drawable.
    this.subtitle = ButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(288);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(832);
    super.requestRebind();
  }

  @Override
  public void setChecked(@Nullable Boolean Checked) {
    this.checked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(889);
    super.requestRebind();
  }

  @Override
  public void setHint(@Nullable String Hint) {
    // Stored in badge and shown as HTML in valueText.
    this.badge = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(956);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // Stored in footer and shown as HTML in titleText.
    this.footer = Title;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(193);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked block means a setter that runs during this pass
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so every view updated in this pass sees one value even
    // if a setter runs meanwhile.
    String badgeText = this.badgeText;
    java.lang.Boolean selected = this.selected;
    android.view.View.OnClickListener primaryClickListener = this.clickListener;
    java.lang.String label = this.label;
    java.lang.Boolean checked = this.checked;
    java.lang.String subtitle = this.description;
    java.lang.String buttonText = this.subtitle;
    java.lang.String description = this.title;
    java.lang.String hint = this.badge;
    java.lang.String title = this.footer;

    // Each mask pairs one setter's bit with 0x400. After setChecked(true) alone, dirtyFlags is
    // 0x80, so only the 0x480 mask is non-zero and only the progressBar and titleText visibility
    // calls run; after invalidateAll, dirtyFlags is 0x400 and every mask is non-zero.
    long dirtyFlagsOr0x401L = dirtyFlags & 0x401L;
    long dirtyFlagsOr0x402L = dirtyFlags & 0x402L;
    long dirtyFlagsOr0x404L = dirtyFlags & 0x404L;
    long dirtyFlagsOr0x408L = dirtyFlags & 0x408L;
    long dirtyFlagsOr0x410L = dirtyFlags & 0x410L;
    long dirtyFlagsOr0x420L = dirtyFlags & 0x420L;
    long dirtyFlagsOr0x440L = dirtyFlags & 0x440L;
    long dirtyFlagsOr0x480L = dirtyFlags & 0x480L;
    long dirtyFlagsOr0x500L = dirtyFlags & 0x500L;
    long dirtyFlagsOr0x600L = dirtyFlags & 0x600L;
    boolean checkedBoolean = false;
    boolean selectedBoolean = false;
    boolean booleanFalse = false;

    if (dirtyFlagsOr0x420L != 0) {
      // A null selected keeps selectedBoolean false, the same as Boolean.FALSE.
      if (selected != null) {
        selectedBoolean = selected.booleanValue();
      }
    }
    if (dirtyFlagsOr0x480L != 0) {
      // a null flag counts as unchecked
      checkedBoolean = ViewDataBinding.safeUnbox(checked);
      // booleanFalse is the negation, so progressBar and titleText always receive opposite values
      // from setVisibleIf.
      booleanFalse = !checkedBoolean;
    }
    if (dirtyFlagsOr0x410L != 0) {
      ViewBindings.loadImageFromUrl(this.iconView, buttonText, null, null, null, null, null);
    }
    if (dirtyFlagsOr0x420L != 0) {
      ViewBindings.setGoneUnless(this.primaryImage, selectedBoolean);
    }
    if (dirtyFlagsOr0x408L != 0) {
      ViewBindings.loadImageFromUrl(this.primaryImage, subtitle, ResourceUtils.getDrawable(this.primaryImage.getContext(), com.pribenia.app.R.drawable.ic_user_default), null, null, null, null);
    }
    if (dirtyFlagsOr0x440L != 0) {
      ViewBindings.loadImageFromUrl(this.secondaryImage, label, ResourceUtils.getDrawable(this.secondaryImage.getContext(), com.pribenia.app.R.drawable.ic_user_default), null, null, null, null);
    }
    if (dirtyFlagsOr0x480L != 0) {
      ViewBindings.setVisibleIf(this.progressBar, checkedBoolean);
      ViewBindings.setVisibleIf(this.titleText, booleanFalse);
    }
    if (dirtyFlagsOr0x402L != 0) {
      ViewBindings.setDebouncedClickListener(this.titleText, primaryClickListener);
    }
    if (dirtyFlagsOr0x600L != 0) {
      ViewBindings.setHtmlText(this.titleText, title);
    }
    if (dirtyFlagsOr0x404L != 0) {
      ViewBindings.setHtmlText(this.subtitleText, description);
    }
    if (dirtyFlagsOr0x500L != 0) {
      ViewBindings.setHtmlText(this.valueText, hint);
    }
    if (dirtyFlagsOr0x401L != 0) {
      ViewBindings.setHtmlText(this.captionText, badgeText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): badgeText
      flag 1 (0x2L): primaryClickListener
      flag 2 (0x4L): description
      flag 3 (0x8L): subtitle
      flag 4 (0x10L): buttonText
      flag 5 (0x20L): selected
      flag 6 (0x40L): label
      flag 7 (0x80L): checked
      flag 8 (0x100L): hint
      flag 9 (0x200L): title
      flag 10 (0x400L): null
    flag mapping end*/
}
