package app.epoxy.models;



/**
 * Builder contract of KycErrorBindingModel: its setters, each returning the builder for chaining.
 */
public interface KycErrorBindingModelBuilder {
  KycErrorBindingModelBuilder setBoundListener(com.airbnb.epoxy.OnModelBoundListener<KycErrorBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  KycErrorBindingModelBuilder setTextTwo(String value);

  KycErrorBindingModelBuilder setTextOne(String value);

  KycErrorBindingModelBuilder setId(CharSequence key);
}
