import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

/*****************************************************************************************************/
/*                                                                                                   */
/* ii_sql_l: the class of z_mt_n.sql_n                                                               */
/*                                                                                                   */
/* Two ii_sql2_l connections: sql2_dbo_n for the system tables (DBO login) and sql2_usr_n for the    */
/* programs' own SQL, so a system-table call between BEGIN TRANSACTION and COMMIT never changes the  */
/* login of the users' connection (a change of login commits, ii_sql2_l.sql).                       */
/* The login is the one option_b read from the settings file (USER=, PASSWORD=), for both.          */
/*                                                                                                   */
/*****************************************************************************************************/

public class ii_sql_l
{
    ii_z_l              z_n;
    ii_z_mt_l           z_mt_n;
    ii_sql2_l           sql2_dbo_n;
    ii_sql2_l           sql2_usr_n;

    /** Rows of the one-argument calls, one String per column, row after row. */
    public ArrayList    sql_a = new ArrayList();
    /** Key columns found by set_table: triples (index number "0".."9", position, column). */
    public ArrayList    index_a = new ArrayList();
    /** Set by set_table: [0] is "1" when the table has a Z_CANCEL column, else "0". */
    public String[]     z_value_sx = { "0" };

    public ii_sql_l( ii_z_l z, ii_z_mt_l z_mt )
    {
        z_n = z;
        z_mt_n = z_mt;

        sql2_dbo_n = new ii_sql2_l( z_n, z_mt_n );
        sql2_usr_n = new ii_sql2_l( z_n, z_mt_n );
    }

    /*****************************************************************************************************/
    /* system tables                                                                                     */
    /*****************************************************************************************************/

    /** The table prefix of the system tables, e.g. i_demo_r_m_zzzz.ZZZZZZ for kind 'L'. */
    public String m_real_dbo_zzzzzz_s()
    {
        return z_mt_n.db_n.db_s( "_MM", "REAL", "", "ZZZZ", "ZZ", z_n.db_c, z_n );
    }

    // The same prefix on the TEST copy, e.g. i_demo_t_m_zzzz.ZZZZZZ.
    String m_test_dbo_zzzzzz_s()
    {
        return z_mt_n.db_n.db_s( "_MM", "TEST", "", "ZZZZ", "ZZ", z_n.db_c, z_n );
    }

    public int sql_dbo_zzzz( ArrayList a, String sql_s )
    {
        // Both connections log in with the DBO user and password from the settings.
        return sql2_dbo_n.sql( a, "SQL", z_mt_n.dbo_user_s, z_mt_n.dbo_password_s, sql_s, "", "", "" );
    }

    public int sql_dbo_zzzz( String sql_s )
    {
        return sql_dbo_zzzz( sql_a, sql_s );
    }

    /**
     * As sql_dbo_zzzz, on the TEST copy of the system tables while the program runs in TEST.
     */
    public int sql_dbo_zzzz_real_test( String sql_s )
    {
        // Only when real_test_s is exactly "TEST" is each occurrence of the REAL prefix in the
        // text replaced by the TEST prefix; other table names are unchanged.
        if ( z_n.equal_b( z_n.real_test_s, "TEST" ) )
            sql_s = z_n.replace_s( sql_s, m_real_dbo_zzzzzz_s(), m_test_dbo_zzzzzz_s() );

        return sql_dbo_zzzz( sql_a, sql_s );
    }

    /**
     * SQL of the runtime (program lines, constants, time log, status): the values go in as
     * parameters of a PreparedStatement on the DBO connection. Rows come back into a as
     * sql_dbo_zzzz gives them; the z_n.db_* counters are left as they were. 0, or 5 with err_s,
     * db_error_s and db_i_error_s set as ii_sql2_l sets them.
     */
    public int sql_dbo_p( ArrayList a, String sql_s, String... value_sx )
    {
        return sql_p( sql2_dbo_n, a, sql_s, value_sx );
    }

