package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Function;

/**
 * kind selects which conversion apply performs. Any kind above 5 yields a new HashMap.
 */
public final class SwitchFunction implements Function {
   public final int kind;

   public SwitchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.kind) {
         case 0:
            return Collections.unmodifiableList((List)value);
         case 1: {
            Object node = value;
            // text nodes give their text, line breaks a newline, anything else nothing
            return node instanceof TextNode ? ((TextNode)node).text : node instanceof Element && ((Element)node).tag.normalName.equals("br") ? "\n" : "";
         }
         case 2:
            return HtmlTreeBuilder.escape((String)value, false);
         case 3:
            return ((Element)value).childNodes;
         // The builder's text is returned, the builder goes back to the pool and the buffer's content is
         // set to null.
         case 4: {
            TextBuffer buffer = (TextBuffer)value;
            String text = StringUtil.releaseBuilder(buffer.content);
            buffer.content = null;
            return text;
         }
         // Keys of this map do not keep their entries alive.
         case 5:
            return new WeakHashMap<>();
         default:
            return new HashMap<>();
      }
   }
}
