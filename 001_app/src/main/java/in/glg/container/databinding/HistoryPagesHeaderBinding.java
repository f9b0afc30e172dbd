/*
 * Inflates history_pages_header, or binds a copy that is already inflated, and holds final
 * references to its LinearLayout root and seven descendants: two EditText date fields, a Spinner,
 * a Button and three LinearLayout containers. Both inflate overloads end in bind, which finds each
 * view by ID below the root and throws a NullPointerException naming the first one absent, so a
 * returned object has all seven fields set. The class only holds views; listeners, input values
 * and spinner contents are left to callers.
 */
package in.glg.container.databinding;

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
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class HistoryPagesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateSelector;

  @NonNull
  public final Spinner durationSpinner;

  /**
   * fromDate and toDate are plain EditText views; nothing here limits their input or links them to
   * durationSpinner or submitBtn.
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
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPagesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters; false keeps the returned view the
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.history_pages_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryPagesHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first miss, so if fromDate and toDate are
    // both absent the exception names fromDate.
    missingId: {
      id = R.id.dateSelector;
      LinearLayout dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.duration_spinner;
      Spinner durationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (durationSpinner == null) {
        break missingId;
      }

      id = R.id.fromDate;
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.ll_download_csv_file;
      LinearLayout llDownloadCsvFile = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadCsvFile == null) {
        break missingId;
      }

      id = R.id.llDropIcon;
      LinearLayout llDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (llDropIcon == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toDate;
      EditText toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException.
      return new HistoryPagesHeaderBinding((LinearLayout) rootView, dateSelector, durationSpinner,
          fromDate, llDownloadCsvFile, llDropIcon, submitBtn, toDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
