package unnamed;

/** The outcome of a request to the announcement service: LoadSuccess (a value) or StringValue (the error text). */
public interface LoadResult2 {
}
