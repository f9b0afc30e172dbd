/*
 * Declares a chainable builder for a caption, label, count, selected flag and click handler; the
 * boxed Integer and Boolean accept null.
 */
package app.epoxy.models;

import android.view.View;

public interface MixedValueModelBuilder {

    MixedValueModelBuilder withId(CharSequence id);

    MixedValueModelBuilder setCaption(String property);

    MixedValueModelBuilder setLabel(String property);

    MixedValueModelBuilder setCount(Integer property);

    MixedValueModelBuilder setSelected(Boolean property);

    MixedValueModelBuilder setClickListener(View.OnClickListener property);

}
