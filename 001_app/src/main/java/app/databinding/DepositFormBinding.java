/*
 * Holds the views of a deposit form layout and the last values given to its bound variables, and
 * defines the setter contract that a concrete subclass fills in. The constructor takes every view
 * in one positional call and stores each in a public final field. The protected fields hold
 * variable values, and the getters return them unchanged. Most setters are abstract, so the
 * subclass decides how a value reaches the views; only setFieldEnabled and setLabelText have
 * bodies here, and they do nothing more than assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.PrefixEditText;
import com.pribenia.app.ui.wallet.deposit.DepositViewModel;

/**
 * Abstract, so an instance exists only through a subclass that calls the protected constructor
 * with the views it has mapped.
 */
public abstract class DepositFormBinding extends ViewDataBinding {

	/**
	 * These public final view fields are assigned once in the constructor and never reassigned, so
	 * callers can keep the references for the life of the binding.
	 */
	public final MaterialButton primaryButton;
	public final View overlayView;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView hintView;
	public final Guideline guideline;
	public final View dividerView;
	public final ImageView iconLeft;
	public final ImageView iconRight;
	public final ImageView iconTop;
	public final ImageView iconBottom;
	public final TextView captionView;
	public final TextView valueView;
	public final TextView balanceView;
	public final TextView feeView;
	public final TextView rateView;
	public final TextView totalView;
	public final TextView noteView;
	public final TextView errorView;
	public final TextView footerView;
	public final MaterialButton secondaryButton;
	public final MaterialButton tertiaryButton;
	public final PrefixEditText amountInput;
	/**
	 * Unlike the other fields, this holds a nested ShimmerCardBinding rather than a plain view, so
	 * it has views and bindings of its own.
	 */
	public final ShimmerCardBinding headerBinding;
	public final ProgressBar progressBar;

	/**
	 * None of the protected fields has an initializer, so each reads null until something assigns
	 * it; Boolean and Integer values must be unboxed with care.
	 */
	protected View.OnClickListener primaryClick;
	protected View.OnClickListener secondaryClick;
	protected View.OnClickListener tertiaryClick;
	protected View.OnClickListener actionClick;
	protected View.OnClickListener closeClick;
	protected View.OnClickListener retryClick;
	protected String summaryText;
	protected String primaryText;
	protected Boolean secondaryEnabled;
	protected Boolean tertiaryEnabled;
	protected View.OnClickListener backClick;
	protected String secondaryText;
	protected String tertiaryText;
	protected Boolean errorVisible;
	protected Boolean primaryEnabled;
	protected String actionText;
	protected String helperText;
	protected Integer maxAmount;
	protected String labelText;
	protected String placeholderText;
	/**
	 * The getter returns whatever view model this field holds, or null before it is assigned.
	 */
	protected DepositViewModel depositRecord;
	protected Boolean fieldEnabled;
	protected View.OnClickListener submitClick;

	/**
	 * The parameters are not in field order. The three MaterialButtons come first, then the
	 * overlay View and the PrefixEditText. The twelve TextViews are split, three before the
	 * Guideline and nine after the divider, icons, header binding and progress bar. A subclass
	 * must pass views in exactly this order, because swapping two arguments of the same type still
	 * compiles but wires the wrong view.
	 */
	protected DepositFormBinding(Object object, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, View view2, PrefixEditText prefixEditText, TextView textView, TextView textView2, TextView textView3, Guideline guideline, View view3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ShimmerCardBinding shimmerCardBinding, ProgressBar progressBar, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
		// ViewDataBinding receives the binding component, the root view and the count of observed
		// local fields.
		super(object,view,i);
		this.primaryButton =materialButton;
		this.secondaryButton =materialButton2;
		this.tertiaryButton =materialButton3;
		this.overlayView =view2;
		this.amountInput =prefixEditText;
		this.titleView =textView;
		this.subtitleView =textView2;
		this.hintView =textView3;
		this.guideline =guideline;
		this.dividerView =view3;
		this.iconLeft =imageView;
		this.iconRight =imageView2;
		this.iconTop =imageView3;
		this.iconBottom =imageView4;
		this.headerBinding =shimmerCardBinding;
		this.progressBar =progressBar;
		this.captionView =textView4;
		this.valueView =textView5;
		this.balanceView =textView6;
		this.feeView =textView7;
		this.rateView =textView8;
		this.totalView =textView9;
		this.noteView =textView10;
		this.errorView =textView11;
		this.footerView =textView12;
	}

