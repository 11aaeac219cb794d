/*
 * Two constructors build a worker state for processing a dashboard panel. The main one passes the
 * debug object to WorkerStateBase, then stores three XML elements (definition, panel, panel
 * template), two layout flags and a servlet request unwrapped from an ObjectRefWrapper. The
 * ITypeable constructor only forwards to the base and leaves every field of this class at its Java
 * default. Serialization writes the fields by default and then fires the end-of-serialization
 * event. The nested __Attrib singleton lists the type, the main constructor's parameters and the
 * six fields for the runtime's reflection layer.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import javax.servlet.http.HttpServletRequest;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class ProcessDashboardPanelWorkerState extends WorkerStateBase implements ITypeableImplementable, Cloneable
{
    private static Class clazz;
    public XmlElement eleDef;
    public XmlElement elePanel;
    public XmlElement elePanelTemplate;
    public boolean bFreeformLayout;
    public boolean bAdjustable;
    /**
     * Holds the request unwrapped in the constructor, and may be null when the wrapper held null.
     */
    public HttpServletRequest servletRequest;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws ClassNotFoundException {
        return (((ProcessDashboardPanelWorkerState.clazz == null) ? (ProcessDashboardPanelWorkerState.clazz = Class.forName("brateBex.ProcessDashboardPanelWorkerState")) : ProcessDashboardPanelWorkerState.clazz) != this.getClass()) ? null : __Attrib._INSTANCE;
    }
    
    public ProcessDashboardPanelWorkerState(final rdDebug dbug, final XmlElement eleDef, final XmlElement elePanel, final XmlElement elePanelTemplate, final boolean bFreeformLayout, final boolean bAdjustable, final ObjectRefWrapper servletRequest) {
        super(dbug);
        // These defaults are written first and then replaced by the argument values below, so each
        // field ends up holding exactly what the caller passed.
        this.eleDef = null;
        this.elePanel = null;
        this.elePanelTemplate = null;
        this.bFreeformLayout = false;
        this.bAdjustable = false;
        this.servletRequest = null;
        // servletRequest must be non-null and hold an HttpServletRequest or null. Any other
        // value throws ClassCastException here, after super has already run.
        this.servletRequest = (HttpServletRequest)servletRequest.getValue();
        // The XML elements are stored as given, without null checks or copies, so this state
        // shares them with the caller.
        this.eleDef = eleDef;
        this.elePanel = elePanel;
        this.elePanelTemplate = elePanelTemplate;
        this.bFreeformLayout = bFreeformLayout;
        this.bAdjustable = bAdjustable;
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) {
        try {
            objectOutputStream.defaultWriteObject();
            // The end-of-serialization hook runs only after the default field write succeeds.
            // Checked exceptions pass through rethrow unchanged.
            FormatterServices.EndSerializationEvent(this, objectOutputStream, (ProcessDashboardPanelWorkerState.clazz == null) ? (ProcessDashboardPanelWorkerState.clazz = Class.forName("brateBex.ProcessDashboardPanelWorkerState")) : ProcessDashboardPanelWorkerState.clazz);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public ProcessDashboardPanelWorkerState(final ITypeable typeable) {
        // All six fields stay null or false here, so code built on this path must not expect panel
        // data.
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
            this.addTypeData("brateBex.ProcessDashboardPanelWorkerState", "brateBex", 1, null, null, null);
            this.addBaseType("brateBex.WorkerStateBase");
        }
        
        public void createConstructorData() {
            final GenericParameterType[] types = null;
            // The array begins with a null slot followed by parameters numbered 1 to 7 in
            // constructor order. The last entry describes servletRequest as HttpServletRequest,
            // not the ObjectRefWrapper the Java constructor takes, and uses the overload with one
            // extra trailing argument.
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, this.createParameterInfo("dbug", "brateBex.rdDebug", 1, 0, types), this.createParameterInfo("eleDef", "System.Xml.XmlElement", 2, 0, types), this.createParameterInfo("elePanel", "System.Xml.XmlElement", 3, 0, types), this.createParameterInfo("elePanelTemplate", "System.Xml.XmlElement", 4, 0, types), this.createParameterInfo("bFreeformLayout", "System.Boolean", 5, 0, types), this.createParameterInfo("bAdjustable", "System.Boolean", 6, 0, types), this.createParameterInfo("servletRequest", "javax.servlet.http.HttpServletRequest", 7, 36880, types, null) }, null);
        }
        
        public void createFieldData() {
            // Every field registered here uses the same flag value, and the entries follow
            // declaration order.
            this.addFieldData("eleDef", "eleDef", "System.Xml.XmlElement", 6, null);
            this.addFieldData("elePanel", "elePanel", "System.Xml.XmlElement", 6, null);
            this.addFieldData("elePanelTemplate", "elePanelTemplate", "System.Xml.XmlElement", 6, null);
            this.addFieldData("bFreeformLayout", "bFreeformLayout", "System.Boolean", 6, null);
            this.addFieldData("bAdjustable", "bAdjustable", "System.Boolean", 6, null);
            this.addFieldData("servletRequest", "servletRequest", "javax.servlet.http.HttpServletRequest", 6, null);
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
