/*
 * Chainable setters for a carousel model: a numeric id, texts, layout, margin, span size and name.
 * It also takes bind and unbind listeners typed with RowItemNavDrawerModel and a data binding
 * holder, and each setter returns the builder.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public interface CarouselModelBuilder {
    CarouselModelBuilder idFromNumbers(Number... numbers);

    CarouselModelBuilder setTitle(String title);

    CarouselModelBuilder setSubtitle(String subtitle);

    CarouselModelBuilder setLayoutRes(Integer layoutRes);

    CarouselModelBuilder setMarginDp(Integer marginDp);

    CarouselModelBuilder setSpanSize(Integer spanSize);

    CarouselModelBuilder setName(String name);

    CarouselModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelClickListener<RowItemNavDrawerModel, DataBindingEpoxyModel.DataBindingHolder> onModelBound);

    CarouselModelBuilder setOnUnbindListener(com.airbnb.epoxy.OnModelClickListener<RowItemNavDrawerModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnbound);
}
