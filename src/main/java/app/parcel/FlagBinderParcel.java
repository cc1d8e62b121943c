package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.j6_2;

import parcelkit.ParcelableBase;

/**
 * Parcelable holding a boolean flag and an IBinder.
 */
public final class FlagBinderParcel extends ParcelableBase {
    public static final Parcelable.Creator<FlagBinderParcel> CREATOR = new FlagBinderParcelCreator();
    public final boolean enabled;
    public final IBinder binder;

    public FlagBinderParcel(boolean flag, IBinder iBinder) {
        enabled = flag;
        binder = iBinder;
    }


    @Override 
    public final void writeToParcel(Parcel out, int i) {
        // Field ids 1 and 2 must match FlagBinderParcelCreator. The reader skips unknown ids, so
        // any added field needs a new id.
        int beginObjectHeader = j6_2.s(out, 20293);
        j6_2.b(out, 1, enabled);
        j6_2.i(out, 2, binder);
        j6_2.w(out, beginObjectHeader);
    }
}
