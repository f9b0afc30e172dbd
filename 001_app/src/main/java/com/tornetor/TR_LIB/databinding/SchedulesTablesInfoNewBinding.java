/*
 * Wraps an inflated schedules_tables_info_new layout whose root is a LinearLayout and exposes its
 * fifteen required child views as final fields, typed as buttons, recycler views, linear and
 * relative layouts, image views and text views. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated view to bind, and both paths end in bind.
 * bind looks up every child by id and calls the private constructor only after all lookups
 * succeed, so every field of a returned instance is non-null and no reference changes afterwards.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class SchedulesTablesInfoNewBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind and is what getRoot returns; it is typed LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deregisterBtnSchedules;

  @NonNull
  public final RecyclerView levelsList;

  @NonNull
  public final LinearLayout llSchedulesContent;

  @NonNull
  public final LinearLayout llTablesContent;

  @NonNull
  public final Button registerBtnSchedules;

  @NonNull
  public final RelativeLayout rlSchedulesLabel;

  @NonNull
  public final RelativeLayout rlTablesLabel;

  @NonNull
  public final ImageView scheduleArrowImage;

  @NonNull
  public final TextView scheduleTv;

  @NonNull
  public final TextView schedulesLabelTv;

  @NonNull
  public final TextView schedulesValueTv;

  @NonNull
  public final TextView tableLabel;

  @NonNull
  public final ImageView tablesArrawImg;

  @NonNull
  public final TextView tablesTv;

  @NonNull
  public final RecyclerView tourneyTablesList;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already found beneath the same root.
   */
  private SchedulesTablesInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button deregisterBtnSchedules, @NonNull RecyclerView levelsList,
      @NonNull LinearLayout llSchedulesContent, @NonNull LinearLayout llTablesContent,
      @NonNull Button registerBtnSchedules, @NonNull RelativeLayout rlSchedulesLabel,
      @NonNull RelativeLayout rlTablesLabel, @NonNull ImageView scheduleArrowImage,
      @NonNull TextView scheduleTv, @NonNull TextView schedulesLabelTv,
      @NonNull TextView schedulesValueTv, @NonNull TextView tableLabel,
      @NonNull ImageView tablesArrawImg, @NonNull TextView tablesTv,
      @NonNull RecyclerView tourneyTablesList) {
    this.rootView = rootView;
    this.deregisterBtnSchedules = deregisterBtnSchedules;
    this.levelsList = levelsList;
    this.llSchedulesContent = llSchedulesContent;
    this.llTablesContent = llTablesContent;
    this.registerBtnSchedules = registerBtnSchedules;
    this.rlSchedulesLabel = rlSchedulesLabel;
    this.rlTablesLabel = rlTablesLabel;
    this.scheduleArrowImage = scheduleArrowImage;
    this.scheduleTv = scheduleTv;
    this.schedulesLabelTv = schedulesLabelTv;
    this.schedulesValueTv = schedulesValueTv;
    this.tableLabel = tableLabel;
    this.tablesArrawImg = tablesArrawImg;
    this.tablesTv = tablesTv;
    this.tourneyTablesList = tourneyTablesList;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached anywhere and the layout params written on
   * its XML root element are not resolved against any container.
   */
  @NonNull
  public static SchedulesTablesInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesTablesInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and
    // inflate returns the new root instead of the parent; attaching is then done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.schedules_tables_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, and the first one findViewById cannot find ends the
   * search, so when several are missing only the earliest in this order is reported. A root that
   * holds every child but is not a LinearLayout passes all lookups and then throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static SchedulesTablesInfoNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.deregister_btn_schedules;
      Button deregisterBtnSchedules = rootView.findViewById(id);
      if (deregisterBtnSchedules == null) {
        break missingId;
      }

      id = R.id.levelsList;
      RecyclerView levelsList = rootView.findViewById(id);
      if (levelsList == null) {
        break missingId;
      }

      id = R.id.llSchedulesContent;
      LinearLayout llSchedulesContent = rootView.findViewById(id);
      if (llSchedulesContent == null) {
        break missingId;
      }

      id = R.id.llTablesContent;
      LinearLayout llTablesContent = rootView.findViewById(id);
      if (llTablesContent == null) {
        break missingId;
      }

      id = R.id.register_btn_schedules;
      Button registerBtnSchedules = rootView.findViewById(id);
      if (registerBtnSchedules == null) {
        break missingId;
      }

      id = R.id.rl_schedules_label;
      RelativeLayout rlSchedulesLabel = rootView.findViewById(id);
      if (rlSchedulesLabel == null) {
        break missingId;
      }

      id = R.id.rl_tables_label;
      RelativeLayout rlTablesLabel = rootView.findViewById(id);
      if (rlTablesLabel == null) {
        break missingId;
      }

      id = R.id.schedule_arrow_image;
      ImageView scheduleArrowImage = rootView.findViewById(id);
      if (scheduleArrowImage == null) {
        break missingId;
      }

      id = R.id.schedule_tv;
      TextView scheduleTv = rootView.findViewById(id);
      if (scheduleTv == null) {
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

      id = R.id.tables_arraw_img;
      ImageView tablesArrawImg = rootView.findViewById(id);
      if (tablesArrawImg == null) {
        break missingId;
      }

      id = R.id.tables_tv;
      TextView tablesTv = rootView.findViewById(id);
      if (tablesTv == null) {
        break missingId;
      }

      id = R.id.tourneyTablesList;
      RecyclerView tourneyTablesList = rootView.findViewById(id);
      if (tourneyTablesList == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the argument order must match the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new SchedulesTablesInfoNewBinding((LinearLayout) rootView, deregisterBtnSchedules,
          levelsList, llSchedulesContent, llTablesContent, registerBtnSchedules, rlSchedulesLabel,
          rlTablesLabel, scheduleArrowImage, scheduleTv, schedulesLabelTv, schedulesValueTv,
          tableLabel, tablesArrawImg, tablesTv, tourneyTablesList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
