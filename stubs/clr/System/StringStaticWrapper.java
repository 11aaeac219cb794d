// Stand-in for the .NET runtime that the converted code was built against: the members of System.String.
package clr.System;

public class StringStaticWrapper
{
    public static final String Empty = "";

    public static boolean IsNullOrEmpty(String s)
    {
        return s == null || s.isEmpty();
    }

    public static boolean Equals(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    // comparisonType is a StringComparison: the odd ones (1, 3, 5) ignore case.
    public static boolean Equals(String a, String b, int comparisonType)
    {
        // The culture-sensitive kinds (0 to 3) are compared ordinally in this stub, unlike .NET,
        // which compares them by culture.
        if (comparisonType % 2 == 0 || a == null || b == null)
        {
            return Equals(a, b);
        }
        return a.equalsIgnoreCase(b);
    }

    public static String ToLower(String s)
    {
        return s.toLowerCase();
    }

    /**
     * Composite formatting: "{0}" is the first argument (null gives ""), "{{" and "}}" are
     * literal braces; an alignment or format after the index is not used by the callers and is
     * ignored.
     */
    public static String Format(String format, Object... args)
    {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < format.length())
        {
            char c = format.charAt(i);
            if ((c == '{' || c == '}') && i + 1 < format.length() && format.charAt(i + 1) == c)
            {
                sb.append(c);
                i += 2;
            }
            else if (c == '{')
            {
                int nEnd = format.indexOf('}', i);
                if (nEnd < 0)
                {
                    throw new IllegalArgumentException("Input string was not in a correct format.");
                }
                String sIndex = format.substring(i + 1, nEnd).split("[,:]")[0].trim();
                Object arg = args[Integer.parseInt(sIndex)];
                sb.append(arg == null ? "" : arg.toString());
                i = nEnd + 1;
            }
            else if (c == '}')
            {
                throw new IllegalArgumentException("Input string was not in a correct format.");
            }
            else
            {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    public static String Replace(String s, String oldValue, String newValue)
    {
        // An empty oldValue puts newValue between every character in this stub, unlike .NET, which
        // throws.
        return s.replace(oldValue, newValue == null ? "" : newValue);
    }

    public static boolean Contains(String s, String value)
    {
        return s.contains(value);
    }

    public static boolean EndsWith(String s, String value)
    {
        return s.endsWith(value);
    }

    public static String Remove(String s, int startIndex)
    {
        return s.substring(0, startIndex);
    }

    public static int get_Length(String s)
    {
        return s.length();
    }

    // Null parts count as "".
    public static String Concat(String... parts)
    {
        StringBuilder sb = new StringBuilder();
        for (String part : parts)
        {
            if (part != null)
            {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public static String Trim(String s, char[] trimChars)
    {
        // An empty trimChars trims nothing in this stub and a null one throws, unlike .NET, which
        // trims white space in both cases.
        int nStart = 0;
        int nEnd = s.length();
        while (nStart < nEnd && new String(trimChars).indexOf(s.charAt(nStart)) >= 0)
        {
            nStart++;
        }
        while (nEnd > nStart && new String(trimChars).indexOf(s.charAt(nEnd - 1)) >= 0)
        {
            nEnd--;
        }
        return s.substring(nStart, nEnd);
    }

    public static String StringCastClass(Object o)
    {
        return (String) o;
    }
}
