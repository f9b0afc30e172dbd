/*
 * Declares a fluent builder for a cheat sheet row: each setter returns the builder, so the id,
 * texts, visibility and two click listeners can be chained.
 */
package app.epoxy.models;

import android.view.View;

public interface CheatSheetTexts {

    CheatSheetTexts withId(CharSequence id);

    CheatSheetTexts setTitle(String title);

    CheatSheetTexts setDescription(String description);

    CheatSheetTexts setAmount(String amount);

    CheatSheetTexts setVisible(Boolean visible);

    CheatSheetTexts setOnActionClickListener(View.OnClickListener onClickListener);

    CheatSheetTexts setOnInfoClickListener(View.OnClickListener onClickListener);
}
