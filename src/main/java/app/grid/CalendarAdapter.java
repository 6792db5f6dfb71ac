/*
 * Feeds a RecyclerView calendar grid from a list of CalendarDay entries, where each entry is
 * either a day cell or a native ad slot. getItemViewType maps ad entries to type 1 and all others
 * to type 2. onCreateViewHolder inflates the matching layout into a GridViewHolder, and
 * onBindViewHolder either starts an ad load into that holder or fills in the day's texts,
 * visibilities and colours. The context and inflater are taken from the first parent seen, so
 * binding relies on onCreateViewHolder having run first. Loaded ads are drawn by NativeAdBinder,
 * which writes into the same holder's ad views.
 */
package app.grid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.CalApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdRemovalChecker;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * baseMonth and baseYear keep the month and year given at construction. displayMonth and
     * displayYear start equal to them but are public, and the today highlight is applied only
     * while both pairs match.
     */
    public final int baseMonth;
    public final int baseYear;
    public Context context;
    public LayoutInflater inflater = null;
    public NativeAdLoader nativeAdLoader;
    public ArrayList<CalendarDay> items;
    public int displayMonth;
    public int displayYear;
    public boolean isAdLoaded = false;

    public CalendarAdapter(ArrayList<CalendarDay> days, int month, int year) {
        items = days;

        displayMonth = month;
        baseMonth = month;
        displayYear = year;
        baseYear = year;

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so the grid shows nothing instead of
        // failing.
        if (items != null && items.size() > 0)
            return items.size();
        else
            return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The context and inflater are set once, from the first parent, and reused for every later
        // holder and by onBindViewHolder.
        if (context == null) {
            context = parent.getContext();
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        GridViewHolder holder;
        View view;
        // viewType 1 comes from getItemViewType for ad entries, and any other value gets a day
        // cell. Inflating with a null root means the layout root's XML layout params are not
        // applied, which the InflateParams suppression above accepts.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.grid_native_ad_layout, null);
            holder = new GridViewHolder(view, true);
        } else {
            view = inflater.inflate(R.layout.calender_grid_item_layout, null);
            holder = new GridViewHolder(view, false);
        }
        // Every holder gets a DayClickListener tied to this adapter and holder, including ad
        // holders, so both layouts need a view with the id root_layout.
        holder.rootLayout.setOnClickListener(new DayClickListener(this, holder));

        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        CalendarDay day = items.get(position);
        final GridViewHolder holder = (GridViewHolder) viewHolder;

        // Ad entries start a fresh ad request on every bind, and nothing about a loaded ad is kept
        // between binds.
        if (day.isAd) {

            // Without a network connection, or once ads are removed, the ad view is hidden and no
            // request is made.
            if (AppUtils.isNetworkConnected(context) && !AdRemovalChecker.getInstance(context).isAdRemoved()) {

                // The loader is built on the application context rather than the adapter's
                // context.
                Context adContext = CalApplication.appContext;
                String adUnitId = adContext.getString(R.string.native_id);
                Objects.requireNonNull(adContext, "context cannot be null");
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(adContext, adUnitId);

                // On success NativeAdBinder shows adView and fills in its body text, icon and ad.
                // On failure the listener below hides adView, so a failed slot stays blank.
                NativeAdBinder nativeAdBinder = new NativeAdBinder(holder);
                adLoaderBuilder.forNativeAd(nativeAdBinder);

                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {

                        Log.e("nativeAdError", error.toString());
                        holder.adView.setVisibility(View.INVISIBLE);
                    }
                };
                adLoaderBuilder.withAdListener(adListener);

                AdLoader adLoader = adLoaderBuilder.build();

                RequestConfiguration.Builder requestBuilder = new RequestConfiguration.Builder();
                // The request configuration is global to the Mobile Ads SDK, so this call is
                // repeated on each ad bind and applies to every later request.
                MobileAds.setRequestConfiguration(requestBuilder.setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                AdRequest request = new AdRequest.Builder().build();
                adLoader.loadAd(request);


            } else {
                holder.adView.setVisibility(View.INVISIBLE);
            }

        } else {

            // A dayOfMonth of 0 marks a filler cell. It is disabled and its content is hidden, but
            // it keeps its grid slot because INVISIBLE views still take space.
            if (day.dayOfMonth == 0) {
                holder.rootLayout.setEnabled(false);
                holder.rootLayout.setPressed(false);

                holder.parentLayout.setVisibility(View.INVISIBLE);

            } else {
                holder.rootLayout.setEnabled(true);
                holder.parentLayout.setVisibility(View.VISIBLE);
                holder.dateNumberView.setText(AppUtils.localize(String.valueOf(day.dayOfMonth)));
                // lunarMonthView takes the first getLocal_date entry when it parses to a non-zero
                // number and is cleared otherwise. A non-zero second entry then replaces it. For
                // example, entries "0","5" show 5 and entries "3","0" show 3, both after
                // AppUtils.localize. Each entry that is checked must parse as an integer, or
                // parseInt throws.
                if (day.lanvomex != null && day.lanvomex.getLocal_date() != null) {
                    if (day.lanvomex.getLocal_date().size() > 0 && Integer.parseInt(day.lanvomex.getLocal_date().get(0)) != 0) {
                        String lunarDate = day.lanvomex.getLocal_date().get(0);
                        lunarDate = AppUtils.localize(lunarDate);
                        holder.lunarMonthView.setText(lunarDate);
                    } else {
                        holder.lunarMonthView.setText("");
                    }
                    if (day.lanvomex.getLocal_date().size() > 1) {
                        if (Integer.parseInt(day.lanvomex.getLocal_date().get(1)) != 0) {
                            String lunarDate = day.lanvomex.getLocal_date().get(1);
                            lunarDate = AppUtils.localize(lunarDate);
                            holder.lunarMonthView.setText(lunarDate);
                        }
                    }
                }

                if (day.lanvomex != null) {

                    // fastingView shows the first festival entry unless that entry equals the
                    // R.string.na text, compared ignoring case.
                    if (day.lanvomex.getFestivals() != null && day.lanvomex.getFestivals().size() > 0
                            && !day.lanvomex.getFestivals().get(0).equalsIgnoreCase(context.getString(R.string.na))) {
                        holder.fastingView.setVisibility(View.VISIBLE);
                        holder.fastingView.setText(day.lanvomex.getFestivals().get(0));
                    } else {
                        holder.fastingView.setVisibility(View.INVISIBLE);
                    }

                }

                // festivalView and holidayView are driven by the CalendarDay flags and do not
                // depend on lanvomex.
                if (day.hasFestival) {
                    holder.festivalView.setVisibility(View.VISIBLE);
                    holder.festivalView.setText(day.festival);
                } else {

                    holder.festivalView.setVisibility(View.INVISIBLE);

                }

                if (day.hasHoliday) {
                    holder.holidayView.setVisibility(View.VISIBLE);
                    holder.holidayView.setText(day.holiday);
                } else {

                    holder.holidayView.setVisibility(View.INVISIBLE);
                }
                // Only the first tithi and nakshatra entries are shown. setSelected(true) keeps
                // each view selected, which TextView marquee scrolling needs.
                if (day.lanvomex != null) {
                    holder.tithiView.setText(day.lanvomex.getTithi().get(0));
                    holder.tithiView.setSelected(true);
                }
                if (day.lanvomex != null) {
                    holder.nakshatraView.setText(day.lanvomex.getNakshatra().get(0));
                    holder.nakshatraView.setSelected(true);
                }

                // Only the day of month is read from the device clock, and the month and year part
                // of the test relies on the display pair matching the base pair. For example, on
                // the 7th the cell with dayOfMonth 7 gets white texts and the grid_state_today
                // background.
                String todaysDate = new SimpleDateFormat("dd").format(new Date());


                if ((day.dayOfMonth == Integer.parseInt(todaysDate)) && displayMonth == baseMonth && displayYear == baseYear) {
                    holder.lunarMonthView.setTextColor(Color.parseColor("#ffffff"));
                    holder.fastingView.setTextColor(Color.parseColor("#ffffff"));
                    holder.festivalView.setTextColor(Color.parseColor("#ffffff"));
                    holder.tithiView.setTextColor(Color.parseColor("#ffffff"));
                    holder.nakshatraView.setTextColor(Color.parseColor("#ffffff"));

                    holder.rootLayout.setBackground(context.getDrawable(R.drawable.grid_state_today));
                } else {
                    // A recycled holder gets the layout's colours back.
                    holder.lunarMonthView.setTextColor(context.getResources().getColor(R.color.grey));
                    holder.fastingView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.festivalView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    holder.tithiView.setTextColor(context.getResources().getColor(R.color.grey));
                    holder.nakshatraView.setTextColor(context.getResources().getColor(R.color.grey));

                    holder.rootLayout.setBackgroundResource(R.color.white);
                }
                // dayOfWeek 0 gets a red date number, every other day the layout's black.
                if (day.dayOfWeek == 0) {
                    holder.dateNumberView.setTextColor(Color.RED);
                } else {
                    holder.dateNumberView.setTextColor(Color.BLACK);
                }
            }


        }
    }

    @Override
    public int getItemViewType(int position) {
        // These values match the check in onCreateViewHolder: 1 for ad entries and 2 for days.
        if (items.get(position).isAd) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Holds both the day-cell views and the ad views. findViewById returns null for ids the
     * inflated layout lacks, so fields not in that layout stay null. The three ad fields are
     * looked up only when isAd is true.
     */
    public static class GridViewHolder extends RecyclerView.ViewHolder {

        public TextView lunarMonthView;
        public TextView nakshatraView;
        public TextView tithiView;
        public TextView dateNumberView;
        public ConstraintLayout parentLayout;
        public TextView festivalView;
        public TextView fastingView;
        public TextView holidayView;

        public NativeAdView adView;
        public TextView adBodyView;
        public ImageView adIconView;
        public LinearLayout rootLayout;

        public GridViewHolder(View itemView, boolean isAd) {


            super(itemView);
            lunarMonthView = itemView.findViewById(R.id.lunar_month);
            nakshatraView = itemView.findViewById(R.id.nakshthra);
            tithiView = itemView.findViewById(R.id.tithi);
            festivalView = itemView.findViewById(R.id.festival);
            fastingView = itemView.findViewById(R.id.fasting);
            holidayView = itemView.findViewById(R.id.gov_holiday);
            dateNumberView = itemView.findViewById(R.id.date_number);
            parentLayout = itemView.findViewById(R.id.parent);
            rootLayout = itemView.findViewById(R.id.root_layout);
            if (isAd) {

                adView = itemView.findViewById(R.id.view_add);

                adBodyView = itemView.findViewById(R.id.tv_body);
                adIconView = itemView.findViewById(R.id.iv_adIcon);
            }
        }
    }


}
