// Stand-in for the .NET runtime that the converted code was built against: the JSON library's JObject, handing
// the work on to Gson.
package Newtonsoft.Json.Linq;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JObject
{
    private final JsonObject json;

    private JObject(JsonObject json)
    {
        this.json = json;
    }

    public static JObject Parse(String json)
    {
        return new JObject(JsonParser.parseString(json).getAsJsonObject());
    }

    // Indented JSON, two spaces a level.
    public String toString()
    {
        return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json);
    }
}
