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
            BaseNode node = (BaseNode)value;
            // text nodes give their text, line breaks a newline, anything else nothing
            return node instanceof TextNode ? ((TextNode)node).getWholeText() : node.isTag("br") ? "\n" : "";
         }
         case 2:
            return TextEscaper.escape((String)value);
         case 3:
            return ((BaseNode)value).getChildNodes();
         // The flushed text is returned and the buffer's content is set to null.
         case 4: {
            TextBuffer buffer = (TextBuffer)value;
            String text = BufferUtil.flush(buffer.content);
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
