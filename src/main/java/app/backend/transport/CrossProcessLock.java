/*
 * One class whose two untyped slots, first and second, mean different things depending on how an
 * instance is built and which interface method is called. As a file lock, acquire stores the
 * channel in first and the lock in second under id 5, and release frees both later. As a factory,
 * get treats both slots as providers. The remaining callbacks cast first or second to whatever
 * type each needs, so calling a method meant for another role fails with a ClassCastException.
 */
package app.backend.transport;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.hx1;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.jw0;
import com.google.android.gms.internal.ads.kd0;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.q60;
import com.google.android.gms.internal.ads.rz1;
import com.google.android.gms.internal.ads.tv0;
import com.google.android.gms.internal.ads.ui2;
import com.google.android.gms.internal.ads.zs;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

import e6.n_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Map;

import javax.inject.Provider;

import org.json.JSONObject;

public final class CrossProcessLock implements Factory, zs, rz1, js0 {

   /**
    * Selects the branch taken by p(); the string constructor sets it to 3 and acquire sets it to
    * 5.
    */
   public final int classId;

   public final Object first;

   public final Object second;

   public CrossProcessLock(int classId, Object first, Object second) {
      this.classId = classId;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object get() {
      // Both slots must hold Providers here; the context comes from first, and the second value is
      // passed through unchanged.
      Context context = (Context)((Provider)this.first).get();
      Object dependency = ((Provider)this.second).get();
      return MetadataBackendRegistry_Factory.newInstance(context, dependency);

   }

   @Override
   public void p() {
      int classId = this.classId;
      Object second = this.second;
      // Case 1 expects second to be a q60. Every other id takes the default branch, which casts first
      // to jw0.
      switch (classId) {
         case 1: {
            q60 target = (q60)second;
            cq flag = oq.l0;
            if ((Boolean)n_2.d.c.a(flag)) {
               synchronized (target.c.l) {
               }
            }
            return;
         }
         default: {
            jw0 view = (jw0)this.first;
            hx1 keys = tv0.K;
            // Scans the key list in order and fires a single click, with second as the ViewGroup,
            // on the first key whose map value is non-null; a null map or no match does nothing.
            Map map = view.r();
            if (map != null) {
               int size = keys.d;
               for (int index = 0; index < size; index++) {
                  if (map.get((String)keys.get(index)) != null) {
                     view.onClick((ViewGroup)second);
                     return;
                  }
               }
            }
            return;
         }
      }
   }

   public CrossProcessLock(String name, kw handler) {
      this.classId = 3;
      this.first = name;
      this.second = handler;
   }

   public static CrossProcessLock acquire(Context context) {
      FileChannel channel = null;
      FileLock lock = null;
      try {
         // The lock file lives in the app's files directory, so processes sharing that directory
         // contend on the same file.
         File file = new File(context.getFilesDir(), "generatefid.lock");
         channel = new RandomAccessFile(file, "rw").getChannel();
         // lock() blocks until no other process holds the file.
         lock = channel.lock();
         return new CrossProcessLock(5, channel, lock);
      } catch (IOException | Error | OverlappingFileLockException e) {
         Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
         if (lock != null) {
            try {
               lock.release();
            } catch (IOException ignored) {
            }
         }
         if (channel != null) {
            try {
               channel.close();
            } catch (IOException ignored) {
            }
         }
         return null;
      }
   }

   @Override
   public JSONObject a_6() {
      return ((jw0)this.first).j();
   }

   @Override
   public void b(MotionEvent event) {
      ((jw0)this.first).onTouch(null, event);
   }

   @Override
   public void c_5(Object value) {
      // only the type of the value is checked
      ui2 checked = (ui2)value;
   }

   @Override
   public void d(Object target) {
      ((kd0)target).E0((String)this.first, (kw)this.second);
   }

   @Override
   public void f(Throwable error) {
   }

   public void release() {
      // The lock is released before its channel is closed. An IOException from either is logged
      // and swallowed, and if release throws, close is skipped.
      try {
         ((FileLock)this.second).release();
         ((FileChannel)this.first).close();
      } catch (IOException e) {
         Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
      }
   }

   @Override
   public JSONObject zza() {
      return ((jw0)this.first).k();
   }
}
