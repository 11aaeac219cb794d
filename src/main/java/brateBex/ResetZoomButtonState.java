/*
 * A holder for the reset-zoom button's style, fill, stroke and stroke width, exposed through
 * get_/set_ accessor pairs. strokeWidth has value semantics: the getter returns a clone, and the
 * setter copies a clone into the existing Nullable_1. Neither side therefore shares the instance,
 * and InitStructFields and CloneStructFields keep that field separate per object. GetStyle creates
 * a style object on demand. The nested __Attrib singleton supplies property, field and method
 * metadata, including XPathAttribute instances that link fill and stroke to theme XPath locations.
 */
package brateBex;

import Microsoft.VisualBasic.Information;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import brateBex.Highcharts.Attributes.XPathAttribute;

import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ResetZoomButtonState extends system.Object implements ITypeableImplementable, Cloneable
{
    private static Class clazz;
    private ResetZoomButtonStyle style;
    private String fill;
    private String stroke;
    /**
     * Always created in the no-arg constructor or InitStructFields; the accessors dereference it
     * without a null check.
     */
    private Nullable_1 strokeWidth;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws ClassNotFoundException {
        return (((ResetZoomButtonState.clazz == null) ? (ResetZoomButtonState.clazz = Class.forName("brateBex.ResetZoomButtonState")) : ResetZoomButtonState.clazz) != this.getClass()) ? null : __Attrib._INSTANCE;
    }
    
    public final ResetZoomButtonStyle get_style() {
        return this.style;
    }
    
    public final void set_style(final ResetZoomButtonStyle style) {
        this.style = style;
    }
    
    public final String get_fill() {
        return this.fill;
    }
    
    public final void set_fill(final String fill) {
        this.fill = fill;
    }
    
    public final String get_stroke() {
        return this.stroke;
    }
    
    public final void set_stroke(final String stroke) {
        this.stroke = stroke;
    }
    
    public final Nullable_1 get_strokeWidth() {
        // Returns a clone, so changes the caller makes to the result do not affect this object.
        return (Nullable_1)this.strokeWidth.__Clone__();
    }
    
    public final void set_strokeWidth(final Nullable_1 strokeWidth) {
        // The argument must be non-null. Its value goes into the existing field object, so earlier
        // references from get_strokeWidth are not updated, being clones.
        final Nullable_1 valueCopy = (Nullable_1)strokeWidth.__Clone__();
        this.strokeWidth.__Copy__(valueCopy);
    }
    
    public final ResetZoomButtonStyle GetStyle() {
        // Lazily creates a default style the first time it is found missing, so this accessor
        // returns a non-null style unless the constructor throws. get_style, by contrast, may
        // return null.
        if (Information.IsNothing(this.get_style())) {
            this.set_style(new ResetZoomButtonStyle());
        }
        return this.get_style();
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) {
        try {
            objectOutputStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objectOutputStream, (ResetZoomButtonState.clazz == null) ? (ResetZoomButtonState.clazz = Class.forName("brateBex.ResetZoomButtonState")) : ResetZoomButtonState.clazz);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public ResetZoomButtonState() {
        this.style = null;
        this.fill = null;
        this.stroke = null;
        // The generic type is resolved from its runtime name, giving a Nullable of Int32 that has
        // not yet been given a value here.
        this.strokeWidth = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", ResetZoomButtonState.__Attrib._INSTANCE, 0));
    }
    
    public ResetZoomButtonState(final ITypeable typeable) {
        // Leaves style, fill, stroke and strokeWidth at their Java defaults unless the base calls
        // InitStructFields.
        super(typeable);
    }
    
    protected void InitStructFields() {
        super.InitStructFields();
        // Rebuilds strokeWidth the same way the no-arg constructor does.
        this.strokeWidth = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", ResetZoomButtonState.__Attrib._INSTANCE, 0));
    }
    
    protected void CloneStructFields() {
        super.CloneStructFields();
        // Replaces strokeWidth with a clone of itself, so this object stops sharing the Nullable_1
        // it held before the call.
        this.strokeWidth = (Nullable_1)this.strokeWidth.__Clone__();
    }
    
    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        /**
         * Filled by the first propAttr_34 or propAttr_35 call and reused by both; the lookup
         * passes true to GetType.
         */
        private static Type xpathAttributeType;
        
        public void createTypeData() {
            this.addTypeData("brateBex.ResetZoomButtonState", "brateBex", 1, null, null, null);
            this.addBaseType("System.Object");
        }
        
        public void createConstructorData() {
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
        }
        
        public void createPropertyData() {
            // Only fill and stroke name attribute-provider methods; style and strokeWidth have
            // none.
            this.addPropertyData("style", "brateBex.ResetZoomButtonStyle", 0, "get_style", "set_style", null, null);
            this.addPropertyData("fill", "System.String", 0, "get_fill", "set_fill", null, "propAttr_34");
            this.addPropertyData("stroke", "System.String", 0, "get_stroke", "set_stroke", null, "propAttr_35");
            this.addPropertyData("strokeWidth", "System.Nullable`1[System.Int32]", 0, "get_strokeWidth", "set_strokeWidth", null, null);
        }
        
        public Object[] propAttr_34(final Type type, final boolean inherited) {
            final Object[] array = new Object[1];
            // If the requested type cannot be assigned from XPathAttribute, the one-slot array
            // comes back holding null.
            if (type.IsAssignableFrom(ResetZoomButtonState.__Attrib.xpathAttributeType = ((ResetZoomButtonState.__Attrib.xpathAttributeType == null) ? Type.GetType("brateBex.Highcharts.Attributes.XPathAttribute", true) : ResetZoomButtonState.__Attrib.xpathAttributeType))) {
                // With inherited false the slot holds a new attribute instance; with inherited
                // true it holds a boxed true.
                if (!inherited) {
                    array[0] = new XPathAttribute("/Theme/Body/ResetZoomButtonHoverStyle/BackgroundColor/@Value");
                }
                else if (type != null) {
                    array[0] = Boxer.Box(true);
                }
            }
            return array;
        }
        
        public Object[] propAttr_35(final Type type, final boolean inherited) {
            final Object[] array = new Object[1];
            if (type.IsAssignableFrom(ResetZoomButtonState.__Attrib.xpathAttributeType = ((ResetZoomButtonState.__Attrib.xpathAttributeType == null) ? Type.GetType("brateBex.Highcharts.Attributes.XPathAttribute", true) : ResetZoomButtonState.__Attrib.xpathAttributeType))) {
                if (!inherited) {
                    // Same pattern as propAttr_34, but pointing at the hover style's stroke value.
                    array[0] = new XPathAttribute("/Theme/Body/ResetZoomButtonHoverStyle/Stroke/@Value");
                }
                else if (type != null) {
                    array[0] = Boxer.Box(true);
                }
            }
            return array;
        }
        
        public void createFieldData() {
            // Fields are registered under underscore-prefixed names, which differ from the Java
            // field names.
            this.addFieldData("_style", "_style", "brateBex.ResetZoomButtonStyle", 1, null);
            this.addFieldData("_fill", "_fill", "System.String", 1, null);
            this.addFieldData("_stroke", "_stroke", "System.String", 1, null);
            this.addFieldData("_strokeWidth", "_strokeWidth", "System.Nullable`1[System.Int32]", 1, null);
        }
        
        public void createReflectionCache() {
            this.InitReflectionCache(1, 0);
        }
        
        protected String[] GetNonPrivateMethodsNames() {
            // The position of each name here matches the last argument in createMethodData:
            // get_style is 0, set_strokeWidth is 7 and GetStyle is 8.
            return new String[] { "get_style", "set_style", "get_fill", "set_fill", "get_stroke", "set_stroke", "get_strokeWidth", "set_strokeWidth", "GetStyle" };
        }
        
        protected MethodData[] createMethodData(final String methodName) {
            // Keys are compared in lowercase form, so "GetStyle" matches only as "getstyle" and
            // "get_strokeWidth" only as "get_strokewidth". A mixed-case name falls through to
            // null.
            if (methodName.equals("get_fill")) {
                return new MethodData[] { TypeInfo.CreateMethodData("get_fill", "get_fill", 2054, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2) };
            }
            if (methodName.equals("get_stroke")) {
                return new MethodData[] { TypeInfo.CreateMethodData("get_stroke", "get_stroke", 2054, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 4) };
            }
            if (methodName.equals("get_strokewidth")) {
                return new MethodData[] { TypeInfo.CreateMethodData("get_strokeWidth", "get_strokeWidth", 2054, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, null) }, null, 0, 0, 6) };
            }
            if (methodName.equals("get_style")) {
                return new MethodData[] { TypeInfo.CreateMethodData("get_style", "get_style", 2054, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "brateBex.ResetZoomButtonStyle", 0, 0, null) }, null, 0, 0, 0) };
            }
            if (methodName.equals("getstyle")) {
                // Unlike the accessors, GetStyle is registered with flag value 6, not 2054.
                return new MethodData[] { TypeInfo.CreateMethodData("GetStyle", "GetStyle", 6, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "brateBex.ResetZoomButtonStyle", 0, 0, null) }, null, 0, 0, 8) };
            }
            if (methodName.equals("set_fill")) {
                // Setters list a null return slot first, then the single value parameter at
                // position 1.
                return new MethodData[] { TypeInfo.CreateMethodData("set_fill", "set_fill", 2054, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 3) };
            }
            if (methodName.equals("set_stroke")) {
                return new MethodData[] { TypeInfo.CreateMethodData("set_stroke", "set_stroke", 2054, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 5) };
            }
            if (methodName.equals("set_strokewidth")) {
                return new MethodData[] { TypeInfo.CreateMethodData("set_strokeWidth", "set_strokeWidth", 2054, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, null) }, null, 0, 0, 7) };
            }
            if (methodName.equals("set_style")) {
                return new MethodData[] { TypeInfo.CreateMethodData("set_style", "set_style", 2054, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("value", "brateBex.ResetZoomButtonStyle", 1, 0, null) }, null, 0, 0, 1) };
            }
            // Null means no method of this type has that name.
            return null;
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
