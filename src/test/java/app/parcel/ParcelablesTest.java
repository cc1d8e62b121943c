package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.l1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelablesTest {

    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void parcelablesComeBackWithTheirValues() {
        Binder binder = new Binder();
        FlagBinderParcel flag = (FlagBinderParcel) roundTrip(new FlagBinderParcel(true, binder), FlagBinderParcel.CREATOR);
        assertTrue(flag.enabled);
        assertSame(binder, flag.binder);

        Binder listener = new Binder();
        AppEventListenerParcel events = (AppEventListenerParcel) roundTrip(
                new AppEventListenerParcel(true, listener, binder), AppEventListenerParcel.CREATOR);
        assertTrue(events.enabled);
        assertSame(listener, events.listener.asBinder());
        assertSame(binder, events.binder);
        assertNull(((AppEventListenerParcel) roundTrip(new AppEventListenerParcel(false, null, null), AppEventListenerParcel.CREATOR)).listener);

        assertEquals(new l1(2, 29.97f), roundTrip(new l1(2, 29.97f), l1.CREATOR));
    }
}
