package app.actions;

import com.jalvazo.studio.key.connect.utils.Pref;

import functions.Callback;

import tasks.OnSuccessListener;

public final class ReviewSuccessListener implements OnSuccessListener {
   public final Callback listener;

   @Override
   public final void onSuccess(Object result) {
      Callback listener = this.listener;
      Pref pref = Pref.INSTANCE;
      // Stores true in the rating preference before running the callback. The value is saved even
      // if the callback throws.
      Pref.showRatingDelegate.setValue(pref, Pref.delegatedProperties[5], Boolean.TRUE);
      listener.invoke();
   }

   public ReviewSuccessListener(Callback listener) {
      this.listener = listener;
   }
}
