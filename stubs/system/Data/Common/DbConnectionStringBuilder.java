// Stand-in for the .NET runtime that the converted code was built against: System.Data.Common.DbConnectionStringBuilder.
package system.Data.Common;

import java.util.LinkedHashMap;
import java.util.Map;

public class DbConnectionStringBuilder
{
    // Keyed by the lower-case keyword, which is also how toString writes it.
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    /**
     * Reads "keyword=value;..." pairs. A value may be quoted with " or ' to hold a ";"; a doubled
     * quote inside stands for one. Keywords are trimmed and compared without case.
     */
    public void set_ConnectionString(String value)
    {
        values.clear();
        int i = 0;
        while (i < value.length())
        {
            int nEquals = value.indexOf('=', i);
            if (nEquals < 0)
            {
                if (!value.substring(i).trim().isEmpty())
                {
                    throw new IllegalArgumentException("Format of the initialization string does not conform to specification starting at index " + i + ".");
                }
                break;
            }
            String sKey = value.substring(i, nEquals).trim().toLowerCase();
            StringBuilder sb = new StringBuilder();
            i = nEquals + 1;
            while (i < value.length() && value.charAt(i) == ' ')
            {
                i++;
            }
            char quote = i < value.length() ? value.charAt(i) : ' ';
            if (quote == '"' || quote == '\'')
            {
                for (i++; i < value.length(); i++)
                {
                    if (value.charAt(i) == quote && (i + 1 >= value.length() || value.charAt(i + 1) != quote))
                    {
                        break;
                    }
                    i += value.charAt(i) == quote ? 1 : 0;
                    sb.append(value.charAt(i));
                }
                i = value.indexOf(';', i) < 0 ? value.length() : value.indexOf(';', i) + 1;
            }
            else
            {
                int nEnd = value.indexOf(';', i) < 0 ? value.length() : value.indexOf(';', i);
                sb.append(value.substring(i, nEnd).trim());
                i = nEnd + 1;
            }
            if (!sKey.isEmpty())
            {
                values.put(sKey, sb.toString());
            }
        }
    }

    // As in .NET, a keyword that is not there is an error.
    public Object get_Item(String keyword)
    {
        String sKey = keyword.toLowerCase();
        if (!values.containsKey(sKey))
        {
            throw new IllegalArgumentException("Keyword not supported: '" + keyword + "'.");
        }
        return values.get(sKey);
    }

    public boolean Remove(String keyword)
    {
        return values.remove(keyword.toLowerCase()) != null;
    }

    public int get_Count()
    {
        return values.size();
    }

    // The pairs left, a value that holds ";" or a quote put in double quotes.
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet())
        {
            String sValue = entry.getValue();
            if (sValue.contains(";") || sValue.contains("\"") || sValue.contains("'"))
            {
                sValue = "\"" + sValue.replace("\"", "\"\"") + "\"";
            }
            sb.append(sb.length() == 0 ? "" : ";").append(entry.getKey()).append('=').append(sValue);
        }
        return sb.toString();
    }
}
