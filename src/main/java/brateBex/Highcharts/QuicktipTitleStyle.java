/*
 * Holds four font settings for a quicktip title as strings, each with a get_/set_ pair that stores
 * or returns it as given, null included. The nested __Attrib singleton supplies the clr.compiler
 * type description: type name, base type, constructor, properties, fields and per-method entries
 * built when a lowercase method name is requested. A lazily filled static Class reference is
 * shared by _GetType, which hands out that description, and writeObject, which raises the
 * end-of-serialization event after the fields are written.
 */
package brateBex.Highcharts;

public class QuicktipTitleStyle extends system.Object implements clr.compiler.ITypeableImplementable, java.lang.Cloneable {
	/**
	 * Looked up once by Class.forName and then reused; two threads filling it together store the
	 * same Class, so nothing but the lookup is repeated.
	 */
	private static java.lang.Class cachedClass;
	/**
	 *Font color for quicktip title
	 */
	private java.lang.String fontColor;
	/**
	 *Font italic for quicktip title
	 */
	private java.lang.String fontItalic;
	/**
	 *Font weight for quicktip title
	 */
	private java.lang.String fontWeight;
	/**
	 *Font size for quicktip title
	 */
	private java.lang.String fontSize;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 0x50d1aca1L;
	public system.Type _GetType() throws java.lang.ClassNotFoundException {
		// Only an object whose runtime class is exactly QuicktipTitleStyle gets the description; a
		// subclass instance sees its getClass() differ from the cached Class and gets null.
		return (QuicktipTitleStyle.cachedClass != null ?  QuicktipTitleStyle.cachedClass : (QuicktipTitleStyle.cachedClass = java.lang.Class.forName("brateBex.Highcharts.QuicktipTitleStyle"))) != this.getClass() ?  null : __Attrib._INSTANCE;
	}
	
	public final java.lang.String get_fontColor() {
		return this.fontColor;
	}
	
	public final void set_fontColor(java.lang.String value) {
		this.fontColor = value;
	}
	
	public final java.lang.String get_fontItalic() {
		return this.fontItalic;
	}
	
	public final void set_fontItalic(java.lang.String value) {
		this.fontItalic = value;
	}
	
	public final java.lang.String get_fontWeight() {
		return this.fontWeight;
	}
	
	public final void set_fontWeight(java.lang.String value) {
		this.fontWeight = value;
	}
	
	public final java.lang.String get_fontSize() {
		return this.fontSize;
	}
	
	public final void set_fontSize(java.lang.String value) {
		this.fontSize = value;
	}
	
	
	 /**
	  * Serialization Methods
	  */
	private void writeObject(java.io.ObjectOutputStream stream) {
		try {
			// The four instance fields are written by default serialization before the end event
			// for this class, whose Class comes from the same cache that _GetType uses.
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (QuicktipTitleStyle.cachedClass != null ?  QuicktipTitleStyle.cachedClass : (QuicktipTitleStyle.cachedClass = java.lang.Class.forName("brateBex.Highcharts.QuicktipTitleStyle"))));
		} catch (java.lang.Throwable undeclared) {
			// Checked exceptions such as IOException escape unchanged and undeclared by way of
			// rethrow.
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Only the typeable object reaches the base constructor; the fonts keep their default null.
	 */
	public QuicktipTitleStyle(clr.compiler.ITypeable typeableObject) {
		super(typeableObject);
	}
	
	/**
	 * The explicit nulls equal the Java defaults, so both constructors start with the same font
	 * values.
	 */
	public QuicktipTitleStyle() {
		super();
		this.fontColor = null;
		this.fontItalic = null;
		this.fontWeight = null;
		this.fontSize = null;
	}
	
	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
		// With T inferred as RuntimeException the cast is unchecked, so the original Throwable is
		// thrown unchanged; no value is ever returned.
		throw (T) thrown;
	}
	
