/*
 * An empty interface that declares no members of its own.
 */
package bridge;

public interface HostContext {
}
