package unnamed;

/** The value a bug report dialog names in its title (ValueFormatter.format gives its text). */
public interface DisplayValue {
}
