/*
 * Declares a chainable builder for a label, hint, subtitle and click handler, each setter
 * returning the builder.
 */
package app.epoxy.models;

import android.view.View;

public interface TextActionModelBuilder2 {

    TextActionModelBuilder2 withId(CharSequence id);

    TextActionModelBuilder2 setLabel(String property);

    TextActionModelBuilder2 setClickListener(View.OnClickListener property);

    TextActionModelBuilder2 setHint(String property);

    TextActionModelBuilder2 setSubtitle(String property);

}
