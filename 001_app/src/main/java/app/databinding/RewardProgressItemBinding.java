/*
 * Binds a reward progress row: a progress group and bar, an avatar image, four HTML text labels
 * and an overlay. Seven setters store a value, set a dirty bit and request a rebind, while
 * setViewModel and setHint only store theirs. executeBindings takes and clears the flags and
 * derives visibility flags from the progress info and from the setLabel text. It then updates each
 * view group whose mask matches. Bit 0x200, set by invalidateAll, appears in every mask, so a full
 * invalidation refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.ui.custom.CustomProgressBar;

import app.lobby.RewardClaim;
import app.ui.binding.ViewBindings;

public class RewardProgressItemBinding extends ProgressRewardBinding {
    private String footerText;
    private ProgressBarInfo progressInfo;
    private String progressText;
    private String subtitleText;
    private String titleText;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have ids but no binding expressions get fixed slots 9 to 11 in the twelve-slot
    // array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.separator, 9);
    sViewsWithIds.put(R.id.iv_chevron, 10);
    sViewsWithIds.put(R.id.bottom_separator, 11);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final Group progressGroup;
  /**
   * Input bits are 0x2 progress info, 0x4 title, 0x10 count, 0x20 subtitle, 0x40 setLabel text,
   * 0x80 setFooter text, 0x100 listener and 0x200 full rebind. executeBindings adds 0x400 or 0x800
   * for non-null or null label text, and 0x1000 or 0x2000 for non-null or null progress info.
   */
  private long mDirtyFlags = -1L;

  public RewardProgressItemBinding(@NonNull final DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    if (132 == variableId) {
      setViewModel((RewardClaim) value);
    } else if (749 == variableId) {
      setProgressInfo((ProgressBarInfo) value);
    } else if (355 == variableId) {
      setTitle((String) value);
    } else if (214 == variableId) {
      setHint((String) value);
    } else if (748 == variableId) {
      setCount((Integer) value);
    } else if (788 == variableId) {
      setSubtitle((String) value);
    } else if (267 == variableId) {
      setLabel((String) value);
    } else if (1009 == variableId) {
      setFooter((String) value);
    } else if (605 == variableId) {
      setClickListener((View.OnClickListener) value);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Stores the value without setting a bit or calling requestRebind, so this call alone starts no
   * bind pass.
   */
  public void setViewModel(@Nullable RewardClaim viewModel) {
    this.viewState = viewModel;
  }

  /**
   * Like setViewModel, stores the value but marks nothing dirty.
   */
  public void setHint(@Nullable String hint) {
    this.progressText = hint;
  }

  /**
   * This text is shown in primaryLabelText and also decides the setGoneUnless flag for that label.
   */
  public void setLabel(@Nullable String label) {
    this.footerText = label;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(267);
    super.requestRebind();
  }

  public void setTitle(@Nullable String title) {
    this.titleText = title;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(355);
    super.requestRebind();
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(605);
    super.requestRebind();
  }

  public void setCount(@Nullable Integer count) {
    this.count = count;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(748);
    super.requestRebind();
  }

  public void setProgressInfo(@Nullable ProgressBarInfo progressInfo) {
    this.progressInfo = progressInfo;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(749);
    super.requestRebind();
  }

  public void setSubtitle(@Nullable String subtitle) {
    this.subtitleText = subtitle;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(788);
    super.requestRebind();
  }

  /**
   * The value stored here is what unitLabelText shows, under mask 0x280.
   */
  public void setFooter(@Nullable String footer) {
    this.rewardLabel = footer;
    synchronized (this) {
      this.mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final ProgressBarInfo progressInfo = this.progressInfo;
    final String title = this.titleText;
    final Integer count = this.count;
    final String subtitle = this.subtitleText;
    final String footer = this.footerText;
    final String rewardLabel = this.rewardLabel;
    final View.OnClickListener clickListener = this.clickListener;
    boolean progressInfoNull = false;
    int progressInfoProgressValue = 0;
    @Nullable String progressInfoText = null;
    boolean footerNull = false;
    int countValueColor = 0;
    // When the info is null, the progress value and text stay 0 and null, so the bar and secondary
    // label are still reset.
    if ((dirtyFlags & 0x202L) != 0L) {
      if (progressInfo != null) {
        progressInfoProgressValue = progressInfo.getProgressInt();
        progressInfoText = progressInfo.getText();
      }
      progressInfoNull = progressInfo == null;
      // The extra bits record which side of the null check was taken.
      if ((dirtyFlags & 0x202L) != 0L) {
        if (progressInfoNull) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
    }
    if ((dirtyFlags & 0x210L) != 0L) {
      // Unboxing turns a null count into 0, and the result is later passed to the bar as its
      // progress color.
      countValueColor = ViewDataBinding.safeUnbox(count);
    }
    if ((dirtyFlags & 0x240L) != 0L) {
      footerNull = footer == null;
      if ((dirtyFlags & 0x240L) != 0L) {
        if (footerNull) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    // 0x280 means the setFooter text changed or everything did; 0x300 means the same for the
    // listener.
    final boolean labelTextSubtitleEmpty0 = (dirtyFlags & 0x280L) != 0L;
    final boolean labelTextClickListenerNull5 = (dirtyFlags & 0x300L) != 0L;
    // The conditional binds looser than &&, so this is true only when the label text was recorded
    // as non-null (0x400) and is empty.
    boolean footerEmpty = (dirtyFlags & 0x400L) != 0L && footer != null ? footer.isEmpty() : false;
    // Bit 0x1000 is set only for non-null info, so this is in effect true when the info reports it
    // is not visible.
    boolean progressInfoNullProgressInfoGetVisibleProgressInfoNull3 = (dirtyFlags & 0x1000L) != 0L && (progressInfo != null ? !progressInfo.isVisible() : true);
    // Folds in the null case, so the flag is true for null or "" and false for "Done". Outside
    // mask 0x240 it is forced false.
    if ((dirtyFlags & 0x240L) != 0) {
      footerEmpty = footerNull ? true : footerEmpty;
    } else {
      footerEmpty = false;
    }
    // Info present with isVisible false gives 0x1000 and a true flag, null info gives true through
    // progressInfoNull, and visible info gives false.
    boolean groupGoneUnlessProgressInfoNull = (dirtyFlags & 0x202L) != 0 ? progressInfoNull ? true : progressInfoNullProgressInfoGetVisibleProgressInfoNull3 : false;
    if ((dirtyFlags & 0x204L) != 0) {
      // Under mask 0x204 the title string is used as the avatar's image URL, with every optional
      // argument null.
      ViewBindings.loadImageFromUrl(this.avatar, title, null, null, null, null, null);
    }
    // The same listener is installed on the progress group, the secondary label and the overlay.
    if (labelTextClickListenerNull5) {
      ViewBindings.setDebouncedClickListener(this.progressGroup, clickListener);
      ViewBindings.setDebouncedClickListener(this.secondaryLabelText, clickListener);
      ViewBindings.setDebouncedClickListener(this.overlay, clickListener);
    }
    if ((dirtyFlags & 0x202L) != 0) {
      ViewBindings.setGoneUnless(this.progressGroup, groupGoneUnlessProgressInfoNull);
      this.progressBar.setProgress(progressInfoProgressValue);
      ViewBindings.setHtmlText(this.secondaryLabelText, progressInfoText);
    }
    if ((dirtyFlags & 0x210L) != 0) {
      this.progressBar.setProgressColor(countValueColor);
    }
    if ((dirtyFlags & 0x240L) != 0) {
      ViewBindings.setHtmlText(this.primaryLabelText, footer);
      ViewBindings.setGoneUnless(this.primaryLabelText, footerEmpty);
    }
    if ((dirtyFlags & 0x220L) != 0) {
      ViewBindings.setHtmlText(this.valueLabelText, subtitle);
    }
    if (labelTextSubtitleEmpty0) {
      ViewBindings.setHtmlText(this.unitLabelText, rewardLabel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Because 0x200 lies in every mask executeBindings tests, assigning it schedules a complete
      // refresh. The constructor relies on this for the first bind and to replace the -1 start
      // value.
      this.mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  private RewardProgressItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Slots 9 to 11 come from sViewsWithIds, and slots 0 and 7 (the root layout and the progress
    // group) stay in this class. The remaining slots go to the parent constructor by index.
    super(component, view, 0, (View) bindings[11], (ImageView) bindings[10], (ImageView) bindings[1],
        (CustomProgressBar) bindings[5], (View) bindings[9], (MaterialTextView) bindings[8],
        (MaterialTextView) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
        (View) bindings[6]);
    // Clearing the tags removes the markers mapBindings used to find each view, before the root
    // tag is set and the first bind requested.
    this.avatar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressGroup = (Group) bindings[7];
    this.progressGroup.setTag(null);
    this.progressBar.setTag(null);
    this.primaryLabelText.setTag(null);
    this.secondaryLabelText.setTag(null);
    this.valueLabelText.setTag(null);
    this.unitLabelText.setTag(null);
    this.overlay.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
                                  int fieldId) {
    return false;
  }
}
