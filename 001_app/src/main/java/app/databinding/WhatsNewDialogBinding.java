/*
 * Declares the binding for the what's-new dialog layout. It holds four view references and five
 * values that subclasses bind through abstract setters, and its static inflate methods build the
 * concrete binding for R.layout.dialog_whats_new.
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

public abstract class WhatsNewDialogBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final ImageView image;

  public final TextView descriptionView;

  public final TextView versionView;

  protected String versionText;

  protected String messageText;

  protected String titleText;

  protected String buttonText;

  protected View.OnClickListener clickListener;

  protected WhatsNewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView image, TextView descriptionView, TextView versionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.descriptionView = descriptionView;
    this.versionView = versionView;
  }

  /**
   * The setters are left to the concrete binding, which decides which views each value updates.
   */
  public abstract void setVersionText(String versionText);

  public abstract void setMessageText(String messageText);

  public abstract void setTitleText(String titleText);

  public abstract void setButtonText(String buttonText);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Uses the default DataBindingComponent, so callers do not need to pass one.
   */
  public static WhatsNewDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhatsNewDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its generated binding; attachToRoot follows
    // LayoutInflater, and the cast assumes that binding extends this class.
    return (WhatsNewDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_whats_new, root, attachToRoot, component);
  }
}
