/*
 * Declares the binding shape for a screen with an action button, a card, a nested
 * FrameHolderBinding, an icon and an Epoxy recycler, kept as final public fields set once in the
 * constructor. Protected fields, including an AddBeneficiaryViewModel, hold bound values for a
 * subclass's executeBindings(). The five abstract setters leave storage and rebind scheduling to
 * that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.wallet.withdrawal.addbeneficiary.AddBeneficiaryViewModel;

public abstract class WithdrawBindingBase extends ViewDataBinding {

  protected View.OnClickListener mBackListener;
  protected Boolean mEnabled;
  protected View.OnClickListener mNextListener;
  protected String mLabel;
  /**
   * Holds the view-model reference for a subclass to bind; this class declares no setter for it.
   */
  protected AddBeneficiaryViewModel mBeneficiaryForm;
  protected String mMessage;

  public final MaterialButton actionButton;
  public final CardView cardView;
  public final FrameHolderBinding itemView;
  public final ImageView iconView;
  public final EpoxyRecyclerView recyclerView;

  protected WithdrawBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, CardView cardView,  FrameHolderBinding itemView, ImageView iconView, EpoxyRecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.itemView = itemView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
  }

  public abstract void setBackListener(View.OnClickListener BackListener);
  public abstract void setEnabled(Boolean Enabled);
  public abstract void setNextListener(View.OnClickListener NextListener);
  public abstract void setLabel(String Label);
  public abstract void setMessage(String Message);
}
