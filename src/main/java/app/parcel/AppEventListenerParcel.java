/*
 * Carries a flag, an optional app event listener and a second IBinder in the safe-parcel format,
 * written as fields 1, 2 and 3 that AppEventListenerParcelCreator reads back by the same ids. The
 * listener travels as its binder, and the constructor turns a received binder back into a
 * listener.
 */
package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import appevent.AppEventListener;
import appevent.AppEventListenerProxy;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable holding a boolean flag, an app event listener and an IBinder.
 */
@Deprecated
public final class AppEventListenerParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AppEventListenerParcel> CREATOR = new AppEventListenerParcelCreator();
    public final boolean enabled;
    public final IBinder binder;
    public final AppEventListener listener;

    public AppEventListenerParcel(boolean flag, IBinder listenerBinder, IBinder binder) {
        enabled = flag;
        if (listenerBinder != null) {
            // Use the local listener when the binder lives in this process, otherwise a proxy
            IInterface localInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            listener = localInterface instanceof AppEventListener ? (AppEventListener) localInterface : new AppEventListenerProxy(listenerBinder);
        } else {
            listener = null;
        }
        this.binder = binder;
    }

    @Override 
    public final void writeToParcel(Parcel out, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, enabled);
        IInterface iInterface = listener;
        // A null listener is written as a null binder for field 2, which reads back as null and
        // gives a null listener again.
        SafeParcelWriter.writeIBinder(out, 2, iInterface == null ? null : iInterface.asBinder(), false);
        SafeParcelWriter.writeIBinder(out, 3, binder, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
