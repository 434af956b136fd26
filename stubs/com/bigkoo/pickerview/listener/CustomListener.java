// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener): gets the view
// of a picker's own layout, to bind its controls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
