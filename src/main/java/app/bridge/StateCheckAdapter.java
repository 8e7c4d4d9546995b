/*
 * Adapts an ActionCallback to BooleanProvider, so isAvailable returns the callback's isEnabled
 * value on each call.
 */
package app.bridge;

import app.callback.ActionCallback;
import app.state.BooleanProvider;

public final class StateCheckAdapter implements BooleanProvider {
   public final ActionCallback source;

   public StateCheckAdapter(ActionCallback source) {
      this.source = source;
   }

   @Override
   public final boolean isAvailable() {
      return this.source.isEnabled();
   }
}
