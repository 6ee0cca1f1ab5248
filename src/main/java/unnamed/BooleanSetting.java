package unnamed;

/** A setting that is either on or off. */
public interface BooleanSetting {
    Boolean isEnabled();
}
