/*
 * Holds typed references to every widget in the problem report layout. That layout has a form with
 * a bug type spinner, an explanation field, four check boxes, game and table detail labels, submit
 * and close controls and an error label, plus a separate success panel with its own OK button.
 * Callers get an instance from inflate or bind and then read the public fields. bind looks up
 * sixteen ids in a fixed order, so when several are missing only the first in that order is
 * reported. Both panel containers are required, so both always exist in the hierarchy, and this
 * class never changes their visibility.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class ReportProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReportSuccessOk;

  @NonNull
  public final EditText bugExplanationEt;

  @NonNull
  public final Spinner bugTypeSpinner;

  @NonNull
  public final AppCompatCheckBox cbDisconnection;

  @NonNull
  public final AppCompatCheckBox cbGameissue;

  @NonNull
  public final AppCompatCheckBox cbRequestCallBack;

  @NonNull
  public final AppCompatCheckBox cbScoreissue;

  /**
   * This panel is resolved before llReportProblemView. If both are missing, the error names the
   * success panel.
   */
  @NonNull
  public final LinearLayout llReportProblemSuccessView;

  @NonNull
  public final LinearLayout llReportProblemView;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final AppCompatTextView reportViewGameIdTv;

  @NonNull
  public final AppCompatTextView reportViewGameTypeTv;

  @NonNull
  public final AppCompatTextView reportViewGameVariantTv;

  @NonNull
  public final AppCompatTextView reportViewTableIdTv;

  /**
   * Despite its name this is an AppCompatTextView, so code that casts it to Button would fail with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView submitReportButton;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * The constructor is private, so bind is the only path to an instance and every field is
   * non-null whenever one exists.
   */
  private ReportProblemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReportSuccessOk, @NonNull EditText bugExplanationEt,
      @NonNull Spinner bugTypeSpinner, @NonNull AppCompatCheckBox cbDisconnection,
      @NonNull AppCompatCheckBox cbGameissue, @NonNull AppCompatCheckBox cbRequestCallBack,
      @NonNull AppCompatCheckBox cbScoreissue, @NonNull LinearLayout llReportProblemSuccessView,
      @NonNull LinearLayout llReportProblemView, @NonNull ImageView popUpCloseBtn,
      @NonNull AppCompatTextView reportViewGameIdTv,
      @NonNull AppCompatTextView reportViewGameTypeTv,
      @NonNull AppCompatTextView reportViewGameVariantTv,
      @NonNull AppCompatTextView reportViewTableIdTv, @NonNull AppCompatTextView submitReportButton,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.btnReportSuccessOk = btnReportSuccessOk;
    this.bugExplanationEt = bugExplanationEt;
    this.bugTypeSpinner = bugTypeSpinner;
    this.cbDisconnection = cbDisconnection;
    this.cbGameissue = cbGameissue;
    this.cbRequestCallBack = cbRequestCallBack;
    this.cbScoreissue = cbScoreissue;
    this.llReportProblemSuccessView = llReportProblemSuccessView;
    this.llReportProblemView = llReportProblemView;
    this.popUpCloseBtn = popUpCloseBtn;
    this.reportViewGameIdTv = reportViewGameIdTv;
    this.reportViewGameTypeTv = reportViewGameTypeTv;
    this.reportViewGameVariantTv = reportViewGameVariantTv;
    this.reportViewTableIdTv = reportViewTableIdTv;
    this.submitReportButton = submitReportButton;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root's layout params come from no container and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at this point. Attachment is done below, so
    // it happens once and only on request.
    View root = inflater.inflate(R.layout.report_problem, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportProblemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_report_success_ok;
      // findViewById searches the whole tree under rootView, so this button counts as present
      // whether it sits inside the success panel or anywhere else. The order of these blocks
      // decides which id the error names.
      AppCompatButton btnReportSuccessOk = rootView.findViewById(id);
      if (btnReportSuccessOk == null) {
        break missingId;
      }

      id = R.id.bug_explanation_et;
      EditText bugExplanationEt = rootView.findViewById(id);
      if (bugExplanationEt == null) {
        break missingId;
      }

      id = R.id.bug_type_spinner;
      Spinner bugTypeSpinner = rootView.findViewById(id);
      if (bugTypeSpinner == null) {
        break missingId;
      }

      id = R.id.cb_disconnection;
      AppCompatCheckBox cbDisconnection = rootView.findViewById(id);
      if (cbDisconnection == null) {
        break missingId;
      }

      id = R.id.cb_gameissue;
      AppCompatCheckBox cbGameissue = rootView.findViewById(id);
      if (cbGameissue == null) {
        break missingId;
      }

      id = R.id.cb_request_call_back;
      AppCompatCheckBox cbRequestCallBack = rootView.findViewById(id);
      if (cbRequestCallBack == null) {
        break missingId;
      }

      id = R.id.cb_scoreissue;
      AppCompatCheckBox cbScoreissue = rootView.findViewById(id);
      if (cbScoreissue == null) {
        break missingId;
      }

      id = R.id.ll_report_problem_success_view;
      LinearLayout llReportProblemSuccessView = rootView.findViewById(id);
      if (llReportProblemSuccessView == null) {
        break missingId;
      }

      id = R.id.ll_report_problem_view;
      LinearLayout llReportProblemView = rootView.findViewById(id);
      if (llReportProblemView == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.report_view_game_id_tv;
      AppCompatTextView reportViewGameIdTv = rootView.findViewById(id);
      if (reportViewGameIdTv == null) {
        break missingId;
      }

      id = R.id.report_view_game_type_tv;
      AppCompatTextView reportViewGameTypeTv = rootView.findViewById(id);
      if (reportViewGameTypeTv == null) {
        break missingId;
      }

      id = R.id.report_view_game_variant_tv;
      AppCompatTextView reportViewGameVariantTv = rootView.findViewById(id);
      if (reportViewGameVariantTv == null) {
        break missingId;
      }

      id = R.id.report_view_table_id_tv;
      AppCompatTextView reportViewTableIdTv = rootView.findViewById(id);
      if (reportViewTableIdTv == null) {
        break missingId;
      }

      id = R.id.submit_report_button;
      AppCompatTextView submitReportButton = rootView.findViewById(id);
      if (submitReportButton == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast without a lookup, so the layout's top-level view must be a LinearLayout.
      // Every child reference has already been checked non-null.
      return new ReportProblemBinding((LinearLayout) rootView, btnReportSuccessOk,
          bugExplanationEt, bugTypeSpinner, cbDisconnection, cbGameissue, cbRequestCallBack,
          cbScoreissue, llReportProblemSuccessView, llReportProblemView, popUpCloseBtn,
          reportViewGameIdTv, reportViewGameTypeTv, reportViewGameVariantTv, reportViewTableIdTv,
          submitReportButton, tvError);
    }
    // This turns the numeric id into its package:type/entry resource name, so the exception
    // message shows the layout id, for example ending in id/tv_error when that view is the first
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
