/*
 * Visibility subclass with a shared constant LOCAL, named "local" with the flag false.
 */
package unnamed;

public final class LocalMode extends Visibility {
  public static final LocalMode   LOCAL = new LocalMode(     "local", false );
  public LocalMode(
      String name,
      boolean iFile) {
    super(name, iFile);
  }

}
