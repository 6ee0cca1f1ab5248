/*
 * Turns a Reference into a Resolution through its single method.
 */
package unnamed;

public interface Resolver {
  Resolution resolve(Reference reference);
}
