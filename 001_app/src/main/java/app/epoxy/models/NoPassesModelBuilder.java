package app.epoxy.models;

import android.view.View;

import com.pribenia.app.datalayer.model.response.CategoryPassesResponse;

/**
 * Each setter returns the builder, so several calls can be chained in one expression.
 */
public interface NoPassesModelBuilder {
    NoPassesModelBuilder setNoPassContainer(CategoryPassesResponse.NoPassContainer noPassContainer);

    NoPassesModelBuilder setText(String text);

    NoPassesModelBuilder setId(CharSequence id);

    NoPassesModelBuilder setClickListener(View.OnClickListener clickListener);

    NoPassesModelBuilder setPassId(Long passId);

    NoPassesModelBuilder setBackground(Integer background);
}
