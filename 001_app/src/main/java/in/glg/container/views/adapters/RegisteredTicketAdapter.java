/*
 * Rows use the platform's two-line list item, with the title in text1 and the message in text2.
 * The list is shown as given, in its own order.
 */
package in.glg.container.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.ticket.AllRegisteredTicket;

import java.util.List;

/**
 * The support requests the player raised, one row each: its id and status over its message.
 */
public class RegisteredTicketAdapter extends RecyclerView.Adapter<RegisteredTicketAdapter.ViewHolder> {

    /**
     * Held as passed; rows read it at bind time.
     */
    private final List<AllRegisteredTicket.Ticket> tickets;

    public RegisteredTicketAdapter(List<AllRegisteredTicket.Ticket> tickets) {
        this.tickets = tickets;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllRegisteredTicket.Ticket ticket = tickets.get(position);
        // A ticket with id 42 and status OPEN shows as "#42 | OPEN"; a null status shows as the
        // text null by string concatenation.
        holder.title.setText("#" + ticket.ticket_id + " | " + ticket.status);
        holder.message.setText(ticket.message);
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView message;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only sets text.
            title = itemView.findViewById(android.R.id.text1);
            message = itemView.findViewById(android.R.id.text2);
        }
    }
}
