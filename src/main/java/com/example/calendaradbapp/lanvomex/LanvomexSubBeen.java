package com.example.calendaradbapp.lanvomex;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * One tarabalam, chandrabalam, panchaka or lagna entry: valid up to a time, with "title - value"
 * rows.
 */
public class LanvomexSubBeen extends BaseObservable implements Serializable {
    private String upto;
    private List<String> values;

    public String getUpto() {
        return upto;
    }

    public List<String> getValues() {
        return values;
    }
}
