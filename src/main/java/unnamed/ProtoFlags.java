package unnamed;

/** The owner of the flags property FlagsReference reads and writes. */
public class ProtoFlags {
    public int flags;
}
