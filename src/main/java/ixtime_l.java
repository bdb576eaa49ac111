/*
 * Runs menu jobs, either from command-line arguments or from a CGI request. It builds a job code
 * from four menu parts, looks up matching rows in the menu table and runs each program's BEGIN
 * section in turn. All state lives in static fields shared by time_v and the exit routines. Each
 * return path first calls a routine that ends in fine_v, which closes the CGI handler and calls
 * System.exit. When the job argument is "/", the job code is first read from the time table for
 * the given hour and minute.
 */
import java.util.ArrayList;

class ixtime_l
{
  static ii_z_l  z_n;
  static ii_z_mt_l z_mt_n;

  /**
   * Flat result list with three values per row: the menu3 step, the job name and the security
   * code. This is why the loop advances by 3.
   */
  static ArrayList menu_a      = new ArrayList();
  static ArrayList time_a      = new ArrayList();
  static int    i          = 0;
  static int    rc         = 0;
  static boolean sw_menu3_b= false;
  static String jobg_s     = "";
  static String step_s     = "";
  /**
   * These question-mark defaults stay in the job code when no job argument is given.
   */
  static String menu0_s    = "????";
  static String menu1_s    = "??";
  static String menu2_s    = "??";
  static String menu3_s    = "  ";
  static String opt_s      = "ALL";
  static String end_s      = " ";
  static String client_s   = "";
  /**
   * Word placed at the start of the console message; err_v switches it to "ERROR".
   */
  static String net_send_s = "End";
  static String time_job_s = "??-??";
  static String work_s;
  static String w_err_s    = "";

  public static void main( String[] args )
  {
    time_v( args, new ii_z_l( "TIME" ) );
  }

