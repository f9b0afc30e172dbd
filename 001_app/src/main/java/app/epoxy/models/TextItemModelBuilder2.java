package app.epoxy.models;

import android.text.TextWatcher;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Builder for a text item. Each setter returns the builder so calls chain. The setOnBind callback
 * is typed on RewardDescription, not on this builder.
 */
public interface TextItemModelBuilder2 {

    TextItemModelBuilder2 setId(CharSequence key);

    TextItemModelBuilder2 setOnBind(OnModelBoundListener<RewardDescription, DataBindingEpoxyModel.DataBindingHolder> callback);

    public abstract TextItemModelBuilder2 setTitle(String title);

    public abstract TextItemModelBuilder2 setIconRes(Integer iconRes);

    public abstract TextItemModelBuilder2 setText(String text);

    public abstract TextItemModelBuilder2 setEnabled(Boolean enabled);

    public abstract TextItemModelBuilder2 setSelected(Boolean selected);

    public abstract TextItemModelBuilder2 setOnItemClickListener(View.OnClickListener listener);

    public abstract TextItemModelBuilder2 setOnItemLongClickListener(View.OnClickListener listener);

    public abstract TextItemModelBuilder2 addTextWatcher(TextWatcher watcher);
}
