/*
 * Chained setter contract for the widget; each setter returns the builder, carrying identifier,
 * status text, label, icons, status drawable, color and an edit click listener.
 */
package app.epoxy.models;

import android.view.View;

public interface PsaWidgetModelBuilder {

  PsaWidgetModelBuilder identify(CharSequence identifier);

  PsaWidgetModelBuilder setStatus(String status);

  PsaWidgetModelBuilder setLabel(String label);

  PsaWidgetModelBuilder setEdIcon(Integer edIcon);

  PsaWidgetModelBuilder setIcon(Integer icon);

  PsaWidgetModelBuilder setStatusDrawable(Integer statusDrawable);

  PsaWidgetModelBuilder setColor(Integer color);

  PsaWidgetModelBuilder setEditDocumentClick(View.OnClickListener editDocumentClick);
}
