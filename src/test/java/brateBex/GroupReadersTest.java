/*
 * Unit tests for the group filter and aggregate readers. Each test parses a small XML fragment,
 * picks one element by XPath, and checks the fields the constructor read, joined with '|' so that
 * one assertion covers them all. SetUp makes a request whose query holds measure=Target, and the
 * @Request.measure~ tokens in the attributes are expected to become that value.
 */
package brateBex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import example.ReportServer;

import system.Xml.XmlDocument;
import system.Xml.XmlElement;

class GroupReadersTest
{
    @BeforeEach
    void SetUp()
    {
        ReportServer.SetRequest("http://localhost:8080/myapp/rdPage?year=2024&measure=Target");
    }

    @Test
    void NestedFilterTakesItsParentsColumnsDataTypesAndSortOrders()
    {
        // //GroupFilter matches the outer filter first in document order, so Element returns the
        // parent here.
        XmlElement eleParent = Element("<DataLayer><GroupFilter GroupColumn='Region' DataType='Text' SortSequence='Ascending' KeepGroupedRows='True'>"
                + "<GroupFilter GroupColumn='City' DataType='Number' SortSequence='Descending'/></GroupFilter></DataLayer>", "//GroupFilter");
        GroupFilter9 parent = new GroupFilter9(eleParent, null);
        // The child is built with the parent filter passed in, and the expected values list the
        // parent's Region before the child's City.
        GroupFilter9 child = new GroupFilter9((XmlElement) eleParent.SelectSingleNode("GroupFilter"), parent);

        assertEquals("Region|Text|Ascending|true", parent.sColumns + "|" + parent.sDataTypes + "|" + parent.sSortOrders + "|" + parent.bKeepGroupedRows);
        // The child has no KeepGroupedRows attribute of its own and reads false, even though its
        // parent's is True.
        assertEquals("Region,City|Text,Number|Ascending,Descending|false", child.sColumns + "|" + child.sDataTypes + "|" + child.sSortOrders + "|" + child.bKeepGroupedRows);
    }

    @Test
    void FilterReplacesTokensDropsSpacesAndKeepsGroupedRowsOnlyForExactTrue()
    {
        GroupFilter9 filter = new GroupFilter9(Element("<DataLayer><GroupFilter GroupColumn='@Request.measure~, Region' DataType='Number, Text'"
                + " SortSequence='Descending, Ascending' KeepGroupedRows='true'/></DataLayer>", "//GroupFilter"), null);

        // Lower-case 'true' reads as false, the spaces after the commas are gone, and the token
        // has become Target.
        assertEquals("Target,Region|Number,Text|Descending,Ascending|false", filter.sColumns + "|" + filter.sDataTypes + "|" + filter.sSortOrders + "|" + filter.bKeepGroupedRows);
    }

    @Test
    void TwoFiltersAtOneLevelAndATopLevelFilterWithoutColumnAreErrors()
    {
        // Both filters sit at the same level. Element returns the first, and its constructor is
        // expected to fail because of its sibling.
        XmlElement eleTwin = Element("<DataLayer><GroupFilter GroupColumn='Region'/><GroupFilter GroupColumn='City'/></DataLayer>", "//GroupFilter");
        XmlElement eleNoColumn = Element("<DataLayer><GroupFilter DataType='Text'/></DataLayer>", "//GroupFilter");

        // The messages are compared in full, including the double space, so any change to their
        // wording breaks this test.
        assertEquals("There may only be one GroupFilter at each level.  (But you may add a GroupFilter under another GroupFilter.)",
                assertThrows(RuntimeException.class, () -> new GroupFilter9(eleTwin, null)).getMessage());
        assertEquals("GroupFilter elements must have a GroupColumn.", assertThrows(RuntimeException.class, () -> new GroupFilter9(eleNoColumn, null)).getMessage());
    }

    @Test
    void AggregateReadsItsSettingsWithTokensReplaced()
    {
        GroupAggregate9 agg = new GroupAggregate9(Element("<Aggregate ID='aggTarget' AggregateColumn='@Request.measure~' AggregateFunction='Sum'"
                + " DataType='Number' IgnoreMissingAttributes='True'/>", "/*"));

        // With no ConcatSeparator and a non-concat function, sDelimiter is empty, which shows as
        // the two adjacent bars.
        assertEquals("aggTarget|Target|Sum|Number||true", agg.ID + "|" + agg.Column + "|" + agg.Func + "|" + agg.DataType + "|" + agg.sDelimiter + "|" + agg.IgnoreMissingAttrs);
    }

    @Test
    void ConcatInAnyCaseForcesTextAndAnEmptySeparatorBecomesComma()
    {
        GroupAggregate9 lower = new GroupAggregate9(Element("<Aggregate AggregateColumn='City' AggregateFunction='concat' DataType='Number'/>", "/*"));
        GroupAggregate9 given = new GroupAggregate9(Element("<Aggregate AggregateColumn='City' AggregateFunction='CONCAT' ConcatSeparator=' | '/>", "/*"));

        // The given DataType Number still turns into Text under concat, and the missing separator
        // becomes a comma.
        assertEquals("Text|,", lower.DataType + "|" + lower.sDelimiter);
        // The separator ' | ' keeps its surrounding spaces, which is why the expected text ends
        // with a space.
        assertEquals("Text| | ", given.DataType + "|" + given.sDelimiter);
    }

    private static XmlElement Element(String sXml, String sXPath)
    {
        XmlDocument xml = new XmlDocument();
        xml.LoadXml(sXml);
        // The returned element stays attached to its parsed document, so lookups of its siblings
        // and children still work.
        return (XmlElement) xml.SelectSingleNode(sXPath);
    }
}
