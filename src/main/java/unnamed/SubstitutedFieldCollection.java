package unnamed;

import java.util.AbstractList;

/**
 * The fields of a type as seen from a generic form of it (owner). The model's fields are
 * reflective Fields, whose types are already their erasures, so each field is handed on as it is.
 */
public final class SubstitutedFieldCollection extends AbstractList implements FieldCollection {
    public final MemberContainer.GenericSuperType owner;
    public final FieldCollection fields;
    public final Visitor visitor;

    public SubstitutedFieldCollection(MemberContainer.GenericSuperType owner, FieldCollection fields, Visitor visitor) {
        this.owner = owner;
        this.fields = fields;
        this.visitor = visitor;
    }

    @Override
    public Object get(int index) {
        return fields.get(index);
    }

    @Override
    public int size() {
        return fields.size();
    }
}
