package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/** One match of a Pattern2: the matcher positioned on it and the input it ran over. */
public final class PatternMatch {
    public final Matcher matcher;
    public final CharSequence input;
    /** This match, frozen (group() is the matched text). */
    public final MatchResult match;

    public PatternMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.match = matcher.toMatchResult();
    }

    public String getValue() {
        return match.group();
    }

    /** The whole match followed by every group; a group that did not take part is "". */
    public List groupValues() {
        int count = match.groupCount();
        ArrayList values = new ArrayList(count + 1);
        for (int i = 0; i <= count; i++) {
            String group = match.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
