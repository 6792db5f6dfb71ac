/*
 * One-method callback interface that receives a url string.
 */
package com.example.calendaradbapp.inAppADs.adFree;

public interface ButtonClick_Listner {
    void installButton_click(String url);
}
