/*
 * Plain data holder with four public fields: a column name, a selection flag, a point value column
 * name and a selection id. Callers read and write these fields directly because the class has no
 * accessors. Its nested __Attrib registers the fields with the runtime type system and is handed
 * out by _GetType only for this exact class. writeObject writes the fields with default
 * serialization and then raises the end-of-serialization event.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SeriesDataTreemapGroupColumn extends system.Object implements ITypeableImplementable, Cloneable
{
  private static java.lang.Class ownClass = null;
  public String ColumnName;
  public boolean HasSelection;
  public String PointValueColumn;
  public String SelectionId;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  // Type metadata is only reported for this exact class, not for subclasses.
  public Type _GetType()  throws java.lang.ClassNotFoundException
  {
    if (((ownClass == null) ? (ownClass = Class.forName("brateBex.SeriesDataTreemapGroupColumn")) : ownClass) == getClass())
      return __Attrib._INSTANCE;
    return null;
  }

  /**
   * All three strings start as null and HasSelection starts as false.
   */
  public SeriesDataTreemapGroupColumn()
  {
    super();
    this.ColumnName = null;
    this.HasSelection = false;
    this.PointValueColumn = null;
    this.SelectionId = null;
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      // Fills the shared ownClass cache if _GetType has not already done so. A failed lookup or a
      // stream error passes through rethrow unchanged.
      FormatterServices.EndSerializationEvent(this, stream, (ownClass == null) ? (ownClass = Class.forName("brateBex.SeriesDataTreemapGroupColumn")) : ownClass);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  public SeriesDataTreemapGroupColumn(ITypeable c) { super(c);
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
      addTypeData("brateBex.SeriesDataTreemapGroupColumn", "brateBex", 1, null, null, null);

      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }

    /**
     * The registered names match the public Java field names exactly. These entries use 6 where
     * the private backing fields of the other classes here use 1.
     */
    public void createFieldData()
    {
      addFieldData("ColumnName", "ColumnName", "System.String", 6, null);

      addFieldData("HasSelection", "HasSelection", "System.Boolean", 6, null);

      addFieldData("PointValueColumn", "PointValueColumn", "System.String", 6, null);

      addFieldData("SelectionId", "SelectionId", "System.String", 6, null);
    }
  }
}
