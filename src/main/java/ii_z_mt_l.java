import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

/*****************************************************************************************************/
/*                                                                                                   */
/* ii_z_mt_l: the run context of one process (settings, database, programs, logs, SQL text helpers)  */
/*                                                                                                   */
/* Nothing here writes to standard output: a CGI page starts with its header. Logs go to files in    */
/* <base>/TMP/ (z_n.get_tmp_path_s).                                                                 */
/*                                                                                                   */
/*****************************************************************************************************/

public class ii_z_mt_l
{
    ii_z_l                      z_n;

    /*****************************************************************************************************/
    /* programs, database, CGI                                                                           */
    /*****************************************************************************************************/

    public ii_program_l         program_n = null;
    public ii_program_list_l    program_list_n = null;
    public ii_cgi_l             cgi_n = null;
    public ii_db_l              db_n = null;
    public ii_sql_l             sql_n = null;

    /** 'M' menu, 'J' job, 'F' file job, 'T' time job (ixtime_l). */
    public char                 program_c = ' ';
    /** 0 ok, 1 list box, 5 stay on the field, 9 fatal. */
    public int                  sw_err = 0;
    /** 1 EXIT, 2 CALL, 3 SEARCH. */
    public int                  sw_exit = 0;
    /**
     * When this is 1, the next use_job writes a trace line; use_job resets it to 0.
     */
    public int                  sw_use_job = 0;
    /** A restore database asked for by CONTROL=RESTORE_DB; ii_sql2_l consumes it. */
    public String               restore_db_s = "";
    /** YYYYMMDD of the last login. */
    public String               pass_date_s = "";

    /** The DBO login from the settings file (USER=, PASSWORD=). */
    public String               dbo_user_s = "";
    public String               dbo_password_s = "";

    /** Times and job of a time run (ixtime_l), 17-digit times. */
    public String               jobg_begin_time_s = "";
    public String               jobg_begin_job_s = "";
    public String               jobg_begin_menu_s = "";
    public String               jobg_job_s = "";
    public String               begin_time_s = "";
    public String               end_time_s = "";

    /** The entry that get_name_b found. */
    public ii_data_l            get_name_data_n = null;

    /*****************************************************************************************************/
    /* screen (set by the screen program; plain values for a batch or CGI run)                           */
    /*****************************************************************************************************/

    public ii_form_l            form_n = null;
    public ii_listbox_l         listbox_n = null;
    /** Client size of the window in pixels. */
    public int                  x_window_size = 0;
    public int                  y_window_size = 0;
    /** The drawing origin of the window, added by fill_rect_geta_v. */
    public int                  x_geta = 0;
    public int                  y_geta = 0;
    /** The largest grid, in cells, that fits on the desktop. */
    public int                  form_x_desktop = 80;
    public int                  form_y_desktop = 25;
    public int                  font_org_i = 0;
    public String               window_s = "";
    public String               time_s = "";
    public int                  sw_keyboard = 0;
    public int                  sw_on_keyboard = 0;

    /*****************************************************************************************************/
    /* indices into z_n.lang_a; the first character of a row's text: 2 when the row stands in the table  */
    /* not cancelled after the step that shows the text, 1 when it does not or may not, 0 cancelled      */
    /*****************************************************************************************************/

    public int                  txt_ok_0;
    public int                  txt_ok_1;
    public int                  txt_ok_2;
    public int                  txt_ok_3;
    public int                  txt_ng_1;
    public int                  txt_ng_data;
    public int                  txt_ng_find;
    public int                  txt_ng_none;
    public int                  txt_ng_same;
    public int                  txt_ng_xxxx;
    public int                  txt_xx_1;
    public int                  txt_run;
    public int                  txt_person;
    public int                  txt_password;
    public int                  txt_person_cnt;
    public int                  txt_password_cnt;

    /**
     * This is static, so one generator is shared by every instance.
     */
    static Random               random_n = new Random();

    public ii_z_mt_l( ii_z_l z )
    {
        z_n = z;
        listbox_n = new ii_listbox_l( z_n, this );

        txt_ok_0 = lang_i( "2COMPLETED" );
        txt_ok_1 = lang_i( "1CANCELLED" );
        txt_ok_2 = lang_i( "2ADDED" );
        txt_ok_3 = lang_i( "2CHANGED" );
        txt_ng_1 = lang_i( "1ALREADY CANCELLED" );
        txt_ng_data = lang_i( "2CHANGED BY ANOTHER PERSON" );
        txt_ng_find = lang_i( "2ALREADY EXISTS" );
        txt_ng_none = lang_i( "1NOT FOUND" );
        txt_ng_same = lang_i( "2NO CHANGE" );
        txt_ng_xxxx = lang_i( "1ERROR" );
        txt_xx_1 = lang_i( "0CANCELLED" );
        // shown as they are, without a kind character
        txt_run = lang_i( "RUNNING..." );
        txt_person = lang_i( "PERSON" );
        txt_password = lang_i( "PASSWORD" );
        // This is the length of the row just added: 6 for PERSON and 8 for PASSWORD.
        txt_person_cnt = z_n.length( (String) z_n.get_n( z_n.lang_a, txt_person ) );
        txt_password_cnt = z_n.length( (String) z_n.get_n( z_n.lang_a, txt_password ) );
    }

    /**
     * This always appends with no lookup, so the same text twice gives two rows, and the index
     * depends on what lang_a held before.
     */
    int lang_i( String s )
    {
        z_n.add_v( z_n.lang_a, s );
        return z_n.count( z_n.lang_a ) - 1;
    }

    /*****************************************************************************************************/
    /* settings                                                                                          */
    /*****************************************************************************************************/

