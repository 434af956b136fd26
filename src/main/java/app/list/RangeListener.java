/*
 * Callback given a start, an end and a count when a range changes.
 */
package app.list;

public interface RangeListener
{
    void onRangeChanged(int start, int end, int count);
}
