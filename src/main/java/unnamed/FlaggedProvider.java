package unnamed;

/** An element whose name is optional: isNamed tells whether it has one (WrapperList asks it so). */
public interface FlaggedProvider {
    boolean isNamed();
}
