/*
 * Binds the history_pages_header layout to typed fields: a LinearLayout root containing two
 * EditText date inputs, a duration Spinner, a submit Button and three LinearLayout sections.
 * inflate creates the view tree and passes its root to bind. bind resolves the seven child views
 * by id and throws if any is absent, so a returned binding never has a null field.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class HistoryPagesHeaderBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateSelector;

  @NonNull
  public final Spinner durationSpinner;

  /**
   * fromDate and toDate are found by separate ids; nothing here links them or checks their
   * contents.
   */
  @NonNull
  public final EditText fromDate;

  @NonNull
  public final LinearLayout llDownloadCsvFile;

  @NonNull
  public final LinearLayout llDropIcon;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final EditText toDate;

  private HistoryPagesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateSelector, @NonNull Spinner durationSpinner,
      @NonNull EditText fromDate, @NonNull LinearLayout llDownloadCsvFile,
      @NonNull LinearLayout llDropIcon, @NonNull Button submitBtn, @NonNull EditText toDate) {
    this.rootView = rootView;
    this.dateSelector = dateSelector;
    this.durationSpinner = durationSpinner;
    this.fromDate = fromDate;
    this.llDownloadCsvFile = llDownloadCsvFile;
    this.llDropIcon = llDropIcon;
    this.submitBtn = submitBtn;
    this.toDate = toDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPagesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPagesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the parent is passed only for
    // its layout params.
    View root = inflater.inflate(R.layout.history_pages_header, parent, false);
    if (attachToParent) {
      // The caller must supply a parent when asking to attach.
      parent.addView(root);
    }
    return HistoryPagesHeaderBinding.bind(root);
  }

  @NonNull
  public static HistoryPagesHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps past the return to the error path, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.dateSelector;
      LinearLayout dateSelector = rootView.findViewById(id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.duration_spinner;
      Spinner durationSpinner = rootView.findViewById(id);
      if (durationSpinner == null) {
        break missingId;
      }

      id = R.id.fromDate;
      EditText fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.ll_download_csv_file;
      LinearLayout llDownloadCsvFile = rootView.findViewById(id);
      if (llDownloadCsvFile == null) {
        break missingId;
      }

      id = R.id.llDropIcon;
      LinearLayout llDropIcon = rootView.findViewById(id);
      if (llDropIcon == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // toDate is checked last, so it is reported only if every other view was found.
      id = R.id.toDate;
      EditText toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      // Constructed only after all seven lookups returned non-null.
      return new HistoryPagesHeaderBinding((LinearLayout) rootView, dateSelector, durationSpinner,
          fromDate, llDownloadCsvFile, llDropIcon, submitBtn, toDate);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
