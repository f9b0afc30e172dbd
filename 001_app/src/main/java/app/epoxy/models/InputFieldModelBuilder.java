package app.epoxy.models;

import android.text.TextWatcher;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Chainable setters for an input field model. Each returns this interface, so only its own methods
 * can follow in a chain. The bind and unbind listeners are typed on CarouselHolder,
 * whatever class implements this.
 */
public interface InputFieldModelBuilder {
    InputFieldModelBuilder setHint(String hint);

    InputFieldModelBuilder setInputType(Integer inputType);

    InputFieldModelBuilder setText(String text);

    InputFieldModelBuilder setIconRes(Integer iconRes);

    InputFieldModelBuilder setRequired(Boolean required);

    InputFieldModelBuilder setEnabled(Boolean enabled);

    InputFieldModelBuilder setEndIconClickListener(View.OnClickListener onClickListener);

    InputFieldModelBuilder setLabel(String label);

    InputFieldModelBuilder setError(String error);

    InputFieldModelBuilder setMultiLine(Boolean multiLine);

    InputFieldModelBuilder setId(CharSequence id);

    InputFieldModelBuilder addTextWatcher(TextWatcher textWatcher);

    InputFieldModelBuilder setVisible(Boolean visible);

    InputFieldModelBuilder setFocusable(Boolean focusable);

    InputFieldModelBuilder setClickListener(View.OnClickListener onClickListener);

    InputFieldModelBuilder onBind(OnModelBoundListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> listener);

    InputFieldModelBuilder onUnbind(OnModelUnboundListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> listener);
}
