/*
 * Holds typed references to the email support form: a note text, four input fields, a submit
 * button and an included toolbar. Both inflate methods end in bind, which looks up each id in
 * order and throws an exception naming the first one that is missing. getRoot returns the
 * LinearLayout that contains them all.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * bind is the only way to build an instance, and each field is set once in the private
 * constructor.
 */
public final class FragmentEmailUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final EditText supportDescEt;

  @NonNull
  public final EditText supportEmailEt;

  @NonNull
  public final EditText supportNameEt;

  @NonNull
  public final EditText supportQueryEt;

  @NonNull
  public final Button supportSubmitBtn;

  /**
   * A ToolbarBinding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding topBar;

  private FragmentEmailUsBinding(@NonNull LinearLayout rootView, @NonNull TextView noteTv,
      @NonNull EditText supportDescEt, @NonNull EditText supportEmailEt,
      @NonNull EditText supportNameEt, @NonNull EditText supportQueryEt,
      @NonNull Button supportSubmitBtn, @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.noteTv = noteTv;
    this.supportDescEt = supportDescEt;
    this.supportEmailEt = supportEmailEt;
    this.supportNameEt = supportNameEt;
    this.supportQueryEt = supportQueryEt;
    this.supportSubmitBtn = supportSubmitBtn;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentEmailUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the form's own root, which bind needs in order to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_email_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all seven required ids; the cast at the end fails for
   * any other root type.
   */
  @NonNull
  public static FragmentEmailUsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.support_desc_et;
      EditText supportDescEt = ViewBindings.findChildViewById(rootView, id);
      if (supportDescEt == null) {
        break missingId;
      }

      id = R.id.support_email_et;
      EditText supportEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (supportEmailEt == null) {
        break missingId;
      }

      id = R.id.support_name_et;
      EditText supportNameEt = ViewBindings.findChildViewById(rootView, id);
      if (supportNameEt == null) {
        break missingId;
      }

      id = R.id.support_query_et;
      EditText supportQueryEt = ViewBindings.findChildViewById(rootView, id);
      if (supportQueryEt == null) {
        break missingId;
      }

      id = R.id.support_submit_btn;
      Button supportSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportSubmitBtn == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the six preceding lookups have succeeded.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      return new FragmentEmailUsBinding((LinearLayout) rootView, noteTv, supportDescEt,
          supportEmailEt, supportNameEt, supportQueryEt, supportSubmitBtn, binding_topBar);
    }
    // If support_query_et is missing, id still holds R.id.support_query_et, so the message ends
    // with id/support_query_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
