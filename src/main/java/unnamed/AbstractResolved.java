package unnamed;

/** Base of a special call that can be made: it is always valid. */
public abstract class AbstractResolved implements SpecialCall {
    @Override
    public boolean isValid() {
        return true;
    }
}
