package unnamed;

/** An article page's callback over its view pair; no caller shows what it does. */
public final class ViewPairLambda implements ResultCallback {
    public final int kind;
    public final ViewPair viewPair;

    public ViewPairLambda(int kind, ViewPair viewPair) {
        this.kind = kind;
        this.viewPair = viewPair;
    }

    @Override
    public void onResult(Object result) {
    }
}
