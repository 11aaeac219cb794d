/*
 * Holds the state a worker carries for one data layer: an XML definition element and its document,
 * a second pair of element and document for the original definition, an XML data stream and a
 * cDataLayerInfo. The main constructor fills the two element and document pairs and leaves the
 * stream and info null, while the ITypeable constructor passes its argument to WorkerStateBase and
 * sets nothing itself. The nested __Attrib records the type name, base type, constructor
 * parameters and six fields as type metadata, and _GetType returns its single shared instance.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.IO.Stream;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class DataLayerWorkerState extends WorkerStateBase implements ITypeableImplementable, Cloneable
{
  /**
   * Loads the Class by name into classRef on the first call and reuses it afterwards. It returns
   * the shared __Attrib metadata only when the runtime class is exactly DataLayerWorkerState, so a
   * subclass instance gets null.
   */
  public Type _GetType() throws ClassNotFoundException
  {
    if ((classRef == null ? (classRef = Class.forName("brateBex.DataLayerWorkerState")) : classRef) == getClass())
    {
      return brateBex.DataLayerWorkerState.__Attrib._INSTANCE;
    }
    return null;
  }
  
  public XmlElement eleDef = null;
  
  public XmlDocument xmlDef = null;
  
  public XmlElement eleOriginalDef = null;
  
  public XmlDocument xmlOriginalDef = null;
  
  public Stream streamXmlData = null;
  
  public cDataLayerInfo dataLayerInfo = null;
  
  /**
   * Main constructor: WorkerStateBase receives dbug, and the four XML arguments are stored as
   * given with no null check. streamXmlData and dataLayerInfo are left null.
   */
  public DataLayerWorkerState(rdDebug dbug, XmlElement eleDef, XmlDocument xmlDef, XmlElement eleOriginalDef, XmlDocument xmlOriginalDef) { super(dbug);
    

























    this.eleDef = null;
    this.xmlDef = null;
    this.eleOriginalDef = null;
    this.xmlOriginalDef = null;
    
    streamXmlData = null;
    dataLayerInfo = null;
    








    this.eleDef = eleDef;
    this.xmlDef = xmlDef;
    this.eleOriginalDef = eleOriginalDef;
    this.xmlOriginalDef = xmlOriginalDef;
  }
  
  /**
   * Shared by _GetType and writeObject; it is filled on first use and never reset.
   */
  private static Class classRef;
  
  /**
   * Java serialization hook: writes the fields the default way, then passes this object, the
   * stream and the class to FormatterServices.EndSerializationEvent. Any Throwable, checked ones
   * included, such as a ClassNotFoundException from Class.forName, leaves through rethrow
   * unwrapped.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, classRef == null ? (classRef = Class.forName("brateBex.DataLayerWorkerState")) : classRef);
      

      return; } catch (Throwable localThrowable) { throw rethrow(localThrowable);
    }
  }
  
  public static final long serialVersionUID = 13303790L;
  
  public static final long versionSignature = 1355918497L;
  
  /**
   * Reads no XML. The field initializers still run after super returns, so all six fields are
   * null.
   */
  public DataLayerWorkerState(ITypeable typeable)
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
      addTypeData("brateBex.DataLayerWorkerState", "brateBex", 1, null, null, null);
      
      addBaseType("brateBex.WorkerStateBase");
    }
    
    public void createConstructorData()
    {
      GenericParameterType[] types = null;
      

      // Parameter positions 1 to 5 follow the order of the main constructor's arguments, written
      // with .NET type names.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("dbug", "brateBex.rdDebug", 1, 0, types), createParameterInfo("eleDef", "System.Xml.XmlElement", 2, 0, types), createParameterInfo("xmlDef", "System.Xml.XmlDocument", 3, 0, types), createParameterInfo("eleOriginalDef", "System.Xml.XmlElement", 4, 0, types), createParameterInfo("xmlOriginalDef", "System.Xml.XmlDocument", 5, 0, types) }, null);
    }
    
    public void createFieldData()
    {
      addFieldData("eleDef", "eleDef", "System.Xml.XmlElement", 6, null);
      
      addFieldData("xmlDef", "xmlDef", "System.Xml.XmlDocument", 6, null);
      
      addFieldData("eleOriginalDef", "eleOriginalDef", "System.Xml.XmlElement", 6, null);
      
      addFieldData("xmlOriginalDef", "xmlOriginalDef", "System.Xml.XmlDocument", 6, null);
      
      addFieldData("streamXmlData", "streamXmlData", "System.IO.Stream", 6, null);
      
      addFieldData("dataLayerInfo", "dataLayerInfo", "brateBex.cDataLayerInfo", 6, null);
    }
    
    public static final long versionSignature = 1355918497L;
    
    public static final brateBex.DataLayerWorkerState.__Attrib _INSTANCE = new brateBex.DataLayerWorkerState.__Attrib();
  }
}
