/*
 * Callback reporting an action on the item at a position within a tab.
 */
package com.ixtezo.huiying.ui.mine.creator;

import androidx.annotation.NonNull;

public interface CreatorItemListener {
    void onItemAction(@NonNull CreatorTab tab, int position);
}
