/*
 * Declares a chained builder for a card row: each setter returns CardRowBuilder so calls can be
 * strung together, and idForBuilder takes the id as a CharSequence.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface CardRowBuilder {

    CardRowBuilder setHeader(String header);

    CardRowBuilder setFooter(String footer);

    CardRowBuilder setSubtitle(String subtitle);

    /**
     * The bind and unbind listeners are typed on EnterAmountContainerBindingModel, so only
     * callbacks declared for that model fit; setCount takes a boxed Integer, so null is a legal
     * argument.
     */
    CardRowBuilder setOnBindListener(OnModelBoundListener<EnterAmountContainerBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    CardRowBuilder setLeadingText(String text);

    CardRowBuilder setOnUnbindListener(OnModelUnboundListener<EnterAmountContainerBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    CardRowBuilder setTrailingText(String text);

    CardRowBuilder setCount(Integer count);

    CardRowBuilder setOnRightClickListener(View.OnClickListener listener);

    CardRowBuilder setOnLeftClickListener(View.OnClickListener listener);

    CardRowBuilder setOnMoreClickListener(View.OnClickListener listener);

    CardRowBuilder idForBuilder(CharSequence id);
}
