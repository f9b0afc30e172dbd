package app.epoxy.models;

import android.view.View;

/**
 * Builder contract of UgcInvitePlayerModel: its setters, each returning the builder for chaining.
 */
public interface UgcInvitePlayerModelBuilder {
  UgcInvitePlayerModelBuilder withStringId(CharSequence id);

  UgcInvitePlayerModelBuilder setOnClickListener(View.OnClickListener onClickListener);
}
