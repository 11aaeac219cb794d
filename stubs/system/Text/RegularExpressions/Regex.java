// Stand-in for the .NET runtime that the converted code was built against: System.Text.RegularExpressions.Regex,
// over java.util.regex.
package system.Text.RegularExpressions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex
{
    private final Pattern pattern;

    public Regex(String pattern)
    {
        this.pattern = Pattern.compile(pattern);
    }

    public Capture Match(String input)
    {
        Matcher matcher = pattern.matcher(input);
        return new Capture(matcher.find() ? matcher.group() : "");
    }

    // Replaces every match; in the replacement "$1" is a group and "$$" a dollar, as in .NET.
    public String Replace(String input, String replacement)
    {
        return pattern.matcher(input).replaceAll(replacement.replace("\\", "\\\\").replace("$$", "\\$"));
    }

    public static String Replace(String input, String pattern, String replacement)
    {
        return new Regex(pattern).Replace(input, replacement);
    }
}
