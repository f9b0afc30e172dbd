// Stand-in for the poker game SDK (in.glg.poker, which no registry serves; a game engine isn't
// rebuilt): the SDK's application state.
package in.glg.poker;

public class PokerApplication {
    private static final PokerApplication instance = new PokerApplication();

    public static PokerApplication getInstance() {
        return instance;
    }

    public boolean isGraphDBEnabled() {
        return PokerInstance.getInstance().isGraphDBEnabled();
    }
}
