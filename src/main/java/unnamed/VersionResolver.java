package unnamed;

/** Finds the version of the Java runtime that runs the program. */
public interface VersionResolver {
    JavaVersion resolve();
}
