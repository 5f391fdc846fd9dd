/*
 * Adds no members of its own; it only extends jS_2.
 */
package app.descriptor;

public interface MarkerDeclaration extends kotlin.reflect.jvm.internal.impl.descriptors.jS_2 {
}
