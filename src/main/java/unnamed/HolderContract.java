package unnamed;

/** The type AbstractHolder implements; it declares no members. */
public interface HolderContract {
}
