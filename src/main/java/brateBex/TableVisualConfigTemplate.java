/*
 * Pairs a ConfigStyle, a nested holder for height and width strings, with a prefLib string, each
 * behind get_/set_ accessors, and describes both classes to a runtime type system. The outer and
 * nested classes each follow the same pattern on their own: a static ownClass cache filled by
 * Class.forName, a _GetType that returns that class's own __Attrib._INSTANCE only on an exact
 * class match, and a writeObject that writes the fields and then raises the end-of-serialization
 * event. The outer metadata lists ConfigStyle as a nested type, and the nested metadata names the
 * outer class as its enclosing type, so the two registrations refer to each other by string.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class TableVisualConfigTemplate extends system.Object implements ITypeableImplementable, Cloneable
{
  private static java.lang.Class ownClass = null;
  /**
   * Held by reference. set_style stores the given ConfigStyle without copying it, so later changes
   * made through that object show up here too.
   */
  private ConfigStyle style;
  private String prefLib;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  // Type metadata is only reported for this exact class, not for subclasses.
  public Type _GetType() 
    throws java.lang.ClassNotFoundException
  {
    if (((ownClass == null) ? (ownClass = Class.forName("brateBex.TableVisualConfigTemplate")) : ownClass) == getClass())
      return __Attrib._INSTANCE;
    return null;
  }

  public TableVisualConfigTemplate()
  {
    super();
    this.style = null;
    this.prefLib = null;
  }

  public final ConfigStyle get_style()
  {
    return this.style;
  }

  public final void set_style(ConfigStyle value)
  {
    this.style = value;
  }

  public final String get_prefLib()
  {
    return this.prefLib;
  }

  public final void set_prefLib(String value)
  {
    this.prefLib = value;
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      // The class passed here is the outer class, while the nested ConfigStyle passes its own
      // class in its own writeObject.
      FormatterServices.EndSerializationEvent(this, stream, (ownClass == null) ? (ownClass = Class.forName("brateBex.TableVisualConfigTemplate")) : ownClass);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Leaves style and prefLib null by Java's defaults, matching what the no-argument constructor
   * sets explicitly.
   */
  public TableVisualConfigTemplate(ITypeable c) { super(c);
  }

  // Rethrows any throwable without declaring checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  public static class __Attrib extends clr.compiler.TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      // Type names in this metadata join nested types with "+", so ConfigStyle appears as
      // "brateBex.TableVisualConfigTemplate+ConfigStyle" here and in the style property, field and
      // method entries. The Java lookups in ConfigStyle use the binary name with "$" instead.
      addTypeData("brateBex.TableVisualConfigTemplate", "brateBex", 1, null, null, new String[] { "brateBex.TableVisualConfigTemplate+ConfigStyle" });

      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }

    public void createPropertyData()
    {
      addPropertyData("style", "brateBex.TableVisualConfigTemplate+ConfigStyle", 0, "get_style", "set_style", null, null);

      addPropertyData("prefLib", "System.String", 0, "get_prefLib", "set_prefLib", null, null);
    }

    public void createFieldData()
    {
      // As in the property entries, the backing fields are registered under underscore-prefixed
      // names that differ from the Java field names.
      addFieldData("_style", "_style", "brateBex.TableVisualConfigTemplate+ConfigStyle", 1, null);

      addFieldData("_prefLib", "_prefLib", "System.String", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // The position in this list equals the final CreateMethodData argument below: get_style is
      // 0, set_style is 1, get_prefLib is 2 and set_prefLib is 3.
      return new String[] { "get_style", "set_style", "get_prefLib", "set_prefLib" };
    }

    protected clr.compiler.MethodData[] createMethodData(String methodName)
    {
      // Branches compare against lowercase names, so "get_preflib" reaches the get_prefLib entry.
      // "get_prefLib", as spelled in GetNonPrivateMethodsNames, falls through to null, while
      // "get_style" matches either way. Setters carry a null first ParameterInfo slot followed by
      // the "value" parameter.
      if (methodName.equals("get_preflib"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_prefLib", "get_prefLib", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2) };

      if (methodName.equals("get_style"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_style", "get_style", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.TableVisualConfigTemplate+ConfigStyle", 0, 0, null) }, null, 0, 0, 0) };

      if (methodName.equals("set_preflib"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_prefLib", "set_prefLib", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 3) };

      if (methodName.equals("set_style"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_style", "set_style", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "brateBex.TableVisualConfigTemplate+ConfigStyle", 1, 0, null) }, null, 0, 0, 1) };

      return null;
    }
  }

  /**
   * Nested holder whose metadata, serialization hook and type cache work apart from the outer
   * class. Its ownClass is a separate static field from the outer one.
   */
  public static class ConfigStyle extends system.Object implements ITypeableImplementable, Cloneable
  {
    private static java.lang.Class ownClass = null;
    private String height;
    private String width;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Type metadata is only reported for this exact class, not for subclasses.
    public Type _GetType() 
      throws java.lang.ClassNotFoundException
    {
      // Class.forName needs the Java binary name, which uses "$" for a nested class; the "+" form
      // used in the metadata strings would not resolve here.
      if (((ownClass == null) ? (ownClass = Class.forName("brateBex.TableVisualConfigTemplate$ConfigStyle")) : ownClass) == getClass())
        return __Attrib._INSTANCE;
      return null;
    }

    public ConfigStyle()
    {
      super();
      this.height = null;
      this.width = null;
    }

    public final String get_height()
    {
      return this.height;
    }

    public final void set_height(String value)
    {
      this.height = value;
    }

    public final String get_width()
    {
      return this.width;
    }

    public final void set_width(String value)
    {
      this.width = value;
    }

    private void writeObject(ObjectOutputStream stream)
    {
      try
      {
        stream.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, stream, (ownClass == null) ? (ownClass = Class.forName("brateBex.TableVisualConfigTemplate$ConfigStyle")) : ownClass);
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }

    public ConfigStyle(ITypeable c) { super(c);
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }

    public static class __Attrib extends clr.compiler.TypeInfo
      implements Cloneable
    {
      public static final __Attrib _INSTANCE = new __Attrib();
      public static final long versionSignature = 1355918497L;

      public void createTypeData()
      {
        // Unlike the outer entry, this one names the enclosing type
        // "brateBex.TableVisualConfigTemplate".
        addTypeData("brateBex.TableVisualConfigTemplate+ConfigStyle", "brateBex", 2, null, "brateBex.TableVisualConfigTemplate", null);

        addBaseType("System.Object");
      }

      public void createConstructorData()
      {
        addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
      }

      public void createPropertyData()
      {
        addPropertyData("height", "System.String", 0, "get_height", "set_height", null, null);
        addPropertyData("width", "System.String", 0, "get_width", "set_width", null, null);
      }

      public void createFieldData()
      {
        addFieldData("_height", "_height", "System.String", 1, null);
        addFieldData("_width", "_width", "System.String", 1, null);
      }

      protected String[] GetNonPrivateMethodsNames()
      {
        return new String[] { "get_height", "set_height", "get_width", "set_width" };
      }

      protected MethodData[] createMethodData(String methodName)
      {
        // The ordinals follow GetNonPrivateMethodsNames: get_height is 0, set_height is 1,
        // get_width is 2 and set_width is 3. These names are already lowercase, so the list and
        // these checks agree.
        if (methodName.equals("get_height"))
          return new MethodData[] { TypeInfo.CreateMethodData("get_height", "get_height", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 0) };

        if (methodName.equals("get_width"))
          return new MethodData[] { TypeInfo.CreateMethodData("get_width", "get_width", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2) };

        if (methodName.equals("set_height"))
          return new MethodData[] { TypeInfo.CreateMethodData("set_height", "set_height", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 1) };

        if (methodName.equals("set_width"))
          return new MethodData[] { TypeInfo.CreateMethodData("set_width", "set_width", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 3) };

        return null;
      }
    }
  }
}
