/*
 * Abstract data binding for a prefix input form that holds non-null references to a check box, a
 * container, three PrefixEditText fields with their TextInputLayout wrappers, six icons and five
 * labels. A concrete generated subclass locates these views in the inflated layout and passes them
 * to the constructor. Callers then reach each view through its public final field, and no bindable
 * variable is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pribenia.app.ui.custom.PrefixEditText;

/**
 * Only exposes views: every field is final and assigned once in the constructor, so the references
 * stay fixed for the life of the binding.
 */
public abstract class PrefixInputFormBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PrefixEditText primaryPrefixEdit;

  @NonNull
  public final PrefixEditText secondaryPrefixEdit;

  @NonNull
  public final PrefixEditText tertiaryPrefixEdit;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  /**
   * Protected, so only a subclass can create the binding. Each view argument is stored unchanged
   * in the field of the same role, so the subclass must pass views in exactly this parameter
   * order; a swapped argument of the same type would compile and bind the wrong view.
   */
  protected PrefixInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout container, PrefixEditText primaryPrefixEdit,
      PrefixEditText secondaryPrefixEdit, PrefixEditText tertiaryPrefixEdit, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon,
      ImageView sixthIcon, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
    // The base class gets the component, root and observed local field count before any view
    // reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.primaryPrefixEdit = primaryPrefixEdit;
    this.secondaryPrefixEdit = secondaryPrefixEdit;
    this.tertiaryPrefixEdit = tertiaryPrefixEdit;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
  }
}
