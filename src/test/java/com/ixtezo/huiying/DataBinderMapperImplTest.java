/*
 * Walks every layout id in DataBinderMapperImpl.layoutCodes, inflates each through DataBindingUtil
 * and runs its pending bindings. Each failure is collected under its layout's resource name, so
 * one run reports every broken layout instead of stopping at the first.
 */
package com.ixtezo.huiying;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /** Every data-binding layout inflates through the app's mapper into its binding, and binds. */
    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // The inflater's context carries the app theme, so theme attributes used by the layouts
        // resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < DataBinderMapperImpl.layoutCodes.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutCodes.keyAt(i);
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            try {
                // Throwable is caught because inflation errors can surface as Errors as well as
                // exceptions; the layout is inflated against a throwaway parent without attaching.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(inflater.getContext()), false);
                // Executing the bindings also runs each layout's binding expressions, beyond plain
                // view inflation.
                binding.executePendingBindings();
            } catch (Throwable t) {
                failed.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