  public static void time_v( String[] args, ii_z_l z_p )
  {
    z_n          = z_p;
    z_mt_n        = new ii_z_mt_l( z_n );

    z_mt_n.jobg_begin_time_s    = z_n.date_time_s( z_n.date_time_now_s(), 0 );

    if ( ii_version_l.version_b( args, z_n ) )
    {
      fine_v();
      return;
    }
    
    z_n.person_s          = " (TIME)";
    z_mt_n.common_counter_v();
    int    p = -1;
    String classpath_s  = System.getProperty( "java.class.path" );
    // Fewer than three arguments means a CGI call. The system name comes from the class path or
    // the first argument. The request path comes from the environment or the second argument.
    if ( 3 > z_n.count( args ) )
    {
      z_n.job_s            = "CGI";
      // Finds a class path segment that starts with dir_s plus "I." and takes the text up to the
      // next separator. If dir_s is "/", then "/srv/I.SALES/lib" gives system "SALES".
      if ( z_n.length( classpath_s ) > 7 && -1 != (p=z_n.index( classpath_s, z_n.dir_s + "I." ) ) )
      {
        String[]    path_sx = z_n.split_sx( z_n.substring_s( classpath_s, p + 3 ), z_n.get_c( z_n.dir_s, 0 ) );
        if ( !z_n.equal_b( path_sx[0], "" ) )
        {
          z_n.system_s  = path_sx[0];
        }
      }
      if ( 0 < z_n.count( args ) )
      {
        z_n.system_s  = args[0];
      }

      // The options name combines server and system, so "SRV1" and "SALES" give "SRV1_SALES.I". A
      // failed read ends the run with rc 9.
      if ( !z_mt_n.option_b( z_n.server_name_s + "_" + z_n.system_s + ".I" ) )
      {
        rc          = 9;
        err9_v();
        return;
      }

      String   orig_s = z_n.environment_s( "PATH_INFO" );
      if ( null == orig_s ) { orig_s = ""; }
      // PATH_INFO is used first, then FILEPATH_INFO, then the second argument; a null from the
      // environment counts as empty.
      if ( z_n.equal_b( orig_s, "" ) )
      {
        orig_s      = z_n.environment_s( "FILEPATH_INFO" );
      }
      if ( null == orig_s ) { orig_s = ""; }
      if ( z_n.equal_b( orig_s, "" ) && 1 < z_n.count( args ) )
      {
        orig_s      = args[1];
      }

      if ( !z_n.equal_b( orig_s, "" ) )
      {
        z_mt_n.cgi_n  = new ii_cgi_l( z_n, z_mt_n );
        if ( !z_mt_n.cgi_n.begin_b( orig_s ) )
        {
          fin_v();
          return;
        }

      }
    }
    
    z_mt_n.program_list_n = new ii_program_list_l( z_n, z_mt_n );
    
    z_mt_n.program_c      = 'T';

    
    // Command-line positions: 0 language, 1 and 2 the two timeouts, 3 REAL or not, 4 system, 6
    // hour, 7 minute, 8 job code or "/", 9 option, 10 client.
    if ( 0 == z_n.sw_cgi && 0 < z_n.count( args ) )
    {
      z_n.lang_s        = z_n.lang_system_s  = z_n.upper_s( args[0] );
    }
    if ( 1 < z_n.count( args ) )
    {
      z_n.timeout_connect = z_n.to_int( args[1], '+', 30, 0 );
    }
    if ( 2 < z_n.count( args ) )
    {
      z_n.timeout_sql     = z_n.to_int( args[2], '+', 600, 0 );
    }
    if ( 3 < z_n.count( args ) )
    {
      z_n.test_s          = z_n.upper_s( args[3] );
    }
    // Any value other than REAL, including a missing one, runs in TEST mode.
    if ( !z_n.equal_b( z_n.test_s, "REAL" ) )
    {
      z_n.test_s          = "TEST";
    }
    
    if ( 4 < z_n.count( args ) )
    {
      z_n.system_s        = z_n.upper_s( args[4] );
    }
    String option_name_s  = z_n.server_name_s + "_" + z_n.system_s + ".I";
    // CGI runs already passed the same options check above, so it is not repeated for them.
    if ( 0 == z_n.sw_cgi && !z_mt_n.option_b( option_name_s ) )
    {
      rc          = 9;
      err9_v();
      return;
    }


    if ( 6 < z_n.count( args ) )
    {
      z_n.hh_s            = z_n.upper_s( args[6] );
    }
    if ( 7 < z_n.count( args ) )
    {
      z_n.mm_s            = z_n.upper_s( args[7] );
    }
    if ( 8 < z_n.count( args ) )
    {
      // Exactly one active time-table row must match the hour and minute, otherwise the run ends
      // with an error. In TEST mode, rows marked TEST count alongside unmarked ones.
      if ( z_n.equal_b( args[8], "/" ) )
      {
        work_s          = "SELECT " + z_mt_n.db_n.cl_s + "ZZZZZZ_MENU0" + z_mt_n.db_n.c_s + "ZZZZZZ_MENU1" + z_mt_n.db_n.c_s + "ZZZZZZ_MENU2" + z_mt_n.db_n.cr_s
                      +  " FROM " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_TIME_TABLE"
                      +  " WHERE ZZZZZZ_HH='" + sql_quote_s( z_n.hh_s ) + "' AND  ZZZZZZ_MIN='" + sql_quote_s( z_n.mm_s ) + "'"
                      +  " AND ZZZZZZ_TEST IN(' '"
                      +  ( z_n.equal_b( z_n.test_s, "TEST" ) ? ",'TEST')" : ")" )
                      +  " AND Z_CANCEL=' '";
        if ( 0 != z_mt_n.sql_n.sql_dbo_zzzz( time_a, work_s ) )
        {
          z_n.job_s     = "????????";
          err_v();
          return;
        }
        if ( 1 != z_n.db_record_cnt )
        {
          z_n.job_s     = "????????";
          z_n.err_s     = "TIME (" + z_n.hh_s + ":" + z_n.mm_s + ") Error";
          err_v();
          return;
        }
        args[8]         = (String) ( z_n.get_n( time_a, 0 ) );
      }
	    // Job code layout: characters 0-3 are menu0, 4-5 menu1, 6-7 menu2 and 8-9 menu3. A code
	    // shorter than four characters is padded on the left with Z, so "AB" gives menu0 "ZZAB".
	    i          = z_n.length( args[8] );

      if ( 3 < i )
      {
        menu0_s         = z_n.upper_s( z_n.substring_s( args[8], 0, 4 ) );
      }
      else if ( 3 == i )
      {
        menu0_s         = "Z" + z_n.upper_s( args[8] );
      }
      else if ( 2 == i )
      {
        menu0_s         = "ZZ" + z_n.upper_s( args[8] );
      }
      else if ( 1 == i )
      {
        menu0_s         = "ZZZ" + z_n.upper_s( args[8] );
      }
      
      if ( 5 < i )
      {
        menu1_s         = z_n.upper_s( z_n.substring_s( args[8], 4, 2 ) );
      }

      if ( 7 < i )
      {
        menu2_s         = z_n.upper_s( z_n.substring_s( args[8], 6, 2 ) );
      }

      if ( 9 < i )
      {
        // A menu3 part switches the menu query from "every step above 00" to a comparison against
        // this step.
        menu3_s         = z_n.upper_s( z_n.substring_s( args[8], 8, 2 ) );
        sw_menu3_b      = true;
      }
      z_mt_n.jobg_job_s   = args[8];
    }
    if ( 9 < z_n.count( args ) )
    {
      opt_s               = z_n.upper_s( args[9] );
    }
    // The client name starts at the second character, so "/PC01" gives client "PC01" and trace
    // file "_TRACE_PC01.TXT". "-" or "--" means no client.
    if ( 10 < z_n.count( args ) && !z_n.equal_b( args[10], "-", "--" ) )
    {
      client_s            = z_n.upper_s( z_n.substring_s( args[10], 1 ) );
      z_n.trace_file_s      = "_TRACE_" + client_s + ".TXT";
    }
    // Command-line runs build the job code from its parts. CGI runs split the code already held in
    // job_s, and choose TRACE in TEST mode or ONE otherwise.
    if ( 0 == z_n.sw_cgi )
    {
      jobg_s       = z_n.job_s = menu0_s + menu1_s + menu2_s + menu3_s;
      time_job_s   = z_n.hh_s + "-" + z_n.mm_s;
    }
    else
    {
      menu0_s      = z_n.substring_s( z_n.job_s, 0, 4 );
      menu1_s      = z_n.substring_s( z_n.job_s, 4, 2 );
      menu2_s      = z_n.substring_s( z_n.job_s, 6, 2 );
      menu3_s      = z_n.substring_s( z_n.job_s, 8, 2 );
      sw_menu3_b   = true;

      opt_s        = ( z_n.equal_b( z_n.test_s, "TEST" ) ? "TRACE" : "ONE" );
    }

    if ( !z_mt_n.program_n.read_etc_b() )
    {
      rc                = 9;
      err9_v();
      return;
    }
    if ( z_n.equal_b( opt_s, "TRACE" ) || z_n.equal_b( z_n.test_s, "TEST" ) )
    {
      z_n.sw_trace_s     = "1";
      z_mt_n.trace_v( 0, "TIME_TRACE(" + z_n.job_s + ")" );
    }
    // The option sets the menu3 comparison. ALL and AT give ">=", selecting this step and later
    // ones. ONE and TRACE give "=", selecting only this step. Any other option ends in err_v.
    if ( z_n.equal_b( opt_s, "ALL", "AT" ) )
    {
      step_s            = ">";
    }
    else if ( z_n.equal_b( opt_s, "ONE", "TRACE" ) )
    {
      step_s            = "";
    }
    else
    {
      if ( z_n.equal_b( opt_s, "TIME", "RUN" ) )
      {
        z_n.err_s         = "STATUS(" + opt_s + ") Error";
        step_s            = "*";
      }
      else if ( z_n.equal_b( opt_s, "START_TIME" ) )
      {
        z_n.err_s         = "[START TIME < NOW+2]";
      }
      else
      {
        z_n.err_s         = "OPTION(" + opt_s + ") Error";
      }
      err_v();
      return;
    }

    // The first character of menu1 is compared as a char, so "49" is rejected and "50" passes.
    if ( z_n.get_c( menu1_s, 0 ) < '5' )
    {
      z_n.err_s         = "menu1<'50'";
      err_v();
      return;
    }

    // TRACE ignores the TEST column. Otherwise TEST mode accepts blank, TEST and REAL rows, while
    // REAL mode accepts only blank rows.
    work_s           = "SELECT ZZZZZZ_MENU3,ZZZZZZ_MENU,ZZZZZZ_SECURITY"
                   +   " FROM " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_MENU_TABLE"
                   +   " WHERE ZZZZZZ_LANG='" + sql_quote_s( z_n.lang_s ) + "'"
                   +   " AND ZZZZZZ_MENU0='" + sql_quote_s( menu0_s ) + "'"
                   +   " AND  ZZZZZZ_MENU1='" + sql_quote_s( menu1_s ) + "'"
                   +   " AND  ZZZZZZ_MENU2='" + sql_quote_s( menu2_s ) + "'"
                   +   " AND  ZZZZZZ_MENU3" + ( sw_menu3_b ? step_s + "='" + sql_quote_s( menu3_s ) + "' " : ">'00'" )
                   +   ( z_n.equal_b( opt_s, "TRACE" ) ? "" : " AND ZZZZZZ_TEST IN(' '" + ( z_n.equal_b( z_n.test_s, "TEST" ) ? ",'TEST','REAL')" : ")" ) )
                   +   " AND Z_CANCEL=' '";
    if ( 0 != z_mt_n.sql_n.sql_dbo_zzzz( menu_a, work_s ) )
    {
      err_v();
      return;
    }
    if ( 0 == z_n.db_record_cnt )
    {
      z_n.err_s         = "JOB NOT FOUND(" + z_n.job_s + ")";
      err_v();
      return;
    }

    // Makes sure the BEGIN notice is sent only once, on the first row.
    boolean sw_start_b = true;
    i                 = 0;
    // Each pass rebuilds job_s with that row's menu3, then reads, fetches and runs the program's
    // BEGIN section. Any failure goes to err_v, which exits.
    while ( z_n.count( menu_a ) > i )
    {
      z_mt_n.begin_time_s = z_n.date_time_s( z_n.date_time_now_s(), 0 );
      z_mt_n.program_list_n.del_last_v();
      z_mt_n.program_list_n.add_last_v();
      z_n.real_test_s       = z_n.test_s;

      z_n.job_s         = menu0_s + menu1_s + menu2_s + z_n.get_n( menu_a, i );
      z_n.job_name_s    = (String)( z_n.get_n( menu_a, i + 1 ) );

      
      // CGI runs apply the row's security code and a password check. Command-line runs record the
      // time status and a START log entry.
      if ( 1 == z_n.sw_cgi )
      {
        z_n.menu_security_s = (String)( z_n.get_n( menu_a, i + 2 ) );
        z_n.menu_permission_s = menu0_s;
        z_mt_n.cgi_n.password_v();
      }
      else
      {
        if ( z_n.equal_b( z_mt_n.jobg_begin_job_s, "" ) )
        {
          z_mt_n.jobg_begin_job_s   = z_n.job_s;
          z_mt_n.jobg_begin_menu_s  = z_n.job_name_s;
        }
        
        z_mt_n.update_time( "RUN", "" );
        if ( sw_start_b )
        {
          sw_start_b      = false;
          z_mt_n.time_send_v( "", z_mt_n.jobg_job_s, "BEGIN", opt_s );
        }
        z_mt_n.insert_time_log( "", z_n.job_s, "START", z_n.job_name_s );
      }
      if ( !z_mt_n.read_program_b() )
      {
        err_v();
        return;
      }
      if ( !z_mt_n.program_n.fetch_b() )
      {
        err_v();
        return;
      }
      if ( 0 != z_mt_n.program_n.section( "BEGIN", 0 ) )
      {
        err_v();
        return;
      }
      z_mt_n.use_job( 1 );
      
      if ( 0 == z_n.sw_cgi )
      {
        z_mt_n.insert_time_log( z_mt_n.begin_time_s, z_n.job_s, "STOP", z_n.job_name_s );

        // Only ALL and AT continue past the first row; ONE and TRACE stop after one step. CGI runs
        // go through every row.
        if ( !z_n.equal_b( opt_s, "ALL", "AT" ) )
        {
          break;
        }
      }
      i          += 3;
    }
    if ( 0 == z_n.sw_cgi )
    {
      // Restores the group job code so that the final status and the END notice refer to the whole
      // run.
      z_n.job_s         = jobg_s;
      z_mt_n.update_time( "", "" );
      z_mt_n.time_send_v( z_mt_n.jobg_begin_time_s, z_n.job_s, "END", opt_s );
      z_n.err_s         = "";
    }
    else if ( z_n.equal_b( z_n.menu_security_s, "J", "P", "A" ) )
    {
      z_mt_n.cgi_n.form_v( "" );
    }
    fin_v();
  }