    /*****************************************************************************************************/
    /* the programs' SQL                                                                                 */
    /*****************************************************************************************************/

    public int sql_usr( String sql_s, String inp_out_s )
    {
        return sql2_usr_n.sql( sql_a, "SQL", z_mt_n.dbo_user_s, z_mt_n.dbo_password_s, sql_s, "", "", "" );
    }

    /**
     * sel_s (INP, OUT, DBO, LOGIN) and sel_test_s ("" or TEST) name the login a program asked
     * for; one login is configured, so every choice runs on the users' connection.
     */
    public int sql_sel( ArrayList a, String sel_s, String sel_test_s, String sql_s )
    {
        return sql2_usr_n.sql( a, "SQL", z_mt_n.dbo_user_s, z_mt_n.dbo_password_s, sql_s, "", "", "" );
    }

    /**
     * SQL_FILE: the rows of sql_s written as CSV lines to path_s (a new file), on the users'
     * connection; the counts are left in z_n.db_record_cnt and db_column_cnt.
     */
    public int sql_file( String path_s, String sel_s, String sel_test_s, String sql_s )
    {
        return sql2_usr_n.sql( sql_a, "FILE", z_mt_n.dbo_user_s, z_mt_n.dbo_password_s, sql_s, path_s, "OT", "/" );
    }

    /**
     * Loads the columns of table_s into table_a as ii_data_l "&ALIAS.COLUMN" (type1, length1,
     * length2) plus "&ALIAS.TABLE" holding the table name; fills index_a with the primary key
     * (index "0") and the other unique indexes ("1".."9"), and z_value_sx.
     */
    public int set_table( ArrayList table_a, String alias_s, String table_s, String inp_out_s, int sw )
    {
        PreparedStatement   statement_n = null;
        int                 index_i = 0;

        // index_a and z_value_sx are reset even if the open fails. table_a is not cleared, so
        // columns are appended to what it already holds.
        z_n.clear_v( index_a );
        z_value_sx = new String[] { "0" };

        if ( 0 != open_i( sql2_usr_n ) )
            return 5;

        z_mt_n.trace_v( 0, ":set_table(" + alias_s + ")" + table_s );

        try
        {
            // WHERE 1=0 gives the column metadata without reading rows. The table name is text in
            // the SQL, as a name cannot be a bound parameter.
            statement_n = sql2_usr_n.Connection_n.prepareStatement( "SELECT * FROM " + table_s + " WHERE 1=0" );
            ResultSetMetaData   meta_n = statement_n.executeQuery().getMetaData();

            for ( int i = 1; i <= meta_n.getColumnCount(); i++ )
            {
                String          column_s = z_n.upper_s( meta_n.getColumnName( i ) );
                // The precision is passed for both lengths, and the scale follows them.
                int             length1 = meta_n.getPrecision( i );

                // Z_CANCEL is recognised by its upper-cased name, whatever case the database
                // reports.
                if ( z_n.equal_b( column_s, "Z_CANCEL" ) )
                    z_value_sx[0] = "1";

                z_n.add_v( table_a, new ii_data_l( alias_s + "." + column_s, "", type1_s( meta_n.getColumnTypeName( i ) ), 0, 0, length1, length1, meta_n.getScale( i ), z_n ) );
            }
            // The TABLE item comes after all column items and holds table_s as given.
            z_n.add_v( table_a, new ii_data_l( alias_s + ".TABLE", table_s, "", z_n ) );

            String[]            name_sx = catalog_sx( table_s );
            String              catalog_s = name_sx[0];
            String              schema_s = name_sx[1];
            String              name_s = name_sx[2];
            DatabaseMetaData    database_n = sql2_usr_n.Connection_n.getMetaData();
            ResultSet           key_n = database_n.getPrimaryKeys( catalog_s, schema_s, name_s );

            while ( key_n.next() )
            {
                // One triple per key column. Example: key (CODE, KIND) gives
                // "0","1","CODE","0","2","KIND".
                z_n.add_v( index_a, "0" );
                z_n.add_v( index_a, "" + key_n.getInt( "KEY_SEQ" ) );
                z_n.add_v( index_a, z_n.upper_s( key_n.getString( "COLUMN_NAME" ) ) );
            }
            key_n.close();

            // Unique indexes only. JDBC orders these rows by index name and position, so a new
            // name starts the next number, and the first unique index is "1".
            ResultSet           unique_n = database_n.getIndexInfo( catalog_s, schema_s, name_s, true, false );
            String              index_name_s = "";

            while ( unique_n.next() )
            {
                String          now_name_s = unique_n.getString( "INDEX_NAME" );

                // Rows without an index or column name are skipped. So is an index named PRIMARY,
                // as the primary key is already listed as "0".
                if ( null == now_name_s || null == unique_n.getString( "COLUMN_NAME" ) || z_n.equal_b( z_n.upper_s( now_name_s ), "PRIMARY" ) )
                    continue;
                if ( !z_n.equal_b( now_name_s, index_name_s ) )
                {
                    index_name_s = now_name_s;
                    index_i++;
                }
                // From the tenth unique index on, nothing more is read, so index numbers stay one
                // digit.
                if ( 9 < index_i )
                    break;
                z_n.add_v( index_a, "" + index_i );
                z_n.add_v( index_a, "" + unique_n.getShort( "ORDINAL_POSITION" ) );
                z_n.add_v( index_a, z_n.upper_s( unique_n.getString( "COLUMN_NAME" ) ) );
            }
            unique_n.close();
        }
        catch( SQLException e )
        {
            // err_s is set by sql_error and then prefixed with set_table(table).
            sql2_usr_n.sql_error( e );
            z_n.err_s = "set_table(" + table_s + "):" + z_n.err_s;
            return error_i( "SELECT * FROM " + table_s + " WHERE 1=0" );
        }
        catch( Exception e )
        {
            z_n.err_s = "set_table(" + table_s + "):" + z_n.message_s( e );
            return error_i( "SELECT * FROM " + table_s + " WHERE 1=0" );
        }
        finally
        {
            close_v( statement_n );
        }
        // On a failure after the column loop, table_a keeps the items already added.
        return 0;
    }

