/*
 * Feeds a RecyclerView with festival entries from a list of DateInfo, each shown through a
 * data-bound festival_item layout, while the row at index 10 gets the native ad layout instead.
 * getItemViewType decides the kind of each row, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder pushes data only into the festival bindings, since the ad holder fills
 * itself. The activity is kept so it can be handed to that ad holder.
 */
package app.festival.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;

import app.calendar.binding.FestivalItemBinding;
import app.nativead.NativeAdAdapter;

import java.util.List;

public class FestivalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Stored as passed; a null list makes getItemCount report zero rows instead of failing.
     */
    public List<DateInfo> festivals;
    public FestivalListener listener;

    public interface FestivalListener{
    }

    public FestivalAdapter(List<DateInfo> results, Activity activity, FestivalListener listener) {
        this.activity = activity;
        this.festivals = results;
        this.listener = listener;
    }

    // the native ad row sits at position 10
    @Override
    public int getItemViewType(int position) {
        return position == 10 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // The count equals the list size, so the ad takes the place of the eleventh entry rather
        // than being added to it: with 11 festivals, rows 0–9 are festivals and row 10 is the ad.
        return festivals == null ? 0 : festivals.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 is a festival row; any other type, which getItemViewType only produces as 1, gets
        // the ad holder defined in NativeAdAdapter.
        if (viewType == 0) {
            FestivalItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.festival_item,
                    parent,
                    false);

            return new FestivalViewHolder(binding);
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

        // The ad row is skipped, so festivals.get(10) is never bound, and the cast below is only
        // reached for FestivalViewHolder instances.
        if(getItemViewType(position) == 0)
        ((FestivalViewHolder)holder).binding.setDateInfo(festivals.get(position));


    }

    /**
     * Keeps the generated binding so each bind only sets the DateInfo variable and does not look
     * views up again.
     */
    public static class FestivalViewHolder extends RecyclerView.ViewHolder {
        public FestivalItemBinding binding;

        public FestivalViewHolder(FestivalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
