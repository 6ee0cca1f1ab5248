package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A created request call: the type it provides, its parameters, its arguments and the problems
 * found while creating it.
 */
public final class RequestCall {
    public final ProviderValue provider;
    public final List parameters;
    public final ArrayList arguments;
    public final List errors;

    public RequestCall(ProviderValue provider, List parameters, ArrayList arguments, List errors) {
        this.provider = provider;
        this.parameters = parameters;
        this.arguments = arguments;
        this.errors = errors;
    }
}
