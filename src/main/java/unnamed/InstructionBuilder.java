package unnamed;

/** Something instructions are built on (ResourceUtils.toStringWith only checks it is there). */
public interface InstructionBuilder {
}
