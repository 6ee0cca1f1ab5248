/*
 * Holds the parts of a doctype token in reusable CallbackHolder buffers, plus a separate key
 * string and a quirks flag. execute clears every field back to its initial state, so one instance
 * can be filled again.
 */
package unnamed;

public final class Doctype extends TypedNode {
    public final CallbackHolder name = new CallbackHolder(1);
    public String pubSysKey = null;
    public final CallbackHolder publicIdentifier = new CallbackHolder(1);
    public final CallbackHolder systemIdentifier = new CallbackHolder(1);
    public final CallbackHolder pubSysKeyBuffer = new CallbackHolder(1);
    public boolean forceQuirks = false;

    public Doctype() {
        super(1);
    }

    @Override // unnamed.TypedNode
    public final void execute() {
        // Index and position go back to -1.
        this.index = -1;
        this.position = -1;
        this.name.reset();
        // Set to null, its value in a new instance, rather than to an empty string.
        this.pubSysKey = null;
        this.publicIdentifier.reset();
        this.systemIdentifier.reset();
        this.pubSysKeyBuffer.reset();
        this.forceQuirks = false;
    }

    @Override
    public final String toString() {
        // Only the name appears; the public and system identifiers and forceQuirks are left out.
        return "<!doctype " + this.name.asString() + ">";
    }
}
