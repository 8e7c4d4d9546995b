/*
 * Adapts an ActionCallback to ActionHandler: trigger runs the callback and returns Unit.INSTANCE,
 * so Kotlin callers see a function returning Unit.
 */
package app.bridge;

import app.callback.ActionCallback;
import app.state.ActionHandler;

import kotlin.Unit;

public final class StateTriggerAdapter implements ActionHandler {
   public final ActionCallback source;

   public StateTriggerAdapter(ActionCallback source) {
      this.source = source;
   }

   @Override
   public final Unit trigger() {
      this.source.run();
      return Unit.INSTANCE;
   }
}
