/*
 * Declares chained setters for a tournament card model, each returning the builder: an id, a
 * Tournament, texts, a position, a click listener and a bound listener.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.pribenia.app.datalayer.model.Tournament;

public interface TournamentCardModelBuilder {
    /**
     * The listener is typed to RowLiveContestBarBindingModel, so a listener written for another
     * model type does not compile here.
     */
    TournamentCardModelBuilder setOnBoundListener(OnModelBoundListener<RowLiveContestBarBindingModel, DataBindingHolder> listener);
    TournamentCardModelBuilder id4(CharSequence id);
    TournamentCardModelBuilder setImageUrl(String imageUrl);
    TournamentCardModelBuilder setTournament(Tournament data);
    TournamentCardModelBuilder setTitle(String title);
    TournamentCardModelBuilder setSubtitle(String subtitle);
    TournamentCardModelBuilder setEnabled(Boolean visibility);
    TournamentCardModelBuilder setPosition(Integer position);
    TournamentCardModelBuilder setOnClickListener(View.OnClickListener action);
}
