package poker.sim;

public class Card {

    private char rank;
    private char suit;

    public Card(String s) {
        // The first character is the rank and the second the suit. Neither is checked here, so an
        // unknown rank throws only when getRankValue runs.
        if (s.length() != 2) {
            throw new RuntimeException("Malformed card string: " + s);
        }
        rank = s.charAt(0);
        suit = s.charAt(1);
    }

    public Card() {
    }

    /**
     * @return The rank character of this card.
     */
    public char getRank() {
        return this.rank;
    }

    /**
     * @return The rank value of this card as an integer.
     */
    public int getRankValue() {
        return CardUtils.rankValue(this.rank);
    }

    /**
     * @return The rank followed by the suit, e.g. "Ts".
     */
    public String asString() {
        // Converting rank to a String first makes + concatenate rather than add the character
        // codes.
        return Character.toString(rank) + suit;
    }

    /**
     * @return The suit character of this card.
     */
    public char getSuit() {
        return suit;
    }

    @Override
    public String toString() {
        return asString();
    }

    
}
