/*
 * Writes each of three parcelable types to a Parcel and reads it back through
 * VehicleModelsTest.roundTrip with that type's CREATOR, then checks the values it gets back.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static app.vehicle.model.VehicleModelsTest.roundTrip;

import android.os.Binder;

import com.google.android.gms.internal.ads.l1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelablesTest {

    @Test
    public void parcelablesComeBackWithTheirValues() {
        Binder binder = new Binder();
        FlagBinderParcel flag = roundTrip(new FlagBinderParcel(true, binder), FlagBinderParcel.CREATOR);
        assertTrue(flag.enabled);
        // assertSame: a binder written and read within one process must come back as the very
        // object written.
        assertSame(binder, flag.binder);

        Binder listener = new Binder();
        AppEventListenerParcel events = roundTrip(
                new AppEventListenerParcel(true, listener, binder), AppEventListenerParcel.CREATOR);
        assertTrue(events.enabled);
        // The listener is read back as an interface over the written binder, and asBinder returns
        // that binder.
        assertSame(listener, events.listener.asBinder());
        assertSame(binder, events.binder);
        // A null listener must stay null after the trip.
        assertNull(roundTrip(new AppEventListenerParcel(false, null, null), AppEventListenerParcel.CREATOR).listener);

        // The comparison relies on l1's equals.
        assertEquals(new l1(2, 29.97f), roundTrip(new l1(2, 29.97f), l1.CREATOR));
    }
}
