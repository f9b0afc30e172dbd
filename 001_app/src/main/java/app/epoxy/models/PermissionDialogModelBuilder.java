/*
 * Chained builder contract for an item showing one PermissionItem. setPostBindCallback takes a
 * bound listener typed to PermissionItemModel, and each method returns the builder.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.pribenia.app.ui.ugc.dialogs.permission.PermissionItem;

public interface PermissionDialogModelBuilder {
        PermissionDialogModelBuilder setPermission(PermissionItem item);
        PermissionDialogModelBuilder withId(CharSequence text);
        PermissionDialogModelBuilder setPostBindCallback(OnModelBoundListener<PermissionItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);
    }
