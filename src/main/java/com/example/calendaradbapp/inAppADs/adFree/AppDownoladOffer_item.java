/*
 * Holds one offered entry with name, description, icon url, link url, package name and an install
 * flag; shopActivity fills it with Gson from the server's JSON. Only installStatus can be changed
 * after parsing.
 */
package com.example.calendaradbapp.inAppADs.adFree;

// One offered app (or shop item) as the server lists it
public class AppDownoladOffer_item {
    private String name;
    private String desc;
    private String icon;
    private String url;
    private String packagename;
    /**
     * Has a setter, unlike the other fields, so callers can mark the entry after parsing.
     */
    private boolean installStatus;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getPackagename() {
        return packagename;
    }

    public boolean isInstallStatus() {
        return installStatus;
    }

    public void setInstallStatus(boolean installStatus) {
        this.installStatus = installStatus;
    }

    @Override
    public String toString() {
        // Gives name, package name in parentheses, then url.
        return name + " (" + packagename + ") " + url;
    }
}
