package kotlin.reflect.jvm.internal.impl.descriptors;

import app.descriptor.DeclarationBase;
import org.jetbrains.annotations.Nullable;

// Stand-in for a Kotlin reflection library interface, with the one member TypedDeclaration narrows.
public interface dExhc_2 {
  @Nullable
  DeclarationBase xgb_5();
}