	/**
	 * Returns the boxed value as stored, so callers must expect null until a value has been
	 * assigned.
	 */
	public Boolean getErrorVisible() {
		return this.errorVisible;
	}

	public DepositViewModel getDepositRecord() {
		return this.depositRecord;
	}

	public abstract void setActionClick(View.OnClickListener onClickListener);


	public abstract void setActionText(String string);


	public abstract void setBackClick(View.OnClickListener onClickListener);

	public abstract void setCloseClick(View.OnClickListener onClickListener);

	public abstract void setDepositRecord(DepositViewModel viewModel);


	public abstract void setErrorVisible(Boolean boolean_);


	/**
	 * Only stores the flag. Nothing here sets a dirty bit, notifies observers or requests a
	 * rebind, so the views change only when a subclass overrides this or a later rebind reads the
	 * field.
	 */
	public void setFieldEnabled(Boolean boolean_) { this.fieldEnabled = boolean_; }


	public abstract void setHelperText(String string);



	/**
	 * Like setFieldEnabled, this is a plain field write with no rebind request.
	 */
	public void setLabelText(String string) { this.labelText = string; }


	public abstract void setMaxAmount(Integer integer);

	public abstract void setSubmitClick(View.OnClickListener onClickListener);

	public abstract void setPrimaryEnabled(Boolean bool);

	public abstract void setPrimaryText(String text);

	public abstract void setSecondaryEnabled(Boolean bool);

	public abstract void setSecondaryText(String text);

	public abstract void setTertiaryEnabled(Boolean bool);

	public abstract void setTertiaryText(String text);

	public abstract void setPrimaryClick(View.OnClickListener clickListener);

	public abstract void setSecondaryClick(View.OnClickListener clickListener);

	public abstract void setTertiaryClick(View.OnClickListener clickListener);

	public abstract void setRetryClick(View.OnClickListener clickListener);

    /**
     * Each getter reads its protected field directly and returns null if the field has not been
     * assigned.
     */
    public View.OnClickListener getActionClick() { return actionClick; }
    public String getActionText() { return actionText; }
    public View.OnClickListener getBackClick() { return backClick; }
    public View.OnClickListener getCloseClick() { return closeClick; }
    public String getHelperText() { return helperText; }
    public Integer getMaxAmount() { return maxAmount; }
    public View.OnClickListener getPrimaryClick() { return primaryClick; }
    public String getPrimaryText() { return primaryText; }
    public View.OnClickListener getRetryClick() { return retryClick; }
    public View.OnClickListener getSecondaryClick() { return secondaryClick; }
    public String getSecondaryText() { return secondaryText; }
    public View.OnClickListener getSubmitClick() { return submitClick; }
    public View.OnClickListener getTertiaryClick() { return tertiaryClick; }
    public String getTertiaryText() { return tertiaryText; }
    public String getSummaryText() { return summaryText; }
    public Boolean getPrimaryEnabled() { return primaryEnabled; }
    public Boolean getSecondaryEnabled() { return secondaryEnabled; }
    public Boolean getTertiaryEnabled() { return tertiaryEnabled; }

	public abstract void setSummaryText(String text);

	/**
	 * This class declares no loading field, so the getters cannot read back the value passed here.
	 */
	public abstract void setLoading(Boolean loading);
}
