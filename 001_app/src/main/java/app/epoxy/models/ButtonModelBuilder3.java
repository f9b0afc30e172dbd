/*
 * Declares a chained builder for a button-like item. Every setter returns ButtonModelBuilder3, so
 * calls can be strung together, and withId takes the id as text. The Boolean parameters are boxed,
 * so callers may pass null.
 */
package app.epoxy.models;

import android.view.View;

public interface ButtonModelBuilder3 {
        ButtonModelBuilder3 setLabel(String value);
        ButtonModelBuilder3 setEnabled(Boolean value);
        ButtonModelBuilder3 setClickListener(View.OnClickListener listener);
        ButtonModelBuilder3 withId(CharSequence text);
        ButtonModelBuilder3 setVisible(Boolean value);
        ButtonModelBuilder3 setLoading(Boolean value);
        ButtonModelBuilder3 setSubtitle(String value);
        ButtonModelBuilder3 setIconUrl(String value);
        ButtonModelBuilder3 setTitle(String value);
        ButtonModelBuilder3 setSelected(Boolean value);
        ButtonModelBuilder3 setHint(String value);
        ButtonModelBuilder3 setChecked(Boolean value);
        ButtonModelBuilder3 setExpanded(Boolean value);
        ButtonModelBuilder3 setCaption(String value);
    }
