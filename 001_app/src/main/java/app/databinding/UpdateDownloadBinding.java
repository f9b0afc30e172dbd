/*
 * Binds an in-app update panel to an UpdatePromptState and observes two of its LiveData values: an
 * integer download progress and an update status. setState sets bit 2, and the two LiveData
 * observers set bits 0 and 1 through onFieldChange. executeBindings uses these bits to rebuild
 * only what changed: listeners and the version text from the state, progress texts from the
 * progress, and visibilities and a status message from the status. LiveData registrations are
 * refreshed inside executeBindings, so a new state's LiveData is observed from its next pass
 * onward.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pribenia.app.R;
import com.pribenia.app.ui.main.UpdateStatus;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import app.main.UpdatePromptState;

/**
 * UpdateDownload UI used at in-app update.
 */
public class UpdateDownloadBinding extends LoadingStatusBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Bit 0: download progress, bit 1: update status, bit 2: state, bit 3: rebind everything
  private long mDirtyFlags = -1L;

  static {
    // There are no includes or id-only views, so all eleven slots come from tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public UpdateDownloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private boolean onChangeDownloadProgress(MutableLiveData<Integer> downloadProgress,
      int fieldId) {
    // Only fieldId 0 is taken as the LiveData value changing; any other id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUpdateStatus(MutableLiveData<UpdateStatus> updateStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for progress and 1 for
    // status. The super call declares these two slots.
    switch (localFieldId) {
      case 0 :
        return onChangeDownloadProgress((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeUpdateStatus((MutableLiveData<UpdateStatus>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setState(@Nullable UpdatePromptState state) {
    this.state = state;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 1029 is the same id that setVariable matches.
    notifyPropertyChanged(1029);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UpdatePromptState state = this.state;
    android.view.View.OnClickListener stateUpdateManuallyClickListener = null;
    android.view.View.OnClickListener stateKnowMoreClickListener = null;
    android.view.View.OnClickListener stateCtaClickListener = null;
    java.lang.String appVersionSubStateVersionName = null;
    java.lang.String downloadProgressText = null;
    java.lang.String downloadProgressNumText = null;
    int downloadProgressGetValueSafeUnbox = 0;
    UpdateStatus updateStatus = null;
    boolean updateStatusBoolean3 = false;
    boolean updateStatusBoolean1 = false;
    boolean updateStatusBoolean = false;
    boolean updateStatusBoolean2 = false;
    boolean updateStatusBoolean5 = false;

    // Mask 0xf covers the four input bits. The higher bits are only ever set inside this pass.
    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xc means a new state or a full rebind. A null state leaves every listener null and
      // formats the version string with a null version name.
      if ((dirtyFlags & 0xcL) != 0) {
        java.lang.String stateVersionName = null;
        if (state != null) {
          stateUpdateManuallyClickListener = state.getUpdateManuallyClickListener();
          stateKnowMoreClickListener = state.getKnowMoreClickListener();
          stateCtaClickListener = state.getCtaClickListener();
          stateVersionName = state.getVersionName();
        }
        appVersionSubStateVersionName = java.lang.String.format(firstText.getResources().getString(R.string.app_version_sub), stateVersionName);
      }
      // Mask 0xd means progress, state or a full rebind. Registration is refreshed first so the
      // observer follows the current state's LiveData, and a null value unboxes to 0 for the
      // progress bar.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData<Integer> downloadProgress = null;
        if (state != null) {
          downloadProgress = state.getDownloadProgress();
        }
        updateLiveDataRegistration(0, downloadProgress);
        java.lang.Integer downloadProgressGetValue = null;
        if (downloadProgress != null) {
          downloadProgressGetValue = downloadProgress.getValue();
        }
        downloadProgressGetValueSafeUnbox = ViewDataBinding.safeUnbox(downloadProgressGetValue);
        downloadProgressText = java.lang.String.format(secondText.getResources().getString(R.string.download_progress), downloadProgressGetValue);
        downloadProgressNumText = java.lang.String.format(fourthText.getResources().getString(R.string.download_progress_num), downloadProgressGetValue);
      }
      // Mask 0xe means status, state or a full rebind. If either the state or its LiveData is
      // null, updateStatus stays null.
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData<UpdateStatus> updateStatus1 = null;
        if (state != null) {
          updateStatus1 = state.getUpdateStatus();
        }
        updateLiveDataRegistration(1, updateStatus1);
        if (updateStatus1 != null) {
          updateStatus = updateStatus1.getValue();
        }
        // A null status differs from every constant. So with no status, boolean3, boolean1,
        // boolean2 and boolean5 are true and updateStatusBoolean is false.
        updateStatusBoolean3 = updateStatus != UpdateStatus.AVAILABLE;
        updateStatusBoolean1 = updateStatus != UpdateStatus.FAIL;
        updateStatusBoolean = updateStatus == UpdateStatus.DOWNLOADING;
        updateStatusBoolean2 = updateStatus != UpdateStatus.DOWNLOADING;
        updateStatusBoolean5 = updateStatus != UpdateStatus.INSTALL;
        // These higher bits apply only to this pass: 0x80 marks DOWNLOADING, and 0x40 marks any
        // other status and drives the message choice below.
        if ((dirtyFlags & 0xeL) != 0) {
          if (updateStatusBoolean3) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        if ((dirtyFlags & 0xeL) != 0) {
          if (updateStatusBoolean) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }
      }
    }

    java.lang.String newVersionText = null;
    // When the status is not downloading, the message is the fail string for FAIL and the
    // available string otherwise. For example, a null status gives the available string.
    if ((dirtyFlags & 0x40L) != 0) {
      boolean updateStatusFailed = updateStatus == UpdateStatus.FAIL;
      if ((dirtyFlags & 0x40L) != 0) {
        if (updateStatusFailed) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      newVersionText = fifthText.getResources().getString(updateStatusFailed ? R.string.new_version_fail : R.string.new_version_available);
    }
    // Version info is shown only while the update is neither available nor installing
    boolean showVersionInfo = false;
    if ((dirtyFlags & 0xeL) != 0 && updateStatusBoolean3) {
      showVersionInfo = updateStatusBoolean5;
    }
    // A DOWNLOADING status replaces the message with the downloading string. When the status is
    // not dirty the text is null, and it is not written.
    if ((dirtyFlags & 0xeL) != 0) {
      if (updateStatusBoolean) {
        newVersionText = fifthText.getResources().getString(R.string.downloading_new_version);
      }
    }
    else {
      newVersionText = null;
    }

    if ((dirtyFlags & 0xcL) != 0) {
      // Every clickable view gets a debounced listener from the state, and the CTA listener is
      // shared by titleText and avatarImage.
      ViewBindings.setDebouncedClickListener(titleText, stateCtaClickListener);
      ViewBindings.setDebouncedClickListener(avatarImage, stateCtaClickListener);
      TextBindingAdapter.setText(firstText, appVersionSubStateVersionName);
      ViewBindings.setDebouncedClickListener(thirdText, stateKnowMoreClickListener);
      ViewBindings.setDebouncedClickListener(sixthText, stateUpdateManuallyClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Worked case for DOWNLOADING: progressBar, secondText and fourthText get false. The other
      // seven visibility calls get true, including firstText and thirdText through
      // showVersionInfo.
      ViewBindings.setGoneUnless(titleText, updateStatusBoolean5);
      ViewBindings.setGoneUnless(iconImage, updateStatusBoolean1);
      ViewBindings.setGoneUnless(avatarImage, updateStatusBoolean3);
      ViewBindings.setGoneUnless(progressBar, updateStatusBoolean2);
      ViewBindings.setGoneUnless(firstText, showVersionInfo);
      ViewBindings.setGoneUnless(secondText, updateStatusBoolean2);
      ViewBindings.setGoneUnless(thirdText, showVersionInfo);
      ViewBindings.setGoneUnless(fourthText, updateStatusBoolean2);
      TextBindingAdapter.setText(fifthText, newVersionText);
      ViewBindings.setGoneUnless(sixthText, updateStatusBoolean1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The progress bar and both progress texts are refreshed together whenever progress, the
      // state or everything is dirty.
      this.progressBar.setProgress(downloadProgressGetValueSafeUnbox);
      TextBindingAdapter.setText(secondText, downloadProgressText);
      TextBindingAdapter.setText(fourthText, downloadProgressNumText);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 alone matches every input mask in executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1029 == variableId) {
      setState((UpdatePromptState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private UpdateDownloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The count of 2 backs the two LiveData registrations, and all views except the root slot 0
    // are passed to the parent.
    super(bindingComponent, root, 2, (TextView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[7], (ConstraintLayout) bindings[0], (ProgressBar) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[6]);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.avatarImage.setTag(null);
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    this.fifthText.setTag(null);
    this.sixthText.setTag(null);
    setRootTag(root);
    // The first pass registers both LiveData observers and writes every view.
    invalidateAll();
  }
}
