/*
 * Declares a chainable builder for two text fields and an OnModelBoundListener typed to
 * KycErrorBindingModel holders.
 */
package app.epoxy.models;

public interface TextFieldsModelBuilder {

    TextFieldsModelBuilder withId(CharSequence id);

    TextFieldsModelBuilder setTextFieldOneText(String property);

    TextFieldsModelBuilder setTextFieldTwo(String property);

    TextFieldsModelBuilder setBoundListener(
        com.airbnb.epoxy.OnModelBoundListener<KycErrorBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> property);

}
