/*
 * Exposes MatchRecord's modifiers int as a property reference named flags, boxing it to Integer on
 * get and taking the int value of any Number on set.
 */
package unnamed;

public final class ModifiersReference extends PropertyReference
{
    public static final ModifiersReference INSTANCE = new ModifiersReference(0, MatchRecord.class, "flags", "getFlags$kotlin_metadata()I");

    public ModifiersReference(int i, Class class1, String s, String s1)
    {
        super(i, class1, s, s1);
    }

    @Override
    public final Object get(Object obj)
    {
        return Integer.valueOf(((MatchRecord)obj).modifiers);
    }

    @Override
    public final void set(Object obj, Object obj1)
    {
        ((MatchRecord)obj).modifiers = ((Number)obj1).intValue();
    }
}
