/*
 * Builder contract for a switch row model, with chained setters for title, subtitle, checked
 * state, change listener and a string id.
 */
package app.epoxy.models;

import android.widget.CompoundButton;

public interface SwitchItemModelBuilder {
  SwitchItemModelBuilder subtitle(String subtitle);

  SwitchItemModelBuilder checked(Boolean checked);

  SwitchItemModelBuilder checkedChangeListener(CompoundButton.OnCheckedChangeListener listener);

  SwitchItemModelBuilder title(String title);

  SwitchItemModelBuilder idAsBuilder(CharSequence key);
}
