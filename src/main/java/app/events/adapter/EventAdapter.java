/*
 * Binds a list of Event objects to event_item cards in a RecyclerView, one card per entry. Each
 * bind writes the time and name, shows or hides the bell icon by hasReminder, and attaches an
 * EventCardClickListener built from this adapter and that event.
 */
package app.events.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;

import java.util.ArrayList;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {

    /**
     * Holds the caller's list by reference, so changes to it appear once the adapter is notified;
     * the count and the binds read it directly.
     */
    public ArrayList<Event> items;
    public OnEventClickListener listener;

    /**
     * Declares no methods; the adapter only keeps a reference to it.
     */
    public interface OnEventClickListener {

    }

    public EventAdapter(ArrayList<Event> items, OnEventClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so event_item's layout params apply, but attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_item, parent, false);
        return new EventViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        Event event = items.get(position);

        holder.eventTime.setText(event.timeText);
        holder.eventName.setText(event.name);
        // Both branches set visibility because holders are reused; without GONE, a recycled card
        // could keep the bell of an earlier event.
        if(event.hasReminder)
        {
            holder.bellIcon.setVisibility(View.VISIBLE);
        }else {
            holder.bellIcon.setVisibility(View.GONE);

        }
        // A new listener on each bind replaces the one left from the holder's previous event.
        holder.eventCard.setOnClickListener(new EventCardClickListener(this, event));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four views once per inflated item, so binds do no findViewById calls.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {

        public TextView eventName;
        public TextView eventTime;
        public ImageView bellIcon;
        public CardView eventCard;
        public EventViewHolder(@NonNull View itemView) {
            super(itemView);

            eventName = itemView.findViewById(R.id.tv_eventname);
            eventTime = itemView.findViewById(R.id.tv_time);
            bellIcon = itemView.findViewById(R.id.iv_bell);
            eventCard = itemView.findViewById(R.id.cv_event);
        }
    }
}
