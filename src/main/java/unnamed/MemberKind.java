/*
 * Lists two member kinds, DECLARED and INHERITED, as enum constants.
 */
package unnamed;

public enum MemberKind {
  DECLARED,

  INHERITED;
}
