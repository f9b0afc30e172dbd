package app.epoxy.models;

import android.view.View;

/**
 * Builder contract of CategoryKycDetailsModel: its setters, each returning the builder for chaining.
 */
public interface CategoryKycDetailsModelBuilder {
  CategoryKycDetailsModelBuilder kycHeading(String kycHeading);

  CategoryKycDetailsModelBuilder kycSubHeading(String kycSubHeading);

  CategoryKycDetailsModelBuilder btnClickListenerKycSection(View.OnClickListener onClickListener);

  CategoryKycDetailsModelBuilder btnText(String btnText);

  CategoryKycDetailsModelBuilder btnColor(Integer btnColor);

  CategoryKycDetailsModelBuilder subtextColor(Integer subtextColor);
}
