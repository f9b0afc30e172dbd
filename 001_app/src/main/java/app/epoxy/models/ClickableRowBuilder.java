/*
 * Declares a fluent builder contract for a clickable row. Each setter returns the builder so calls
 * can chain, and withId gives the row a text id.
 */
package app.epoxy.models;

import android.view.View;

public interface ClickableRowBuilder {
  ClickableRowBuilder setOnLeftClick(View.OnClickListener onLeftClick);

  ClickableRowBuilder setOnRightClick(View.OnClickListener onRightClick);

  ClickableRowBuilder setSubtitle(String subtitle);

  ClickableRowBuilder setHint(String hint);

  ClickableRowBuilder setTextColorRes(Integer textColorRes);

  ClickableRowBuilder setButtonText(String buttonText);

  ClickableRowBuilder withId(CharSequence stringId);
}
