/*
 * Declares a chainable builder for a badge count, enabled flag, text and click handler; the boxed
 * types accept null.
 */
package app.epoxy.models;

import android.view.View;

public interface TextValueModelBuilder {

    TextValueModelBuilder withId(CharSequence id);

    TextValueModelBuilder setBadgeCount(Integer property);

    TextValueModelBuilder setEnabled(Boolean property);

    TextValueModelBuilder text(String property);

    TextValueModelBuilder setClickListener(View.OnClickListener property);

}
