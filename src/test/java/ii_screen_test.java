/*
 * Starts the screen program ixmenu_l inside the test JVM through menu_v, then takes its static
 * z_mt_n to reach the window and the current program. Keys are sent with invokeAndWait on the AWT
 * event thread, so each key is fully handled before the next one and before any state is read.
 * screen rebuilds the visible text from the paint entries, and now names the field waiting for
 * input. start must come before every other helper, because they all read z_mt_n. Tests that seed
 * ZZZZZZ_SCREEN_TABLE restore the standard rows in finally, and close shuts the window after each
 * test.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.List;
import org.junit.After;
import org.junit.Test;

// The screen program (ixmenu_l) on the sample jobs SMPL8004xx, driven by key events sent to its
// window on a display (test.sh starts Xvfb); reads back the painted grid and the tables.
public class ii_screen_test
{
    /**
     * Set by start; it stays null if start fails first, a case close allows for.
     */
    ii_z_mt_l z_mt_n;

    void start( String job ) throws Exception
    {
        assertNotNull( "DISPLAY is not set (test.sh starts Xvfb)", System.getenv( "DISPLAY" ) );
        // Only the ninth argument, the job code, changes between tests.
        ixmenu_l.menu_v( new String[] { "EN", "30", "600", "REAL", "DEMO", "-", "-", "-", job }, new ii_z_l( "MENU" ) );
        z_mt_n = ixmenu_l.z_mt_n;
        assertTrue( "window of " + job, z_mt_n.form_n.isShowing() );
    }

    @After
    public void close() throws Exception
    {
        // The window may already be gone, as after Esc on the menu; then no closing event is sent.
        Component form = null == z_mt_n ? null : z_mt_n.form_n;
        if ( null != form && form.isDisplayable() )
            EventQueue.invokeAndWait( () -> form.dispatchEvent( new WindowEvent( (java.awt.Window) form, WindowEvent.WINDOW_CLOSING ) ) );
    }

    void send( int id, int code, char c, boolean shift ) throws Exception
    {
        Component form = z_mt_n.form_n;
        // The event goes straight to the form's dispatch, with timestamp 0, so no real keyboard or
        // focus is needed.
        EventQueue.invokeAndWait( () -> form.dispatchEvent( new KeyEvent( form, id, 0, shift ? KeyEvent.SHIFT_DOWN_MASK : 0, code, c ) ) );
    }

    // keys: a character is typed; \n Enter, \t Tab, \b Backspace, \033 Esc, < left, ^ up, v down
    void keys( String s ) throws Exception
    {
        for ( char c : s.toCharArray() )
        {
            // The position in this string picks the key code from the array below: '<' is at 4,
            // giving 37, the left arrow; the seven codes are the Enter, Tab, Backspace, Esc, left,
            // up and down key codes.
            int code = "\n\t\b\033<^v".indexOf( c );
            if ( -1 == code )
                send( KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, c, false );
            else
                send( KeyEvent.KEY_PRESSED, new int[] { 10, 9, 8, 27, 37, 38, 40 }[code], KeyEvent.CHAR_UNDEFINED, false );
        }
    }

    // the current program's paint entries as 25 text lines
    String screen() throws Exception
    {
        // There are 26 buffers so that p.y can index them directly, with row 0 unused; the copy
        // runs on the event thread so the paint list does not change while it is read.
        StringBuilder[] b = new StringBuilder[26];
        EventQueue.invokeAndWait( () -> {
            for ( int y = 0; 26 > y; y++ )
                b[y] = new StringBuilder( " ".repeat( 200 ) );
            for ( Object o : z_mt_n.program_n.paint_list_n.paint_a )
            {
                ii_paint_l p = (ii_paint_l) o;
                // p.x counts from 1 and the text is padded or cut to p.length: x 3, length 5 and
                // "AB" fill columns 2 to 6 with "AB   ". Entries outside rows 1 to 25 are dropped.
                if ( 26 > p.y && 0 < p.y )
                    b[p.y].replace( p.x - 1, p.x - 1 + p.length, ( p.s + " ".repeat( p.length ) ).substring( 0, p.length ) );
            }
        } );
        StringBuilder s = new StringBuilder();
        // Trailing blanks are stripped so check can match plain substrings.
        for ( int y = 1; 26 > y; y++ )
            s.append( b[y].toString().stripTrailing() ).append( '\n' );
        return s.toString();
    }

    // list kind and name of the field that waits for input
    String now() throws Exception
    {
        String[] s = new String[1];
        // For example "SET:S_NAME"; it is read on the event thread, like screen.
        EventQueue.invokeAndWait( () -> s[0] = z_mt_n.program_n.now_kind_s + ":" + z_mt_n.program_n.keyboard_n.now_n.name_s );
        return s[0];
    }

    void check( String now, String... texts ) throws Exception
    {
        String screen = screen();
        // The whole screen goes in the message, so a failure shows the grid.
        assertEquals( screen, now, now() );
        for ( String text : texts )
            assertTrue( text + " in\n" + screen, screen.contains( text ) );
    }

    /**
     * Two A rows begin with AP and the B row BANANA uses unit BX; the units test relies on these
     * rows being in place.
     */
    static final String ROWS = "INSERT INTO ZZZZZZ_SCREEN_TABLE (CODE, NAME, UNIT, KIND) VALUES"
                             + " ('A001', 'APPLE', 'PC', 'A'), ('A002', 'APRICOT', 'KG', 'A'), ('B001', 'BANANA', 'BX', 'B')";

    @Test
    public void input_searches_adds_changes_cancels_and_checks() throws Exception
    {
        // Clear and reseed; the finally block puts the same rows back for the other tests.
        ii_run.sql( "DELETE FROM ZZZZZZ_SCREEN_TABLE", ROWS );
        try
        {
            start( "SMPL800401" );
            check( "SET:S_NAME", "(INPUT SAMPLE)", "Name has" );
            keys( "AP\n" );
            check( "SET:S_NAME", "A001     APPLE", "A002     APRICOT" );
            assertFalse( screen().contains( "BANANA" ) );
            // Enter without a choice is no match: the cursor waits on the choice
            keys( "<\n" );
            check( "START:_START" );
            // a new key on the empty row; the unit XX is not in the unit table
            keys( "vv2\nC001\tCHERRY\tXX\t" );
            check( "DATA:UNIT" );
            assertTrue( screen().split( "\n" )[1].contains( "NOT FOUND" ) );
            keys( "PC\tB\n" );
            check( "START:_START", "ADDED" );
            // the row just added is in the table: it may be cancelled (1) or changed (3)
            assertTrue( z_mt_n.program_n.now_n.check2_s, z_mt_n.program_n.now_n.check2_s.matches( "1,.*,3,.*" ) );
            assertEquals( List.of( "C001|CHERRY|PC|B|" ), ii_run.rows( "SELECT CODE,NAME,UNIT,KIND,Z_CANCEL FROM ZZZZZZ_SCREEN_TABLE WHERE CODE='C001'" ) );
            // change the name of row 1, cancel row 2
            keys( "^^3\n" );
            check( "DATA:NAME" );
            // The new name, then Enter through the remaining fields, saves the change.
            keys( "APPLES\n\n\n" );
            check( "START:_START", "CHANGED" );
            // Choice 1 on row 2 asks for confirmation at JUDGE before cancelling.
            keys( "v1\n" );
            check( "JUDGE: JUDGE" );
            // Enter without the 1 confirms nothing
            keys( "\n" );
            check( "JUDGE: JUDGE" );
            assertEquals( List.of( "" ), ii_run.rows( "SELECT Z_CANCEL FROM ZZZZZZ_SCREEN_TABLE WHERE CODE='A002'" ) );
            keys( "1\n" );
            check( "START:_START", "CANCELLED" );
            // CODE<'B' selects both A rows: only the name of A001 changed, and only A002 is
            // cancelled.
            assertEquals( List.of( "A001|APPLES|", "A002|APRICOT|1" ), ii_run.rows( "SELECT CODE,NAME,Z_CANCEL FROM ZZZZZZ_SCREEN_TABLE WHERE CODE<'B'" ) );
        }
        finally
        {
            ii_run.sql( "DELETE FROM ZZZZZZ_SCREEN_TABLE", ROWS );
        }
    }

    // SMPL800401 with 40 rows: a drag of the scroll bar past the rows painted so far keeps each row's message at its record
    @Test
    public void input_rows_reached_by_the_scroll_bar_keep_their_choices() throws Exception
    {
        StringBuilder rows = new StringBuilder( "INSERT INTO ZZZZZZ_SCREEN_TABLE (CODE, NAME, UNIT, KIND) VALUES " );
        // R001 to R040, zero-padded to three digits by %03d.
        for ( int i = 1; 40 >= i; i++ )
            rows.append( 1 == i ? "" : "," ).append( String.format( "('R%03d', 'ROW%03d', 'PC', 'A')", i, i ) );
        ii_run.sql( "DELETE FROM ZZZZZZ_SCREEN_TABLE", rows.toString() );
        try
        {
            start( "SMPL800401" );
            // ROW matches all 40 rows.
            keys( "ROW\n" );
            Scrollbar bar = z_mt_n.form_n.y_scroll_n;
            // A TRACK adjustment to value 37 moves the bar past the rows painted so far; it is
            // sent on the event thread like the keys.
            EventQueue.invokeAndWait( () -> bar.dispatchEvent( new AdjustmentEvent( bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 37 ) ) );
            keys( "<vv" );
            // After a left and two downs the cursor is on R040, whose row still offers choices 1
            // and 3.
            check( "START:_START", "R040" );
            assertTrue( z_mt_n.program_n.now_n.check2_s, z_mt_n.program_n.now_n.check2_s.matches( "1,.*,3,.*" ) );
        }
        finally
        {
            ii_run.sql( "DELETE FROM ZZZZZZ_SCREEN_TABLE", ROWS );
        }
    }

    // SMPL800405: a blank PROGRAM= kind (INPUT from the menu row), SET{_SQL_LIMIT=1}, CONTROL=1_TABLE
    @Test
    public void units_show_one_row_and_refuse_the_cancel_of_a_used_unit() throws Exception
    {
        try
        {
            start( "SMPL800405" );
            check( "SET:S_NAME", "(UNITS)", "Unit name has" );
            keys( "\n" );
            // An empty name lists units, but only BX BOX is shown.
            check( "SET:S_NAME", "BX   BOX" );
            assertFalse( screen().contains( "KILOGRAM" ) );
            // BANANA uses BX
            keys( "<1\n" );
            check( "START:_START" );
            assertTrue( screen(), screen().split( "\n" )[1].contains( "used in (i_demo_r_m_zzzz.ZZZZZZ_SCREEN_TABLE)" ) );
            // Search LIT, then choice 1 on LT reaches the confirmation.
            keys( "<LIT\n<1\n" );
            check( "JUDGE: JUDGE", "LT   LITRE" );
            keys( "1\n" );
            check( "START:_START", "CANCELLED" );
            // BX stays uncancelled and LT is cancelled.
            assertEquals( List.of( "BX|", "LT|1" ), ii_run.rows( "SELECT UNIT,Z_CANCEL FROM ZZZZZZ_SCREEN_UNIT_TABLE WHERE UNIT IN ('BX','LT')" ) );
        }
        finally
        {
            // Clears the cancel mark on every unit, so later runs see all units again.
            ii_run.sql( "UPDATE ZZZZZZ_SCREEN_UNIT_TABLE SET Z_CANCEL=' '" );
        }
    }

    @Test
    public void password_is_asked_first_and_a_wrong_one_refused() throws Exception
    {
        // Resets the count, so refusals from earlier runs cannot reach the limit; one wrong
        // password then shows 1/5.
        ii_run.sql( "UPDATE ZZZZZZ_I_SECURITY_TABLE SET ZZZZZZ_ERROR_COUNT=0 WHERE ZZZZZZ_PERSON='SCREENP'" );
        start( "SMPL800404" );
        check( "PASSWORD:_PERSON", "PERSON", "PASSWORD" );
        keys( "screenp\nwrong\n" );
        check( "PASSWORD:_PERSON", "1/5" );
        // Enter returns to the person field; the password follows.
        keys( "\nsecret\n" );
        check( "DATA:NOTE", "SCREEN PERSON" );
    }

    @Test
    public void child_program_starts_from_the_parent_and_returns() throws Exception
    {
        start( "SMPL800402" );
        keys( "P1\n" );
        check( "DATA:C_NOTE", "Parent code P1", "Child note" );
        // Parent and child both stay in the program list while the child is open; Esc drops the
        // child and returns to the parent's field.
        assertEquals( 2, z_mt_n.program_list_n.a.size() );
        keys( "\033" );
        check( "DATA:P_NOTE", "Parent code P1", "Parent note" );
        assertEquals( 1, z_mt_n.program_list_n.a.size() );
    }

    @Test
    public void exit_call_search_and_color() throws Exception
    {
        start( "SMPL800403" );
        keys( "1\n" );
        check( "DATA:A3" );
        keys( "\n" );
        check( "DATA:A6", "A6 CALLED" );
        keys( "\n" );
        check( "DATA:A8", "A2 FOUND" );
        // The single-element array carries the brush out of the event-thread lambda.
        Color[] brush = new Color[1];
        EventQueue.invokeAndWait( () -> {
            for ( Object o : z_mt_n.program_n.paint_list_n.paint_a )
                if ( "FOUND".equals( ( (ii_paint_l) o ).s ) )
                    brush[0] = ( (ii_paint_l) o ).Brush_n;
        } );
        assertEquals( Color.RED, brush[0] );
    }

    static String job( ProcessHandle p )
    {
        // Empty when the system does not report the process's arguments.
        return String.join( " ", p.info().arguments().orElse( new String[0] ) );
    }

    @Test
    public void menu_starts_the_chosen_job_and_esc_ends_it() throws Exception
    {
        // The property is swapped for this test and restored in finally, together with destroying
        // any ixmenu_l child, so later tests see neither.
        String command = System.getProperty( "sun.java.command" );
        System.setProperty( "sun.java.command", "ixmenu_l" );
        try
        {
            start( "SMPL800400" );
            check( "DATA:CHOICE", "[SCREEN MENU]", "Job" );
            // Choice 01 starts SMPL800401 as a child process with the menu's own arguments, while
            // the menu stays on CHOICE.
            keys( "01\n" );
            assertTrue( ProcessHandle.current().children().anyMatch( p -> job( p ).endsWith( "ixmenu_l EN 30 600 REAL DEMO - - - SMPL800401" ) ) );
            check( "DATA:CHOICE" );
            keys( "\033" );
            // Esc on the menu disposes its window, so close has nothing left to do.
            assertFalse( z_mt_n.form_n.isDisplayable() );
        }
        finally
        {
            System.setProperty( "sun.java.command", command );
            ProcessHandle.current().children().filter( p -> job( p ).contains( "ixmenu_l" ) ).forEach( ProcessHandle::destroy );
        }
    }
}
