/*
 * Chained builder contract for a call-to-action item. Each method returns CtaModelBuilder so calls
 * can be joined.
 */
package app.epoxy.models;

import android.view.View;

public interface CtaModelBuilder {
        CtaModelBuilder setEnabled(Boolean value);
        CtaModelBuilder withId(CharSequence text);
        CtaModelBuilder setText(String value);
        CtaModelBuilder setClickListener(View.OnClickListener listener);
        CtaModelBuilder setUrl(String value);
    }
