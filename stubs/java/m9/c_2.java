// Stand-in for Google's UMP consent SDK (not served here), under the obfuscated name the app
// calls: the consent request parameters; a is "tag for under age of consent".
package m9;

public final class c_2 {
    public final boolean a;

    public c_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