  // doubles single quotes so the value stays inside a SQL string literal
  static String sql_quote_s( String value_s )
  {
    if ( null == value_s )
    {
      return( null );
    }
    return( value_s.replace( "'", "''" ) );
  }

  /**
   * Records the end time and an ERROR status whose text is formed to 200 characters. It then
   * traces the error and sends an ERROR notice before fin_v.
   */
  static void err_v()
  {
    z_mt_n.end_time_s  = z_n.date_time_s( z_n.date_time_now_s(), 0 );
    w_err_s    = z_n.set_form_length_s( z_n.err_s + " " + z_n.err2_s + " " + z_n.err3_s, 200 );
    z_mt_n.update_time( "ERROR", w_err_s );
    end_s      = "ERROR";
    net_send_s = "ERROR";
    z_mt_n.trace_v( 1, "*?(ERROR)?*" + w_err_s );
    z_mt_n.time_send_v( z_mt_n.jobg_begin_time_s, z_n.job_s, "ERROR", w_err_s );
    fin_v();
  }

  /**
   * When a client was named, builds a Windows MSG command for it and runs it only when os_c is
   * 'W'.
   */
  static void fin_v()
  {
    if ( !z_n.equal_b( client_s, "" ) )
    {

      if ( !z_n.equal_b( end_s, "ERROR" ) )
      {
        z_n.err_s = z_n.err2_s = z_n.err3_s = "";
      }

      
      work_s    = "MSG * /SERVER:" + client_s + " /TIME:0 (I) " + net_send_s + " " + z_n.server_name_s + "/" + z_n.system_s + " " + time_job_s + "/" + z_n.job_s + " " + w_err_s;
      // The characters >, <, | and & are replaced by ? so the shell does not treat them as
      // redirection or command chaining. The whole command is then limited to 120 characters.
      work_s    = z_n.replace_s(  z_n.replace_s( z_n.replace_s( z_n.replace_s( work_s, '>', '?' ), '<', '?' ), '|', '?' ), '&', '?' );
      if ( 120 < z_n.length( work_s ) )
      {
        work_s  = z_n.substring_s( work_s, 0, 120 );
      }
      if ( 'W' == z_n.os_c )
      {
        z_n.command( work_s );
      }
    }

    err99_v();
  }

  /**
   * Used for failures before any job starts: it forms the error text for the log, with no time
   * status and no notice.
   */
  static void err9_v()
  {
    w_err_s    = z_n.set_form_length_s( z_n.err_s + " " + z_n.err2_s + " " + z_n.err3_s, 200 );
    err99_v();
  }

  static void err99_v()
  {
    // Writes ERROR_<job>.TXT only when rc is nonzero, which happens only on the paths that set it
    // to 9.
    if ( 0 != rc )
    {
      z_n.log_file_v( 0, "ERROR(" + z_n.job_s + ")" + w_err_s, "ERROR_" + z_n.job_s + ".TXT" );
    }
    fine_v();
  }


  /**
   * Closes the CGI handler if one was created, then ends the JVM with status 0 on every path,
   * errors included.
   */
  static void fine_v()
  {
    if ( null != z_mt_n.cgi_n )
    {
      z_mt_n.cgi_n.end_v();
    }
    System.exit(0);
  }

}
