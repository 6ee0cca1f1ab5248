package unnamed;

/**
 * Adds nothing to WindowInsetsBuilderImpl29 except two constructors that pass straight to its own
 * constructors, with or without a WindowInsetsCompat to start from.
 */
public class Options2 extends WindowInsetsBuilderImpl29 {
    public Options2(WindowInsetsCompat compat) {
        super(compat);
    }

    public Options2() {
    }
}
