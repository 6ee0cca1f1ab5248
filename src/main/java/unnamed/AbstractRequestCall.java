/*
 * Request-call base with no parent: getParentCall always returns null, prepare only null-checks
 * the target, and createCall null-checks the site, then builds a RequestCall from provider,
 * parameters, arguments and EmptyLists.info.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRequestCall extends RequestCallBase {
    @Override
    public final ParentCall getParentCall() {
        return null;
    }

    @Override
    public void prepare(EnumBase target, ArrayList arguments) {
        target.getClass();
    }

    @Override
    public final RequestCall createCall(CallSite site, ArrayList arguments, ProviderValue provider, List parameters) {
        site.getClass();
        return new RequestCall(provider, parameters, arguments, EmptyLists.info);
    }

    public AbstractRequestCall(MetadataRepo repo, CallConfig config) {
        super(repo, config);
    }
}
