/*
 * Declares a fluent builder for a clickable model: badge color, label, click listener and a
 * post-bind callback typed to GameBannerEpoxyModel, each returning the builder so calls chain,
 * plus id32 taking a CharSequence.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface ClickableModelBuilder5
{
    ClickableModelBuilder5 setBadgeColor(Integer num);

    ClickableModelBuilder5 setLabel(String str);

    ClickableModelBuilder5 setOnClickListener(View.OnClickListener onClickListener);

    ClickableModelBuilder5 setPostBindCallback(OnModelBoundListener<GameBannerEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ClickableModelBuilder5 id32(CharSequence paramCharSequence);
}
