package unnamed;

/** The owner an EmptyIterator is made for; the iterator only checks it is not null. */
public final class IteratorHolder {
}
