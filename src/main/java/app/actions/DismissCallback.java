/*
 * A zero-argument callback that does nothing and returns Unit. INSTANCE is one shared object,
 * reusable wherever a dismiss handler is required.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function0 {
   public static final DismissCallback INSTANCE = new DismissCallback();

   public DismissCallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
