/*
 * Calls single classes in process, with no child process: table names from ii_db_l, packing and
 * unpacking with ii_zip_l, the limits of ii_data_l.set_i, the SQL text and data names of
 * ii_program_l, and ii_version_l. Each test reads err_s on the shared context after a failure to
 * check the message.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import java.io.FileOutputStream;

import org.junit.Test;

// The single-command parts of the first commit: names, ZIP, data items, SQL values, VERSION.
public class ii_parts_test
{
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh context and err_s from
     * one test cannot leak into another.
     */
    ii_z_l z_n = new ii_z_l( "TIME" );

    @Test
    public void db_s_gives_the_mariadb_names()
    {
        ii_db_l db_n = new ii_db_l();
        // set_i must run before db_s.
        db_n.set_i( 'L', "DEMO", "", z_n );
        // REAL gives r and TEST gives t; "_MM" gives the m database named by the lower-cased ZZZZ,
        // while "__W" gives w with the table prefix AB01__I.
        assertEquals( "i_demo_r_m_zzzz.ZZZZZZ", db_n.db_s( "_MM", "REAL", "I", "ZZZZ", "ZZ", 'L', z_n ) );
        assertEquals( "i_demo_t_m_zzzz.ZZZZZZ", db_n.db_s( "_MM", "TEST", "I", "ZZZZ", "ZZ", 'L', z_n ) );
        assertEquals( "i_demo_r_w_ab01.AB01__I", db_n.db_s( "__W", "REAL", "I", "AB01", "", 'L', z_n ) );
    }

    @Test
    public void zip_packs_a_folder_and_unpacks_it_again() throws Exception
    {
        File base_n = Files.createTempDirectory( "zip" ).toFile();
        File dir_n = new File( base_n, "data" );
        new File( dir_n, "sub" ).mkdirs();
        Files.writeString( new File( dir_n, "sub/a.txt" ).toPath(), "hello" );
        // Zipping a folder writes a sibling data.zip; zipping a .zip file unpacks it into a folder
        // named after the file, so copy.zip unpacks into copy/, apart from the original data
        // folder.
        assertEquals( 0, new ii_zip_l( z_n ).zip( dir_n.getAbsolutePath() ) );
        File zip_n = new File( base_n, "copy.zip" );
        new File( base_n, "data.zip" ).renameTo( zip_n );
        assertEquals( 0, new ii_zip_l( z_n ).zip( zip_n.getAbsolutePath() ) );
        assertEquals( "hello", Files.readString( new File( base_n, "copy/sub/a.txt" ).toPath() ) );
        // A relative path under target, relative to the working directory; the entry names must be
        // relative to the zipped folder, sub/a.txt, not carry its parent path.
        Path relative_n = Files.createTempDirectory( Path.of( "target" ), "zip" );
        Files.createDirectories( relative_n.resolve( "data/sub" ) );
        Files.writeString( relative_n.resolve( "data/sub/a.txt" ), "hello" );
        assertEquals( 0, new ii_zip_l( z_n ).zip( relative_n + "/data" ) );
        try ( ZipFile zip_file_n = new ZipFile( relative_n + "/data.zip" ) )
        {
            assertNotNull( zip_file_n.getEntry( "sub/a.txt" ) );
        }
    }

    @Test
    public void zip_refuses_an_entry_outside_its_folder() throws Exception
    {
        File base_n = Files.createTempDirectory( "zip" ).toFile();
        File zip_n = new File( base_n, "bad.zip" );
        try ( ZipOutputStream zos_n = new ZipOutputStream( new FileOutputStream( zip_n ) ) )
        {
            // On unpacking into base/bad, ../x would resolve to base/x, so the refusal is shown by
            // return 1, an "outside" message and no x in base.
            zos_n.putNextEntry( new ZipEntry( "../x" ) );
            zos_n.write( 'x' );
        }
        assertEquals( 1, new ii_zip_l( z_n ).zip( zip_n.getAbsolutePath() ) );
        assertTrue( z_n.err_s.contains( "outside" ) );
        assertFalse( new File( base_n, "x" ).exists() );
    }

    @Test
    public void set_i_refuses_over_length_and_under_flow()
    {
        // A text item of at most three characters.
        ii_data_l text_n = new ii_data_l( "NAME", "", "", 0, 0, 0, 3, 0, z_n );
        assertEquals( 0, text_n.set_i( "ABC", z_n ) );
        assertEquals( 5, text_n.set_i( "ABCD", z_n ) );
        assertTrue( z_n.err_s.startsWith( "over length" ) );
        // A signed number with five places and one decimal: 12.5 fits, while 1.25 gives under flow
        // and leaves 1.2, cut to one decimal.
        ii_data_l number_n = new ii_data_l( "N", "", "+", 0, 0, 0, 5, 1, z_n );
        assertEquals( 0, number_n.set_i( "12.5", z_n ) );
        assertEquals( 5, number_n.set_i( "1.25", z_n ) );
        assertTrue( z_n.err_s.startsWith( "under flow" ) );
        assertEquals( "1.2", number_n.data_s );
    }

    @Test
    public void an_empty_date_time_is_null() throws Exception
    {
        ii_program_l program_n = new ii_program_l( z_n, new ii_z_mt_l( z_n ), null );
        // Only the column part after the dot, STAMP, appears in the SQL, and the empty value is
        // written as NULL.
        ii_data_l data_n = new ii_data_l( "X1.STAMP", "", "E", z_n );
        data_n.mark1_c = 'K';
        program_n.data_a.add( data_n );
        // With mark 'K' and " AND " the item is a condition, hence IS NULL; with a blank mark and
        // "," it becomes an assignment, =NULL.
        assertEquals( " STAMP IS NULL", program_n.sql_data_all_s( " AND ", 'K', 1, "" ) );
        data_n.mark1_c = ' ';
        assertEquals( " STAMP=NULL", program_n.sql_data_all_s( ",", ' ', 1, "" ) );
    }

    @Test
    public void data_names_of_parameters_sql_values_and_functions() throws Exception
    {
        ii_program_l program_n = new ii_program_l( z_n, new ii_z_mt_l( z_n ), null );
        ii_zz_l value_n = new ii_zz_l();
        // _EXE_PARAMETER1 reads the first entry, so the numbering starts at 1.
        z_n.parameter_sx = new String[] { "FIRST" };
        assertTrue( program_n.get_data_b( value_n, new ii_zz_l(), "_EXE_PARAMETER1" ) );
        assertEquals( "FIRST", value_n.s );
        // With no query run, _SQL_VALUE_1 still resolves, to an empty value.
        assertTrue( program_n.get_data_b( value_n, new ii_zz_l(), "_SQL_VALUE_1" ) );
        assertEquals( "", value_n.s );
        // _MOD with one argument fails, and the message reports 1 given against 2 needed.
        assertFalse( program_n.get_data_b( value_n, new ii_zz_l(), "_MOD(7)" ) );
        assertTrue( z_n.err_s, z_n.err_s.startsWith( "under (parameter count) (1<2)" ) );
    }

    @Test
    public void version_b_writes_the_file_for_version_version_only() throws Exception
    {
        // Any other argument shape returns false; two arguments that both read VERSION in any case
        // write the file.
        assertFalse( ii_version_l.version_b( new String[] { "VERSION", "X" }, z_n ) );
        assertFalse( ii_version_l.version_b( new String[] { "VERSION" }, z_n ) );
        File file_n = new File( z_n.get_tmp_path_s( z_n.dir_s + "VERSION_TIME.TXT" ) );
        file_n.delete();
        assertTrue( ii_version_l.version_b( new String[] { "version", "Version" }, z_n ) );
        assertEquals( "21\t1", Files.readString( file_n.toPath() ).trim() );
    }
}
