package unnamed;

import java.util.concurrent.Executor;

/** Runs a work operation on an executor, traced under its label; its failure ends up in the operation. */
public final class OperationLauncher {
    private OperationLauncher() {
    }

    public static WorkOperation launch(OperationTracer tracer, String label, Executor executor, Action block) {
        WorkOperation operation = new WorkOperation(label);
        executor.execute(() -> {
            tracer.begin(label);
            try {
                block.invoke();
                operation.result.complete(kotlin.Unit.INSTANCE);
            } catch (Throwable e) {
                WorkLogger.getInstance().error(WorkExecutor.TAG, "Operation " + label + " failed", e);
                operation.result.completeExceptionally(e);
            } finally {
                tracer.end();
            }
        });
        return operation;
    }
}
