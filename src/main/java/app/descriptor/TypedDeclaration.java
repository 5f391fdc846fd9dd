package app.descriptor;

import org.jetbrains.annotations.NotNull;
import types.KotlinType;

/**
 * Narrows xgb_5 to a non-null DeclarationBase and adds a non-null type.
 */
public interface TypedDeclaration extends kotlin.reflect.jvm.internal.impl.descriptors.dExhc_2 {
  @Override
  @NotNull
  DeclarationBase xgb_5();

  @NotNull
  KotlinType getType();
}
