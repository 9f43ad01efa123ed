/*
 * Checks the generated R classes against the resource table. Each id in each listed package must
 * resolve to its class's type and its field's name, and the ad banner attributes must read back
 * through their styleable.
 */
package ro.BrireLia.AvengerOrigins;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{

    /**
     * Class.forName must find an R class for each entry here, or the test throws.
     */
    private static final String[] PACKAGES = {
        "ro.BrireLia.AvengerOrigins",
        "com.google.android.gms.admob",
        "com.google.android.gms.admob.impl.license",
        "com.google.android.gms.admob.license",
        "com.google.android.gms.common.license",
        "com.google.android.gms.gass",
        "com.google.android.gms.gass.license",
    };

    @Test
    public void everyIdOfTheSevenRClassesNamesAResourceOfItsTypeAndName() throws Exception
    {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (String pkg : PACKAGES)
        {
            for (Class<?> type : Class.forName(pkg + ".R").getClasses())
            {
                // Styleable fields hold attribute arrays and indexes rather than resource ids, so
                // they are not looked up by id.
                if (type.getSimpleName().equals("styleable"))
                {
                    continue;
                }
                for (Field field : type.getFields())
                {
                    // R fields are static, so the null receiver reads the id itself.
                    int id = field.getInt(null);
                    String where = pkg + ".R." + type.getSimpleName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    // Dots in resource names become underscores in R field names, so an entry
                    // named a.b matches field a_b.
                    assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void adBannerAttributesAreReadThroughAdsAttrs()
    {
        AttributeSet set = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.adUnitId, "unit/1")
            .addAttribute(R.attr.adSize, "BANNER")
            .build();
        // Indexes into the returned array follow the order of the AdsAttrs array, which the
        // AdsAttrs_ constants give.
        TypedArray ads = RuntimeEnvironment.getApplication().obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("unit/1", ads.getString(R.styleable.AdsAttrs_adUnitId));
        assertEquals("BANNER", ads.getString(R.styleable.AdsAttrs_adSize));
    }
}
