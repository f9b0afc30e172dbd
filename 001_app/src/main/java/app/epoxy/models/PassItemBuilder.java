/*
 * Chainable setter contract for an item showing a Pass, with its enabled flag, click listener,
 * position and id; each setter returns the builder.
 */
package app.epoxy.models;

import android.view.View;

import com.pribenia.app.datalayer.model.Pass;

public interface PassItemBuilder {

    PassItemBuilder id(CharSequence p0);

    PassItemBuilder setPassEnabled(Boolean isExpanded);

    PassItemBuilder setPassClickListener(View.OnClickListener onChangeClick);

    PassItemBuilder setPass(Pass selectedPass);

    PassItemBuilder setPosition(Integer validExtraPass);

    PassItemBuilder setId(CharSequence key);
}
