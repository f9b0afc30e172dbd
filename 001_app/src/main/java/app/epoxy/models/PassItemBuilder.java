package app.epoxy.models;

import android.view.View;

import com.pribenia.app.datalayer.model.Pass;

/**
 * Fluent builder for a pass item; every setter returns the builder for chaining.
 */
public interface PassItemBuilder {
    PassItemBuilder position(Integer position);
    PassItemBuilder id(CharSequence p0);
    PassItemBuilder passEnabled(Boolean enabled);
    PassItemBuilder passClickListener(View.OnClickListener clickListener);
    PassItemBuilder pass(Pass pass);
}
