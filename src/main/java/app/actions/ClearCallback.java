/*
 * A zero-argument callback that does nothing and returns Unit. The shared INSTANCE lets callers
 * pass a no-op without allocating.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearCallback extends Lambda implements Function0 {
   public static final ClearCallback INSTANCE = new ClearCallback();

   public ClearCallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
