/*
 * Shows a list of strings as title/value rows by splitting each string at '-'. It uses one layout
 * and one holder type, and LanvomexSubAdapter creates one instance for each nested row.
 */
package com.example.calendaradbapp.lanvomex;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;

import app.calendar.binding.LanvomexSubRecycleItemSubBinding;

import java.util.List;

public class LanvomexSubRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> datalist;


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The text before the first '-' becomes the title, and the text between the first and
        // second '-' becomes the value, both trimmed. For example, "Start - 06:10" gives "Start"
        // and "06:10", and "a - b - c" gives "a" and "b". A string with no '-' has no second part,
        // so [1] throws.
        String item = datalist.get(position);
        if (holder instanceof AdapterHolder) {

            ((AdapterHolder) holder).binding.title.setText(item.split("-")[0].trim());
            ((AdapterHolder) holder).binding.value.setText(item.split("-")[1].trim());
        }
    }

    public LanvomexSubRecycleAdapter(List<String> data) {
        this.datalist=data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LanvomexSubRecycleItemSubBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.lanvomex_sub_recycle_item_sub,
                    parent, false);

            return new LanvomexSubRecycleAdapter.AdapterHolder(binding);


    }

    @Override
    public int getItemCount() {

        // A null list shows zero rows.
        if (datalist != null) {
            return datalist.size();
        }
        return 0;
    }


    public void updateList(List<String> list) {
        this.datalist = list;
        notifyDataSetChanged();
    }

    public static class AdapterHolder extends RecyclerView.ViewHolder {

        public LanvomexSubRecycleItemSubBinding binding;

        public AdapterHolder(@NonNull LanvomexSubRecycleItemSubBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
