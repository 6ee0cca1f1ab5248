/*
 * Marker type combining Annotated and SourceElement without adding any members.
 */
package unnamed;

public interface MutableSource extends Annotated, SourceElement {
}
