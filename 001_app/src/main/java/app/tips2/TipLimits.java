/*
 * Static ticket-count bounds that onNewTurn reads to decide whether tips start.
 */
package app.tips2;

public class TipLimits {

    public static int lowerTicketLimit = 1;
    public static int upperTicketLimit = -1;

}
