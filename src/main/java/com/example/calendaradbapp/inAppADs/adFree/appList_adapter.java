/*
 * Shows the offered apps in a RecyclerView, one row per AppDownoladOffer_item with its name,
 * description, optional icon and an install button. The list is the activity's own ArrayList
 * rather than a copy, so the item count follows it. Install taps are passed to the
 * ButtonClick_Listner with the row's url.
 */
package com.example.calendaradbapp.inAppADs.adFree;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class appList_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<AppDownoladOffer_item> list;
    public Activity activity;
    public ButtonClick_Listner listner;

    public appList_adapter(ArrayList<AppDownoladOffer_item> app_list, Activity activity, ButtonClick_Listner listner) {
        this.list = app_list;
        this.activity = activity;
        this.listner = listner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_app_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppDownoladOffer_item item = list.get(position);

        ViewHolder vholder = (ViewHolder) holder;
        vholder.tv_itemName.setText(item.getName());
        vholder.tv_desc.setText(item.getDesc());
        // The icon is loaded through Picasso only when the item has one.
        if (item.getIcon() != null) {
            Picasso.with(activity)
                    .load(item.getIcon())
                    .into(vholder.imageView, null);
        }
        // Both branches set the enabled state and the label because row views are reused for other
        // positions.
        if (item.isInstallStatus()) {
            vholder.bt_install.setEnabled(false);
            vholder.bt_install.setText(activity.getString(R.string.completed));

        } else {
            vholder.bt_install.setEnabled(true);
            vholder.bt_install.setText(activity.getString(R.string.install));
        }
        // A new listener on each bind captures this row's item, so a reused view reports the url
        // of its current item.
        vholder.bt_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.installButton_click(item.getUrl());
            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once, when the row is created, so binding does no view searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_itemName, tv_desc;
        public Button bt_install;
        public ImageView imageView;

        public ViewHolder(View v) {

            super(v);
            tv_itemName = v.findViewById(R.id.tv_name);
            tv_desc = v.findViewById(R.id.tv_des);
            bt_install = v.findViewById(R.id.bt_install);
            imageView = v.findViewById(R.id.iv_image);
        }
    }

}