    // <os_drive_s>/I/
    String base_s()
    {
        // With os_drive_s "C:" and dir_s "\" this is "C:\I\".
        return z_n.os_drive_s + z_n.dir_s + "I" + z_n.dir_s;
    }

    /**
     * Reads the settings file <base>/<name_s> (KEY=VALUE lines: DB, USER, PASSWORD, PART, SETUP),
     * then creates db_n and sql_n. false with z_n.err_s set when the file or the database kind is
     * missing.
     */
    public boolean option_b( String name_s )
    {
        String          path_s = base_s() + name_s;
        ArrayList       line_a = new ArrayList();

        // Any read failure, including a missing file, returns before a setting is changed.
        try ( BufferedReader reader_n = new BufferedReader( new InputStreamReader( new FileInputStream( path_s ), StandardCharsets.UTF_8 ) ) )
        {
            String      line_s;

            while ( null != ( line_s = reader_n.readLine() ) )
                z_n.add_v( line_a, line_s );
        }
        catch( Exception e )
        {
            z_n.err_s = "not found (option file) (" + path_s + ") " + z_n.message_s( e );
            return false;
        }

        // This is reset so that a file without DB= fails the check below instead of keeping the
        // kind from an earlier call.
        z_n.db_c = ' ';
        for ( int i = 0; i < z_n.count( line_a ); i++ )
        {
            String      line_s = (String) z_n.get_n( line_a, i );
            int         pos = z_n.index( line_s, '=' );

            // Lines without '=' (blank lines, remarks) are skipped.
            if ( -1 == pos )
                continue;

            // The split is at the first '=', so a value may contain '='. The key is trimmed and
            // upper-cased. The value is trimmed and keeps its case.
            String      key_s = z_n.upper_s( z_n.trim_s( z_n.substring_s( line_s, 0, pos ) ) );
            String      value_s = z_n.trim_s( z_n.substring_s( line_s, pos + 1 ) );

            // A later line overrides an earlier one with the same key, and unknown keys are
            // ignored. Only the first character of DB counts, upper-cased: "oracle" gives 'O'.
            if ( z_n.equal_b( key_s, "DB" ) )
                z_n.db_c = z_n.get_c( z_n.upper_s( value_s ), 0 );
            else if ( z_n.equal_b( key_s, "USER" ) )
                dbo_user_s = value_s;
            else if ( z_n.equal_b( key_s, "PASSWORD" ) )
                dbo_password_s = value_s;
            else if ( z_n.equal_b( key_s, "PART" ) )
                z_n.part_s = value_s;
            else if ( z_n.equal_b( key_s, "SETUP" ) )
                z_n.setup_s = value_s;
        }

        if ( !z_n.equal_b( z_n.db_c, 'D', 'F', 'H', 'I', 'L', 'M', 'O', 'P' ) )
        {
            z_n.err_s = "bad (DB=" + z_n.db_c + ") (" + path_s + ")";
            return false;
        }

        // db_n is set before sql_n is created. When set_i fails, sql_n keeps what it held before
        // this call.
        db_n = new ii_db_l();
        if ( 0 != db_n.set_i( z_n.db_c, z_n.system_s, z_n.db_soft_s, z_n ) )
        {
            z_n.err_s = "bad (database kind " + z_n.db_c + ")";
            return false;
        }
        sql_n = new ii_sql_l( z_n, this );

        return true;
    }

    /*****************************************************************************************************/
    /* program text and constants                                                                        */
    /*****************************************************************************************************/

    /**
     * Loads the lines of z_n.job_s (ETC rows ZZZZZZ_KEY1='ZZZZZZ_PROGRAM', key2 = job in 25
     * characters + 5-digit sequence) into z_n.program_a as triples ("1", sequence, line), sets
     * program_a_max and menu_permission_s (menu0), and clears the COPY caches.
     * After a failed CGI login nothing is loaded and the job runs empty: ixtime_l then ends the
     * loop and shows the login form (err_v would end the page without it).
     */
    public boolean read_program_b()
    {
        ArrayList       row_a = new ArrayList();
        String          job_s = z_n.trim_end_s( z_n.job_s );

        // Everything is cleared before any check, so every failure below leaves program_a empty
        // and program_a_max at 0.
        z_n.clear_v( z_n.program_a );
        z_n.clear_v( z_n.program_name_a );
        z_n.clear_v( z_n.copy_etc_name_a );
        z_n.clear_v( z_n.copy_etc_start_a );
        z_n.clear_v( z_n.copy_etc_end_a );
        z_n.program_a_max = 0;

        // There are ten slots, so that indices 1 and 9 exist for set_v; the other slots stay "".
        for ( int i = 0; i < 10; i++ )
            z_n.add_v( z_n.program_name_a, "" );
        z_n.set_v( z_n.program_name_a, 1, "ZZZZZZ_ETC_TABLE/ZZZZZZ_PROGRAM(" + job_s + ")" );
        z_n.set_v( z_n.program_name_a, 9, "ZZZZZZ_ETC_TABLE/ZZZZZZ_COPY" );

        // A failed login still returns true, with the empty program (see above).
        if ( !z_n.cgi_password_b )
        {
            trace_v( 1, "*?(PERSON OR PASSWORD)?*" + job_s + " not run" );
            return true;
        }

        // The sequence is characters 26 to 30 of key2, and the job is characters 1 to 25, trimmed
        // before the compare. Database 'F' gets TRIM, and the others get RTRIM.
        if ( 0 != sql_n.sql_dbo_p( row_a, "SELECT " + db_n.substr_s + "(ZZZZZZ_KEY2" + db_n.from_s + "26" + db_n.for_s + "5),ZZZZZZ_ETC"
                                        + " FROM " + sql_n.m_real_dbo_zzzzzz_s() + "_ETC_TABLE"
                                        + " WHERE ZZZZZZ_KEY1=? AND " + ( 'F' == z_n.db_c ? "" : "R" ) + "TRIM(" + db_n.substr_s + "(ZZZZZZ_KEY2" + db_n.from_s + "1" + db_n.for_s + "25))=?"
                                        + " AND Z_CANCEL=' ' ORDER BY ZZZZZZ_KEY2",
                                   "ZZZZZZ_PROGRAM", job_s ) )
        {
            z_n.err_s = "bad (program) ZZZZZZ_ETC_TABLE/ZZZZZZ_PROGRAM(" + job_s + ") " + z_n.err_s;
            return false;
        }
        if ( 0 == z_n.count( row_a ) )
        {
            z_n.err_s = "not found ZZZZZZ_ETC_TABLE/ZZZZZZ_PROGRAM(" + job_s + ")";
            return false;
        }

        // row_a is flat, with two values per row (sequence, line). The i + 1 bound drops an
        // unpaired last value.
        for ( int i = 0; i + 1 < z_n.count( row_a ); i += 2 )
        {
            z_n.add_v( z_n.program_a, "1" );
            z_n.add_v( z_n.program_a, z_n.get_n( row_a, i ) );
            z_n.add_v( z_n.program_a, z_n.get_n( row_a, i + 1 ) );
        }
        // This is three entries per line, so 4 program lines give 12.
        z_n.program_a_max = z_n.count( z_n.program_a );
        // These are the first 4 characters of the untrimmed job_s, which check_permission_b and
        // menu_check_b compare. For example, job "ABCD01" gives "ABCD".
        z_n.menu_permission_s = z_n.substring_s( z_n.job_s, 0, 4 );

        return true;
    }

