package bridge;

// Runs the activity's own implementation of the call a template was handed.
public interface ResultCallback<T> {
    T call();
}
