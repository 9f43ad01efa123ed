/*
 * Starts the launcher activity under Robolectric and checks the label, icons, version metadata and
 * theme that the package manager reports against the app's own resources.
 */
package ro.BrireLia.AvengerOrigins;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{

    @Test
    public void launcherActivityStartsWithTheManifestsLabelIconThemeAndMetaData() throws Exception
    {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(R.class.getPackage().getName());
        // The class name comes from the launch intent's component, so whichever activity is
        // registered for launch gets built, and setup() creates, starts and resumes it.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // GET_META_DATA is needed for app.metaData to be filled in for the version lookup below.
        ApplicationInfo app = pm.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(activity.getString(R.string.app_name), pm.getApplicationLabel(app).toString());
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.drawable.app_icon_round, app.roundIconRes);
        assertEquals(activity.getResources().getInteger(R.integer.google_play_services_version), app.metaData.getInt("com.google.android.gms.version"));

        assertEquals(R.style.UnityThemeSelector, pm.getActivityInfo(activity.getComponentName(), 0).theme);
        // This resolves through the activity's theme, so the selected style must supply the splash
        // drawable as the window background.
        TypedArray window = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        assertEquals(R.drawable.unity_static_splash, window.getResourceId(0, 0));
    }
}
