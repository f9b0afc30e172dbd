/*
 * Binds the dialog_ask_email layout: a RelativeLayout root holding an email field, an error text,
 * a progress bar, a submit button and a title text. The inflate methods inflate the layout and
 * pass its root to bind. bind looks up the five children by id and builds the holder only once all
 * are present, so callers can use every field without null checks.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogAskEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView titleTv;

  private DialogAskEmailBinding(@NonNull RelativeLayout rootView, @NonNull EditText email,
      @NonNull TextView errorTv, @NonNull ProgressBar progress, @NonNull Button submit,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.email = email;
    this.errorTv = errorTv;
    this.progress = progress;
    this.submit = submit;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout itself; attaching, if requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ask_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The check order is email, error_tv, progress, submit, title_tv; for instance, a layout
    // lacking both progress and submit reports only progress.
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new DialogAskEmailBinding((RelativeLayout) rootView, email, errorTv, progress, submit,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
