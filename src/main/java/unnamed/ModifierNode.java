package unnamed;

/**
 * Adds nothing; all behaviour comes from JsonCodec with this format and module.
 */
public final class ModifierNode extends JsonCodec {
    public ModifierNode(JsonConfig format, JsonModule module) {
        super(format, module);
    }
}
