/*
 * Single callback that receives the new loading flag each time it changes.
 */
package com.ixtezo.huiying.ui.dynamic;

public interface DynamicLoadingListener {
    void onLoadingChanged(boolean loading);
}
