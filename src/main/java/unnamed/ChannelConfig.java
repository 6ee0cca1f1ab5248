/*
 * Holds a channel's configuration: a numeric id, a title, a width and height, an attribute map and
 * three lists, with value-style equality, hashing and a text form. The public constructor always
 * fixes id at 1. The masked constructor is the path a serializer uses: it rejects input that lacks
 * any of the seven non-id fields and sets id to 1 when it is absent. childSerializers keeps one
 * slot per field, with lazy entries only for the four collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ChannelConfig {
   public static final ChannelConfigCompanion Companion = new ChannelConfigCompanion();
   public final int id;
   public final String title;
   public final int width;
   public final int height;
   public final Map attributes;
   public final List items;
   public final List tags;
   public final List extras;
   /**
    * Slots follow field order: indexes 0 to 3 (id, title, width, height) stay null, and indexes 4
    * to 7 hold lazily created values for attributes, items, tags and extras.
    */
   public static final LazyValue[] childSerializers;

   public ChannelConfig(String title, int width, int height, TreeMap attributes, ArrayList items, ArrayList tags, ArrayList extras) {
      super();
      // This constructor takes no id, so every instance built here has id 1, the same default the
      // masked constructor uses.
      this.id = 1;
      this.title = title;
      this.width = width;
      this.height = height;
      this.attributes = attributes;
      this.items = items;
      this.tags = tags;
      this.extras = extras;
   }

   // Deserialization constructor: bits 1..7 of seenMask are required, bit 0 (id) defaults to 1.
   public ChannelConfig(int seenMask, int id, String title, int width, int height, Map attributes, List items, List tags, List extras) {
      // Example: a seenMask of 254 passes and id defaults to 1, 255 passes and keeps the given id,
      // and 253 fails because bit 1 (title) is clear.
      if (254 != (seenMask & 254)) {
         SerialHelpers.throwMissingFields(seenMask, 254, ChannelConfigSerializer.INSTANCE.getDescriptor());
         // If the helper returns instead of throwing, throw null raises a NullPointerException, so
         // construction never continues with missing fields.
         throw null;
      } else {
         if ((seenMask & 1) == 0) {
            this.id = 1;
         } else {
            this.id = id;
         }

         this.title = title;
         this.width = width;
         this.height = height;
         this.attributes = attributes;
         this.items = items;
         this.tags = tags;
         this.extras = extras;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelConfig)) {
         return false;
      } else if (this.id != ((ChannelConfig)other).id) {
         return false;
      } else if (!ObjectUtils.areEqual(this.title, ((ChannelConfig)other).title)) {
         return false;
      } else if (this.width != ((ChannelConfig)other).width) {
         return false;
      } else if (this.height != ((ChannelConfig)other).height) {
         return false;
      } else if (!ObjectUtils.areEqual(this.attributes, ((ChannelConfig)other).attributes)) {
         return false;
      } else if (!ObjectUtils.areEqual(this.items, ((ChannelConfig)other).items)) {
         return false;
      } else if (!ObjectUtils.areEqual(this.tags, ((ChannelConfig)other).tags)) {
         return false;
      } else {
         return ObjectUtils.areEqual(this.extras, ((ChannelConfig)other).extras);
      }
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.id);
      // Needs title and every collection to be non-null, since their hashCode is called directly;
      // with id 1, the value after this step is 31 + title.hashCode().
      result = result * 31 + this.title.hashCode();
      result = result * 31 + Integer.hashCode(this.width);
      result = result * 31 + Integer.hashCode(this.height);
      result = result * 31 + this.attributes.hashCode();
      result = result * 31 + this.items.hashCode();
      result = result * 31 + this.tags.hashCode();
      result = result * 31 + this.extras.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decodeString(-3335586889428337390L));
      SerialUtils.appendIntWith(builder, this.id, -3335587048342127342L);
      SerialUtils.appendString(builder, this.title, -3335587121356571374L);
      SerialUtils.appendIntWith(builder, this.width, -3335587202960949998L);
      SerialUtils.appendIntWith(builder, this.height, -3335587267385459438L);
      builder.append(this.attributes).append(StringDecoder.decodeString(-3335587327515001582L));
      StringBuilderUtil.appendListLong(builder, this.items, -3335587374759641838L);
      StringBuilderUtil.appendListLong(builder, this.tags, -3335587426299249390L);
      // Finishes the text with the extras list and a closing parenthesis, then returns the built
      // string.
      return StringBuilderUtil.appendListChar(builder, this.extras, ')');
   }

   static {
      SwitchedFunction0 attributesFactory = new SwitchedFunction0(8);
      LazyMode mode = LazyMode.PUBLICATION;
      childSerializers = new LazyValue[]{null, null, null, null,
            TraceLabels.createByKind(mode, attributesFactory),
            TraceLabels.createByKind(mode, new SwitchedFunction0(9)),
            TraceLabels.createByKind(mode, new SwitchedFunction0(10)),
            TraceLabels.createByKind(mode, new SwitchedFunction0(11))};
   }
}
