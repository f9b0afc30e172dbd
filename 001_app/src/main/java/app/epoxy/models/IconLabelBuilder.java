/*
 * Fluent contract for an item that shows an icon resource and a label, with an optional click
 * listener.
 */
package app.epoxy.models;

import android.view.View;

public interface IconLabelBuilder{
	IconLabelBuilder setId(CharSequence id);

	IconLabelBuilder setIconRes(Integer iconRes);

	IconLabelBuilder setLabel(String label);

	IconLabelBuilder setClickListener(View.OnClickListener onClickListener);

}
