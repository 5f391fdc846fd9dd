package kotlin.reflect.jvm.internal.impl.descriptors;

// Stand-in for a Kotlin reflection library interface; MarkerDeclaration only extends it.
public interface jS_2 {
}
