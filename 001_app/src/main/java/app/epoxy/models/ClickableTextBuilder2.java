/*
 * Fluent contract for a text item with a primary and a secondary click listener. Every setter
 * returns the builder, so calls can be chained.
 */
package app.epoxy.models;

import android.view.View;

public interface ClickableTextBuilder2{

	ClickableTextBuilder2 setClickListener(View.OnClickListener clickListener);

	ClickableTextBuilder2 setSecondaryClickListener(View.OnClickListener clickListener);

	ClickableTextBuilder2 setText(String text);

  ClickableTextBuilder2 withId(CharSequence key1);
}
