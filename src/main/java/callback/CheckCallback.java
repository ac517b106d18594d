package callback;

/**
 * Outcome of a check or fetch that carries no value, such as a token refresh.
 */
public interface CheckCallback {
    void success();

    void error();
}
