package unnamed;

import java.nio.file.Path;

/**
 * Holds the locals of uploadVoice across suspension, and the result it is resumed with.
 */
public final class FlowCollectorState extends Continuation3 {
   public NetworkEndpoint request;
   public IntHolder lock;
   public ValueBox workDirBox;
   public Path copiedPath;
   public String shortKey;
   public AudioFormat format;
   public Object result;
   public int label;
   public final VoiceMessageConverter owner;

   public FlowCollectorState(VoiceMessageConverter owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the high bit marks this as a resume, so uploadVoice continues from label
      // rather than starting over.
      this.label |= 0x80000000;
      return VoiceMessageConverter.uploadVoice(this.owner, null, this);
   }
}
