/*
 * Declares the view references and variable storage for a panel with an action button, a divider,
 * a loading bar, an Epoxy recycler view and four Material text views. The views are public final
 * fields, assigned once by the constructor. Subclasses implement the nine setters. The getters
 * read the protected fields directly, so their results depend on a subclass storing each value.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CollusionPanelBinding extends ViewDataBinding {

  // views
  public final MaterialButton actionButton;
  public final View divider;
  public final ProgressBar loadingBar;
  public final EpoxyRecyclerView recyclerView;
  public final MaterialTextView titleText;
  public final MaterialTextView subtitleText;
  public final MaterialTextView valueText;
  public final MaterialTextView captionText;

  // variables
  protected String title;
  protected String subtitle;
  protected Boolean enabled;
  protected String hint;
  protected String label;
  protected Boolean checked;
  protected View.OnClickListener primaryClickListener;
  protected View.OnClickListener secondaryClickListener;
  protected View.OnClickListener tertiaryClickListener;

  /**
   * Passes _localFieldCount to ViewDataBinding as the number of observed fields. The eight views
   * are stored in parameter order, so a caller must supply them in exactly this order.
   */
  protected CollusionPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, View divider, ProgressBar loadingBar,
      EpoxyRecyclerView recyclerView, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView valueText, MaterialTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.divider = divider;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
  }

  public abstract void setEnabled(Boolean Enabled);

  public abstract void setTitle(String Title);

  public abstract void setSubtitle(String Subtitle);

  public abstract void setLabel(String Label);

  public abstract void setHint(String Hint);

  public abstract void setChecked(Boolean Checked);

  /**
   * There are three separate click listener slots (primary, secondary and tertiary), each with its
   * own setter and getter.
   */
  public abstract void setPrimaryClickListener(
      View.OnClickListener PrimaryClickListener);

  public abstract void setSecondaryClickListener(
      View.OnClickListener SecondaryClickListener);

  public abstract void setTertiaryClickListener(
      View.OnClickListener TertiaryClickListener);

    /**
     * Each getter returns null until a subclass has stored that value.
     */
    public String getHint() { return hint; }
    public String getLabel() { return label; }
    public View.OnClickListener getPrimaryClickListener() { return primaryClickListener; }
    public View.OnClickListener getSecondaryClickListener() { return secondaryClickListener; }
    public String getSubtitle() { return subtitle; }
    public View.OnClickListener getTertiaryClickListener() { return tertiaryClickListener; }
    public String getTitle() { return title; }
}
