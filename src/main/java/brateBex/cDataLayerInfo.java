/*
 * Record for one data layer: its id, its parent's id, a row count and whether that count is known.
 * ProcessDataLayer in Worker keeps the first such record from rdDb's details list on its state.
 * The nested __Attrib publishes these four fields as runtime metadata.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class cDataLayerInfo extends system.Object implements Cloneable, ITypeableImplementable
{

    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        Class clazz = thisClass == null ? ( thisClass = Class.forName("brateBex.cDataLayerInfo") ) : thisClass;

        return clazz == this.getClass() ? __Attrib._INSTANCE : null;
    }
    
    public String DataLayerID;
    public String ParentID;
    public int RowCount;
    public boolean RowCountKnown;

    /**
     * The second assignment to RowCountKnown wins, so a new record reports a known row count of 0.
     */
    public cDataLayerInfo()
    {
        this.DataLayerID = null;
        this.ParentID = null;
        this.RowCount = 0;
        this.RowCountKnown = false;
        this.RowCountKnown = true;
    }

    /**
     * This path leaves the fields at Java defaults, so RowCountKnown is false here, unlike with
     * the no-argument constructor.
     */
    public cDataLayerInfo(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Serializes the four fields by default and then fires the end-of-serialization event; any
     * throwable is rethrown as is.
     */
    private void writeObject(ObjectOutputStream s) 
    {
        try
        {
            s.defaultWriteObject();
            
            FormatterServices.EndSerializationEvent(this, s, thisClass == null ? ( thisClass = Class.forName("brateBex.cDataLayerInfo")) : thisClass);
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

    /**
     * Runtime metadata for cDataLayerInfo, shared through _INSTANCE.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {

        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.cDataLayerInfo", "brateBex", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
        }

        public void createFieldData()
        {
            // The four entries mirror the public fields above, with .NET type names for each Java
            // type.
            addFieldData("DataLayerID", "DataLayerID", "System.String", 6, null);
            addFieldData("ParentID", "ParentID", "System.String", 6, null);
            addFieldData("RowCount", "RowCount", "System.Int32", 6, null);
            addFieldData("RowCountKnown", "RowCountKnown", "System.Boolean", 6, null);
        }

    }

}
