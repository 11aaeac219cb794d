/*
 * A worker state for processing a single element: the main constructor passes the debug object to
 * WorkerStateBase and keeps the element definition and its owning XML document. sReturn starts as
 * null, and nothing in this class writes to it. The ITypeable constructor forwards only to the
 * base, leaving all three fields null. Serialization writes the fields by default, then fires the
 * end-of-serialization event with the cached class. The nested __Attrib singleton describes the
 * type, the three-argument constructor and the fields.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class ProcessElementWorkerState extends WorkerStateBase implements ITypeableImplementable, Cloneable
{
    private static Class clazz;
    public XmlElement eleDef;
    public XmlDocument xmlDef;
    /**
     * Public and initially null; neither constructor assigns it.
     */
    public String sReturn;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws ClassNotFoundException {
        return (((ProcessElementWorkerState.clazz == null) ? (ProcessElementWorkerState.clazz = Class.forName("brateBex.ProcessElementWorkerState")) : ProcessElementWorkerState.clazz) != this.getClass()) ? null : __Attrib._INSTANCE;
    }
    
    public ProcessElementWorkerState(final rdDebug dbug, final XmlElement eleDef, final XmlDocument xmlDef) {
        super(dbug);
        // These nulls are overwritten at once for eleDef and xmlDef; only sReturn keeps its null.
        this.eleDef = null;
        this.xmlDef = null;
        this.sReturn = null;
        this.eleDef = eleDef;
        this.xmlDef = xmlDef;
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) {
        try {
            objectOutputStream.defaultWriteObject();
            // The hook runs only after defaultWriteObject returns normally; any checked failure
            // passes through rethrow unchanged.
            FormatterServices.EndSerializationEvent(this, objectOutputStream, (ProcessElementWorkerState.clazz == null) ? (ProcessElementWorkerState.clazz = Class.forName("brateBex.ProcessElementWorkerState")) : ProcessElementWorkerState.clazz);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public ProcessElementWorkerState(final ITypeable typeable) {
        // eleDef, xmlDef and sReturn all stay null on this path.
        super(typeable);
    }
    
    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            this.addTypeData("brateBex.ProcessElementWorkerState", "brateBex", 1, null, null, null);
            this.addBaseType("brateBex.WorkerStateBase");
        }
        
        public void createConstructorData() {
            final GenericParameterType[] types = null;
            // Slot 0 is left null and the three parameters take positions 1 to 3 in the same order
            // as the Java constructor.
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, this.createParameterInfo("dbug", "brateBex.rdDebug", 1, 0, types), this.createParameterInfo("eleDef", "System.Xml.XmlElement", 2, 0, types), this.createParameterInfo("xmlDef", "System.Xml.XmlDocument", 3, 0, types) }, null);
        }
        
        public void createFieldData() {
            this.addFieldData("eleDef", "eleDef", "System.Xml.XmlElement", 6, null);
            this.addFieldData("xmlDef", "xmlDef", "System.Xml.XmlDocument", 6, null);
            // sReturn is described as a String field alongside the two XML fields.
            this.addFieldData("sReturn", "sReturn", "System.String", 6, null);
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
