/*
 * Runs a section's text one statement at a time. section scans the text from an offset, cuts out
 * each WORD{args}tail, expands args and tail through z_mt_n.edit_b, and publishes the text and
 * cursor in z_n.prog_s_n and z_n.prog_n. It then hands the statement to statement_i, which
 * dispatches on the word to SQL, file, URL, zip, colour, exit, CGI and assignment actions.
 * Assignments go through set_i, which routes on the target's first character to keep values,
 * common data, result fields (result_i) or the program's items. Any nonzero code stops the loop
 * and records the error context.
 */
import java.util.ArrayList;

/*****************************************************************************************************/
/*                                                                                                   */
/* ii_section_l: the section interpreter. A section is item.section1_s, a new line and               */
/* item.section2_s; statements are WORD{args}tail; (new lines count as blanks). ?name? in args and   */
/* tail is expanded on a copy just before the statement runs.                                        */
/*                                                                                                   */
/*****************************************************************************************************/

public class ii_section_l {

    ii_z_l z_n;
    ii_z_mt_l z_mt_n;

    public ii_section_l(ii_z_l z, ii_z_mt_l mt) {
        z_n = z;
        z_mt_n = mt; }

    // the section of the current entry of the current program (main_v and the section(kind,cnt) wrapper)
    public int section(int modori_prog) {
        ii_program_l program_n = z_mt_n.program_n;
        // modori_prog is passed on as the start offset, so a resumed section goes on from the
        // statement after its PROGRAM{}.
        return(section(program_n.now_kind_s, (ii_data_l)z_n.get_n(program_n.now_a, program_n.now_cnt), modori_prog)); }

    // Runs from offset start; 0 when all ran, 5 or 9 (also in sw_err) on a failure. PROGRAM{} returns 0 with
    // sw_program -2 and prog_n.i at the next statement, the offset a later call passes back as start.
    public int section(String kind_s, ii_data_l item_n, int start) {
        ii_program_l program_n = z_mt_n.program_n;
        // Offsets such as start and the resume offset count over this joined text, so positions in
        // section2_s include section1_s and the new line.
        String text_s = item_n.section1_s + z_n.new_line_s() + item_n.section2_s;
        // A blank section returns before now_n, prog_s_n or prog_n are touched.
        if (z_n.equal_b(z_n.trim_s(text_s), "")) {
            return(0); }
        // sections nest (COLOR inside DATA): the caller's text and cursor are put back at the end
        String save_s = z_n.prog_s_n.s;
        int save_i = z_n.prog_n.i;
        // Only these kinds make the item the program's current one; other kinds, such as COLOR,
        // leave now_n as it was.
        if (z_n.equal_b(kind_s, "START", "SET", "DATA", "PASSWORD")) {
            program_n.now_n = item_n; }
        int len = text_s.length(), pos = start, rc = 0;
        while (0 == rc) {
            // Skipping semicolons as well lets empty statements such as ";;" pass without error.
            while (pos < len && (Character.isWhitespace(text_s.charAt(pos)) || ';' == text_s.charAt(pos))) {
                pos++; }
            if (pos >= len) {
                break; }
            int begin = pos;
            int brace = text_s.indexOf('{', pos);
            int semi = text_s.indexOf(';', pos);
            // close is the first '}' after '{', so args can never hold a '}'; they may hold ';',
            // which part_sx later splits on.
            int close = -1 == brace ? -1 : text_s.indexOf('}', brace + 1);
            // The word is the upper-cased text before '{'; with no '{' it is the rest of the text
            // and serves only the error message.
            String word_s = z_n.upper_s(z_n.trim_s(-1 == brace ? text_s.substring(pos) : text_s.substring(pos, brace)));
            String stmt_s = z_n.trim_s(text_s.substring(pos, -1 == semi ? len : semi));
            // Example: "ABC; SET{X=1}" has its ';' before the '{', so it fails as "not found ({)";
            // "SET{X=1" has a '{' but no '}' and reports "}".
            if (-1 == brace || (-1 != semi && semi < brace) || -1 == close) {
                z_n.err_s = "not found (" + (-1 == close && -1 != brace ? "}" : "{") + ") (" + stmt_s + ")";
                rc = 9; }
            else {
                // the tail runs to the next ';' that is not inside '...'
                boolean quote_b = false;
                // Example: for SET{A=1}'x;y'; the ';' inside the quotes is skipped and pos stops
                // at the last ';', so the tail is 'x;y'.
                for (pos = close + 1; pos < len && (quote_b || ';' != text_s.charAt(pos)); pos++) {
                    if ('\'' == text_s.charAt(pos)) {
                        quote_b = !quote_b; } }
                String args_s = blank_s(text_s.substring(brace + 1, close));
                String tail_s = blank_s(text_s.substring(close + 1, pos));
                // Stepping past the ';' leaves pos at the start of the next statement, which is
                // the resume offset.
                if (pos < len) {
                    pos++; }
                // This raw statement is what err3_s shows when the expansion below fails.
                stmt_s = z_n.trim_s(text_s.substring(begin, pos));
                ii_zz_l args_n = new ii_zz_l();
                ii_zz_l tail_n = new ii_zz_l();
                // Expansion works on copies, so the section text itself keeps its ?name? markers
                // for the next run; on failure the statement does not run.
                if (!z_mt_n.edit_b(args_n, args_s) || !z_mt_n.edit_b(tail_n, tail_s)) {
                    rc = 5; }
                else {
                    // The expanded form is what the trace and any later error report show.
                    stmt_s = word_s + "{" + args_n.s + "}" + tail_n.s;
                    // Publishing the whole text and the offset after this statement lets code
                    // called from statement_i see where the interpreter stands; a nested section
                    // overwrites them and restores them on exit.
                    z_n.prog_s_n.s = text_s;
                    z_n.prog_n.i = pos;
                    z_mt_n.trace_v(0, ":" + kind_s + ":" + stmt_s);
                    rc = statement_i(program_n, kind_s, word_s, args_n.s, z_n.trim_s(tail_n.s));
                    // PROGRAM{}: stop here, the resume offset is the start of the next statement
                    if (1 == rc) {
                        z_n.prog_s_n.s = save_s;
                        // Unlike the normal exit, prog_n.i is left at the resume offset rather
                        // than put back to the caller's value.
                        z_n.prog_n.i = pos;
                        return(0); } } }
            if (0 != rc) {
                z_n.err2_s = kind_s + "(" + z_n.trim_s(item_n.name_s) + ")";
                // Outside CGI the whole statement goes to err3_s; in CGI only its word does.
                z_n.err3_s = 0 == z_n.sw_cgi ? stmt_s : word_s;
                z_mt_n.sw_err = rc; } }
        // The normal exit and a failure both put back the caller's text and cursor, so a nested
        // COLOR section does not disturb the DATA section that called it.
        z_n.prog_s_n.s = save_s;
        z_n.prog_n.i = save_i;
        return(rc); }

