/*
 * Checks under Robolectric that the package's launch intent resolves to MainActivity, which is
 * declared with the splash theme. Once set up, the activity must run with AppTheme, its primary
 * color and the app name as title.
 */
package com.dalvito.financiamiento;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launcherStartsMainActivityWithAppTheme() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent intent = pm.getLaunchIntentForPackage("com.dalvito.financiamiento");
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// The theme declared for the component stays the splash one; only onCreate replaces it at
		// runtime.
		assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(intent.getComponent(), 0).theme);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		assertEquals(R.style.AppTheme, activity.getThemeResId());
		// Resolving the platform colorPrimary attribute through the live theme confirms that
		// AppTheme maps it to the app's own color, with 0 as the fallback.
		assertEquals(activity.getColor(R.color.colorPrimary), activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary}).getColor(0, 0));
		assertEquals(activity.getString(R.string.app_name), activity.getTitle());
	}
}
