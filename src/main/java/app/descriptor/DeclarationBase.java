package app.descriptor;

/**
 * The common base of declarations, on the Kotlin reflection library's DeclarationDescriptor; it
 * declares no members of its own.
 */
public interface DeclarationBase extends kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor {
}
