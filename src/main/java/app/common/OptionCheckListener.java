/*
 * An empty interface; implementing it adds no methods.
 */
package app.common;

public interface OptionCheckListener {
}
