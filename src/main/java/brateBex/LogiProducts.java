/*
 * An int-backed enum value type whose state is the single field value__, with the public int
 * constants as its named values. Instances are compared, hashed, copied and cloned purely by
 * value__, so two separate objects holding the same int act as one value. _GetType and the
 * serialization hook both resolve the class through the lazily cached clazz. The nested __Attrib
 * singleton describes the type, its enum base and its fields to the runtime's reflection layer.
 */
package brateBex;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class LogiProducts extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt {
    /**
     * Loaded by name on first use in _GetType or writeObject and reused afterwards.
     */
    private static Class clazz;
    public int value__;
    public static final int Info_Server = 120102;
    public static final int Info_Studio_And_Server = 120201;
    public static final int Report = 120101;
    public static final int AdHoc = 120301;
    public static final int AdHoc10 = 100301;
    public static final int ETL = 120401;
    public static final int Product_Trial = 101;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws ClassNotFoundException {
        // Returns the shared __Attrib descriptor only when the runtime class is exactly
        // LogiProducts, so a subclass instance gets null.
        return (((clazz == null) ? (clazz = Class.forName("brateBex.LogiProducts")) : clazz) != getClass()) ? null : __Attrib._INSTANCE;
    }
    
    private void writeObject(ObjectOutputStream objectOutputStream) {
        try {
            objectOutputStream.defaultWriteObject();
            // Runs after the default field write, so the end-of-serialization hook comes after the
            // fields are written. Any checked exception is rethrown unchanged through rethrow.
            FormatterServices.EndSerializationEvent(this, objectOutputStream, (LogiProducts.clazz == null) ? (LogiProducts.clazz = Class.forName("brateBex.LogiProducts")) : LogiProducts.clazz);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public LogiProducts() {
    }
    
    public LogiProducts(final int value) {
        this.value__ = value;
    }
    
    public void __ZeroInit__() {
        this.value__ = 0;
    }
    
    /**
     * A null or foreign argument fails the instanceof test and yields false; otherwise only the
     * two int values are compared.
     */
    public boolean __Equals__(final Object o) {
        return o instanceof LogiProducts && Compare.cmp(this.value__, ((LogiProducts)o).value__);
    }
    
    public void __Copy__(final Object o) {
        // The argument must be a non-null LogiProducts, or the cast or field read throws.
        this.value__ = ((LogiProducts)o).value__;
    }
    
    public Object __Clone__() {
        // The no-arg constructor leaves value__ at 0, and the copy then overwrites it; cloning a
        // value of 120101 gives a distinct object that also holds 120101.
        final LogiProducts logiProducts = new LogiProducts();
        logiProducts.__Copy__(this);
        return logiProducts;
    }
    
    public int __GetHashCode__() {
        // The hash comes from the boxed int alone, so values that __Equals__ treats as equal also
        // hash alike.
        return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }
    
    public static LogiProducts Box(final int n) {
        // Any int is accepted, not only the declared constants; Box(5) yields an instance holding
        // 5.
        return new LogiProducts(n);
    }
    
    public void setValue(final int value) {
        this.value__ = value;
    }
    
    public int getValue() {
        return this.value__;
    }
    
    public Object GetValue() {
        // Boxed counterpart of getValue, for callers that need an Object.
        return Boxer.Box(this.value__);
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
            // Registers the full name and namespace along with type flags, then declares
            // System.Enum as the base type.
            this.addTypeData("brateBex.LogiProducts", "brateBex", 257, null, null, null);
            this.addBaseType("System.Enum");
        }
        
        protected boolean IsValueTypeImpl() {
            return true;
        }
        
        protected boolean IsEnumImpl() {
            return true;
        }
        
        public void createFieldData() {
            // value__ is typed as Int32, while each constant is registered with the enum itself as
            // its type.
            this.addFieldData("value__", "value__", "System.Int32", 1542, null);
            this.addFieldData("Info_Server", "Info_Server", "brateBex.LogiProducts", 32854, null);
            this.addFieldData("Info_Studio_And_Server", "Info_Studio_And_Server", "brateBex.LogiProducts", 32854, null);
            this.addFieldData("Report", "Report", "brateBex.LogiProducts", 32854, null);
            this.addFieldData("AdHoc", "AdHoc", "brateBex.LogiProducts", 32854, null);
            this.addFieldData("AdHoc10", "AdHoc10", "brateBex.LogiProducts", 32854, null);
            this.addFieldData("ETL", "ETL", "brateBex.LogiProducts", 32854, null);
            this.addFieldData("Product_Trial", "Product_Trial", "brateBex.LogiProducts", 32854, null);
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
