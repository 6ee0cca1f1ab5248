package unnamed;

import java.nio.file.Path;

/**
 * Holds the locals of uploadVoice across suspension, and the result it is resumed with.
 */
public final class FlowCollectorState extends Continuation3 {
   public NetworkEndpoint collector;
   public IntHolder counter;
   public ValueBox value;
   public Path path;
   public String name;
   public VoiceCodec codec;
   public Object result;
   public int resumeLabel;
   public final VoiceMessageConverter owner;

   public FlowCollectorState(VoiceMessageConverter owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the high bit marks this as a resume, so uploadVoice continues from resumeLabel
      // rather than starting over.
      this.resumeLabel |= 0x80000000;
      return VoiceMessageConverter.uploadVoice(this.owner, null, this);
   }
}
