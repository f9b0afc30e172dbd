/*
 * Abstract binding for an item layout with a button, four icons, three dividers, three texts, a
 * Group and a nested Epoxy list. The constructor stores each view in a final field, and subclasses
 * implement the six setters. The getters return the protected values as they currently stand, with
 * no conversion or null handling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class ItemActionBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final Group group;

  public final ImageView iconFour;

  public final ImageView iconOne;

  public final ImageView iconThree;

  public final ImageView iconTwo;

  public final EpoxyRecyclerView list;

  /**
   * Passed separately from _root, which goes to ViewDataBinding.
   */
  public final ConstraintLayout root;

  public final TextView footerText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final View divider;

  public final View dividerThree;

  public final View dividerTwo;

  /**
   * Boxed, so null is possible alongside true and false; getSelected returns it unchanged.
   */
  protected Boolean selected;

  protected View.OnClickListener onClick;

  protected View.OnClickListener onClickTwo;

  protected String subtitle;

  protected String title;

  protected String footer;

  /**
   * Arguments are ordered differently from the fields and repeat types (four ImageViews, three
   * Views, three TextViews), so a swapped argument still compiles and binds the wrong view.
   */
  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout root, ImageView iconFour, ImageView iconOne,
      ImageView iconThree, ImageView iconTwo, View divider, View dividerThree, View dividerTwo,
      Group group, EpoxyRecyclerView list, TextView footerText, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.root = root;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.divider = divider;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.group = group;
    this.list = list;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setOnClick(View.OnClickListener onClick);

  public abstract void setOnClickTwo(View.OnClickListener onClickTwo);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public abstract void setFooter(String footer);

  /**
   * Reads the protected field directly, so it returns only what has been assigned to it, and null
   * before any assignment.
   */
  public Boolean getSelected() {
    return selected;
  }

    public String getFooter() { return footer; }
    public View.OnClickListener getOnClick() { return onClick; }
    public View.OnClickListener getOnClickTwo() { return onClickTwo; }
    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
}
