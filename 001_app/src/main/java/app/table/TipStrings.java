/*
 * Public static, non-final UI label and hint strings. pendingText and placeholderText have no
 * initializer, so they stay null until something assigns them.
 */
package app.table;

public class TipStrings {

    public static String showTipsLabel = "Show Tips";
    public static String viewRulesLabel = "View Rules";
    public static String opponentsTurnHint = "During opponents' turn";
    public static String pendingText;
    public static String unavailableText = "Currently unavailable";
    public static String activatedText = "Activated";
    public static String placeholderText;
}
