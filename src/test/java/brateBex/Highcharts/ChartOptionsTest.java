/*
 * Checks the JSON that JsonSerializer writes for each chart options type the report server builds.
 * Expected and actual JSON are compared as parsed trees, so member order is ignored. Each test
 * fills options through the same setters and nullable Int32 and Double wrappers that the server
 * uses, and covers both set and unset values. The last test also matches each quicktip field
 * record against the declared Java fields.
 */
package brateBex.Highcharts;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import brateBex.ResetZoomButtonState;
import brateBex.ResetZoomButtonStyle;
import clr.compiler.Boxer;
import clr.compiler.TypeInfo;
import system.Nullable_1;
import system.Type;

class ChartOptionsTest
{
    /**
     * A type handle for a nullable Int32, used below to build both empty and filled Nullable_1
     * values.
     */
    private static final Type nullableInt = Type.GetType("System.Nullable`1[System.Int32]", false);

    @Test
    void BubbleTransparencyBecomesMarkerFillOpacity()
    {
        BubbleSeries none = new BubbleSeries();
        // An empty nullable still yields a marker object, just without a fillOpacity member.
        none.SetTransparency(new Nullable_1(nullableInt));
        BubbleSeries opaque = new BubbleSeries();
        opaque.SetTransparency(Nullable_1.op_Implicit(Boxer.Box(0), nullableInt));
        BubbleSeries partly = new BubbleSeries();
        // The expected 0.7 matches (100 - 30) / 100.0, the opacity AttributeHelper computes from a
        // percentage; 0 gives 1.0.
        partly.SetTransparency(Nullable_1.op_Implicit(Boxer.Box(30), nullableInt));

        assertJson("{'type':'bubble','marker':{}}", none);
        assertJson("{'type':'bubble','marker':{'fillOpacity':1.0}}", opaque);
        assertJson("{'type':'bubble','marker':{'fillOpacity':0.7}}", partly);
    }

    @Test
    void PyramidColoursAreTrimmedAndNoTextUnsetsThem()
    {
        PyramidSeries pyramid = new PyramidSeries();
        pyramid.SetColors("#a, #b");
        assertJson("{'colors':['#a','#b'],'type':'pyramid'}", pyramid);

        // An empty string unsets the colours, so the colors member disappears instead of becoming
        // an empty array.
        pyramid.SetColors("");
        assertJson("{'type':'pyramid'}", pyramid);
    }

    @Test
    void BulletGaugeWritesItsTypeMarkerValueAndColoursAndHeatmapHasNoType()
    {
        BulletGaugeSeries gauge = new BulletGaugeSeries();
        gauge.set_gaugeMarkerValue(Nullable_1.op_Implicit(Boxer.Box(75.5), Type.GetType("System.Nullable`1[System.Double]", false)));
        gauge.set_gaugeMarkerColor("#000000");
        gauge.set_borderColor("#cccccc");
        CartesianHeatmap heatmap = new CartesianHeatmap();
        heatmap.set_borderColor("#ffffff");
        heatmap.set_borderWidth("1");
        heatmap.set_nullColor("#eeeeee");

        // The gauge writes its type without it ever being set, even when new, while the heatmap
        // writes no type at all.
        assertJson("{'type':'bulletgauge','borderColor':'#cccccc','gaugeMarkerColor':'#000000','gaugeMarkerValue':75.5}", gauge);
        assertJson("{'type':'bulletgauge'}", new BulletGaugeSeries());
        assertJson("{'borderColor':'#ffffff','borderWidth':'1','nullColor':'#eeeeee'}", heatmap);
    }

    @Test
    void PlotMarkerWritesZIndexOnlyWhenSet()
    {
        PlotMarkerBase line = new PlotMarkerBase();
        line.set_id("target");
        line.set_color("#ff0000");
        // Without set_zIndex the member is absent, not written as 0.
        assertJson("{'color':'#ff0000','id':'target'}", line);

        line.set_zIndex(Nullable_1.op_Implicit(Boxer.Box(5), nullableInt));
        assertJson("{'color':'#ff0000','id':'target','zIndex':5}", line);
    }

    @Test
    void ResetZoomButtonCreatesItsStyleOnceWithFontSizeInPx()
    {
        ResetZoomButtonState button = new ResetZoomButtonState();
        button.set_fill("#f7f7f7");
        ResetZoomButtonStyle style = button.GetStyle();
        style.set_fontSize("14");
        assertSame(style, button.GetStyle());
        // A bare '14' is written as '14px', and the later '14px' stays as it is rather than
        // gaining a second suffix.
        assertJson("{'fill':'#f7f7f7','style':{'fontSize':'14px'}}", button);

        style.set_fontSize("14px");
        assertJson("{'fill':'#f7f7f7','style':{'fontSize':'14px'}}", button);
    }

    @Test
    void QuicktipRowsAreWrittenAsAnArrayOfObjects()
    {
        Quicktip quicktip = new Quicktip();
        quicktip.set_title("Region");
        QuicktipRow amount = new QuicktipRow();
        amount.set_caption("Amount");
        amount.set_value("@amount");
        amount.set_format("Currency");
        QuicktipRow share = new QuicktipRow();
        share.set_caption("Share");
        quicktip.set_rows(new QuicktipRow[] { amount, share });

        // index 0 appears although it was never set, and a row with only a caption writes only
        // caption.
        assertJson("{'index':0,'title':'Region','rows':[{'caption':'Amount','value':'@amount','format':'Currency'},{'caption':'Share'}]}", quicktip);

        // The field metadata of a quicktip and its rows names the Java fields.
        for (TypeInfo info : new TypeInfo[] { new Quicktip.__Attrib(), new QuicktipRow.__Attrib() })
        {
            // createFieldData fills records. Element 2 of each record must name a field declared
            // on the enclosing class, so renaming a field without its record fails here.
            info.createFieldData();
            for (Object[] record : info.records)
            {
                assertDoesNotThrow(() -> info.getClass().getDeclaringClass().getDeclaredField((String) record[2]));
            }
        }
    }

    // The options' JSON holds exactly these members, in any order.
    private static void assertJson(String sExpected, Object options)
    {
        String sJson = JsonSerializer.ToJson(options);
        // Single quotes in the expected text become double quotes before parsing, and the raw JSON
        // is shown as the failure message.
        assertEquals(JsonParser.parseString(sExpected.replace('\'', '"')), JsonParser.parseString(sJson), sJson);
    }
}
