import java.awt.EventQueue;
import java.util.ArrayList;

/**
 * The screen program: opens the window on one job (its menu row), lays out its program and hands
 * the keyboard, the mouse and the scroll bars to it; programs started from it are pushed on the
 * program list and popped when they end; the window closes when the last one ends. A job whose
 * menu3 is "00" is a menu (program_c 'M'): a choice it confirms with PROGRAM{} starts the job
 * menu0+menu1+menu2+choice as a process of its own, and the choice "00" (ESC) ends it.
 * Arguments as ixtime_l reads them: LANG connect-s sql-s REAL|TEST SYSTEM - - - JOB.
 * Everything after the start runs on the AWT event thread.
 */
class ixmenu_l
{
  static ii_z_l  z_n;
  static ii_z_mt_l z_mt_n;
  static ArrayList menu_a   = new ArrayList();
  // System.exit at the end only when started through main (a test keeps its process)
  static boolean sw_main_b  = false;

  public static void main( String[] args )
  {
    sw_main_b = true;
    menu_v( args, new ii_z_l( "MENU" ) );
  }

  public static void menu_v( String[] args, ii_z_l z_p )
  {
    try
    {
      // Runs start_v on the event thread and waits for it; an exception thrown there arrives
      // wrapped, so its cause is logged when it has one.
      EventQueue.invokeAndWait( () -> start_v( args, z_p ) );
    }
    catch ( Exception e )
    {
      // Set again here because start_v may have thrown before assigning it.
      z_n          = z_p;
      z_n.err_s    = String.valueOf( null == e.getCause() ? e : e.getCause() );
      err_v();
    }
  }

  static void start_v( String[] args, ii_z_l z_p )
  {
    z_n          = z_p;
    z_mt_n       = new ii_z_mt_l( z_n );

    // A version request closes the program at once, without an error log.
    if ( ii_version_l.version_b( args, z_n ) )
    {
      fine_v();
      return;
    }
    z_mt_n.common_counter_v();
    if ( 0 < z_n.count( args ) )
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
    // Anything but REAL, including a missing fourth argument, runs as TEST.
    if ( !z_n.equal_b( z_n.test_s, "REAL" ) )
    {
      z_n.test_s          = "TEST";
    }
    if ( 4 < z_n.count( args ) )
    {
      z_n.system_s        = z_n.upper_s( args[4] );
    }
    if ( 8 < z_n.count( args ) )
    {
      z_n.job_s           = z_n.upper_s( args[8] );
    }
    if ( !z_mt_n.option_b( z_n.server_name_s + "_" + z_n.system_s + ".I" ) )
    {
      err_v();
      return;
    }

    z_mt_n.form_n         = new ii_form_l( z_n, z_mt_n );
    // the login fields of line 2: person after its label at column 4, password after its label
    z_n.add_v( z_n.security_a, new ii_data_l( "_PERSON", "", "U", 2, 5 + z_mt_n.txt_person_cnt, 8, 16, 0, z_n ) );
    z_n.add_v( z_n.security_a, new ii_data_l( "_PASSWORD", "", "U", 2, 15 + z_mt_n.txt_person_cnt + z_mt_n.txt_password_cnt, 12, 16, 0, z_n ) );
    ( (ii_data_l) z_n.get_n( z_n.security_a, 1 ) ).type2_c = '*';
    z_mt_n.program_list_n = new ii_program_list_l( z_n, z_mt_n );
    if ( !z_mt_n.program_n.read_etc_b() )
    {
      err_v();
      return;
    }

    // the job's menu row: menu0(4) menu1(2) menu2(2) menu3(2), as in ixtime_l
    String[] menu_sx = { z_n.substring_s( z_n.job_s, 0, 4 ), z_n.substring_s( z_n.job_s, 4, 2 ),
                         z_n.substring_s( z_n.job_s, 6, 2 ), z_n.substring_s( z_n.job_s, 8, 2 ) };
    // A TEST run accepts rows marked blank, TEST or REAL; a REAL run accepts only blank ones.
    if ( 0 != z_mt_n.sql_n.sql_dbo_p( menu_a, "SELECT ZZZZZZ_MENU,ZZZZZZ_SECURITY,ZZZZZZ_KIND"
                                       + " FROM " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_MENU_TABLE"
                                       + " WHERE ZZZZZZ_LANG=? AND ZZZZZZ_MENU0=? AND ZZZZZZ_MENU1=? AND ZZZZZZ_MENU2=? AND ZZZZZZ_MENU3=?"
                                       + " AND ZZZZZZ_TEST IN(' '" + ( z_n.equal_b( z_n.test_s, "TEST" ) ? ",'TEST','REAL')" : ")" )
                                       + " AND Z_CANCEL=' '",
                                       z_n.lang_s, menu_sx[0], menu_sx[1], menu_sx[2], menu_sx[3] ) )
    {
      err_v();
      return;
    }
    // Fewer than the three selected columns means no matching row.
    if ( 3 > z_n.count( menu_a ) )
    {
      z_n.err_s           = "JOB NOT FOUND(" + z_n.job_s + ")";
      err_v();
      return;
    }
    // For job ABCD010200, menu3 is 00, so the job is a menu.
    z_mt_n.program_c      = z_n.equal_b( menu_sx[3], "00" ) ? 'M' : 'J';
    z_n.job_name_s        = z_n.title_s = z_n.trim_s( (String) z_n.get_n( menu_a, 0 ) );
    z_n.menu_security_s   = z_n.trim_s( (String) z_n.get_n( menu_a, 1 ) );
    z_n.menu_kind_s       = z_n.trim_s( (String) z_n.get_n( menu_a, 2 ) );
    z_n.real_test_s       = z_n.test_s;

    if ( !z_mt_n.read_program_b() )
    {
      err_v();
      return;
    }
    fetch_v();
    z_mt_n.form_n.setVisible( true );
    z_mt_n.form_n.requestFocus();
  }

