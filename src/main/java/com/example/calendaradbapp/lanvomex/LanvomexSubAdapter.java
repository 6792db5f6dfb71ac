/*
 * Feeds a list of LanvomexSubBeen to a RecyclerView, and one type fixed at construction picks the
 * layout for every row: 0 gives a flat bound item, and any other value gives a row holding its own
 * nested list. getItemViewType returns that same type for every position, so onCreateViewHolder
 * and onBindViewHolder always agree on the holder class.
 */
package com.example.calendaradbapp.lanvomex;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.CalApplication;

import app.calendar.binding.LanvomexSubItemBinding;
import app.calendar.binding.LanvomexSubRecycleItemBinding;

import java.util.List;

public class LanvomexSubAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int type=0;
    private List<LanvomexSubBeen> datalist;


    /**
     * Flat rows only bind the item. Nested rows bind the item, then get a new LinearLayoutManager
     * and a new LanvomexSubRecycleAdapter over item.getValues(). This happens on every bind,
     * including when a recycled holder is bound again.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanvomexSubBeen item = datalist.get(position);
        if (holder instanceof AdapterHolder) {
            ((AdapterHolder) holder).binding.setLanvomexSub(item);

        }else
        {

            ((AdapterRecycleHolder) holder).binding.setItem(item);
            // The layout manager is built from the application context held by CalApplication, not
            // from the parent view's context.
            LinearLayoutManager layoutManager = new LinearLayoutManager(CalApplication.appContext);
            ((AdapterRecycleHolder) holder).binding.recyclerView.setLayoutManager(layoutManager);
            LanvomexSubRecycleAdapter subAdapter=new LanvomexSubRecycleAdapter(item.getValues());
            ((AdapterRecycleHolder) holder).binding.recyclerView.setAdapter(subAdapter);

        }
    }

    public LanvomexSubAdapter(List<LanvomexSubBeen> data,int type) {
        this.type=type;
        this.datalist=data;
    }

    @Override
    public int getItemViewType(int position) {

        return type;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 0 picks the flat layout; 1, or any other value, picks the nested-list layout.
        if(viewType==0)
        {
            LanvomexSubItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.lanvomex_sub_item,
                    parent, false);
           return new AdapterHolder(binding);

        }else
        {
            LanvomexSubRecycleItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.lanvomex_sub_recycle_item,
                    parent, false);

            return new LanvomexSubAdapter.AdapterRecycleHolder(binding);
        }



    }


    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so the adapter can exist before any data arrives.
        if (datalist != null) {
            return datalist.size();
        }
        return 0;
    }



    public void updateList(List<LanvomexSubBeen> list) {
        // Replaces the list reference and redraws every row, since no finer change is reported.
        this.datalist = list;
        notifyDataSetChanged();
    }





    public static class AdapterHolder extends RecyclerView.ViewHolder {

        public LanvomexSubItemBinding binding;

        public AdapterHolder(@NonNull LanvomexSubItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public static class AdapterRecycleHolder extends RecyclerView.ViewHolder {

        public LanvomexSubRecycleItemBinding binding;

        public AdapterRecycleHolder(@NonNull LanvomexSubRecycleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
