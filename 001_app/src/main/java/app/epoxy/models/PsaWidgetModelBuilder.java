package app.epoxy.models;

import android.view.View;

/**
 * Every method returns the builder, so setters can be chained in a single expression.
 */
public interface PsaWidgetModelBuilder {
  PsaWidgetModelBuilder setLabelA(String labelA);

  PsaWidgetModelBuilder setLabelB(String labelB);

  PsaWidgetModelBuilder setClickListenerA(View.OnClickListener clickListenerA);

  PsaWidgetModelBuilder setSizeB(Integer sizeB);

  PsaWidgetModelBuilder setSizeA(Integer sizeA);

  PsaWidgetModelBuilder setSizeC(Integer sizeC);

  PsaWidgetModelBuilder setSizeD(Integer sizeD);

  PsaWidgetModelBuilder identify(CharSequence identifier);
}
