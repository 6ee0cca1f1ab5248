package unnamed;

/** A parameter that may declare a default value. */
public interface DefaultValueDeclarer {
    boolean declaresDefaultValue();
}
