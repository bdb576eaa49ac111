/*
 * Runs ixtime_l in a new JVM with the test's own java.home and class path, so each run has fresh
 * static state and its own exit, and it reads and changes the sample database over JDBC. ixtime
 * returns everything the child printed to standard output. rows and sql each open their own
 * connection and close it before returning.
 */
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

// Test helper: runs ixtime_l in its own process, as its users do, and reads the sample database.
public class ii_run
{
    /**
     * The default schema, so table names with no schema prefix resolve here.
     */
    static final String DB_URL = "jdbc:mysql://127.0.0.1:3306/i_demo_r_m_zzzz";

    // Runs java ixtime_l with the arguments (and extra environment, and standard input); gives stdout.
    public static String ixtime( Map<String, String> env, String input, String... args ) throws Exception
    {
        List<String> command = new ArrayList<>();
        command.add( System.getProperty( "java.home" ) + File.separator + "bin" + File.separator + "java" );
        command.add( "-cp" );
        command.add( System.getProperty( "java.class.path" ) );
        command.add( "ixtime_l" );
        command.addAll( List.of( args ) );
        // Standard error goes to the test's own output, so the child's messages are visible and
        // never wait in an unread pipe.
        ProcessBuilder builder = new ProcessBuilder( command ).redirectError( ProcessBuilder.Redirect.INHERIT );
        // The given entries are added on top of the inherited environment.
        if ( null != env )
            builder.environment().putAll( env );
        Process process = builder.start();
        // Standard input is closed even when empty, so a child that reads its input to the end
        // sees end of input.
        process.getOutputStream().write( input.getBytes( StandardCharsets.UTF_8 ) );
        process.getOutputStream().close();
        // Reading blocks until the child closes standard output; waitFor then bounds the remaining
        // wait to 60 seconds and kills a child still running, and the output read so far is
        // returned either way.
        String out = new String( process.getInputStream().readAllBytes(), StandardCharsets.UTF_8 );
        if ( !process.waitFor( 60, TimeUnit.SECONDS ) )
            process.destroyForcibly();
        return out;
    }

    public static String ixtime( String... args ) throws Exception
    {
        // Batch form: no extra environment and empty input.
        return ixtime( null, "", args );
    }

    // The rows of a query, each row's columns joined by '|', trailing blanks cut.
    public static List<String> rows( String sql ) throws Exception
    {
        List<String> rows = new ArrayList<>();
        try ( Connection c = DriverManager.getConnection( DB_URL, "I_ROOT", "i_root_pw" );
              Statement s = c.createStatement();
              ResultSet r = s.executeQuery( sql ) )
        {
            int n = r.getMetaData().getColumnCount();
            while ( r.next() )
            {
                StringBuilder row = new StringBuilder();
                // JDBC columns start at 1, and only the first column has no separator before it; a
                // blank status and SMPL8001 give "|SMPL8001".
                for ( int i = 1; n >= i; i++ )
                    row.append( 1 == i ? "" : "|" ).append( r.getString( i ).stripTrailing() );
                rows.add( row.toString() );
            }
        }
        return rows;
    }

    public static void sql( String... sqls ) throws Exception
    {
        try ( Connection c = DriverManager.getConnection( DB_URL, "I_ROOT", "i_root_pw" );
              Statement s = c.createStatement() )
        {
            // The statements run in order on one connection, each committed as it runs under
            // JDBC's default auto-commit.
            for ( String sql : sqls )
                s.execute( sql );
        }
    }
}
