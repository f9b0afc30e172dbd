// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.ticket;

import java.util.List;

public class AllRegisteredTicket {
    public List<Ticket> tickets;

    /** A support request that the player raised. */
    public static class Ticket {
        public String ticket_id;
        public String subject;
        public String message;
        public String status;
    }
}
