/*
 * Completes a pending node insertion: the scope, node reference and fixup state come off the
 * operand stack, the queued inserter is applied, and the resolved node is recorded into the flags
 * input. The scope's pipeline is marked complete with true only after the inserter returns; any
 * throwable marks it false and is rethrown, skipping the recording.
 */
package unnamed;

public final class GenerateOp extends StackOperation {
   public static final GenerateOp INSTANCE = new GenerateOp(0, 3, 1);

   public GenerateOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public void generate(
      OperandStack rootSignatures, Context2 ctx, PipelineInput flags, Location locals, ChildProvider childProvider
   ) {
      // Stack slots are read by fixed position (1, 0, 2), so a different layout fails on the cast.
      ScopeInfo scope = (ScopeInfo)rootSignatures.get(1);
      NodeRef nodeRef = (NodeRef)rootSignatures.get(0);
      FixupState fixupContext = (FixupState)rootSignatures.get(2);
      PipelineInput pipeline = scope.getPipeline();

      try {
         SnapshotHolder holder;
         if (childProvider != null) {
            holder = new SnapshotHolder(childProvider, flags);
         } else {
            holder = null;
         }

         if (!fixupContext.fixupList.isRealized()) {
            Diagnostics.warn("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }

         fixupContext.inserter.apply(ctx, pipeline, locals, holder);
      } catch (Throwable error) {
         pipeline.markComplete(false);
         throw error;
      }

      pipeline.markComplete(true);
      flags.begin();
      flags.record(scope, scope.resolve(nodeRef));
      flags.finish();
   }
}
