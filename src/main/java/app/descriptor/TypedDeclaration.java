package app.descriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import org.jetbrains.annotations.NotNull;

/**
 * Narrows getContainingDeclaration to a non-null DeclarationBase and adds a non-null type.
 */
public interface TypedDeclaration extends kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor {
  @Override
  @NotNull
  DeclarationBase getContainingDeclaration();

  @NotNull
  KotlinType getType();
}
