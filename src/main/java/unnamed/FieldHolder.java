package unnamed;

/** The holder whose fieldValue FieldAccessor2 reads. */
public class FieldHolder {
    public Object fieldValue;
}
