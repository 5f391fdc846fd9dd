/*
 * An empty interface with no members for implementers to provide.
 */
package bridge;

public interface ParentComponent {
}
