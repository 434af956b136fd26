/*
 * Turns an integer into hint, label and value text for display.
 */
package app.list;

public interface TextFormatter
{
    String formatHint(int value);

    String formatLabel(int value);

    String formatValue(int value);
}
