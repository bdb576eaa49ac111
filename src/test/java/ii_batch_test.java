/*
 * Runs ixtime_l end to end as a child process through ii_run and checks the rows it leaves in the
 * sample tables, then builds an in-process run context to drive the SQL layer and the section
 * interpreter directly. The process tests pass eleven arguments, and the ninth and tenth pick
 * either one job code with ONE or a whole slot with "/" and ALL. Every test starts from the state
 * clean sets up. The in-process tests must call context_n first, because it loads the option file
 * and the program list that sql_n and program_n need.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

// The batch run of ixtime_l, and the SQL layer and section interpreter rules under it.
public class ii_batch_test
{
    /**
     * Schema and prefix of every table named here; it is the same text db_s gives for the REAL
     * master database in ii_parts_test.
     */
    static final String M = "i_demo_r_m_zzzz.ZZZZZZ";

    /**
     * Runs before each test so that the exact row counts and log lists asserted below see only the
     * current run; blanking status lets a successful slot show an empty status.
     */
    @Before
    public void clean() throws Exception
    {
        ii_run.sql( "DELETE FROM " + M + "_SAMPLE_TABLE", "DELETE FROM " + M + "_I_TIME_LOG_TABLE",
                    "UPDATE " + M + "_I_TIME_TABLE SET ZZZZZZ_STATUS=' ',ZZZZZZ_ERROR=' '" );
    }

    @Test
    public void a_job_run_by_code_writes_its_effect_and_the_start_stop_log() throws Exception
    {
        // REAL run of the single job SMPL800101; the arguments before it are the same fixed values
        // in every process test.
        ii_run.ixtime( "JA", "30", "600", "REAL", "DEMO", "-", "12", "00", "SMPL800101", "ONE", "-" );
        List<String> rows = ii_run.rows( "SELECT ZZZZZZ_JOB,ZZZZZZ_DATE17,ZZZZZZ_TEXT FROM " + M + "_SAMPLE_TABLE" );
        assertEquals( 1, rows.size() );
        // The timestamp column must hold exactly 17 digits and the text must be JOB 1, with the
        // three columns joined by '|'.
        assertTrue( rows.get( 0 ), rows.get( 0 ).matches( "SMPL800101\\|\\d{17}\\|JOB 1" ) );
        // Ordering by the timestamp puts START before STOP, and the IN filter leaves out any other
        // log kinds.
        assertEquals( List.of( "SMPL800101|START", "SMPL800101|STOP" ),
                      ii_run.rows( "SELECT ZZZZZZ_JOB,ZZZZZZ_KIND FROM " + M + "_I_TIME_LOG_TABLE WHERE ZZZZZZ_KIND IN('START','STOP') ORDER BY ZZZZZZ_DATE17" ) );
    }

    @Test
    public void a_run_by_time_slot_runs_every_job_of_the_slot() throws Exception
    {
        // A slot run names no job code; every job of the slot runs in turn.
        ii_run.ixtime( "JA", "30", "600", "TEST", "DEMO", "-", "12", "00", "/", "ALL", "-" );
        // job 2 reads its menu name with SQL_SET and its job code with SET, then writes them with SQL1
        assertEquals( List.of( "SMPL800101|JOB 1", "SMPL800102|SAMPLE JOB 2" ),
                      ii_run.rows( "SELECT ZZZZZZ_JOB,ZZZZZZ_TEXT FROM " + M + "_SAMPLE_TABLE ORDER BY 1" ) );
        // The slot code SMPL8001 brackets its jobs with BEGIN and END, and each job adds its own
        // START and STOP between them.
        assertEquals( List.of( "SMPL8001|BEGIN", "SMPL800101|START", "SMPL800101|STOP", "SMPL800102|START", "SMPL800102|STOP", "SMPL8001|END" ),
                      ii_run.rows( "SELECT ZZZZZZ_JOB,ZZZZZZ_KIND FROM " + M + "_I_TIME_LOG_TABLE ORDER BY ZZZZZZ_DATE17" ) );
        // rows strips the blank status to nothing, so "|SMPL8001" means the slot row ended with no
        // error status.
        assertEquals( List.of( "|SMPL8001" ), ii_run.rows( "SELECT ZZZZZZ_STATUS,ZZZZZZ_JOB FROM " + M + "_I_TIME_TABLE" ) );
    }

    @Test
    public void a_job_with_no_menu_row_ends_in_error_with_nothing_run() throws Exception
    {
        // SMPL800103 has no menu row, so the run must stop before any job effect.
        ii_run.ixtime( "JA", "30", "600", "REAL", "DEMO", "-", "12", "00", "SMPL800103", "ONE", "-" );
        List<String> rows = ii_run.rows( "SELECT ZZZZZZ_STATUS,ZZZZZZ_ERROR FROM " + M + "_I_TIME_TABLE" );
        // Status begins with ERROR and the error column carries JOB NOT FOUND; the sample table
        // stays empty.
        assertTrue( rows.get( 0 ), rows.get( 0 ).startsWith( "ERROR|" ) && rows.get( 0 ).contains( "JOB NOT FOUND" ) );
        assertTrue( ii_run.rows( "SELECT * FROM " + M + "_SAMPLE_TABLE" ).isEmpty() );
    }

    @Test
    public void another_stored_version_ends_in_the_error_file_with_nothing_run() throws Exception
    {
        // The error file lies in the TIME context's tmp path, named after the job; it is deleted
        // first so that a file left by an earlier run cannot satisfy the check.
        File error_n = new File( new ii_z_l( "TIME" ).get_tmp_path_s( File.separator + "ERROR_SMPL800101.TXT" ) );
        error_n.delete();
        // Setting the stored version to 20 makes it differ from the program's version, and the
        // finally block puts 21 back even if the run throws, because the other runs expect 21.
        ii_run.sql( "UPDATE " + M + "_ETC_TABLE SET ZZZZZZ_ETC='20' WHERE ZZZZZZ_KEY2='ZZZZZZ_VERSION1'" );
        try
        {
            ii_run.ixtime( "JA", "30", "600", "REAL", "DEMO", "-", "12", "00", "SMPL800101", "ONE", "-" );
        }
        finally
        {
            ii_run.sql( "UPDATE " + M + "_ETC_TABLE SET ZZZZZZ_ETC='21' WHERE ZZZZZZ_KEY2='ZZZZZZ_VERSION1'" );
        }
        // Both tables stay empty, so the version check happens before the job runs and before any
        // START is logged.
        assertTrue( Files.readString( error_n.toPath() ).contains( "not equal" ) );
        assertTrue( ii_run.rows( "SELECT * FROM " + M + "_SAMPLE_TABLE" ).isEmpty() );
        assertTrue( ii_run.rows( "SELECT * FROM " + M + "_I_TIME_LOG_TABLE" ).isEmpty() );
    }

    @Test
    public void version_version_writes_the_version_file() throws Exception
    {
        // Deleting the file first proves that this run wrote it.
        File file_n = new File( new ii_z_l( "TIME" ).get_tmp_path_s( File.separator + "VERSION_TIME.TXT" ) );
        file_n.delete();
        ii_run.ixtime( "VERSION", "VERSION" );
        // The file holds the two values separated by a tab; trim drops the line end.
        assertEquals( "21\t1", Files.readString( file_n.toPath() ).trim() );
    }

    // a run context as ixtime_l builds it, with one program
    static ii_z_mt_l context_n( ii_z_l z_n )
    {
        // system_s must be set before ii_z_mt_l is built, and option_b must load the DEMO option
        // file before the program list is made from it.
        z_n.system_s = "DEMO";
        ii_z_mt_l z_mt_n = new ii_z_mt_l( z_n );
        assertTrue( z_mt_n.option_b( z_n.server_name_s + "_DEMO.I" ) );
        z_mt_n.program_list_n = new ii_program_list_l( z_n, z_mt_n );
        return z_mt_n;
    }

    @Test
    public void the_sql_layer_names_a_duplicate_key() throws Exception
    {
        ii_z_l z_n = new ii_z_l( "TIME" );
        ii_z_mt_l z_mt_n = context_n( z_n );
        String sql_s = "INSERT INTO " + M + "_SAMPLE_TABLE(ZZZZZZ_JOB,ZZZZZZ_DATE17) VALUES('DUP','1')";
        // Even with the limit at 1, the two-row UNION still counts 2 records in db_record_cnt.
        z_n.sql_limit = 1;
        assertEquals( 0, z_mt_n.sql_n.sql_dbo_zzzz( sql_s ) );
        assertEquals( 0, z_mt_n.sql_n.sql_dbo_zzzz( "SELECT 1 UNION SELECT 2" ) );
        assertEquals( 2, z_n.db_record_cnt );
        // The second insert of key DUP fails because the first one is still in the table, and
        // db_i_error_s names the cause; the SELECT that follows returns 0 again.
        assertNotEquals( 0, z_mt_n.sql_n.sql_dbo_zzzz( sql_s ) );
        assertEquals( "DUPLICATE_KEY", z_n.db_i_error_s );
        assertEquals( 0, z_mt_n.sql_n.sql_dbo_zzzz( "SELECT 1" ) );
    }

    @Test
    public void the_interpreter_fails_on_a_bad_statement_and_resumes_after_a_program_switch()
    {
        ii_z_l z_n = new ii_z_l( "TIME" );
        ii_z_mt_l z_mt_n = context_n( z_n );
        ii_program_l program_n = z_mt_n.program_n;
        // Under program_c 'J', a PROGRAM{} statement ends the section with 0 and sets sw_program
        // to -2; at the end of this test the same statement under 'T' fails with 5.
        z_mt_n.program_c = 'J';
        // W holds at most three characters, the limit that the 'ABCD' case below exceeds.
        ii_data_l w_n = new ii_data_l( "W", "", "", 0, 0, 0, 3, 0, z_n );
        // SET can assign to W only once W is in the program's work list.
        z_n.add_v( program_n.work_a, w_n );
        ii_section_l section_n = new ii_section_l( z_n, z_mt_n );
        ii_data_l item_n = new ii_data_l( "ITEM", z_n );

        item_n.section2_s = "SET{W='AB'};\nPROGRAM{};\nSET{W='XYZ'};";
        assertEquals( 0, section_n.section( "DATA", item_n, 0 ) );
        assertEquals( -2, z_n.sw_program );
        assertEquals( "AB", w_n.data_s );
        // prog_n.i holds the offset just past PROGRAM{}; passing it back as the start index
        // resumes at the third statement.
        int resume = z_n.prog_n.i;
        assertTrue( item_n.section2_s.substring( resume ).trim().startsWith( "SET{W='XYZ'}" ) );
        assertEquals( 0, section_n.section( "DATA", item_n, resume ) );
        assertEquals( "XYZ", w_n.data_s );

        item_n.section2_s = "SET{W='ABCD'};";
        // Four characters into a three-character item give over length, code 5, which is also left
        // in sw_err.
        assertEquals( 5, section_n.section( "DATA", item_n, 0 ) );
        assertEquals( 5, z_mt_n.sw_err );
        assertTrue( z_n.err_s.startsWith( "over length" ) );

        item_n.section2_s = "SET{W='A'};\nNOPE{};";
        // An unknown statement gives 9; err3_s holds the statement without its ';' and err2_s
        // holds the section name with the item name in parentheses.
        assertEquals( 9, section_n.section( "BEGIN", item_n, 0 ) );
        assertEquals( 9, z_mt_n.sw_err );
        assertEquals( "NOPE{}", z_n.err3_s );
        assertEquals( "BEGIN(ITEM)", z_n.err2_s );

        item_n.section2_s = "PROGRAM{};";
        z_mt_n.program_c = 'T';
        assertEquals( 5, section_n.section( "BEGIN", item_n, 0 ) );
    }

    @Test
    public void sql_set_without_a_row_is_a_failure()
    {
        ii_z_l z_n = new ii_z_l( "TIME" );
        ii_z_mt_l z_mt_n = context_n( z_n );
        z_mt_n.program_c = 'T';
        ii_data_l item_n = new ii_data_l( "ITEM", z_n );
        // The SELECT matches no row, so SQL_SET has nothing to set and the section returns 5.
        item_n.section2_s = "SQL_SET{}SELECT 1 FROM " + M + "_SAMPLE_TABLE WHERE ZZZZZZ_JOB='NONE';";
        assertEquals( 5, new ii_section_l( z_n, z_mt_n ).section( "BEGIN", item_n, 0 ) );
        assertEquals( 0, z_mt_n.program_n.sql_record_cnt_ix[4] );
    }
}
