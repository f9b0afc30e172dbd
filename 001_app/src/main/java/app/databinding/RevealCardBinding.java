/*
 * Abstract base binding that keeps a root view, a CircularRevealCardView and a label text view,
 * all given through its constructor, plus a protected click listener field for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class RevealCardBinding extends ViewDataBinding {
  public final View root;

  public final CircularRevealCardView card;

  public final TextView label;

  protected View.OnClickListener clickListener;

  protected RevealCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, CircularRevealCardView card, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.card = card;
    this.label = label;
  }
}
