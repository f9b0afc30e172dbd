/*
 * Gives typed access to the views of the fragment_withdraw_new layout, including two
 * CurrencyEditText inputs, a WebView and an included toolbar. Inflation goes through bind, which
 * resolves each required id in order. The object is built only once all twelve children exist;
 * otherwise bind throws a NullPointerException naming the first missing id. The toolbar include is
 * found as a plain View and then converted with ToolbarBinding.bind, so callers reach its children
 * through topBar.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cottacush.android.currencyedittext.CurrencyEditText;

import in.glg.container.R;

public final class FragmentWithdrawNewBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the supplied view to ConstraintLayout, so a root
   * of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final CurrencyEditText amtEt;

  /**
   * Typed as plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View dividerWdBal;

  @NonNull
  public final CurrencyEditText etAmount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView secureIv;

  /**
   * Nested binding for the included toolbar, not the included view itself.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final TextView wdAmt;

  @NonNull
  public final TextView wdAmtTv;

  @NonNull
  public final TextView wdHead;

  @NonNull
  public final AppCompatTextView wdNote;

  @NonNull
  public final WebView webContent;

  private FragmentWithdrawNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull CurrencyEditText amtEt,
      @NonNull View dividerWdBal, @NonNull CurrencyEditText etAmount,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView secureIv,
      @NonNull ToolbarBinding topBar, @NonNull TextView wdAmt, @NonNull TextView wdAmtTv,
      @NonNull TextView wdHead, @NonNull AppCompatTextView wdNote, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amtEt = amtEt;
    this.dividerWdBal = dividerWdBal;
    this.etAmount = etAmount;
    this.progressBar = progressBar;
    this.secureIv = secureIv;
    this.topBar = topBar;
    this.wdAmt = wdAmt;
    this.wdAmtTv = wdAmtTv;
    this.wdHead = wdHead;
    this.wdNote = wdNote;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind casts. The parent, when
    // given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_withdraw_new, parent, false);
    // Attaching happens here instead. A true flag requires a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amt_et;
      // The generic lookup's result is cast to CurrencyEditText at this assignment. An id bound to
      // a different widget class throws ClassCastException rather than reaching the missing-view
      // exception.
      CurrencyEditText amtEt = ViewBindings.findChildViewById(rootView, id);
      if (amtEt == null) {
        break missingId;
      }

      id = R.id.divider_wd_bal;
      View dividerWdBal = ViewBindings.findChildViewById(rootView, id);
      if (dividerWdBal == null) {
        break missingId;
      }

      id = R.id.etAmount;
      CurrencyEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secureIv;
      AppCompatImageView secureIv = ViewBindings.findChildViewById(rootView, id);
      if (secureIv == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a View so the null check can run before ToolbarBinding.bind is called with it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.wd_amt;
      TextView wdAmt = ViewBindings.findChildViewById(rootView, id);
      if (wdAmt == null) {
        break missingId;
      }

      id = R.id.wd_amt_tv;
      TextView wdAmtTv = ViewBindings.findChildViewById(rootView, id);
      if (wdAmtTv == null) {
        break missingId;
      }

      id = R.id.wd_head;
      TextView wdHead = ViewBindings.findChildViewById(rootView, id);
      if (wdHead == null) {
        break missingId;
      }

      id = R.id.wd_note;
      AppCompatTextView wdNote = ViewBindings.findChildViewById(rootView, id);
      if (wdNote == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // All twelve children are non-null at this point. amtEt and etAmount share a type, so
      // swapping them in this call would compile yet bind each field to the other input.
      return new FragmentWithdrawNewBinding((ConstraintLayout) rootView, amountLayout, amtEt,
          dividerWdBal, etAmount, progressBar, secureIv, binding_topBar, wdAmt, wdAmtTv, wdHead,
          wdNote, webContent);
    }
    // Reached only through a break. For example, if wd_note is absent, id still equals
    // R.id.wd_note and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
