package app.epoxy.models;



/**
 * Builder contract of StepBindingModel: its setters, each returning the builder for chaining.
 */
public interface StepBindingModelBuilder {
  StepBindingModelBuilder setEnabled(Boolean isFirstStep);

  StepBindingModelBuilder setSelected(Boolean isLastStep);

  StepBindingModelBuilder setTextRes(Integer textRes);

  StepBindingModelBuilder setLabel(String label);

  StepBindingModelBuilder setColorRes(Integer colorRes);

  StepBindingModelBuilder setDescription(String description);

  StepBindingModelBuilder setIconRes(Integer iconRes);

  StepBindingModelBuilder setStringId(CharSequence key);
}
