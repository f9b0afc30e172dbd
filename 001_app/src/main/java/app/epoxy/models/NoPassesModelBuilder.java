/*
 * Declares a chainable setter contract for a no-passes row: each setter returns the builder
 * itself, so a caller can configure the row in one expression.
 */
package app.epoxy.models;

import android.view.View;

import com.pribenia.app.datalayer.model.response.CategoryPassesResponse;

public interface NoPassesModelBuilder {
    NoPassesModelBuilder setNoPassContainer(CategoryPassesResponse.NoPassContainer noPassContainer);

    NoPassesModelBuilder setImgRes(Integer imgRes);

    NoPassesModelBuilder setNoPassBtnClickListener(View.OnClickListener noPassBtnClickListener);

    NoPassesModelBuilder setSubtext(String subtext);

    NoPassesModelBuilder setBalance(Long balance);
}
