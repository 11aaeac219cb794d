/*
 * Holds five optional style strings (color, font size, weight, family and style) behind get_/set_
 * accessors and describes them to a runtime type system through the nested __Attrib metadata
 * class. _GetType resolves this class once, caches it in the static ownClass field, and hands out
 * the shared __Attrib._INSTANCE only when the runtime class matches exactly. The __Attrib
 * registration methods refer to the accessors by string name, so a renamed accessor must also be
 * renamed in createPropertyData, GetNonPrivateMethodsNames and createMethodData. Java
 * serialization goes through writeObject, which writes the fields and then raises an
 * end-of-serialization event with the cached class.
 */
package brateBex;

import Microsoft.VisualBasic.Information;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ResetZoomButtonStyle extends system.Object implements ITypeableImplementable, Cloneable
{
  /**
   * Filled on first use by either _GetType or writeObject. Both resolve it with Class.forName on
   * the same binary name, so that string must match this class's package and name or both calls
   * throw ClassNotFoundException.
   */
  private static java.lang.Class ownClass = null;
  private String color;
  private String fontSize;
  private String fontWeight;
  private String fontFamily;
  private String fontStyle;
  /**
   * The same number appears in the other classes of this package, and versionSignature is repeated
   * inside __Attrib, so changing one copy leaves the others out of step.
   */
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  // Type metadata is only reported for this exact class, not for subclasses.
  public Type _GetType()  throws java.lang.ClassNotFoundException
  {
    if (((ownClass == null) ? (ownClass = Class.forName("brateBex.ResetZoomButtonStyle")) : ownClass) == getClass())
      return __Attrib._INSTANCE;
    return null;
  }

  /**
   * Every style value starts as null, meaning unset. The ITypeable constructor below skips these
   * assignments, but its fields end up null anyway by Java's defaults.
   */
  public ResetZoomButtonStyle()
  {
    super();
    this.color = null;
    this.fontSize = null;
    this.fontWeight = null;
    this.fontFamily = null;
    this.fontStyle = null;
  }

  public final String get_color()
  {
    return this.color;
  }

  public final void set_color(String value)
  {
    this.color = value;
  }

  public final String get_fontSize()
  {
    return this.fontSize;
  }

  // Font sizes are stored with a "px" unit suffix.
  public final void set_fontSize(String value)
  {
    // A value that already ends in "px" is kept as is: "12px" stays "12px" while "12" becomes
    // "12px". A null value skips the check and is stored unchanged.
    if ((!Information.IsNothing(value)) && (!StringStaticWrapper.EndsWith(value, "px")))
      value = StringStaticWrapper.Concat(value, "px");
    this.fontSize = value;
  }

  public final String get_fontWeight()
  {
    return this.fontWeight;
  }

  public final void set_fontWeight(String value)
  {
    this.fontWeight = value;
  }

  public final String get_fontFamily()
  {
    return this.fontFamily;
  }

  public final void set_fontFamily(String value)
  {
    this.fontFamily = value;
  }

  public final String get_fontStyle()
  {
    return this.fontStyle;
  }

  public final void set_fontStyle(String value)
  {
    this.fontStyle = value;
  }

  private void writeObject(ObjectOutputStream stream)
  {
    // Any failure, such as ClassNotFoundException from the lookup or IOException from the stream,
    // leaves unchanged through rethrow, because writeObject declares no checked exceptions.
    try
    {
      stream.defaultWriteObject();
      // Runs after defaultWriteObject, so the fields are already in the stream when the event is
      // raised. The class passed is the exact ResetZoomButtonStyle class even when a subclass
      // instance is being written.
      FormatterServices.EndSerializationEvent(this, stream, (ownClass == null) ? (ownClass = Class.forName("brateBex.ResetZoomButtonStyle")) : ownClass);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Hands the ITypeable to the superclass and leaves all five style fields at their Java default
   * of null.
   */
  public ResetZoomButtonStyle(ITypeable c) { super(c);
  }

  // Rethrows any throwable without declaring checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast is erased, so the original throwable propagates as is. The RuntimeException return
    // type only lets callers write "throw rethrow(...)"; this method never returns.
    throw (T) thrown;
  }

  /**
   * Metadata for the type system. The single _INSTANCE is what _GetType returns, and the create
   * methods register the type, its parameterless constructor, the five properties, their backing
   * fields and the accessor methods, all by string name.
   */
  public static class __Attrib extends clr.compiler.TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("brateBex.ResetZoomButtonStyle", "brateBex", 1, null, null, null);

      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }

    public void createPropertyData()
    {
      // Each entry binds a property name to its getter and setter by method name, so these strings
      // must match the Java method names exactly.
      addPropertyData("color", "System.String", 0, "get_color", "set_color", null, null);
      addPropertyData("fontSize", "System.String", 0, "get_fontSize", "set_fontSize", null, null);
      addPropertyData("fontWeight", "System.String", 0, "get_fontWeight", "set_fontWeight", null, null);
      addPropertyData("fontFamily", "System.String", 0, "get_fontFamily", "set_fontFamily", null, null);
      addPropertyData("fontStyle", "System.String", 0, "get_fontStyle", "set_fontStyle", null, null);
    }

    public void createFieldData()
    {
      // Backing fields are registered under names with a leading underscore, such as "_color",
      // although the Java fields have no underscore.
      addFieldData("_color", "_color", "System.String", 1, null);

      addFieldData("_fontSize", "_fontSize", "System.String", 1, null);

      addFieldData("_fontWeight", "_fontWeight", "System.String", 1, null);

      addFieldData("_fontFamily", "_fontFamily", "System.String", 1, null);

      addFieldData("_fontStyle", "_fontStyle", "System.String", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // The position in this list equals the last argument given to CreateMethodData below:
      // get_color is 0, set_color is 1, get_fontSize is 2, and so on through set_fontStyle at 9.
      return new String[] { "get_color", "set_color", "get_fontSize", "set_fontSize", "get_fontWeight", "set_fontWeight", "get_fontFamily", "set_fontFamily", "get_fontStyle", "set_fontStyle" };
    }

    protected clr.compiler.MethodData[] createMethodData(String methodName)
    {
      // Names are compared with equals against lowercase strings, so "get_fontfamily" matches
      // while "get_fontFamily" falls through to null; the registered method names keep their mixed
      // case. Getters pass a one-entry ParameterInfo array holding the String entry. Setters pass
      // a null first entry followed by the "value" parameter, and the constructor's array is a
      // single null.
      if (methodName.equals("get_color"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_color", "get_color", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 0) };

      if (methodName.equals("get_fontfamily"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_fontFamily", "get_fontFamily", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 6) };

      if (methodName.equals("get_fontsize"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_fontSize", "get_fontSize", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2) };

      if (methodName.equals("get_fontstyle"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_fontStyle", "get_fontStyle", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 8) };

      if (methodName.equals("get_fontweight"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("get_fontWeight", "get_fontWeight", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 4) };

      if (methodName.equals("set_color"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_color", "set_color", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 1) };

      if (methodName.equals("set_fontfamily"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_fontFamily", "set_fontFamily", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 7) };

      if (methodName.equals("set_fontsize"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_fontSize", "set_fontSize", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 3) };

      if (methodName.equals("set_fontstyle"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_fontStyle", "set_fontStyle", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 9) };

      if (methodName.equals("set_fontweight"))
        return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("set_fontWeight", "set_fontWeight", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 5) };

      return null;
    }
  }
}
