/*
 * For each field of R.layout, derives the view-binding class name and, where that class exists,
 * calls its static inflate(inflater, parent, false) through reflection. Layouts without a binding
 * class are skipped, and each failure is collected with its underlying cause so every mismatch is
 * reported in one run.
 */
package com.ixtezo.huiying.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtezo.huiying.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingLayoutTest {
    /**
     * AppCompat's light theme gives AppCompat widgets and theme attributes in the layouts
     * something to resolve against.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));

    /** Every layout that has a binding class inflates through it (views, ids and view classes agree). */
    @Test
    public void everyBindingInflatesItsLayout() {
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("com.ixtezo.huiying.databinding.");
            // For example, activity_main becomes ActivityMainBinding; empty parts from doubled or
            // edge underscores are dropped.
            for (String part : f.getName().split("_")) {
                if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException notBound) {
                continue;
            }
            bound++;
            try {
                binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
            } catch (Exception e) {
                // Method.invoke wraps the inflate failure in InvocationTargetException, so its
                // cause is the real error when there is one.
                failed.add(f.getName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // A floor on the count keeps the test from passing quietly if name derivation ever stops
        // finding the binding classes.
        assertTrue("bindings found: " + bound, bound > 300);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
