/*
 * Groups several Configurable instances and forwards configure(Class) to each child in list order.
 * The constructor copies the children of any CompositeWrapper argument instead of the wrapper
 * itself and drops NullConfigurable arguments, so composites built from composites keep a single
 * flat list. Equality needs the exact same class and an equal child list, so order and duplicates
 * matter.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CompositeWrapper implements Configurable, Serializable
{
    private static final long serialVersionUID = 1L;

    public final ArrayList<Configurable> children;

    public CompositeWrapper(Configurable... configurables)
    {
        List al = Arrays.asList(configurables);
        children = new ArrayList<Configurable>();
        // Nested composites are flattened and null entries are skipped
        for (Iterator iterator = al.iterator(); iterator.hasNext();)
        {
            Configurable configurable = (Configurable) iterator.next();
            if (configurable instanceof CompositeWrapper)
            {
                // Because each composite's own list was flattened the same way, copying it one
                // level keeps the result flat.
                children.addAll(((CompositeWrapper)configurable).children);
            } else
            if (!(configurable instanceof NullConfigurable))
            {
                children.add(configurable);
            }
        }

    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (CompositeWrapper.class != obj.getClass())
        {
            return false;
        } else
        {
            obj = (CompositeWrapper)obj;
            return children.equals(((CompositeWrapper) (obj)).children);
        }
    }

    @Override
    public final int hashCode()
    {
        // Matches equals: equal child lists give equal list hashes, and the class term is the same
        // for every instance.
        return CompositeWrapper.class.hashCode() * 31 + children.hashCode();
    }

    @Override
    public final void configure(Class class1)
    {
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) 
        {
            ((Configurable)iterator.next()).configure(class1);
        }
    }
}
