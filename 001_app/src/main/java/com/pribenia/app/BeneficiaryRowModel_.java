/*
 * Epoxy model for one payout account row. The setters store the row's values, and bind writes them
 * into the epoxy_beneficiary_row layout whenever Epoxy shows or rebinds the row. equals and
 * hashCode cover the label and the selected flag, but for the click listener only whether one is
 * set. That is what Epoxy's diff compares to decide whether a row changed.
 */
package com.pribenia.app;

import android.view.View;
import android.widget.TextView;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * A payout account row: its label, whether it is the selected account, and its click.
 */
public class BeneficiaryRowModel_ extends EpoxyModel<View> {
  private CharSequence label;
  private boolean selected;
  private View.OnClickListener clickListener;

  /**
   * Every setter calls onMutation before writing, so Epoxy can reject a change made after the
   * model was added to its controller, and returns this for chaining.
   */
  public BeneficiaryRowModel_ label(CharSequence label) {
    onMutation();
    this.label = label;
    return this;
  }

  public BeneficiaryRowModel_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public BeneficiaryRowModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /** Hands the clicked row's model, parent view, clicked view and adapter position to the listener. */
  public BeneficiaryRowModel_ clickListener(final OnModelClickListener<BeneficiaryRowModel_, View> clickListener) {
    onMutation();
    // A null listener clears the click. Otherwise the wrapper adapts the model-aware listener to a
    // plain View.OnClickListener, so one field serves both setters.
    this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener<BeneficiaryRowModel_, View>(clickListener);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_beneficiary_row;
  }

  @Override
  public void bind(View view) {
    super.bind(view);
    ((TextView) view.findViewById(R.id.tv_beneficiary_label)).setText(label);
    // Marks the bound view as selected, which selector drawables or colors in the layout can read.
    // The listener goes on the whole row, and null removes one left on a recycled view.
    view.setSelected(selected);
    view.setOnClickListener(clickListener);
  }

  @Override
  public BeneficiaryRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BeneficiaryRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BeneficiaryRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BeneficiaryRowModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BeneficiaryRowModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BeneficiaryRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BeneficiaryRowModel_) || !super.equals(o)) return false;
    BeneficiaryRowModel_ that = (BeneficiaryRowModel_) o;
    if (label != null ? !label.equals(that.label) : that.label != null) return false;
    if (selected != that.selected) return false;
    // Listeners count only as present or absent, so a new listener instance alone does not make
    // the row differ in Epoxy's diff.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }
}
