/*
 * Reads one aggregate definition from an XML element (ID, data type, column, function, concat
 * separator and an ignore-missing-attributes flag) and holds the running values an aggregation
 * uses. Those values are a decimal and a string result, a decimal array, three decimals for
 * standard deviation, a hashtable of distinct values, a row count and an int value type. The
 * constructor resolves tokens in four of the attributes through a new rdState and forces the Text
 * data type for the Concat function. InitStructFields and CloneStructFields manage the four
 * Decimal fields as value objects. The nested ValueTypes is an int-backed enum with two constants,
 * and the __Attrib classes describe both types as metadata.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Hashtable;
import system.Decimal;
import system.IClrInt;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class GroupAggregate9 extends system.Object implements ITypeableImplementable, Cloneable
{
  /**
   * Returns the shared __Attrib only for an exact GroupAggregate9 instance; subclasses get null.
   */
  public Type _GetType() throws ClassNotFoundException
  {
    if ((classRef == null ? (classRef = Class.forName("brateBex.GroupAggregate9")) : classRef) == getClass())
    {
      return brateBex.GroupAggregate9.__Attrib._INSTANCE;
    }
    return null;
  }
  
  public String ID = null;
  
  public String Column = null;
  
  public String Func = null;
  
  public String DataType = null;
  
  public boolean IgnoreMissingAttrs = false;
  
  public String sValue = null;
  
  /**
   * Running decimal result; the constructor zeroes it through __ZeroInit__.
   */
  public Decimal dValue = new Decimal();
  
  /**
   * The constructor leaves this null; nothing here allocates it.
   */
  public Decimal[] aValues = null;
  
  public Decimal dStdevDelta = new Decimal();
  
  public Decimal dStdevMean = new Decimal();
  
  public Decimal dStdevSum = new Decimal();
  
  /**
   * Null after construction; nothing here creates the table.
   */
  public Hashtable htDistinctValues = null;
  
  /**
   * Holds a ValueTypes constant; the default is TYPE_DECIMAL.
   */
  public int ValueType = ValueTypes.TYPE_DECIMAL;
  
  /**
   * Starts at 0 in both constructors.
   */
  public int RowCount = 0;
  
  public String sDelimiter = null;
  
  /**
   * The first block resets every field to its declared default. The second sets the strings to
   * empty, zeroes the three standard deviation decimals and dValue, and makes the comma the
   * separator. The attributes below then overwrite everything except sValue, the decimals,
   * aValues, htDistinctValues, ValueType and RowCount.
   */
  public GroupAggregate9(XmlElement Aggregate) { super();
    

















    this.ID = null;
    this.Column = null;
    this.Func = null;
    this.DataType = null;
    this.IgnoreMissingAttrs = false;
    this.sValue = null;
    this.dValue = new Decimal();
    this.aValues = null;
    this.dStdevDelta = new Decimal();
    this.dStdevMean = new Decimal();
    this.dStdevSum = new Decimal();
    this.htDistinctValues = null;
    
    this.ValueType = ValueTypes.TYPE_DECIMAL;
    this.RowCount = 0;
    this.sDelimiter = null;
    
















    ID = "";
    Column = "";
    Func = "";
    DataType = "";
    IgnoreMissingAttrs = false;
    sValue = "";
    dValue.__ZeroInit__();
    



    dStdevDelta.__ZeroInit__();
    dStdevMean.__ZeroInit__();
    dStdevSum.__ZeroInit__();
    
    ValueType = ValueTypes.TYPE_DECIMAL;
    RowCount = 0;
    // This comma is overwritten below by the ConcatSeparator attribute. It comes back only for
    // Concat, when that attribute resolves to null or empty.
    sDelimiter = ",";
    
    // Used here only for token replacement in attribute values.
    rdState state = new rdState();
    
    // ID and DataType are taken as written, with no token replacement, unlike the other four
    // attributes.
    ID = Aggregate.GetAttribute("ID");
    DataType = Aggregate.GetAttribute("DataType");
    Column = state.sReplaceTokens(Aggregate.GetAttribute("AggregateColumn"), false, null, "", false, null, false, false, null);
    Func = state.sReplaceTokens(Aggregate.GetAttribute("AggregateFunction"), false, null, "", false, null, false, false, null);
    sDelimiter = state.sReplaceTokens(Aggregate.GetAttribute("ConcatSeparator"), false, null, "", false, null, false, false, null);
    // The false argument makes CompareString a binary, case-sensitive comparison, so only exactly
    // "True" sets the flag. For example "true" or "TRUE" leaves it false.
    IgnoreMissingAttrs = Compare.cmp(Operators.CompareString(state.sReplaceTokens(Aggregate.GetAttribute("IgnoreMissingAttributes"), false, null, "", false, null, false, false, null), "True", false), 0);
    




    // For Concat, the DataType attribute is ignored and an empty separator falls back to a comma.
    // Example: AggregateFunction "Concat", DataType "Number" and ConcatSeparator "" give DataType
    // "Text" and sDelimiter ",".
    if (StringStaticWrapper.Equals(Func, "Concat", 1))
    {
      DataType = "Text";
      if (StringStaticWrapper.IsNullOrEmpty(sDelimiter))
      {
        sDelimiter = ",";
      }
    }
  }
  
  private static Class classRef;
  
  /**
   * Writes the default fields, then calls EndSerializationEvent with the class. Any Throwable is
   * rethrown unwrapped.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, classRef == null ? (classRef = Class.forName("brateBex.GroupAggregate9")) : classRef);
      

      return; } catch (Throwable localThrowable) { throw rethrow(localThrowable);
    }
  }
  
  public static final long serialVersionUID = 13303790L;
  
  public static final long versionSignature = 1355918497L;
  
  /**
   * Calls the base version first, then gives each of the four Decimal fields a new Decimal.
   * aValues and its elements are not touched.
   */
  protected void InitStructFields()
  {
    super.InitStructFields();
    
    dValue = new Decimal();
    dStdevDelta = new Decimal();
    dStdevMean = new Decimal();
    dStdevSum = new Decimal();
  }
  
  /**
   * After the base step, each of the four Decimal references is replaced by that Decimal's
   * __Clone__ result. aValues and htDistinctValues keep the same references.
   */
  protected void CloneStructFields()
  {
    super.CloneStructFields();
    
    dValue = ((Decimal)dValue.__Clone__());
    dStdevDelta = ((Decimal)dStdevDelta.__Clone__());
    dStdevMean = ((Decimal)dStdevMean.__Clone__());
    dStdevSum = ((Decimal)dStdevSum.__Clone__());
  }
  
  /**
   * Reads no XML: the string fields stay null and the decimals are the ones from the field
   * initializers.
   */
  public GroupAggregate9(ITypeable typeable)
  {
    super(typeable);
  }
  
  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  /**
   * Enum shape over an int: the value sits in value__, and TYPE_DECIMAL and TYPE_STRING are plain
   * int constants. That is why the outer ValueType field is an int and not a ValueTypes object.
   */
  public static class ValueTypes extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
  {
    public Type _GetType()
      throws ClassNotFoundException
    {
      if ((classRef == null ? (classRef = Class.forName("brateBex.GroupAggregate9$ValueTypes")) : classRef) == getClass())
      {
        return brateBex.GroupAggregate9.ValueTypes.__Attrib._INSTANCE;
      }
      return null;
    }
    
    /**
     * Leaves value__ at 0, the TYPE_DECIMAL value.
     */
    public ValueTypes() {}
    
    public static final long versionSignature = 1355918497L;
    
    public void __ZeroInit__() { value__ = 0; }
    
    /**
     * True only for another ValueTypes, a subclass included, with the same value__. A null or any
     * other object gives false.
     */
    public boolean __Equals__(Object obj) {
      if ((obj instanceof ValueTypes))
      {
        brateBex.GroupAggregate9.ValueTypes clrObj = (brateBex.GroupAggregate9.ValueTypes)obj;
        if (Compare.cmp(value__, clrObj.value__)) {
          return true;
        }
      }
      return false;
    }
    
    /**
     * The cast throws ClassCastException for a non-ValueTypes argument and NullPointerException
     * for null.
     */
    public void __Copy__(Object clrObj) {
      value__ = ((brateBex.GroupAggregate9.ValueTypes)clrObj).value__;
    }
    
    /**
     * Returns a new ValueTypes carrying this value__, made through __Copy__.
     */
    public Object __Clone__() {
      brateBex.GroupAggregate9.ValueTypes clrObj = new brateBex.GroupAggregate9.ValueTypes();
      clrObj.__Copy__(this);
      return clrObj;
    }
    
    /**
     * Hashes the boxed int, so two values that __Equals__ accepts share a hash code.
     */
    public int __GetHashCode__() {
      return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }
    
    /**
     * Creates a new object on every call; Box(1) holds TYPE_STRING.
     */
    public static ValueTypes Box(int value) {
      return new ValueTypes(value);
    }
    
    public void setValue(int value) {
      value__ = value;
    }
    
    public int getValue() {
      return value__;
    }
    
    /**
     * Unlike getValue, which returns the raw int, this returns the int boxed as an Object.
     */
    public Object GetValue() {
      return Boxer.Box(value__);
    }
    
    public int value__;
    public static final int TYPE_DECIMAL = 0;
    public static final int TYPE_STRING = 1;
    private static Class classRef;
    
    public ValueTypes(int value) {
      value__ = value;
    }
    
    private void writeObject(ObjectOutputStream stream) {
      try {
        stream.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, stream, classRef == null ? (classRef = Class.forName("brateBex.GroupAggregate9$ValueTypes")) : classRef);
        

        return; } catch (Throwable localThrowable) { throw rethrow(localThrowable);
      }
    }
    
    public static final long serialVersionUID = 13303790L;
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
      public void createTypeData()
      {
        // The nested name uses the .NET "+" separator and names GroupAggregate9 as the enclosing
        // type.
        addTypeData("brateBex.GroupAggregate9+ValueTypes", "brateBex", 258, null, "brateBex.GroupAggregate9", null);
        
        addBaseType("System.Enum");
      }
      
      /**
       * Along with IsEnumImpl, marks the type as an enum value type in the metadata.
       */
      protected boolean IsValueTypeImpl()
      {
        return true;
      }
      
      protected boolean IsEnumImpl()
      {
        return true;
      }
      
      public void createFieldData()
      {
        // value__ is listed as an Int32, and the two constants are listed with the enum type.
        addFieldData("value__", "value__", "System.Int32", 1542, null);
        
        addFieldData("TYPE_DECIMAL", "TYPE_DECIMAL", "brateBex.GroupAggregate9+ValueTypes", 32854, null);
        
        addFieldData("TYPE_STRING", "TYPE_STRING", "brateBex.GroupAggregate9+ValueTypes", 32854, null);
      }
      
      public static final long versionSignature = 1355918497L;
      
      public static final __Attrib _INSTANCE = new __Attrib();
    } }
  
  public static class __Attrib extends TypeInfo implements Cloneable { public void createTypeData() {
      // Lists ValueTypes as the only nested type of GroupAggregate9.
      addTypeData("brateBex.GroupAggregate9", "brateBex", 0, null, null, new String[] { "brateBex.GroupAggregate9+ValueTypes" });
      
      addBaseType("System.Object");
    }
    
    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("Aggregate", "System.Xml.XmlElement", 1, 0, null) }, null);
    }
    
    public void createFieldData()
    {
      addFieldData("ID", "ID", "System.String", 6, null);
      
      addFieldData("Column", "Column", "System.String", 6, null);
      
      addFieldData("Func", "Func", "System.String", 6, null);
      
      addFieldData("DataType", "DataType", "System.String", 6, null);
      
      addFieldData("IgnoreMissingAttrs", "IgnoreMissingAttrs", "System.Boolean", 6, null);
      
      addFieldData("sValue", "sValue", "System.String", 6, null);
      
      addFieldData("dValue", "dValue", "System.Decimal", 6, null);
      
      addFieldData("aValues", "aValues", "System.Decimal[]", 6, null);
      
      addFieldData("dStdevDelta", "dStdevDelta", "System.Decimal", 6, null);
      
      addFieldData("dStdevMean", "dStdevMean", "System.Decimal", 6, null);
      
      addFieldData("dStdevSum", "dStdevSum", "System.Decimal", 6, null);
      
      addFieldData("htDistinctValues", "htDistinctValues", "System.Collections.Hashtable", 6, null);
      
      // Described with the enum type, though the Java field holds a plain int.
      addFieldData("ValueType", "ValueType", "brateBex.GroupAggregate9+ValueTypes", 6, null);
      
      addFieldData("RowCount", "RowCount", "System.Int32", 6, null);
      
      addFieldData("sDelimiter", "sDelimiter", "System.String", 6, null);
    }
    
    public static final long versionSignature = 1355918497L;
    
    public static final __Attrib _INSTANCE = new __Attrib();
  }
}
