package unnamed;

/** A fetch that brought nothing new (the page was not modified); keeps the page descriptor. */
public final class ValueWrapper2 implements ValueWrapperBase {
    public final Label2 response;

    public ValueWrapper2(Label2 response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ValueWrapper2 && java.util.Objects.equals(response, ((ValueWrapper2) other).response);
    }

    @Override
    public int hashCode() {
        return response == null ? 0 : response.hashCode();
    }

    @Override
    public String toString() {
        return "ValueWrapper2(response=" + response + ")";
    }
}
