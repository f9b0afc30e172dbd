/*
 * Gives typed access to the preferences screen's views. bind() finds the subtitle, the four
 * MyAccountSwitchContainer custom views and the logout row by id, in that order. It throws with
 * the first missing id's resource name, so a returned binding has all six fields set.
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
import in.glg.container.views.MyAccountSwitchContainer;

/**
 * Binds preferences_fragment: the contact preferences (phone, SMS, email, newsletter switches) and the logout row.
 */
public final class PreferencesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPreferenceSubTitle;

  /**
   * The four switches share the custom MyAccountSwitchContainer type, and this binding only holds
   * references to them.
   */
  @NonNull
  public final MyAccountSwitchContainer swPhone;

  @NonNull
  public final MyAccountSwitchContainer swSms;

  @NonNull
  public final MyAccountSwitchContainer swEmail;

  @NonNull
  public final MyAccountSwitchContainer swNews;

  @NonNull
  public final LinearLayout clLogout;

  /**
   * Private, so instances come only from bind(), once all six children are found.
   */
  private PreferencesFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPreferenceSubTitle, @NonNull MyAccountSwitchContainer swPhone, @NonNull MyAccountSwitchContainer swSms, @NonNull MyAccountSwitchContainer swEmail, @NonNull MyAccountSwitchContainer swNews, @NonNull LinearLayout clLogout) {
    this.rootView = rootView;
    this.tvPreferenceSubTitle = tvPreferenceSubTitle;
    this.swPhone = swPhone;
    this.swSms = swSms;
    this.swEmail = swEmail;
    this.swNews = swNews;
    this.clLogout = clLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here. The root is added by addView below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.preferences_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup for the error after the labeled block.
    int id;
    missingId: {
      id = R.id.tv_preference_sub_title;
      TextView tvPreferenceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceSubTitle == null) {
        break missingId;
      }

      id = R.id.sw_phone;
      // The generic lookup is cast to MyAccountSwitchContainer here, so a different class under
      // sw_phone throws ClassCastException rather than breaking out.
      MyAccountSwitchContainer swPhone = ViewBindings.findChildViewById(rootView, id);
      if (swPhone == null) {
        break missingId;
      }

      id = R.id.sw_sms;
      MyAccountSwitchContainer swSms = ViewBindings.findChildViewById(rootView, id);
      if (swSms == null) {
        break missingId;
      }

      id = R.id.sw_email;
      MyAccountSwitchContainer swEmail = ViewBindings.findChildViewById(rootView, id);
      if (swEmail == null) {
        break missingId;
      }

      id = R.id.sw_news;
      MyAccountSwitchContainer swNews = ViewBindings.findChildViewById(rootView, id);
      if (swNews == null) {
        break missingId;
      }

      id = R.id.cl_logout;
      LinearLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and another root class throws ClassCastException.
      return new PreferencesFragmentBinding((LinearLayout) rootView, tvPreferenceSubTitle, swPhone, swSms, swEmail, swNews, clLogout);
    }
    // Reached only via a break, for example a missing cl_logout after five successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
