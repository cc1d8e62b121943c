/*
 * Robolectric tests that values written through Pref, BillingPref and AdsPrefs can be read back
 * after the process's SharedPreferences cache is dropped. They also check that each Java-visible
 * way of reaching a Kotlin property reaches the same stored value. Those ways are the getter and
 * setter, and the static delegate called with its property metadata from the properties or
 * delegatedProperties array. The tests share the Pref singleton and its storage. The second test
 * therefore sets and then clears the vehicle itself, rather than relying on defaults.
 */
package com.jalvazo.studio.key.connect.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.vehicle.model.Authentication;
import app.vehicle.model.EngineOil;
import app.vehicle.model.Fuel;
import app.vehicle.model.Odometer;
import app.vehicle.model.TirePressure;
import app.vehicle.model.VehicleInfo;
import app.vehicle.model.VehicleLocation;

import com.jalvazo.foxcode_framework.ads.fox.AdsPrefs;
import com.jalvazo.foxcode_framework.billing.utils.BillingPref;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PrefTest {

    /**
     * A fully filled VehicleInfo, public and static so it can be reused, that both tests store and
     * compare by equality.
     */
    public static final VehicleInfo CAR = new VehicleInfo("v1", "Ford", "Focus", "2020", "VIN1", new VehicleLocation(1.5, 2.5),
            new Fuel(300, 50, 20), new TirePressure(2.1, 2.2, 2.3, 2.4), new Odometer(12000), new EngineOil(80));

    /** Forgets every preference file read so far, as a new process would. */
    private static void restart() throws Exception {
        // Setting ContextImpl's static sSharedPrefsCache to null through reflection drops the
        // cached SharedPreferences objects, so the next read loads each file again.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
    }

    @Test
    public void preferencesSurviveARestart() throws Exception {
        Pref pref = Pref.INSTANCE;
        // The starting state is no vehicle and isMetric false.
        assertNull(pref.getVehicleInfo());
        assertFalse(pref.isMetric());
        Authentication auth = new Authentication("a", "r", "e", "re");
        pref.setAuthorization(auth);
        // Written through the static delegate, with the owner Pref and the property metadata at
        // properties[1] as arguments.
        Pref.isMetric.setValue(pref, Pref.properties[1], Boolean.TRUE);
        pref.setVehicleInfo(CAR);
        pref.setLastUpdateUnit(1234L);
        // FORD is added to the map read from Pref, and the whole map is then written back through
        // the setter.
        Map<String, Authentication> brands = pref.getBranchAuthentication();
        brands.put("FORD", auth);
        pref.setBranchAuthentication(brands);
        Pref.isShowRating.setValue(pref, Pref.properties[5], Boolean.TRUE);
        Map<String, String> images = pref.getVehicleImages();
        images.put("v1", "/images/v1.jpg");
        pref.setVehicleImages(images);
        // The billing and ads preference objects are included so their values are checked across
        // the same restart.
        BillingPref.INSTANCE.setPremium(true);
        BillingPref.backDoorUsed.setValue(BillingPref.INSTANCE, BillingPref.delegatedProperties[0], Boolean.TRUE);
        AdsPrefs.appInstall.setValue(AdsPrefs.INSTANCE, AdsPrefs.delegatedProperties[0], "com.example.app");

        // After the cache is dropped, each read below must come from what the setters stored.
        restart();
        assertEquals(auth, pref.getAuthorization());
        assertTrue(pref.isMetric());
        assertEquals(CAR, pref.getVehicleInfo());
        assertEquals(1234L, pref.getLastUpdateUnit());
        assertEquals(auth, pref.getBranchAuthentication().get("FORD"));
        assertEquals(Boolean.TRUE, Pref.isShowRating.getValue(pref, Pref.properties[5]));
        assertEquals("/images/v1.jpg", pref.getVehicleImages().get("v1"));
        assertTrue(BillingPref.INSTANCE.getPremium());
        assertTrue(BillingPref.INSTANCE.getBackDoorUsed());
        assertEquals("com.example.app", AdsPrefs.appInstall.getValue(AdsPrefs.INSTANCE, AdsPrefs.delegatedProperties[0]));
    }

    @Test
    public void everyCallerNameReachesTheSamePreference() {
        Pref pref = Pref.INSTANCE;
        pref.setVehicleInfo(CAR);
        assertEquals(CAR, pref.getVehicleInfo());
        assertTrue(CAR.isCurrent());
        Authentication auth = new Authentication("a2", "r2", "e2", "re2");
        pref.setAuthorization(auth);
        assertEquals(auth, Pref.authorization.getValue(pref, Pref.properties[0]));
        // The map from the getter is changed and then passed back to the setter, so the value is
        // stored whether or not the getter returns a fresh map.
        pref.getBranchAuthentication().put("KIA", auth);
        pref.setBranchAuthentication(pref.getBranchAuthentication());
        assertEquals(auth, pref.getBranchAuthentication().get("KIA"));
        Pref.isMetric.setValue(pref, Pref.properties[1], Boolean.TRUE);
        assertTrue(pref.isMetric());
        // Map.of builds an unmodifiable map, which the setter must still accept and store.
        pref.setVehicleImages(Map.of("v1", "p"));
        assertEquals("p", pref.getVehicleImages().get("v1"));
        // Setting null clears the stored vehicle, so the getter returns null again.
        pref.setVehicleInfo(null);
        assertNull(pref.getVehicleInfo());

        // INSTANCE and instance must be the same BillingPref object, so the checks below can read
        // through either name.
        assertSame(BillingPref.INSTANCE, BillingPref.instance);
        // The backdoor flag buys nothing: only premium is a purchase.
        BillingPref.backDoorUsed.setValue(BillingPref.instance, BillingPref.delegatedProperties[0], Boolean.TRUE);
        // All three premium readers are checked, through both names of the object.
        assertFalse(BillingPref.INSTANCE.isPurchased() || BillingPref.instance.isPremium() || BillingPref.INSTANCE.getPremium());
        BillingPref.INSTANCE.setPremium(true);
        // After setPremium(true), all three readers agree that premium is set.
        assertTrue(BillingPref.INSTANCE.isPurchased() && BillingPref.instance.isPremium() && BillingPref.INSTANCE.getPremium());
    }
}
