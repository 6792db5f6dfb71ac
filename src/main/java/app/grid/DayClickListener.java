/*
 * One listener per view holder: on a tap it looks up the cell at the holder's current adapter
 * position and starts LanvomexActivity with that day and the adapter's display month and year, not
 * today's.
 */
package app.grid;

import android.content.Intent;
import android.view.View;

import com.example.calendaradbapp.lanvomex.LanvomexActivity;

/**
 * Opens the day view of a tapped day cell. Blank and ad cells (dayOfMonth 0) open nothing.
 */
public class DayClickListener implements View.OnClickListener {
    public final CalendarAdapter adapter;
    public final CalendarAdapter.GridViewHolder holder;

    public DayClickListener(CalendarAdapter adapter, CalendarAdapter.GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read on each tap because a recycled holder shows a different cell than
        // when the listener was made.
        CalendarDay day = adapter.items.get(holder.getAdapterPosition());
        if (day.dayOfMonth != 0) {
            // month is zero-based as Calendar.MONTH gives it, so a March page sends 2, as
            // CalendarDataObserver set displayMonth.
            adapter.context.startActivity(new Intent(adapter.context, LanvomexActivity.class)
                    .putExtra("day", day.dayOfMonth)
                    .putExtra("month", adapter.displayMonth)
                    .putExtra("year", adapter.displayYear));
        }
    }
}
