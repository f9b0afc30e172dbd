/*
 * Binds the schedules and tables info layout: register and deregister buttons, two list views for
 * levels and tourney tables, and three labels, all on a LinearLayout root. inflate inflates
 * detached, optionally adds the view to the parent, then calls bind. bind resolves seven ids in a
 * fixed order and throws, naming the first one not found. The two ListViews are only referenced
 * here; this class sets no adapter on either, so filling them is up to callers.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class SchedulesTablesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are required, so the layout always contains register and deregister controls at
   * once. This class sets the visibility of neither.
   */
  @NonNull
  public final Button deregisterBtnSchedules;

  @NonNull
  public final ListView levelsList;

  @NonNull
  public final Button registerBtnSchedules;

  @NonNull
  public final TextView schedulesLabelTv;

  @NonNull
  public final TextView schedulesValueTv;

  @NonNull
  public final TextView tableLabel;

  @NonNull
  public final ListView tourneyTablesList;

  private SchedulesTablesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button deregisterBtnSchedules, @NonNull ListView levelsList,
      @NonNull Button registerBtnSchedules, @NonNull TextView schedulesLabelTv,
      @NonNull TextView schedulesValueTv, @NonNull TextView tableLabel,
      @NonNull ListView tourneyTablesList) {
    this.rootView = rootView;
    this.deregisterBtnSchedules = deregisterBtnSchedules;
    this.levelsList = levelsList;
    this.registerBtnSchedules = registerBtnSchedules;
    this.schedulesLabelTv = schedulesLabelTv;
    this.schedulesValueTv = schedulesValueTv;
    this.tableLabel = tableLabel;
    this.tourneyTablesList = tourneyTablesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesTablesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and it is never attached, because
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesTablesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step, so the view is added at most once, by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.schedules_tables_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesTablesInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deregister_btn_schedules;
      Button deregisterBtnSchedules = rootView.findViewById(id);
      if (deregisterBtnSchedules == null) {
        break missingId;
      }

      // The ids here mix naming styles (levelsList, register_btn_schedules, schedulesLabel_tv).
      // Each R.id name must match the layout's android:id exactly, or its lookup returns null and
      // bind throws.
      id = R.id.levelsList;
      ListView levelsList = rootView.findViewById(id);
      if (levelsList == null) {
        break missingId;
      }

      id = R.id.register_btn_schedules;
      Button registerBtnSchedules = rootView.findViewById(id);
      if (registerBtnSchedules == null) {
        break missingId;
      }

      id = R.id.schedulesLabel_tv;
      TextView schedulesLabelTv = rootView.findViewById(id);
      if (schedulesLabelTv == null) {
        break missingId;
      }

      id = R.id.schedulesValue_tv;
      TextView schedulesValueTv = rootView.findViewById(id);
      if (schedulesValueTv == null) {
        break missingId;
      }

      id = R.id.tableLabel;
      TextView tableLabel = rootView.findViewById(id);
      if (tableLabel == null) {
        break missingId;
      }

      id = R.id.tourneyTablesList;
      ListView tourneyTablesList = rootView.findViewById(id);
      if (tourneyTablesList == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups succeeded. The root cast still requires a
      // LinearLayout top-level view.
      return new SchedulesTablesInfoBinding((LinearLayout) rootView, deregisterBtnSchedules,
          levelsList, registerBtnSchedules, schedulesLabelTv, schedulesValueTv, tableLabel,
          tourneyTablesList);
    }
    // The numeric id is resolved to its full resource name, so the exception names the missing
    // view by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
