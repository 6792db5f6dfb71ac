/*
 * Reads one month of day data from a language-specific asset and turns it into festival entries,
 * four groups of ShubItem, one day's LanvomexBeen, or every day of the month. requestLanvomexData
 * is the shared entry point. It keeps the last parsed month in m_jsnObject together with its month
 * and year, and reads the asset again only when a different month is asked for. Each top-level key
 * names a day and maps to an array, and Gson parses the first element of that array into a
 * LanvomexBeen.
 */
package com.example.calendaradbapp.lanvomex;

import android.util.Log;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.CalApplication;
import com.google.gson.Gson;

import app.util.AppUtils;
import app.festival.adapter.DateInfo;
import app.calendar.core.data.grid.GridHelper;
import app.calendar.core.data.shub.ShubItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PanchangamHelper {



    private JSONObject m_jsnObject;
    /**
     * The month and year of the JSON now held in m_jsnObject. Both start at 0; Calendar never
     * reports year 0, so the first real request always reads the asset.
     */
    private int currentMonth,currentYear;


    
    /**
     * Returns one DateInfo for each festival title on each day, with the day key as its date.
     * Titles equal to the R.string.na text, ignoring case, are skipped, and each title kept is
     * also registered with GridHelper. A day whose value is not an array is logged and skipped.
     */
    public List<DateInfo> getMonthFestival(Calendar calendar)
    {
        Log.e("getMonthFestival","in");
        JSONObject JSonObj=requestLanvomexData(calendar);
        List<DateInfo> dateInfos = new ArrayList<>();
        Gson parser = new Gson();
        Iterator<String> keys= JSonObj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Log.e("getMonthFestival",key);
            try {
                // Only the first element of each day's array is read.
                LanvomexBeen item  = parser.fromJson(String.valueOf(JSonObj.getJSONArray(key).get(0)), LanvomexBeen.class);
                List<String>  festivals  = item.getFestivals();
                for (String title:festivals){
                    if (!title.equalsIgnoreCase(CalApplication.appContext.getString(R.string.na)))
                    {
                        DateInfo item1= new DateInfo();
                        item1.date = key;
                        item1.title = title;
                        GridHelper.register(title);
                        dateInfos.add(item1);
                    }
                }

            } catch (JSONException e) {
                Log.e("getMonthFestival",  e.getLocalizedMessage());
            }

        }

        return dateInfos;
    }

    public JSONObject requestLanvomexData(Calendar calendar) {
        String m_jsnString;
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        // A request for the month already held reuses the parsed object, so asking for many days
        // of one month reads the asset once.
        if (!isMontheEqual(month,year)){
            currentMonth = month;
            currentYear = year;
            // Calendar months start at 0, so the file number is month+1. For example, March 2022
            // reads "2022/<language>/day_view/3.kjs". The text goes through localizeDigits before
            // parsing.
            // A month with no data file reads as a month with no days.
            m_jsnString = AppUtils.localizeDigits(Objects.toString(AppUtils.readBase64Asset(currentYear + "/" + AppUtils.getSelectedLanguage(CalApplication.appContext) + "/day_view/" + (currentMonth+1) + ".kjs",CalApplication.appContext), "{}"));
            try {
                m_jsnObject = new JSONObject(m_jsnString);
            } catch (JSONException e) {
                Log.e("DayView_JSON", e.getMessage());
                // A month whose file does not parse reads as a month with no days.
                m_jsnObject = new JSONObject();
            }
        }
        return m_jsnObject;
    }
    
    
    /**
     * Sets the day key on each item, changing the item itself, then appends it to target. data
     * must not be null.
     */
    private void setShubData(List<ShubItem> target, List<ShubItem> data, String date)
    {

        Log.e("setShubData","in "+data.size());
        for (ShubItem in:data)
        {
            Log.e("setShubData","in");
            in.date = date;
            target.add(in);
        }

    }


    /**
     * Gathers each day's vehicle, griha pravesh, property and vivah items into four month-wide
     * lists. They are returned in a fixed order: vehicle, property, griha_pravesha, vivaha. That
     * order differs from the order they are filled in, and callers must index by it.
     */
    public List<List<ShubItem>> getMonthShubData(Calendar calendar)
    {
        Log.e("getMonthShubData","in");
        List<List<ShubItem>> list= new ArrayList<>();
        List<ShubItem> vehicle = new ArrayList<>();
        List<ShubItem> property = new ArrayList<>();
        List<ShubItem> griha_pravesha = new ArrayList<>();
        List<ShubItem> vivaha = new ArrayList<>();
        
        JSONObject JSonObj=requestLanvomexData(calendar);
        Gson parser = new Gson();
        Iterator<String> keys= JSonObj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Log.e("getMonthShubData",key);
            try {

                LanvomexBeen item  = parser.fromJson(String.valueOf(JSonObj.getJSONArray(key).get(0)), LanvomexBeen.class);
                setShubData(vehicle,item.getVehicle(),key);
                setShubData(griha_pravesha,item.getGrihaPravesh(),key);
                setShubData(property,item.getProperty(),key);
                setShubData(vivaha,item.getVivah(),key);

            } catch (JSONException e) {
                Log.e("getMonthFestival",  e.getLocalizedMessage());
            }

        }
        list.add(vehicle);
        list.add(property);
        list.add(griha_pravesha);
        list.add(vivaha);
        return list;
    }


    public  boolean isMontheEqual(int month, int year)
    {
        return (currentMonth == month && currentYear == year);
    }

    /**
     * Returns null when the day's key is missing or its value is not an array, because
     * getJSONArray then throws JSONException.
     */
    public LanvomexBeen requestLanvomexDataByDay( Calendar calendar) {
        LanvomexBeen item=null;
        JSONObject JSonObj=requestLanvomexData(calendar);
        Gson parser = new Gson();


        try {
            // The key is always formatted in English, whatever the selected language. For example,
            // 5 March 2022 looks up "05 March 2022 Saturday".
            item  = parser.fromJson(String.valueOf(JSonObj.getJSONArray(AppUtils.formatDateWithLocale(calendar,  "dd MMMM yyyy EEEE","en")).get(0)), LanvomexBeen.class);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }


    /**
     * Parses every day of the month into a list, in the key order the JSONObject gives. Days that
     * fail are logged and left out.
     */
    public List<LanvomexBeen> requestLanvomexDataByMonth( Calendar calendar) {
        Log.e("LanvomexDataByMonth","in");
       List <LanvomexBeen> Panchangdata= new ArrayList<>();
        JSONObject JSonObj=requestLanvomexData(calendar);
        Gson parser = new Gson();
        Iterator<String> keys= JSonObj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Log.e("LanvomexDataByMonth",key);
            try {

                LanvomexBeen item  = parser.fromJson(String.valueOf(JSonObj.getJSONArray(key).get(0)), LanvomexBeen.class);
                Panchangdata.add(item);

            } catch (JSONException e) {
                Log.e("LanvomexDataByMonth",  e.getLocalizedMessage());
            }

        }
        for (LanvomexBeen item:Panchangdata ) {
            Log.e("rLanvomexDataByMonth",item.toString());
        }
        return Panchangdata;
    }



}
