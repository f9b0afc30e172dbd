/*
 * Binds the fragment_help layout: a LinearLayout root with question and answer text views and a
 * LinearLayout back button. inflate creates the tree and passes it to bind, which finds all three
 * children, answer_tv, back_button and question_tv in that order. It builds the instance only when
 * none are missing and otherwise throws naming the first absent ID.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after the cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView questionTv;

  private FragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTv,
      @NonNull LinearLayout backButton, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.backButton = backButton;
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

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root. When attachToParent is set,
    // the method adds it to the parent itself with addView.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.answer_tv;
      TextView answerTv = rootView.findViewById(id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = rootView.findViewById(id);
      if (questionTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so no field is ever null.
      return new FragmentHelpBinding((LinearLayout) rootView, answerTv, backButton, questionTv);
    }
    // With answer_tv and question_tv both absent, id is still R.id.answer_tv, because the first
    // failed lookup ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