    // new lines and tabs count as blanks
    String blank_s(String s) {
        return(s.replace('\r', ' ').replace('\n', ' ').replace('\t', ' ')); }

    // one statement: 0 ran, 1 program switch, 5 failure, 9 fatal (err_s set)
    int statement_i(ii_program_l program_n, String kind_s, String word_s, String args_s, String tail_s) {
        // k selects slot 0 or 1 of read_nx and write_nx and, as k + 1, of the SQL counters, so
        // each numbered pair of statements keeps its own state.
        int i, k = z_n.equal_b(word_s, "SQL2", "READ2", "WRITE2") ? 1 : 0;
        // When the program's SQL error control is 0, SQL failures are fatal (9); otherwise they
        // are plain failures (5).
        int sql_err = 0 == program_n.CONTROL_IX[program_n.C_ERROR_SQL] ? 9 : 5;
        String[] sx;
        // Only SQL_SET and SQL_FILE use a tail, which holds their SQL; text after '}' on any other
        // statement is fatal.
        if (!z_n.equal_b(word_s, "SQL_SET", "SQL_FILE") && !z_n.equal_b(tail_s, "")) {
            z_n.err_s = "bad (after }) (" + tail_s + ")";
            return(9); }
        switch (word_s) {
        case "SET":
            // The split is at the first '=', so in SET{A=B=C} the target is A and the right side
            // B=C is evaluated by get_data_b.
            if (-1 == (i = args_s.indexOf('='))) {
                z_n.err_s = "not found (=) (" + args_s + ")";
                return(9); }
            ii_zz_l data_n = new ii_zz_l();
            ii_zz_l type_n = new ii_zz_l();
            if (!program_n.get_data_b(data_n, type_n, z_n.trim_s(args_s.substring(i + 1)))) {
                return(5); }
            return(set_i(program_n, kind_s, args_s.substring(0, i), data_n.s));
        case "SQL_SET":
            ArrayList row_a = new ArrayList();
            if (0 != z_mt_n.sql_n.sql_sel(row_a, program_n.sel_s, program_n.sel_test_s, tail_s)) {
                return(sql_err); }
            // Slot 4 holds the SQL_SET counts, while SQL1 and SQL2 use slots 1 and 2.
            program_n.sql_record_cnt_ix[4] = z_n.db_record_cnt;
            program_n.sql_column_cnt_ix[4] = z_n.db_column_cnt;
            // Finding no row is a failure, whose message is the language text at txt_ng_none
            // without its first character.
            if (0 == z_n.db_record_cnt) {
                z_n.err_s = z_n.substring_s((String)z_n.get_n(z_n.lang_a, z_mt_n.txt_ng_none), 1);
                return(5); }
            // an empty target list only checks that the row exists
            sx = z_n.equal_b(z_n.trim_s(args_s), "") ? new String[0] : z_n.split_sx(args_s, ',');
            // Fewer targets than columns is allowed: SQL_SET{A,B} on a three-column row sets A
            // from column 1 and B from column 2, both taken from the first row in row_a.
            if (z_n.count(sx) > z_n.db_column_cnt) {
                z_n.err_s = "over (SQL_SET{" + z_n.count(sx) + "} > column " + z_n.db_column_cnt + ")";
                return(5); }
            for (i = 0; i < z_n.count(sx); i++) {
                // The first failing target ends the statement, but the targets before it keep
                // their new values.
                int rc = set_i(program_n, kind_s, sx[i], (String)z_n.get_n(row_a, i));
                if (0 != rc) {
                    return(rc); } }
            return(0);
        case "SQL1":
        case "SQL2":
            if (0 != z_mt_n.sql_n.sql_sel(0 == k ? program_n.sql1_a : program_n.sql2_a, program_n.sel_s, program_n.sel_test_s,
                                          z_n.trim_s(args_s))) {
                return(sql_err); }
            program_n.sql_record_cnt_ix[k + 1] = z_n.db_record_cnt;
            program_n.sql_column_cnt_ix[k + 1] = z_n.db_column_cnt;
            return(0);
        case "SQL_FILE":
            if (0 != z_mt_n.sql_n.sql_file(z_n.trim_s(args_s), program_n.sel_s, program_n.sel_test_s, tail_s)) {
                return(sql_err); }
            program_n.file_record_cnt = z_n.db_record_cnt;
            program_n.file_column_cnt = z_n.db_column_cnt;
            return(0);
        case "ZIP":
            return(0 != new ii_zip_l(z_n).zip(z_n.trim_s(args_s)) ? 5 : 0);
        case "URL":
            // The URL argument is split at its first ';' into two trimmed parts.
            sx = part_sx(args_s, 2);
            return(0 != new ii_url_l(z_n, z_mt_n).url(z_n.trim_s(sx[0]), z_n.trim_s(sx[1])) ? 5 : 0);
        case "READ1":
        case "READ2":
            ii_read_l read_n = program_n.read_nx[k];
            // a new path opens the file; the same path reads on; the end of the file gives ""
            if (!z_n.equal_b(z_n.trim_s(args_s), read_n.path_s) && !read_n.open_b(z_n.trim_s(args_s))) {
                return(5); }
            // err_s is cleared so that a false read_b with err_s still "" means end of file; that
            // returns 0 with data_s "".
            z_n.err_s = "";
            return(!read_n.read_b() && !z_n.equal_b(z_n.err_s, "") ? 5 : 0);
        case "WRITE1":
        case "WRITE2":
            // The parts are path, a second argument and the text, which keeps any further ';';
            // each WRITE opens, writes once and closes.
            sx = part_sx(args_s, 3);
            ii_write_l write_n = program_n.write_nx[k];
            if (!write_n.open_b(z_n.trim_s(sx[0]), z_n.trim_s(sx[1]), "/")) {
                return(5); }
            boolean write_b = write_n.write_b(sx[2]);
            write_n.close_v();
            return(write_b ? 0 : 5);
        case "EXIT":
        case "CALL":
        case "SEARCH":
            if (!program_n.exit_b(z_n.trim_s(args_s), word_s)) {
                return(5); }
            // sw_exit records 1 for EXIT, 2 for CALL and 3 for SEARCH; the statement returns 0, so
            // the loop goes on with the next statement.
            z_mt_n.sw_exit = z_n.equal_b(word_s, "EXIT") ? 1 : z_n.equal_b(word_s, "CALL") ? 2 : 3;
            return(0);
        case "PROGRAM":
            // only the kinds that main_v resumes, and never in a time job
            if ('T' == z_mt_n.program_c || !z_n.equal_b(kind_s, "DATA", "SET", "START", "BEGIN", "STOP_BEFORE", "STOP_AFTER")) {
                z_n.err_s = "bad (PROGRAM{} in " + kind_s + ")";
                return(5); }
            z_n.sw_program = -2;
            // Code 1 makes section stop after this statement and return 0, with sw_program at -2.
            return(1);
        case "COLOR":
            if (!z_n.equal_b(kind_s, "COLOR", "SQL")) {
                z_n.err_s = "bad (COLOR{} in " + kind_s + ")";
                return(5); }
            sx = part_sx(args_s, 2);
            String list_s = "DATA";
            // The name is searched among the DATA items first and then among the SET items, and
            // the list it was found in is passed to display_v.
            ii_data_l color_n = find_n(program_n.data_a, sx[0]);
            if (null == color_n) {
                list_s = "SET";
                color_n = find_n(program_n.set_a, sx[0]); }
            if (null == color_n) {
                z_n.err_s = "not found (data name) COLOR[" + z_n.trim_s(sx[0]) + "]";
                return(5); }
            color_n.color_v(z_n.trim_s(sx[1]), z_n);
            program_n.display_v(2, color_n, list_s);
            return(0);
        case "CGI":
            // Without a cgi_n the statement does nothing and still succeeds.
            if (null != z_mt_n.cgi_n) {
                z_mt_n.cgi_n.body_v();
                z_mt_n.cgi_n.console_write_v(args_s); }
            return(0);
        default:
            // An unknown word is fatal, unlike the failures (5) of the known statements.
            z_n.err_s = "bad (statement) (" + word_s + ")";
            return(9); } }

