package app.epoxy.models;

import android.view.View;
import com.pribenia.app.datalayer.model.Pass;

/**
 * Builder contract of PassOptionsModel: its setters, each returning the builder for chaining.
 */
public interface PassOptionsModelBuilder {
  PassOptionsModelBuilder setEnabled(Boolean enableSub);

  PassOptionsModelBuilder setClickListener(View.OnClickListener listener);

  PassOptionsModelBuilder setPass(Pass pass);

  PassOptionsModelBuilder withId(CharSequence key);
}
