/*
 * Chained setter interface for VerticalGrid2SpanModel: each method returns a builder, and the
 * model implements every one by returning itself.
 */
package com.pribenia.app.ui.connect;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.List;

public interface VerticalGrid2SpanModelBuilder {
  VerticalGrid2SpanModelBuilder padding(Carousel.Padding padding);

  VerticalGrid2SpanModelBuilder models(List<? extends EpoxyModel<?>> models);

  VerticalGrid2SpanModelBuilder withId(CharSequence id);

  VerticalGrid2SpanModelBuilder onModelBound(OnModelBoundListener<VerticalGrid2SpanModel, ConnectCarousel> listener);
}
