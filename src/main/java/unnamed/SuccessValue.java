package unnamed;

/** A successful fetch: the fetched value and the descriptor of the page it came from. */
public final class SuccessValue implements ValueWrapperBase {
    public final Object value;
    public final Label2 response;

    public SuccessValue(Object value, Label2 response) {
        value.getClass();
        this.value = value;
        this.response = response;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessValue)) return false;
        SuccessValue that = (SuccessValue) other;
        return value.equals(that.value) && java.util.Objects.equals(response, that.response);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + (response == null ? 0 : response.hashCode());
    }

    @Override
    public String toString() {
        return "SuccessValue(value=" + value + ", response=" + response + ")";
    }
}
