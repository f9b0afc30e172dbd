package app.epoxy.models;

import android.view.View;

/**
 * Each setter returns the builder for chaining; setEnabled takes a Boolean, so null is a possible
 * argument.
 */
public interface ButtonModelBuilder {

    ButtonModelBuilder setOnClickListener(View.OnClickListener onClickListener);

    ButtonModelBuilder setButtonText(String buttonText);

    ButtonModelBuilder withStringId(CharSequence stringId);

    ButtonModelBuilder setTitle(String title);

    ButtonModelBuilder setDescription(String description);

    ButtonModelBuilder setImageUrl(String shopImage);

    ButtonModelBuilder setEnabled(Boolean enabled);

    ButtonModelBuilder setLabel(String label);

}
