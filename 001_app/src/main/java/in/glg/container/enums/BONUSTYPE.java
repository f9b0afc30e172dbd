package in.glg.container.enums;

/** How the wallet shows a player's bonus: released as it's earned, or held as pending. */
public enum BONUSTYPE {
    EXPLICITY_ENABLED, PENDINGBONUS_ENABLED
}
