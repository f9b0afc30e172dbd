/*
 * Builder contract for a contact row with number, invite click, id, name and call-to-action title,
 * with chainable setters.
 */
package app.epoxy.models;

import android.view.View;

public interface UgcContactRowBuilder {

  UgcContactRowBuilder setNumber(String number);

  UgcContactRowBuilder setOnInviteClick(View.OnClickListener onInviteClick);

  UgcContactRowBuilder setId(CharSequence id);

  UgcContactRowBuilder setName(String name);

  UgcContactRowBuilder setCtaTitle(String ctaTitle);
}
