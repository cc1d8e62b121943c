/*
 * A zero-argument callback that does nothing and returns Unit. The shared INSTANCE serves wherever
 * a reset handler is required.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetCallback extends Lambda implements Function0 {
   public static final ResetCallback INSTANCE = new ResetCallback();

   public ResetCallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
