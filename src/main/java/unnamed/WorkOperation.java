package unnamed;

import java.util.concurrent.CompletableFuture;

/** A launched work operation: its label and the future that completes when it has run (or failed). */
public final class WorkOperation {
    public final String label;
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public WorkOperation(String label) {
        this.label = label;
    }
}
