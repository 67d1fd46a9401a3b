/*
 * Checks the generated resource table under Robolectric. Every R id must map back to its own
 * qualified name, the dev-server settings and splash theme attributes must hold their expected
 * values, and every drawable, mipmap and raw resource must load. All three tests share one
 * Resources instance taken from the test application.
 */
package com.dalvito.financiamiento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// Style field names carry underscores where resource names have dots, so
				// Theme_App_SplashScreen becomes Theme.App.SplashScreen before comparing.
				String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
				// getInt(null) reads the static id constant, and each nested class's simple name
				// matches its resource type, such as string or style.
				assertEquals("com.dalvito.financiamiento:" + type.getSimpleName() + "/" + name, res.getResourceName(field.getInt(null)));
			}
		}
	}

	@Test
	public void settingsAndSplashTheme() {
		assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
		assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
		Resources.Theme theme = res.newTheme();
		theme.applyStyle(R.style.Theme_App_SplashScreen, true);
		// The order of this array fixes the getColor indices below: 0 is colorPrimary and 1 is the
		// splash background.
		TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary, android.R.attr.windowSplashScreenBackground});
		assertEquals(res.getColor(R.color.colorPrimary, null), a.getColor(0, 0));
		assertEquals(res.getColor(R.color.splashscreen_background, null), a.getColor(1, 0));
	}

	@Test
	public void artLoadsAndRawOpens() throws Exception {
		for (Field field : R.drawable.class.getFields()) assertNotNull(res.getDrawable(field.getInt(null), null));
		for (Field field : R.mipmap.class.getFields()) assertNotNull(res.getDrawable(field.getInt(null), null));
		// Each raw resource is only opened and closed, which shows its stream resolves without
		// reading its content.
		for (Field field : R.raw.class.getFields()) res.openRawResource(field.getInt(null)).close();
	}
}
