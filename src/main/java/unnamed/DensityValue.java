/*
 * Exposes density, font scale, content size and layout direction from one of two sources picked by
 * kind: kind 0 reads a DensityScope directly, and any other kind reads through an AndroidView. For
 * kind 0, measureOffset resolves a request through an override function or by searching the scope
 * and its parents for a stored value. The found value is then mapped through the scopes'
 * WarpTransforms, and other kinds defer to the superclass.
 */
package unnamed;

public final class DensityValue extends ScrollableOps {
   /**
    * kind decides how target is cast, so a target of the wrong type for its kind fails with
    * ClassCastException.
    */
   public final int kind;
   public final Object target;

   public DensityValue(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final float getFixedWidth() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return ((DensityScope) target).getDensity();
         default:
            return ((AndroidView) target).getDensity().getDensity();
      }
   }

   @Override
   public final float getFixedHeight() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return ((DensityScope) target).getFontScale();
         default:
            return ((AndroidView) target).getDensity().getFontScale();
      }
   }

   @Override
   public float measureOffset(MeasureRequest req) {
      switch (this.kind) {
         case 0: {
            // When an override is present it decides the result alone and receives NaN as its
            // input value.
            SuspendFunction2 override = req.override;
            float result = Float.NaN;
            if (override != null) {
               result = ((Number) override.invoke(this, Float.NaN)).floatValue();
            } else {
               DensityScope scope = (DensityScope) this.target;
               // A locked scope skips the search and yields NaN.
               if (!scope.locked) {
                  // Walk up the parents until one holds a value for the request.
                  DensityScope current = scope;
                  while (true) {
                     AlignmentMap valueMap = current.valueMap;
                     int index;
                     float value;
                     // A missing map or a request not found among its keys gives NaN, which means
                     // the search moves on to the parent.
                     if (valueMap != null && (index = ArrayLookup.indexOf(req, (MeasureRequest[]) valueMap.keys)) >= 0) {
                        value = ((float[]) valueMap.values)[index];
                     } else {
                        value = Float.NaN;
                     }

                     if (!Float.isNaN(value)) {
                        // applyState runs on the scope that holds the value, before the value is
                        // converted.
                        current.applyState(scope.getSnapshot(), req);
                        WarpTransform currentWarp = current.getTimeWarp();
                        WarpTransform scopeWarp = scope.getTimeWarp();
                        switch (req.direction) {
                           case 0: {
                              // For direction 0 the value goes in the low 32 bits and half of the
                              // high part of getTotalDuration in the high bits, and the low half
                              // of applyOffset's result is returned. For example, a high part of
                              // 40 packs 20.0 beside the value.
                              long halfWidth = Float.floatToRawIntBits((int) (currentWarp.getTotalDuration() >> 32) / 2.0F);
                              return Float.intBitsToFloat((int) (scopeWarp.applyOffset(currentWarp,
                                    Float.floatToRawIntBits(value) & 0xffffffffL | halfWidth << 32) & 0xffffffffL));
                           }
                           default: {
                              // Any other direction swaps the halves: the value goes high, half of
                              // the low part of the total goes low, and the high half of the
                              // result is returned.
                              float halfHeight = (int) (currentWarp.getTotalDuration() & 0xffffffffL) / 2.0F;
                              return Float.intBitsToFloat((int) (scopeWarp.applyOffset(currentWarp,
                                    (long) Float.floatToRawIntBits(value) << 32
                                    | 0xffffffffL & Float.floatToRawIntBits(halfHeight)) >> 32));
                           }
                        }
                     }

                     DensityScope parent = current.getParent();
                     // At the root with no value found, state is still applied and NaN is
                     // returned.
                     if (parent == null) {
                        current.applyState(scope.getSnapshot(), req);
                        return result;
                     }

                     current = parent;
                  }
               }
            }

            return result;
         }
         default:
            return super.measureOffset(req);
      }
   }

   @Override
   public final int getContentSize() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return ((DensityScope) target).getContentSize();
         default:
            // Other kinds report the root's slot table anchor token as the content size.
            return ((AndroidView) target).getRoot().slotTable.anchor.token;
      }
   }

   @Override
   public final LayoutDirectionType getLayoutDirection2() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return ((DensityScope) target).getLayoutDirection();
         default:
            return ((AndroidView) target).getLayoutDirection_2();
      }
   }
}
