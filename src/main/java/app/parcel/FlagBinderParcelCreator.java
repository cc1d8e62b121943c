package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagBinderParcelCreator implements Parcelable.Creator {

    @Override 
    public final Object createFromParcel(Parcel in) {
        IBinder iBinder = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        boolean flag = false;
        while (in.dataPosition() < validateObjectHeader) {
            int readInt = in.readInt();
            switch ((char) readInt) {
                case '\u0001' -> flag = SafeParcelReader.readBoolean(in, readInt);
                case '\u0002' -> iBinder = SafeParcelReader.readIBinder(in, readInt);
                default -> SafeParcelReader.skipUnknownField(in, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new FlagBinderParcel(flag, iBinder);
    }

    @Override 
    public final Object[] newArray(int size) {
        return new FlagBinderParcel[size];
    }
}