    // Catalog, schema and name of a table name, as DatabaseMetaData takes them: 'L' names
    // <database>.<table>, 'M' <database>.<owner>.<table>, the others <schema>.<table>.
    String[] catalog_sx( String table_s )
    {
        // Examples: "db.T" gives {db,null,T} under 'L' and {null,db,T} otherwise; "a.b.T" gives
        // {a,b,T}; "T" gives {null,null,T}.
        String[]            part_sx = z_n.split_sx( table_s, '.' );
        String              name_s = part_sx[z_n.count( part_sx ) - 1];
        String              catalog_s = null;
        String              schema_s = null;

        if ( 3 <= z_n.count( part_sx ) )
        {
            catalog_s = part_sx[0];
            schema_s = part_sx[1];
        }
        else if ( 2 == z_n.count( part_sx ) )
        {
            if ( 'L' == z_n.db_c )
                catalog_s = part_sx[0];
            else
                schema_s = part_sx[0];
        }
        // Under 'P' the name and schema are looked up in lower case; the catalog is kept as
        // written.
        if ( 'P' == z_n.db_c )
        {
            name_s = z_n.lower_s( name_s );
            schema_s = ( null == schema_s ? null : z_n.lower_s( schema_s ) );
        }
        return new String[] { catalog_s, schema_s, name_s };
    }

    /**
     * DICTIONARY=name: the dictionary is a table; its columns are loaded as set_table loads them,
     * under the alias of its own name ("&ITEM_DIC.CODE").
     */
    public int set_dictionary( ArrayList table_a, String name_s, String inp_out_s )
    {
        return set_table( table_a, "&" + z_mt_n.alias_s( z_n.dot_string_s( name_s ) ), name_s, inp_out_s, 1 );
    }

