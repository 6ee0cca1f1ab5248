package unnamed;

/** The third part of a Quadruple. */
public interface VoiceConverter {
}
