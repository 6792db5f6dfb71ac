/*
 * Holds one day's values as lists of strings, lists of LanvomexSubBeen entries and lists of
 * ShubItem. No field is assigned in this class, so each one stays null unless deserialization
 * fills it. Getters return the stored list itself, not a copy, so a caller that edits a returned
 * list changes this record. PanchangamViewModel publishes one instance per day, and
 * PanchangMapperTest checks that each grid day holds the same record object the data source
 * returned. BaseObservable is extended, but nothing here notifies observers.
 */
package com.example.calendaradbapp.lanvomex;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.calendar.core.data.shub.ShubItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of the day_view data (Gson fields named as the getters). toString() is the share text.
 */
public class LanvomexBeen extends BaseObservable {
    /**
     * Every key is a list rather than a single string, and toString joins each list with ", ". For
     * example, tithi ["A", "B"] prints as "Tithi: A, B".
     */
    private List<String> suryaNakshatra, varjyam, yamaganda, durMuhurtam, bhadra, vedicRitu,
            vedicAyana, homahuti, agnivasa, nakshatraPada, bhadravasa, chandraVasa, rahuVasa,
            tithi, paksha, yoga, nakshatra, karana, brahmaMuhurta, abhijit, godhuliMuhurta,
            amritKalam, pratahSandhya, vijayaMuhurta, sayahnaSandhya, nishitaMuhurta, raviyoga,
            sarvarthasiddhiyoga, anandadiYoga, shakaSamvat, tamilYoga, vikramSamvat,
            gujaratiSamvat, chandramasa, rahuKalam, gulikaiKalam, sunrise, sunset, local_date,
            festivals;
    /**
     * Each entry pairs an 'upto' time with its list of value rows.
     */
    private ArrayList<LanvomexSubBeen> tarabalam, chandrabalam, panchaka, lagna;
    /**
     * MonthDataTest shows ShubItem carries a date and a time string for each listed slot.
     */
    private List<ShubItem> vehicle, grihaPravesh, property, vivah;

    /**
     * Each getter returns the field as stored, which is null when the JSON had no such key, since
     * Gson leaves missing fields at their default.
     */
    public List<String> getSuryaNakshatra() { return suryaNakshatra; }
    public List<String> getVarjyam() { return varjyam; }
    public List<String> getYamaganda() { return yamaganda; }
    public List<String> getDurMuhurtam() { return durMuhurtam; }
    public List<String> getBhadra() { return bhadra; }
    public List<String> getVedicRitu() { return vedicRitu; }
    public List<String> getVedicAyana() { return vedicAyana; }
    public List<String> getHomahuti() { return homahuti; }
    public List<String> getAgnivasa() { return agnivasa; }
    public List<String> getNakshatraPada() { return nakshatraPada; }
    public List<String> getBhadravasa() { return bhadravasa; }
    public List<String> getChandraVasa() { return chandraVasa; }
    public List<String> getRahuVasa() { return rahuVasa; }
    public List<String> getTithi() { return tithi; }
    public List<String> getPaksha() { return paksha; }
    public List<String> getYoga() { return yoga; }
    public List<String> getNakshatra() { return nakshatra; }
    public List<String> getKarana() { return karana; }
    public List<String> getBrahmaMuhurta() { return brahmaMuhurta; }
    public List<String> getAbhijit() { return abhijit; }
    public List<String> getGodhuliMuhurta() { return godhuliMuhurta; }
    public List<String> getAmritKalam() { return amritKalam; }
    public List<String> getPratahSandhya() { return pratahSandhya; }
    public List<String> getVijayaMuhurta() { return vijayaMuhurta; }
    public List<String> getSayahnaSandhya() { return sayahnaSandhya; }
    public List<String> getNishitaMuhurta() { return nishitaMuhurta; }
    public List<String> getRaviyoga() { return raviyoga; }
    public List<String> getSarvarthasiddhiyoga() { return sarvarthasiddhiyoga; }
    public List<String> getAnandadiYoga() { return anandadiYoga; }
    public List<String> getShakaSamvat() { return shakaSamvat; }
    public List<String> getTamilYoga() { return tamilYoga; }
    public List<String> getVikramSamvat() { return vikramSamvat; }
    public List<String> getGujaratiSamvat() { return gujaratiSamvat; }
    public List<String> getChandramasa() { return chandramasa; }
    public List<String> getRahuKalam() { return rahuKalam; }
    public List<String> getGulikaiKalam() { return gulikaiKalam; }
    public List<String> getSunrise() { return sunrise; }
    public List<String> getSunset() { return sunset; }
    public List<String> getLocal_date() { return local_date; }
    public List<String> getFestivals() { return festivals; }
    public ArrayList<LanvomexSubBeen> getTarabalam() { return tarabalam; }
    public ArrayList<LanvomexSubBeen> getChandrabalam() { return chandrabalam; }
    public ArrayList<LanvomexSubBeen> getPanchaka() { return panchaka; }
    public ArrayList<LanvomexSubBeen> getLagna() { return lagna; }
    public List<ShubItem> getVehicle() { return vehicle; }
    public List<ShubItem> getGrihaPravesh() { return grihaPravesh; }
    public List<ShubItem> getProperty() { return property; }
    public List<ShubItem> getVivah() { return vivah; }

    @Override
    public String toString() {
        // Covers only eight of the keys, each as a labelled line, joined by newlines.
        // TextUtils.join iterates its argument, so all eight lists must be non-null. An empty list
        // gives an empty value such as "Tithi: ". Example: tithi ["Dwitiya"] and paksha ["Shukla"]
        // start the text as "Tithi: Dwitiya", a newline, then "Paksha: Shukla".
        return "Tithi: " + TextUtils.join(", ", tithi) + "\nPaksha: " + TextUtils.join(", ", paksha)
                + "\nNakshatra: " + TextUtils.join(", ", nakshatra) + "\nYoga: " + TextUtils.join(", ", yoga)
                + "\nKarana: " + TextUtils.join(", ", karana) + "\nSunrise: " + TextUtils.join(", ", sunrise)
                + "\nSunset: " + TextUtils.join(", ", sunset) + "\nFestivals: " + TextUtils.join(", ", festivals);
    }
}
