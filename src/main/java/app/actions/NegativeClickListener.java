/*
 * Dialog button handler that runs the negative callback and then dismisses the dialog it came
 * from. The button index passed in is ignored.
 */
package app.actions;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
   public final Function0 onNegative;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Function0 onNegative = this.onNegative;
      onNegative.invoke();
      dialog.dismiss();
   }

   public NegativeClickListener(Function0 onNegative) {
      this.onNegative = onNegative;
   }
}
