/*
 * Holds the status that a background work item shares with whoever started it: a debug reporter,
 * success and completion flags, the caught exception and a unique id. These are the same fields
 * that Worker's entry points set when they finish or fail. The main constructor always assigns a
 * new GUID id and makes sure a reporter exists.
 */
package brateBex;

import Microsoft.VisualBasic.Information;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Guid;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class WorkerStateBase extends system.Object implements Cloneable, ITypeableImplementable
{

    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        Class clazz = thisClass == null ? ( thisClass = Class.forName("brateBex.WorkerStateBase") ) : thisClass;

        return clazz == this.getClass() ? __Attrib._INSTANCE : null;
    }
    
    /**
     * Reporter used for error reporting. After the rdDebug constructor it is never null, because a
     * missing one is created.
     */
    public rdDebug dbug;
    public boolean isFailed;
    public boolean isFinished;
    public Throwable exception;
    public String id;

    /**
     * The defaults below are assigned first and then overwritten. For example, passing null gives
     * id = a new GUID string and dbug = new rdDebug(id) with a transaction already started.
     */
    public WorkerStateBase(rdDebug _dbug) {
        dbug = null;
        isFailed = false;
        isFinished = false;
        exception = null;
        id = null;
        this.dbug = _dbug;
        id = ObjectStaticWrapper.toString(Guid.NewGuid());
        // Information.IsNothing is true for null, so only a missing reporter is replaced; a
        // reporter that is passed in is kept and no new transaction is started for it.
        if (Information.IsNothing(dbug))
        {
            dbug = new rdDebug(id);
            dbug.NewTransaction(false, false, true);
        }
    }

    /**
     * Skips all of the initialisation above, so dbug and id stay null and both flags stay false.
     */
    public WorkerStateBase(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Default field serialization followed by the end-of-serialization event; failures propagate
     * unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream s) 
    {
        try
        {
            s.defaultWriteObject();
            
            FormatterServices.EndSerializationEvent(this, s, thisClass == null ? ( thisClass = Class.forName("brateBex.WorkerStateBase")) : thisClass);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {

        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.WorkerStateBase", "brateBex", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            // Single constructor parameter _dbug, listed from index 1 as in the other metadata
            // arrays.
            addConstructorData(".ctor", 6150, 0, null, null,
                    new ParameterInfo[]{null, createParameterInfo("_dbug", "brateBex.rdDebug", 1, 0, null)}, null);
        }

        public void createFieldData()
        {
            addFieldData("dbug", "dbug", "brateBex.rdDebug", 6, null);
            addFieldData("isFailed", "isFailed", "System.Boolean", 6, null);
            addFieldData("isFinished", "isFinished", "System.Boolean", 6, null);
            addFieldData("exception", "exception", "System.Exception", 6, null);
            addFieldData("id", "id", "System.String", 6, null);
        }

    }

}
