/*
 * Binds a settings_header layout, rooted in a LinearLayout, to its single required
 * AppCompatImageView. The inflate overloads inflate that layout and pass it to bind, and bind can
 * also wrap a view inflated elsewhere. bind throws if the image view is absent, so a returned
 * instance always holds a non-null reference to it.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class SettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView headerSettingsIv;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes the image view only
   * after finding it.
   */
  private SettingsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView headerSettingsIv) {
    this.rootView = rootView;
    this.headerSettingsIv = headerSettingsIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and its XML layout params are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root instead of the parent; addView
    // then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHeaderBinding bind(@NonNull View rootView) {
    // With only one required child, bind throws straight away when the lookup fails instead of
    // breaking out of a labelled block.
    int id = R.id.header_settings_iv;
    AppCompatImageView headerSettingsIv = rootView.findViewById(id);
    if (headerSettingsIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout, even when the image
    // view was found.
    return new SettingsHeaderBinding((LinearLayout) rootView, headerSettingsIv);
  }
}
