// Stand-in for the .NET runtime that the converted code was built against: the reflection metadata of a
// converted class. Each __Attrib subclass describes its class through the add* calls, which are
// recorded here; the resolved types and generic methods that the class uses are cached by index.
package clr.compiler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import system.GenericParameterType;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Type;

public abstract class TypeInfo extends Type
{
    public final List<java.lang.Object[]> records = new ArrayList<java.lang.Object[]>();
    final Map<Integer, Type> resolvedTypes = new HashMap<Integer, Type>();
    final Map<Integer, MethodInfo> genericMethods = new HashMap<Integer, MethodInfo>();

    public void createTypeData()
    {
    }

    public void createConstructorData()
    {
    }

    public void createFieldData()
    {
    }

    public void createPropertyData()
    {
    }

    public void createReflectionCache()
    {
    }

    protected String[] GetNonPrivateMethodsNames()
    {
        return new String[0];
    }

    protected String[] GetPrivateMethodsNames()
    {
        return new String[0];
    }

    protected MethodData[] createMethodData(String methodName)
    {
        return null;
    }

    protected boolean IsValueTypeImpl()
    {
        return false;
    }

    protected boolean IsEnumImpl()
    {
        return false;
    }

    protected void addTypeData(String name, String sNamespace, int attributes, String genericParameters, String declaringType, String[] nestedTypes)
    {
        records.add(new java.lang.Object[]{"type", name, sNamespace, attributes, declaringType, nestedTypes});
    }

    protected void addBaseType(String name)
    {
        records.add(new java.lang.Object[]{"base", name});
    }

    protected void addInterfaces(String[] names)
    {
        records.add(new java.lang.Object[]{"interfaces", names});
    }

    protected void addConstructorData(String name, int attributes, int callingConvention, java.lang.Object genericParameters, java.lang.Object attributeMethod, ParameterInfo[] parameters, java.lang.Object extra)
    {
        records.add(new java.lang.Object[]{"constructor", name, attributes, parameters});
    }

    protected void addFieldData(String name, String javaName, String typeName, int attributes, java.lang.Object attributeMethod)
    {
        records.add(new java.lang.Object[]{"field", name, javaName, typeName, attributes});
    }

    protected void addPropertyData(String name, String typeName, int attributes, String getter, String setter, java.lang.Object parameters, String attributeMethod)
    {
        records.add(new java.lang.Object[]{"property", name, typeName, getter, setter, attributeMethod});
    }

    protected void InitReflectionCache(int nMethods, int nGenericMethods)
    {
        records.add(new java.lang.Object[]{"cache", nMethods, nGenericMethods});
    }

    protected ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes, GenericParameterType[] genericParameters)
    {
        return new ParameterInfo(name, typeName, position, attributes, null);
    }

    protected ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes, GenericParameterType[] genericParameters, java.lang.Object defaultValue)
    {
        return new ParameterInfo(name, typeName, position, attributes, defaultValue);
    }

    public static MethodData CreateMethodData(String name, String javaName, int attributes, int callingConvention, java.lang.Object genericParameters, java.lang.Object attributeMethod, String signature, ParameterInfo[] parameters, GenericParameterType[] genericParameterTypes, int flags, int genericCount, int index)
    {
        return new MethodData(name, javaName, attributes, parameters, genericParameterTypes, index);
    }
}
