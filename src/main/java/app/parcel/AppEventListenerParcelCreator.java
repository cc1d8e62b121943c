package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelkit.ParcelReader;

public final class AppEventListenerParcelCreator implements Parcelable.Creator {

    @Override 
    public final Object createFromParcel(Parcel in) {
        IBinder iBinder = null;
        int validateObjectHeader = ParcelReader.validateHeader(in);
        boolean flag = false;
        IBinder iBinder2 = null;
        while (in.dataPosition() < validateObjectHeader) {
            int readInt = in.readInt();
            switch ((char) readInt) {
                case '\u0001' -> flag = ParcelReader.readBoolean(in, readInt);
                case '\u0002' -> iBinder2 = ParcelReader.readBinder(in, readInt);
                case '\u0003' -> iBinder = ParcelReader.readBinder(in, readInt);
                default -> ParcelReader.skipUnknownField(in, readInt);
            }
        }
        ParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new AppEventListenerParcel(flag, iBinder2, iBinder);
    }

    @Override 
    public final Object[] newArray(int i) {
        return new AppEventListenerParcel[i];
    }
}