  // fetch_b of the program just pushed: it lays out the screen and starts the dialogue
  static void fetch_v()
  {
    // A failed fetch with no error code set is made fatal, so end_v logs it and pops it.
    if ( !z_mt_n.program_n.fetch_b() && 0 == z_mt_n.sw_err )
    {
      z_mt_n.sw_err       = 9;
    }
    end_v();
  }

  /**
   * After each event handed to a program: a fatal error ends the program; sw_program -2 pushes
   * the next program (for a menu: starts the chosen job), k >= 0 pops until k programs are left,
   * running end_b() of each, and resumes the one below; then the screen is painted.
   */
  static void end_v()
  {
    while ( null != z_mt_n.program_n )
    {
      int count = z_n.count( z_mt_n.program_list_n.a );
      if ( 9 == z_mt_n.sw_err )
      {
        z_mt_n.sw_err     = 0;
        log_v();
        // A fatal error pops only the top program; the ones below it stay.
        z_n.sw_program    = count - 1;
      }
      if ( -2 == z_n.sw_program && 'M' == z_mt_n.program_c )
      {
        String choice_s   = z_n.trim_s( z_mt_n.program_n.now_n.data_s );
        z_n.sw_program    = -1;
        if ( z_n.equal_b( choice_s, "00" ) )
        {
          // ESC on a menu pops the menu itself; the next pass does the popping.
          z_n.sw_program  = count - 1;
          continue;
        }
        // The first eight job characters plus the two-character choice: ABCD0102 with 05 gives
        // ABCD010205. On failure the message is shown and the menu stays.
        if ( 0 != z_mt_n.process_i( z_n.substring_s( z_n.job_s, 0, 8 ) + choice_s, "-", z_n.test_s ) )
        {
          z_mt_n.program_n.display_msg_v( z_n.err_s );
        }
        z_mt_n.program_n.main_v( 29, false, 0 );
      }
      else if ( -2 == z_n.sw_program )
      {
        z_n.sw_program    = -1;
        // On a read failure the program just pushed is marked fatal, and the next pass pops it.
        z_mt_n.program_list_n.add_last_v();
        if ( !z_mt_n.read_program_b() )
        {
          z_mt_n.sw_err   = 9;
          continue;
        }
        if ( !z_mt_n.program_n.fetch_b() && 0 == z_mt_n.sw_err )
        {
          z_mt_n.sw_err   = 9;
        }
      }
      else if ( 0 <= z_n.sw_program && count > z_n.sw_program )
      {
        int k             = z_n.sw_program;
        z_n.sw_program    = -1;
        // Each pass ends and removes the last entry until k remain; k 0 leaves no program, so the
        // window closes.
        while ( k < z_n.count( z_mt_n.program_list_n.a ) )
        {
          z_mt_n.program_n.end_b();
          z_mt_n.program_list_n.del_last_v();
        }
        // Clears the error so the resumed program does not inherit it.
        z_mt_n.sw_err     = 0;
        if ( null != z_mt_n.program_n )
        {
          z_mt_n.form_n.resize_v( 1 );
          z_mt_n.title_bar_v();
          z_mt_n.program_n.main_v( 29, false, 0 );
        }
      }
      else
      {
        // -1, or a value outside the list, means there is nothing left to do.
        z_n.sw_program    = -1;
        break;
      }
    }
    if ( null == z_mt_n.program_n )
    {
      fine_v();
      return;
    }
    z_mt_n.form_n.repaint_v();
  }

  // a fatal error: into <base>/TMP/ERROR_<job>.TXT and onto standard error
  static void log_v()
  {
    String err_s       = "ERROR(" + z_n.job_s + ")" + z_n.err_s + " " + z_n.err2_s + " " + z_n.err3_s;
    z_n.log_file_v( 0, err_s, "ERROR_" + z_n.job_s + ".TXT" );
    System.err.println( err_s );
  }

  static void err_v()
  {
    log_v();
    fine_v();
  }

  static void fine_v()
  {
    // err_v can run before z_mt_n or its form and sql exist.
    if ( null != z_mt_n && null != z_mt_n.form_n )
    {
      z_mt_n.form_n.dispose();
    }
    if ( null != z_mt_n && null != z_mt_n.sql_n )
    {
      z_mt_n.sql_n.sql_close_v( 0, 1 );
    }
    if ( sw_main_b )
    {
      System.exit( 0 );
    }
  }
}
