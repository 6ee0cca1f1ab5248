/*
 * Abstract base joining the Describable and DescriptorMarker interfaces, with no members of its
 * own.
 */
package unnamed;

public abstract class AbstractDescriptor implements Describable, DescriptorMarker {}
