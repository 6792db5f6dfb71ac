/*
 * Holds one promoted app's package, app url, image url, title, description and action. It has
 * getters only; no constructor or setter here assigns the fields.
 */
package com.example.calendaradbapp.promotion;

// One promoted app as the promotion server lists it
public class Promotion {
    private String appPackage;
    private String url_app;
    private String url_image;
    private String title;
    private String desc;
    private String action;

    public String getAppPackage() {
        return appPackage;
    }

    public String getUrl_app() {
        return url_app;
    }

    public String getUrl_image() {
        return url_image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAction() {
        return action;
    }
}
