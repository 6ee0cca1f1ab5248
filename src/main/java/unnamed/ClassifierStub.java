package unnamed;

/**
 * A classifier standing in for one not yet known (a type variable of an inference); onDismiss
 * marks one that may be checked against the declared bounds.
 */
public abstract class ClassifierStub implements Classifier {
    public boolean onDismiss;
}