    // args split at the first count-1 ';' (the last part keeps its ';'); missing parts are ""
    String[] part_sx(String args_s, int count) {
        // Example: "a;b;c;d" with count 3 gives "a", "b", "c;d", and "a" with count 3 gives "a",
        // "", "".
        String[] sx = new String[count];
        for (int i = 0; i < count; i++) {
            int j = i + 1 < count ? args_s.indexOf(';') : -1;
            sx[i] = -1 == j ? args_s : args_s.substring(0, j);
            args_s = -1 == j ? "" : args_s.substring(j + 1); }
        return(sx); }

    ii_data_l find_n(ArrayList a, String name_s) {
        // The name is trimmed and upper-cased and compared with name_s as stored; the first match
        // wins.
        name_s = z_n.upper_s(z_n.trim_s(name_s));
        for (int i = 0; i < z_n.count(a); i++) {
            if (z_n.equal_b(((ii_data_l)z_n.get_n(a, i)).name_s, name_s)) {
                return((ii_data_l)z_n.get_n(a, i)); } }
        return(null); }

    // stores value_s into target_s: !keep, #common, _result field, or a data, set or work item
    int set_i(ii_program_l program_n, String kind_s, String target_s, String value_s) {
        String name_s = z_n.upper_s(z_n.trim_s(target_s));
        if (z_n.starts_with_b(name_s, "!")) {
            // Keep values cannot be set from any kind whose name starts with STOP.
            if (z_n.starts_with_b(kind_s, "STOP")) {
                z_n.err_s = "bad (data name STOP.. !..) (" + name_s + ")";
                return(5); }
            return(program_n.set_keep_b(z_n.substring_s(name_s, 1), value_s) ? 0 : 5); }
        if (z_n.starts_with_b(name_s, "#")) {
            // A #name always succeeds here, because the return of common_set_data_n is not
            // checked.
            z_mt_n.common_set_data_n(name_s, value_s);
            return(0); }
        if (z_n.starts_with_b(name_s, "_")) {
            return(result_i(program_n, name_s, value_s)); }
        String list_s = "DATA";
        // The search order is DATA, SET, then work items; only DATA and SET items are redrawn, and
        // never in a time job.
        ii_data_l data_n = find_n(program_n.data_a, name_s);
        if (null == data_n) {
            list_s = "SET";
            data_n = find_n(program_n.set_a, name_s); }
        if (null == data_n) {
            list_s = "";
            data_n = find_n(program_n.work_a, name_s); }
        if (null == data_n) {
            z_n.err_s = "not found (data name) (" + name_s + ")";
            return(5); }
        int rc = data_n.set_i(value_s, z_n);
        if (0 == rc && 'T' != z_mt_n.program_c && !z_n.equal_b(list_s, "")) {
            program_n.display_v(2, data_n, list_s); }
        return(rc); }

