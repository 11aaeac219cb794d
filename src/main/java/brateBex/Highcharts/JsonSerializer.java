package brateBex.Highcharts;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import system.IClrInt;
import system.Nullable_1;

/**
 * Writes chart options as JSON. Each public get_ accessor is a member, named without "get_" and
 * without the "$..." suffix the converter adds to a hiding accessor; "type_" is written as "type".
 * A hiding accessor wins over the one it hides. Members that are null or an empty Nullable are
 * left out; lists and arrays become arrays.
 */
public class JsonSerializer
{
	public static String ToJson(Object options)
	{
		return new GsonBuilder().disableHtmlEscaping().create().toJson(ToJsonElement(options));
	}

	private static JsonElement ToJsonElement(Object value)
	{
		if (value instanceof Nullable_1)
		{
			value = ((Nullable_1) value).GetValueOrDefault();
		}
		if (value == null)
		{
			return JsonNull.INSTANCE;
		}
		if (value instanceof String)
		{
			return new JsonPrimitive((String) value);
		}
		if (value instanceof Number)
		{
			return new JsonPrimitive((Number) value);
		}
		if (value instanceof Boolean)
		{
			return new JsonPrimitive((Boolean) value);
		}
		if (value instanceof IClrInt)
		{
			return new JsonPrimitive(((IClrInt) value).getValue());
		}
		if (value instanceof Iterable || value.getClass().isArray())
		{
			JsonArray array = new JsonArray();
			for (Object item : value instanceof Iterable ? (Iterable<?>) value : ArrayOf(value))
			{
				array.add(ToJsonElement(item));
			}
			return array;
		}
		JsonObject json = new JsonObject();
		for (Map.Entry<String, Method> member : Accessors(value.getClass()).entrySet())
		{
			try
			{
				JsonElement element = ToJsonElement(member.getValue().invoke(value));
				if (!element.isJsonNull())
				{
					json.add(member.getKey(), element);
				}
			}
			catch (IllegalAccessException | InvocationTargetException e)
			{
				throw new IllegalStateException("Could not read " + member.getValue().getName(), e);
			}
		}
		return json;
	}

	private static List<Object> ArrayOf(Object array)
	{
		List<Object> items = new ArrayList<Object>();
		for (int i = 0; i < Array.getLength(array); i++)
		{
			items.add(Array.get(array, i));
		}
		return items;
	}

	// The accessors by member name, base class members first and each class's in name order.
	private static Map<String, Method> Accessors(Class<?> type)
	{
		Map<String, Method> accessors = new LinkedHashMap<String, Method>();
		if (type.getSuperclass() != null)
		{
			accessors.putAll(Accessors(type.getSuperclass()));
		}
		List<Method> methods = new ArrayList<Method>();
		for (Method method : type.getDeclaredMethods())
		{
			if (method.getName().startsWith("get_") && method.getParameterCount() == 0 && Modifier.isPublic(method.getModifiers()) && !Modifier.isStatic(method.getModifiers()))
			{
				methods.add(method);
			}
		}
		methods.sort(Comparator.comparing(Method::getName));
		for (Method method : methods)
		{
			String sName = method.getName().substring(4).split("\\$")[0];
			accessors.put(sName.equals("type_") ? "type" : sName, method);
		}
		return accessors;
	}
}
