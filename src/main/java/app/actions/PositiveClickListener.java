/*
 * Dialog button handler that runs the positive callback first and then dismisses the dialog it
 * came from. The button index is ignored.
 */
package app.actions;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
   public final Function0 onPositive;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Function0 onPositive = this.onPositive;
      onPositive.invoke();
      dialog.dismiss();
   }

   public PositiveClickListener(Function0 onPositive) {
      this.onPositive = onPositive;
   }
}