    /**
     * CONTROL=1_TABLE, before the cancel of the current program's row: the child tables are those
     * whose FOREIGN KEY refers to table_s (the database's own catalog). 0 when none of them holds a
     * row not cancelled whose foreign-key columns hold the values of the row's key items (keys_s,
     * "CODE,KIND"); else 5, also in sw_err (the cursor stays), with z_n.err_s naming that table,
     * or the failure.
     */
    public int table_1( String keys_s, String table_s )
    {
        // Each key value is taken from the DATA list first, then from SET; a key item in neither
        // gives "".
        String[]        column_sx = z_n.split_sx( keys_s, ',' );
        String[]        value_sx = new String[z_n.count( column_sx )];
        ArrayList       child_a = new ArrayList();      // each foreign key: child table, WHERE, values

        for ( int i = 0; i < z_n.count( column_sx ); i++ )
        {
            String      name_s = z_n.trim_s( column_sx[i] );

            value_sx[i] = z_mt_n.get_name_b( z_mt_n.program_n.data_a, name_s ) || z_mt_n.get_name_b( z_mt_n.program_n.set_a, name_s ) ? z_n.trim_s( z_mt_n.get_name_data_n.data_s ) : "";
            column_sx[i] = z_n.upper_s( z_n.dot_string_s( name_s ) );
        }
        if ( 0 != open_i( sql2_usr_n ) )
            return z_mt_n.sw_err = 5;

        table_s = z_mt_n.edit_s( table_s );
        try
        {
            String[]    name_sx = catalog_sx( table_s );
            ResultSet   foreign_n = sql2_usr_n.Connection_n.getMetaData().getExportedKeys( name_sx[0], name_sx[1], name_sx[2] );

            // a row for each column, KEY_SEQ 1 starts the next foreign key; a column that refers to
            // no key item compares with NULL, so that foreign key finds no row
            while ( foreign_n.next() )
            {
                // KEY_SEQ 1 starts a new triple in child_a: child table, WHERE text, value list.
                if ( 1 == foreign_n.getInt( "KEY_SEQ" ) )
                {
                    String  catalog_s = foreign_n.getString( "FKTABLE_CAT" );
                    String  schema_s = foreign_n.getString( "FKTABLE_SCHEM" );

                    // Catalog and schema are prefixed only when the driver reports them.
                    z_n.add_v( child_a, ( null == catalog_s ? "" : catalog_s + "." ) + ( null == schema_s ? "" : schema_s + "." ) + foreign_n.getString( "FKTABLE_NAME" ) );
                    z_n.add_v( child_a, "" );
                    z_n.add_v( child_a, new ArrayList() );
                }
                int     n = z_n.count( child_a );
                int     i = z_n.index( column_sx, z_n.upper_s( foreign_n.getString( "PKCOLUMN_NAME" ) ) );

                // n-2 is the WHERE text and n-1 the value list of the last triple. Example:
                // (P_CODE,P_KIND) gives " AND P_CODE=? AND P_KIND=?".
                z_n.set_v( child_a, n - 2, z_n.get_n( child_a, n - 2 ) + " AND " + foreign_n.getString( "FKCOLUMN_NAME" ) + "=?" );
                z_n.add_v( (ArrayList) z_n.get_n( child_a, n - 1 ), -1 == i ? null : value_sx[i] );
            }
            foreign_n.close();
        }
        catch( Exception e )
        {
            z_n.err_s = "table_1(" + table_s + "):" + z_n.message_s( e );
            return z_mt_n.sw_err = error_i( table_s );
        }

        // i + 2 keeps the loop to whole triples.
        for ( int i = 0; i + 2 < z_n.count( child_a ); i += 3 )
        {
            ArrayList   count_a = new ArrayList();

            // Every child table needs a Z_CANCEL column; otherwise the COUNT fails and the call
            // returns 5.
            if ( 0 != sql_p( sql2_usr_n, count_a, "SELECT COUNT(*) FROM " + z_n.get_n( child_a, i ) + " WHERE Z_CANCEL=' '" + z_n.get_n( child_a, i + 1 ),
                             (String[]) ( (ArrayList) z_n.get_n( child_a, i + 2 ) ).toArray( new String[0] ) ) )
                return z_mt_n.sw_err = 5;
            // The first child table with a row ends the check; later ones are not counted.
            if ( !z_n.equal_b( (String) z_n.get_n( count_a, 0 ), "0" ) )
            {
                z_n.err_s = "used in (" + z_n.get_n( child_a, i ) + ")";
                return z_mt_n.sw_err = 5;
            }
        }
        return 0;
    }

