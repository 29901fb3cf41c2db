package com.brilelia.eld.hal.priratia;

public final class PriratiaEventHandler {
   private final PriratiaObserver observer;

   /**
    * Package-private so that only PriratiaObserver builds it, passing itself as the observer.
    */
   PriratiaEventHandler(PriratiaObserver observer) {
      this.observer = observer;
   }
}
