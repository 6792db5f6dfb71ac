/*
 * Receives the outcome of one read, the body or an error, each with its key.
 */
package app.promotion;

public interface PromotionCallback {
    void onSuccessRead(String responseBody, String key);

    void onFailRead(String key, String errorMessage);
}
