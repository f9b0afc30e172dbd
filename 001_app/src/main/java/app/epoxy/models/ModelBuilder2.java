/*
 * Declares chainable setters for a list of DataBindingEpoxyModel entries, a height value, a click
 * listener and bound and unbound listeners; each returns ModelBuilder2 so calls can be chained.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

public interface ModelBuilder2 {

ModelBuilder2 setModels(List<DataBindingEpoxyModel> models);

ModelBuilder2 setHeightRes(Integer heightRes);

ModelBuilder2 setClickListener(View.OnClickListener clickListener);

/**
 * Both listener setters are typed to PsaWidgetModel and its data-binding holder.
 */
ModelBuilder2 setOnModelBoundListener(OnModelBoundListener<PsaWidgetModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

ModelBuilder2 setOnModelUnboundListener(OnModelUnboundListener<PsaWidgetModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ModelBuilder2 id19(CharSequence charSequence);
}
