package unnamed;

import android.os.Messenger;
import android.os.ParcelFileDescriptor;

import dev.pelrivio.runtime.online.OnlineVoiceBridgeService;

import java.io.IOException;
import java.nio.file.Path;

public final class BridgeSessionContinuation extends Continuation3 {
   public String text;
   public int label;
   public Path path;
   public Messenger messenger;
   public IntHolder session;
   public ContentDescriptor handle;
   public Object result;
   public Path tempPath;
   public ParcelFileDescriptor descriptor;
   public final OnlineVoiceBridgeService service;

   public BridgeSessionContinuation(OnlineVoiceBridgeService service, Continuation3 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering handleFileRequest. The arguments are passed as
      // null, and the saved fields hold the session state.
      this.label |= Integer.MIN_VALUE;
      try {
         return OnlineVoiceBridgeService.handleFileRequest(this.service, null, null, null, this);
      } catch (IOException e) {
         throw Continuation3.Companion.sneakyThrow(e);
      }
   }
}
