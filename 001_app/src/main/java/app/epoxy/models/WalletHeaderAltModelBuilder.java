/*
 * Declares chained setters, each returning the builder, for a Boolean showAbout flag, an about
 * click listener, header, about and history strings, and a CharSequence passed to idForBuilder.
 */
package app.epoxy.models;

import android.view.View;

public interface WalletHeaderAltModelBuilder {

    WalletHeaderAltModelBuilder setShowAbout(Boolean showAbout);

    WalletHeaderAltModelBuilder setAboutClickListener(View.OnClickListener aboutClickListener);

    WalletHeaderAltModelBuilder idForBuilder(CharSequence charSequence);

    WalletHeaderAltModelBuilder setHeaderText(String headerText);

    WalletHeaderAltModelBuilder setAboutText(String aboutText);

    WalletHeaderAltModelBuilder setHistoryText(String historyText);

}
