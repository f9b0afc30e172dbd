/*
 * Gives the add-cash screen typed access to the views of the add_cash_fragment layout: the amount
 * entry and add button, eight deposit option rows with their option and tag texts, the promo-code
 * views, the cash-balance texts, a divider and the included toolbar. Either inflate overload
 * builds the layout and passes its root to bind. bind performs forty lookups in the same order as
 * the field declarations, wrapping topBar in ToolbarBinding, and runs the private constructor only
 * after all of them succeed. bind stops at the first absent view and throws a NullPointerException
 * naming it, so a constructed instance never holds a null field.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cottacush.android.currencyedittext.CurrencyEditText;

import in.glg.container.R;

public final class AddCashFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the searched view to
   * ConstraintLayout, so the root of add_cash_fragment must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAdd;

  /**
   * Typed as CurrencyEditText from the com.cottacush currencyedittext library, so the view under
   * R.id.etAmount must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CurrencyEditText etAmount;

  @NonNull
  public final RelativeLayout etAmountLayout;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is still looked
   * up like any other view, so R.id.flowAmount must exist under the root or bind fails.
   */
  @NonNull
  public final Flow flowAmount;

  @NonNull
  public final Flow flowAmount2;

  @NonNull
  public final AppCompatImageView ivAppliedTick;

  @NonNull
  public final AppCompatImageView ivCancelPromo;

  @NonNull
  public final AppCompatImageView ivSafeSecure;

  /**
   * The eight linDepositOption fields come from ids lin_deposit_option_1 to lin_deposit_option_8,
   * as do the txt_deposit_option and txt_deposit_tag sets; adding a ninth entry needs a new layout
   * id plus a field, constructor parameter, lookup and constructor argument here.
   */
  @NonNull
  public final LinearLayoutCompat linDepositOption1;

  @NonNull
  public final LinearLayoutCompat linDepositOption2;

  @NonNull
  public final LinearLayoutCompat linDepositOption3;

  @NonNull
  public final LinearLayoutCompat linDepositOption4;

  @NonNull
  public final LinearLayoutCompat linDepositOption5;

  @NonNull
  public final LinearLayoutCompat linDepositOption6;

  @NonNull
  public final LinearLayoutCompat linDepositOption7;

  @NonNull
  public final LinearLayoutCompat linDepositOption8;

  @NonNull
  public final ConstraintLayout llPromoApplied;

  /**
   * Held as ToolbarBinding rather than View: bind finds the included root under R.id.topBar and
   * wraps it with ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final ScrollView topBarScroll;

  @NonNull
  public final AppCompatTextView tvAppiedPromoText;

  @NonNull
  public final AppCompatTextView tvApplyPromoCode;

  /**
   * Declared as plain View, so only View methods apply, and any widget type placed under
   * R.id.tvDivider passes the lookup.
   */
  @NonNull
  public final View tvDivider;

  @NonNull
  public final AppCompatTextView tvTotalCashBalace;

  @NonNull
  public final AppCompatTextView tvTotalCashTitle;

  @NonNull
  public final AppCompatTextView txtDepositOption1;

  @NonNull
  public final AppCompatTextView txtDepositOption2;

  @NonNull
  public final AppCompatTextView txtDepositOption3;

  @NonNull
  public final AppCompatTextView txtDepositOption4;

  @NonNull
  public final AppCompatTextView txtDepositOption5;

  @NonNull
  public final AppCompatTextView txtDepositOption6;

  @NonNull
  public final AppCompatTextView txtDepositOption7;

  @NonNull
  public final AppCompatTextView txtDepositOption8;

  /**
   * The tag texts are the last eight lookups in bind, so a missing txt_deposit_tag id is only
   * reported once every earlier view has been found.
   */
  @NonNull
  public final AppCompatTextView txtDepositTag1;

  @NonNull
  public final AppCompatTextView txtDepositTag2;

  @NonNull
  public final AppCompatTextView txtDepositTag3;

  @NonNull
  public final AppCompatTextView txtDepositTag4;

  @NonNull
  public final AppCompatTextView txtDepositTag5;

  @NonNull
  public final AppCompatTextView txtDepositTag6;

  @NonNull
  public final AppCompatTextView txtDepositTag7;

  @NonNull
  public final AppCompatTextView txtDepositTag8;

  /**
   * Private, so instances come only from bind, which passes views already checked against null;
   * parameters follow the field order.
   */
  private AddCashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAdd, @NonNull CurrencyEditText etAmount,
      @NonNull RelativeLayout etAmountLayout, @NonNull Flow flowAmount, @NonNull Flow flowAmount2,
      @NonNull AppCompatImageView ivAppliedTick, @NonNull AppCompatImageView ivCancelPromo,
      @NonNull AppCompatImageView ivSafeSecure, @NonNull LinearLayoutCompat linDepositOption1,
      @NonNull LinearLayoutCompat linDepositOption2, @NonNull LinearLayoutCompat linDepositOption3,
      @NonNull LinearLayoutCompat linDepositOption4, @NonNull LinearLayoutCompat linDepositOption5,
      @NonNull LinearLayoutCompat linDepositOption6, @NonNull LinearLayoutCompat linDepositOption7,
      @NonNull LinearLayoutCompat linDepositOption8,
      @NonNull ConstraintLayout llPromoApplied, @NonNull ToolbarBinding topBar,
      @NonNull ScrollView topBarScroll, @NonNull AppCompatTextView tvAppiedPromoText,
      @NonNull AppCompatTextView tvApplyPromoCode, @NonNull View tvDivider,
      @NonNull AppCompatTextView tvTotalCashBalace, @NonNull AppCompatTextView tvTotalCashTitle,
      @NonNull AppCompatTextView txtDepositOption1, @NonNull AppCompatTextView txtDepositOption2,
      @NonNull AppCompatTextView txtDepositOption3, @NonNull AppCompatTextView txtDepositOption4,
      @NonNull AppCompatTextView txtDepositOption5, @NonNull AppCompatTextView txtDepositOption6,
      @NonNull AppCompatTextView txtDepositOption7, @NonNull AppCompatTextView txtDepositOption8,
      @NonNull AppCompatTextView txtDepositTag1, @NonNull AppCompatTextView txtDepositTag2,
      @NonNull AppCompatTextView txtDepositTag3, @NonNull AppCompatTextView txtDepositTag4,
      @NonNull AppCompatTextView txtDepositTag5, @NonNull AppCompatTextView txtDepositTag6,
      @NonNull AppCompatTextView txtDepositTag7, @NonNull AppCompatTextView txtDepositTag8) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.etAmount = etAmount;
    this.etAmountLayout = etAmountLayout;
    this.flowAmount = flowAmount;
    this.flowAmount2 = flowAmount2;
    this.ivAppliedTick = ivAppliedTick;
    this.ivCancelPromo = ivCancelPromo;
    this.ivSafeSecure = ivSafeSecure;
    this.linDepositOption1 = linDepositOption1;
    this.linDepositOption2 = linDepositOption2;
    this.linDepositOption3 = linDepositOption3;
    this.linDepositOption4 = linDepositOption4;
    this.linDepositOption5 = linDepositOption5;
    this.linDepositOption6 = linDepositOption6;
    this.linDepositOption7 = linDepositOption7;
    this.linDepositOption8 = linDepositOption8;
    this.llPromoApplied = llPromoApplied;
    this.topBar = topBar;
    this.topBarScroll = topBarScroll;
    this.tvAppiedPromoText = tvAppiedPromoText;
    this.tvApplyPromoCode = tvApplyPromoCode;
    this.tvDivider = tvDivider;
    this.tvTotalCashBalace = tvTotalCashBalace;
    this.tvTotalCashTitle = tvTotalCashTitle;
    this.txtDepositOption1 = txtDepositOption1;
    this.txtDepositOption2 = txtDepositOption2;
    this.txtDepositOption3 = txtDepositOption3;
    this.txtDepositOption4 = txtDepositOption4;
    this.txtDepositOption5 = txtDepositOption5;
    this.txtDepositOption6 = txtDepositOption6;
    this.txtDepositOption7 = txtDepositOption7;
    this.txtDepositOption8 = txtDepositOption8;
    this.txtDepositTag1 = txtDepositTag1;
    this.txtDepositTag2 = txtDepositTag2;
    this.txtDepositTag3 = txtDepositTag3;
    this.txtDepositTag4 = txtDepositTag4;
    this.txtDepositTag5 = txtDepositTag5;
    this.txtDepositTag6 = txtDepositTag6;
    this.txtDepositTag7 = txtDepositTag7;
    this.txtDepositTag8 = txtDepositTag8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout's own root, which bind needs,
    // rather than parent; attaching happens afterwards and fails at addView if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.add_cash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCashFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if btAdd and etAmount are found but etAmountLayout is not, id holds
    // R.id.etAmountLayout at the break, the message ends in id/etAmountLayout and the remaining 37
    // lookups are skipped.
    missingId: {
      id = R.id.btAdd;
      AppCompatButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.etAmount;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // ends bind with ClassCastException rather than through the missingId path.
      CurrencyEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etAmountLayout;
      RelativeLayout etAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (etAmountLayout == null) {
        break missingId;
      }

      id = R.id.flowAmount;
      // Both Flow helpers are checked one after the other; a layout that drops flowAmount2 fails
      // here even if flowAmount is present.
      Flow flowAmount = ViewBindings.findChildViewById(rootView, id);
      if (flowAmount == null) {
        break missingId;
      }

      id = R.id.flowAmount2;
      Flow flowAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (flowAmount2 == null) {
        break missingId;
      }

      id = R.id.ivAppliedTick;
      AppCompatImageView ivAppliedTick = ViewBindings.findChildViewById(rootView, id);
      if (ivAppliedTick == null) {
        break missingId;
      }

      id = R.id.ivCancelPromo;
      AppCompatImageView ivCancelPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPromo == null) {
        break missingId;
      }

      id = R.id.ivSafeSecure;
      AppCompatImageView ivSafeSecure = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeSecure == null) {
        break missingId;
      }

      // Option containers are looked up in ascending order from 1 to 8, so when several are
      // missing the lowest number is the one reported.
      id = R.id.lin_deposit_option_1;
      LinearLayoutCompat linDepositOption1 = ViewBindings.findChildViewById(rootView, id);
      if (linDepositOption1 == null) {
        break missingId;
      }

      id = R.id.lin_deposit_option_2;
      LinearLayoutCompat linDepositOption2 = ViewBindings.findChildViewById(rootView, id);
      if (linDepositOption2 == null) {
        break missingId;
      }

      id = R.id.lin_deposit_option_3;
      LinearLayoutCompat linDepositOption3 = ViewBindings.findChildViewById(rootView, id);
      if (linDepositOption3 == null) {
        break missingId;
      }

      id = R.id.lin_deposit_option_4;
      LinearLayoutCompat linDepositOption4 = ViewBindings.findChildViewById(rootView, id);
      if (linDepositOption4 == null) {
        break missingId;
      }

      id = R.id.lin_deposit_option_5;
      LinearLayoutCompat linDepositOption5 = ViewBindings.findChildViewById(rootView, id);
      if (linDepositOption5 == null) {
        break missingId;
      }

      id = R.id.lin_deposit_option_6;
      LinearLayoutCompat linDepositOption6 = ViewBindings.findChildViewById(rootView, id);
      if (linDepositOption6 == null) {
        break missingId;
      }

      id = R.id.lin_deposit_option_7;
      LinearLayoutCompat linDepositOption7 = ViewBindings.findChildViewById(rootView, id);
      if (linDepositOption7 == null) {
        break missingId;
      }

      id = R.id.lin_deposit_option_8;
      LinearLayoutCompat linDepositOption8 = ViewBindings.findChildViewById(rootView, id);
      if (linDepositOption8 == null) {
        break missingId;
      }

      id = R.id.llPromoApplied;
      // Bound as ConstraintLayout, unlike the LinearLayoutCompat option rows, so the local type
      // here has to match the layout's class for this id.
      ConstraintLayout llPromoApplied = ViewBindings.findChildViewById(rootView, id);
      if (llPromoApplied == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The included toolbar is fetched as a plain View and wrapped only once found, so a missing
      // include is reported as R.id.topBar.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Wrapping runs before the remaining lookups, so ToolbarBinding.bind is called even when a
      // later view such as topBarScroll turns out to be missing.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.topBarScroll;
      ScrollView topBarScroll = ViewBindings.findChildViewById(rootView, id);
      if (topBarScroll == null) {
        break missingId;
      }

      id = R.id.tvAppiedPromoText;
      AppCompatTextView tvAppiedPromoText = ViewBindings.findChildViewById(rootView, id);
      if (tvAppiedPromoText == null) {
        break missingId;
      }

      id = R.id.tvApplyPromoCode;
      AppCompatTextView tvApplyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPromoCode == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      // Looked up as View, so only absence, never the widget's class, can make this step fail.
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvTotalCashBalace;
      AppCompatTextView tvTotalCashBalace = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCashBalace == null) {
        break missingId;
      }

      id = R.id.tvTotalCashTitle;
      AppCompatTextView tvTotalCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCashTitle == null) {
        break missingId;
      }

      // The eight option texts follow every single-purpose view; each is cast to
      // AppCompatTextView, so swapping one for another widget class in the layout breaks bind
      // here.
      id = R.id.txt_deposit_option_1;
      AppCompatTextView txtDepositOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositOption1 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_option_2;
      AppCompatTextView txtDepositOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositOption2 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_option_3;
      AppCompatTextView txtDepositOption3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositOption3 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_option_4;
      AppCompatTextView txtDepositOption4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositOption4 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_option_5;
      AppCompatTextView txtDepositOption5 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositOption5 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_option_6;
      AppCompatTextView txtDepositOption6 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositOption6 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_option_7;
      AppCompatTextView txtDepositOption7 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositOption7 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_option_8;
      AppCompatTextView txtDepositOption8 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositOption8 == null) {
        break missingId;
      }

      // Last group: tag texts 1 to 8; only after txt_deposit_tag_8 is found is the binding built.
      id = R.id.txt_deposit_tag_1;
      AppCompatTextView txtDepositTag1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositTag1 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_tag_2;
      AppCompatTextView txtDepositTag2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositTag2 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_tag_3;
      AppCompatTextView txtDepositTag3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositTag3 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_tag_4;
      AppCompatTextView txtDepositTag4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositTag4 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_tag_5;
      AppCompatTextView txtDepositTag5 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositTag5 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_tag_6;
      AppCompatTextView txtDepositTag6 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositTag6 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_tag_7;
      AppCompatTextView txtDepositTag7 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositTag7 == null) {
        break missingId;
      }

      id = R.id.txt_deposit_tag_8;
      AppCompatTextView txtDepositTag8 = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositTag8 == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded; the cast needs a ConstraintLayout root, and
      // arguments must stay in constructor order, since many share the type AppCompatTextView and
      // a swap would compile yet bind the wrong texts.
      return new AddCashFragmentBinding((ConstraintLayout) rootView, btAdd, etAmount, etAmountLayout,
          flowAmount, flowAmount2, ivAppliedTick, ivCancelPromo, ivSafeSecure, linDepositOption1,
          linDepositOption2, linDepositOption3, linDepositOption4, linDepositOption5, linDepositOption6,
          linDepositOption7, linDepositOption8, llPromoApplied, binding_topBar, topBarScroll,
          tvAppiedPromoText, tvApplyPromoCode, tvDivider, tvTotalCashBalace, tvTotalCashTitle,
          txtDepositOption1, txtDepositOption2, txtDepositOption3, txtDepositOption4, txtDepositOption5,
          txtDepositOption6, txtDepositOption7, txtDepositOption8, txtDepositTag1, txtDepositTag2,
          txtDepositTag3, txtDepositTag4, txtDepositTag5, txtDepositTag6, txtDepositTag7, txtDepositTag8);
    }
    // Converts the numeric id left by the break into its resource name, so the exception names the
    // view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
