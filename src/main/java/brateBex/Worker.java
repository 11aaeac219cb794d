/*
 * Runs units of page-building work off the calling thread through static entry points that each
 * take an untyped state object, cast it to a specific state type and report back only through that
 * object's fields. ProcessDataLayer, ProcessDashboardPanel and ProcessElement each first bump the
 * shared static workItemCount through a boxed reference, then do their work inside a try. Any
 * throwable is recorded in isFailed and exception and passed to the state's dbug reporter. The
 * finally block sets isFinished whether the work succeeded or threw. The nested __Attrib supplies
 * the runtime type metadata that _GetType returns.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.GenericParameterType;
import system.Guid;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Threading.Interlocked;
import system.Type;
import system.Xml.XmlElement;

public class Worker extends system.Object implements Cloneable, ITypeableImplementable
{

    /**
     * Cached Class object for this type, filled on first use by either _GetType or writeObject.
     */
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        Class clazz = thisClass == null ? ( thisClass = Class.forName("brateBex.Worker") ) : thisClass;

        // Returns the shared metadata only when the runtime class is exactly Worker; an instance
        // of a subclass gets null.
        return clazz == this.getClass() ? __Attrib._INSTANCE : null;
    }
    
    /**
     * Not callable from outside, so the class is used through its static methods.
     */
    private Worker()
    {
        // Prevent construction.
    }

    public Worker(ITypeable typeable)
    {
        super(typeable);
    }
    
    /**
     * Reference object with no storage of its own: every instance reads and writes the one static
     * workItemCount, so the boxes handed to Interlocked.Increment all act on the same counter.
     */
    public static class WorkItemCountRef extends ClrInt32 implements Cloneable
    {

        public int getValue() 
        {
            return workItemCount;
        }

        public void setValue(int value) 
        {
            workItemCount = value;
        }
        
        /**
         * Makes a fresh box on each call; because the box only redirects to the static field,
         * separate boxes don't split the count.
         */
        public static WorkItemCountRef Box() 
        {
            return new WorkItemCountRef();
        }

        public WorkItemCountRef()
        {
        };

    }

    /**
     * Raised at the start of each call to the three processing methods; nothing in this class
     * lowers it.
     */
    private static int workItemCount = 0;

    public static void ProcessDataLayer(Object workerState)
    {
        ObjectRefWrapper dbRef = Boxer.Box(null);
        ObjectRefWrapper error = Boxer.Box(null);
        ObjectRefWrapper dataElement = Boxer.Box(null);
        ObjectRefWrapper xPath = Boxer.Box(null);

        Interlocked.Increment(WorkItemCountRef.Box());
        // The cast comes before the try, so a state of the wrong type throws ClassCastException
        // straight out of the method, and isFinished is never set on it.
        DataLayerWorkerState state = (DataLayerWorkerState) workerState;

        try 
        {
            // A new GUID string tags this particular definition element so that a later XPath can
            // find exactly this element among other DataLayer elements.
            String sStamp = ObjectStaticWrapper.toString(Guid.NewGuid());

            state.eleDef.SetAttribute("MultiThreadingStamp", sStamp);
            
            dbRef.setValue(null);
            rdDb db = new rdDb(dbRef, state.dbug);
            dataElement.setValue(state.xmlDef.get_DocumentElement());
            // With a stamp value S, this yields .//DataLayer[@MultiThreadingStamp='S'], which
            // matches only if state.eleDef lies under the document element taken from
            // state.xmlDef.
            xPath.setValue(StringStaticWrapper.Format(".//DataLayer[@MultiThreadingStamp='{0}']", sStamp));

            state.streamXmlData = db.xmlGetData(dataElement, xPath, false);

            // Only the first entry of _aDataLayerDetails is kept; when the list is null or empty,
            // state.dataLayerInfo keeps whatever value it had before.
            if (Information.IsNothing(db._aDataLayerDetails) == false && db._aDataLayerDetails.get_Count() > 0) 
            {
                state.dataLayerInfo = (cDataLayerInfo) db._aDataLayerDetails.get_Item$LSystem_Object$$$T$$List_1$I$(0);
            }
        }
        catch (Throwable e)
        {
            // The state fields are set before the report call, so isFailed and exception are
            // already in place even if reporting itself throws. The finally block still runs in
            // that case.
            ProjectData.SetProjectError(e);
            error.setValue(e);
            state.isFailed = true;
            state.exception = (Throwable) error.getValue();
            state.dbug.subReportGeneralError(error, false, false);
            ProjectData.ClearProjectError();
        }
        finally 
        {
            // Runs on success and on failure, so isFinished true alone does not mean success;
            // isFailed has to be checked as well.
            state.isFinished = true;
        }
    }

    /**
     * Builds a fresh PageBuilder and rdDashboard for this call and processes one panel. Apart from
     * the status fields, nothing is written back to the state.
     */
    public static void ProcessDashboardPanel(Object workerState) {

        ObjectRefWrapper error = Boxer.Box(null);

        Interlocked.Increment(WorkItemCountRef.Box());

        ProcessDashboardPanelWorkerState state = (ProcessDashboardPanelWorkerState) workerState;

        try {

            PageBuilder oPageBuilder = new PageBuilder(state.dbug, null);
            // The definition document comes from the element itself, so state.eleDef has to belong
            // to a document.
            oPageBuilder.xmlDef = state.eleDef.get_OwnerDocument();
            rdDashboard oDashboard = new rdDashboard(oPageBuilder, new rdState(state.dbug), state.dbug);
            oDashboard.ProcessDashboardPanel(state.eleDef, state.elePanel, state.elePanelTemplate, state.bFreeformLayout, state.bAdjustable, true, state.servletRequest);

        } catch (Throwable e) {

            ProjectData.SetProjectError(e);
            error.setValue(e);
            state.isFailed = true;
            state.exception = (Throwable) error.getValue();
            state.dbug.subReportGeneralError(error, false, false);
            ProjectData.ClearProjectError();
        } finally {

            state.isFinished = true;
        }
    }

    /**
     * Processes one definition element with a fresh PageBuilder and stores the returned string in
     * state.sReturn.
     */
    public static void ProcessElement(Object workerState) {
        
        ObjectRefWrapper error = Boxer.Box(null);
        
        Interlocked.Increment(WorkItemCountRef.Box());

        ProcessElementWorkerState state = (ProcessElementWorkerState) workerState;

        try {
            
            PageBuilder pagebuilder = new PageBuilder(state.dbug, null);
            pagebuilder.xmlDef = state.xmlDef;
            // The element is passed through an EleDefRef, so any new element that
            // sProcessDefinitionElement assigns to its parameter ends up in state.eleDef.
            state.sReturn = pagebuilder.sProcessDefinitionElement(EleDefRef.Box(state));

        } catch (Throwable e) {

            ProjectData.SetProjectError(e);
            error.setValue(e);
            state.isFailed = true;
            state.exception = (Throwable) error.getValue();
            state.dbug.subReportGeneralError(error, false, false);
            ProjectData.ClearProjectError();
        } finally {

            state.isFinished = true;
        }
    }

    public static void ProcessPDF(Object workerState)
    {
    }
    
    /**
     * Writes the fields the default way, then signals the end of serialization for this class; any
     * throwable is rethrown unchanged.
     */
    private void writeObject(ObjectOutputStream s) 
    {
        try
        {
            s.defaultWriteObject();
            
            FormatterServices.EndSerializationEvent(this, s, thisClass == null ? ( thisClass = Class.forName("brateBex.Worker")) : thisClass);
        }
        catch (Throwable thrown)
        {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * By-reference view of one state's eleDef field: reads and writes go straight to that field,
     * not to a copy.
     */
    public static class EleDefRef extends ObjectRefWrapper implements Cloneable
    {

        private ProcessElementWorkerState state;

        public EleDefRef(ProcessElementWorkerState ref)
        {
            this.state = ref;
        }

        public Object getValue() 
        {
            return state.eleDef;
        }

        public void setValue(Object value) 
        {
            // The cast means assigning anything other than an XmlElement (or null) throws
            // ClassCastException.
            state.eleDef = (XmlElement) value;
        }
        
        public static EleDefRef Box(ProcessElementWorkerState wstate)
        {
            return new EleDefRef(wstate);
        }

    }

    /**
     * Metadata describing Worker to the runtime type system; _INSTANCE is the single object that
     * _GetType hands out.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {

        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.Worker", "brateBex", 1048577, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            // Parameter arrays here leave index 0 null and list real parameters from index 1, so a
            // one-element array means no parameters.
            addConstructorData(".ctor", 6145, 0, null, null, new ParameterInfo[]{null}, null);
        }

        public void createFieldData()
        {
            addFieldData("workItemCount", "workItemCount", "System.Int32", 17, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"ProcessDataLayer", "ProcessDashboardPanel", "ProcessElement", "ProcessPDF"};
        }

        /**
         * Names are compared in lower case only, so "processelement" returns one entry while
         * "ProcessElement" or any unknown name returns null. The final argument of each entry (0
         * to 3) follows the order of GetNonPrivateMethodsNames.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("processdashboardpanel"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("ProcessDashboardPanel", "ProcessDashboardPanel", 22, 0, null, null, "",
                        new ParameterInfo[]{null, createParameterInfo("workerState", "System.Object", 1, 0, types)}, types, 0, 0, 1);
                return datas;
            }
            if (methodName.equals("processdatalayer"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("ProcessDataLayer", "ProcessDataLayer", 22, 0, null, null, "",
                        new ParameterInfo[]{null, createParameterInfo("workerState", "System.Object", 1, 0, types)}, types, 0, 0, 0);
                return datas;
            }
            if (methodName.equals("processelement"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("ProcessElement", "ProcessElement", 22, 0, null, null, "",
                        new ParameterInfo[]{null, createParameterInfo("workerState", "System.Object", 1, 0, types)}, types, 0, 0, 2);
                return datas;
            }
            if (methodName.equals("processpdf"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("ProcessPDF", "ProcessPDF", 22, 0, null, null, "",
                        new ParameterInfo[]{null, createParameterInfo("workerState", "System.Object", 1, 0, types)}, types, 0, 0, 3);
                return datas;
            }
            return null;
        }

    }

}
