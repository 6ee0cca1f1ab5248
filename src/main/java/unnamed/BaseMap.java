package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

/** A read-only map base; its text form shows "(this Map)" where it holds itself. */
public abstract class BaseMap extends AbstractMap {
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        SwitchLambda format = new SwitchLambda(1, this);
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            builder.append(format.invoke(it.next()));
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append('}').toString();
    }
}
