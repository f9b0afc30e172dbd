/*
 * Declares the chained setters of a generic list-row model: texts, hint and accessibility label,
 * icons given as a URL or a resource id, a badge count, a background, state flags and three click
 * handlers. Every setter returns the builder, so a row can be set up in one expression.
 */
package app.epoxy.models;

import android.view.View;

public interface ListRowModelBuilder {
    ListRowModelBuilder setAccessibilityLabel(String str);

    /**
     * Parameters are boxed Integer and Boolean, so callers may pass null as well as a value.
     */
    ListRowModelBuilder setBackgroundRes(Integer i);

    ListRowModelBuilder setBadgeCount(Integer i);

    ListRowModelBuilder setChecked(Boolean bool);

    ListRowModelBuilder setHint(String str);

    ListRowModelBuilder setId(CharSequence charSequence);

    ListRowModelBuilder setIconUrl(String str);

    ListRowModelBuilder setLeadingIconRes(Integer num);

    ListRowModelBuilder setOnLongClickListener(View.OnClickListener onClickListener);

    ListRowModelBuilder setOnPrimaryClickListener(View.OnClickListener onClickListener);

    ListRowModelBuilder setOnSecondaryClickListener(View.OnClickListener onClickListener);

    ListRowModelBuilder setPrimaryText(String str);

    ListRowModelBuilder setSecondaryText(String str);

    ListRowModelBuilder setSelected(Boolean bool);

    ListRowModelBuilder setTrailingIconRes(Integer num);

    ListRowModelBuilder setVisible(Boolean bool);

    ListRowModelBuilder setShowProgress(Boolean showProgress);
}
