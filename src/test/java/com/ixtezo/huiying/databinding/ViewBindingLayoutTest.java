package com.ixtezo.huiying.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixtezo.huiying.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // App is not in the build yet (README)
public class ViewBindingLayoutTest {
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));

    @Test
    public void mineMorePopupInflatesWithEveryViewItLooksUp() {
        XpopupMineMoreBinding binding = XpopupMineMoreBinding.inflate(inflater);
        assertSame(binding.rootView, binding.getRoot());
        assertSame(binding.itemMoreWallet, binding.getRoot().findViewById(R.id.item_more_wallet));
        assertEquals(R.id.tv_more_setting, binding.tvMoreSetting.getId());
        // the guideline is a ConstraintLayout helper: it has to sit directly in the root
        assertSame(binding.rootView, binding.guidelineMorePanelStart.getParent());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        FrameLayout notTheLayout = new FrameLayout(inflater.getContext());
        NullPointerException e = assertThrows(NullPointerException.class, () -> XpopupMineMoreBinding.bind(notTheLayout));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
    }
}
