package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** A read-only collection base; its text form shows "(this Collection)" where it contains itself. */
public abstract class BaseCollection extends AbstractCollection {
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        SwitchLambda format = new SwitchLambda(0, this);
        Iterator it = iterator();
        while (it.hasNext()) {
            builder.append(format.invoke(it.next()));
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
