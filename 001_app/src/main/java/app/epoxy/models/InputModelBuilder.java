/*
 * Chained builder contract for an input item. Each method returns InputModelBuilder and takes
 * click listeners, a TextWatcher, boxed Boolean flags, a hint, text, or a maximum length as a
 * boxed Integer, so null can be passed.
 */
package app.epoxy.models;

import android.text.TextWatcher;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface InputModelBuilder {
        InputModelBuilder setEndClickListener(View.OnClickListener listener);
        InputModelBuilder setStartClickListener(View.OnClickListener listener);
        InputModelBuilder withId(CharSequence text);
        InputModelBuilder setTextWatcher(TextWatcher watcher);
        InputModelBuilder setActionClickListener(View.OnClickListener listener);
        InputModelBuilder setRequired(Boolean value);
        /**
         * Takes an unbound listener typed to CouponCodeBindingModel and its DataBindingHolder.
         */
        InputModelBuilder setOnBoundListener(OnModelUnboundListener<CouponCodeBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);
        InputModelBuilder setErrorVisible(Boolean value);
        InputModelBuilder setHint(String value);
        InputModelBuilder setEnabled(Boolean value);
        InputModelBuilder setMaxLength(Integer value);
        InputModelBuilder setText(String value);
    }
