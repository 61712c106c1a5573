// Stand-in for a shrunk androidx.activity helper the app calls (no served jar holds it): starts a StringBuilder.
package androidx.activity;

public final class f_2 {
    private f_2() {
    }

    public static StringBuilder b(String s) {
        return new StringBuilder(s);
    }
}
