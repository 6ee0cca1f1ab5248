package unnamed;

/** The callback a layout modifier hands on (kind 0): marks its registrant enabled, if there is one. */
public final class RegistrantCallback implements Callback {
    public final Registrant registrant;
    public final int kind;

    public RegistrantCallback(Registrant registrant, int kind) {
        this.registrant = registrant;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.registrant != null) {
            this.registrant.enabled = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
