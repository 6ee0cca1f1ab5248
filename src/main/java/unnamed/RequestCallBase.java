package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of a request call kind (AbstractRequestCall is the one in the code): built from a
 * metadata repo and a call config, it names its parent call, prepares the arguments for a name and
 * creates the call for a call site.
 */
public abstract class RequestCallBase {
    public final MetadataRepo repo;
    public final CallConfig config;

    public RequestCallBase(MetadataRepo repo, CallConfig config) {
        this.repo = repo;
        this.config = config;
    }

    public abstract ParentCall getParentCall();

    public abstract void prepare(EnumBase target, ArrayList arguments);

    public abstract RequestCall createCall(CallSite site, ArrayList arguments, ProviderValue provider, List parameters);
}
