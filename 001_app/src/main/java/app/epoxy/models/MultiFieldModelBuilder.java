/*
 * Setter contract for a row model with boxed on/off flags, several text fields, an image Uri, a
 * list of TaskEntry items, and bind and unbind listeners typed to ReferralStatusModel. Every
 * setter returns the builder so calls chain.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;

import android.net.Uri;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

import reward.staggered.TaskEntry;

public interface MultiFieldModelBuilder {
    /**
     * The flags are boxed Booleans, so null is also a value a caller can pass.
     */
    MultiFieldModelBuilder setEnabled(Boolean enabled);
    MultiFieldModelBuilder setLabel(String label);

    MultiFieldModelBuilder setVisible(Boolean visible);
    MultiFieldModelBuilder setSubtitle(String subtitle);
    MultiFieldModelBuilder setModelId(CharSequence modelId);
    MultiFieldModelBuilder setImageUri(Uri imageUri);
    /**
     * Both listener setters are typed to ReferralStatusModel, so only listeners written for that
     * model fit here.
     */
    MultiFieldModelBuilder setBoundListener(OnModelBoundListener<ReferralStatusModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);
    MultiFieldModelBuilder setItems(List<TaskEntry> items);
    MultiFieldModelBuilder setShowDivider(Boolean showDivider);
    MultiFieldModelBuilder setExpanded(Boolean expanded);
    MultiFieldModelBuilder setUnbindListener(OnModelUnboundListener<ReferralStatusModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener);
    MultiFieldModelBuilder setHint(String hint);
    MultiFieldModelBuilder setActionText(String actionText);

    MultiFieldModelBuilder setShowProgress(Boolean showProgress);
}
