/*
 * Immutable nine-field value key whose equality and hash cover every field. The constructor
 * rejects a null type, scope, tag or mode, while name and label may be null. equals compares the
 * enum-typed fields by identity and the strings null-tolerantly. hashCode folds the fields in
 * declaration order with multiplier 31. toString writes each field between fixed text pieces and
 * ends with ')'.
 */
package unnamed;

public final class CacheKey5 {
   public final AppSource type;
   public final String name;
   public final SyncMode scope;
   public final String tag;
   public final int level;
   public final long startTime;
   public final ModeKind mode;
   public final long endTime;
   public final String label;

   public CacheKey5(AppSource type, String name, SyncMode scope, String tag, int level, long startTime, ModeKind mode, long endTime, String label) {
      ComposeHelpers.decodeString(-3336928684456248046L);
      // getClass() throws NullPointerException when type is null, so construction fails before any
      // field is set. The same holds for scope, tag and mode below; name and label get no such
      // check.
      type.getClass();
      ComposeHelpers.decodeString(-3336928705931084526L);
      ComposeHelpers.decodeString(-3336928757470692078L);
      scope.getClass();
      ComposeHelpers.decodeString(-3336928809010299630L);
      tag.getClass();
      ComposeHelpers.decodeString(-3336928860549907182L);
      mode.getClass();
      ComposeHelpers.decodeString(-3336928886319710958L);
      this.type = type;
      this.name = name;
      this.scope = scope;
      this.tag = tag;
      this.level = level;
      this.startTime = startTime;
      this.mode = mode;
      this.endTime = endTime;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CacheKey5)) {
         return false;
      } else {
         // Fields are compared in declaration order and the first mismatch returns false. Two keys
         // are equal only when all nine fields match, which keeps equals consistent with hashCode,
         // since it hashes the same nine fields.
         CacheKey5 key = (CacheKey5)other;
         if (this.type != key.type) {
            return false;
         } else if (!ObjectUtils.equalsSafe(this.name, key.name)) {
            return false;
         } else if (this.scope != key.scope) {
            return false;
         } else if (!ObjectUtils.equalsSafe(this.tag, key.tag)) {
            return false;
         } else if (this.level != key.level) {
            return false;
         } else if (this.startTime != key.startTime) {
            return false;
         } else if (this.mode != key.mode) {
            return false;
         } else if (this.endTime != key.endTime) {
            return false;
         } else {
            return ObjectUtils.equalsSafe(this.label, key.label);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is added to the running hash and the sum is multiplied by 31; for example scope
      // contributes as (scope.hashCode() + result) * 31, so a field's position in the order
      // affects its weight.
      int typeHash = this.type.hashCode() * 31;
      int result = StringBuilderUtil.hashMixString(this.name, typeHash, 31);
      int partial = (this.scope.hashCode() + result) * 31;
      partial = StringBuilderUtil.hashMixString(this.tag, partial, 31);
      result = Utils.hashInt(this.level, partial, 31);
      result = StringBuilderUtil.hashMixLong(result, this.startTime, 31);
      result = StringBuilderUtil.hashMixLong((this.mode.hashCode() + result) * 31, this.endTime, 31);
      // label is added last with no further multiply, and a null label contributes 0. This matches
      // equals, which treats two null labels as equal.
      partial = this.label == null ? 0 : this.label.hashCode();
      return result + partial;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ComposeHelpers.decodeString(-3336929148312716014L));
      builder.append(this.type);
      builder.append(ComposeHelpers.decodeString(-3336929302931538670L));
      SerialUtils.appendString(builder, this.name, -3336929367356048110L);
      builder.append(this.scope);
      builder.append(ComposeHelpers.decodeString(-3336929431780557550L));
      SerialUtils.appendString(builder, this.tag, -3336929496205066990L);
      SerialUtils.appendIntWith(builder, this.level, -3336929526269838062L);
      Utils.appendLongs(this.startTime, -3336929586399380206L, builder);
      builder.append(this.mode);
      builder.append(ComposeHelpers.decodeString(-3336929625054085870L));
      Utils.appendLongs(this.endTime, -3336929706658464494L, builder);
      // The label is appended after the last fixed piece, and the text is closed with ')'.
      return StringBuilderUtil.appendStringChar(builder, this.label, ')');
   }
}
