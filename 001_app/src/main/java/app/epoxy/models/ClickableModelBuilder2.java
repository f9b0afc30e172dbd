/*
 * Chainable builder contract: every method returns a ClickableModelBuilder2, so callers can set an
 * id, click listener, icon URL, name, reward state and title in one chain.
 */
package app.epoxy.models;

import android.view.View;

import model.ButtonState;

public interface ClickableModelBuilder2 {
    ClickableModelBuilder2 withId(CharSequence charSequence);

    ClickableModelBuilder2 setClickListener(View.OnClickListener onClickListener);

    ClickableModelBuilder2 setIconUrl(String str);

    ClickableModelBuilder2 setName(String str);

    ClickableModelBuilder2 setRewardInfo(ButtonState buttonState);

    ClickableModelBuilder2 setTitle(String str);
}