    /*****************************************************************************************************/
    /* server clock, close                                                                               */
    /*****************************************************************************************************/

    /** YYYYMMDDHHMMSSFFF from the server, "" when it cannot be read. */
    public String sql_time_s()
    {
        return value_s( z_mt_n.db_n.now17_s );
    }

    /** YYYYMMDD from the server, "" when it cannot be read. */
    public String sql_date_s()
    {
        return value_s( z_mt_n.db_n.now8_s );
    }

    // The clock query leaves the program's SQL text, counters and one-shot row limit as they were.
    String value_s( String expression_s )
    {
        ArrayList       a = new ArrayList();

        // Runs on the DBO connection; a failure or an empty result gives "".
        if ( 0 != kept_i( sql2_dbo_n, a, "SELECT " + expression_s + " " + z_mt_n.db_n.from_dual_s ) || 0 == z_n.count( a ) )
            return "";
        return (String) z_n.get_n( a, 0 );
    }

    /** Ends any open transaction (commit 0 commits, other values roll back) and closes both connections. */
    public void sql_close_v( int commit, int sw )
    {
        // The users' connection is ended first, then the DBO one, both with the same commit value.
        sql2_usr_n.close_v( commit );
        sql2_dbo_n.close_v( commit );
    }

    /*****************************************************************************************************/
    /* PreparedStatement on the connection an ii_sql2_l holds                                            */
    /*****************************************************************************************************/

    // ii_sql2_l has no call for a PreparedStatement, so this one uses its Connection_n, after
    // open_i made sure the connection is open with the DBO login.
    int sql_p( ii_sql2_l sql2_n, ArrayList a, String sql_s, String[] value_sx )
    {
        PreparedStatement   statement_n = null;
        String              value_s = "";

        // a is emptied even when the connection cannot be opened.
        z_n.clear_v( a );
        if ( 0 != open_i( sql2_n ) )
            return 5;

        // The quoted list only goes to the trace; the values themselves are bound by setString.
        for ( int i = 0; i < value_sx.length; i++ )
            value_s += ( 0 == i ? "" : "," ) + "'" + value_sx[i] + "'";
        z_mt_n.trace_v( 0, ":sqlp(" + z_mt_n.dbo_user_s + ")" + sql_s + " [" + value_s + "]" );

        try
        {
            statement_n = sql2_n.Connection_n.prepareStatement( sql_s );
            // setQueryTimeout takes seconds, and 0 means no limit.
            statement_n.setQueryTimeout( z_n.timeout_sql );
            for ( int i = 0; i < value_sx.length; i++ )
                statement_n.setString( i + 1, value_sx[i] );

            // execute() is true only for a result set, so an update leaves a empty.
            if ( statement_n.execute() )
            {
                ResultSet       result_n = statement_n.getResultSet();
                int             column_cnt = result_n.getMetaData().getColumnCount();

                while ( result_n.next() )
                {
                    for ( int i = 1; i <= column_cnt; i++ )
                    {
                        String  column_s = result_n.getString( i );

                        // A NULL column gives "", so each row adds exactly column_cnt entries: row
                        // r, column c is entry r*column_cnt+c.
                        z_n.add_v( a, null == column_s ? "" : z_n.trim_end_s( column_s ) );
                    }
                }
                result_n.close();
            }
        }
        catch( SQLException e )
        {
            sql2_n.sql_error( e );
            return error_i( sql_s );
        }
        catch( Exception e )
        {
            z_n.err_s = "prepare(SQL):" + z_n.message_s( e );
            return error_i( sql_s );
        }
        finally
        {
            close_v( statement_n );
        }
        return 0;
    }

