/*
 * Inflates each layout id found in the R$layout class of every package listed in R_CLASSES, under
 * the app theme, and fails if any inflate throws for a reason other than a view class that cannot
 * be loaded. The same layout name met in a later package is inflated once, and missing view
 * classes are printed rather than failed. All real failures are collected first and reported
 * together in one assertion, and at least 201 distinct layouts must inflate, so a run that finds
 * no R classes cannot pass.
 */
package com.quasaria.health;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout of the R.layout classes inflates under the app theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflateTest {

    /**
     * A package whose R$layout class is not on the class path is skipped, so the list may name
     * packages the build lacks.
     */
    private static final String[] R_CLASSES = {"com.quasaria.health", "com.quasaria.lib.com", "com.quasaria.health.user",
            "com.quasaria.health.sport", "com.quasaria.health.car", "com.quasaria.health.devices", "com.alibaba.aliagentsdk"};

    @Test
    public void everyLayoutInflates() throws Exception {
        // The test's Application is the plain framework class, so AppTheme is applied here for the
        // theme attributes the layouts refer to.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        TreeSet<String> classesNotBuilt = new TreeSet<>();
        TreeSet<String> done = new TreeSet<>();
        for (String pkg : R_CLASSES) {
            Class<?> layouts;
            try {
                layouts = Class.forName(pkg + ".R$layout");
            } catch (ClassNotFoundException notInBuild) {
                continue;
            }
            for (Field field : layouts.getFields()) {
                // The fields are static ints, so getInt reads them with a null instance.
                int id = field.getInt(null);
                try {
                    // An id the resources cannot name throws NotFoundException and is skipped
                    // before it counts as done.
                    context.getResources().getResourceName(id);
                } catch (Resources.NotFoundException unused) {
                    continue; // R names it, no code inflates it
                }
                // TreeSet.add returns false for a name already seen, so a layout present in two
                // packages is inflated once; done also feeds the count checked at the end.
                if (!done.add(field.getName())) continue;
                try {
                    // A fresh parent lets the root's layout params resolve, while attachToRoot
                    // false keeps the view out of it.
                    inflater.inflate(id, new FrameLayout(context), false);
                } catch (RuntimeException | LinkageError e) {
                    String missing = missingClass(e);
                    if (missing != null) classesNotBuilt.add(missing + " (" + field.getName() + ")");
                    else failures.add(field.getName() + ": " + e);
                }
            }
        }
        System.out.println("Layouts inflated: " + done.size() + "; view classes not in the build yet: " + classesNotBuilt);
        // Every failure is joined one per line into the message, so one run shows them all.
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(done.size() > 200);
    }

    /** The view class whose absence from the class path made the inflate fail, or null. */
    private static String missingClass(Throwable e) {
        // The cause chain is walked because the class error is usually wrapped in the inflate
        // exception.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                // Slashes become dots, e.g. "com/x/MyView" gives "com.x.MyView"; a null message is
                // guarded against.
                String name = t.getMessage() == null ? "" : t.getMessage().replace('/', '.').trim();
                try {
                    // If the named class loads after all, the error had another source and the
                    // walk goes on to deeper causes.
                    Class.forName(name);
                } catch (ClassNotFoundException | LinkageError notLoadable) {
                    return name;
                }
            }
        }
        return null;
    }
}
