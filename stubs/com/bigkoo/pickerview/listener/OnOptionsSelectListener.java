// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener):
// gets the picked index on each of the three option levels.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
