package com.brilelia.eld.hal.priratia;

import com.brilelia.eld.util.SwitchboardUtilKt;
import com.priratia.wqlib.BaseRequest;
import com.priratia.wqlib.RequestHandler;

public final class PriratiaEventHandler implements RequestHandler {
   private final PriratiaObserver observer;

   /**
    * Package-private so that only PriratiaObserver builds it, passing itself as the observer.
    */
   PriratiaEventHandler(PriratiaObserver observer) {
      this.observer = observer;
   }

   /**
    * Each event from the device counts as a message for the connectivity check; a VIN it carries
    * is kept for requestVIN.
    */
   @Override
   public void onRecv(BaseRequest request) {
      observer.lastMessageTime = SwitchboardUtilKt.getValidSystemTime();
      if (request != null && request.obj != null && request.obj.vin != null && !request.obj.vin.isEmpty()) {
         observer.receivedVin = request.obj.vin;
      }
   }
}
