/*
 * Safe-parcel form of a boolean and an IBinder, written as fields 1 and 2; FlagBinderParcelCreator
 * reads them back by id in any order, skips unknown ids and passes both to the constructor.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable holding a boolean flag and an IBinder.
 */
public final class FlagBinderParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagBinderParcel> CREATOR = new FlagBinderParcelCreator();
    public final boolean enabled;
    public final IBinder binder;

    public FlagBinderParcel(boolean flag, IBinder binder) {
        enabled = flag;
        this.binder = binder;
    }


    @Override 
    public final void writeToParcel(Parcel out, int flags) {
        // The length recorded between these two calls is what the reader validates to find the
        // object's end.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, enabled);
        SafeParcelWriter.writeIBinder(out, 2, binder, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
