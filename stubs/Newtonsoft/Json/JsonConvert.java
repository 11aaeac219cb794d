// Stand-in for the .NET runtime that the converted code was built against: the JSON library's JsonConvert,
// handing the work on to Gson.
package Newtonsoft.Json;

import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import system.Collections.Generic.Dictionary_2;
import system.Reflection.MethodInfo;
import system.Type;

public class JsonConvert
{
    /**
     * DeserializeObject<T>(value), T being the generic method's type argument. The callers name a
     * Dictionary of strings: a JSON object becomes one, each member's value as text.
     */
    public static Object DeserializeObject_1(String value, MethodInfo method)
    {
        Type type = method.GetGenericArguments()[0];
        if (type.get_Class() != Dictionary_2.class)
        {
            throw new UnsupportedOperationException("Cannot deserialize JSON into " + type.get_FullName());
        }
        Dictionary_2 result = new Dictionary_2(type);
        for (Map.Entry<String, JsonElement> member : JsonParser.parseString(value).getAsJsonObject().entrySet())
        {
            JsonElement element = member.getValue();
            result.put(member.getKey(), element.isJsonNull() ? null : element.isJsonPrimitive() ? element.getAsString() : element.toString());
        }
        return result;
    }
}
