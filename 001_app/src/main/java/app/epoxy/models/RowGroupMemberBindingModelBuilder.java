package app.epoxy.models;

import android.view.View;

/**
 * Builder contract of RowGroupMemberBindingModel: its setters, each returning the builder for chaining.
 */
public interface RowGroupMemberBindingModelBuilder {
  RowGroupMemberBindingModelBuilder setClickListener(View.OnClickListener value);

  RowGroupMemberBindingModelBuilder setLabel(String value);

  RowGroupMemberBindingModelBuilder setUserImage(String value);

  RowGroupMemberBindingModelBuilder setUserName(String value);

  RowGroupMemberBindingModelBuilder setId(CharSequence key);
}
