package app.grid;

/**
 * Marks the screen that hosts the grid's native ad cells.
 */
public interface NativeAdLoader {
}
