// Stand-in for AndroidPicker's OnDateSelectedListener (com.github.gzuliyujiang.wheelpicker.contract):
// told the date (month 1-12) each time the date wheel settles on a new one.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