	public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable {
		/**
		 * A single shared description whose versionSignature equals the outer class's.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 0x50d1aca1L;
		public void createTypeData() {
			this.addTypeData("brateBex.Highcharts.QuicktipTitleStyle", "brateBex", 0x01, null, null, null);
			this.addBaseType("System.Object");
			
		}
		
		public void createConstructorData() {
			// Registers one constructor, the parameterless one, as a lone null slot; the ITypeable
			// constructor has no entry.
			this.addConstructorData(".ctor", 0x1806, 0, null, null, new system.Reflection.ParameterInfo[] { null }, null);
		}
		
		public void createPropertyData() {
			// Getter and setter are named by string, so renaming an accessor needs the same change
			// here and in the method lists below.
			this.addPropertyData("fontColor", "System.String", 0x00, "get_fontColor", "set_fontColor", null, null);
			this.addPropertyData("fontItalic", "System.String", 0x00, "get_fontItalic", "set_fontItalic", null, null);
			this.addPropertyData("fontWeight", "System.String", 0x00, "get_fontWeight", "set_fontWeight", null, null);
			this.addPropertyData("fontSize", "System.String", 0x00, "get_fontSize", "set_fontSize", null, null);
		}
		
		public void createFieldData() {
			this.addFieldData("_fontColor", "_fontColor", "System.String", 0x01, null);
			this.addFieldData("_fontItalic", "_fontItalic", "System.String", 0x01, null);
			this.addFieldData("_fontWeight", "_fontWeight", "System.String", 0x01, null);
			this.addFieldData("_fontSize", "_fontSize", "System.String", 0x01, null);
		}
		
		protected java.lang.String[] GetNonPrivateMethodsNames() {
			// Each name's index equals the last argument of its createMethodData entry: getters at
			// 0, 2, 4, 6 and setters at 1, 3, 5, 7.
			return (new java.lang.String[]{"get_fontColor", "set_fontColor", "get_fontItalic", "set_fontItalic", "get_fontWeight", "set_fontWeight", "get_fontSize", "set_fontSize"});
		}
		
		protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName) {
			// The comparison is case-sensitive against lowercase literals, so only lowercased
			// names match: "set_fontsize" finds set_fontSize, while "set_fontSize" does not.
			// Getter arrays hold one slot for the String result; setter arrays hold a null result
			// slot and then the "value" parameter, the trailing comma adding nothing.
			if (methodName.equals("get_fontcolor")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("get_fontColor", "get_fontColor", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { this.createParameterInfo(null, "System.String", 0x00, 0, null)
				, }, null , 0, 0, 0)});
			}
			
			if (methodName.equals("get_fontitalic")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("get_fontItalic", "get_fontItalic", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { this.createParameterInfo(null, "System.String", 0x00, 0, null)
				, }, null , 0, 0, 2)});
			}
			
			if (methodName.equals("get_fontsize")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("get_fontSize", "get_fontSize", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { this.createParameterInfo(null, "System.String", 0x00, 0, null)
				, }, null , 0, 0, 6)});
			}
			
			if (methodName.equals("get_fontweight")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("get_fontWeight", "get_fontWeight", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { this.createParameterInfo(null, "System.String", 0x00, 0, null)
				, }, null , 0, 0, 4)});
			}
			
			if (methodName.equals("set_fontcolor")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("set_fontColor", "set_fontColor", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null
				, this.createParameterInfo("value", "System.String", 0x01, 0, null)
				, }, null , 0, 0, 1)});
			}
			
			if (methodName.equals("set_fontitalic")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("set_fontItalic", "set_fontItalic", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null
				, this.createParameterInfo("value", "System.String", 0x01, 0, null)
				, }, null , 0, 0, 3)});
			}
			
			if (methodName.equals("set_fontsize")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("set_fontSize", "set_fontSize", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null
				, this.createParameterInfo("value", "System.String", 0x01, 0, null)
				, }, null , 0, 0, 7)});
			}
			
			if (methodName.equals("set_fontweight")) {
				return (new clr.compiler.MethodData[]{ this.CreateMethodData("set_fontWeight", "set_fontWeight", 0x0806, 0, null, null, "", new system.Reflection.ParameterInfo[] { null
				, this.createParameterInfo("value", "System.String", 0x01, 0, null)
				, }, null , 0, 0, 5)});
			}
			
			
			// Unmatched names yield null, and a null methodName fails with NullPointerException at
			// the first equals.
			return null;
		}
		
		
	}
}
