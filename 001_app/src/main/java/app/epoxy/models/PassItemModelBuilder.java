/*
 * Declares the chained calls used to set a pass row's id, enabled flag, pass data and click
 * listener.
 */
package app.epoxy.models;

import android.view.View;

import com.pribenia.app.datalayer.model.Pass;

public interface PassItemModelBuilder {
  PassItemModelBuilder id(CharSequence key);

  PassItemModelBuilder setEnabled(Boolean isEnabled);

  PassItemModelBuilder setPass(Pass pass);

  PassItemModelBuilder setClickListener(View.OnClickListener clickListener);
}
