/*
 * Each test starts sample jobs through run(), which clears the job's time log rows, runs it and
 * returns the ERROR text of its single STOP or ERROR row. Tests that need a failure first rewrite
 * one program line with line(), which records the old text in lines_a. clean() runs after every
 * test: it puts those lines back and deletes the log, sample and keep rows and every SMPL02_ file
 * under /I/TMP, so no test depends on what an earlier one left behind.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

// The section statements that act in a batch run, through the sample jobs SMPL800201..07 of db/data.sql.
public class ii_statement_test
{
    /**
     * M is the schema and table prefix that the table suffixes below are joined to. T is the path
     * prefix of every file the jobs write, and it matches the SMPL02_ names that clean() removes
     * from /I/TMP.
     */
    static final String M = "i_demo_r_m_zzzz.ZZZZZZ", T = "/I/TMP/SMPL02_";
    /**
     * Holds one entry per line() call, as {WHERE clause, old program text or null}, for clean() to
     * restore.
     */
    List<String[]> lines_a = new ArrayList<>();

    // Runs job SMPL8002<job> in TEST (slot 00:00, which has no time row); gives its ERROR log text, "" when it stopped.
    static String run( String job ) throws Exception
    {
        String where_s = " WHERE ZZZZZZ_JOB='SMPL8002" + job + "'";
        // Old rows go first so that the count below sees only this run; a job run twice in one
        // test, such as 02 or 03, would otherwise find two end rows.
        ii_run.sql( "DELETE FROM " + M + "_I_TIME_LOG_TABLE" + where_s );
        ii_run.ixtime( "JA", "30", "600", "TEST", "DEMO", "-", "00", "00", "SMPL8002" + job, "ONE", "-" );
        List<String> rows = ii_run.rows( "SELECT ZZZZZZ_KIND,ZZZZZZ_MENU FROM " + M + "_I_TIME_LOG_TABLE" + where_s + " AND ZZZZZZ_KIND IN('STOP','ERROR')" );
        assertEquals( "STOP or ERROR rows of SMPL8002" + job, 1, rows.size() );
        // "ERROR|" is six characters, so substring(6) keeps only the message, while a STOP row
        // gives "".
        return rows.get( 0 ).startsWith( "ERROR|" ) ? rows.get( 0 ).substring( 6 ) : "";
    }

    // Changes (or adds, old text null) program line seq of job SMPL8002<job>; clean() puts it back.
    void line( String job, String seq, UnaryOperator<String> edit ) throws Exception
    {
        // The job name is padded to 25 characters before seq, e.g. "SMPL800203", then 15 spaces,
        // then "00015".
        String key_s = String.format( "%-25s%s", "SMPL8002" + job, seq );
        String where_s = " WHERE ZZZZZZ_KEY1='ZZZZZZ_PROGRAM' AND ZZZZZZ_KEY2='" + key_s + "'";
        List<String> old = ii_run.rows( "SELECT ZZZZZZ_ETC FROM " + M + "_ETC_TABLE" + where_s );
        // The record is taken before the REPLACE, so clean() can restore the line even if the
        // write below fails.
        lines_a.add( new String[] { where_s, old.isEmpty() ? null : old.get( 0 ) } );
        // edit receives null when no row existed; single quotes are doubled to stay inside the SQL
        // literal.
        ii_run.sql( "REPLACE INTO " + M + "_ETC_TABLE(ZZZZZZ_KEY1,ZZZZZZ_KEY2,ZZZZZZ_ETC) VALUES('ZZZZZZ_PROGRAM','" + key_s + "','"
                    + edit.apply( old.isEmpty() ? null : old.get( 0 ) ).replace( "'", "''" ) + "')" );
    }

    /**
     * Removes a single file or a whole folder tree.
     */
    static void delete( File file_n ) throws Exception
    {
        try ( Stream<Path> s = Files.walk( file_n.toPath() ) )
        {
            // Reverse order puts every child path before its parent folder, so each folder is
            // already empty when its turn comes.
            s.sorted( Comparator.reverseOrder() ).forEach( p -> p.toFile().delete() );
        }
    }

    @After
    public void clean() throws Exception
    {
        // A null old text means line() added the row, so it is deleted rather than updated.
        for ( String[] l : lines_a )
            ii_run.sql( null == l[1] ? "DELETE FROM " + M + "_ETC_TABLE" + l[0]
                                     : "UPDATE " + M + "_ETC_TABLE SET ZZZZZZ_ETC='" + l[1].replace( "'", "''" ) + "'" + l[0] );
        ii_run.sql( "DELETE FROM " + M + "_I_TIME_LOG_TABLE WHERE ZZZZZZ_JOB LIKE 'SMPL8002%'",
                    "DELETE FROM " + M + "_SAMPLE_TABLE WHERE ZZZZZZ_JOB LIKE 'SMPL8002%'",
                    "DELETE FROM i_demo_t_m_zzzz.ZZZZZZ_KEEP_TABLE WHERE ZZZZZZ_NAME='SMPL02_LAST'" );
        // Only top-level names under /I/TMP are matched, which covers the ZIP folder, ZIP.zip and
        // the text files.
        for ( File file_n : new File( "/I/TMP" ).listFiles( ( d, n ) -> n.startsWith( "SMPL02_" ) ) )
            delete( file_n );
    }

    @Test
    public void zip_packs_a_folder_unpacks_it_again_and_names_a_missing_zip() throws Exception
    {
        new File( T + "ZIP/sub" ).mkdirs();
        Files.writeString( Path.of( T + "ZIP/sub/A.TXT" ), "packed" );
        // Job 01 packs the T+"ZIP" folder into T+"ZIP.zip".
        assertEquals( "", run( "01" ) );
        try ( ZipFile zip_n = new ZipFile( T + "ZIP.zip" ) )
        {
            assertNotNull( zip_n.getEntry( "sub/A.TXT" ) );
        }
        // The folder is removed so that job 02 must rebuild it from the zip alone.
        delete( new File( T + "ZIP" ) );
        assertEquals( "", run( "02" ) );
        assertEquals( "packed", Files.readString( Path.of( T + "ZIP/sub/A.TXT" ) ) );
        new File( T + "ZIP.zip" ).delete();
        // With the zip gone, the same job 02 must fail and name the missing path.
        String err_s = run( "02" );
        assertTrue( err_s, err_s.startsWith( "not file (" + T + "ZIP.zip)" ) );
    }

    @Test
    public void write_and_read_go_line_by_line_to_the_end_and_a_missing_file_fails() throws Exception
    {
        assertEquals( "", run( "03" ) );
        assertEquals( "LINE 1\nLINE 2\n", Files.readString( Path.of( T + "RW1.TXT" ) ) );
        // READ2 read the first line, READ1 the second, and then the end
        assertEquals( "LINE 1,LINE 2\nEND[]\n", Files.readString( Path.of( T + "RW2.TXT" ) ) );
        line( "03", "00015", old -> "=READ1{" + T + "NONE.TXT};" );
        String err_s = run( "03" );
        assertTrue( err_s, err_s.startsWith( "open(" + T + "NONE.TXT)" ) );
    }

    @Test
    public void sql_file_writes_the_rows_as_csv_lines_and_counts_them() throws Exception
    {
        assertEquals( "", run( "04" ) );
        List<String> rows = ii_run.rows( "SELECT CONCAT(ZZZZZZ_MENU3,',',ZZZZZZ_MENU) FROM " + M + "_I_MENU_TABLE"
                                         + " WHERE ZZZZZZ_MENU0='SMPL' AND ZZZZZZ_MENU1='80' AND ZZZZZZ_MENU2='02' ORDER BY ZZZZZZ_MENU3" );
        // Each CSV line must equal one menu row, in MENU3 order.
        assertEquals( rows, Files.readAllLines( Path.of( T + "MENU.CSV" ) ) );
        assertEquals( rows.size() + " ROWS 2 COLUMNS", Files.readString( Path.of( T + "MENU.TXT" ) ).trim() );
    }

    @Test
    public void set_stores_keep_result_and_common_values_and_refuses_an_unknown_name() throws Exception
    {
        assertEquals( "", run( "05" ) );
        // a time job may not read ! names: the keep value is read from the KEEP table of TEST
        List<String> keep = ii_run.rows( "SELECT ZZZZZZ_KEEP FROM i_demo_t_m_zzzz.ZZZZZZ_KEEP_TABLE WHERE ZZZZZZ_NAME='SMPL02_LAST' AND Z_CANCEL=' '" );
        // Exactly one live keep row, holding a seventeen-digit time stamp.
        assertTrue( keep.toString(), 1 == keep.size() && keep.get( 0 ).matches( "\\d{17}" ) );
        assertEquals( List.of( "SET _TEXT1" ), ii_run.rows( "SELECT ZZZZZZ_TEXT FROM " + M + "_SAMPLE_TABLE WHERE ZZZZZZ_JOB='SMPL800205'" ) );
        // nor # names, unless it runs as CGI
        assertTrue( ii_run.ixtime( Map.of( "PATH_INFO", "/test_ja_SMPL800207.html" ), "", "DEMO" ).contains( "<p>SMPL800207</p>" ) );
        // W_NONE is a name the job does not know, so its SET must fail.
        line( "05", "00025", old -> "=SET{W_NONE='X'};" );
        String err_s = run( "05" );
        assertTrue( err_s, err_s.startsWith( "not found (data name) (W_NONE)" ) );
    }

    @Test
    public void url_downloads_a_file_and_a_refused_connection_is_its_error() throws Exception
    {
        // Port 0 lets the system pick a free port, which is read back for the URL.
        HttpServer server_n = HttpServer.create( new InetSocketAddress( "127.0.0.1", 0 ), 0 );
        server_n.createContext( "/", x -> {
            byte[] b = "hello url\n".getBytes();
            x.sendResponseHeaders( 200, b.length );
            x.getResponseBody().write( b );
            x.close(); } );
        server_n.start();
        String url_s = "http://127.0.0.1:" + server_n.getAddress().getPort() + "/SMPL02_URL.TXT";
        // The stored program line targets port 8000; it is rewritten to the live server.
        line( "06", "00020", old -> old.replace( "http://127.0.0.1:8000/SMPL02_URL.TXT", url_s ) );
        try
        {
            assertEquals( "", run( "06" ) );
        }
        finally
        {
            // Stopping here also closes the port, so the second run below meets a refused
            // connection.
            server_n.stop( 0 );
        }
        assertEquals( "SMPL02_URL.TXT:hello url", Files.readString( Path.of( T + "URL_COPY.TXT" ) ).trim() );
        String err_s = run( "06" );
        assertTrue( err_s, err_s.startsWith( "URL(" + url_s + "):Connection refused" ) );
    }
}
