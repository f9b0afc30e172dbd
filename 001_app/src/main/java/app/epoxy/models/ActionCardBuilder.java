/*
 * Declares a chainable setter contract: every method returns ActionCardBuilder, so count, texts,
 * button text, enabled flag, click listener and id17 can be set in one expression.
 */
package app.epoxy.models;

import android.view.View;

public interface ActionCardBuilder {

    ActionCardBuilder count(Integer count);

    ActionCardBuilder title(String title);

    ActionCardBuilder subtitle(String subtitle);

    ActionCardBuilder description(String description);

    ActionCardBuilder buttonText(String buttonText);

    ActionCardBuilder enabled(Boolean enabled);

    ActionCardBuilder onClickListener(View.OnClickListener onClickListener);

    ActionCardBuilder id17(CharSequence charSequence);
}
