/*
 * Abstract holder for a grouped info layout. It keeps final references to two constraint groups,
 * three icons, four text views and two dividers, plus protected fields for the bound values: a
 * header, four value strings, two click listeners and a highlight flag. The constructor only
 * stores the views it is handed; setting the value fields and applying them to the views is left
 * to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final Group primaryGroup;

  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  protected String header;

  protected String firstValue;

  protected String secondValue;

  protected String thirdValue;

  protected String fourthValue;

  protected View.OnClickListener firstClickListener;

  protected View.OnClickListener secondClickListener;

  protected Boolean highlighted;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; the count is
   * how many observable fields the subclass tracks.
   */
  protected GroupedInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group primaryGroup, Group secondaryGroup, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }
}
