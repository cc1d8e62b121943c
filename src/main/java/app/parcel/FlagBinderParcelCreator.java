package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagBinderParcelCreator implements Parcelable.Creator {

    @Override 
    public final Object createFromParcel(Parcel in) {
        IBinder binder = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        boolean flag = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case '\u0001' -> flag = SafeParcelReader.readBoolean(in, header);
                case '\u0002' -> binder = SafeParcelReader.readIBinder(in, header);
                default -> SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new FlagBinderParcel(flag, binder);
    }

    @Override 
    public final Object[] newArray(int size) {
        return new FlagBinderParcel[size];
    }
}
