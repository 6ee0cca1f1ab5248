package unnamed;

public class LinkTarget {
}
