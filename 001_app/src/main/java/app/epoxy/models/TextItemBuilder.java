package app.epoxy.models;

import android.view.View;

/**
 * Each setter returns the builder, so calls can chain.
 */
public interface TextItemBuilder {
    TextItemBuilder onClick(View.OnClickListener onClickListener);

    TextItemBuilder title(CharSequence title);

    TextItemBuilder setIconRes(Integer iconRes);

    TextItemBuilder setTextColor(Integer textColor);

    TextItemBuilder text(String text);
}
