/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package mine;

public interface MineActionListener {
    void onAction();
}