    // Opens the connection through ii_sql2_l.sql (its only way to connect) when it is not open
    // with the DBO login.
    int open_i( ii_sql2_l sql2_n )
    {
        // An open connection is reused only when it is logged in as the DBO user.
        if ( sql2_n.ON == sql2_n.SQL && z_n.equal_b( sql2_n.user_id_s, z_mt_n.dbo_user_s ) )
            return 0;

        return kept_i( sql2_n, new ArrayList(), "SELECT 1 " + z_mt_n.db_n.from_dual_s );
    }

    // sql_s through ii_sql2_l.sql with the DBO login, rows into a; what the call leaves in z_n (the
    // SQL text, the counters, the row limit that fin() clears) is put back.
    int kept_i( ii_sql2_l sql2_n, ArrayList a, String sql_s )
    {
        // Everything is saved before the call and put back after it, whether the call succeeds or
        // fails.
        String          save_sql_s = z_n.sql_s;
        String          sql_old_s = z_n.sql_old_s;
        int             record_cnt = z_n.db_record_cnt;
        int             column_cnt = z_n.db_column_cnt;
        int             affected_cnt = z_n.db_affected_cnt;
        int             sql_limit = z_n.sql_limit;
        int             rc = sql2_n.sql( a, "SQL", z_mt_n.dbo_user_s, z_mt_n.dbo_password_s, sql_s, "", "", "" );

        z_n.sql_s = save_sql_s;
        z_n.sql_old_s = sql_old_s;
        z_n.db_record_cnt = record_cnt;
        z_n.db_column_cnt = column_cnt;
        z_n.db_affected_cnt = affected_cnt;
        z_n.sql_limit = sql_limit;
        return rc;
    }

    // As ii_sql2_l.error: the failing SQL goes to err3_s only outside CGI.
    int error_i( String sql_s )
    {
        // Always 5, so callers can return it directly.
        z_n.err3_s = ( 0 == z_n.sw_cgi ? sql_s : "" );
        return 5;
    }

    void close_v( PreparedStatement statement_n )
    {
        try
        {
            if ( null != statement_n )
                statement_n.close();
        }
        catch( Exception e ) {}
    }

    // type1 code of a column type: '-' numbers, 'F' floats, 'D' dates, 'E' date-times, 'N' wide
    // characters, ' ' other text.
    String type1_s( String type_s )
    {
        String          upper_s = z_n.upper_s( null == type_s ? "" : type_s );

        // Numbers are checked first, so "NUMBER" and "NUMERIC" give '-', not 'N'. "DATE" matches
        // only exactly, so "DATETIME" reaches 'E'.
        if ( -1 != z_n.index( upper_s, "INT" ) || -1 != z_n.index( upper_s, "DEC" ) || -1 != z_n.index( upper_s, "NUM" ) )
            return "-";
        if ( -1 != z_n.index( upper_s, "FLOAT" ) || -1 != z_n.index( upper_s, "DOUBLE" ) || z_n.equal_b( upper_s, "REAL" ) )
            return "F";
        if ( z_n.equal_b( upper_s, "DATE" ) )
            return "D";
        if ( z_n.starts_with_b( upper_s, "DATETIME" ) || z_n.starts_with_b( upper_s, "TIMESTAMP" ) )
            return "E";
        if ( z_n.starts_with_b( upper_s, "N" ) )
            return "N";
        return " ";
    }
}
