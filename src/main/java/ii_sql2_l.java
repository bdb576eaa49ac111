/*
 * Runs SQL text over JDBC against the database kind chosen by z_n.db_c, keeping one Connection and
 * Statement open between calls. The constructor builds the connection URL in two parts. sql()
 * connects lazily and handles BEGIN TRAN, COMMIT and ROLLBACK itself. Any other text is executed
 * and the result sets are walked, with values collected into a list or written as CSV lines
 * through ii_write_l. Every exit goes through fin(), and failures first through error(), which
 * sets return code 5; sql_error() turns driver codes into z_n.db_error_s and a category in
 * z_n.db_i_error_s. transaction() and close_v() end an explicit transaction and drop the
 * connection so the next sql() call reconnects.
 */
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class ii_sql2_l 
{
	/**
	 * Shared context: holds the database kind db_c, server settings and limits, and the output
	 * fields (db_error_s, db_record_cnt, err_s and others) that callers read after each call.
	 */
	ii_z_l               z_n;
    /**
     * Supplies the one-shot restore database name and the trace_v() trace output.
     */
    ii_z_mt_l            z_mt_n;
    /**
     * Scratch index reused by the BEGIN parser, the Z_CANCEL column search and sql_error().
     */
    int                  pos;
    
    /**
     * ON while Connection_n and Statement_n are open; OFF makes the next sql() call connect again.
     */
    int                  SQL = 0;
    /**
     * 1 while an explicit transaction is open with auto-commit off; it is compared with both 0 and
     * ON, so it only holds 0 or 1.
     */
    int                  TRANSACTION = 0;
	/**
	 * 0-based index of the next column to read in the current row, reset on each new row.
	 */
	int                  column;
	/**
	 * ON when the current call writes CSV lines to a file instead of filling sql_a.
	 */
	int                  FLAG_FILE;
	int	                 OFF = 0;
	int	                 ON = 1;
    /**
     * User of the open connection; a different user on a later call forces a reconnect.
     */
    String               user_id_s = "";
    /**
     * CSV line being built for the current row in FILE mode.
     */
    String               out_s;
    String               restore_db_s = "";
    /**
     * The URL used is connection1_s + restore_db_s + connection2_s, so a restore name lands
     * between the two parts.
     */
    String               connection1_s = "";
	String               connection2_s = "";
    ii_write_l           write_n;
    String[]             dbtype_sx = { "date", "date_time", "timestamp", "timestamp with time zone", "timestamptz", "DATE", "DATETIME", "TIMESTAMP", "DBTYPE_DATE", "DBTYPE_DBDATE", "DBTYPE_DBTIME", "DBTYPE_DBTIMESTAMP", "DBTYPE_FILETIME" }; // 19xxxxxx, 20xxxxxx
    int                  rc = 0;
	Driver               Driver_n = null;
	Connection           Connection_n = null;
	String               class_for_name_s = "";
    ResultSet            ResultSet_n = null;
	ResultSetMetaData    ResultSetMetaData_n = null;
	Statement            Statement_n = null;
    /**
     * Set once by execute(); the read loop below only ends through a return.
     */
    boolean              result_set_b;
    int                  NO_CLASS_FOR_NAME = 0;

    /*****************************************************************************************************/
    /*                                                                                                   */
    /* Databases                                                                                         */
    /*                                                                                                   */
    /* execute() returns result_set_b                                                                    */
    /*        true            first result is a result set                                               */
    /*        false           update count or no result                                                  */
    /*                                                                                                   */
    /*****************************************************************************************************/
    
    public ii_sql2_l( ii_z_l ps_z_n,
				      ii_z_mt_l ps_z_mt_n ) 
	{
		/*
		 * =============================================================================
		 * Initialize variables
		 * =============================================================================
		 */
        
		z_n = ps_z_n;
        z_mt_n = ps_z_mt_n;

        // One writer per instance, reused by every FILE-mode call and closed by fin() after each
        // call.
        write_n = new ii_write_l( z_n );

        if ( OFF != SQL )
        	close_v( 0 );

		// Firebird: the database file path is built from instance_s, using '/' as the separator
		// when instance_s starts with '/' and a backslash otherwise. connection2_s adds the .FDB
		// suffix and the options.
		if ( 'D' == z_n.db_c ) /* firebird */
        {
			String    quote_s = "\\";

			if ( z_n.equal_b( z_n.substring_s( z_n.instance_s, 0, 1 ), "/" ) )
				quote_s = "/";
	    	connection1_s = "jdbc:firebirdsql:" + z_n.server_name_s + "/3050:" + z_n.instance_s + quote_s + "I" + quote_s + "DATABASE_DAT_D" + quote_s + "I_" + z_n.system_s;
			connection2_s = ".FDB?connect timeout=" + z_n.timeout_connect + "&encoding=UTF8";
        }
        else /*****************************************************************************/
        if ( 'F' != z_n.db_c )
        {
			// Kind F builds no URL here, and any kind not listed leaves both parts empty.
			if ( 'H' == z_n.db_c ) /* Hitachi */
	    		connection1_s = "jdbc:hitachi:hirdb://DBID=22200,DBHOST=" + z_n.server_name_s;
			else /*******************************************************************************/
			if ( 'I' == z_n.db_c ) /* db2 */
	    		connection1_s = "jdbc:db2://" + z_n.server_name_s + ":" + ( z_n.equal_b( z_n.instance_s, "" ) ? "50000" : z_n.instance_s ) + "/I_" + z_n.system_s;
			else /***************************************************************************/
			if ( 'L' == z_n.db_c ) /* MySQL */
	    		connection1_s = "jdbc:mysql://" + z_n.lower_s( z_n.server_name_s ) + "/mysql?Connect Timeout=" + z_n.timeout_connect + "&Charset=utf8";
			else /***************************************************************************/
			if ( 'M' == z_n.db_c ) /* Microsoft SQL-Server */
	    		connection1_s = "jdbc:sqlserver://" + z_n.server_name_s + ( z_n.equal_b( z_n.instance_s, "" ) ? "" : "\\" + z_n.instance_s ) + ";Connect Timeout=" + z_n.timeout_connect + ";";
			else /****************************************************************************/
			if ( 'O' == z_n.db_c ) /* Oracle */
	    		connection1_s = "jdbc:oracle:thin:@" + z_n.server_name_s + ":" + "1521" + "/" + z_n.lower_s( z_n.instance_s );
			else /****************************************************************************/
	        if ( 'P' == z_n.db_c )
	        {        
	    		// The PostgreSQL database name is i_ followed by the lower-cased system name.
	    		connection1_s = "jdbc:postgresql://" + z_n.server_name_s + "/i_" + z_n.lower_s( z_n.system_s );
	    		connection2_s = "?Timeout=" + z_n.timeout_connect;
	        }
        }
        // Leaves the instance disconnected, so the first sql() call opens the connection.
        SQL = OFF; 
	}
    
    /**
	 * =============================================================================
	 * sql (execute SQL statement)
	 * =============================================================================
	 */
    String                  exception_s = "";

	/**
	 * Returns 0 on success and 5 on any failure. In "SQL" mode rows go into sql_a one value per
	 * column; in a mode starting with "FILE" rows are written as CSV lines to path_s.
	 */
	public int sql( ArrayList sql_a, String MODE_s, String db_user_id_s, String pass_s, String sql_s, String path_s, String hit_s, String flag_file_s )
	{
        // rc is a field that error() and fin() read, so it is reset first. db_cancel -1 means no
        // Z_CANCEL column was found.
        rc = 0;
		z_n.db_cancel = -1;
		z_n.db_error_s = "";
		z_n.db_i_error_s = "";

		try
		{
        	// In SQL mode sql_a is emptied, so it holds only this call's values; in FILE mode it
        	// is left alone.
        	if ( z_n.equal_b( MODE_s, "SQL" ) )
                z_n.clear_v( sql_a );

            /*****************************************************************************************************/
            /*                                                                                                   */
            /* SQL open and user changed or restore_db_s changed                                                 */
            /*                                                                                                   */
            /*****************************************************************************************************/

	        if ( OFF != SQL )
	        {
	            if ( ! z_n.equal_b( db_user_id_s, user_id_s )
	            ||     ( z_n.equal_b( z_n.db_c, 'I', 'D' )
	            &&      ( ! z_n.equal_b( z_mt_n.restore_db_s, restore_db_s ) ) ) )
	            	close_v( 0, "(CHANGE USER)" );
	        }

			user_id_s = db_user_id_s;

            /*****************************************************************************************************/
            /*                                                                                                   */
            /* restore_db_s                                                                                      */
            /*                                                                                                   */
            /*****************************************************************************************************/

			if ( z_n.equal_b( z_n.db_c, 'I', 'D' ) )
			{
					// The name is cleared in z_mt_n. On the next call the empty value differs from
					// restore_db_s, so the connection is reopened on the normal database unless
					// the caller sets a new name.
					restore_db_s = z_mt_n.restore_db_s;
					z_mt_n.restore_db_s = "";
			}

            z_mt_n.trace_v( 0, ":sql(" + ( z_n.equal_b( restore_db_s, "" ) ? "" : "[RESTORE_DB=" + restore_db_s + "]" ) + user_id_s + ")" + sql_s );

			String      conn_url_s = connection1_s + restore_db_s + connection2_s;

	        // Opens at most once per open period; SQL is set ON only once the Statement exists, so
	        // after a failed connect the next call connects again.
	        if ( OFF == SQL )
	        {
				DriverManager.setLoginTimeout( z_n.timeout_connect );

				exception_s = "getConnection(...)";
				Connection_n = DriverManager.getConnection( conn_url_s, user_id_s, pass_s );
 	            exception_s = "setAutoCommit(...)";
                // A connection opened while TRANSACTION is still 1 starts with auto-commit off.
                Connection_n.setAutoCommit( 0 == TRANSACTION );
				exception_s = "createStatement()";
				Statement_n = Connection_n.createStatement();
				exception_s = "setsetQueryTimeout(...)";
				Statement_n.setQueryTimeout( z_n.timeout_sql );
	            SQL = ON;
	        }

            // Any mode starting with FILE opens path_s with hit_s and flag_file_s. If that fails,
            // the call returns 5 before any SQL runs.
            if ( z_n.starts_with_b( MODE_s, "FILE" ) )
			{
				FLAG_FILE = ON;
				if ( ! write_n.open_b( path_s, hit_s, flag_file_s ) )
					return error( sql_s );
			}
			else 
                FLAG_FILE = OFF;

            /*****************************************************************************************************/
            /*                                                                                                   */
            /* BEGIN TRANSACTION ...                                                                             */
            /*                                                                                                   */
            /*****************************************************************************************************/

            String            sql_upper_s = z_n.upper_s( sql_s );
            
			// BEGIN, then any number of spaces, then a word starting with TRAN (BEGIN TRAN, BEGIN
			// TRANSACTION) switches auto-commit off instead of sending the text. A second BEGIN
			// while a transaction is open returns 0 without change. Any other BEGIN text falls
			// through and is executed.
			if ( z_n.starts_with_b( sql_upper_s, "BEGIN " ) )
			{
				pos = 6;
	
				while ( z_n.length( sql_s ) > pos && ' ' == z_n.get_c( sql_s, pos )  )
					pos++;
	
				if ( z_n.starts_with_b( z_n.substring_s( sql_upper_s, pos ), "TRAN" ) )
				{      
					if ( 0 == TRANSACTION )
					{
						z_mt_n.trace_v( 0, ":#####(BEGIN TRANSACTION)#####:" );

						exception_s = "setAutoCommit(false)";
						Connection_n.setAutoCommit( false );

						TRANSACTION = 1;
					}
					return fin();
				}
			}

            /*****************************************************************************************************/
            /*                                                                                                   */
            /* COMMIT ...                                                                                        */
            /*                                                                                                   */
            /*****************************************************************************************************/

            if ( z_n.starts_with_b( sql_upper_s, "COMMIT " ) )
			{
				// The prefix needs a trailing space, so a bare COMMIT is sent to the driver as
				// ordinary SQL. Outside an explicit transaction, transaction() does nothing and
				// returns 0.
				if ( 0 != transaction( 0, "" ) )
					return error( sql_s );
				return fin();
			}

            /*****************************************************************************************************/
            /*                                                                                                   */
            /* ROLLBACK ...                                                                                      */
            /*                                                                                                   */
            /*****************************************************************************************************/

            if ( z_n.starts_with_b( sql_upper_s, "ROLLBACK " ) )
			{
				// Rolls back only inside an explicit transaction, then turns auto-commit back on.
				if ( 0 != transaction( 1, "" ) )
					return error( sql_s );
				return fin();
			}

            /*****************************************************************************************************/
            /*                                                                                                   */
            /* EXECUTE                                                                                           */
            /*                                                                                                   */
            /*****************************************************************************************************/
            
            // keep the previous statement in sql_old_s
			z_n.sql_old_s = z_n.sql_s;
			z_n.sql_s = sql_s;
			
            exception_s = "execute(SQL)";
			// result_set_b only tells whether the first result is a result set. An update-only
			// statement skips the loop and returns 0 with db_affected_cnt set.
			result_set_b = Statement_n.execute( sql_s );

			int				column_cnt = 0;
            z_n.db_affected_cnt = z_n.db_column_cnt = z_n.db_record_cnt = 0;
			z_n.db_error_s = "";
			z_n.db_i_error_s = "";
			z_n.db_column_cnt = 0;
			// JDBC returns -1 here when the first result is a result set.
			z_n.db_affected_cnt = Statement_n.getUpdateCount();
            // status drives the loop. MSG (0) loads a result set and its metadata, NEXT (1) moves
            // to the next row, FILE (2) reads the next column. Each pass reads at most one column,
            // so a 3-column row takes 3 passes plus one that finds column == count and switches to
            // NEXT.
            int             status = 0;
            int             MSG = 0, NEXT = 1, FILE = 2;
			String          nvarchar_s;
            // -2 means this row has not yet been scanned for an Oracle LONG column, -1 that it has
            // none; otherwise it is the 1-based LONG column whose value is held in long_s.
            int             long_col = -2;
            String          long_s = "";
			
            while ( result_set_b )
            {
                if ( MSG >= status )
				{
					exception_s = "getResultSet()";
					ResultSet_n = Statement_n.getResultSet();
					exception_s = "getMetaData()";
					ResultSetMetaData_n = ResultSet_n.getMetaData();

					exception_s = "getColumnCount()";
					z_n.db_column_cnt = ResultSetMetaData_n.getColumnCount();
					// Every later result set must have as many columns as the first; a mismatch
					// fails the call with err_s naming both counts.
					if ( 0 == column_cnt )
						column_cnt = z_n.db_column_cnt;
					else 
						if ( column_cnt != z_n.db_column_cnt )
						{
							z_n.err_s = "column count error (" + column_cnt + "!=" + z_n.db_column_cnt + ")";
							return error( sql_s );
						}
	
					exception_s = "getColumnName(...)";
		    		z_n.db_cancel = -1;
		    		pos = 0;

		    		// db_cancel becomes the 0-based index of the first column named Z_CANCEL in
		    		// any letter case, for example 2 for the third column; otherwise it stays -1.
		    		while ( z_n.db_column_cnt > pos )
		    		{  
		       		if ( z_n.equal_b( z_n.upper_s( ResultSetMetaData_n.getColumnName( pos + 1 ) ), "Z_CANCEL" ) )
		       		{
		       			z_n.db_cancel = pos;
			       		break;
		       		}
		       		pos++;
		    		}
				}

                exception_s = "next()";
				if ( NEXT >= status )
				{
					// A non-zero sql_limit stops the call after that many rows, counted across all
					// result sets, and returns 0. fin() resets sql_limit, so a limit applies to
					// one call only.
					if ( 0 != z_n.sql_limit    
					&&   z_n.sql_limit <= z_n.db_record_cnt )
					{
						/* pre-mature end */
						return fin();
					}

					if ( ResultSet_n.next() )
					{   
						z_n.db_record_cnt++;
						column = 0;
                		out_s = "";
						long_col = -2;
                	}	
					else 
					{
	            		exception_s = "getMoreResults()";
		        		// When rows run out, a further result set restarts the loop at MSG. An
		        		// update count or the end of the results ends the call.
		        		if ( Statement_n.getMoreResults() )
						{
							status = MSG;
							continue;
	            		}
		        		return fin();
					}
				}

				// All columns of this row have been read, so go back and fetch the next row.
				if ( column >= z_n.db_column_cnt )
				{	
					status = NEXT;
					continue;
                }

                if ( 'O' == z_n.db_c
				&&   -2 == long_col )
                {
                    // The first LONG column is read once per row, ahead of the other columns. Its
                    // value, empty for NULL, is reused when the loop reaches that column.
                    long_col = -1;
                    for ( int i = 0; i < z_n.db_column_cnt; i++ )
            		{
                        if ( !z_n.equal_b( ResultSetMetaData_n.getColumnTypeName( i + 1 ), "LONG" ) )
                			continue;
                        
                		long_col = i + 1;
                		long_s = ResultSet_n.getString( i + 1 );
                        
                        if ( null == long_s )
                            long_s = "";
                        else
                            long_s = z_n.trim_end_s( long_s );

                        break;
                    }
                }

                if ( 'O' == z_n.db_c
                &&   long_col == column + 1 )
                {
                    nvarchar_s = long_s;
                }
        		else
		        if ( null == ResultSet_n.getString( column + 1 ) )
		            nvarchar_s = "";
		        else
                {
                	nvarchar_s = z_n.trim_end_s( ResultSet_n.getString( column + 1 ) );
                 	// For type names starting with date or time (as written, lower case), only the
                 	// digit characters of the value are kept.
                 	if ( z_n.starts_with_b( ResultSetMetaData_n.getColumnTypeName( column + 1 ), "date" )
                	||   z_n.starts_with_b( ResultSetMetaData_n.getColumnTypeName( column + 1 ), "time" ) )
                	{
                		String   tmp_s = nvarchar_s;

						nvarchar_s = "";
                		for ( int i = 0; i < z_n.length( tmp_s ); i++)
                			if ( '0' <= z_n.get_c( tmp_s, i ) && '9' >= z_n.get_c( tmp_s, i ) )
                				nvarchar_s += z_n.get_c( tmp_s, i );

                		// 15 and 16 digits are padded to 17 by inserting zeros at position 14
                		// before the fraction digits.
                		if ( 15 == z_n.length( nvarchar_s ) )
                			nvarchar_s = z_n.substring_s( nvarchar_s, 0, 14 ) + "00" + z_n.substring_s( nvarchar_s, 14 );

                		// Example: 14 digits followed by fraction 5 (15 digits) become the 14
                		// digits, 00, then 5. With fraction 45 (16 digits) they become the 14
                		// digits, 0, then 45. Both end at 17 digits; other lengths are left as
                		// they are.
                		if ( 16 == z_n.length( nvarchar_s ) )
                			nvarchar_s = z_n.substring_s( nvarchar_s, 0, 14 ) + "0" + z_n.substring_s( nvarchar_s, 14 );
                	}
				}
				column++;

				if ( OFF == FLAG_FILE )
				{
					// Values go into sql_a in row order. With rows counted across result sets, row
					// r column c (0-based) sits at index r * column count + c.
					z_n.add_v( sql_a, nvarchar_s );
		        	status = FILE;
					continue;
				}
								
				// csv_out_s returns the formatted value and sets tmp_n.s, which is added after
				// every column but the last. The finished line is written when the last column is
				// reached.
				ii_zz_l         tmp_n = new ii_zz_l();

				out_s += z_n.csv_out_s( tmp_n, nvarchar_s, path_s );

				if ( column != z_n.db_column_cnt )
					out_s += tmp_n.s;
				else
					if ( ! write_n.write_b( out_s ) )
						return error( sql_s );
                status = FILE;
			
			} // while ( result_set_b )
		}
		catch( SQLException e )
		{
			// Driver errors are mapped by sql_error(). Other exceptions are reported with the step
			// stored in exception_s, as in getConnection(...):message.
			sql_error( e );
			return error( sql_s );
		}
		catch( Exception e )
		{
			z_n.err_s = exception_s + ":" + z_n.message_s( e );
			return error( sql_s );
		}
		// Reached when the first result is not a result set.
		return fin();
	}
	
    int error_set( String sql_s )
	{
		// db_error_s becomes the kind letter followed by ?, for example M?, with the category
		// ERROR.
		z_n.db_error_s = "" + z_n.db_c + "?";
		z_n.db_i_error_s = "ERROR";
		return error( sql_s );
	}
    
	/**
	 * Sets rc to 5, keeps the failing SQL text in err3_s only when sw_cgi is 0, and then goes
	 * through fin().
	 */
	int error( String err3_s )
	{
        rc = 5;
		if ( 0 == z_n.sw_cgi )
			z_n.err3_s = err3_s;
		else
			z_n.err3_s = "";

		return fin();
	}

	int fin()
	{
		// Every return in sql() passes through here, so a file opened in FILE mode is closed after
		// early returns too.
		write_n.close_v();
		z_n.sql_limit = 0;
		return rc;
	}

    
	/** ************************************************************************
	 * map the driver's error code to EXIST, NOT_EXIST or DUPLICATE_KEY
	 ***************************************************************************/
    
    void sql_error( SQLException err_n )
    {
        // db_error_s joins the kind letter and the vendor error code, for example M and 2627
        // giving M2627. The tables below map such codes to EXIST, NOT_EXIST or DUPLICATE_KEY,
        // leaving ERROR otherwise.
        z_n.err_s = "";
        z_n.db_i_error_s = "ERROR";
        z_n.db_error_s = "" + z_n.db_c + err_n.getErrorCode();
        z_n.err_s = err_n.getMessage();
        
        if ( 'D' == z_n.db_c )
        {
			// Firebird messages are flattened to one line and cut down to their tail. The code is
			// the fifth space-separated word when the text SQL error code = is present. The
			// category comes from the message text, and D-204 and D-607 are forced to NOT_EXIST.
			z_n.err_s = z_n.replace_s( z_n.replace_s( z_n.err_s, "\r\n", " " ), "\n", " " );
			if ( z_n.starts_with_b( z_n.err_s, "GDS Exception. " ) )
	    		z_n.err_s = z_n.substring_s( z_n.err_s, 26 );
			if ( -1 != ( pos = z_n.index( z_n.err_s, "Dynamic SQL Error " ) ) )
	    		z_n.err_s = z_n.substring_s( z_n.err_s, pos + 18 );
			if ( -1 != z_n.index( z_n.err_s, "SQL error code = " ) )
			{
			    String[] word_sx = z_n.split_sx( z_n.err_s, ' ' );
		        z_n.db_error_s = "D" + word_sx[4];
			}
			if ( -1 != z_n.index( z_n.err_s, " already exists" ) )
			    z_n.db_i_error_s = "EXIST";
			else
			if ( -1 != z_n.index( z_n.err_s, " does not exist" )
			||   -1 != z_n.index( z_n.err_s, " not found" ) )
			    z_n.db_i_error_s = "NOT_EXIST";
			else
			if ( -1 != z_n.index( z_n.err_s, "violation of PRIMARY or UNIQUE KEY constrain" ) )
			    z_n.db_i_error_s = "DUPLICATE_KEY";
			if ( z_n.equal_b( z_n.db_error_s, "D-204", "D-607" ) )
			    z_n.db_i_error_s = "NOT_EXIST";
        }
        else
		if ( 'F' == z_n.db_c )
		{
			if ( z_n.equal_b( z_n.db_error_s, "F-3003", "F-3100", "F-3505", "F-4061", "F-4675" ) )
				z_n.db_i_error_s = "EXIST";
			else
			if ( z_n.equal_b( z_n.db_error_s, "F-3101", "F-3600" ) )
				z_n.db_i_error_s = "NOT_EXIST";
			else
    		if ( z_n.equal_b( z_n.db_error_s, "F-???" ) )
				z_n.db_i_error_s = "DUPLICATE_KEY";
		}
		else
		if ( 'H' == z_n.db_c )
		{
    		if ( z_n.equal_b( z_n.db_error_s, "H-601", "H-664" ) )
    			z_n.db_i_error_s = "EXIST";
    		else
    		if ( z_n.equal_b( z_n.db_error_s, "H-204", "H-529", "H-656" ) )
    			z_n.db_i_error_s = "NOT_EXIST";
    		else
    		if ( z_n.equal_b( z_n.db_error_s, "H-803" ) )
    			z_n.db_i_error_s = "DUPLICATE_KEY";
		}
		else
		if ( 'I' == z_n.db_c )
		{
    		if ( z_n.equal_b( z_n.db_error_s, "I-454", "I-601" ) )
				z_n.db_i_error_s = "EXIST";
    		else
    		if ( z_n.equal_b( z_n.db_error_s, "I-204" ) )
    			z_n.db_i_error_s = "NOT_EXIST";
    		else
    		if ( z_n.equal_b( z_n.db_error_s, "I-803" ) )
    			z_n.db_i_error_s = "DUPLICATE_KEY";
		}
		else
		if ( 'L' == z_n.db_c )
		{
    		// MySQL code 1396 is split by message text: Operation CREATE means EXIST, Operation
    		// DROP means NOT_EXIST.
    		if ( z_n.equal_b( z_n.db_error_s, "L1050" )
			||   z_n.equal_b( z_n.db_error_s, "L1396" ) &&  -1 != z_n.index( z_n.err_s, "Operation CREATE " ) )
				z_n.db_i_error_s = "EXIST";
    		else
    		if ( z_n.equal_b( z_n.db_error_s, "L1008", "L1051", "L1091", "L1146", "L1305", "L1360" )
    		||   z_n.equal_b( z_n.db_error_s, "L1396" ) &&  -1 != z_n.index( z_n.err_s, "Operation DROP " ) )
				z_n.db_i_error_s = "NOT_EXIST";
    		else
    		if ( z_n.equal_b( z_n.db_error_s, "L1062" ) )
       			z_n.db_i_error_s = "DUPLICATE_KEY";
		}
		else
		if ( 'M' == z_n.db_c )
		{
    		if ( z_n.equal_b( z_n.db_error_s, "M2714", "M1801", "M15023", "M15025", "M15026", "M15061" ) )
    			z_n.db_i_error_s = "EXIST";
    		else
    		if ( z_n.equal_b( z_n.db_error_s, "M208", "M3701", "M3727" )
    		||   z_n.equal_b( z_n.db_error_s, "M15001", "M15007", "M15008", "M15009", "M15010", "M15012", "M15015" ) )
    			z_n.db_i_error_s = "NOT_EXIST";
    		else
    		if ( z_n.equal_b( z_n.db_error_s, "M2627", "M3621" ) )
    			z_n.db_i_error_s = "DUPLICATE_KEY";
		}
		else
		if ( 'O' == z_n.db_c )
		{
    		if ( z_n.equal_b( z_n.db_error_s, "O955", "O1543", "O1920" ) )
    			z_n.db_i_error_s = "EXIST";
    		else
    		if ( z_n.equal_b( z_n.db_error_s, "O942", "O959", "O1418", "O1918", "O2443", "O4043", "O4080" ) )
		    	z_n.db_i_error_s = "NOT_EXIST";
		    else
		    if ( z_n.equal_b( z_n.db_error_s, "O1" ) )
		    	z_n.db_i_error_s = "DUPLICATE_KEY";
		}
		else
		if ( 'P' == z_n.db_c )
		{
    		// PostgreSQL uses the SQLSTATE instead of the vendor code, for example P23505 for a
    		// unique violation.
    		z_n.db_error_s = "" + z_n.db_c + err_n.getSQLState();
    		if ( z_n.equal_b( z_n.db_error_s, "P42710", "P42P06", "P42P07" ) )
    			z_n.db_i_error_s = "EXIST";
    		else
		    if ( z_n.equal_b( z_n.db_error_s, "P3F000", "P42704", "P42883", "P42P01" ) )
		    	z_n.db_i_error_s = "NOT_EXIST";
		    else
    		if ( z_n.equal_b( z_n.db_error_s, "P23505" ) )
    			z_n.db_i_error_s = "DUPLICATE_KEY";
		}
    }

	/**
	 * commit 0 commits, any other value except -1 rolls back, and -1 does nothing. This only acts
	 * inside an explicit transaction; it returns 5 when the commit or rollback fails.
	 */
	public int transaction( int commit, String where_s )
    {
        // Local rc, separate from the field that sql() uses.
        int             rc = 0;

        if ( -1 == commit )
        	return rc;

        // Outside an explicit transaction the call returns 0 without touching the connection.
        if ( ON == TRANSACTION )
        {
        	try
        	{
        		if ( 0 == commit )
        		{
					z_mt_n.trace_v( 0, ":#####(COMMIT TRANSACTION)" + where_s + "#####:" );
					Connection_n.commit();
        		}
        		else
        		{
					z_mt_n.trace_v( 0, ":#####(ROLLBACK TRANSACTION)" + where_s + "#####:" );
					Connection_n.rollback();
        		}
		
				// Auto-commit is switched back on after the commit or rollback, the same state in
				// which sql() opens connections.
				exception_s="setAutoCommit(true)";
				Connection_n.setAutoCommit( true );
        	}
        	catch( SQLException e ) { sql_error( e ); rc = 5; }
        	catch( Exception e ) { z_n.err_s = z_n.message_s( e ); rc = 5; }
        	// Cleared even when the commit or rollback failed, so the next BEGIN TRAN starts a new
        	// transaction.
        	TRANSACTION = OFF;
        }
        return( rc );
    }

    public void close_v( int commit )
    {
    	close_v( commit, "" );
    }

	public void close_v( int commit, String where_s )
    {
    	// Ends any explicit transaction first: 0 commits, -1 leaves it as it is, other values roll
    	// back. Then the connection is closed and close errors are ignored.
    	transaction( commit, where_s );
        
        if ( OFF != SQL )
        {
			try { Connection_n.close(); }
			catch( Exception e ) {}
        }
		// With SQL OFF, the next sql() call reconnects.
		SQL = OFF;
    }

}
