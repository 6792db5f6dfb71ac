/*
 * Reports a full-ad failure with a network string, or a loaded flag.
 */
package app.ads;

public interface AdFullCallback {
    void full_Ad_failed(String network);

    void full_Ad_loaded(boolean loaded);
}
