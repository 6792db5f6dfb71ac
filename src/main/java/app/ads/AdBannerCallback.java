/*
 * Declares no methods; implementing it adds a type but obliges nothing.
 */
package app.ads;

public interface AdBannerCallback {
}
