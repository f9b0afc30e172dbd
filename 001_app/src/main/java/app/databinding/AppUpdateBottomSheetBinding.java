/*
 * Abstract binding for the app-update bottom sheet layout: it exposes the sheet's install button,
 * icon and four text views, and declares setters for an AppRelease and two click listeners that a
 * concrete binding implements. Callers create it through inflate, which passes to the deprecated
 * overload and from there to ViewDataBinding.inflateInternal with the bottom_sheet_app_update
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.AppRelease;

public abstract class AppUpdateBottomSheetBinding extends ViewDataBinding {
  public final MaterialButton installButton;

  public final ImageView appIcon;

  public final TextView titleText;

  public final TextView versionText;

  public final TextView sizeText;

  public final TextView descriptionText;

  /**
   * Backing fields that the abstract setters are declared to fill; nothing in this class assigns
   * them.
   */
  protected AppRelease appRelease;

  protected View.OnClickListener installClickListener;

  protected View.OnClickListener dismissClickListener;

  protected AppUpdateBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton installButton, ImageView appIcon, TextView titleText, TextView versionText,
      TextView sizeText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installButton = installButton;
    this.appIcon = appIcon;
    this.titleText = titleText;
    this.versionText = versionText;
    this.sizeText = sizeText;
    this.descriptionText = descriptionText;
  }

  public abstract void setAppRelease(AppRelease appRelease);

  public abstract void setInstallClickListener(View.OnClickListener installClickListener);

  public abstract void setDismissClickListener(View.OnClickListener dismissClickListener);

  public static AppUpdateBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpdateBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on bottom_sheet_app_update being a data-binding layout whose generated class
    // extends this one; attachToRoot behaves as in LayoutInflater.inflate.
    return (AppUpdateBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_app_update, root, attachToRoot, component);
  }
}
