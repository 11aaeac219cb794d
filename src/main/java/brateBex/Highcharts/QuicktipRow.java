/*
 * Holds one quicktip row as three strings (caption, value and format string) with get_/set_ pairs
 * that store and return them unchanged. The nested __Attrib singleton describes the class to the
 * clr.compiler type system, building each accessor's method entry when asked by name. _GetType and
 * writeObject share a lazily filled static Class reference for handing out that description and
 * for ending serialization.
 */
package brateBex.Highcharts;

public class QuicktipRow extends system.Object implements clr.compiler.ITypeableImplementable, java.lang.Cloneable {
	/**
	 * Set by Class.forName on the first call to _GetType or writeObject; a concurrent first call
	 * only repeats the lookup and stores the same Class.
	 */
	private static java.lang.Class cachedClass;
	/**
	 *Caption 
	 */
	private java.lang.String caption;
	/**
	 *Value
	 */
	private java.lang.String value;
	/**
	 *format string
	 */
	private java.lang.String format;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 0x50d1aca1L;
	public system.Type _GetType() throws java.lang.ClassNotFoundException {
		// Returns the description only when the runtime class is exactly QuicktipRow; any subclass
		// instance gets null.
		return (QuicktipRow.cachedClass != null ?  QuicktipRow.cachedClass : (QuicktipRow.cachedClass = java.lang.Class.forName("brateBex.Highcharts.QuicktipRow"))) != this.getClass() ?  null : __Attrib._INSTANCE;
	}
	
	public final java.lang.String get_caption() {
		return this.caption;
	}
	
	public final void set_caption(java.lang.String value) {
		this.caption = value;
	}
	
	public final java.lang.String get_value() {
		return this.value;
	}
	
	public final void set_value(java.lang.String value) {
		this.value = value;
	}
	
	public final java.lang.String get_format() {
		return this.format;
	}
	
	public final void set_format(java.lang.String value) {
		this.format = value;
	}
	
	
	 /**
	  * Serialization Methods
	  */
	private void writeObject(java.io.ObjectOutputStream stream) {
		try {
			// The three instance fields go into the stream before the end-of-serialization event
			// for this class is raised.
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (QuicktipRow.cachedClass != null ?  QuicktipRow.cachedClass : (QuicktipRow.cachedClass = java.lang.Class.forName("brateBex.Highcharts.QuicktipRow"))));
		} catch (java.lang.Throwable undeclared) {
			// Checked failures, such as an IOException or a ClassNotFoundException, pass through
			// unwrapped.
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Fields stay at their default null; only the typeable object reaches the base constructor.
	 */
	public QuicktipRow(clr.compiler.ITypeable typeableObject) {
		super(typeableObject);
	}
	
	public QuicktipRow() {
		super();
		this.caption = null;
		this.value = null;
		this.format = null;
	}
	
	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable leave without a throws clause; the
		// RuntimeException return type only makes throw rethrow(...) compile.
		throw (T) thrown;
	}
	
	public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 0x50d1aca1L;
		public void createTypeData() {
			this.addTypeData("brateBex.Highcharts.QuicktipRow", "brateBex", 0x01, null, null, null);
			this.addBaseType("System.Object");
			
		}
		
		public void createConstructorData() {
			// The description lists just the no-argument constructor, as a single null slot.
			this.addConstructorData(".ctor", 0x1806, 0, null, null, new system.Reflection.ParameterInfo[] { null }, null);
		}
		
		public void createPropertyData() {
			this.addPropertyData("caption", "System.String", 0x00, "get_caption", "set_caption", null, null);
			this.addPropertyData("value", "System.String", 0x00, "get_value", "set_value", null, null);
			this.addPropertyData("format", "System.String", 0x00, "get_format", "set_format", null, null);
		}
		
		public void createFieldData() {
			// Here the second argument matches the Java field name exactly, while the first adds
			// an underscore.
			this.addFieldData("_caption", "caption", "System.String", 0x01, null);
			this.addFieldData("_value", "value", "System.String", 0x01, null);
			this.addFieldData("_format", "format", "System.String", 0x01, null);
		}
		
		protected java.lang.String[] GetNonPrivateMethodsNames() {
			// Indices in this array (get_caption 0 to set_format 5) equal the last argument passed
			// for each method in createMethodData, so both must stay in step.
			return (new java.lang.String[]{"get_caption", "set_caption", "get_value", "set_value", "get_format", "set_format"});
		}
		
		protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName) {
			// The accessor names are already lowercase, so a name as declared matches; getters
			// pass a one-slot array for their String result, and setters two slots, a null for no
			// result then the "value" parameter.
			if (methodName.equals("get_caption")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("get_caption", "get_caption", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { this.createParameterInfo(null, "System.String", 0x00, 0, null)
				, }, null , 0, 0, 0)});
			}
			
			if (methodName.equals("get_format")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("get_format", "get_format", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { this.createParameterInfo(null, "System.String", 0x00, 0, null)
				, }, null , 0, 0, 4)});
			}
			
			if (methodName.equals("get_value")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("get_value", "get_value", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { this.createParameterInfo(null, "System.String", 0x00, 0, null)
				, }, null , 0, 0, 2)});
			}
			
			if (methodName.equals("set_caption")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("set_caption", "set_caption", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null
				, this.createParameterInfo("value", "System.String", 0x01, 0, null)
				, }, null , 0, 0, 1)});
			}
			
			if (methodName.equals("set_format")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("set_format", "set_format", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null
				, this.createParameterInfo("value", "System.String", 0x01, 0, null)
				, }, null , 0, 0, 5)});
			}
			
			if (methodName.equals("set_value")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("set_value", "set_value", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null
				, this.createParameterInfo("value", "System.String", 0x01, 0, null)
				, }, null , 0, 0, 3)});
			}
			
			
			// An unknown name gives null; a null methodName throws NullPointerException at the
			// first comparison.
			return null;
		}
		
		
	}
}
