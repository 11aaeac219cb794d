/*
 * A plain data holder for a dataview definition: a name and info text, then lists of starts,
 * operations and ends, with the nested classes below for their entries. Every field is private
 * behind a get_ and set_ pair with no checks, so any field may be null. The lists are kept by
 * reference, not copied. The constructor sets nothing, so a caller must fill each part before the
 * object is written out.
 */
package brateBex;

import system.Collections.Generic.List_1;

/**
 * The dataview definition posted to the visualization service: where the data starts (a query on
 * a connection), the operations on it and how it ends. JsonSerializer writes it from its
 * accessors.
 */
public class DvdJsonTemplate extends system.Object
{
    /**
     * Stored and returned exactly as given; null means the definition has no name.
     */
    private String name;

    public final String get_name()
    {
        return this.name;
    }

    public final void set_name(String value)
    {
        this.name = value;
    }

    /**
     * Free text kept beside the name; nothing here reads or checks it.
     */
    private String info;

    public final String get_info()
    {
        return this.info;
    }

    public final void set_info(String value)
    {
        this.info = value;
    }

    /**
     * An untyped List_1, so any element is accepted. Since the setter keeps the reference, adding
     * to the list after set_starts changes what this object holds.
     */
    private List_1 starts;

    public final List_1 get_starts()
    {
        return this.starts;
    }

    public final void set_starts(List_1 value)
    {
        this.starts = value;
    }

    /**
     * Same as starts: the caller's list, kept by reference, with no check on what it contains.
     */
    private List_1 operations;

    public final List_1 get_operations()
    {
        return this.operations;
    }

    public final void set_operations(List_1 value)
    {
        this.operations = value;
    }

    /**
     * Same again: the caller's list is held by reference, so it can still change after it is set.
     */
    private List_1 ends;

    public final List_1 get_ends()
    {
        return this.ends;
    }

    public final void set_ends(List_1 value)
    {
        this.ends = value;
    }

    /**
     * The JDBC connection a start reads from.
     */
    public static class Connection extends system.Object
    {
        private String type;

        public final String get_type()
        {
            return this.type;
        }

        public final void set_type(String value)
        {
            this.type = value;
        }

        /**
         * The driver and the url are independent strings, and nothing checks that either one is
         * set.
         */
        private String driver;

        public final String get_driver()
        {
            return this.driver;
        }

        public final void set_driver(String value)
        {
            this.driver = value;
        }

        private String url;

        public final String get_url()
        {
            return this.url;
        }

        public final void set_url(String value)
        {
            this.url = value;
        }
    }

    /**
     * The metadata returned with the data.
     */
    public static class IncludeMetadata extends system.Object
    {
        /**
         * A primitive boolean, so unlike the other fields it defaults to false and can never be
         * left unset.
         */
        private boolean rowCount;

        public final boolean get_rowCount()
        {
            return this.rowCount;
        }

        public final void set_rowCount(boolean value)
        {
            this.rowCount = value;
        }
    }

    /**
     * A query on a connection.
     */
    public static class Start extends system.Object
    {
        private String name;

        public final String get_name()
        {
            return this.name;
        }

        public final void set_name(String value)
        {
            this.name = value;
        }

        private String type;

        public final String get_type()
        {
            return this.type;
        }

        public final void set_type(String value)
        {
            this.type = value;
        }

        /**
         * The query text is stored verbatim; nothing here escapes or validates it.
         */
        private String query;

        public final String get_query()
        {
            return this.query;
        }

        public final void set_query(String value)
        {
            this.query = value;
        }

        /**
         * The setter keeps the reference, so two starts can share one Connection instance, and
         * changing that instance changes both.
         */
        private Connection connection;

        public final Connection get_connection()
        {
            return this.connection;
        }

        public final void set_connection(Connection value)
        {
            this.connection = value;
        }
    }

    /**
     * An operation on the data, such as the columns to select.
     */
    public static class Operation extends system.Object
    {
        private String type;

        public final String get_type()
        {
            return this.type;
        }

        public final void set_type(String value)
        {
            this.type = value;
        }

        /**
         * Another untyped List_1 held by reference; any element type is accepted.
         */
        private List_1 columns;

        public final List_1 get_columns()
        {
            return this.columns;
        }

        public final void set_columns(List_1 value)
        {
            this.columns = value;
        }
    }

    /**
     * A column by name.
     */
    public static class Column extends system.Object
    {
        private String name;

        public final String get_name()
        {
            return this.name;
        }

        public final void set_name(String value)
        {
            this.name = value;
        }
    }

    /**
     * How the dataview ends.
     */
    public static class EndDvd extends system.Object
    {
        private String type;

        public final String get_type()
        {
            return this.type;
        }

        public final void set_type(String value)
        {
            this.type = value;
        }

        /**
         * Null unless set, so an end built without it has no metadata object at all, rather than
         * one with rowCount false.
         */
        private IncludeMetadata includeMetadata;

        public final IncludeMetadata get_includeMetadata()
        {
            return this.includeMetadata;
        }

        public final void set_includeMetadata(IncludeMetadata value)
        {
            this.includeMetadata = value;
        }
    }
}
