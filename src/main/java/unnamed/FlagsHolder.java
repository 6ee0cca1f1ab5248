package unnamed;

/** The owner of the flags property FlagsProperty3 reads and writes. */
public class FlagsHolder {
    public int flags;
}
