/*
 * Declares chainable setters for a button model's text, id and click listener, each returning the
 * builder type so calls can follow one another.
 */
package app.epoxy.models;

import android.view.View;

public interface ButtonModelBuilder4 {
    ButtonModelBuilder4 setButtonText(String buttonText);

    ButtonModelBuilder4 setId(CharSequence id);

    ButtonModelBuilder4 setOnClick(View.OnClickListener onClickListener);
}
