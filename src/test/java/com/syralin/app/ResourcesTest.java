/*
 * Robolectric tests over the app's compiled resources: one walks each nested class of R by
 * reflection and checks every id maps back to its own package, type and entry name, the other
 * reads string, integer and color values by id.
 */
package com.syralin.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyFieldOfRResolvesToItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getDeclaredFields()) {
                // Dotted style names become underscores in R, so a field AppTheme_Dark is expected
                // back as AppTheme.Dark.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                // getInt(null) reads the static id, and getResourceName returns
                // package:type/entry, for example com.syralin.app:string/app_name.
                assertEquals("com.syralin.app:" + typeName + "/" + name, resources.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void valuesReadByTheirIds() {
        assertEquals("Syralin", resources.getString(R.string.app_name));
        assertEquals("1.0.0", resources.getString(R.string.expo_runtime_version));
        assertEquals("contain", resources.getString(R.string.expo_splash_screen_resize_mode));
        assertEquals("false", resources.getString(R.string.expo_splash_screen_status_bar_translucent));
        assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
        // Colors compare as ARGB ints with 0xff alpha, and a null theme resolves them without
        // theme attributes.
        assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
        assertEquals(0xffffffff, resources.getColor(R.color.colorPrimaryDark, null));
        assertEquals(0xffffffff, resources.getColor(R.color.iconBackground, null));
        assertEquals(0xffffffff, resources.getColor(R.color.splashscreen_background, null));
    }
}
