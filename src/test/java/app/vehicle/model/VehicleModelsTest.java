/*
 * Checks that Gson maps Vehicle, Branch and its nested Authentication to the expected JSON keys.
 * It also checks that writing each model to a Parcel and reading it back through its CREATOR gives
 * an equal object, including a Branch whose authentication is null.
 */
package app.vehicle.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VehicleModelsTest {

    /** Writes the value to a parcel and reads it back through the creator. */
    public static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<?> creator) {
        // Rewinding to position 0 after writing is required; without it the creator would read
        // from the end of the written data.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The cast is unchecked because the creator is typed with a wildcard, so the caller must
        // pass the creator that matches the value's class.
        @SuppressWarnings("unchecked") T copy = (T) creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void jsonNamesFollowTheBackend() {
        Gson gson = new Gson();
        Vehicle vehicle = gson.fromJson("{\"id\":\"v1\",\"make\":\"Ford\",\"model\":\"Focus\",\"year\":\"2020\"}", Vehicle.class);
        assertEquals(new Vehicle("v1", "Ford", "Focus", "2020"), vehicle);
        Branch branch = gson.fromJson("{\"brand\":\"Ford\",\"type\":\"demo\",\"authentication\":{\"accessToken\":\"a\","
                + "\"refreshToken\":\"r\",\"expiration\":\"e\",\"refreshExpiration\":\"re\"}}", Branch.class);
        assertEquals("r", branch.authentication.refreshToken);
        // Pins both the key names and their order in the serialized Authentication.
        assertEquals("{\"accessToken\":\"a\",\"refreshToken\":\"r\",\"expiration\":\"e\",\"refreshExpiration\":\"re\"}",
                gson.toJson(branch.authentication));
    }

    @Test
    public void parcelsKeepFieldOrderAndNulls() {
        Vehicle vehicle = new Vehicle("v1", "Ford", "Focus", "2020");
        assertEquals(vehicle, roundTrip(vehicle, Vehicle.CREATOR));
        Branch withAuth = new Branch("Ford", "oauth", new Authentication("a", "r", "e", "re"));
        assertEquals(withAuth, roundTrip(withAuth, Branch.CREATOR));
        // A null nested Authentication must be written and read back as null rather than as an
        // empty object.
        assertNull(roundTrip(new Branch("Kia", "demo", null), Branch.CREATOR).authentication);
    }
}
