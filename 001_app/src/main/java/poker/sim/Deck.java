package poker.sim;

import java.util.ArrayList;
import java.util.Collections;

public class Deck {

    /**
     * A standard deck of 52 cards.
     */
    private ArrayList<Card> cards = new ArrayList<>();

    /**
     * Creates a new {@code Deck} object, and initializes the cards for
     * use. The deck starts out in a shuffled state.
     */
    public Deck() {
        // CardUtils.initTables must run first. Then 13 ranks times 4 suits give 52 cards.
        for (Character rank : CardUtils.getRanks()) {
            for (Character suit : CardUtils.getSuits()) {
                Card card = new Card(rank.toString() + suit);
                cards.add(card);
            }
        }
        shuffle();
    }

    /**
     * Adds the given list of cards to the deck.
     */
    public void returnCards(ArrayList<Card> cards) {
        // The parameter hides the field, while addCard appends to the field.
        for (int i = 0; i < cards.size(); i++) {
            addCard(cards.get(i));
        }
    }

    /**
     * Shuffles the cards to a random order.
     */
    public void shuffle() {
        Collections.shuffle(cards);
    }

    /**
     * Returns the card at the top of the deck.
     */
    public Card deal() {
        if (cardsRemaining() < 1) {
            throw new RuntimeException("No cards to deal in deck");
        }
        // The top of the deck is index 0. Removing it shifts the remaining cards forward.
        Card card = cards.get(0);
        cards.remove(0);
        return card;
    }

    /**
     * Removes the given card from the deck if it is in the deck.
     */
    public void removeCard(Card card) {
        for (int i = 0; i < cards.size(); i++) {
            // Cards match by their string because Card has no equals. A card not in the deck is
            // ignored.
            if (cards.get(i).asString().equals(card.asString())) {
                cards.remove(i);
                return;
            }
        }
    }

    /**
     * Removes the given list of cards from the deck.
     */
    public void removeCards(ArrayList<Card> cards) {
        // The parameter hides the field, while removeCard searches the field.
        for (Card card : cards) {
            removeCard(card);
        }
    }
    
    public void addCard(Card card) {
        // A new Card is appended at the bottom without a duplicate check, so returning a card that
        // is still in the deck makes two of it.
        cards.add(new Card(card.asString()));
    }

    /**
     * @return The number of cards in the deck.
     */
    public int cardsRemaining() {
        return cards.size();
    }
}
