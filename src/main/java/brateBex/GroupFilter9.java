/*
 * Builds one level of a group filter from an XML element: whether grouped rows are kept, plus
 * comma lists of group columns, data types and sort orders with their spaces removed. A nested
 * filter gets its parent's three lists as a prefix, so each level holds the combined column list
 * from the top down to itself. The constructor rejects an element whose parent has more than one
 * GroupFilter child, and one that adds no group column of its own. Each instance starts with an
 * empty GroupCollection9 and a fixed, non-empty current group key.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class GroupFilter9 extends system.Object implements ITypeableImplementable, Cloneable
{
  /**
   * Gives the __Attrib metadata only for an exact GroupFilter9 instance, and null for subclasses.
   */
  public Type _GetType() throws ClassNotFoundException
  {
    if ((classRef == null ? (classRef = Class.forName("brateBex.GroupFilter9")) : classRef) == getClass())
    {
      return brateBex.GroupFilter9.__Attrib._INSTANCE;
    }
    return null;
  }
  
  /**
   * The element passed to the main constructor, kept as given.
   */
  public XmlElement GroupFilterElement = null;
  
  public boolean bKeepGroupedRows = false;
  
  public String sColumns = null;
  
  public String sDataTypes = null;
  
  public String sSortOrders = null;
  
  /**
   * The main constructor sets this to a new, empty GroupCollection9.
   */
  public GroupCollection9 colGroups = null;
  

  /**
   * Starts as a fixed, non-empty text, not null or empty.
   */
  public String sCurrGroupKey = null;
  
  /**
   * ParentGroupFilter may be null for a top-level filter; Information.IsNothing decides which case
   * applies below.
   */
  public GroupFilter9(XmlElement eleGroupFilter, GroupFilter9 ParentGroupFilter) { super();
    

    try
    {
      this.GroupFilterElement = null;
      this.bKeepGroupedRows = false;
      this.sColumns = null;
      this.sDataTypes = null;
      this.sSortOrders = null;
      











      this.colGroups = null;
      

      this.sCurrGroupKey = null;
      

      this.colGroups = new GroupCollection9();
      
      this.sCurrGroupKey = "RedskinsAreNr1";
      
      rdState state = new rdState();
      this.GroupFilterElement = eleGroupFilter;
      // Only the exact, case-sensitive resolved value "True" turns this on.
      this.bKeepGroupedRows = Compare.cmp(Operators.CompareString(state.sReplaceTokens(eleGroupFilter.GetAttribute("KeepGroupedRows"), false, null, "", false, null, false, false, null), "True", false), 0);
      // Spaces are removed after token replacement, so "Region, Year" becomes "Region,Year". Data
      // types and sort orders get the same treatment.
      this.sColumns = StringStaticWrapper.Replace(state.sReplaceTokens(eleGroupFilter.GetAttribute("GroupColumn"), false, null, "", false, null, false, false, null), " ", "");
      this.sDataTypes = StringStaticWrapper.Replace(state.sReplaceTokens(eleGroupFilter.GetAttribute("DataType"), false, null, "", false, null, false, false, null), " ", "");
      this.sSortOrders = StringStaticWrapper.Replace(state.sReplaceTokens(eleGroupFilter.GetAttribute("SortSequence"), false, null, "", false, null, false, false, null), " ", "");
      


      // Example: a parent with sColumns "Region" and a child GroupColumn "Year" give
      // "Region,Year". The data type and sort lists are joined the same way, even when the child's
      // own value is empty.
      if (!Information.IsNothing(ParentGroupFilter))
      {
        this.sColumns = StringStaticWrapper.Concat(ParentGroupFilter.sColumns, ",", sColumns);
        this.sDataTypes = StringStaticWrapper.Concat(ParentGroupFilter.sDataTypes, ",", sDataTypes);
        this.sSortOrders = StringStaticWrapper.Concat(ParentGroupFilter.sSortOrders, ",", sSortOrders);
      }
      





      this.sDataTypes = StringStaticWrapper.Replace(sDataTypes, " ", "");
      this.sSortOrders = StringStaticWrapper.Replace(sSortOrders, " ", "");
      

      this.colGroups = new GroupCollection9();
      // The count includes this element, so two GroupFilter siblings under one parent fail here. A
      // GroupFilter nested inside another one is counted under a different parent.
      if (eleGroupFilter.get_ParentNode().SelectNodes("GroupFilter").get_Count() > 1)
      {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("There may only be one GroupFilter at each level.  (But you may add a GroupFilter under another GroupFilter.)"));
      }
      



      // This check runs after the parent prefix is added. A nested filter with no GroupColumn
      // under parent "Region" gets "Region," (length 7), the prefix alone, and fails as well.
      if (StringStaticWrapper.get_Length(sColumns) == (Information.IsNothing(ParentGroupFilter) ? 0 : StringStaticWrapper.get_Length(ParentGroupFilter.sColumns) + 1))
      {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("GroupFilter elements must have a GroupColumn."));
      }
      
      // Both exceptions thrown above, and any other failure, leave through rethrow without
      // wrapping.
      return; } catch (Throwable localThrowable) { throw rethrow(localThrowable);
    }
  }
  
  private static Class classRef;
  
  /**
   * Writes the default fields, then runs EndSerializationEvent with the class. Any Throwable is
   * rethrown unwrapped.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, classRef == null ? (classRef = Class.forName("brateBex.GroupFilter9")) : classRef);
      

      return; } catch (Throwable localThrowable) { throw rethrow(localThrowable);
    }
  }
  
  public static final long serialVersionUID = 13303790L;
  
  public static final long versionSignature = 1355918497L;
  
  /**
   * Reads no element and runs neither check, so colGroups and sCurrGroupKey stay null.
   */
  public GroupFilter9(ITypeable typeable)
  {
    super(typeable);
  }
  
  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public void createTypeData()
    {
      addTypeData("brateBex.GroupFilter9", "brateBex", 0, null, null, null);
      
      addBaseType("System.Object");
    }
    
    public void createConstructorData()
    {
      GenericParameterType[] types = null;
      

      // ParentGroupFilter is recorded through a createParameterInfo call with one more argument
      // than the eleGroupFilter entry. Its position, 2, matches its place in the constructor.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("eleGroupFilter", "System.Xml.XmlElement", 1, 0, types), createParameterInfo("ParentGroupFilter", "brateBex.GroupFilter9", 2, 4112, types, null) }, null);
    }
    
    public void createFieldData()
    {
      // The seven entries match the declared instance fields and use .NET type names.
      addFieldData("GroupFilterElement", "GroupFilterElement", "System.Xml.XmlElement", 6, null);
      
      addFieldData("bKeepGroupedRows", "bKeepGroupedRows", "System.Boolean", 6, null);
      
      addFieldData("sColumns", "sColumns", "System.String", 6, null);
      
      addFieldData("sDataTypes", "sDataTypes", "System.String", 6, null);
      
      addFieldData("sSortOrders", "sSortOrders", "System.String", 6, null);
      
      addFieldData("colGroups", "colGroups", "brateBex.GroupCollection9", 6, null);
      

      addFieldData("sCurrGroupKey", "sCurrGroupKey", "System.String", 6, null);
    }
    
    public static final long versionSignature = 1355918497L;
    
    public static final brateBex.GroupFilter9.__Attrib _INSTANCE = new brateBex.GroupFilter9.__Attrib();
  }
}
