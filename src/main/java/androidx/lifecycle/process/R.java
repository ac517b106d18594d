package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static int khrqjneg0() {
        return -2141713304;
    }
}