    /** The % switches start empty: an unknown switch counts as '+'. */
    public boolean init_sw_b()
    {
        z_n.clear_v( z_n.sw_a );
        return true;
    }

    /**
     * Loads the @ constants (ETC rows ZZZZZZ_KEY1='ZZZZZZ_FIX': name in key2, value in ZZZZZZ_ETC)
     * into z_n.fix_a ordered by name, so ZZZZZZ_VERSION1 comes before ZZZZZZ_VERSION2.
     */
    public boolean init_fix_b()
    {
        ArrayList       row_a = new ArrayList();

        z_n.clear_v( z_n.fix_a );
        if ( 0 != sql_n.sql_dbo_p( row_a, "SELECT ZZZZZZ_KEY2,ZZZZZZ_ETC FROM " + sql_n.m_real_dbo_zzzzzz_s() + "_ETC_TABLE"
                                        + " WHERE ZZZZZZ_KEY1=? AND Z_CANCEL=' ' ORDER BY ZZZZZZ_KEY2",
                                   "ZZZZZZ_FIX" ) )
        {
            z_n.err_s = "bad (fix) ZZZZZZ_ETC_TABLE/ZZZZZZ_FIX " + z_n.err_s;
            return false;
        }
        // Names are trimmed, and values are kept as stored.
        for ( int i = 0; i + 1 < z_n.count( row_a ); i += 2 )
            z_n.add_v( z_n.fix_a, new ii_data_l( z_n.trim_s( (String) z_n.get_n( row_a, i ) ), (String) z_n.get_n( row_a, i + 1 ), "", z_n ) );

        return true;
    }

    /** common_a[0] is the counter that _COUNTER reads; each call counts one up. */
    public void common_counter_v()
    {
        // The first call creates the counter at index 0 with "1", and later calls count it up ("7"
        // becomes "8").
        if ( 0 == z_n.count( z_n.common_a ) )
        {
            z_n.add_v( z_n.common_a, new ii_data_l( "_COUNTER", "1", "+", z_n ) );
            return;
        }
        ii_data_l       counter_n = (ii_data_l) z_n.get_n( z_n.common_a, 0 );

        counter_n.data_s = "" + ( z_n.to_int( counter_n.data_s, '+', 0, 0 ) + 1 );
    }

    /*****************************************************************************************************/
    /* CGI                                                                                               */
    /*****************************************************************************************************/

    /**
     * "n=v" -> name "#n" and value "v", split at the first '='; a name that already starts with '#'
     * keeps it. false when there is no '='.
     */
    public boolean name_value_b( ii_zz_l name_zz, ii_zz_l value_zz, String s )
    {
        // The split is at the first '=': "a=b=c" gives "#a" and "b=c". The name keeps its case
        // here, and common_set_data_n upper-cases it.
        int             pos = z_n.index( s, '=' );

        if ( -1 == pos )
            return false;

        name_zz.s = z_n.substring_s( s, 0, pos );
        if ( !z_n.starts_with_b( name_zz.s, "#" ) )
            name_zz.s = "#" + name_zz.s;
        value_zz.s = z_n.substring_s( s, pos + 1 );

        return true;
    }

    /** Stores value_s under the # name key_s in z_n.common_a, or changes the entry already there. */
    public ii_data_l common_set_data_n( String key_s, String value_s )
    {
        // Names are stored upper-cased, so "#abc" and "#ABC" are one entry.
        String          name_s = z_n.upper_s( key_s );

        // The search starts at 1 because index 0 is the _COUNTER entry of common_counter_v. That
        // method must run first; otherwise the first entry added here lands at index 0 and is
        // counted up as the counter.
        for ( int i = 1; i < z_n.count( z_n.common_a ); i++ )
        {
            ii_data_l   data_n = (ii_data_l) z_n.get_n( z_n.common_a, i );

            if ( z_n.equal_b( data_n.name_s, name_s ) )
            {
                data_n.data_s = value_s;
                return data_n;
            }
        }
        ii_data_l       data_n = new ii_data_l( name_s, value_s, "", z_n );

        z_n.add_v( z_n.common_a, data_n );
        return data_n;
    }

