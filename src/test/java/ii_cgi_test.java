/*
 * Runs ixtime_l as a CGI program and checks the HTML it prints and the security and sample tables
 * it changes. get passes the query in QUERY_STRING with empty standard input. post writes the body
 * to standard input and gives its length in CONTENT_LENGTH. Both pass the single argument DEMO and
 * a PATH_INFO of the form /test_ja_<job>.html or /real_ja_<job>.html. clean runs before and after
 * every test, so a login count or a written row never carries over into the next test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Issue 5: ixtime_l run as a CGI program (fewer than three arguments, PATH_INFO set), with the sample
// jobs SMPL800301 (public page showing the posted NAME) and SMPL800302 (security P, person SMPLCGI/SECRET).
public class ii_cgi_test
{
    /**
     * The text that the protected job writes; an empty result proves the job did not run.
     */
    static final String ROWS = "SELECT ZZZZZZ_TEXT FROM ZZZZZZ_SAMPLE_TABLE WHERE ZZZZZZ_JOB='SMPL800302'";

    static String get( String path, String query ) throws Exception
    {
        return ii_run.ixtime( Map.of( "PATH_INFO", path, "REQUEST_METHOD", "GET", "QUERY_STRING", query ), "", "DEMO" );
    }

    static String post( String path, String body ) throws Exception
    {
        // body.length() counts characters, and it equals the byte count only because the bodies
        // here are ASCII, with non-ASCII text percent-encoded.
        return ii_run.ixtime( Map.of( "PATH_INFO", path, "REQUEST_METHOD", "POST", "CONTENT_LENGTH", "" + body.length() ), body, "DEMO" );
    }

    @Before
    @After
    public void clean() throws Exception
    {
        // Resets the login error count and the last-use fields of SMPLCGI, so login_runs_job can
        // see the use date set afresh.
        ii_run.sql( "DELETE FROM ZZZZZZ_SAMPLE_TABLE WHERE ZZZZZZ_JOB='SMPL800302'",
                    "UPDATE ZZZZZZ_I_SECURITY_TABLE SET ZZZZZZ_ERROR_COUNT=0,ZZZZZZ_USE_DATE17=' ',ZZZZZZ_USE_COMPUTER=' ' WHERE ZZZZZZ_PERSON='SMPLCGI'" );
    }

    @Test
    public void get_test_page() throws Exception
    {
        // An empty query leaves NAME empty, giving HELLO [].
        String out = get( "/test_ja_SMPL800301.html", "" );
        assertTrue( out, out.startsWith( "Content-Type: text/html;\n\n<!DOCTYPE html><html lang=\"ja\"><head>" ) );
        String body = out.substring( out.indexOf( "</head><body>" ) );
        // The test_ path wraps the content in this banner before and after; the real_ page in the
        // next test ends with no banner.
        String banner = "<div class=\"purple\">\n*(test)*(test)*(test)*<br>\n*(test)*(test)*(test)*</div>\n";
        assertEquals( "</head><body>\n" + banner + "<p class=\"green\">HELLO []</p>\n" + banner + "</body></html>\n", body );
    }

    @Test
    public void post_shows_value() throws Exception
    {
        // The '+' decodes to a space, and the lower-case form field name reaches the same page
        // value as NAME does in the GET below; city does not appear.
        String out = post( "/real_ja_SMPL800301.html", "name=Taro+Yamada&city=%E6%9D%B1%E4%BA%AC" );
        assertTrue( out, out.endsWith( "</head><body>\n<p class=\"green\">HELLO [Taro Yamada]</p>\n</body></html>\n" ) );
        out = get( "/real_ja_SMPL800301.html", "NAME=%E6%9D%B1%E4%BA%AC" );
        // The percent-encoded UTF-8 bytes must come back as the two characters of the expected
        // text.
        assertTrue( out, out.contains( "HELLO [\u6771\u4eac]" ) );
    }

    @Test
    public void bad_path() throws Exception
    {
        // An unknown job still gives a full page: header, red error div, closing tags.
        String out = get( "/real_ja_SMPL900101.html", "" );
        assertTrue( out, out.startsWith( "Content-Type: text/html;\n" ) );
        assertTrue( out, out.contains( "<div class=\"red\">" ) && out.contains( "PATH_INFO(not found job)<br>" ) );
        assertTrue( out, out.endsWith( "</body></html>\n" ) );
    }

    @Test
    public void login_runs_job() throws Exception
    {
        // Job, person and password are sent in lower case, and the login still succeeds against
        // the upper-case stored person.
        String out = post( "/test_ja_SMPL800302.html", "_job=smpl800302&_person=smplcgi&_password=secret" );
        assertTrue( out, out.contains( "<p class=\"blue\">WELCOME</p>" ) );
        assertFalse( out, out.contains( "*ERROR*" ) );
        assertEquals( "[LOGIN]", ii_run.rows( ROWS ).toString() );
        // The count is back to 0 and a use date has been written.
        assertEquals( "[0]", ii_run.rows( "SELECT ZZZZZZ_ERROR_COUNT FROM ZZZZZZ_I_SECURITY_TABLE WHERE ZZZZZZ_USE_DATE17>' ' AND ZZZZZZ_PERSON='SMPLCGI'" ).toString() );
    }

    @Test
    public void person_of_another_menu_is_refused() throws Exception
    {
        // MINEP's password is stored in the same hashed form the program checks, so only MINEP's
        // permission can cause the refusal.
        ii_run.sql( "REPLACE INTO ZZZZZZ_I_SECURITY_TABLE (ZZZZZZ_PERSON, ZZZZZZ_PASSWORD, ZZZZZZ_SECURITY_MARK, ZZZZZZ_PERSON_NAME, ZZZZZZ_PERMISSION)"
                    + " VALUES ('MINEP', UPPER(LEFT(SHA2(CONCAT('MINEP', 'demo', 'PLUM'), 256), 16)), 'PERSON', 'MINE PERSON', 'MINE')" );
        try
        {
            String out = post( "/real_ja_SMPL800302.html", "_person=minep&_password=plum" );
            // A person whose permission does not cover this job gets the same message as a wrong
            // password, and the job writes nothing.
            assertTrue( out, out.contains( "*ERROR* PERSON OR PASSWORD</div>\n<form" ) );
            assertFalse( out, out.contains( "WELCOME" ) );
            assertEquals( 0, ii_run.rows( ROWS ).size() );
        }
        finally
        {
            ii_run.sql( "DELETE FROM ZZZZZZ_I_SECURITY_TABLE WHERE ZZZZZZ_PERSON='MINEP'" );
        }
    }

    @Test
    public void wrong_password_runs_nothing() throws Exception
    {
        // A wrong password and an empty body must both return the login form, which posts back to
        // the same page.
        for ( String body : new String[] { "_job=smpl800302&_person=smplcgi&_password=wrong", "" } )
        {
            String out = post( "/real_ja_SMPL800302.html", body );
            assertTrue( out, out.contains( "<div class=\"red\">*ERROR* PERSON OR PASSWORD</div>\n<form action=\"real_ja_SMPL800302.html\" method=\"post\">" ) );
            assertTrue( out, out.contains( "name=\"_person\"" ) && out.contains( "name=\"_password\"" ) && out.endsWith( "</body></html>\n" ) );
            assertFalse( out, out.contains( "WELCOME" ) );
        }
        // Two refused posts leave the count at 1, because only the post that names SMPLCGI can
        // count against that person.
        assertEquals( "[1]", ii_run.rows( "SELECT ZZZZZZ_ERROR_COUNT FROM ZZZZZZ_I_SECURITY_TABLE WHERE ZZZZZZ_PERSON='SMPLCGI'" ).toString() );
        // With the count at 5, even the right password is refused and the job writes nothing.
        ii_run.sql( "UPDATE ZZZZZZ_I_SECURITY_TABLE SET ZZZZZZ_ERROR_COUNT=5 WHERE ZZZZZZ_PERSON='SMPLCGI'" );
        assertFalse( post( "/test_ja_SMPL800302.html", "_job=smpl800302&_person=smplcgi&_password=secret" ).contains( "WELCOME" ) );
        assertEquals( 0, ii_run.rows( ROWS ).size() );
    }
}
