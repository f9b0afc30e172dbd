/*
 * Binds the help layout: three text views and a back control, all under a LinearLayout. Both
 * inflate methods end in bind, which looks up each id in order and throws an exception naming the
 * first one that is missing. getRoot returns the root layout.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Only bind creates instances, and each field is set once in the private constructor.
 */
public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTv;

  /**
   * Typed as a LinearLayout rather than a Button, so callers work with it as a layout, for example
   * when attaching a click listener.
   */
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final TextView questionTv;

  private FragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTv,
      @NonNull LinearLayout backButton, @NonNull TextView helpTitle, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.backButton = backButton;
    this.helpTitle = helpTitle;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains answer_tv, back_button, help_title and
   * question_tv; the lookups run in that order.
   */
  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      return new FragmentHelpBinding((LinearLayout) rootView, answerTv, backButton, helpTitle,
          questionTv);
    }
    // If both help_title and question_tv are missing, only help_title is reported, because the
    // block breaks at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
