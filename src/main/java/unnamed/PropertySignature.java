package unnamed;

/** The JVM signature of a property's getter, such as "getName()Ljava/lang/String;". */
public abstract class PropertySignature {
    public abstract String asString();
}
