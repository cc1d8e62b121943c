/*
 * Records that the rating was shown by setting Pref's delegated isShowRating to true, passing the
 * matching properties entry. It then runs the follow-up listener. The task result itself is
 * ignored.
 */
package app.actions;

import com.jalvazo.studio.key.connect.utils.Pref;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ReviewSuccessListener implements OnSuccessListener {
   public final Function0 listener;

   @Override
   public final void onSuccess(Object result) {
      Function0 listener = this.listener;
      Pref pref = Pref.INSTANCE;
      Pref.isShowRating.setValue(pref, Pref.properties[5], Boolean.TRUE);
      listener.invoke();
   }

   public ReviewSuccessListener(Function0 listener) {
      this.listener = listener;
   }
}
