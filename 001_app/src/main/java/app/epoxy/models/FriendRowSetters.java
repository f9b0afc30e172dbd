/*
 * Declares chainable setters for a click listener, a text value and a load-more id; each returns
 * the setter interface.
 */
package app.epoxy.models;

import android.view.View;

public interface FriendRowSetters {

  FriendRowSetters clickListener(View.OnClickListener listener);

  FriendRowSetters text(String s);

  FriendRowSetters idForLoadMore(CharSequence text);
}
