/*
 * Lists holidays as DateItem rows in a RecyclerView using the data-bound holiday_item layout, with
 * the row at index 10 replaced by the native ad layout. The view type from getItemViewType drives
 * both which holder onCreateViewHolder builds and whether onBindViewHolder binds anything. The ad
 * holder receives the activity and loads its own content.
 */
package app.holiday.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;

import app.calendar.binding.HolidayItemBinding;
import app.nativead.NativeAdAdapter;

import java.util.List;

public class HolidayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Stored as passed; when null, getItemCount yields 0.
     */
    public List<DateItem> holidays;
    public final HolidayListener listener;

    public interface HolidayListener{

    }

    public HolidayAdapter(List<DateItem> results, Activity activity, HolidayListener listener)
    {
        this.activity = activity;
        this.holidays = results;
        this.listener = listener;
    }

    // the native ad row sits at position 10
    @Override
    public int getItemViewType(int position) {
        return position == 10 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Rows map one to one onto list indices, so holidays.get(10) sits under the ad row and is
        // not displayed.
        return holidays == null ? 0 : holidays.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any non-zero type falls to the ad branch; only 1 is ever produced.
        if (viewType == 0) {
            HolidayItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.holiday_item,
                    parent,
                    false);

            return new HolidayViewHolder(binding);
        }
        else
        {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.native_add,parent,false);
            return new NativeAdAdapter.NativeAdViewHolder(view,activity);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Guards the cast: the ad holder at position 10 is left untouched here.
        if(getItemViewType(position) == 0)
        ((HolidayViewHolder)holder).binding.setDateItem(holidays.get(position));
    }

    public static class HolidayViewHolder extends RecyclerView.ViewHolder {
        public HolidayItemBinding binding;

        public HolidayViewHolder(HolidayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