    // the program's result fields that get_data_b reads back under the same name
    int result_i(ii_program_l program_n, String name_s, String value_s) {
        int n;
        if (z_n.starts_with_b(name_s, "_TEXT") || z_n.starts_with_b(name_s, "_O_TABLE")) {
            // The number after the prefix selects the slot: _TEXT3 gives n 3 and _O_TABLE2 gives n
            // 2.
            n = z_n.to_int(z_n.substring_s(name_s, z_n.starts_with_b(name_s, "_TEXT") ? 5 : 8), '+', 0, 0);
            // _TEXT accepts 1 to 6 and indexes text_sx with n itself, whereas _O_TABLE accepts any
            // n from 1 up and uses slot n - 1.
            if (!z_n.return_b || 1 > n || (z_n.starts_with_b(name_s, "_TEXT") && 6 < n)) {
                z_n.err_s = "bad (data name) (" + name_s + ")";
                return(5); }
            if (z_n.starts_with_b(name_s, "_TEXT")) {
                program_n.text_sx[n] = value_s;
                return(0); }
            // The array grows to n entries and fills new gaps with "?????"; with one entry,
            // _O_TABLE3 gives [old, "?????", value].
            if (z_n.count(program_n.o_table_sx) < n) {
                String[] sx = new String[n];
                for (int i = 0; i < n; i++) {
                    sx[i] = i < z_n.count(program_n.o_table_sx) ? program_n.o_table_sx[i] : "?????"; }
                program_n.o_table_sx = sx; }
            program_n.o_table_sx[n - 1] = value_s;
            return(0); }
        switch (name_s) {
        case "_AND_SPACE": program_n.and_space_s = value_s; break;
        case "_ARG": program_n.arg_s = value_s; break;
        case "_HAVING": program_n.having_s = value_s; break;
        case "_ENVIRONMENT": program_n.environment_s = value_s; break;
        case "_EDIT": program_n.edit_s = value_s; break;
        case "_EDIT_ERROR": program_n.edit_error_s = value_s; break;
        case "_NEXT": program_n.next_s = value_s; break;
        case "_UPPER": program_n.upper_s = value_s; break;
        case "_LOWER": program_n.lower_s = value_s; break;
        case "_SPACE": program_n.space_s = value_s; break;
        case "_SPACE_ERASE": program_n.space_erase_s = value_s; break;
        case "_DATE": program_n.date_s = value_s; break;
        case "_DATETIME": program_n.date_time_s = value_s; break;
        case "_DATE_GOOD": program_n.date_good_s = value_s; break;
        case "_DATETIME_GOOD": program_n.date_time_good_s = value_s; break;
        case "_CODE": program_n.code_s = value_s; break;
        case "_CODE39": program_n.code39_s = value_s; break;
        case "_DIGIT11": program_n.digit11_s = value_s; break;
        case "_JAN": program_n.jan_s = value_s; break;
        case "_FULL_SIZE": program_n.full_size_s = value_s; break;
        case "_WMI": program_n.wmi_s = value_s; break;
        case "_LOGIN_ID": program_n.login_id_s = value_s; break;
        case "_O": program_n.o_o_s = value_s; break;
        case "_O_WHERE2": program_n.o_where_s = value_s; break;
        case "_FIND_CHAR": program_n.find_char_s = value_s; break;
        case "_FIND_CHAR_NOT": program_n.find_char_not_s = value_s; break;
        case "_FIND_CHAR_LAST": program_n.find_char_last_s = value_s; break;
        case "_FIND_CHAR_LAST_NOT": program_n.find_char_last_not_s = value_s; break;
        case "_FIND_COUNT": program_n.find_count_s = value_s; break;
        case "_FIND_REPEAT": program_n.find_repeat_s = value_s; break;
        case "_FIND_STRING": program_n.find_string_s = value_s; break;
        case "_FIND_STRING_NOT": program_n.find_string_not_s = value_s; break;
        case "_FIND_STRING_LAST": program_n.find_string_last_s = value_s; break;
        case "_FIND_STRING_LAST_NOT": program_n.find_string_last_not_s = value_s; break;
        case "_REAL_TEST": z_n.real_test_s = value_s; break;
        case "_PAGE_SW": z_n.page_sw_s = value_s; break;
        case "_RESTORE_DB": program_n.restore_db_s = value_s; break;
        case "_RANDOM":
        case "_SQL_LIMIT":
            // Both must parse as numbers; otherwise the set fails and names the value.
            n = z_n.to_int(z_n.trim_s(value_s), '+', 0, 0);
            if (!z_n.return_b) {
                z_n.err_s = "not numeric (" + name_s + "=" + value_s + ")";
                return(5); }
            if (z_n.equal_b(name_s, "_RANDOM")) {
                program_n.random_i = n; }
            else {
                program_n.sql_limit_org = n; }
            break;
        default:
            // Any other name starting with '_' fails.
            z_n.err_s = "bad (data name) (" + name_s + ")";
            return(5); }
        return(0); }
}
