/*
 * Builder contract for a button row model in which every setter returns the builder so calls
 * chain, and onBind registers a callback run after binding.
 */
package app.epoxy.models;

import android.view.View;

@SuppressWarnings("ALL")
public interface ButtonModelBuilder2 {

  ButtonModelBuilder2 text(String text);

  ButtonModelBuilder2 setId(CharSequence id);

  ButtonModelBuilder2 setAllCaps(Boolean allCaps);

  ButtonModelBuilder2 setClickListener(View.OnClickListener clickListener);

  ButtonModelBuilder2 onBind(com.airbnb.epoxy.OnModelBoundListener<OutlinedToggleButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);
}