    /*****************************************************************************************************/
    /* logs                                                                                              */
    /*****************************************************************************************************/

    /**
     * One line in <base>/TMP/<trace_file_s> when z_n.sw_trace_s is "1", or always for level 1
     * (errors). Never throws.
     */
    public void trace_v( int level, String s )
    {
        try
        {
            // Level 1 is written even with tracing off.
            if ( 1 != level && !z_n.equal_b( z_n.sw_trace_s, "1" ) )
                return;
            // When trace_file_s is empty, _TRACE.TXT is used.
            append_v( z_n.get_tmp_path_s( z_n.dir_s + ( z_n.equal_b( z_n.trace_file_s, "" ) ? "_TRACE.TXT" : z_n.trace_file_s ) ), s );
        }
        catch( Throwable e ) {}
    }

    /** One line in <base>/TMP/_ERROR.TXT. Never throws. */
    public void error_log_v( String s )
    {
        try
        {
            append_v( z_n.get_tmp_path_s( z_n.dir_s + "_ERROR.TXT" ), "(" + z_n.job_s + ")" + s );
        }
        catch( Throwable e ) {}
    }

    // Appends "<17-digit time> <s>" to the file, creating its folder when needed.
    void append_v( String path_s, String s ) throws Exception
    {
        File            file_n = new File( path_s );

        // A bare file name has no parent. A mkdirs that fails is not checked here; the open below
        // then throws.
        if ( null != file_n.getParentFile() )
            file_n.getParentFile().mkdirs();
        // The file is opened in append mode and closed per line, so each line is on disk when the
        // call returns.
        try ( Writer writer_n = new OutputStreamWriter( new FileOutputStream( file_n, true ), StandardCharsets.UTF_8 ) )
        {
            writer_n.write( now17_s() + " " + s + System.lineSeparator() );
        }
    }

    String now17_s()
    {
        return z_n.substring_s( z_n.date_time_s( z_n.date_time_now_s(), 0 ), 0, 17 );
    }

    /*****************************************************************************************************/
    /* time run: status, log rows                                                                        */
    /*****************************************************************************************************/

    /**
     * The status of the time slot hh:mm in ZZZZZZ_I_TIME_TABLE: "RUN" while a job runs, "" when the
     * run ended, "ERROR" with its text. Batch only; a failure here only goes to the trace.
     */
    public void update_time( String status_s, String err_s )
    {
        // This runs only in a batch run with a time slot set.
        if ( 0 != z_n.sw_cgi || z_n.equal_b( z_n.hh_s, "" ) || z_n.equal_b( z_n.mm_s, "" ) )
            return;

        String          end_s = " ";

        // RUN stores a blank end time. Otherwise end_time_s is used when set, else the present
        // time.
        if ( !z_n.equal_b( status_s, "RUN" ) )
            end_s = ( z_n.equal_b( end_time_s, "" ) ? now17_s() : end_time_s );

        // blank_s cuts each value to its column width; for example, an error text of more than 200
        // characters is cut to 200. The WHERE values go as they are.
        log_sql_v( "update_time", "UPDATE " + sql_m_s() + "_I_TIME_TABLE SET ZZZZZZ_STATUS=?,ZZZZZZ_JOB=?,ZZZZZZ_BEGIN_DATE17=?,ZZZZZZ_END_DATE17=?,ZZZZZZ_ERROR=?"
                                + ",Z_UPDATE_DATE17=?,Z_PERSON=?,Z_COMPUTER=?"
                                + " WHERE ZZZZZZ_HH=? AND ZZZZZZ_MIN=? AND Z_CANCEL=' '",
                  blank_s( status_s, 5 ), blank_s( z_n.job_s, 10 ), blank_s( jobg_begin_time_s, 17 ), blank_s( end_s, 17 ), blank_s( z_n.trim_end_s( err_s ), 200 ),
                  now17_s(), blank_s( z_n.person_s, 16 ), blank_s( z_n.computer_s, 64 ),
                  z_n.hh_s, z_n.mm_s );
    }

    /** A START or STOP row of one job in ZZZZZZ_I_TIME_LOG_TABLE (STOP carries the begin time). Batch only. */
    public void insert_time_log( String begin_s, String job_s, String kind_s, String menu_s )
    {
        if ( 0 != z_n.sw_cgi )
            return;
        time_log_v( begin_s, job_s, kind_s, menu_s );
    }

    /**
     * BEGIN, END or ERROR of the whole time run, as a row of ZZZZZZ_I_TIME_LOG_TABLE with text_s
     * (option or error) in ZZZZZZ_MENU. In CGI an ERROR goes to the page as a red box instead.
     */
    public void time_send_v( String begin_s, String job_s, String kind_s, String text_s )
    {
        if ( 0 != z_n.sw_cgi )
        {
            // In CGI, kinds other than ERROR, and any kind while cgi_n is null, are dropped.
            if ( null != cgi_n && z_n.equal_b( kind_s, "ERROR" ) )
                cgi_n.error_v( z_n.trim_s( text_s ) );
            return;
        }
        time_log_v( begin_s, job_s, kind_s, text_s );
    }

    void time_log_v( String begin_s, String job_s, String kind_s, String menu_s )
    {
        String          now_s = now17_s();

        log_sql_v( "time_log", "INSERT INTO " + sql_m_s() + "_I_TIME_LOG_TABLE(ZZZZZZ_DATE17,ZZZZZZ_JOB,ZZZZZZ_KIND,ZZZZZZ_BEGIN_DATE17,ZZZZZZ_MENU,ZZZZZZ_HH,ZZZZZZ_MIN,ZZZZZZ_TEST,"
                             + z_insert_name_s() + ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)",
                   now_s, blank_s( job_s, 10 ), blank_s( kind_s, 5 ), blank_s( begin_s, 17 ), blank_s( z_n.trim_end_s( menu_s ), 200 ),
                   blank_s( z_n.hh_s, 2 ), blank_s( z_n.mm_s, 2 ), blank_s( z_n.test_s, 4 ),
                   " ", now_s, now_s, blank_s( z_n.person_s, 16 ), blank_s( z_n.computer_s, 64 ) );
    }

    /** Records the use of a job (a trace line) when asked with 1 or by sw_use_job; then resets sw_use_job. */
    public void use_job( int sw )
    {
        // Level 0 writes only while sw_trace_s is "1".
        if ( 1 == sw || 1 == sw_use_job )
            trace_v( 0, "USE_JOB(" + z_n.job_s + ")" );
        sw_use_job = 0;
    }

    // Runs a log statement; the error fields of the run are kept as they were.
    void log_sql_v( String what_s, String sql_s, String... value_sx )
    {
        // Nothing is written until option_b has created both.
        if ( null == sql_n || null == db_n )
            return;

        // sql_dbo_p sets the error fields on failure. They are saved and put back so that a failed
        // log row never replaces the error the caller is about to report; the failure goes only to
        // the trace, tagged with what_s.
        String          err_s = z_n.err_s;
        String          err2_s = z_n.err2_s;
        String          err3_s = z_n.err3_s;
        String          db_error_s = z_n.db_error_s;
        String          db_i_error_s = z_n.db_i_error_s;

        if ( 0 != sql_n.sql_dbo_p( new ArrayList(), sql_s, value_sx ) )
            trace_v( 1, "*?(" + what_s + ")?*" + z_n.err_s );

        z_n.err_s = err_s;
        z_n.err2_s = err2_s;
        z_n.err3_s = err3_s;
        z_n.db_error_s = db_error_s;
        z_n.db_i_error_s = db_i_error_s;
    }

    String sql_m_s()
    {
        return sql_n.m_real_dbo_zzzzzz_s();
    }

    // s cut to n characters; a blank for "", as the code stores a blank for "none".
    String blank_s( String s, int n )
    {
        // blank_s("ABCDEFGHIJKL", 10) gives "ABCDEFGHIJ".
        s = z_n.substring_s( null == s ? "" : s, 0, n );
        return z_n.equal_b( s, "" ) ? " " : s;
    }

    /*****************************************************************************************************/
    /* ?name? expansion                                                                                  */
    /*****************************************************************************************************/

    /**
     * zz.s = s with every ?name? replaced by the value of name (program_n.get_data_b). zz may hold
     * s itself. false with err_s set when a name is unknown or a '?' has no partner; zz.s is then s.
     */
    public boolean edit_b( ii_zz_l zz, String s )
    {
        String          out_s = "";
        int             pos = 0;
        int             begin;
        int             end;

        if ( null == s )
            s = "";

        while ( -1 != ( begin = z_n.index( s, '?', pos ) ) )
        {
            // An unpaired '?' fails the whole text.
            if ( -1 == ( end = z_n.index( s, '?', begin + 1 ) ) )
            {
                z_n.err_s = "not found (?) (" + s + ")";
                zz.s = s;
                return false;
            }

            // "??" asks get_data_b for an empty name.
            String      name_s = z_n.substring_s( s, begin + 1, end - begin - 1 );
            ii_zz_l     data_zz = new ii_zz_l();
            ii_zz_l     type_zz = new ii_zz_l();

            if ( null == program_n )
            {
                z_n.err_s = "not found (program) (?" + name_s + "?)";
                zz.s = s;
                return false;
            }
            // err_s is cleared so a message set by get_data_b can be told apart from none. It is
            // restored on success, so an expansion that works keeps an earlier err_s.
            String      err_s = z_n.err_s;

            z_n.err_s = "";
            if ( !program_n.get_data_b( data_zz, type_zz, name_s ) )
            {
                if ( z_n.equal_b( z_n.err_s, "" ) )
                    z_n.err_s = "not found (data name) (?" + name_s + "?)";
                zz.s = s;
                return false;
            }
            z_n.err_s = err_s;
            // Values are copied as they are and never scanned again, so a value holding '?' is not
            // expanded. For example, "A?X?B" with X = 1 gives "A1B".
            out_s += z_n.substring_s( s, pos, begin - pos ) + data_zz.s;
            pos = end + 1;
        }
        zz.s = out_s + z_n.substring_s( s, pos );

        return true;
    }

    /** s with ?name? expanded; s as it is when that fails (err_s then says why). */
    public String edit_s( String s )
    {
        ii_zz_l         zz = new ii_zz_l();

        edit_b( zz, s );
        return zz.s;
    }

    /*****************************************************************************************************/
    /* SQL text                                                                                          */
    /*****************************************************************************************************/

    /** s with every ' doubled, for use inside '...'. */
    public String sql_string_s( String s )
    {
        // "it's" becomes "it''s".
        return z_n.replace_s( null == s ? "" : s, "'", "''" );
    }

    public String sql_char_s( String s )
    {
        return "'" + sql_string_s( s ) + "'";
    }

    public String sql_nchar_s( String s )
    {
        return db_n.n_s + sql_char_s( s );
    }

    /** "Z_CANCEL,Z_INSERT_DATE17,Z_UPDATE_DATE17,Z_PERSON,Z_COMPUTER" */
    public String z_insert_name_s()
    {
        return z_all_name_s( "" );
    }

    /** The values that match z_insert_name_s: blank, the server time twice, person, computer. */
    public String z_insert_value_s()
    {
        // The cuts at 16 and 64 match the column widths of z_create_s. db_n.now17_s is SQL text,
        // so the time is the server's.
        return "' '," + db_n.now17_s + "," + db_n.now17_s + "," + sql_char_s( z_n.substring_s( z_n.person_s, 0, 16 ) ) + "," + sql_char_s( z_n.substring_s( z_n.computer_s, 0, 64 ) );
    }

    /**
     * The SET list (no leading comma) for "ADD" (Z_CANCEL back to blank), "CANCEL" (Z_CANCEL '1')
     * and "CHANGE"; each stamps the update time, person and computer. The two further arguments
     * are empty at every call and are not used.
     */
    public String z_update_s( String kind_s, String s2, String s3 )
    {
        String          cancel_s = "";

        // For "CHANGE" or any other kind, Z_CANCEL is left as it is.
        if ( z_n.equal_b( kind_s, "ADD" ) )
            cancel_s = "Z_CANCEL=' ',";
        else if ( z_n.equal_b( kind_s, "CANCEL" ) )
            cancel_s = "Z_CANCEL='1',";

        return cancel_s + "Z_UPDATE_DATE17=" + db_n.now17_s + ",Z_PERSON=" + sql_char_s( z_n.substring_s( z_n.person_s, 0, 16 ) ) + ",Z_COMPUTER=" + sql_char_s( z_n.substring_s( z_n.computer_s, 0, 64 ) );
    }

    /** The column definitions of the Z_ columns for CREATE TABLE. */
    public String z_create_s()
    {
        return "Z_CANCEL CHAR(1) NOT NULL DEFAULT ' '"
             + ",Z_INSERT_DATE17 CHAR(17) NOT NULL DEFAULT ' '"
             + ",Z_UPDATE_DATE17 CHAR(17) NOT NULL DEFAULT ' '"
             + ",Z_PERSON " + db_n.sql_varchar_s + "(16) NOT NULL DEFAULT ' '"
             + ",Z_COMPUTER " + db_n.sql_varchar_s + "(64) NOT NULL DEFAULT ' '";
    }

    /** The Z_ column names, each between quote_s ("" bare, "'" for an IN list). */
    public String z_all_name_s( String quote_s )
    {
        return quote_s + "Z_CANCEL" + quote_s
             + "," + quote_s + "Z_INSERT_DATE17" + quote_s
             + "," + quote_s + "Z_UPDATE_DATE17" + quote_s
             + "," + quote_s + "Z_PERSON" + quote_s
             + "," + quote_s + "Z_COMPUTER" + quote_s;
    }

    /**
     * The value of an item as SQL: numbers ('+', '-', 'F') bare (0 when empty), an empty date-time
     * ('E') NULL, text quoted (N for wide types). like_s "L" gives 'v%', "I" '%v%', "E" '%v'.
     */
    public String sql_data_s( ii_data_l data_n, String like_s )
    {
        char            type_c = z_n.get_c( data_n.type1_s, 0 );
        // Only trailing blanks are cut, so leading blanks of text reach the SQL.
        String          value_s = z_n.trim_end_s( null == data_n.data_s ? "" : data_n.data_s );

        // NULL is used only when type1_s is exactly "E" and no LIKE is asked for.
        if ( z_n.equal_b( like_s, "" ) && z_n.equal_b( data_n.type1_s, "E" ) && z_n.equal_b( value_s, "" ) )
            return "NULL";
        // Numbers are bare only without LIKE; with like_s set they are quoted like text. " 12 "
        // gives 12.
        if ( z_n.equal_b( like_s, "" ) && z_n.equal_b( type_c, '+', '-', 'F' ) )
        {
            value_s = z_n.trim_s( value_s );
            return z_n.equal_b( value_s, "" ) ? "0" : value_s;
        }

        if ( z_n.equal_b( like_s, "L" ) )
            value_s = value_s + "%";
        else if ( z_n.equal_b( like_s, "I" ) )
            value_s = "%" + value_s + "%";
        else if ( z_n.equal_b( like_s, "E" ) )
            value_s = "%" + value_s;

        // Any of these characters anywhere in type1_s selects the N prefix.
        for ( int i = 0; i < z_n.length( data_n.type1_s ); i++ )
        {
            if ( z_n.equal_b( z_n.get_c( data_n.type1_s, i ), '/', '*', '!', 'N', ':', 'J' ) )
                return sql_nchar_s( value_s );
        }
        return sql_char_s( value_s );
    }

    /**
     * The condition of a SET item: column (its SELECT= text, or the aliased name) with mark3
     * (=, >, <, >=, <=, <>; L, I, E for LIKE; anything else is =) and its value.
     */
    public String set_where_s( ii_data_l data_n )
    {
        // SELECT= text goes through ?name? expansion and is kept as it is when that fails.
        String          column_s = z_n.equal_b( z_n.trim_s( data_n.select_s ), "" ) ? set_alias_column_name_s( data_n.name_s ) : edit_s( z_n.trim_s( data_n.select_s ) );
        String          mark_s = z_n.trim_s( data_n.mark3_s );

        // For example, name CODE, mark I, text AB and main alias X1 give "X1.CODE LIKE '%AB%'".
        if ( z_n.equal_b( mark_s, "L", "I", "E" ) )
            return column_s + " LIKE " + sql_data_s( data_n, mark_s );
        if ( !z_n.equal_b( mark_s, "=", ">", "<", ">=", "<=", "<>" ) )
            mark_s = "=";
        return column_s + mark_s + sql_data_s( data_n, "" );
    }

    /*****************************************************************************************************/
    /* aliases                                                                                           */
    /*****************************************************************************************************/

    /** An alias name as it is used: trimmed, upper case. */
    public String alias_s( String s )
    {
        return z_n.upper_s( z_n.trim_s( null == s ? "" : s ) );
    }

    /**
     * The alias of an item: the ALIAS of its {marks,ALIAS} group without the marks, else the part
     * of its name before the last '.', else the program's main alias. The flags: sya_zz '#',
     * at_zz '@', ast_zz '*' (also mark1 '*', not a table column) in the ALIAS group; amp_zz '&' in
     * the group, or an alias of its own other than the main one.
     */
    public String alias_s( ii_zz_l sya_zz, ii_zz_l at_zz, ii_zz_l ast_zz, ii_zz_l amp_zz, ii_data_l data_n )
    {
        String          group_s = ( null == data_n.alias_s ? "" : data_n.alias_s );
        // All four marks are removed wherever they stand, then the rest is trimmed and
        // upper-cased: "#x2" gives alias X2 with sya_zz 1.
        String          alias_s = alias_s( z_n.replace_s( z_n.replace_s( z_n.replace_s( z_n.replace_s( group_s, "#", "" ), "@", "" ), "*", "" ), "&", "" ) );
        String          main_s = main_alias_s();

        sya_zz.i = ( -1 != z_n.index( group_s, '#' ) ) ? 1 : 0;
        at_zz.i = ( -1 != z_n.index( group_s, '@' ) ) ? 1 : 0;
        ast_zz.i = ( -1 != z_n.index( group_s, '*' ) || '*' == data_n.mark1_c ) ? 1 : 0;

        // A name "X3.CODE" gives X3.
        if ( z_n.equal_b( alias_s, "" ) && -1 != z_n.last_index( data_n.name_s, '.' ) )
            alias_s = set_alias_s( data_n.name_s );

        // An item whose own alias differs from the main alias counts as '&' even without the mark.
        amp_zz.i = ( -1 != z_n.index( group_s, '&' ) || ( !z_n.equal_b( alias_s, "" ) && !z_n.equal_b( alias_s, main_s ) ) ) ? 1 : 0;

        return z_n.equal_b( alias_s, "" ) ? main_s : alias_s;
    }

    /** The alias part of a column name: before the last '.', or the program's main alias. */
    public String set_alias_s( String name_s )
    {
        // The last '.' is used, so "A.B.C" gives "A.B".
        int             pos = z_n.last_index( null == name_s ? "" : name_s, '.' );

        if ( -1 == pos )
            return main_alias_s();
        return z_n.substring_s( name_s, 0, pos );
    }

    /** A column name with its alias: "X1.CODE" for "CODE"; a name with a '.' stays as it is. */
    public String set_alias_column_name_s( String name_s )
    {
        name_s = z_n.trim_s( null == name_s ? "" : name_s );
        if ( -1 != z_n.index( name_s, '.' ) )
            return name_s;
        // There is no '.' here, so this is always the main alias.
        return set_alias_s( name_s ) + "." + name_s;
    }

    String main_alias_s()
    {
        // X1 is used when there is no program or it has no table alias.
        if ( null == program_n || z_n.equal_b( program_n.table_alias_s, "" ) )
            return "X1";
        return program_n.table_alias_s;
    }

    /*****************************************************************************************************/
    /* lists of ii_data_l (switches)                                                                     */
    /*****************************************************************************************************/

    /** Finds name_s in a list of ii_data_l; the entry is left in get_name_data_n. */
    public boolean get_name_b( ArrayList a, String name_s )
    {
        // Entries are compared with the upper-cased name, so they must hold upper-case names. The
        // first match wins.
        String          upper_s = z_n.upper_s( name_s );

        for ( int i = 0; i < z_n.count( a ); i++ )
        {
            if ( z_n.equal_b( ( (ii_data_l) z_n.get_n( a, i ) ).name_s, upper_s ) )
            {
                get_name_data_n = (ii_data_l) z_n.get_n( a, i );
                return true;
            }
        }
        get_name_data_n = null;
        return false;
    }

    /** Sets the value of name_s in a list of ii_data_l, adding the entry when it is missing. */
    public boolean set_name_data_b( ArrayList a, String name_s, String data_s )
    {
        // Pass name_s in upper case. A new entry keeps name_s as given, and get_name_b looks only
        // for the upper-case form.
        if ( get_name_b( a, name_s ) )
            get_name_data_n.data_s = data_s;
        else
            z_n.add_v( a, new ii_data_l( name_s, data_s, "", z_n ) );
        return true;
    }

    /** Cuts zz.s at its first blank after leading blanks, dropping a trailing remark. */
    public void space_cut_v( ii_zz_l zz )
    {
        // The text is trimmed first: "  ABC  rest" gives "ABC".
        String          s = z_n.trim_s( null == zz.s ? "" : zz.s );

        for ( int i = 0; i < z_n.length( s ); i++ )
        {
            if ( z_n.equal_b( z_n.get_c( s, i ), ' ', '\t' ) )
            {
                s = z_n.substring_s( s, 0, i );
                break;
            }
        }
        zz.s = s;
    }

    /*****************************************************************************************************/
    /* permissions                                                                                       */
    /*****************************************************************************************************/

    /**
     * PERMISSION=p: p has 4 characters and the menu allows it (menu permission ZZZZ allows any).
     */
    public boolean check_permission_b( String permission_s, String command_s )
    {
        // The length is checked first, so a wrong length never reaches the menu compare.
        if ( 4 != z_n.length( permission_s ) )
        {
            z_n.err_s = "bad (permission 4 characters) (" + command_s + permission_s + ")";
            return false;
        }
        // This is true when the menu permission is ZZZZ or equals permission_s. Menu "ABCD" allows
        // "ABCD" and refuses "ABCE".
        if ( !z_n.equal_b( z_n.menu_permission_s, "ZZZZ", permission_s ) )
        {
            z_n.err_s = "not permission (" + command_s + permission_s + ") menu(" + z_n.menu_permission_s + ")";
            return false;
        }
        return true;
    }

    /**
     * CONTROL=SQL_DBO, SQL_OUT, SQL_LOGIN, SQL_TEST: only for a menu with permission ZZZZ or an
     * ADMIN person.
     */
    public boolean menu_check_b( String s )
    {
        if ( z_n.equal_b( z_n.menu_permission_s, "ZZZZ" ) || z_n.equal_b( z_n.person_security_s, "ADMIN" ) )
            return true;
        z_n.err_s = "not permission (menu " + z_n.menu_permission_s + ") (" + s + ")";
        return false;
    }

    /*****************************************************************************************************/
    /* other programs, random, work names                                                                */
    /*****************************************************************************************************/

    /**
     * Starts job_s as a process of its own, with the main class and class path of this one:
     * <LANG> <connect s> <sql s> <REAL|TEST> <SYSTEM> <arg_s> - - <job>. 0, or 9 with err_s.
     */
    public int process_i( String job_s, String arg_s, String real_test_s )
    {
        try
        {
            // sun.java.command holds the main class followed by its arguments, so the first word
            // is the class. ixtime_l is used when the property is absent.
            String      main_s = z_n.split_sx( z_n.trim_s( System.getProperty( "sun.java.command", "ixtime_l" ) ), ' ' )[0];
            ArrayList<String>   command_a = new ArrayList<String>();

            // The child runs with the same Java installation and class path as this process.
            command_a.add( System.getProperty( "java.home" ) + z_n.dir_s + "bin" + z_n.dir_s + "java" );
            command_a.add( "-cp" );
            command_a.add( System.getProperty( "java.class.path" ) );
            command_a.add( main_s );
            // The order of these arguments is the order the main class reads them, and the two "-"
            // fill fixed places.
            command_a.add( z_n.lang_s );
            command_a.add( "" + z_n.timeout_connect );
            command_a.add( "" + z_n.timeout_sql );
            command_a.add( real_test_s );
            command_a.add( z_n.system_s );
            command_a.add( arg_s );
            command_a.add( "-" );
            command_a.add( "-" );
            command_a.add( job_s );

            ProcessBuilder  builder_n = new ProcessBuilder( command_a );

            // Output is discarded, so the child never blocks on a full pipe. The child is not
            // waited for: 0 means only that it started.
            builder_n.redirectOutput( ProcessBuilder.Redirect.DISCARD );
            builder_n.redirectError( ProcessBuilder.Redirect.DISCARD );
            builder_n.start();
        }
        catch( Exception e )
        {
            z_n.err_s = "process (" + job_s + "):" + z_n.message_s( e );
            return 9;
        }
        return 0;
    }

    /** _RANDOM: a number from 0 to random_i - 1. */
    public String random_s( int random_i )
    {
        // nextInt throws for a bound of 0 or less, so such a bound gives "0". A bound of 6 gives 0
        // to 5.
        return "" + ( 0 < random_i ? random_n.nextInt( random_i ) : 0 );
    }

    /** _WORK: a work name of this computer, WORK_<computer>. */
    public String work_s()
    {
        // An empty computer name gives WORK_LOCAL.
        String          computer_s = z_n.upper_s( z_n.equal_b( z_n.computer_s, "" ) ? "LOCAL" : z_n.computer_s );
        String          name_s = "";

        for ( int i = 0; i < z_n.length( computer_s ); i++ )
        {
            char        c = z_n.get_c( computer_s, i );

            // The name is upper-cased first, so only A-Z and 0-9 survive and everything else
            // becomes '_'. "pc-01" gives "WORK_PC_01", and "PC-1" and "PC_1" give the same name.
            name_s += ( ( 'A' <= c && 'Z' >= c ) || ( '0' <= c && '9' >= c ) ) ? c : '_';
        }
        return "WORK_" + name_s;
    }

    /** _WORK_TABLE: the work table of this computer among the system tables. */
    public String work_table_s()
    {
        return sql_n.m_real_dbo_zzzzzz_s() + "_" + work_s() + "_TABLE";
    }

    /*****************************************************************************************************/
    /* screen                                                                                            */
    /*****************************************************************************************************/

    /** Fills a rectangle moved by the drawing origin of the window (x_geta, y_geta). */
    public void fill_rect_geta_v( Graphics graphics_n, Color color_n, float x, float y, float w, float h )
    {
        if ( null == graphics_n )
            return;
        graphics_n.setColor( color_n );
        // Each value is rounded on its own before the origin is added.
        graphics_n.fillRect( Math.round( x ) + x_geta, Math.round( y ) + y_geta, Math.round( w ), Math.round( h ) );
    }

    /** The window title: system, job and job name; set on the window when it is a Frame. */
    public void title_bar_v()
    {
        Object          window_n = form_n;

        // window_s is set even when form_n is not a Frame or is null.
        window_s = z_n.system_s + " (" + z_n.job_s + ") " + z_n.job_name_s;
        if ( window_n instanceof Frame )
            ( (Frame) window_n ).setTitle( window_s );
    }
}
