/*
 * Runs one screen program of a script-driven database form. fetch_b walks the program text in
 * z_n.program_a three entries at a time (program name, sequence, text), expands COPY, REPEAT and
 * conditional prefixes, and builds the SET, DATA, WORK and section items, the FORM layout and the
 * FROM/JOIN clauses. begin2_v then runs the BEGIN section and hands over to main_v, which is
 * entered with each key code. main_v moves the cursor through the START, DATA, SET, JUDGE and
 * PASSWORD fields, runs each item's sections through section_n, and calls program_i to run the
 * add, cancel or change SQL between the STOP_BEFORE and STOP_AFTER sections inside a transaction.
 * run_sql_b fills sql0_a from the SET query, form_data_b and the scroll methods paint its rows,
 * and get_data_b resolves the names scripts use, from literals and system names to items of this
 * and earlier programs in z_mt_n.program_list_n.a; nearly all of this state lives in public fields
 * that the methods read and overwrite in turn.
 */
import java.util.ArrayList;

public class ii_program_l {

    // CHAR属性用
    public ii_data_l set_data_data_n = new ii_data_l();
    /**
     * set_data_data_n, set_data_data_s and set_data_type_c are filled together by set_data_data_b
     * and set_old_data_data_b: the matching item, its data_s, and the first character of its
     * type1_s (' ' when type1_s is empty). A failed search leaves null, "" and ' '.
     */
    public String set_data_data_s = "";
    public char set_data_type_c;
    /**
     * Search cursor for find_name_b(name, list): the caller sets the start index, a hit leaves the
     * match index here with the item in find_name_data_n, and a miss leaves -1 and null.
     */
    public int find_name_i = 0;
    public ii_data_l find_name_data_n = new ii_data_l();
    /**
     * Names the list (DATA, SET, WORK or TABLE) in which the one-argument find_name_b searched
     * last.
     */
    public String find_name_kind_s = "";

    /**
     * Result of the latest split_sx call in fetch_b, repeat_set_b and join_after_v. The error
     * messages at the end of fetch_b read sx[0], sx[2] and sx[3], so it still holds the item's
     * split text when those error states are set.
     */
    String[] sx;
    /**
     * Parameters for o_insert_update_s; the _O_INSERT(...) and _O_UPDATE_...(...) name forms
     * replace it with their resolved parameter list, and the plain _O_INSERT and _O_UPDATE names
     * reuse the last list.
     */
    String[] o_insert_update_sx = {"?????"};
    /**
     * Shared counters: join_after_v, form_display_v and get_data_b write i (get_data_b uses it for
     * hex digits and numbered names), so no caller may keep a loop index in i across those calls;
     * fetch_b declares its own local i for its parser state.
     */
    int i = 0, j = 0;
    /**
     * Scratch text holder passed to prog_word_b and data_set_b in fetch_b and reused for the join
     * clause in join_after_v.
     */
    ii_zz_l w_s_n = new ii_zz_l();
    /**
     * Receive the first and second comma values of REPEAT, REPEAT0 and REPEAT2 lines from
     * repeat_set_b.
     */
    ii_zz_l i_n = new ii_zz_l();
    ii_zz_l j_n = new ii_zz_l();
    /**
     * Last section kind written to the trace by section(); a trace line is written only when the
     * kind changes, and main_v clears it so the next section is traced again.
     */
    String section_old_kind_s = "";
    /**
     * Collects SQL_SELECT= lines joined by new lines; _SELECT1 places its edited text right after
     * "SELECT ".
     */
    String sql_select_s = "";
    /**
     * Values returned by the _FIND_CHAR, _FIND_COUNT, _FIND_STRING and related names of
     * get_data_b; this class only reads them.
     */
    public String find_char_s = "";
    public String find_char_not_s = "";
    public String find_char_last_s = "";
    public String find_char_last_not_s = "";
    public String find_count_s = "";
    public String find_repeat_s = "";
    public String find_string_s = "";
    public String find_string_not_s = "";
    public String find_string_last_s = "";
    public String find_string_last_not_s = "";
    /**
     * Copied to z_mt_n.restore_db_s by run_sql_b on the first query when CONTROL=RESTORE_DB is
     * set.
     */
    public String restore_db_s = "";
    /**
     * Built by _O_INTO(...) as an INTO list; for databases other than D and M it is appended to
     * the result and cleared at once, so only for D does it stay for the plain _O_INTO name.
     */
    public String o_into_s = "";
    /**
     * Text of the latest _O_SQL(...) call: each call resets it and stores a space plus the
     * rewritten text, and the plain _O_SQL name returns it.
     */
    public String o_sql_s = "";
    /**
     * Read by _O_WHERE, which adds " AND Z_CANCEL=' '", and by _O_WHERE2 as it is; this class only
     * reads it.
     */
    public String o_where_s = "";
    /**
     * Text gathered by _CONTINUE(...) calls; the next function form puts it in front of its own
     * parameter text and clears it.
     */
    public String continue_s = "";
    /**
     * Condition text for _AND_SPACE, which gives " AND(...)" around it, or "" when it is empty.
     */
    public String and_space_s = "";

    /**
     * Placeholder array; the constructor replaces it with nine empty slots, and _TEXT1 to _TEXT6
     * read slots 1 to 6 through edit_b.
     */
    public String[] text_sx = {"?????"};
    public String[] opt_org_sx;

    /**
     * Texts returned by _O_TABLE1, _O_TABLE2 and so on (entry n-1); an index outside the array
     * gives "?????".
     */
    public String[] o_table_sx = {"?????"};
    public boolean sw_esc_b = true;
    /**
     * Set when a click chose a START row; main_v then takes click_line_cnt and click_column_cnt as
     * the cursor, recomputes record_cnt and clears the flag.
     */
    public boolean sw_click_program_b = false;
    /**
     * Set during layout whenever the window size has to change; fetch_b ends the layout by calling
     * form_n.resize_v(1) when it is set.
     */
    public boolean sw_resize_b = false;
    /**
     * True once the SET layout finds an input item (mark2 ' ', '!', '/' or '#'); main_v then
     * paints or clears the JUDGE prompt cell when entering or leaving JUDGE.
     */
    public boolean sw_set_input_b = false;
    /**
     * True when a SET key item (mark1 'K') is not output-only (mark2 other than 'O').
     */
    public boolean sw_set_key_input_b = false;
    /**
     * Set by password_b after a successful check and carried over from the previous program by the
     * constructor; _PERMISSION, _PERSON, _SECURITY, _PERSON_NAME and _PERSON_ADMIN fail with "not
     * ready" until it is true.
     */
    public boolean sw_security_b = false;
    public boolean sw_text_b = true;
    // now_cnt: now DATA? SET?
    // line_cnt, column_cnt: 最大入力項目
    // sw_msg: 直前のメッセージ
    // line_now: DATA列の何行目か
    // form: click_set_bottom
    // scroll: sw_x_scroll, scroll_x_offset, scroll_y_offset, scroll_y_line_top, sw_y_scroll
    // INPUT: form_max, line_occurs, line_start, line_offset, line_cnt, record_cnt, record_start_cnt,
    //        column_occurs, column_offset, column_cnt, page_now, line_now, cancel
    public int rc, save_now_cnt, now_cnt, exit_cnt, click_now_cnt, keyboard_cnt, keyboard_start_cnt,
            sw_program_next, sw_x_scroll = 0, scroll_x_offset = 0,scroll_x_offset_now,
            scroll_y_offset = 0, scroll_y_offset_now,scroll_cnt, data_input_end_cnt, set_input_end_cnt, set_input_start, click_set_top,
            click_set_bottom, click_data_top, click_data_bottom, form_max, form_x_max, form_y_max,
            form_right_max, line_cnt, click_line_cnt, line_max, line_default = 0, line_start,
            line_occurs, line_offset = 1, column_cnt, click_column_cnt, column_max, column_occurs, cancel,
            data_key_cnt, form_column_offset, column_offset, scroll_cnt_start, scroll_cnt_max, 
            scroll_x_line_top, scroll_y_line_top, sw_y_scroll = 0, page_now, page_max, sw_msg = -1, skip_cnt = -1, line_now,
            record_cnt, record_start_cnt, y_maximum = 0, y_largechange = 0, file_record_cnt = 0, file_column_cnt = 0, sql_limit_org,
            order_count = 0, output_record_cnt = 0, output_column_cnt = 0, random_i = 100;
    /**
     * Record counts per query slot: slot 0 is the SET query of run_sql_b, and _SQL1_COUNT,
     * _SQL2_COUNT, _PROGRAM_COUNT, _SQL_SET_COUNT and _SQL_REPEAT_COUNT read slots 1, 2, 3, 4 and
     * 5.
     */
    public int sql_record_cnt_ix[] = new int[6];
    // Db
    public int sql_cnt_ix[] = new int[6];
    /**
     * Column counts per query slot, paired with sql_record_cnt_ix. Slot 0 is the width of one
     * record in sql0_a, so record r (counted from 1) starts at index (r-1)*sql_column_cnt_ix[0];
     * sql_cnt_ix[0] holds that start for the first record on screen.
     */
    public int sql_column_cnt_ix[] = new int[6];
    public int sw_sql_ix[] = new int[6];
    ii_zz_l w_data_dummy_s_n = new ii_zz_l();
    // now_kind_s: "DATA" or "SET"
    // table_s: 主テーブル
    // table_alias_s: 主テーブルのエイリアス
    public String save_now_kind_s,now_kind_s,
            program_s = "", wmi_s = "", code_s = "1",date_s = "",date_good_s = "",
            date_time_good_s = "", code39_s = "", digit11_s = "", jan_s = "",
            full_size_s = "", login_password_s = "", login_id_s = "", page_s = "", table_s = "",
            table_alias_s = "X1", table_edit_s = "", program_name_key_s = "", program_name_key_sep_s = "",
            program_name_data_s = "",program_name_data_sep_s = "",data_all_s = "",data_all_sql_s = "", edit_s = "",
            date_time_s = "", edit_error_s = "", having_s = "", environment_s = "",
            space_s = "", space_erase_s = "", next_s = "", where_and_s = "WHERE",
            order_by_s = "ORDER BY ", group_by_s = "GROUP BY ", cube_rollup_s = "",
            program_permission_s = "ZZZY", upper_s = "", lower_s = "", o_o_s = "",
            arg_s = "", sql_permission_s = "ZZZZ", job_permission_s = "ZZZZ", job_permission_default_s = "ZZZZ",
            join_cmd_s = "", join_table_s = "", join_key_s = "", join_on_s = "", modori_now_kind_s = "", url_s = "";
    // set_a, data_a: ii_data_l のリスト
    // set_a, data_a, work_a, etc_a, table_a: ii_data_l
    // now_a: data_a か set_a
    // SET: set_a; DATA: data_a; WORK: work_a; NOW: now_a; SQL: sql0_a; MSG: msg_a; TABLE: table_a
    public ArrayList set_a = new ArrayList(), data_a = new ArrayList(), work_a = new ArrayList()
            , etc_a = new ArrayList(), form_a = new ArrayList(), form_data_a = new ArrayList(),
              name_a = new ArrayList(),name_start_a = new ArrayList(),name_end_a = new ArrayList(),
              save_now_a = new ArrayList(), now_a = new ArrayList(), Font_name_a = new ArrayList(),
              font_a = new ArrayList(), sql0_a = new ArrayList(), sql1_a = new ArrayList(),
              sql2_a = new ArrayList(), sql3_a = new ArrayList()
            , msg_a = new ArrayList(), table_a = new ArrayList();
    /**
     * Parallel lists with one entry per table in FROM order: join_alias_my_a holds its alias,
     * join_alias_other_a the alias it joins to ("" for the main table), and join_a the finished
     * FROM or JOIN clause that _FROMn returns as entry n-1.
     */
    public ArrayList join_alias_my_a = new ArrayList();
    public ArrayList join_alias_other_a = new ArrayList();
    /**
     * Key columns of the join being parsed, filled from the TABLE index and overwritten by
     * JOIN_KEY; join_after_v clears both lists after building the clause.
     */
    public ArrayList join_key_my_a = new ArrayList();
    public ArrayList join_key_other_a = new ArrayList();
    public ArrayList join_a = new ArrayList();
    /**
     * Every alias and table declared by FROM, PROGRAM or TABLE; a repeated alias is rejected, and
     * a non-empty alias list makes a second FROM= an error.
     */
    public ArrayList keep_table_a = new ArrayList();
    public ArrayList keep_alias_a = new ArrayList();
    
    /**
     * Indexes into etc_a, matching the order in which the constructor adds BEGIN, STOP_BEFORE,
     * STOP_AFTER, END, SQL, COLOR and JUDGE; PERSON and PASSWORD match the security_a positions of
     * the person and password fields.
     */
    public final int START = 0, PERSON = 0, PASSWORD = 1, BEGIN = 0, STOP_BEFORE = 1, STOP_AFTER = 2 , END = 3,
              SQL = 4, COLOR = 5, JUDGE = 6;
    public ii_data_l data_n;
    /**
     * Item under the cursor; main_v reloads it from now_a[now_cnt] on every pass, and select_s
     * also repoints it at the item it formats.
     */
    public ii_data_l now_n;
    /**
     * Runs item section scripts; main_v and section() pass modori_prog so a paused script resumes
     * at its stored position.
     */
    public ii_section_l section_n;

    /**
     * Two readers and two writers created by the constructor; _READ1_DATA and _READ2_DATA return
     * the data_s of reader 0 and 1.
     */
    public ii_read_l[] read_nx = new ii_read_l[2]; 
    public ii_write_l[] write_nx = new ii_write_l[2]; 
    public ii_dir_l dir_n;
    public ii_dir_l dir_dir_n;
    //SHARE
    ii_z_l z_n;
    ii_z_mt_l z_mt_n;

    /**
     * Item that receives "=" continuation lines and the CHECK, CLICK, INPUT, MESSAGE, TITLE and
     * SELECT commands; DATA, SET, SQL, PROGRAM and the MENU section headers repoint it.
     */
    ii_data_l section_data_n = null;
    //DATA
    ii_data_l w_data_n = null;
    /**
     * Program position of a paused section (z_n.sw_program -2), 0 when none; main_v and program_i
     * use it with modori_now_kind_s to resume at the matching step, and section runs clear it once
     * they have used it.
     */
    int modori_prog = 0;
    /**
     * Values of sw_data, telling which list the item being parsed belongs to; SW_DATA, SW_SET and
     * SW_START are declared further down.
     */
    final int SW_WORK = 3, SW_NON = 0, SW_BEGIN_END = 8, SW_ETC = 9;
    /**
     * Message line item, 77 wide; display_msg_v and display_page_v fill it before painting.
     */
    public ii_data_l msg_data_n;
    /**
     * Parser state of fetch_b: section kind, comment switches, open NAME and NAME2 start
     * positions, and for each of the three REPEAT loops its start position, last count and current
     * count; program_cnt is the index into z_n.program_a.
     */
    int sw_data, sw_comment, sw_comment2, name_start, name2_start,
            repeat_start, repeat_max, repeat_cnt, repeat2_start, repeat2_max, repeat2_cnt, repeat0_start, repeat0_max, repeat0_cnt, program_cnt;

    // line, column: 現在の入力項目
    // record_max: db_record_cnt
    // Db: record_max; INPUT: line, column
    public int column, begin_line = 4, line, record_max;
    /**
     * Stacks for nested COPY: copy_end_a holds the end of each copied range in z_n.program_a and
     * copy_save_a the position to resume at once it is reached.
     */
    ArrayList copy_end_a = new ArrayList(), copy_save_a = new ArrayList();

    /**
     * cmd_s is the last command word read by fetch_b, upper-cased for "word=" lines; seq_s is the
     * sequence text of the current line, shown in error locations.
     */
    String cmd_s = "", seq_s;
    ii_zz_l name_name_n = new ii_zz_l();
    ii_zz_l name2_name_n = new ii_zz_l();

    /**
     * Names accepted by CONTROL=; a name's position is its index into CONTROL_IX and equals the C_
     * constant of the same name, so a new name needs an entry here, in CONTROL_IX and in the
     * constants, all at the same position.
     */
    final String[] CONTROL_SX = {"0","1","2","3","BEGIN_ENTER","ERROR","ERROR_SQL","IF_ERROR","JUDGE","MAX","PROGRAM","PROGRAM_ERROR","PROGRAM_TEST","SAME","SCROLL","SMTP","SQL_DBO","SQL_D","SQL_OUT","SQL_O","SQL_LOGIN","SQL_TEST","WIDTH","HIGH","2_KEY","1_TABLE","1_PROGRAM","2_PROGRAM","3_PROGRAM","RESTORE_DB","ROLLUP","CUBE"};
    //CONTROL
    /**
     * One value per CONTROL_SX entry, in the same order, so its length must stay equal to
     * CONTROL_SX; entry C_3 starts at 2 and all others start at 0.
     * Per-program switches read by main_v. Index 0 holds 0 or 1 in the checks below, and many
     * others are compared against 0. Index 3 starts at 2, so the "3" choice in the JUDGE and START
     * menus is off until something sets it to 0.
     */
    public final int[] CONTROL_IX = {0,0,0,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * Index of each CONTROL_SX name, each one above the previous, so C_0 is 0 and C_CUBE is 31.
     */
    public final int C_0=0,C_1=C_0+1,C_2=C_1+1,C_3=C_2+1,C_BEGIN_ENTER=C_3+1,C_ERROR=C_BEGIN_ENTER+1,
             C_ERROR_SQL=C_ERROR+1,C_IF_ERROR=C_ERROR_SQL+1,C_JUDGE=C_IF_ERROR+1,C_MAX=C_JUDGE+1,C_PROGRAM=C_MAX+1,C_PROGRAM_ERROR=C_PROGRAM+1,
             C_PROGRAM_TEST=C_PROGRAM_ERROR+1, C_SAME=C_PROGRAM_TEST+1, C_SCROLL=C_SAME+1, C_SMTP=C_SCROLL+1,
             C_SQL_DBO=C_SMTP+1, C_SQL_D=C_SQL_DBO+1, C_SQL_OUT=C_SQL_D+1,
             C_SQL_O=C_SQL_OUT+1, C_SQL_LOGIN=C_SQL_O+1,
             C_SQL_TEST=C_SQL_LOGIN+1, C_WIDTH=C_SQL_TEST+1,
             C_HIGH=C_WIDTH+1, C_2_KEY=C_HIGH+1, C_1_TABLE=C_2_KEY+1, C_1_PROGRAM=C_1_TABLE+1, C_2_PROGRAM=C_1_PROGRAM+1, C_3_PROGRAM=C_2_PROGRAM+1,
             C_RESTORE_DB=C_3_PROGRAM+1,C_ROLLUP=C_RESTORE_DB+1, C_CUBE=C_ROLLUP+1;


    /**
     * Query selection passed to sql_n.sql_sel by run_sql_b; PROGRAM= sets it to z_n.inp_out_s, and
     * CONTROL SQL_DBO or SQL_D, SQL_OUT or SQL_O, and SQL_LOGIN set it to DBO, OUT and LOGIN.
     */
    public String sel_s = "INP";
    public String sel_test_s = "";
    int sw_data_save;
    ii_zz_l name_copy_s_n = new ii_zz_l();

      public String _pmx_wp_s() {
      
        return  _pmx_s("_WP",z_n.real_test_s,z_n.inp_out_s,job_permission_s);
    }

      public String _pmx_s(String kp_s, String real_test_s, String inp_out_s, String permission_s) {
        // prefix "_" unless the third character is already 'M' or 'W'
        if (z_n.length(kp_s) < 3 || !z_n.equal_b(z_n.get_c(kp_s, 2), 'M', 'W')) {
            kp_s = "_" + kp_s;
        }
        if (!z_n.equal_b(real_test_s, "REAL")) {
            real_test_s = "TEST";
        }
        if (!z_n.equal_b(inp_out_s, "OUT", "O")) {
            inp_out_s = "I";
        }
        return z_mt_n.db_n.db_s(kp_s, real_test_s, inp_out_s, permission_s, z_n.part_s, z_n.db_c, z_n);
    }

    // evaluates the comma-separated values after the program position: the first into target_n, the second into second_n
    boolean repeat_set_b(ii_zz_l target_n, ii_zz_l second_n) {
        z_mt_n.edit_b(z_n.prog_s_n, z_n.prog_s_n.s);
        ii_zz_l rest_n = new ii_zz_l();
        rest_n.s = z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
        z_mt_n.space_cut_v(rest_n);
        sx = z_n.split_sx(rest_n.s, ',');
        // target_n is reset to 0 on every call, even when evaluation fails.
        target_n.i = 0;
        // second_n defaults to 1, and that default is kept when only one value is given.
        second_n.i = 1;
        if (!compute_b(target_n, z_n.trim_s(sx[0]))) {
            return false;
        }
        if (1 < z_n.count(sx) && !compute_b(second_n, z_n.trim_s(sx[1]))) {
            return false;
        }
        return true;
    }

    int sw_tran = 0;
    int modori_keys = 29;
    boolean sw_data_first_b = true;
    public ii_keyboard_l keyboard_n;
    int sw_caret_keep;
    int sw_form;
    int form_occurs_start;
    int set_start;
    int data_start;
    int program_no;
    int record_limit;
    int record_down_limit;
    String sql_s = "";
    final int SW_DATA = 1;
    final int SW_SET = 2;
    final int SW_START = 5;
    // PAINT
    // 連続描画
    public ii_paint_list_l paint_list_n = new ii_paint_list_l();
    ii_zz_l w_sya_n = new ii_zz_l();

    ii_zz_l w_at_n = new ii_zz_l();
    ii_zz_l w_ast_n = new ii_zz_l();
    ii_zz_l w_amp_n = new ii_zz_l();

    public void main_v(int modori_keys,boolean sw1,int sw_caret_keep){
        int step_prepare = 1;
        int step_section = 2;
        int step_cancel_check = 3;
        int step_error_check = 4;
        int step_next = 5;
        int step_test = 6;
        int step_test_ok = 7;
        int step_program = 8;
        int step_data_clear = 9;
        int step_password = 10;
        int step_input_cancel = 11;
        int step_start = 12;
        int step_set_cancel = 13;
        int step_line_col = 14;
        int step_keys_reset = 15;
        int step_keyboard = 16;
        int step_loop = 17;
        int step = 0;
        this.sw_caret_keep = 0;
        if(this.modori_prog > 0){
            this.section_old_kind_s = "";
            if(this.z_n.equal_b(this.modori_now_kind_s,"DATA","SET","START")){
                modori_keys = this.modori_keys;
                step = step_section;
            }else if(this.z_n.equal_b(this.modori_now_kind_s,"BEGIN")){
                this.begin2_v();
                return;
            }else if(this.z_n.ends_with_b(this.modori_now_kind_s,"TEST")){
                step = step_test;
            }else if(this.z_n.starts_with_b(this.modori_now_kind_s,"STOP")){
                step = step_program;
            }
            if(0 == step){
                this.modori_prog = 0;
            }
        }
        key_step: {
            if(0 == step){
                if(0 != this.z_mt_n.listbox_n.sw){
                    this.z_mt_n.listbox_n.clear_v();
                }
                if(0 == sw_caret_keep){
                    if(2 == this.z_n.sw_return_sql){
                        this.z_n.sw_return_sql = 0;
                        if(this.z_n.equal_b(this.program_s,"NOT")){
                            step = step_next;
                            break key_step;
                        }
                        this.begin_set_v(this.set_start);
                        this.page_s = "PAGE";
                        modori_keys = 10;
                    }else{
                        step = step_next;
                        break key_step;
                    }
                }
                this.display_v(2);
                if(10 == modori_keys){  // ENTER-KEY
                    step = step_prepare;
                }else if(27 == modori_keys){
                    if(this.z_n.equal_b(this.program_s,"INPUT") && this.z_n.equal_b(this.now_kind_s,"DATA")){
                        step = step_input_cancel;  // ESC
                    }else{
                        if(this.z_n.equal_b(this.now_kind_s,"JUDGE")){
                            if(true == this.sw_set_input_b || this.z_n.equal_b(this.program_s,"NOT")){
                                this.display_v("",2,1,1,'N');
                            }
                            if(this.z_n.equal_b(this.program_s,"INPUT")){  // ESC
                                this.data_cancel_v("DATA");
                                step = step_start;
                                break key_step;
                            }else if(-1 != this.data_input_end_cnt){  // ESC
                                this.begin_data_v();  // ESC
                                step = step_next;
                                break key_step;
                            }  // ESC
                        }  // ESC
                        if('M' != this.z_mt_n.program_c){
                            this.z_n.sw_program = this.z_n.count(this.z_mt_n.program_list_n.a)-1;  // ESC
                            return;
                        }else{
                            this.keyboard_n.auto_v(1,"00");
                            step = step_prepare;
                        }
                    }  // ESC
                }else if(this.z_n.equal_b(this.now_kind_s,"JUDGE")){
                    step = step_keys_reset;
                }else if(9 == modori_keys && false == sw1 &&
                        this.z_n.equal_b(this.now_kind_s,"SET","DATA")){
                    step = step_prepare;
                }
            }
        }
        mode_step: {
            if(0 == step){
                switch(this.now_kind_s){
                case "START":
                    if(29 == modori_keys && false == this.sw_click_program_b){  // F3-KEY
                        modori_keys = 10;
                        break mode_step;
                    }
                    this.now_n.data_s = "";
                    this.display_v(0);
                    if(9 != modori_keys && 39 != modori_keys){  // neither TAB-KEY nor ->-KEY
                        if(this.sw_click_program_b){
                            this.sw_click_program_b = false;
                            this.line_cnt = this.click_line_cnt;
                            this.column_cnt = this.click_column_cnt;
                            this.set_record_cnt_v();  // CLICK
                            step = step_line_col;  // CLICK
                            break mode_step;  // CLICK
                        }else if(40 == modori_keys){  // SLIDE
                            //--- 下スライド
                            if(this.record_down_limit <= this.record_cnt){
                                step = step_keys_reset;
                                break mode_step;
                            }else{
                                this.record_cnt += 1;
                                if(this.line_cnt < this.line_occurs){
                                    this.line_cnt += 1;
                                }else if(this.column_cnt < this.column_occurs){
                                    this.line_cnt = 1;
                                    this.column_cnt += 1;
                                }else if(this.sql_cnt_ix[0] + this.sql_column_cnt_ix[0] <
                                        this.z_n.count(this.sql0_a)-1){
                                    this.scroll_y_line_down_v(0);
                                    if(9 == this.z_mt_n.sw_err){
                                        return;
                                    }
                                }  // SLIDE
                                step = step_line_col;  // SLIDE
                                break mode_step;  // SLIDE
                            }  // SLIDE
                        }else if(38 == modori_keys){  // SLIDE
                            //--- 上スライド
                            if(1 == this.record_cnt){
                                step = step_keys_reset;
                                break mode_step;
                            }else{
                                this.record_cnt -= 1;
                                if(1 < this.line_cnt){
                                    this.line_cnt -= 1;
                                }else if(1 < this.column_cnt){
                                    this.line_cnt = this.line_occurs;
                                    this.column_cnt -= 1;
                                }else if(0 < this.sql_cnt_ix[0]){
                                    this.scroll_y_line_up_v(0);
                                    if(9 == this.z_mt_n.sw_err){
                                        return;
                                    }
                                }
                                step = step_line_col;  // SLIDE
                                break mode_step;  // SLIDE
                            }  // SLIDE
                        }else if(37 == modori_keys){  // ←KEY
                            this.begin_set_v(this.set_start);
                            this.page_s = "PAGE";
                            step = step_keys_reset;
                            break mode_step;
                        }else if(36 == modori_keys){ // Home-KEY
                            this.set_record_cnt_first_v();
                            step = step_line_col;
                            break mode_step;
                        }else if(35 == modori_keys){ // End-KEY
                            this.record_cnt = this.form_max * (this.page_now-1) +
                                    this.line_now + this.form_max -1;
                            if(this.record_cnt > this.record_max
                                    && false == this.z_n.equal_b(this.program_s,"INPUT")){
                                this.record_cnt = this.record_max -
                                        this.form_max * (this.page_now-1) - this.line_now;
                                this.line_cnt = (this.record_cnt % this.line_occurs) + 1;
                                this.column_cnt = (this.record_cnt / this.line_occurs) + 1;
                                this.record_cnt = this.record_max;
                            }else{
                                this.line_cnt = this.line_occurs;
                                this.column_cnt = this.column_occurs;
                            }
                            step = step_line_col;
                        }
                        break mode_step;
                    }else if(1 < this.column_occurs){
                        if(false == sw1){
                            // Going forward wraps to column 1 at the last column. For OUTPUT, or
                            // when CONTROL_IX[C_2] or [C_MAX] equals 1, it also wraps when the next
                            // column would start past record_max.
                            if(this.column_cnt != this.column_occurs &&
                                    (!this.z_n.equal_b(this.program_s,"OUTPUT") &&
                                    !this.z_n.equal_b(1,CONTROL_IX[C_2],CONTROL_IX[C_MAX]) ||
                                    (this.record_cnt + this.line_occurs <= this.record_max)
                                    )){
                                this.column_cnt += 1;
                            }else{
                                this.column_cnt = 1;
                            }
                        }else{
                            if(1 < this.column_cnt){
                                this.column_cnt -= 1;
                            }else{
                                int column_occurs = this.column_occurs;
                                if(this.z_n.equal_b(this.program_s,"OUTPUT") ||
                                        this.z_n.equal_b(1,CONTROL_IX[C_2],CONTROL_IX[C_MAX])){
                                    while(this.record_cnt + this.line_occurs *
                                            (column_occurs - this.column_cnt) > this.record_max){
                                        column_occurs -= 1;
                                    }
                                    if(column_occurs == this.column_cnt){
                                        step = step_keys_reset;
                                        break mode_step;
                                    }
                                }
                                this.column_cnt = column_occurs;
                            }
                        }
                        this.set_record_cnt_v();
                    }
                    step = step_line_col;
                    break mode_step;
                case "SET":
                    if(29 != modori_keys && this.now_cnt != this.set_input_start){
                        break;
                    }
                    if(38 == modori_keys){  //  UP-ARROW-KEY
                        if(!this.z_n.equal_b(this.page_s,"LINE") && false == sw1){
                            this.scroll_y_page_up_v(1);
                        }else{
                            this.scroll_y_line_up_v(1);
                        }
                        if(9 == this.z_mt_n.sw_err){
                            return;
                        }
                        step = step_keys_reset;
                        break mode_step;
                    }else if(40 == modori_keys){  //  DOWN-ARROW-KEY
                        if(!this.z_n.equal_b(this.page_s,"LINE") && false == sw1){
                            this.scroll_y_page_down_v(1);
                        }else{
                            this.scroll_y_line_down_v(1);
                        }
                        if(9 == this.z_mt_n.sw_err){
                            return;
                        }
                        step = step_keys_reset;
                        break mode_step;
                    }else if(37 == modori_keys){  // ←KEY
                        if(this.z_n.equal_b(this.program_s,"INPUT")){
                            if(this.z_n.equal_b(1,CONTROL_IX[C_2],CONTROL_IX[C_MAX])){
                                if(0 < this.record_max){
                                    step = step_set_cancel;
                                    break mode_step;
                                }
                                step = step_keys_reset;
                                break mode_step;
                            }else if(0 < this.sql_column_cnt_ix[0]){
                                step = step_set_cancel;
                                break mode_step;
                            }
                            step = step_keys_reset;
                            break mode_step;
                        }else if(this.z_n.equal_b(this.program_s,"OUTPUT") && 1 == CONTROL_IX[C_0]){
                            if(0 < this.record_max){
                                step = step_set_cancel;
                                break mode_step;
                            }
                            step = step_keys_reset;
                            break mode_step;
                        }else if(this.z_n.equal_b(this.page_s,"LINE")){
                            this.page_s = "PAGE";
                        }else{
                            this.page_s = "LINE";
                        }
                        step = step_keys_reset;
                        break mode_step;
                    }else if(29 == modori_keys){  // F3-KEY
                        step = step_keys_reset;
                        break mode_step;
                    }
                    if(-1 != this.keyboard_start_cnt){
                        this.now_cnt = this.keyboard_start_cnt;
                        step = step_next;
                    }
                    break mode_step;
                case "DATA":
                    break;
                case "PASSWORD":
                    if(38 == modori_keys || 37 == modori_keys){
                        this.now_cnt = 0;
                        step = step_keys_reset;
                    }else if(29 == modori_keys){  // F3-KEY
                        step = step_keys_reset;
                    }
                    break mode_step;
                default:
                    break mode_step;
                }
                if(38 == modori_keys && -1 != this.keyboard_start_cnt){  // 上KEY
                    this.now_cnt = this.keyboard_start_cnt;
                    step = step_next;
                }else if(37 == modori_keys || (9 == modori_keys && true == sw1)){
                    if(-1 != this.now_n.left_cnt){
                        this.now_cnt = this.now_n.left_cnt;
                    }
                    step = step_keys_reset;
                }else if(29 == modori_keys){  // F3-KEY
                    step = step_keys_reset;
                }
            }
        }
        while(true){
            if(step_prepare >= step){
                if(0 != this.z_mt_n.sw_err){
                    step = step_cancel_check;
                    continue;  // ERROR
                }
                this.z_n.err_s = "";
                this.display_msg_v(0);
                if(this.z_n.equal_b(this.now_kind_s,"START")){
                    for(int sql_ix = (this.record_cnt-1)*this.sql_column_cnt_ix[0],data_ix = 1;this.z_n.count(
                            data_a) > data_ix; data_ix += 1,sql_ix += 1){
                        ((ii_data_l)(this.z_n.get_n(this.data_a,data_ix))).data_s =
                                this.sql_column_cnt_ix[0] >= data_ix && this.z_n.count(this.sql0_a) > sql_ix ?
                                        (String)( this.z_n.get_n(this.sql0_a,sql_ix)) : "";
                    }
                    if(0 != this.section("SQL",SQL)){
                        return;
                    }// SQL
                    if(this.z_n.equal_b(((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s,"2","3")){
                        // カーソルが有る行のフィールド条件の保存
                        this.data_save_v("DATA");
                    }
                    // 子表IF
                    if(this.z_n.equal_b(((ii_data_l)
                            this.z_n.get_n(this.data_a,0)).data_s,"1") &&
                            0 != this.CONTROL_IX[C_1_TABLE] &&
                            0 != this.z_mt_n.sql_n.table_1(this.program_name_key_s,this.table_s)){
                        if(9 == this.z_mt_n.sw_err){
                            return;
                        }
                        this.skip_cnt = -1;
                        step = step_keys_reset;
                        continue;
                    }
                }
                this.z_n.x_s = this.z_mt_n.alias_s(this.w_sya_n,this.w_at_n,
                        this.w_ast_n,this.w_amp_n,(ii_data_l)(this.z_n.get_n(this.now_a,this.now_cnt)));
                ((ii_data_l)(this.z_n.get_n(this.now_a,this.now_cnt))).where_s = (0 == this.w_ast_n.i) &&
                        (false == this.z_n.equal_b(this.z_n.trim_s(
                                ((ii_data_l)(this.z_n.get_n(this.now_a,this.now_cnt))).data_s),"")) ?
                        this.z_mt_n.set_where_s((ii_data_l)(this.z_n.get_n(this.now_a,this.now_cnt))) : "";
            }
            if(step_section >= step){
                this.rc = this.section_n.section(this.modori_prog);  // SECTION
                this.modori_prog = 0;  // SECTION
                if(-2 == this.z_n.sw_program){
                    this.modori_prog = this.z_n.prog_n.i;
                    this.modori_now_kind_s = this.now_kind_s;
                    this.modori_keys = modori_keys;
                    return;
               }
                if(0 != this.rc){
                    if(9 == this.z_mt_n.sw_err){
                        return;
                    }
                    this.skip_cnt = -1;
                    step = step_keys_reset;
                    continue;  // SECTION
                }
                program_check: {
                    exit_check: {
                        // 親表IF
                        if(this.z_n.equal_b(this.now_kind_s,"START") && this.z_n.equal_b(
                                ((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s,"0")){
                            if(0 == this.z_mt_n.sw_err && this.z_n.equal_b(this.z_mt_n.sw_exit,0,1,2,3)){
                                break exit_check;
                            }
                        }
                        if(-2 != this.z_n.sw_program){
                            break program_check;
                        }
                    }
                    if(0 > this.z_n.sw_program ||
                            this.z_n.sw_program == this.z_n.count(this.z_mt_n.program_list_n.a)){
                        this.z_mt_n.sw_exit = 0;
                        this.z_n.sw_program = -2;
                        return;
                    }
                }
                if(0 != this.section_color()){
                    return;
                }
            }
            if(step_cancel_check >= step){
                // Extra cancel check, done only on the DATA key field. It needs menu choice "2" or
                // empty, CONTROL_IX[C_2] and [C_2_KEY] at 0, a table name, and a field mark other than
                // 'O' or 'N'. A failed query or an empty first result sets sw_err 5.
                if(this.data_key_cnt == this.now_cnt &&
                        this.z_n.equal_b(this.now_kind_s,"DATA") &&
                        this.z_n.equal_b(((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s,"2","") &&
                        0 == this.CONTROL_IX[C_2] && 0 == this.CONTROL_IX[C_2_KEY] &&
                        !this.z_n.equal_b(this.table_s,"") &&
                        !this.z_n.equal_b(((ii_data_l)
                                this.z_n.get_n(this.now_a,this.now_cnt)).mark2_c,'O','N')){
                    if(0 != this.z_mt_n.sql_n.sql_usr(this.get_sql_select_s("Z_CANCEL",0),this.z_n.inp_out_s)){
                        this.z_mt_n.sw_err = 5;
                    }else if(0 != this.z_n.db_record_cnt &&
                            this.z_n.equal_b((String)( this.z_n.get_n(this.z_mt_n.sql_n.sql_a,0)),"")){  // ERROR
                        this.z_n.err_s = this.z_n.substring_s(
                                (String)( this.z_n.get_n(this.z_n.lang_a,this.z_mt_n.txt_ng_find)),1);
                        this.z_mt_n.sw_err = 5;
                    }
                }
            }
            if(step_error_check >= step){
                // 中断処理
                if(5 == this.z_mt_n.sw_err){
                    this.skip_cnt = -1;
                    if(-1 != this.keyboard_cnt){
                        step = step_keyboard;
                        continue;  // 決定中断
                    }
                    if(this.z_n.equal_b(this.program_s,"INPUT") &&
                            this.z_n.equal_b(this.now_kind_s,"DATA")){
                        step = step_input_cancel;
                        continue;  // 入力中断
                    }
                    this.z_mt_n.sw_err = 9;
                }
                // ERROR
                if(0 != this.z_mt_n.sw_err || -1 != this.z_n.sw_program){
                    this.z_mt_n.sw_exit = 0;
                    return;
                }
                if(0 <= this.z_n.sw_program &&
                        this.z_n.sw_program != this.z_n.count(this.z_mt_n.program_list_n.a)){
                    return;
                }
                if(this.z_n.equal_b(this.now_kind_s,"START")){
                    this.keyboard_cnt = -1;
                    if(this.z_n.equal_b(((ii_data_l)(this.z_n.get_n(this.data_a,0))).data_s,"2","3")){
                        if(0 != this.sw_y_scroll){
                            this.z_mt_n.form_n.y_scroll_n.set_max_large_v(0,0);
                        }
                        this.now_kind_s = "DATA";
                        if(0 == this.z_mt_n.sw_exit){
                            this.now_cnt += 1;
                        }else{
                            this.now_cnt = this.exit_cnt;
                        }
                        this.keyboard_start_cnt = -1;
                    }else if(this.z_n.equal_b(
                            (((ii_data_l)(this.z_n.get_n(this.data_a,0))).data_s),"1")){
                        // カーソルが有る行のフィールド条件の保存
                        this.data_save_v("DATA");
                        if(0 != this.sw_y_scroll){
                            this.z_mt_n.form_n.y_scroll_n.set_max_large_v(0,0);
                        }
                        this.now_a = this.etc_a;
                        this.now_kind_s = "JUDGE";
                        this.line = 0;
                        this.column = 0;
                        this.now_n = (ii_data_l)( this.z_n.get_n(this.etc_a,JUDGE));
                        this.now_cnt = JUDGE;
                        this.now_n.check2_s = "1," + this.z_n.lang_find_s("STOP_1");
                        this.now_n.data_s = "";
                        if(true == this.sw_set_input_b ||
                                this.z_n.equal_b(this.program_s,"NOT")){
                            this.display_v("",2,1,1,'W');
                        }
                    }
                    this.z_mt_n.sw_exit = 0;
                    step = step_next;
                    continue;
                }

                if(0 == this.z_mt_n.sw_exit){
                    this.now_cnt += 1;
                }else if(1 == this.z_mt_n.sw_exit){
                    if(this.now_cnt == this.exit_cnt){
                        modori_keys = 29;
                    }
                    this.now_cnt = this.exit_cnt;
                    this.z_mt_n.sw_exit = 0;
                }else if(2 == this.z_mt_n.sw_exit){
                    this.now_cnt = this.exit_cnt;
                    this.z_mt_n.sw_exit = 0;
                    this.now_n = (ii_data_l)( this.z_n.get_n(this.now_a,this.now_cnt));
                    this.z_mt_n.trace_v(0,"*=(" + this.z_n.to_string_s(
                            this.z_n.count(this.z_mt_n.program_list_n.a)) +
                            "," + this.now_kind_s + "=" + this.now_n.name_s + ")(SECTION,EXIT2)=*");
                    step = step_prepare;
                    continue;
                }else if(3 == this.z_mt_n.sw_exit){
                    this.now_cnt = this.exit_cnt;
                }
            }
            if(step_next >= step){
                if(this.now_cnt < this.z_n.count(this.now_a)){
                    step = step_loop;
                    continue;
                }
                if(this.z_n.equal_b(this.now_kind_s,"DATA") &&
                        this.z_n.equal_b(this.program_s,"NOT") &&
                        !this.z_n.equal_b(this.table_s,"") &&
                        0 == this.CONTROL_IX[C_PROGRAM]){
                    this.now_a = this.etc_a;
                    this.now_kind_s = "JUDGE";
                    this.line = 0;
                    this.column = 0;
                    this.now_n = (ii_data_l)(this.z_n.get_n(this.etc_a,JUDGE));
                    this.now_cnt = JUDGE;
                    if(0 == this.CONTROL_IX[C_2]){
                        this.now_n.check2_s = "2," + this.z_n.lang_find_s("STOP_2");
                        ((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s = "2";
                    }else if(0 == this.CONTROL_IX[C_3]){
                        this.now_n.check2_s = "3," + this.z_n.lang_find_s("STOP_3");
                        ((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s = "3";
                    }else if(0 == this.CONTROL_IX[C_1]){
                        this.now_n.check2_s = "1," + this.z_n.lang_find_s("STOP_1");
                        ((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s = "1";
                    }else{
                        ((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s = "";
                    }
                    this.now_n.data_s = "";
                    // With CONTROL_IX[C_JUDGE] at 0, JUDGE is shown, but the list advances at once
                    // without waiting.
                    if(0 == this.CONTROL_IX[C_JUDGE]){
                        this.display_v(0);
                        step = step_next;
                        continue;
                    }
                }
                if(!this.z_n.equal_b(this.now_kind_s,"JUDGE","DATA") ||
                        this.z_n.equal_b(this.program_s,"OUTPUT")){
                    step = step_password;
                    continue;
                }
                this.rc = 0;
                if(this.z_n.equal_b(this.now_kind_s,"JUDGE") &&
                        (true == this.sw_set_input_b ||
                                this.z_n.equal_b(this.program_s,"NOT"))){
                    this.display_v("", 2, 1, 1, 'N');
                }
                // The TEST program runs only when CONTROL_IX[C_PROGRAM_TEST] is set and both test_s and
                // real_test_s are "REAL". Otherwise rc stays 0 and the test counts as passed.
                if(0 == this.CONTROL_IX[C_PROGRAM_TEST] ||
                        !this.z_n.equal_b(this.z_n.test_s,"REAL") ||
                        !this.z_n.equal_b(this.z_n.real_test_s,"REAL")){
                    step = step_test_ok;
                    continue;
                }
            }
            if(step_test >= step){
                this.rc = this.program_i(1,"TEST");  // TEST
                if(-2 == this.z_n.sw_program){
                    this.modori_now_kind_s = this.modori_now_kind_s + "_TEST";
                    return;
               }
                if(0 != this.rc){
                    if(9 == this.z_mt_n.sw_err){
                        return;
                    }
                }// TEST
            }
            if(step_test_ok >= step){
                if(0 != this.rc){
                    step = step_data_clear;  // TEST
                    continue;
                }
            }
            if(step_program >= step){
                this.rc = this.program_i(this.CONTROL_IX[C_PROGRAM_ERROR],this.z_n.test_s);  // SUB
                if(-2 == this.z_n.sw_program){
                    return;
                }
                if(0 != this.rc){
                    if(9 == this.z_mt_n.sw_err){
                        return;
                    }// SUB
                    if(0 == this.z_mt_n.sw_err){
                        this.z_mt_n.sw_err = 5;
                    }
                }
            }
            if(step_data_clear >= step){
                if('J' ==  this.z_mt_n.program_c){
                    this.z_mt_n.sw_use_job = 1;
                }  // JOB
                ((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s = "";
                if(this.z_n.equal_b(this.program_s,"INPUT")){
                    step = step_input_cancel;
                    continue;
                }else if(0 != this.sw_program_next){
                    this.z_n.sw_program = -2;
                    this.now_cnt = this.data_start;
                    return;
                }else if(-1 == this.data_input_end_cnt){
                    this.z_n.sw_program = this.z_n.count(this.z_mt_n.program_list_n.a)-1;
                    return;
                }else{
                    this.begin_data_v();  // BEGIN
                    this.data_save_v("DATA");  // BEGIN
                }
                step = step_loop;
                continue;
            }
            if(step_password >= step){
                if(this.z_n.equal_b(this.now_kind_s,"PASSWORD")){
                    if(!this.password_b(0)){
                        this.now_cnt = 0;
                        step = step_loop;
                        continue;
                    }
                    this.begin2_v();
                    return;
                }else if(this.z_n.equal_b(this.now_kind_s,"SET") && 29 != modori_keys){
                    if(!this.run_sql_b()){
                        if(9 == this.z_mt_n.sw_err){
                            return;
                        }
                    }
                    if('J' ==  this.z_mt_n.program_c){
                        this.z_mt_n.sw_use_job = 1;
                    }
                    this.begin_set_v(this.set_start);
                    modori_keys = 29;
                    step = step_loop;
                    continue;
                }else{
                    this.now_cnt = this.set_start;
                    step = step_keys_reset;
                    continue;
                }
            }
            if(step_input_cancel >= step){
                this.data_cancel_v("DATA");
            }
            if(step_start >= step){
                this.now_kind_s = "START";
                this.now_a = this.data_a;
                this.now_cnt = 0;
                if(0 != this.sw_y_scroll){
                    this.z_mt_n.form_n.y_scroll_n.set_max_large_v(
                            this.y_maximum,this.y_largechange);
                }
                step = step_line_col;
            }
            if(step_set_cancel >= step){
                this.data_cancel_v("SET");
                this.now_kind_s = "START";
                this.now_a = this.data_a;
                this.now_cnt = 0;
                // After a SET cancel, the START field offers only choice 0 when CONTROL_IX[C_0] is
                // set.
                if(0 != this.CONTROL_IX[C_0]){
                    ((ii_data_l)( this.z_n.get_n(this.now_a,0))).check2_s =
                            "0," + this.z_n.lang_find_s("START_0");
                }
                this.page_s = "LINE";
            }
            if(step_line_col >= step){
                this.set_line_column_v();
            }
            if(step_keys_reset >= step){
                modori_keys = 29;
                step = step_loop;
            }
            if(step_keyboard >= step){
                this.z_mt_n.sw_exit = 0;
                this.now_cnt = this.keyboard_cnt;
                this.sw_caret_keep = sw_caret_keep;
                if(40 == modori_keys){
                    modori_keys = 9;
                }
            }
            this.keyboard_n.caret_v(0);
            this.z_mt_n.sw_keyboard = 0;
            this.z_mt_n.sw_on_keyboard = 0;
            this.now_n = (ii_data_l)( this.z_n.get_n(this.now_a,this.now_cnt));
            this.z_mt_n.trace_v(0,"*=(" +
                    this.z_n.to_string_s(this.z_n.count(this.z_mt_n.program_list_n.a))
                    + "," + this.now_kind_s + "=" + this.now_n.name_s + ")=*");
            this.section_old_kind_s = "";
            this.z_n.x_s = this.z_mt_n.alias_s(this.w_sya_n,this.w_at_n,
                    this.w_ast_n,this.w_amp_n,this.now_n);
            this.z_n.set_s = this.z_n.equal_b(this.now_kind_s,"SET") ? "S" : "";
            if(!this.z_n.equal_b(((ii_data_l)(this.z_n.get_n(this.now_a,this.now_cnt))).mark2_c,
                    ' ','!','/','#') && 3 != this.z_mt_n.sw_exit){
                step = step_prepare;
                continue;
            }
            if('K' == ((ii_data_l)(this.z_n.get_n(this.now_a,this.now_cnt))).mark1_c &&
                    this.z_n.equal_b(((ii_data_l)(this.z_n.get_n(this.data_a,0))).data_s,"3")){
                step = step_error_check;
                continue;
            }
            if((this.z_n.equal_b(this.now_n.mark2_c,'/','#') && 40 == modori_keys) ||
                    'M' ==  this.z_mt_n.program_c){
                modori_keys = 29;
            }
            this.display_msg_v(1);
            // ｶｰｿﾙ位置保持
            if(this.keyboard_cnt < this.now_cnt){
                this.now_n.left_cnt = this.keyboard_cnt;
            }
            // 決定中断ﾁｪｯｸ用:(cnt)最初のｶｰｿﾙ位置
            if(-1 == this.keyboard_start_cnt){
                this.keyboard_start_cnt = this.now_cnt;
            }
            this.keyboard_cnt = this.now_cnt;
            this.z_mt_n.sw_err = 0;
            this.z_n.err_s = "";
            if(0 != this.z_mt_n.sw_exit){
                this.now_cnt = this.exit_cnt;
                this.z_mt_n.sw_exit = 0;
                step = step_prepare;
                continue;
            }
            if(2 == this.sw_y_scroll){
                int line_ix = (this.page_now-1)*this.line_occurs + this.line_now - 1;
                if(0 > line_ix){
                    line_ix = 0;
                }else if(this.z_mt_n.form_n.y_scroll_n.get_max() < line_ix){
                    line_ix = this.z_mt_n.form_n.y_scroll_n.get_max();
                }
                this.z_mt_n.form_n.y_scroll_n.set_value_v(
                        line_ix);
            }
            this.display_page_v();
            if(-1 != this.sw_msg){
                if(this.z_n.equal_b(this.program_s,"INPUT")){
                    this.z_n.set_v(this.msg_a,this.record_cnt,this.sw_msg);
                    this.display_v(this.z_n.substring_s(
                            (String)( this.z_n.get_n(this.z_n.lang_a,this.sw_msg)),1),
                            this.line + ((ii_data_l)( this.z_n.get_n(this.data_a,0))).line,
                            1 + this.column,10,'L');
                    this.sw_msg = -1;
                }else{
                    this.msg_data_n.data_s = this.z_n.substring_s(
                            (String)( this.z_n.get_n(this.z_n.lang_a,this.sw_msg)),1);
                    this.display_msg_v(-1);
                    this.sw_msg = -1;
                }
            }
            // In INPUT, the START choices are rebuilt for each record. Choices 0, 1 and 3 are
            // offered only when the record's message is -2 or a lang_a entry starting with '2'.
            // Choice 2 depends only on CONTROL_IX[C_2].
            if(this.z_n.equal_b(this.now_kind_s,"START") &&
                    this.z_n.equal_b(this.program_s,"INPUT")){
                this.now_n.check2_s = "";
                String s = "";
                if(this.z_n.count(this.msg_a) > this.record_cnt){
                    if(-2 == (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)) || -1 <
                            (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)) &&
                            '2' ==  this.z_n.get_c((String)( this.z_n.get_n(this.z_n.lang_a,
                                    (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)))),0)){
                        if(0 != CONTROL_IX[C_0]){
                            this.now_n.check2_s = this.now_n.check2_s +
                                    "0," + this.z_n.lang_find_s("START_0");
                            s = ",";
                        }
                        if(0 == CONTROL_IX[C_1]){
                            this.now_n.check2_s = this.now_n.check2_s +
                                    s + "1," + this.z_n.lang_find_s("START_1");
                            s = ",";
                        }
                    }
                    if(0 == this.CONTROL_IX[C_2]){
                        this.now_n.check2_s = this.now_n.check2_s +
                                s + "2," + this.z_n.lang_find_s("START_2");
                        s = ",";
                    }
                    if(-2 == (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)) || -1 <
                            (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)) &&
                            '2' ==  this.z_n.get_c((String)( this.z_n.get_n(this.z_n.lang_a,
                                    (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)))),0)){
                        if(0 == this.CONTROL_IX[C_3]){  // LANG
                            this.now_n.check2_s = this.now_n.check2_s +
                                    s + "3," + this.z_n.lang_find_s("START_3");
                            s = ",";
                        }
                    }
                }
            }
            if(9 == this.z_mt_n.listbox_n.listbox(this.line,this.column,modori_keys)){
                this.z_mt_n.sw_err = 1;
            }
            this.keyboard_n.keyboard_v(this.now_n,this.line,this.column,0,
                    this.sw_caret_keep,this.now_kind_s);
            this.z_mt_n.form_n.keyboard_scroll_v();
            if( 2 == this.z_mt_n.listbox_n.sw &&
                    this.z_n.count(this.z_mt_n.listbox_n.data_a) == this.z_mt_n.listbox_n.offset &&
                    !this.z_n.equal_b((String)( this.z_n.get_n(this.z_mt_n.listbox_n.data_a,0)),"\0") &&
                    this.z_n.equal_b(this.now_kind_s,"DATA","SET") &&
                    (this.now_n.length1 >= this.z_n.length(
                            (String)( this.z_n.get_n(this.z_mt_n.listbox_n.data_a,0)))) &&
                    (this.now_n.length2 <= 0 ||
                            this.z_n.length((String)( this.z_n.get_n(this.z_mt_n.listbox_n.data_a,0)))
                                    >= this.now_n.length2 ||
                            this.z_n.equal_b(this.now_n.type1_s,"+","-","F"))){
                this.keyboard_n.caret_v(0);
                this.keyboard_n.auto_v(1,(String)( this.z_n.get_n(this.z_mt_n.listbox_n.data_a,0)));
            }
            if((this.z_n.equal_b(this.now_kind_s,"DATA","SET") && 40 == modori_keys) ||
                    ((this.z_n.equal_b(this.now_kind_s,"SET","START") ||
                            this.z_n.equal_b(this.now_kind_s,"DATA") &&
                                    this.z_n.equal_b(this.program_s,"NOT") &&
                                    this.sw_data_first_b) &&
                            10 == modori_keys) || this.skip_cnt > this.now_cnt
                        || 0 != this.z_mt_n.sw_exit){
                this.z_mt_n.sw_exit = 0;
                int key_code = 9;
                if(this.z_n.equal_b(this.now_kind_s,"DATA") &&
                        this.z_n.equal_b(this.program_s,"NOT") && this.sw_data_first_b){
                    key_code = 10;
                    this.sw_data_first_b = false;
                    this.keyboard_n.caret_v(0);
                    this.z_mt_n.form_n.repaint_v();
                }
                if(0 != this.z_mt_n.listbox_n.sw){
                    if(!this.z_mt_n.listbox_n.key_down_b(modori_keys)){ // 該当無
                        if(0 == this.z_mt_n.sw_err){
                            this.z_mt_n.listbox_n.listbox(this.line,this.column,29);
                        }
                        this.skip_cnt = -1;
                        return;
                    }
                }else if(0 != this.keyboard_n.key_down_i(key_code,false,false)){
                    this.skip_cnt = -1;
                    return;
                }
                this.display_v(2);
                this.z_mt_n.sw_keyboard = 0;
                this.z_mt_n.sw_on_keyboard = 0;
                step = step_prepare;
                continue;
            }
            if(this.z_n.equal_b(this.now_kind_s,"DATA")){
                this.sw_data_first_b = false;
            }
            this.skip_cnt = -1;
            // EXIT1,2
            if(0 == this.z_mt_n.sw_exit){
                break;
            }
            this.z_mt_n.sw_exit = 0;
            step = step_prepare;
        }
        this.z_mt_n.sql_n.sql_close_v(0,1);
        // A pending SQL return runs main_v again as ENTER. The re-run clears the flag as it reads
        // it, so it happens once for each request.
        if(2 == this.z_n.sw_return_sql){
            this.main_v(10,false,0);
        }
    }

    public void display_page_v() {
        msg_data_n.org_Brush_n = z_n.Brush_n('N');
        msg_data_n.data_s = "{" + (z_n.equal_b(page_s, "") ? "" : page_s + " " + page_now + "(" + line_now + ")" + "/" + page_max + " " + record_cnt + "/" + record_max) + "}" + "{" + now_n.length1 + "," + (0 == now_n.length2 ? "" : z_n.to_string_s(now_n.length2)) + "," + now_n.type1_s + (' ' == now_n.type2_c ? "" : "," + z_n.to_string_s(now_n.type2_c)) + "}" + "{" + z_mt_n.edit_s(now_n.check_s) + "}" + now_n.title_s;
        display_v(0, msg_data_n, 3, 1);
    }
    public void display_v(int mode, ii_data_l i_now_n, String kind_s) {
        display_v(mode, i_now_n, z_n.equal_b(kind_s, "DATA", "START") ? line : 0, z_n.equal_b(kind_s, "DATA", "START") ? column : 0);
    }
    public void display_v(String s, int m1_y, int m1_x, int length, char ch) {
        paint_list_n.add_v(s, m1_y, m1_x, length, z_n.font_s, z_n.Font_n, z_n.Brush_n(ch), z_n, z_mt_n);
    }
    public void display_v(int mode) {
        display_v(mode, now_n, line, column);
    }
    public void display_v(int mode, ii_data_l i_now_n, int i_line, int i_column) {
        int k, cnt, list, size;
        String s;
        if (null == i_now_n)
            return;
        s = i_now_n.data_s;
        if ('N' == i_now_n.mark2_c) {
            return;
        }
        if (0 != mode && !z_n.equal_b(s, "")) {
            if (z_n.equal_b(i_now_n.type1_s, "+", "-")) {
                // a value made only of zeros, points and signs is shown blank
                if (!z_n.equal_b(i_now_n.type2_c, 'Z', 'E')) {
                    for (k = 0; k < z_n.length(s) && z_n.equal_b(z_n.get_c(s, k), '0', '.', '-'); k++);
                    if (k == z_n.length(s))
                        s = "";
                }
                if (!z_n.equal_b(s, "")) {
                    // fit the fraction to length2 digits
                    cnt = z_n.last_index(s, '.');
                    if (0 != i_now_n.length2) {
                        if (-1 == cnt) {
                            cnt = z_n.length(s);
                            s = s + ".";
                        }
                        if (z_n.length(s) - cnt - 1 < i_now_n.length2) {
                            s = s + z_n.pad_end_s("", i_now_n.length2 - (z_n.length(s) - cnt - 1), '0');
                        }
                        else if (z_n.length(s) - cnt - 1 > i_now_n.length2) {
                            s = z_n.substring_s(s, 0, i_now_n.length2 + cnt + 1);
                        }
                    }
                    else {
                        if (-1 != cnt)
                            s = z_n.substring_s(s, 0, cnt);
                        else
                            cnt = z_n.length(s);
                    }
                    // insert thousands separators when the field has room for them
                    if (!z_n.equal_b(i_now_n.type2_c, 'C', 'E')) {
                        if (z_n.length(s) > 1 && '-' == z_n.get_c(s, 0))
                            cnt--;
                        list = (cnt - 1) / 3;
                        if (list > 0 && i_now_n.length0 - z_n.length(s) >= list) {
                            size = cnt % 3;
                            if (0 == size)
                                size = 3;
                            String s2 = s;
                            s = "";
                            for (k = 0; z_n.length(s2) > k; k++) {
                                s = s + z_n.get_c(s2, k);
                                if (k + 1 == z_n.length(s2) || '.' == z_n.get_c(s2, k + 1))
                                    size = -1;
                                if (-1 != size && '-' != z_n.get_c(s2, k))
                                    size--;
                                if (0 == size) {
                                    s = s + ",";
                                    size = 3;
                                }
                            }
                        }
                    }
                }
                s = z_n.pad_start_s(s, i_now_n.length0);
                if (i_now_n.length0 < z_n.length(s)) {
                    s = z_n.pad_start_s("", i_now_n.length0, '?');
                }
                else if (-1 != (cnt = z_n.last_index(s, '.'))) {
                    // drop trailing zeros of the fraction, and the point if nothing is left after it
                    for (k = z_n.length(s) - 1; 0 < k; k--) {
                        if ('0' == z_n.get_c(s, k))
                            s = z_n.substring_s(s, 0, k);
                        else {
                            if ('.' == z_n.get_c(s, k))
                                s = z_n.substring_s(s, 0, k);
                            break;
                        }
                    }
                }
            }
            if (z_n.equal_b(i_now_n.type1_s, "D", "T", "E") && z_n.equal_b(z_n.length(s), 8, 12, 14, 17)) {
                boolean b = false;
                if (z_n.equal_b(i_now_n.type1_s, "D") && 17 == z_n.length(s))
                    s = z_n.substring_s(s, 0, 8);
                if (8 == z_n.length(s) && 10 <= i_now_n.length0
                        || 12 == z_n.length(s) && 16 <= i_now_n.length0
                        || 14 == z_n.length(s) && 19 <= i_now_n.length0
                        || 17 == z_n.length(s) && 23 <= i_now_n.length0)
                    b = true;
                s = z_n.date_time_edit_s(s, b ? 1 : 0);
            }
        }
        if (2 != mode)
            i_now_n.Brush_n = i_now_n.org_Brush_n;
        if (z_n.length(s) > i_now_n.length0)
            s = z_n.substring_s(s, 0, i_now_n.length0);
        paint_list_n.add_v(z_n.set_display_s(i_now_n.type2_c, s), i_line + i_now_n.line, i_column + i_now_n.column, i_now_n.length0, i_now_n.font_s, i_now_n.Font_n, i_now_n.Brush_n, z_n, z_mt_n);
    }

    void join_after_v() {
        String s = " ON  ";
        sx = z_n.split_sx(join_key_s, ',');
        for (i = 0; i < z_n.count(sx); i++) {
            if (!z_n.equal_b(z_n.trim_s(sx[i]), "")) {
                z_n.remove_v(join_key_other_a, i);
                z_n.insert_v(join_key_other_a, i, z_n.trim_s(sx[i]));
            }
        }
        j = z_n.count(join_alias_my_a) - 1;
        w_s_n.s = z_n.ends_with_b(join_cmd_s, "2") ? z_n.substring_s(join_cmd_s, 0, z_n.length(join_cmd_s) - 1) : join_cmd_s;
        w_s_n.s = (z_n.equal_b(join_cmd_s, "COMMA") ? "," : w_s_n.s + (!z_n.equal_b(w_s_n.s, "INNER") ? " OUTER" : "") + " JOIN ") + join_table_s + " " + (String) z_n.get_n(join_alias_my_a, j) + z_n.new_line_s();
        if (!z_n.equal_b(join_cmd_s, "COMMA")) {
            for (i = 0; i < z_n.count(join_key_my_a); i++) {
                w_s_n.s = w_s_n.s + s + (String) z_n.get_n(join_alias_my_a, j) + "." + (String) z_n.get_n(join_key_my_a, i) + "=" + (String) z_n.get_n(join_alias_other_a, j) + "." + (String) z_n.get_n(join_key_other_a, i) + z_n.new_line_s();
                s = " AND ";
            }
            if (!z_n.equal_b(z_n.trim_s(join_on_s), "")) {
                w_s_n.s = w_s_n.s + s + "(" + join_on_s + ")" + z_n.new_line_s();
                s = " AND ";
            }
            if (!z_n.ends_with_b(join_cmd_s, "2"))
                w_s_n.s = w_s_n.s + s + (String) z_n.get_n(join_alias_my_a, j) + ".Z_CANCEL=' '" + z_n.new_line_s();
        }
        z_n.add_v(join_a, w_s_n.s);
        join_cmd_s = "";
        join_key_s = "";
        join_on_s = "";
        z_n.clear_v(join_key_my_a);
        z_n.clear_v(join_key_other_a);
    }

	public boolean fetch_b() {
		// parse states, in the order they are tested
		int I_BEGIN = 1;
		int I_COMMENT = 2;
		int I_PLUS = 3;
		int I_PLUS2 = 4;
		int I_PLUS3 = 5;
		int I_CMD1 = 6;
		int I_CMD2 = 7;
		int I_BRACE = 8;
		int I_KEY_NAME = 9;
		int I_BRACE2 = 10;
		int I_SECTION = 11;
		int I_SECTION2 = 12;
		int I_DATA_END = 13;
		int I_END = 14;
		int I_COPY_END = 15;
		int I_REPEAT = 16;
		int I_REPEAT0 = 17;
		int I_REPEAT2 = 18;
		int I_FINISH = 19;
		int I_PASSWORD = 20;
		int I_ERROR = 21;
		int I_ERR_NAME = 22;
		int I_ERR_TYPE1 = 23;
		int I_ERR_TYPE2 = 24;
		int I_ERR_MARK = 25;
		int I_ERR_FILLER = 26;
		String name_s = "";
		ii_zz_l data_type_n = new ii_zz_l();
		ii_zz_l old_data_type_n = new ii_zz_l();
		int kind_plus = 0;
		char[] symbol = {'+', '-'};
		String prog_name_s = "";
		int work_i = 0;
		z_n.prog_save_s = "";
		sw_data = SW_NON;
		sw_comment = 0;
		sw_comment2 = 0;
		column = 0;
		line = begin_line;
		name_start = 0;
		name2_start = 0;
		repeat_start = 0;
		repeat_max = 0;
		repeat_cnt = 0;
		repeat2_start = 0;
		repeat2_max = 0;
		repeat2_cnt = 0;
		repeat0_start = 0;
		repeat0_max = 0;
		repeat0_cnt = 0;
		program_cnt = 0;
		set_input_start = 0;
		keyboard_start_cnt = -1;
		keyboard_cnt = -1;
		now_cnt = 0;
		sw_program_next = 0;
		set_input_end_cnt = -1;
		data_input_end_cnt = -1;
		data_key_cnt = -1;
		set_input_start = 0;
		click_set_top = -1;
		click_set_bottom = -1;
		click_data_top = -1;
		click_data_bottom = -1;
		sw_x_scroll = 0;
		line_start = 4;
		line_occurs = 0;
		line_offset = 1;
		column_max = 0;
		column_occurs = 0;
		form_column_offset = 0;
		column_offset = 0;
		scroll_cnt_start = 0;
		scroll_x_line_top = z_n.max_value();
		scroll_y_line_top = z_n.max_value();
		record_max = 0;
		sw_y_scroll = 0;
		record_cnt = 1;
		record_start_cnt = 1;
		sw_set_input_b = false;
		sw_set_key_input_b = false;
		page_now = 0;
		page_max = 0;
		line_now = 1;
		form_y_max = 25;
		line_max = 25;
		scroll_cnt_max = 80;
		form_right_max = 80;
		form_x_max = 80;
		column_max = 80;
		program_s = "";
		w_data_dummy_s_n.s = "";
		wmi_s = "";
		code39_s = "";
		digit11_s = "";
		jan_s = "";
		full_size_s = "";
		page_s = "";
		z_n.sw_program = -1;
		int k6 = 0;
		int set_column = 1;
		int set_line = 4;
		int check_set = 0;
		int check2_set = 0;
		int title_set = 0;
		int message_set = 0;
		sw_resize_b = false;
		sw_form = 0;
		sw_caret_keep = 0;
		form_occurs_start = -1;
		data_start = 1;
		set_start = 0;
		if (z_n.equal_b(z_mt_n.program_c, 'M', 'T')) {
			program_no = 1;
			program_s = "NOT";
		} else {
			program_no = 0;
		}
		if ('T' == z_mt_n.program_c) {
			job_permission_default_s = z_n.menu_permission_s;
			job_permission_s = z_n.menu_permission_s;
			sql_permission_s = z_n.menu_permission_s;
			sw_data = SW_ETC;
			section_data_n = (ii_data_l) z_n.get_n(etc_a, BEGIN);
			w_data_n = section_data_n;
			program_s = "NOT";
		}
		int i = 0;
		while (true) {
			if (I_BEGIN >= i) {
				kind_plus = 0;
				if (0 == z_n.count(copy_end_a) && program_cnt >= z_n.program_a_max) {
					if (!z_n.equal_b(join_cmd_s, "")) {
						join_after_v();
					}
					z_n.prog_s_n.s = "";
					seq_s = "";
					prog_name_s = "";
					i = I_FINISH;
					continue;
				}
				if (program_cnt >= z_n.count(z_n.program_a)) {
					i = I_END;
					continue;
				}
				prog_name_s = (String) z_n.get_n(z_n.program_a, program_cnt);
				seq_s = z_n.trim_s((String) z_n.get_n(z_n.program_a, program_cnt + 1));
				z_n.prog_s_n.s = z_n.trim_s((String) z_n.get_n(z_n.program_a, program_cnt + 2));
				if (0 != repeat0_cnt) {
					z_n.prog_s_n.s = z_n.replace_s(z_n.replace_s(z_n.replace_s(z_n.prog_s_n.s,
					                 "$$", "" + repeat0_cnt), "$-", "" + (repeat0_cnt - 1)), "$+", "" + (repeat0_cnt + 1));
				} else if (0 != repeat2_cnt) {
					z_n.prog_s_n.s = z_n.replace_s(z_n.replace_s(z_n.replace_s(z_n.prog_s_n.s,
					                 "$$", "" + repeat2_cnt), "$-", "" + (repeat2_cnt - 1)), "$+", "" + (repeat2_cnt + 1));
				}
				if (0 != repeat_cnt) {
					z_n.prog_s_n.s = z_n.replace_s(z_n.replace_s(z_n.replace_s(z_n.prog_s_n.s,
					                 "##", "" + repeat_cnt), "#-", "" + (repeat_cnt - 1)), "#+", "" + (repeat_cnt + 1));
				}
				z_n.prog_s_n.s = z_n.replace_s(z_n.prog_s_n.s, "~~", z_n.menu_permission_s);
				z_n.prog_s_n.s = z_n.replace_s(z_n.prog_s_n.s, "~+", z_n.menu_permission_s + z_n.part_s);
				z_n.prog_s_n.s = z_n.replace_s(z_n.prog_s_n.s, "~-", z_n.part_s);
				z_n.prog_n.i = 0;
			}
			if (I_COMMENT >= i) {
				if (z_n.prog_left_b("*")) {
					i = I_END;
					continue;
				}
				if (z_n.prog_left_b("COMMENT_BEGIN")) {
					sw_comment = 1;
					i = I_END;
					continue;
				}
				if (z_n.prog_left_b("COMMENT2_BEGIN")) {
					sw_comment2 = 1;
					i = I_END;
					continue;
				}
				if (z_n.prog_left_b("COMMENT_END")) {
					sw_comment = 0;
					sw_comment2 = 0;
					i = I_END;
					continue;
				}
				if (z_n.prog_left_b("COMMENT2_END")) {
					sw_comment2 = 0;
					i = I_END;
					continue;
				}
				if ((1 == sw_comment) || (1 == sw_comment2)) {
					i = I_PLUS;
					continue;
				}
				if (z_n.prog_left_b("=")) {
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						continue;
					}
					if (SW_NON == sw_data) {
						z_n.err_s = "not after (DATA=,SET=,SQL=,START,STOP_BEFORE,STOP_AFTER,BEGIN_END,END)";
						i = I_ERROR;
						break;
					}
					section_data_n.section2_s += (z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i) + z_n.new_line_s());
					if (SW_BEGIN_END == sw_data) {
						ii_data_l section_data2_n = (ii_data_l) z_n.get_n(etc_a, END);
						section_data2_n.section2_s += (z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i) + z_n.new_line_s());
					}
					i = I_END;
					continue;
				}
			}
			if (I_PLUS >= i) {
				// The conditional prefix is only one of the forms handled here: "%name+" or
				// "%name-" is handled further down, while a run of digits, a "$" run of digits, or
				// the sw_check_i keys 1–11 are handled here. sw_check_i returns 2 to run the rest
				// of the line and 1 to skip it.
				if (!z_n.prog_left_b("%")) {
					int z = z_n.prog_n.i;
					while ((z_n.length(z_n.prog_s_n.s) > z) && ('0' <= z_n.get_c(z_n.prog_s_n.s, z)) && ('9' >= z_n.get_c(z_n.prog_s_n.s, z))) {
						z++;
					}
					if (z != z_n.prog_n.i) {
						work_i = sw_check_i(z - z_n.prog_n.i, "" + z_n.to_string_s(repeat_cnt, (z - z_n.prog_n.i)), "");
						if (2 == work_i) {
							i = I_PLUS2;
							continue;
						}
						if (1 == work_i) {
							i = I_PLUS3;
							continue;
						}
					}
					if (z_n.prog_left_b("$")) {
						z = z_n.prog_n.i;
						while ((z_n.length(z_n.prog_s_n.s) > z) && ('0' <= z_n.get_c(z_n.prog_s_n.s, z)) && ('9' >= z_n.get_c(z_n.prog_s_n.s, z))) {
							z++;
						}
						if (z != z_n.prog_n.i) {
							if (0 != repeat0_cnt) {
								work_i = sw_check_i(z - z_n.prog_n.i, "" + z_n.to_string_s(repeat0_cnt, (z - z_n.prog_n.i)), "");
								if (2 == work_i) {
									i = I_PLUS2;
									continue;
								}
							} else {
								work_i = sw_check_i(z - z_n.prog_n.i, "" + z_n.to_string_s(repeat2_cnt, (z - z_n.prog_n.i)), "");
								if (2 == work_i) {
									i = I_PLUS2;
									continue;
								}
							}
							if (1 == work_i) {
								i = I_PLUS3;
								continue;
							}
						}
					}
					work_i = sw_check_i(1, "" + z_n.os_c, "" + z_n.db_c);
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_i(2, z_n.lang_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_i(3, program_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_i(4, z_n.test_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_i(5, program_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_i(6, program_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_i(10, "MENU_" + z_n.menu_kind_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_i(11, "MENU_" + z_n.menu_kind_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					if ((1 != sw_comment) && (1 != sw_comment2) && (1 != kind_plus)) {
						i = I_CMD1;
						continue;
					}
					i = I_END;
					continue;
				}
				work_i = z_n.index_any(z_n.prog_s_n.s, symbol, z_n.prog_n.i);
				if (!z_n.equal_b(work_i, -1, z_n.prog_n.i)) {
					String switch_name_s = z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i, (work_i - z_n.prog_n.i));
					String name_data_s;
					if (z_mt_n.get_name_b(z_n.sw_a, switch_name_s)) {
						name_data_s = z_mt_n.get_name_data_n.data_s;
						if (!z_n.equal_b(name_data_s, "-")) {
							name_data_s = "+";
						}
					} else {
						name_data_s = "+";
					}
					z_n.prog_n.i = work_i + 1;
					if (z_n.get_c(z_n.prog_s_n.s, work_i) == z_n.get_c(name_data_s, 0)) {
						i = I_PLUS2;
						continue;
					}
					i = I_PLUS3;
					continue;
				}
				i = I_ERROR;
				break;
			}
			if (I_PLUS2 >= i) {
				if (z_n.prog_left_b("|")) {
					kind_plus = 2;
				} else {
					kind_plus = 0;
				}
				while ((z_n.prog_n.i < z_n.length(z_n.prog_s_n.s)) && (' ' == z_n.get_c(z_n.prog_s_n.s, z_n.prog_n.i))) {
					z_n.prog_n.i++;
				}
				i = I_COMMENT;
				continue;
			}
			if (I_PLUS3 >= i) {
				if (z_n.prog_left_b("|")) {
					if (0 == kind_plus) {
						kind_plus = 1;
					}
					while ((z_n.prog_n.i < z_n.length(z_n.prog_s_n.s)) && (' ' == z_n.get_c(z_n.prog_s_n.s, z_n.prog_n.i))) {
						z_n.prog_n.i++;
					}
					i = I_COMMENT;
					continue;
				}
				if (2 == kind_plus) {
					kind_plus = 0;
					i = I_COMMENT;
					continue;
				}
				i = I_END;
				continue;
			}
			if (I_CMD1 >= i) {
				if (z_n.equal_b(z_n.main_program_s, "MENU") && !z_n.equal_b(program_s, "")) {
					if (z_n.prog_left_b("START")) {
						sw_data = SW_START;
						section_data_n = (ii_data_l) z_n.get_n(data_a, 0);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("STOP_BEFORE")) {
						sw_data = SW_ETC;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, STOP_BEFORE);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("STOP_AFTER") || z_n.prog_left_b("STOP")) {
						sw_data = SW_ETC;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, STOP_AFTER);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("BEGIN_END")) {
						sw_data = SW_BEGIN_END;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, BEGIN);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("BEGIN")) {
						sw_data = SW_ETC;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, BEGIN);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("END")) {
						sw_data = SW_ETC;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, END);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("COLOR")) {
						sw_data = SW_ETC;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, COLOR);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
				}
				if (z_n.prog_word_b(w_s_n, "=")) {
					cmd_s = w_s_n.s;
				} else {
					cmd_s = w_s_n.s;
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						continue;
					}
					i = I_CMD2;
					continue;
				}
				cmd_s = z_n.upper_s(cmd_s);
				if (z_n.equal_b(cmd_s, "JOIN_KEY")) {
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						continue;
					}
					if (z_n.equal_b(join_cmd_s, "", "COMMA")) {
						z_n.err_s = "not after (INNER=,LEFT=,RIGHT=,FULL=)";
						i = I_ERROR;
						break;
					}
					join_key_s += z_n.trim_s(z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i));
					sx = z_n.split_sx(join_key_s, ',');
					if (z_n.count(sx) > z_n.count(join_key_my_a)) {
						z_n.err_s = "over (index) (" + z_n.count(sx) + ">" + z_n.count(join_key_my_a) + ")";
						i = I_ERROR;
						break;
					}
					i = I_END;
					continue;
				}
				if (z_n.equal_b(cmd_s, "JOIN_ON", "JOIN_WHERE")) {
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						continue;
					}
					if (z_n.equal_b(join_cmd_s, "", "COMMA")) {
						z_n.err_s = "not after (INNER=,LEFT=,RIGHT=,FULL=)";
						i = I_ERROR;
						break;
					}
					join_on_s += ((z_n.equal_b(join_on_s, "") ? "" : z_n.new_line_s()) + z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i));
					i = I_END;
					continue;
				}
				if (!z_n.equal_b(join_cmd_s, "")) {
					join_after_v();
				}
				i = I_CMD1;
				switch (cmd_s) {
				case "COPY":
					if (!data_set_b(name_copy_s_n, 2)) {
						i = I_ERROR;
						break;
					}
					if (z_n.equal_b(name_copy_s_n.s, "")) {
						z_n.err_s = "COPY is null";
						i = I_ERROR;
						break;
					}
					work_i = z_n.index(name_a, name_copy_s_n.s);
					if (-1 == work_i) {
						if (!z_n.starts_with_b(name_copy_s_n.s, "@")) {
							z_n.err_s = "not found (NAME? =" + name_copy_s_n.s + ")";
							i = I_ERROR;
							break;
						}
						work_i = z_n.index(z_n.copy_etc_name_a, name_copy_s_n.s);
						if (-1 == work_i) {
							if (0 != z_mt_n.sql_n.sql_dbo_zzzz("SELECT '9'," + z_mt_n.db_n.substr_s + "(ZZZZZZ_KEY2" + z_mt_n.db_n.from_s + "26" + z_mt_n.db_n.for_s + "5),ZZZZZZ_ETC " +
							                                   "FROM " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_ETC_TABLE " +
							                                   "WHERE ZZZZZZ_KEY1='ZZZZZZ_COPY' AND " + ('F' == z_n.db_c ? "" : "R") + "TRIM(" + z_mt_n.db_n.substr_s + "(ZZZZZZ_KEY2" + z_mt_n.db_n.from_s + "1" + z_mt_n.db_n.for_s + "25))='" + (z_n.substring_s(name_copy_s_n.s, 1)) + "' " +
							                                   "AND Z_CANCEL=' ' ORDER BY 2")) {
								z_n.err_s = "bad (program) ZZZZZZ_ETC_TABLE/ZZZZZZ_COPY(" + z_n.substring_s(name_copy_s_n.s, 1) + ")";
								i = I_ERROR;
								break;
							}
							if (0 == z_n.count(z_mt_n.sql_n.sql_a)) {
								z_n.err_s = "not found ZZZZZZ_ETC_TABLE/ZZZZZZ_COPY(" + z_n.substring_s(name_copy_s_n.s, 1) + ")";
								i = I_ERROR;
								break;
							}
							z_n.add_v(z_n.copy_etc_name_a, name_copy_s_n.s);
							z_n.add_v(z_n.copy_etc_start_a, z_n.count(z_n.program_a));
							for (int k = 0; k < z_n.count(z_mt_n.sql_n.sql_a); k++) {
								z_n.add_v(z_n.program_a, z_n.get_n(z_mt_n.sql_n.sql_a, k));
							}
							z_n.clear_v(z_mt_n.sql_n.sql_a);
							z_n.add_v(z_n.copy_etc_end_a, z_n.count(z_n.program_a));
							work_i = z_n.count(z_n.copy_etc_end_a) - 1;
						}
						z_n.add_v(name_a, z_n.get_n(z_n.copy_etc_name_a, work_i));
						z_n.add_v(name_start_a, z_n.get_n(z_n.copy_etc_start_a, work_i));
						z_n.add_v(name_end_a, z_n.get_n(z_n.copy_etc_end_a, work_i));
						work_i = z_n.count(name_end_a) - 1;
					}
					if (((Integer) z_n.get_n(name_end_a, work_i)) <= ((Integer) z_n.get_n(name_start_a, work_i))) {
						i = I_END;
						break;
					}
					z_n.add_v(copy_save_a, program_cnt + 3);
					z_n.add_v(copy_end_a, ((Integer) z_n.get_n(name_end_a, work_i)).intValue());
					program_cnt = (Integer) z_n.get_n(name_start_a, work_i);
					i = I_BEGIN;
					break;
				case "DICTIONARY":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if (!data_set_b(w_s_n)) {
						i = I_ERROR;
						break;
					}
					if (0 != z_mt_n.sql_n.set_dictionary(table_a, w_s_n.s, z_n.inp_out_s)) {
						i = I_ERROR;
						break;
					}
					i = I_END;
					break;
				case "FORM0":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (-1 == form_occurs_start) {
						form_occurs_start = z_n.count(form_a);
					}
				case "FORM":
				case "FORM1":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					z_n.add_v(form_a, z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i));
					sw_form = 1;
					i = I_END;
					break;
				case "FORM2":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (1 == sw_form) {
						z_n.set_v(form_a, z_n.count(form_a) - 1, (String) z_n.get_n(form_a, z_n.count(form_a) - 1)
						          + z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i));
						sw_form = 0;
						i = I_END;
						break;
					}
					z_n.err_s = "not after (FORM0=,FORM1=)";
					i = I_ERROR;
					break;
				case "LINE":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!data_set_b(w_s_n, 2)) {
						i = I_ERROR;
						break;
					}
					line_default = z_n.to_int(w_s_n.s, '0', 0, 1);
					if (!z_n.return_b) {
						i = I_ERROR;
						break;
					}
					i = I_END;
					break;
				case "NAME":
					if (0 != name2_start) {
						if (name2_start == program_cnt) {
							z_n.err_s = "program is null (NAME2=" + name2_name_n.s + ")";
							i = I_ERROR;
							break;
						}
						z_n.add_v(name_a, name2_name_n.s);
						z_n.add_v(name_start_a, name2_start);
						z_n.add_v(name_end_a, program_cnt);
						name2_start = 0;
					}
					if (0 != name_start) {
						if (name_start == program_cnt) {
							z_n.err_s = "program is null (NAME=" + name_name_n.s + ")";
							i = I_ERROR;
							break;
						}
						z_n.add_v(name_a, name_name_n.s);
						z_n.add_v(name_start_a, name_start);
						z_n.add_v(name_end_a, program_cnt);
						name_start = 0;
					}
					if (!data_set_b(name_name_n, 1)) {
						i = I_ERROR;
						break;
					}
					if (-1 != z_n.index(name_a, name_name_n.s)) {
						z_n.err_s = "same (NAME) (NAME?=" + name_name_n.s + ")";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(name_name_n.s, "")) {
						name_start = program_cnt + 3;
					}
					i = I_END;
					break;
				case "NAME2":
					if (z_n.count(copy_save_a) > 0) {
						i = I_END;
						break;
					}
					if (0 != name2_start) {
						if (name2_start == program_cnt) {
							z_n.err_s = "program is null (NAME2=" + name2_name_n.s + ")";
							i = I_ERROR;
							break;
						}
						z_n.add_v(name_a, name2_name_n.s);
						z_n.add_v(name_start_a, name2_start);
						z_n.add_v(name_end_a, program_cnt);
						name2_start = 0;
					}
					if (!data_set_b(name2_name_n, 1)) {
						i = I_ERROR;
						break;
					}
					if ((-1 == z_n.index(name_a, name2_name_n.s)) && (z_n.equal_b(name2_name_n.s, "") || !z_n.equal_b(name_name_n.s, name2_name_n.s))) {
						if (!z_n.equal_b(name2_name_n.s, "")) {
							name2_start = program_cnt + 3;
						}
						i = I_END;
						break;
					}
					z_n.err_s = "find (same name) (NAME?=" + name2_name_n.s + ")";
					i = I_ERROR;
					break;
				case "PERMISSION":
				case "JOB_PERMISSION":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if ('M' == z_mt_n.program_c) {
						z_n.err_s = "not use (i?_menu.txt)";
						i = I_ERROR;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!data_set_b(w_s_n, 2)) {
						i = I_ERROR;
						break;
					}
					if (!z_mt_n.check_permission_b(w_s_n.s, cmd_s + "=")) {
						i = I_ERROR;
						break;
					}
					job_permission_default_s = w_s_n.s;
					job_permission_s = w_s_n.s;
					sql_permission_s = w_s_n.s;
					i = I_END;
					break;
				case "FROM":
					if ('M' == z_mt_n.program_c) {
						z_n.err_s = "not use (i?_menu.txt)";
						i = I_ERROR;
						break;
					}
					if ('J' == z_mt_n.program_c) {
						z_n.err_s = "not use (MENU)";
						i = I_ERROR;
						break;
					}
					if (0 < z_n.count(keep_alias_a)) {
						z_n.err_s = "only one (FROM)";
						i = I_ERROR;
						break;
					}
					sx = z_n.split_sx(z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i), ',');
					if (1 < z_n.count(sx)) {
						table_alias_s = z_mt_n.alias_s(z_n.trim_s(sx[0]));
						table_s = z_n.trim_s(sx[1]);
						if (!set_table_b()) {
							i = I_ERROR;
							break;
						}
					}
					i = I_END;
					break;
				case "PROGRAM":
					if ('M' == z_mt_n.program_c) {
						z_n.err_s = "not use (i?_menu.txt)";
						i = I_ERROR;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (program_no == z_n.count(z_mt_n.program_list_n.a)) {
						sw_program_next = 1;
						i = I_FINISH;
						break;
					}
					program_no++;
					if (program_no < z_n.count(z_mt_n.program_list_n.a)) {
						i = I_END;
						break;
					}
					job_permission_default_s = z_n.menu_permission_s;
					job_permission_s = z_n.menu_permission_s;
					sql_permission_s = z_n.menu_permission_s;
					sx = z_n.split_sx(z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i), ',');
					program_s = z_n.upper_s(z_n.trim_s(sx[0]));
					if (z_n.equal_b(program_s, "")) {
						program_s = z_n.menu_kind_s;
					}
					if (!z_n.equal_b(program_s, "OUTPUT", "INPUT", "NOT")) {
						z_n.err_s = z_n.equal_err_s;
						i = I_ERROR;
						break;
					}
					if (z_n.equal_b(program_s, "INPUT")) {
						data_start = 0;
					}
					sw_data = SW_ETC;
					section_data_n = (ii_data_l) z_n.get_n(etc_a, BEGIN);
					w_data_n = section_data_n;
					sel_s = z_n.inp_out_s;
					z_mt_n.set_name_data_b(z_n.sw_a, "Z_CANCEL_SELECT", z_n.equal_b(program_s, "OUTPUT") ? "-" : "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "Z_CANCEL_WHERE", z_n.equal_b(program_s, "OUTPUT") ? "+" : "-");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_SELECT", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_FROM", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_LEFT", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_WHERE", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_GROUP", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_HAVING", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_ORDER", "+");
					if (2 < z_n.count(sx)) {
						table_alias_s = z_mt_n.alias_s(z_n.trim_s(sx[1]));
						table_s = z_n.trim_s(sx[2]);
						if (!set_table_b()) {
							i = I_ERROR;
							break;
						}
					}
					i = I_END;
					break;
				case "REPEAT":
					if (repeat2_cnt < repeat2_max) {
						i = I_REPEAT2;
						break;
					}
					repeat2_cnt = 0;
					repeat2_max = 0;
					repeat2_start = 0;
					if (repeat_cnt < repeat_max) {
						i = I_REPEAT;
						break;
					}
					repeat_cnt = 0;
					repeat_max = 0;
					repeat_start = 0;
					if (!repeat_set_b(i_n, j_n)) {
						i = I_ERROR;
						break;
					}
					if (i_n.i >= j_n.i) {
						repeat_max = i_n.i;
						repeat_cnt = j_n.i;
						repeat_start = program_cnt + 3;
					}
					i = I_END;
					break;
				case "REPEAT0":
					if (repeat2_cnt < repeat2_max) {
						i = I_REPEAT2;
						break;
					}
					repeat2_cnt = 0;
					repeat2_max = 0;
					repeat2_start = 0;
					if (repeat_cnt < repeat_max) {
						i = I_REPEAT;
						break;
					}
					repeat_cnt = 0;
					repeat_max = 0;
					repeat_start = 0;
					if (repeat0_cnt < repeat0_max) {
						i = I_REPEAT0;
						break;
					}
					repeat0_cnt = 0;
					repeat0_max = 0;
					repeat0_start = 0;
					if (!repeat_set_b(i_n, j_n)) {
						i = I_ERROR;
						break;
					}
					if (i_n.i >= j_n.i) {
						repeat0_max = i_n.i;
						repeat0_cnt = j_n.i;
						repeat0_start = program_cnt + 3;
					}
					i = I_END;
					break;
				case "REPEAT2":
					if (repeat2_cnt < repeat2_max) {
						i = I_REPEAT2;
						break;
					}
					repeat2_cnt = 0;
					repeat2_max = 0;
					repeat2_start = 0;
					if (!repeat_set_b(i_n, j_n)) {
						i = I_ERROR;
						break;
					}
					if (i_n.i >= j_n.i) {
						repeat2_max = i_n.i;
						repeat2_cnt = j_n.i;
						repeat2_start = program_cnt + 3;
					}
					i = I_END;
					break;
				case "FULL":
				case "FULL2":
				case "LEFT":
				case "LEFT2":
				case "RIGHT":
				case "RIGHT2":
				case "INNER2":
				case "INNER":
				case "COMMA":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					join_cmd_s = cmd_s;
					if (z_n.equal_b(table_alias_s, "")) {
						z_n.err_s = "not after(PROGRAM=...TABLE)";
						i = I_ERROR;
						break;
					}
				case "TABLE":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					sx = z_n.split_sx(z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i), ',');
					if (2 > z_n.count(sx)) {
						z_n.err_s = "not found (,)";
						i = I_ERROR;
						break;
					}
					w_s_n.s = z_n.trim_s(sx[0]);
					w_s_n.s = z_mt_n.alias_s(w_s_n.s);
					if (z_n.starts_with_b(w_s_n.s, "S")) {
						z_n.err_s = "bad (alias name S..) (" + w_s_n.s + ") ";
						i = I_ERROR;
						break;
					}
					for (work_i = 0; work_i < z_n.count(keep_alias_a); work_i++) {
						if (z_n.equal_b(w_s_n.s, (String) z_n.get_n(keep_alias_a, work_i))) {
							z_n.err_s = "find (same alias name) \"&" + w_s_n.s + "\"";
							i = I_ERROR;
							break;
						}
					}
					if (I_ERROR == i)
						break;
					z_n.add_v(keep_alias_a, w_s_n.s);
					z_n.add_v(keep_table_a, z_n.trim_s(sx[1]));
					if (0 != z_mt_n.sql_n.set_table(table_a, "&" + w_s_n.s, z_mt_n.edit_s(z_n.trim_s(sx[1])), z_n.inp_out_s, 0)) {
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(join_cmd_s, "")) {
						for (work_i = 0; work_i < z_n.count(join_alias_my_a); work_i++) {
							if (z_n.equal_b(w_s_n.s, (String) z_n.get_n(join_alias_my_a, work_i))) {
								z_n.err_s = "find (same alias name) \"&" + w_s_n.s + "\"";
								i = I_ERROR;
								break;
							}
						}
						if (I_ERROR == i)
							break;
						z_n.add_v(join_alias_my_a, w_s_n.s);
						join_table_s = z_n.trim_s(sx[1]);
						if (2 < z_n.count(sx)) {
							w_s_n.s = z_mt_n.alias_s(z_n.trim_s(sx[2]));
						} else {
							w_s_n.s = "";
						}
						if (z_n.equal_b(w_s_n.s, "")) {
							w_s_n.s = (String) z_n.get_n(join_alias_my_a, 0);
						} else {
							for (work_i = 0; work_i < z_n.count(join_alias_my_a); work_i++) {
								if (z_n.equal_b(w_s_n.s, (String) z_n.get_n(join_alias_my_a, work_i))) {
									break;
								}
							}
							if (work_i == z_n.count(join_alias_my_a)) {
								z_n.err_s = "not found (alias name) (&" + w_s_n.s + ") ";
								i = I_ERROR;
								break;
							}
						}
						z_n.add_v(join_alias_other_a, w_s_n.s);

						if (3 < z_n.count(sx)) {
							w_s_n.s = z_n.trim_s(sx[3]);
						} else {
							w_s_n.s = "0";
						}
						if (!z_n.equal_b(w_s_n.s, "*")) {
							if (!z_n.equal_b(join_cmd_s, "COMMA")) {
								if (z_n.equal_b(w_s_n.s, "")) {
									w_s_n.s = "0";
								}
								work_i = z_n.to_int(w_s_n.s, '+', 0, 0);
								if (!z_n.return_b) {
									z_n.err_s = "bad (index not plus) index(" + w_s_n.s + ")";
									i = I_ERROR;
									break;
								}
								if (9 < work_i) {
									z_n.err_s = "over (index) (" + w_s_n.s + ">9)";
									i = I_ERROR;
									break;
								}
								for (work_i = 0; work_i < z_n.count(z_mt_n.sql_n.index_a); work_i += 3) {
									if (z_n.equal_b(w_s_n.s, (String) z_n.get_n(z_mt_n.sql_n.index_a, work_i))) {
										z_n.add_v(join_key_my_a, z_n.get_n(z_mt_n.sql_n.index_a, work_i + 2));
										z_n.add_v(join_key_other_a, z_n.get_n(z_mt_n.sql_n.index_a, work_i + 2));
									}
								}
								if (0 == z_n.count(join_key_my_a)) {
									z_n.err_s = "not found (index) (" + w_s_n.s + ")";
									i = I_ERROR;
									break;
								}
							}
						}
					}
					i = I_END;
					break;
				case "MINUS":
					if (!data_set_b(w_s_n, 2)) {
						i = I_ERROR;
						break;
					}
					z_mt_n.space_cut_v(w_s_n);
					if (z_n.length(w_s_n.s) < 2 || '%' != z_n.get_c(w_s_n.s, 0)) {
						i = I_ERROR;
						break;
					}
					z_mt_n.set_name_data_b(z_n.sw_a, z_n.substring_s(w_s_n.s, 1), "-");
					i = I_END;
					break;
				case "PLUS":
					if (!data_set_b(w_s_n, 2)) {
						i = I_ERROR;
						break;
					}
					z_mt_n.space_cut_v(w_s_n);
					if (z_n.length(w_s_n.s) < 2 || '%' != z_n.get_c(w_s_n.s, 0)) {
						i = I_ERROR;
						break;
					}
					z_mt_n.set_name_data_b(z_n.sw_a, z_n.substring_s(w_s_n.s, 1), "+");
					i = I_END;
					break;
				default:
					break;
				}
				if (I_ERROR <= i)
					break;
				if (I_CMD1 != i)
					continue;
				if (z_n.equal_b(program_s, "")) {
					i = I_END;
					continue;
				}
				switch (cmd_s) {
				case "WORK":
					sw_data_save = sw_data;
					sw_data = SW_WORK;
					z_n.add_v(work_a, w_data_n = new ii_data_l(z_n));
					i = I_BRACE;
					break;
				case "CHECK":
				case "CHECK1":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, SW_DATA, SW_SET, SW_WORK)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					if (0 == check_set) {
						check_set = 1;
						section_data_n.check_s = "";
					}
					if (!z_n.equal_b(program_s, "OUTPUT") || (SW_SET == sw_data)) {
						section_data_n.check_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
						section_data_n.check2_s = "";
					}
					i = I_END;
					break;
				case "CHECK2":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, SW_DATA, SW_SET, SW_WORK)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					if (0 == check2_set) {
						check2_set = 1;
						section_data_n.check2_s = "";
					}
					if (!z_n.equal_b(program_s, "OUTPUT") || (SW_SET == sw_data)) {
						section_data_n.check2_s += ((z_n.starts_with_b(z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i), ",") || z_n.equal_b(section_data_n.check2_s, "")) ? "" :
						                            " ") + z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
						section_data_n.check_s = "";
					}
					i = I_END;
					break;
				case "CLICK":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, SW_DATA, SW_SET, SW_WORK)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					section_data_n.click_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					i = I_END;
					break;
				case "DATA":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					sw_data = SW_DATA;
					z_n.add_v(data_a, section_data_n = w_data_n = new ii_data_l(z_n));
					i = I_BRACE;
					break;
				case "INPUT":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, SW_DATA, SW_SET, SW_WORK)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					section_data_n.input_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					i = I_END;
					break;
				case "SET":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					sw_data = SW_SET;
					z_n.add_v(set_a, section_data_n = w_data_n = new ii_data_l(z_n));
					i = I_BRACE;
					break;
				case "SQL":
					if ('M' == z_mt_n.program_c) {
						z_n.err_s = "not use (i?_menu.txt)";
						i = I_ERROR;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					sql_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i) + z_n.new_line_s();
					sw_data = SW_ETC;
					section_data_n = (ii_data_l) z_n.get_n(etc_a, SQL);
					w_data_n = section_data_n;
					i = I_END;
					break;
				case "SQL_SELECT":
					if ('M' == z_mt_n.program_c) {
						z_n.err_s = "not use (i?_menu.txt)";
						i = I_ERROR;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					sql_select_s += (z_n.equal_b(sql_select_s, "") ? "" : z_n.new_line_s())
					                + z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					i = I_END;
					break;
				case "CONTROL":
					z_mt_n.edit_b(z_n.prog_s_n, z_n.prog_s_n.s);
					z_n.prog_word_b(w_s_n, "\t");
					sx = z_n.split_sx(z_n.upper_s(w_s_n.s), ',');
					for (work_i = 0; z_n.count(sx) > work_i; work_i++) {
						if (z_n.equal_b(z_n.trim_s(sx[work_i]), "")) {
							continue;
						}
						int control_i;
						if (-1 == (control_i = z_n.index(CONTROL_SX, z_n.trim_s(sx[work_i])))) {
							z_n.err_s = "bad (control) (" + z_n.trim_s(sx[work_i]) + ")";
							i = I_ERROR;
							break;
						}
						CONTROL_IX[control_i] = 1;
						if (z_n.equal_b(control_i, C_SQL_DBO, C_SQL_D, C_SQL_OUT, C_SQL_O, C_SQL_LOGIN, C_SQL_TEST)) {
							if (!z_mt_n.menu_check_b("CONTROL=" + z_n.trim_s(sx[work_i]))) {
								i = I_ERROR;
								break;
							}
							if (z_n.equal_b(control_i, C_SQL_DBO, C_SQL_D)) {
								sel_s = "DBO";
							} else if (z_n.equal_b(control_i, C_SQL_OUT, C_SQL_O)) {
								sel_s = "OUT";
							} else if (C_SQL_LOGIN == control_i) {
								sel_s = "LOGIN";
							} else if (C_SQL_TEST == control_i) {
								sel_test_s = "TEST";
							}
						}
					}
					if (I_ERROR == i)
						break;
					i = I_END;
					break;
				case "MESSAGE":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, SW_DATA, SW_SET, SW_WORK)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					if (0 == message_set) {
						message_set = 1;
						section_data_n.message_s = "";
					}
					section_data_n.message_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					i = I_END;
					break;
				case "TITLE":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, SW_DATA, SW_SET, SW_WORK)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					if (0 == title_set) {
						title_set = 1;
						section_data_n.title_s = "";
					}
					section_data_n.title_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					ii_zz_l section_data_n_title_s_n = new ii_zz_l();
					section_data_n_title_s_n.s = section_data_n.title_s;
					z_mt_n.edit_b(section_data_n_title_s_n, section_data_n.title_s);
					section_data_n.title_s = section_data_n_title_s_n.s;
					i = I_END;
					break;
				case "SELECT":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, SW_DATA, SW_SET)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					section_data_n.select_s += ((z_n.equal_b(section_data_n.select_s, "") ? "" :
					                             z_n.new_line_s()) + z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i));
					i = I_END;
					break;
				default:
					break;
				}
				if (I_CMD1 > i)
					continue;
				if (I_ERROR <= i)
					break;
			}
			if (I_CMD2 < i) {
				if (I_BRACE >= i) {
					if (z_n.equal_b(z_n.main_program_s, "MENU") && !z_n.equal_b(cmd_s, "WORK")) {
						message_set = 0;
						title_set = 0;
						check2_set = 0;
						check_set = 0;
					}
					z_mt_n.edit_b(z_n.prog_s_n, z_n.prog_s_n.s);
					if (!z_n.prog_left_b("{")) {
						sx = z_n.split_sx("", ',');
						i = I_KEY_NAME;
						continue;
					}
					if (!z_n.prog_word_b(w_s_n, "}")) {
						i = I_ERROR;
						break;
					}
					if (!z_mt_n.edit_b(w_s_n, w_s_n.s)) {
						i = I_ERROR;
						break;
					}
					sx = z_n.split_sx(w_s_n.s, ',');
				}
				if (I_KEY_NAME >= i) {
					// marks, alias, filler and color of the data item
					w_s_n.s = z_n.replace_s(z_n.upper_s(z_n.trim_s(sx[0])), " ", "");
					if (!z_n.equal_b(z_n.trim_s(sx[0]), "")) {
						for (work_i = 0; z_n.length(w_s_n.s) > work_i; work_i++) {
							if (z_n.equal_b(z_n.get_c(w_s_n.s, work_i), 'K', '*')) {
								if (' ' != w_data_n.mark1_c) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark1_c = z_n.get_c(w_s_n.s, work_i);
							} else if (z_n.equal_b(z_n.get_c(w_s_n.s, work_i), 'O', 'N', '/', '!', '#')) {
								if (' ' != w_data_n.mark2_c) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark2_c = z_n.get_c(w_s_n.s, work_i);
								if ('O' == z_n.get_c(w_s_n.s, work_i)) {
									w_data_n.org_color_v("L", z_n);
								}
							} else if ('=' == z_n.get_c(w_s_n.s, work_i)) {
								if (!z_n.equal_b(w_data_n.mark3_s, "", "<", ">")) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark3_s += z_n.get_c(w_s_n.s, work_i);
							} else if ('>' == z_n.get_c(w_s_n.s, work_i)) {
								if (!z_n.equal_b(w_data_n.mark3_s, "", "<")) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark3_s += z_n.get_c(w_s_n.s, work_i);
							} else if (z_n.equal_b(z_n.get_c(w_s_n.s, work_i), '<', 'L', 'I', 'E', 'A', 'C', 'D')) {
								if (!z_n.equal_b(w_data_n.mark3_s, "")) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark3_s += z_n.get_c(w_s_n.s, work_i);
							} else if ('G' == z_n.get_c(w_s_n.s, work_i)) {
								if (!z_n.equal_b(w_data_n.mark4_s, "")) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark4_s += z_n.get_c(w_s_n.s, work_i);
							} else {
								if (('1' > z_n.get_c(w_s_n.s, work_i)) || ('9' < z_n.get_c(w_s_n.s, work_i))) {
									i = I_ERR_MARK;
									break;
								}
								if (0 != w_data_n.mark5) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark5 = z_n.to_int(z_n.get_c(w_s_n.s, work_i));
							}
						}
					}
					if (I_ERR_MARK == i) {
						break;
					}
					if (z_n.equal_b(z_n.main_program_s, "MENU") && (SW_DATA == sw_data) && (('K' == w_data_n.mark1_c && !z_n.equal_b(w_data_n.mark3_s, "C"))
					        || z_n.equal_b(w_data_n.mark3_s, "A", "D"))) {
						order_count = z_n.count(data_a) - 1;
					}
					if ((1 < z_n.count(sx)) && !z_n.equal_b(z_n.trim_s(sx[1]), "")) {
						w_data_n.alias_s = z_n.trim_s(sx[1]);
					}
					if ((2 < z_n.count(sx)) && !z_n.equal_b(z_n.trim_s(sx[2]), "")) {
						w_data_n.filler = z_n.to_int(z_n.trim_s(sx[2]), '+', 0, 1);
						if (!z_n.return_b) {
							i = I_ERR_FILLER;
							break;
						}
					}
					if ((3 < z_n.count(sx)) && !z_n.equal_b(z_n.trim_s(sx[3]), "")) {
						w_data_n.org_color_v(z_n.trim_s(sx[3]), z_n);
					}
					if (!z_n.prog_word_b(w_s_n, "{") && (z_n.length(z_n.prog_s_n.s) > z_n.prog_n.i)) {
						w_s_n.s = z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
						z_n.prog_n.i = z_n.length(z_n.prog_s_n.s);
					}
					w_s_n.s = z_n.upper_s(w_s_n.s);
					int name_i = 0;
					for (int n = 0; n < z_n.length(w_s_n.s); n++) {
						if ((0 == name_i && '0' <= z_n.get_c(w_s_n.s, n) && '9' >= z_n.get_c(w_s_n.s, n))
						        || '-' == z_n.get_c(w_s_n.s, n)) {
							z_n.err_s = "bad (data name) [" + (n + 1) + "]='" + z_n.get_c(w_s_n.s, n) + "'";
							i = I_ERROR;
							break;
						}
						name_i = 1;
					}
					if (I_ERROR == i) {
						break;
					}
					if (z_n.starts_with_b(w_s_n.s, "_") || z_n.starts_with_b(w_s_n.s, "#")
					        || z_n.starts_with_b(w_s_n.s, "&")
					        || z_n.starts_with_b(w_s_n.s, "@")
					        || z_n.starts_with_b(w_s_n.s, "!")
					        || z_n.starts_with_b(w_s_n.s, "^")) {
						z_n.err_s = "bad (data name _..,#..,&..,@..,!..,^..) (" + w_s_n.s + ") ";
						i = I_ERROR;
						break;
					}
					if (z_n.starts_with_b(w_s_n.s, "$")) {
						w_s_n.s = z_n.trim_s(z_n.substring_s(w_s_n.s, 1));
						if ((!z_n.equal_b(program_s, "NOT") || !z_n.equal_b(cmd_s, "DATA")) && z_n.equal_b(cmd_s, "DATA")) {
							i = I_ERR_NAME;
							break;
						}
						boolean old_data_b = set_old_data_data_b(w_s_n.s);
						w_data_n.data_s = set_data_data_s;
						old_data_type_n.c = set_data_type_c;
						if (!old_data_b) {
							i = I_ERR_NAME;
							break;
						}
						((ii_data_l) z_n.get_n(etc_a, BEGIN)).section1_s += "SET{" + w_s_n.s + "=$" + w_s_n.s + "};";
					}
					if (z_n.equal_b(w_s_n.s, "")) {
						z_n.err_s = "data name is null";
						i = I_ERROR;
						break;
					}
					if (find_name_b(w_s_n.s)) {
						z_n.err_s = "same (data name) \"" + w_s_n.s + "\"";
						i = I_ERROR;
						break;
					}
					w_data_n.name_s = w_s_n.s;
					name_s = z_n.dot_string_s(w_data_n.name_s);
					if (z_n.length(name_s) > 3 && z_n.starts_with_b(name_s, job_permission_s)) {
						int underscore_i = z_n.index(name_s, '_');
						if (z_n.length(name_s) > 5 && z_n.starts_with_b(name_s, job_permission_s + z_n.part_s)) {
							if (6 == underscore_i) {
								work_i = 7;
							} else {
								work_i = 6;
							}
						} else if (4 == underscore_i) {
							work_i = 5;
						} else {
							work_i = 4;
						}
						w_data_n.title_s = z_n.substring_s(name_s, work_i);
					} else {
						w_data_n.title_s = name_s;
					}
					if (!z_n.prog_word_b(w_s_n, "}")) {
						i = I_ERROR;
						break;
					}
					if (!z_mt_n.edit_b(w_s_n, w_s_n.s)) {
						i = I_ERROR;
						break;
					}
					sx = z_n.split_sx(w_s_n.s, ',');
					for (work_i = 0; z_n.count(sx) > work_i; work_i++) {
						w_s_n.s = z_n.trim_s(sx[work_i]);
						if (!z_n.equal_b(w_s_n.s, "") && '$' == z_n.get_c(w_s_n.s, 0)) {
							ii_zz_l get_data_n = new ii_zz_l();
							boolean get_data_ok_b = get_data_b(get_data_n, data_type_n, w_s_n.s);
							sx[work_i] = get_data_n.s;
							if (!get_data_ok_b) {
								i = I_ERROR;
								break;
							}
						}
					}
					if (I_ERROR == i) {
						break;
					}
					w_data_n.length1 = z_n.to_int(z_n.trim_s(sx[0]), '+', 0, 1);
					if (!z_n.return_b) {
						i = I_ERROR;
						break;
					}
					if (1 < z_n.count(sx)) {
						w_data_n.length2 = z_n.to_int(z_n.trim_s(sx[1]), '+', 0, 1);
						if (!z_n.return_b) {
							i = I_ERROR;
							break;
						}
					}
					if (2 < z_n.count(sx)) {
						w_data_n.type1_s = z_n.equal_b(z_n.trim_s(sx[2]), "") ? " " : z_n.trim_s(sx[2]);
						if (1 < z_n.length(w_data_n.type1_s)) {
							if (-1 != z_n.index(w_data_n.type1_s, '+')) {
								i = I_ERR_TYPE1;
								break;
							}
							if (-1 != z_n.index(w_data_n.type1_s, '-')) {
								i = I_ERR_TYPE1;
								break;
							}
							if (-1 != z_n.index(w_data_n.type1_s, 'D')) {
								i = I_ERR_TYPE1;
								break;
							}
							if (-1 != z_n.index(w_data_n.type1_s, 'F')) {
								i = I_ERR_TYPE1;
								break;
							}
							if (-1 != z_n.index(w_data_n.type1_s, 'T')) {
								i = I_ERR_TYPE1;
								break;
							}
							if (-1 != z_n.index(w_data_n.type1_s, 'E')) {
								i = I_ERR_TYPE1;
								break;
							}
						}
					}
					if (3 < z_n.count(sx)) {
						w_s_n.s = z_n.trim_s(sx[3]);
						if (!z_n.equal_b(w_s_n.s, "")) {
							if (z_n.equal_b(w_data_n.type1_s, "+", "-")) {
								if (!z_n.equal_b(w_s_n.s, "C", "Z", "E")) {
									i = I_ERR_TYPE2;
									break;
								}
								w_data_n.type2_c = z_n.get_c(w_s_n.s, 0);
							} else {
								if (!z_n.equal_b(w_s_n.s, "I", "L", "K", "X", "*", "#", "R")) {
									i = I_ERR_TYPE2;
									break;
								}
								w_data_n.type2_c = z_n.get_c(w_s_n.s, 0);
							}
						}
					}
					w_data_n.length1 += w_data_n.mark5;
					w_data_n.length0 = w_data_n.length1;
					if (0 == w_data_n.length0) {
						i = I_BRACE2;
						continue;
					}
					if ('N' != w_data_n.mark2_c && 80 < w_data_n.length1) {
						w_data_n.length0 = 80;
					}
					// display width of the item
					switch (z_n.get_c(w_data_n.type1_s, 0)) {
					case '-':
						w_data_n.length0++;
					case '+':
						if (0 < w_data_n.length2) {
							w_data_n.length0++;
						}
						if (!z_n.equal_b(w_data_n.type2_c, 'C', 'E')) {
							w_data_n.length0 += (w_data_n.length1 - 1 - w_data_n.length2) / 3;
						}
						if (w_data_n.length1 == w_data_n.length2) {
							w_data_n.length0++;
						}
						break;
					case 'D':
						if (7 < w_data_n.length0 && 10 > w_data_n.length0) {
							w_data_n.length0 = 10;
						}
						break;
					case 'E':
					case 'T':
						if (7 < w_data_n.length0 && 10 > w_data_n.length0) {
							w_data_n.length0 = 10;
						}
						if (11 < w_data_n.length0 && 14 > w_data_n.length0) {
							w_data_n.length0 = 16;
						} else if (13 < w_data_n.length0 && 17 > w_data_n.length0) {
							w_data_n.length0 = 19;
						} else if (16 < w_data_n.length0 && 23 > w_data_n.length0) {
							w_data_n.length0 = 23;
						}
						break;
					default:
						break;
					}
				}
				if (I_BRACE2 >= i) {
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.check_s = w_s_n.s;
					}
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.check2_s = w_s_n.s;
					}
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.message_s = w_s_n.s;
					}
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.dictionary_check_s = w_s_n.s;
					}
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.dictionary_table_s = w_s_n.s;
					}
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.dictionary_left_s = w_s_n.s;
					}
					k6 = z_n.prog_n.i;
					if (z_n.prog_left_b("{") && z_n.prog_left_b("{")) {
						i = I_SECTION;
						continue;
					}
					z_n.prog_n.i = k6;
					i = I_DATA_END;
					continue;
				}
				if (I_SECTION >= i) {
					k6 = z_n.prog_n.i;
				}
				if (I_SECTION2 >= i) {
					// "{{ ... }}" section, may span several "}"
					if (!z_n.prog_word_b(w_s_n, "}")) {
						i = I_ERROR;
						break;
					}
					int section_end = z_n.prog_n.i;
					if (!z_n.prog_left_b("}")) {
						i = I_SECTION2;
						continue;
					}
					w_data_n.section1_s = z_n.trim_s(z_n.substring_s(z_n.prog_s_n.s, k6, (section_end - k6 - 1)));
				}
				if (I_DATA_END >= i) {
					if (z_n.length(z_n.prog_s_n.s) > z_n.prog_n.i) {
						w_data_n.title_s = z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					}
					if (' ' == w_data_n.mark1_c && z_n.starts_with_b(name_s, "Z_")) {
						w_data_n.mark1_c = '*';
						if (' ' == w_data_n.mark2_c) {
							w_data_n.mark2_c = 'O';
						}
					}
					if ('K' == w_data_n.mark1_c && !z_n.equal_b(cmd_s, "WORK")) {
						if (z_n.equal_b(cmd_s, "DATA")) {
							data_key_cnt = z_n.count(data_a) - 1;
						}
						program_name_key_s = program_name_key_s + program_name_key_sep_s + name_s;
						program_name_key_sep_s = ",";
					} else if (' ' == w_data_n.mark1_c && z_n.equal_b(cmd_s, "DATA")) {
						program_name_data_s = program_name_data_s + program_name_data_sep_s + name_s;
						program_name_data_sep_s = ",";
						// CONTROL_IX[C_3] starts at 2. Its value of 2 is cleared as soon as a plain
						// data item exists. A value of 1 set by CONTROL= is kept.
						if (2 == CONTROL_IX[C_3]) {
							CONTROL_IX[C_3] = 0;
						}
					}
					if (z_n.equal_b(cmd_s, "DATA")) {
						data_all_s = data_all_s + (z_n.equal_b(data_all_s, "") ? "" : ",") + w_data_n.name_s;
						data_all_sql_s = data_all_sql_s + (z_n.equal_b(data_all_sql_s, "") ? "" : ",")
						                 + z_mt_n.set_alias_column_name_s(w_data_n.name_s);
					}
					if (z_n.equal_b(w_data_n.mark2_c, ' ', '/', '!', '#')) {
						if (z_n.equal_b(cmd_s, "DATA")) {
							data_input_end_cnt = z_n.count(data_a) - 1;
						} else if (z_n.equal_b(cmd_s, "SET")) {
							set_input_end_cnt = z_n.count(set_a) - 1;
						}
					}
					int dictionary_i = 0;
					ii_zz_l alias1_n = new ii_zz_l();
					ii_zz_l alias2_n = new ii_zz_l();
					ii_zz_l alias3_n = new ii_zz_l();
					ii_zz_l alias4_n = new ii_zz_l();
					z_n.x_s = z_mt_n.alias_s(alias1_n, alias2_n, alias3_n, alias4_n, w_data_n);
					ii_zz_l dictionary_table_n = new ii_zz_l();
					ii_zz_l table_n = new ii_zz_l();
					ii_zz_l get_table_n = new ii_zz_l();
					ii_zz_l get_type_n = new ii_zz_l();
					if (!z_n.equal_b(w_data_n.dictionary_check_s, "SECTION1", "SECTION2")
					        && !z_n.starts_with_b(w_data_n.dictionary_check_s, "SELECT")
					        && !z_n.starts_with_b(w_data_n.dictionary_check_s, "LISTBOX")) {
						if (z_n.starts_with_b(z_n.trim_s(z_n.upper_s(w_data_n.check2_s)), "SELECT ")) {
							w_data_n.check2_s = "";
						}
						if (0 != alias2_n.i) {
							w_data_n.check2_s = "";
							w_data_n.check_s = "";
							w_data_n.section1_s = "";
						}
					} else {
						z_mt_n.edit_b(dictionary_table_n, w_data_n.dictionary_table_s);
						z_mt_n.edit_b(table_n, table_s);
						if ((z_n.equal_b(dictionary_table_n.s, table_n.s) && 0 == CONTROL_IX[C_SAME]) || 0 == alias4_n.i) {
							dictionary_i = 9;
							w_data_n.section1_s = "";
						} else if (get_data_b(get_table_n, get_type_n, "&" + z_n.x_s + ".TABLE")) {
							z_mt_n.edit_b(table_n, get_table_n.s);
							if (!z_n.equal_b(dictionary_table_n.s, table_n.s)) {
								z_n.err_s = "not equal (table name) (&" + z_n.x_s + ")!='"
								            + z_n.dot_string_s(dictionary_table_n.s) + "'";
								i = I_ERROR;
								break;
							}
							if (0 != alias3_n.i || 0 != alias1_n.i
							        || z_n.equal_b(w_data_n.mark2_c, 'O', 'N')) {
								if (!z_n.starts_with_b(w_data_n.dictionary_check_s, "SELECT")
								        && !z_n.starts_with_b(w_data_n.dictionary_check_s, "LISTBOX")
								        && !z_n.equal_b(w_data_n.mark2_c, 'O', 'N')) {
									int brace_i;
									if (z_n.equal_b(w_data_n.dictionary_check_s, "SECTION2")
									        && z_n.starts_with_b(w_data_n.section1_s, "SQL_SET{")
									        && 7 < (brace_i = z_n.index(w_data_n.section1_s, '}'))) {
										w_data_n.section1_s = z_n.substring_s(w_data_n.section1_s, 0, 8)
										                      + z_n.substring_s(w_data_n.section1_s, brace_i);
									}
								} else {
									w_data_n.section1_s = "";
								}
							}
						}
					}
					if (9 == dictionary_i) {
						w_data_n.section1_s = "";
						w_data_n.check2_s = "";
						w_data_n.check_s = "";
					}
					if (z_n.equal_b(cmd_s, "WORK")) {
						sw_data = sw_data_save;
					}
				}
				if (I_END >= i) {
					program_cnt += 3;
				}
				if (I_COPY_END >= i) {
					if (0 < z_n.count(copy_end_a) && ((Integer) z_n.get_n(copy_end_a, z_n.count(copy_end_a) - 1) <= program_cnt)) {
						program_cnt = (Integer) z_n.get_n(copy_save_a, z_n.count(copy_save_a) - 1);
						z_n.remove_v(copy_end_a, z_n.count(copy_end_a) - 1);
						z_n.remove_v(copy_save_a, z_n.count(copy_save_a) - 1);
						i = I_COPY_END;
						continue;
					}
					i = I_BEGIN;
					continue;
				}
				if (I_REPEAT >= i) {
					repeat_cnt++;
					program_cnt = repeat_start;
					i = I_BEGIN;
					continue;
				}
				if (I_REPEAT0 >= i) {
					repeat0_cnt++;
					program_cnt = repeat0_start;
					i = I_BEGIN;
					continue;
				}
				if (I_REPEAT2 >= i) {
					repeat2_cnt++;
					program_cnt = repeat2_start;
					i = I_BEGIN;
					continue;
				}
				if (I_FINISH >= i) {
					if (repeat2_cnt < repeat2_max) {
						i = I_REPEAT2;
						continue;
					}
					if (repeat_cnt < repeat_max) {
						i = I_REPEAT;
						continue;
					}
					if (repeat0_cnt < repeat0_max) {
						i = I_REPEAT0;
						continue;
					}
					if (z_n.equal_b(z_n.main_program_s, "TIME")) {
						return true;
					}
					if (program_no < z_n.count(z_mt_n.program_list_n.a)) {
						z_n.sw_program = z_n.count(z_mt_n.program_list_n.a) - 1;
						return true;
					}
					int set_cnt = 0;
					// place the SET= items from line 4
					for (int set_i = 1; set_i < z_n.count(set_a); set_i++) {
						w_data_n = (ii_data_l) z_n.get_n(set_a, set_i);
						if (('K' == w_data_n.mark1_c) && ('O' != w_data_n.mark2_c)) {
							sw_set_key_input_b = true;
						}
						String key_kind_s;
						if ('K' == w_data_n.mark1_c) {
							key_kind_s = "+";
						} else {
							key_kind_s = "*";
						}
						String kind_s;
						if (z_n.equal_b(w_data_n.mark2_c, ' ', '!', '/', '#')) {
							sw_set_input_b = true;
							kind_s = "#";
							if (0 == set_start) {
								set_input_start = set_i;
							}
							set_start = 1;
						} else {
							if ('N' == w_data_n.mark2_c) {
								if (0 == w_data_n.length0) {
									w_data_n.length0 = 80;
								}
								continue;
							}
							kind_s = "=";
						}
						ii_zz_l title_n = new ii_zz_l();
						z_mt_n.edit_b(title_n, w_data_n.title_s);
						w_data_n.title_s = title_n.s;
						String title_s = w_data_n.title_s + key_kind_s + kind_s;
						int len = z_n.form_length(title_s);
						if (z_n.equal_b(w_data_n.type1_s, "+", "-")) {
							if (' ' == w_data_n.type2_c) {
								w_data_n.type2_c = 'Z';
							} else if ('C' == w_data_n.type2_c) {
								w_data_n.type2_c = 'E';
							}
						}
						if (0 == w_data_n.length0) {
							int width = 80 - (set_column + len);
							if (1 > width) {
								width = 79 - len;
							}
							w_data_n.length0 = width;
							w_data_n.length1 = width;
						}
						if (-1 == click_set_top) {
							click_set_top = set_line;
						}
						if (80 < set_column + len + (81 > len + w_data_n.length0 ? w_data_n.length0 : 0)) {
							set_line++;
							set_column = 1;
						}
						display_v(title_s, set_line, set_column, len, 'N');
						set_column += len;
						if (80 < set_column + w_data_n.length0) {
							set_line++;
							set_column = 1;
						}
						if (13 < set_line) {
							z_n.err_s = "over (display 10 line SET=)";
							i = I_ERROR;
							break;
						}
						w_data_n.line = set_line;
						w_data_n.column = set_column + (1 == set_column ? 0 : 1);
						set_column = set_column + w_data_n.length0 + (1 + w_data_n.filler);
						click_set_bottom = set_line;
					}
					if (I_ERROR == i) {
						break;
					}
					if (-1 == click_set_top) {
						click_set_bottom = 2;
						click_set_top = 2;
					}
					if ((-1 != data_input_end_cnt) && (' ' == ((ii_data_l) z_n.get_n(data_a, data_input_end_cnt)).mark2_c)) {
						((ii_data_l) z_n.get_n(data_a, data_input_end_cnt)).mark2_c = '/';
					}
					if ((-1 != set_input_end_cnt) && (' ' == ((ii_data_l) z_n.get_n(set_a, set_input_end_cnt)).mark2_c)) {
						((ii_data_l) z_n.get_n(set_a, set_input_end_cnt)).mark2_c = '#';
					}

					boolean sw_first = true;
					int indent = 0;
					if (z_n.equal_b(program_s, "INPUT")) {
						indent = 13;
					} else if (z_n.equal_b(program_s, "OUTPUT") && 1 == CONTROL_IX[C_0]) {
						indent = 2;
					}
					work_i = 0;
					int form_cnt = 0;
					int form_data_i = 0;
					// FORM lines: "@@@" marks the place and width of the next data item
					for (; work_i < z_n.count(form_a); work_i++) {
						int form_column = 1;
						int k_plus = 0;
						String str_s = z_n.replace_s((String) z_n.get_n(form_a, work_i), '\t', ' ');
						String str2_s = "";
						for (int n = 0; n < z_n.length(str_s); ) {
							int at_i;
							if (-1 == (at_i = z_n.index(str_s, '@', n))) {
								str2_s = str2_s + z_n.substring_s(str_s, n);
								break;
							}
							int ii = at_i;
							while ((ii < z_n.length(str_s)) && ('@' == z_n.get_c(str_s, ii))) {
								ii++;
							}
							str2_s = str2_s + z_n.substring_s(str_s, n, (at_i - n)) + '\t' + (char) (ii - at_i);
							n = ii;
						}
						ii_zz_l str3_n = new ii_zz_l();
						z_mt_n.edit_b(str3_n, str2_s);
						String str3_s = str3_n.s;
						int data_cnt = 0;
						int n = 0;
						while (n < z_n.length(str3_s)) {
							int tab_i;
							if (-1 == (tab_i = z_n.index(str3_s, '\t', n))) {
								tab_i = z_n.length(str3_s);
							} else {
								if (-1 == form_occurs_start) {
									form_occurs_start = work_i;
								}
								if (sw_first) {
									sw_first = false;
									if (0 < indent) {
										((ii_data_l) z_n.get_n(data_a, 0)).line = work_i;
										int space_i = 0;
										while (space_i < z_n.length(str3_s)) {
											if (' ' == z_n.get_c(str3_s, space_i)) {
												space_i++;
												continue;
											}
											if (space_i < indent) {
												int pad = indent - space_i;
												str3_s = z_n.pad_end_s("", pad, ' ') + str3_s;
												tab_i += pad;
											}
											break;
										}
										indent = 0;
									}
								}
							}
							while ((z_n.length(str3_s) > n) && (' ' == z_n.get_c(str3_s, n))) {
								n++;
								form_column++;
							}
							if (n < tab_i) {
								ii_data_l data_n = new ii_data_l(z_n);
								data_n.data_s = z_n.substring_s(str3_s, n, tab_i - n);
								data_n.line = work_i;
								data_n.column = form_column;
								if ((0 < tab_i) && (' ' != z_n.get_c(str3_s, tab_i - 1))) {
									form_column++;
								}
								form_column += z_n.form_length(data_n.data_s);
								data_n.data_s = z_n.trim_end_s(data_n.data_s);
								data_n.length0 = z_n.form_length(data_n.data_s);
								data_n.length1 = z_n.form_length(data_n.data_s);
								data_n.org_color_v("N", z_n);
								if (0 < data_n.length0) {
									z_n.add_v(form_data_a, data_n);
								}
								if (form_x_max < form_column) {
									form_width_v(form_column);
								}
							}
							if (tab_i == z_n.length(str3_s)) {
								break;
							}
							form_data_i++;
							while ((form_data_i < z_n.count(data_a)) && ('N' == ((ii_data_l) z_n.get_n(data_a, form_data_i)).mark2_c)) {
								form_data_i++;
							}
							if (form_data_i >= z_n.count(data_a)) {
								break;
							}
							if (0 == ((ii_data_l) z_n.get_n(data_a, form_data_i)).line) {
								((ii_data_l) z_n.get_n(data_a, form_data_i)).line = work_i;
							}
							if (0 == ((ii_data_l) z_n.get_n(data_a, form_data_i)).column) {
								((ii_data_l) z_n.get_n(data_a, form_data_i)).column = form_column;
							}
							char k_c = z_n.get_c(str3_s, tab_i + 1);
							if (0 == ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0) {
								((ii_data_l) z_n.get_n(data_a, form_data_i)).length0 = k_c;
								((ii_data_l) z_n.get_n(data_a, form_data_i)).length1 = ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0;
								if (z_n.equal_b(z_n.get_c(((ii_data_l) z_n.get_n(data_a, form_data_i)).type1_s, 0), '+', '-')) {
									int sign_cnt = 0;
									if ('-' == z_n.get_c(((ii_data_l) z_n.get_n(data_a, form_data_i)).type1_s, 0)) {
										sign_cnt++;
									}
									if (0 < ((ii_data_l) z_n.get_n(data_a, form_data_i)).length2) {
										sign_cnt++;
									}
									if (!z_n.equal_b(((ii_data_l) z_n.get_n(data_a, form_data_i)).type2_c, 'C', 'E')) {
										sign_cnt += (((ii_data_l) z_n.get_n(data_a, form_data_i)).length1 - sign_cnt - ((ii_data_l) z_n.get_n(data_a, form_data_i)).length2) / 4;
									}
									((ii_data_l) z_n.get_n(data_a, form_data_i)).length1 -= sign_cnt;
								}
							}
							n = tab_i + 2;
							form_column += ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0;
							if (k_c > ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0) {
								form_column += k_c - ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0;
							} else {
								k_plus = ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0 - k_c;
								while ((0 < k_plus) && (n < z_n.length(str3_s)) && (' ' == z_n.get_c(str3_s, n))) {
									k_plus--;
									n++;
								}
								if ((n < z_n.length(str3_s)) && (' ' != z_n.get_c(str3_s, n))) {
									form_column++;
								}
							}
							if (form_x_max < form_column) {
								form_width_v(form_column);
							}
						}
					}
					if (0 != z_n.count(form_a)) {
						// data items without a place in FORM get a line of their own
						form_data_i++;
						for (; form_data_i < z_n.count(data_a); form_data_i++) {
							if ('N' == ((ii_data_l) z_n.get_n(data_a, form_data_i)).mark2_c) {
								continue;
							}
							if (sw_first) {
								sw_first = false;
								((ii_data_l) z_n.get_n(data_a, 0)).line = work_i;
								if (-1 == form_occurs_start) {
									form_occurs_start = work_i;
								}
							}
							if (0 == ((ii_data_l) z_n.get_n(data_a, form_data_i)).line) {
								((ii_data_l) z_n.get_n(data_a, form_data_i)).line = work_i;
							}
							if (0 == ((ii_data_l) z_n.get_n(data_a, form_data_i)).column) {
								((ii_data_l) z_n.get_n(data_a, form_data_i)).column = indent + 1;
							}
							indent = 0;
							z_n.add_v(form_a, "");
							work_i++;
						}
					}
					if (0 == z_n.count(form_a)) {
						ii_format_l.format(z_n, z_mt_n);
					} else if (('M' != z_mt_n.program_c) && !z_n.equal_b(program_s, "NOT")) {
						sw_y_scroll = 2;
						sw_resize_b = true;
						y_largechange = 0;
						y_maximum = 0;
						if (-1 == line_start) {
							line_offset = 1;
							line_start = 3;
						} else {
							line_offset = z_n.count(form_a) - form_occurs_start;
							if (4 > click_set_bottom) {
								line_start = 5;
							} else {
								line_start = click_set_bottom + 2;
							}
							click_data_top = line_start - 1;
							if (0 != line_offset && !z_n.equal_b(program_s, "NOT")) {
								line_occurs = ((0 == CONTROL_IX[C_HIGH] ? z_mt_n.form_y_desktop : form_y_max)
								               - click_data_top - 1 - form_occurs_start) / line_offset;
								if (0 != line_default && line_occurs > line_default) {
									line_occurs = line_default;
								}
							}
							if (0 < form_occurs_start) {
								form_display_v(0, form_occurs_start - 1, line_start);
							}
							if (0 == line_occurs) {
								line_occurs = 1;
							}
							int occurs_line = line_start;
							for (work_i = 0; work_i < line_occurs; work_i++) {
								form_display_v(form_occurs_start, z_n.count(form_a), occurs_line);
								occurs_line += line_offset;
							}
							w_s_n.s = z_n.pad_end_s("", 80, '=');
							paint_list_n.add_v(w_s_n.s, click_data_top, 1, 80, z_n.font_s, z_n.Font_n, z_n.Brush_nx[2], z_n,
							                   z_mt_n);
							int bottom_line = occurs_line + form_occurs_start;
							form_y_max = bottom_line + 1;
							click_data_bottom = bottom_line;
							paint_list_n.add_v(w_s_n.s, click_data_bottom, 1, 80, z_n.font_s, z_n.Font_n, z_n.Brush_nx[2], z_n,
							                   z_mt_n);
							column_occurs = 1;
						}
					} else {
						scroll_y_line_top = 4;
						for (int k2 = 0; z_n.count(form_data_a) > k2; k2++) {
							display_v(1, ((ii_data_l) z_n.get_n(form_data_a, k2)), (line_offset + line_start - 1), column_offset);
						}
						line_max = (line_start + z_n.count(form_a) - 1);
						if (line_max > form_y_max) {
							form_high_v(line_max);
						} else if (0 == CONTROL_IX[C_HIGH]) {
							form_y_max = line_max;
							sw_resize_b = true;
						}
						for (work_i = data_start; z_n.count(data_a) > work_i; work_i++) {
							display_v(1, ((ii_data_l) z_n.get_n(data_a, work_i)), (line_offset + line_start - 1), column_offset);
						}
					}
					if (!form_data_b(0)) {
						return false;
					}
					for (int k = 1; z_n.count(set_a) > k; k++) {
						w_data_n = (ii_data_l) z_n.get_n(set_a, k);
						if ('N' != w_data_n.mark2_c && 0 != w_data_n.length0) {
							paint_list_n.add_v("", w_data_n.line, w_data_n.column,
							                   w_data_n.length0, w_data_n.font_s, w_data_n.Font_n,
							                   w_data_n.org_Brush_n, z_n, z_mt_n);
						}
					}
					form_max = line_occurs * column_occurs;
					record_limit = 0;
					record_down_limit = 0;
					z_n.clear_v(sql0_a);
					if (z_n.equal_b(program_s, "INPUT")) {
						((ii_data_l) z_n.get_n(data_a, 0)).column = 12;
						z_n.clear_v(msg_a);
						record_limit = form_max;
						if ((0 == CONTROL_IX[C_2]) && (0 == CONTROL_IX[C_MAX])) {
							record_down_limit = record_limit;
						}
						for (work_i = 0; form_max > work_i; work_i++) {
							z_n.add_v(msg_a, -1);
							for (int k3 = 0; z_n.count(data_a) > k3; k3++) {
								z_n.add_v(sql0_a, "");
								z_n.add_v(sql0_a, "");
								z_n.add_v(sql0_a, "");
							}
						}
					} else {
						((ii_data_l) z_n.get_n(data_a, 0)).column = 1;
					}
					((ii_data_l) z_n.get_n(data_a, 0)).length0 = 1;
					((ii_data_l) z_n.get_n(data_a, 0)).length1 = 1;
					((ii_data_l) z_n.get_n(data_a, 0)).title_s = "_START";
					if (1 == sw_y_scroll) {
						sw_resize_b = true;
						scroll_y_line_top = 4;
						if (0 == CONTROL_IX[C_HIGH]) {
							form_y_max = z_mt_n.form_y_desktop;
						}
						y_largechange = form_max = (form_y_max - scroll_y_line_top + 1);
						y_maximum = (line_max - scroll_y_line_top + 1);
						y_maximum = (y_maximum / y_largechange + ((0 == y_maximum % y_largechange) ? 0 : 1)) * y_largechange - 1;
						scroll_cnt_start = 0;
						scroll_cnt_max = line_max - form_y_max;
					}
					if (sw_resize_b) {
						z_mt_n.form_n.resize_v(1);
					}
					z_mt_n.title_bar_v();
					if (z_n.equal_b(z_n.test_s, "TEST")) {
						display_v("****[ TEST ]****", 1, 1, 16, 'R');
						z_n.head_c = 'R';
					} else {
						display_v(z_n.person_name_s, 1, 1, 16, 'N');
						z_n.head_c = 'N';
					}
					display_v(('M' == z_mt_n.program_c) ? "[" + z_n.title_s + "]" : "(" + z_n.job_name_s + ")", 1, 28, 32, z_n.head_c);
					if (!z_n.equal_b(z_n.menu_security_s, "X") && ('M' != z_mt_n.program_c) && ('F' != z_mt_n.program_c) && (1 == program_no)) {
						if (z_n.equal_b(z_mt_n.pass_date_s, "")
						        || !z_n.equal_b(z_mt_n.pass_date_s, z_n.substring_s(z_n.date_time_s(z_n.date_time_now_s(), 0), 0, 8))) {
							z_n.person_security_s = "";
						}
						if (!z_n.equal_b(z_n.menu_security_s, "A")
						        && !z_n.equal_b(z_n.person_security_s, "")
						        && password_b(1)) {
							i = I_PASSWORD;
							continue;
						}
						column = 0;
						line = 0;
						display_v((String) z_n.get_n(z_n.lang_a, z_mt_n.txt_person), 2, 4, z_mt_n.txt_person_cnt, 'N');
						display_v((String) z_n.get_n(z_n.lang_a, z_mt_n.txt_password), 2, 14 + z_mt_n.txt_person_cnt, z_mt_n.txt_password_cnt, 'N');
						now_a = z_n.security_a;
						now_kind_s = "PASSWORD";
						now_n = (ii_data_l) z_n.get_n(z_n.security_a, 1);
						now_n.data_s = "";
						display_v(2);
						now_cnt = 0;
						now_n = (ii_data_l) z_n.get_n(now_a, now_cnt);
						now_n.data_s = z_n.person_s;
						display_v(2);
						main_v(29, false, 0);
						return true;
					}
				}
				if (I_PASSWORD >= i) {
					begin2_v();
					return true;
				}
				continue;
			}
			if (z_n.equal_b(cmd_s, "")) {
				i = I_END;
				continue;
			}
			if ((0 < z_n.length(cmd_s)) && ('\0' == z_n.get_c(cmd_s, 0))) {
				i = I_END;
				continue;
			}
			z_n.err_s = "bad (command) (" + cmd_s + ")";
			i = I_ERROR;
			break;
		}
		if (I_ERR_NAME == i) {
			z_n.err_s = "bad name \"" + w_s_n.s + "\"";
		} else if (I_ERR_TYPE1 == i) {
			z_n.err_s = "bad type1 \"" + z_n.trim_s(sx[2]) + "\"";
		} else if (I_ERR_TYPE2 == i) {
			z_n.err_s = "bad type2 \"" + z_n.trim_s(sx[3]) + "\"";
		} else if (I_ERR_MARK == i) {
			z_n.err_s = "bad mark \"" + z_n.get_c(sx[0], work_i) + "\"";
		} else if (I_ERR_FILLER == i) {
			z_n.err_s = "not numeric or < 1 filler \"" + z_n.trim_s(sx[2]) + "\"";
		}

		if (I_ERROR <= i) {
			if (z_n.equal_b(prog_name_s, "")) {
				z_n.err2_s = "";
			} else {
				int program_name_i = z_n.to_int(prog_name_s);
				if (0 == program_name_i) {
					program_name_i = 9;
				}
				z_n.err2_s = (z_n.count(z_n.program_name_a) > program_name_i
				              ? (String) z_n.get_n(z_n.program_name_a, program_name_i)
				              : "")
				             + " [" + z_n.pad_start_s(seq_s, 6, '0') + "] " + z_n.prog_s_n.s;
			}
			z_n.err3_s = "";
			z_mt_n.sw_err = 9;
			return false;
		}
		return false;
	}

    boolean set_table_b() {
        // S で始まるエイリアスは使えない
        if (z_n.starts_with_b(table_alias_s, "S")) {
            z_n.err_s = "bad (alias name S..) (" + table_alias_s + ")";
            return false;
        }
        if (z_n.equal_b(table_alias_s, "")) {
            table_alias_s = "X1";
        }
        z_n.add_v(join_alias_my_a, table_alias_s);
        z_n.add_v(join_alias_other_a, "");
        z_n.add_v(join_a, "FROM " + table_s + " " + table_alias_s);
        z_n.add_v(keep_alias_a, table_alias_s);
        z_n.add_v(keep_table_a, table_s);
        if (0 != this.z_mt_n.sql_n.set_table(table_a, "&" + table_alias_s, this.z_mt_n.edit_s(table_s), z_n.inp_out_s, 0)) {
            return false;
        }
        if (z_n.equal_b(this.z_mt_n.sql_n.z_value_sx[0], "0")) {
            this.z_mt_n.set_name_data_b(z_n.sw_a, "Z_CANCEL_WHERE", "-");
        }
        return true;
    }

    // 最大幅
    void form_width_v(int form_x_max)
    {
        if (0 == CONTROL_IX[C_WIDTH]) {
            if (this.z_mt_n.form_x_desktop >= form_x_max) {
                this.form_x_max =  form_x_max;
                sw_resize_b = true;
                return;
            } else {
                this.form_x_max =  this.z_mt_n.form_x_desktop;
                sw_resize_b = true;
            }
        }
        sw_x_scroll = 1;
        form_right_max = form_x_max;
    }

    // 最大高
    void form_high_v(int form_y_max) {
        if (0 == CONTROL_IX[C_HIGH]) {
            if (this.z_mt_n.form_y_desktop >= form_y_max) {
                this.form_y_max =  form_y_max;
                sw_resize_b = true;
                return;
            } else {
                this.form_y_max =  this.z_mt_n.form_y_desktop;
                sw_resize_b = true;
            }
        }
            
        sw_y_scroll = 1;
    }

    // 指定行範囲の form_data_a を表示
    void form_display_v(int line_first, int line_last, int line) {
        i = 0;
        while (z_n.count(form_data_a) > i) {
            if (((ii_data_l)z_n.get_n(form_data_a, i)).line >= line_first && ((ii_data_l)z_n.get_n(form_data_a, i)).line <= line_last) {
                display_v(((ii_data_l)z_n.get_n(form_data_a, i)).data_s, line + ((ii_data_l)z_n.get_n(form_data_a, i)).line, ((ii_data_l)z_n.get_n(form_data_a, i)).column, z_n.form_length(((ii_data_l)z_n.get_n(form_data_a, i)).data_s), 'N');
            }
            i++;
        }
    }

    public void begin2_v() {
        line = begin_line;
        // 初期動作
        if (0 != section("BEGIN", BEGIN)) {
            this.z_mt_n.sw_err = 9;
            return;
        }
        if(-2 == this.z_n.sw_program) {
            return;
        }
        if (0 <= this.z_n.sw_program && this.z_n.sw_program != z_n.count(this.z_mt_n.program_list_n.a)) {
            return;
        }

        if('M' == this.z_mt_n.program_c || z_n.equal_b(program_s, "NOT")) {
            begin_data_v();
            data_save_v("DATA");
        } else {
            if (0 == set_start) {
                display_v(0, (ii_data_l)z_n.get_n(set_a, 0), "SET");
            }
            begin_set_v(1);
        }

        main_v((0 == CONTROL_IX[C_BEGIN_ENTER] && (z_n.equal_b(program_s, "NOT") || 1 == z_n.count(this.z_mt_n.program_list_n.a) || -1 != set_input_end_cnt)) ? 29 : 10, false, 0);
    }

    void begin_data_v() {
        this.now_kind_s = "DATA";
        this.now_cnt = data_start;
        keyboard_start_cnt = -1;
        this.now_a = data_a;
        this.line = line_offset + (0 < line_start ? line_start - 1 : 0);
        this.column = column_offset;
    }

    void begin_set_v(int now_cnt) {
        this.now_kind_s = "SET";
        this.now_cnt = now_cnt;
        keyboard_start_cnt = -1;
        this.now_a = set_a;
        keyboard_cnt = set_input_start;
        this.column = 0;
        this.line = 0;
        data_save_v("SET");
    }

    // operation = ADD or CANCEL or CHANGE
    String update_s(String operation) {

        String update_data_s = "";
        if (!z_n.equal_b(operation, "CANCEL")) {
            update_data_s = sql_data_all_s(",", ' ', 1, operation);
        }

        if (z_n.equal_b(operation, "CHANGE") && z_n.equal_b(update_data_s, "")) {
            sw_msg = this.z_mt_n.txt_ng_same;
            return "";
        }

        String zupdate_s = this.z_mt_n.z_update_s(operation, "", "");

        return "UPDATE " + table_edit_s + " SET " + (z_n.equal_b(operation, "CANCEL") ? "" : (update_data_s + program_name_data_sep_s)) + zupdate_s +
                " WHERE " + sql_data_all_s(" AND ", 'K', 1, "");
    }

    int program_change(int select_test) {
        int result = 0;

        if (z_n.equal_b(program_s, "INPUT") && 0 == select_test) {
            int QUERY_ix = 1;
            int data_index = 1;
            while (data_index < z_n.count(data_a)) {
                if (' ' == ((ii_data_l)z_n.get_n(data_a, data_index)).mark1_c &&
                    !((ii_data_l)z_n.get_n(data_a, data_index)).compare_save_b((String)z_n.get_n(this.z_mt_n.sql_n.sql_a, QUERY_ix++), z_n)) {
                    sw_msg = this.z_mt_n.txt_ng_data;
                    return 1;
                }
                data_index++;
            }
        }

        this.sw_msg = -1;
        String sql_s = update_s("CHANGE");
            
        if (-1 != this.sw_msg) {
            if(0 == select_test) 
                {return 1;}
        } else {
            result = this.z_mt_n.sql_n.sql_usr(sql_s, z_n.inp_out_s);
        }

        if (0 == result) {
            sw_msg = this.z_mt_n.txt_ok_3;
        } else {
            sw_msg = this.z_mt_n.txt_ng_xxxx;
        }

        return result;
    }

    int program_cancel() {
        int result = 0;
        String sql_s = update_s("CANCEL");
            
        result = this.z_mt_n.sql_n.sql_usr(sql_s, z_n.inp_out_s);

        if (0 == result) {
            sw_msg = this.z_mt_n.txt_ok_1;
        } else {
            sw_msg = this.z_mt_n.txt_ng_xxxx;
        }

        return result;
    }

    int program_add() {
        int result = 0;
        String sql_s;

        if (0 == z_n.db_record_cnt) {
            sql_s = "INSERT INTO " + table_edit_s + "(" + program_name_key_s + program_name_data_sep_s + program_name_data_s +
                    "," + this.z_mt_n.z_insert_name_s() + ")VALUES(" + sql_data_all_s(",", 'K', 0, "") +
                    program_name_data_sep_s + sql_data_all_s(",", ' ', 0, "") + "," + this.z_mt_n.z_insert_value_s() + ")";
        } else {
            sql_s = update_s("ADD");
        }

        result = this.z_mt_n.sql_n.sql_usr(sql_s, z_n.inp_out_s);

        if (0 == result) {
            sw_msg = this.z_mt_n.txt_ok_2;
        } else {
            sw_msg = this.z_mt_n.txt_ng_xxxx;
        }

        return result;
    }

    // CHANGE 時にすべて一致なら update しない。
    int program_i(int select_test, String real_test_s) {
        int result;
        int step_target;
        String now_select_s = ((ii_data_l)z_n.get_n(data_a, 0)).data_s;

        // ステップ値
        final int STEP_BEFORE = 1;
        final int STEP_CHECK = 2;
        final int STEP_RUN = 3;
        final int STEP_KEEP = 4;
        final int STEP_COMMIT = 5;
        final int STEP_ROLLBACK_FAIL = 6;	// エラー以外の失敗
        final int STEP_ROLLBACK_ERR = 7; 	// エラー


        z_n.err_s = "";
        step_target = 0;
        z_n.real_test_s = real_test_s;

        if (modori_prog > 0) {
            if (z_n.starts_with_b(modori_now_kind_s, "STOP_BEFORE")) {
                step_target = STEP_BEFORE;
            } else {
                step_target = STEP_KEEP;
            }
        }				

        if (0 == step_target) {
            if (z_n.equal_b(((ii_data_l)z_n.get_n(etc_a, STOP_BEFORE)).section1_s, "") && z_n.equal_b(((ii_data_l)z_n.get_n(etc_a, STOP_BEFORE)).section2_s, "")) {
                step_target = STEP_CHECK;
            }
            else if (0 != this.z_mt_n.sql_n.sql_usr("BEGIN TRANSACTION", z_n.inp_out_s)) {
                step_target = STEP_ROLLBACK_ERR;
                // モジュールエラー 
            } else {
                sw_tran = 1;
            }
        }

        // ***** CHANGE、CANCEL、ADD の前に実行される。
        if (STEP_BEFORE < step_target) ;
        else if (0 != section("STOP_BEFORE", STOP_BEFORE)) {
            sw_msg = this.z_mt_n.txt_ng_xxxx;
                step_target = STEP_ROLLBACK_ERR;
            // スクリプト処理エラー
        } else {
            if (-2 == z_n.sw_program) {
                return 0;
            } else {
                z_n.real_test_s = real_test_s;
            }
        }

        if (STEP_CHECK >= step_target) {
            if (z_n.equal_b(table_s, "") || z_n.equal_b(program_name_key_s, "") || 0 != CONTROL_IX[C_PROGRAM]) {
                step_target = STEP_RUN;
            } else if (0 != CONTROL_IX[C_1_PROGRAM] && z_n.equal_b(now_select_s, "1")) {
                step_target = STEP_RUN;
            } else if (0 != CONTROL_IX[C_2_PROGRAM] && z_n.equal_b(now_select_s, "2")) {
                step_target = STEP_RUN;
            } else if (0 != CONTROL_IX[C_3_PROGRAM] && z_n.equal_b(now_select_s, "3")) {
                step_target = STEP_RUN;
            } else {
                if (z_n.equal_b(now_select_s, "3", "2", "1")) {
                    this.z_mt_n.trace_v(0, "*==(PROGRAM(" + now_select_s + ")[" + z_n.real_test_s + "])==*");
                }

                if (0 == sw_tran && 0 != this.z_mt_n.sql_n.sql_usr("BEGIN TRANSACTION", z_n.inp_out_s)) {
                    step_target = STEP_ROLLBACK_ERR;
                    // モジュールエラー 
                } else {
                    sw_tran = 1;
                    result = this.z_mt_n.sql_n.sql_usr(get_sql_select_s("Z_CANCEL" + (
                            (z_n.equal_b(now_select_s, "3") && !z_n.equal_b(program_name_data_s, "")) ? ("," + program_name_data_s) : ""), 1), z_n.inp_out_s);
                    if (0 != result && 0 == select_test) {
                        step_target = STEP_ROLLBACK_ERR;
                    } else if (z_n.equal_b(now_select_s, "2")) {
                        if (0 != z_n.db_record_cnt && 0 < z_n.count(this.z_mt_n.sql_n.sql_a) && z_n.equal_b(((String)z_n.get_n(this.z_mt_n.sql_n.sql_a, 0)), "") && 0 == select_test) {
                            sw_msg = this.z_mt_n.txt_ng_find;
                            step_target = STEP_ROLLBACK_FAIL;
                        }
                    } else {
                        if (z_n.equal_b(0, z_n.db_record_cnt, z_n.count(this.z_mt_n.sql_n.sql_a))) {
                            if (0 == select_test) {
                                sw_msg = this.z_mt_n.txt_ng_none;
                                step_target = STEP_ROLLBACK_FAIL;
                            } else if (z_n.equal_b(now_select_s, "1")) {
                                step_target = STEP_RUN;
                            } else if (z_n.equal_b(now_select_s, "3")) {
                                now_select_s = "2";
                            } else {
                                now_select_s = "";
                            }
                        } else {
                            if (!(z_n.equal_b(((String)z_n.get_n(this.z_mt_n.sql_n.sql_a, 0)), ""))) {
                                if (0 == select_test) {
                                    sw_msg = this.z_mt_n.txt_ng_1;
                                    step_target = STEP_ROLLBACK_FAIL;
                                } else if (z_n.equal_b(now_select_s, "1")) {
                                    step_target = STEP_RUN;
                                } else if (z_n.equal_b(now_select_s, "3")) {
                                    now_select_s = "2";
                                } else {
                                    now_select_s = "";
                                }
                            }
                        }
                    }

                    // 中断
                    if (STEP_CHECK < step_target) ;
                    else {
                        if (z_n.equal_b(now_select_s, "3")) {
                            result = program_change(select_test);
                        } else if (z_n.equal_b(now_select_s, "1")) {
                            result = program_cancel();
                        } else if (z_n.equal_b(now_select_s, "2")) {
                            result = program_add();
                        } else {
                            result = 0;
                        }

                        if (0 == result) ;
                        else {
                            // 失敗
                            step_target = STEP_ROLLBACK_FAIL;
                        }
                    }
                }
            }
        }

        if (STEP_RUN >= step_target) {
            if (z_n.equal_b(((ii_data_l)z_n.get_n(data_a, 0)).data_s, "2")) {
                sw_msg = this.z_mt_n.txt_ok_2;
            } else if (z_n.equal_b(((ii_data_l)z_n.get_n(data_a, 0)).data_s, "3")) {
                sw_msg = this.z_mt_n.txt_ok_3;
            } else if (z_n.equal_b(((ii_data_l)z_n.get_n(data_a, 0)).data_s, "1")) {
                sw_msg = this.z_mt_n.txt_ok_1;
            } else if (z_n.equal_b(((ii_data_l)z_n.get_n(data_a, 0)).data_s, "0")) {
                sw_msg = this.z_mt_n.txt_ok_0;
            }

            if (z_n.equal_b(((ii_data_l)z_n.get_n(etc_a, STOP_AFTER)).section1_s, "") && z_n.equal_b(((ii_data_l)z_n.get_n(etc_a, STOP_AFTER)).section2_s, "")) {
                step_target = STEP_COMMIT;
            }
            else if (0 == sw_tran && 0 != this.z_mt_n.sql_n.sql_usr("BEGIN TRANSACTION", z_n.inp_out_s)) {
                step_target = STEP_ROLLBACK_ERR;
                // モジュールエラー 
            } else {
                sw_tran = 1;
            }
        }

        // *** CHANGE, CANCEL, ADD の後に実行
        if (STEP_KEEP < step_target) ;
        else if (0 != section("STOP_AFTER", STOP_AFTER)) {
            sw_msg = this.z_mt_n.txt_ng_xxxx;
            step_target = STEP_ROLLBACK_ERR;
            // スクリプト処理エラー
        } else {
            if(-2 == z_n.sw_program) {
                return 0;
            } else {
                z_n.real_test_s = real_test_s;
            }
        }

        if (STEP_COMMIT >= step_target) ;
        else {
            if (STEP_ROLLBACK_FAIL >= step_target && z_n.equal_b(z_n.err_s, "")) {
                z_n.err_s = z_n.substring_s(((String)z_n.get_n(z_n.lang_a, sw_msg)), 1);
            }
            if (1 == sw_tran) {
                this.z_mt_n.sql_n.sql_usr("ROLLBACK TRANSACTION", z_n.inp_out_s);
                sw_tran = 0;
            }

            data_to_sql0_v();
            return 1;
        }

        if (1 == sw_tran) {
            this.z_mt_n.sql_n.sql_usr("COMMIT TRANSACTION", z_n.inp_out_s);
            sw_tran = 0;
        }

        // 成功
        data_to_sql0_v();
        return 0;
    }

    // INPUT の場合だけ入力したものをsql0_aに残す
    void data_to_sql0_v() {
        int index;
        int data_index;

        if (!z_n.equal_b(program_s, "INPUT")) {
            return;
        }

        index = (record_cnt - 1) * sql_column_cnt_ix[0];
        for (data_index = 1; data_index < z_n.count(data_a) && data_index <= sql_column_cnt_ix[0]; data_index++) {
            z_n.set_v(sql0_a, index++, ((ii_data_l)z_n.get_n(data_a, data_index)).data_s);
        }
    }

    public void scroll_x_page_down_v() {
        scroll_x_check_v(scroll_x_offset + form_x_max + 1);
    }

    public void scroll_x_page_up_v() {
        scroll_x_v(scroll_x_offset - form_x_max - 1);
    }

    public void scroll_x_line_down_v() {
        scroll_x_check_v(scroll_x_offset + 1);
    }

    public void scroll_x_line_up_v() {
        scroll_x_v(scroll_x_offset - 1);
    }

    public void scroll_x_check_v(int offset_i) {
        if (scroll_x_offset + form_x_max + 1 <= this.z_mt_n.form_n.x_scroll_n.get_max()) {
            int limit = this.z_mt_n.form_n.x_scroll_n.get_max() - form_x_max;
            scroll_x_v(offset_i < limit ? offset_i : limit);
        }
    }

    boolean run_sql_b() {
        int sql_start;
        int line_test;

        int break_flag;
        int next_start_i;

        String ss = "";
        ii_zz_l zz_n = new ii_zz_l();

        where_and_s = "WHERE";
        order_by_s = "ORDER BY ";
        group_by_s = "GROUP BY ";

        z_n.sql_limit = sql_limit_org;
        sql_limit_org = 0;

        z_n.err2_s = "SQL=";
        z_n.err21_s = "";

        this.z_mt_n.trace_v(0, "*=(" + z_n.to_string_s(z_n.count(this.z_mt_n.program_list_n.a)) + ",SQL=)=*");

        if (!this.z_mt_n.edit_b(zz_n, sql_s)) {
                this.z_mt_n.sw_err = 5;
            return false;
        }

        // 連続する改行をまとめる
        sql_start = 0;
        break_flag = 0;
        while(true) {
            line_test = z_n.index(zz_n.s, z_n.new_line_s(), sql_start);
            if (-1 == line_test) {
                // 最後の行
                ss = ss + z_n.substring_s(zz_n.s, sql_start);
                break;
            }

            // 途中行
            ss = ss + z_n.substring_s(zz_n.s, sql_start, line_test - sql_start + z_n.length(z_n.new_line_s()));
            next_start_i = line_test;
            while(z_n.starts_with_b(z_n.substring_s(zz_n.s, next_start_i), z_n.new_line_s())) {
                next_start_i += z_n.length(z_n.new_line_s());

                // 末尾まで改行なら終わり
                if(next_start_i >= z_n.length(zz_n.s)) {
                    break_flag = 1;
                    break;
                }
            }

            if(1 == break_flag)
            {
                break;
            }

            sql_start = next_start_i;
        }
        sql_cnt_ix[0] = 0;

        // 最初の実行
        if (0 == output_record_cnt) {
            display_time_v();

            display_msg_v((String)z_n.get_n(z_n.lang_a, this.z_mt_n.txt_run));

            // restore_db_s を引き継ぐ
            if (z_n.equal_b(CONTROL_IX[C_RESTORE_DB], 1)) {
                this.z_mt_n.restore_db_s = restore_db_s;
            }

            if (0 != this.z_mt_n.sql_n.sql_sel(sql0_a, sel_s, sel_test_s, ss)) {
                if (0 == CONTROL_IX[C_ERROR_SQL])
                {
                        this.z_mt_n.sw_err = 9;
                }
                else
                {
                        this.z_mt_n.sw_err = 5;
                }
            }
        } else {
            // 出力件数を引き継ぐ
            z_n.db_record_cnt = output_record_cnt;
            z_n.db_column_cnt = output_column_cnt;
            z_n.db_affected_cnt = 0;
            z_n.db_cancel = -1;
        }
        display_msg_v("");

        if (0 != this.z_mt_n.sw_err) {
            return false;
        }

        // z_n.db* と index による参照の両方
        sql_record_cnt_ix[0] = z_n.db_record_cnt;
        sql_column_cnt_ix[0] = z_n.db_column_cnt;
        z_n.sql_count_123 = z_n.db_affected_cnt;

        page_now = 1;
        line_now = 1;
        page_max = z_n.db_record_cnt / form_max;

        z_n.clear_v(msg_a);
        z_n.add_v(msg_a, 0);

        cancel = z_n.db_cancel;
        record_cnt = 1;
        record_start_cnt = record_cnt;

        if (0 == z_n.db_record_cnt % form_max) ;
        else {
            page_max++;
        }
        record_limit = record_max = z_n.db_record_cnt;
        record_down_limit = record_max;

        int add_line = form_max - (record_max % form_max);
        record_limit += add_line;

        line_cnt = column_cnt = 1;

        if (z_n.equal_b(program_s, "INPUT") && 0 == CONTROL_IX[C_2] && 0 == CONTROL_IX[C_MAX]) {
            record_limit += form_max;
            record_down_limit = record_limit;
            page_max++;

            if (1 > add_line)
            {
                record_limit++;
                page_max++;
            }
            for (line_test = 0; line_test < (form_max * sql_column_cnt_ix[0] * 3); line_test++) {
                z_n.add_v(sql0_a, "");
            }
        }

        if (!form_data_b(1)) {
            return false;
        }

        if (z_n.equal_b(page_s, "")) {
            page_s = "PAGE";
        }
        y_largechange = 2 > page_max ? 1 : form_max;

        y_maximum = (1 > page_max ? 1 : page_max) * y_largechange - 1;
        this.z_mt_n.form_n.y_scroll_n.set_max_large_v(y_maximum, y_largechange);

        return true;
    }

	public void scroll_x_v(final int wk_scroll_x_offset) {
		// X軸スクロール

		int scroll_x_offset = wk_scroll_x_offset;

		if (0 == sw_x_scroll) {
			return;
		} else if (0 > scroll_x_offset) {
			scroll_x_offset = 0;
		} else if (z_mt_n.form_n.x_scroll_n.get_max() < scroll_x_offset) {
			scroll_x_offset = z_mt_n.form_n.x_scroll_n.get_max();
		}

		if (scroll_x_offset == this.scroll_x_offset) {
			return;
		}

		ii_scroll_l x_scroll_n = z_mt_n.form_n.x_scroll_n;

		this.scroll_x_offset = scroll_x_offset;

		x_scroll_n.set_value_v(scroll_x_offset);

		// 内部オンペイントをコールする
		paint_list_n.on_paint_v(z_n, z_mt_n);

		return;

	}

	public void scroll_y_page_down_v(final int sw_caret_keep) {
		scroll_y_v(record_start_cnt + form_max, sw_caret_keep);
	}

	public void scroll_y_page_up_v(final int sw_caret_keep) {
		scroll_y_v(record_start_cnt - form_max, sw_caret_keep);
	}

	public void scroll_y_line_down_v(final int sw_caret_keep) {
		scroll_y_v(record_start_cnt + 1, sw_caret_keep);
	}

	public void scroll_y_line_up_v(final int sw_caret_keep) {
		scroll_y_v(record_start_cnt - 1, sw_caret_keep);
	}

	public void scroll_y_v(final int record_cnt, final int sw_caret_keep) {
		// Y軸スクロール

		if (0 == sw_y_scroll || 0 == z_mt_n.form_n.y_scroll_n.get_max()) {
			return;
		}

		int record_cnt_wk = record_cnt;

		if (1 > record_cnt_wk) {
			record_cnt_wk = 1;
		}

		int scroll_y_offset_wk = record_cnt_wk - 1;

		if (0 > scroll_y_offset_wk) {
			// 最初のレコードより前
			scroll_y_offset_wk = 0;
		} else if (scroll_y_offset_wk > z_mt_n.form_n.y_scroll_n.get_max() - z_mt_n.form_n.y_scroll_n.get_large() + 1) {
			// 最後のレコードより後
			scroll_y_offset_wk = z_mt_n.form_n.y_scroll_n.get_max() - z_mt_n.form_n.y_scroll_n.get_large() + 1;
		}

		if (record_start_cnt == scroll_y_offset_wk + 1) {
			// レコードカウン値に変化なし
			return;
		}

		if (2 == sw_caret_keep && z_n.equal_b(now_kind_s, "START")) {
			main_v(37, false, 1);
		}

		record_start_cnt = scroll_y_offset_wk + 1;

		if (1 == sw_y_scroll) {
			// スクロール値だけ変えて再描画

			ii_scroll_l y_scroll_n = z_mt_n.form_n.y_scroll_n;

			this.scroll_y_offset = scroll_y_offset_wk;

			y_scroll_n.set_value_v(scroll_y_offset_wk);

			z_mt_n.form_n.repaint_v();

			return;
		}

		// コントロールの表示選択位置

		if (0 != sw_caret_keep) {
			this.record_cnt = record_start_cnt;
			this.column_cnt = 1;
			this.line_cnt = 1;
		}

		sql_cnt_ix[0] = (record_start_cnt - 1) * sql_column_cnt_ix[0];

		if (1 >= form_max) {
			this.page_now = record_start_cnt;
		} else {
			this.page_now = record_start_cnt / form_max + 1;
		}

		this.line_now = record_start_cnt - form_max * (page_now - 1);

		form_data_b(1);

		display_page_v();

		// ここでスクロール表示
		z_mt_n.form_n.y_scroll_n.set_value_v(scroll_y_offset_wk);

	} //scroll_y

	public boolean form_data_b(final int sw_now) {
		// SQL → コントロールに表示する

		int col_i;
		int line_i;
		int data_i;

		int sql_cnt_ix_0_wk;
		int rec_wk;
		int msg_num_wk = -1;
		int sw_data;

		// 退避 ---->
		String save_now_kind_s;

		int save_now_cnt;
		int save_line;
		int save_column;

		ArrayList save_a;

		String data_wk;

		sql_cnt_ix_0_wk = sql_cnt_ix[0];
		rec_wk = (page_now - 1) * form_max + line_now;

		save_now_kind_s = now_kind_s;
		save_now_cnt = now_cnt;
		save_line = line;
		save_column = column;
		save_a = new ArrayList(now_a);

		z_n.page_sw_s = "";

		column = 0;

		for (col_i = 0; column_occurs > col_i; col_i++) {
			line = line_start;

			for (line_i = 0; line_occurs > line_i; line_i++) {

				if (z_n.equal_b(program_s, "INPUT")) {
					if (0 == sw_now) {
						msg_num_wk = -1;
					} else if (z_n.count(msg_a) > rec_wk && null != z_n.get_n(msg_a, rec_wk)) {
						msg_num_wk = (Integer) z_n.get_n(msg_a, rec_wk);
					} else if (-1 != cancel && sql_cnt_ix_0_wk + cancel < z_n.count(sql0_a)
							&& !z_n.equal_b((String) z_n.get_n(sql0_a, sql_cnt_ix_0_wk + cancel), "")) {
						msg_num_wk = z_mt_n.txt_xx_1;
					} else if (record_max < rec_wk) {
						msg_num_wk = -1;
					} else {
						msg_num_wk = -2;
					}

					// INPUT用 ---->
					data_wk = (0 > msg_num_wk ? "" : z_n.substring_s((String) z_n.get_n(z_n.lang_a, msg_num_wk), 1));

					display_v(data_wk, line + ((ii_data_l) z_n.get_n(data_a,0)).line, 1 + column, 10, 'L'); // メッセージ表示用

					// msg_a holds one entry per record at its record number. A record is recorded
					// the first time its row is painted; records of pages not painted yet keep an
					// empty slot until then.
					while (z_n.count(msg_a) <= rec_wk) {
						z_n.add_v(msg_a, null);
					}
					if (null == z_n.get_n(msg_a, rec_wk)) {
						z_n.set_v(msg_a, rec_wk, msg_num_wk);
					}

					display_v("", line + ((ii_data_l) z_n.get_n(data_a,0)).line, column + 12, 1, 'W');
				}

				// 消去

				if (!(!z_n.equal_b(program_s, "OUTPUT") || 0 == CONTROL_IX[C_0])) {
					display_v("", line + ((ii_data_l) z_n.get_n(data_a,0)).line, column + 1, 1, 'W');
				}

				for (data_i = 1; z_n.count(data_a) > data_i; data_i ++) {
					w_data_n = (ii_data_l) z_n.get_n(data_a,data_i);

					if (0 != sw_now && sql_column_cnt_ix[0] >= data_i && z_n.count(sql0_a) >= sql_cnt_ix_0_wk + data_i &&
						(record_max >= rec_wk || 0 <= msg_num_wk)) {

						w_data_n.data_s = (String) z_n.get_n(sql0_a, sql_cnt_ix_0_wk + data_i - 1);

						sw_data = 1;

					} else {
						w_data_n.data_s = "";
						sw_data = 0;
					}

					// 非表示の属性だったり、桁が0の時は表示しない
					if ('N' != w_data_n.mark2_c && 0 != w_data_n.length0) {
						display_v(sw_data, w_data_n, line, column);
					}

				}

				if (0 != sw_now && record_max >= rec_wk) {
					if (0 != section("SQL", SQL)) {
						return false;
					}

					now_kind_s = "SQL";

					if (0 != section_color()) {
						return false;
					}
				}

				// 次の行へ
				sql_cnt_ix_0_wk += sql_column_cnt_ix[0];
				rec_wk++;
				line += line_offset;
			}

			column += column_offset;
		}

		// 復元 ---->
		now_kind_s = save_now_kind_s;
		now_cnt = save_now_cnt;
		now_a = save_a;
		line = save_line;
		column = save_column;

		return true;
	} //? form_data_b

	boolean data_set_b(final ii_zz_l data_zz) {
		return data_set_b(data_zz, 0);
	}

	boolean data_set_b(final ii_zz_l data_zz, final int sw_space) {

		ii_zz_l tmp_zz = new ii_zz_l();

		z_n.prog_word_b(data_zz, "\t");

		z_mt_n.edit_b(data_zz, data_zz.s);

		if (0 != sw_space) {

			if (2 == sw_space) {
				data_zz.s = z_n.trim_s(data_zz.s);
			}

			z_mt_n.space_cut_v(data_zz);
		}

		if (z_n.equal_b(data_zz.s, "")) {
			return true;
		}

		if (!z_mt_n.edit_b(data_zz, data_zz.s)) {
			return false;
		}

		if (z_n.equal_b(data_zz.s, "")) {
			return true;
		}

		// 先頭が$の時はデータを取得
		if ('$' == z_n.get_c(data_zz.s, 0)) {

			if (!get_data_b(data_zz, tmp_zz, data_zz.s)) {
				return false;
			}
		}

		data_zz.s = z_n.upper_s(data_zz.s);

		return true;
	} //? data_set_b

	public void data_save_v(final String kind_s) {

		ArrayList a;

		if (z_n.equal_b(kind_s, "SET")) {
			a = set_a;
		} else {
			a = data_a;
		}

		if (z_n.equal_b(kind_s, "DATA")) {

			for (int j = 0; z_n.count(data_a) > j; j++) {
				((ii_data_l) z_n.get_n(a, j)).Brush_n = ((ii_data_l) z_n.get_n(a, j)).org_Brush_n;
			}

			section_color();
		}

		for (int j = 0; z_n.count(a) > j; j++) {
			((ii_data_l) z_n.get_n(a, j)).data_save_s = ((ii_data_l) z_n.get_n(a, j)).data_s;  // 戻すの用に
			((ii_data_l) z_n.get_n(a, j)).save_Brush_n = ((ii_data_l) z_n.get_n(a, j)).Brush_n;
		}

	} // r_save

	public void data_cancel_v(final String kind_s) {

		ArrayList a;

		if (z_n.equal_b(kind_s, "SET")) {
			a = set_a;
		} else {
			a = data_a;
		}

		for (int j = 1; z_n.count(a) > j; j++) {
			((ii_data_l) z_n.get_n(a, j)).data_s = ((ii_data_l) z_n.get_n(a, j)).data_save_s;
			((ii_data_l) z_n.get_n(a, j)).Brush_n = ((ii_data_l) z_n.get_n(a, j)).save_Brush_n;

			display_v(2, (ii_data_l) z_n.get_n(a, j), now_kind_s);
		}

		section_color();

	} // r_cancel

	//  ***************************************************************************
	//
	//	  完了
	//
	//  ***************************************************************************

	public boolean end_b() {

		if (0 != section("END", END)) {
			return false;
		}

		return true;
	} //? end_b

	//  ***************************************************************************
	//
	//	  選択時次点
	//
	//  ***************************************************************************

	public boolean exit_b(final String name_s, final String call_s) {
		// EXIT CALL SEARCH データ名→次点指示

		if (z_n.equal_b(now_kind_s, "SET", "DATA", "START")) {
			find_name_i = now_cnt;

			if (find_name_b(name_s, now_a)) {
				// 同じ場合は行かせない (EXITは除く)

				if (find_name_i != now_cnt || z_n.equal_b(call_s, "EXIT")) {
					exit_cnt = find_name_i;
					return true;
				}
			}
		}

		z_n.err_s = "not found (data name) " + call_s + "[" + name_s + "]";

		return false;
	} //? exit_b

	//  ***************************************************************************
	//
	//	  データ名検索
	//
	//  ***************************************************************************

	public boolean find_name_b(final String name_s) {
		// DATA・SET・WORK・TABLEの順に探す

		find_name_i = 1;
		find_name_kind_s = "DATA";

		if (find_name_b(name_s, data_a)) {
			return true;
		}

		find_name_i = 0;
		find_name_kind_s = "SET";

		if (find_name_b(name_s, set_a)) {
			return true;
		}

		find_name_i = 0;
		find_name_kind_s = "WORK";

		if (find_name_b(name_s, work_a)) {
			return true;
		}

		find_name_i = 0;
		find_name_kind_s = "TABLE";

		if (find_name_b(name_s, table_a)) {
			return true;
		}

		return false;
	} //? find_name_b

	public boolean find_name_b(final String name_s, final ArrayList a) {
		// 現在のfind_name_iからデータ名を探す

		final String wrk_s = z_n.upper_s(name_s);

		while (z_n.count(a) > find_name_i) {

			if (z_n.equal_b(((ii_data_l) z_n.get_n(a, find_name_i)).name_s, wrk_s)) {

				find_name_data_n = (ii_data_l) z_n.get_n(a, find_name_i);
				return true;
			} else {
				find_name_i++;
			}
		}

		find_name_i = -1;
		find_name_data_n = null;

		return false;
	} //? find_name_b (name_s, a)

	//  ***************************************************************************
	//
	//	  スクロール
	//
	//  ***************************************************************************

	public int offset_x_i(final int yc_top) {
		// X軸

		if (1 == sw_x_scroll && yc_top > click_set_bottom) {	// grid
			return scroll_x_offset;
		} else {				// INPUT・OUTPUT
			return 0;
		}
	} //OffsetX(top)

	public int offset_y_i(final int yc_top, final int yc_height) {
		// Y軸

		int yc = 0;

		if (1 == sw_y_scroll && yc_top >= scroll_y_line_top) {   // grid
			yc = scroll_y_offset;
		}

		return yc;
	} //OffsetY(top)

	//  ***************************************************************************
	//
	//	  CHARバージョンの場合、属性ある時はセットする
	//
	//  ***************************************************************************

	public boolean set_data_data_b(final String data_s, final ArrayList table_a) {

		for (int i = 0; z_n.count(table_a) > i; i++) {
			if (z_n.equal_b(((ii_data_l) z_n.get_n(table_a, i)).name_s, data_s)) {
				set_data_data_n = (ii_data_l) z_n.get_n(table_a, i);
				set_data_data_s = set_data_data_n.data_s;
				set_data_type_c = 1 > z_n.length(set_data_data_n.type1_s) ? ' ' : z_n.get_c(set_data_data_n.type1_s, 0);
				return true;
			}
		}

		set_data_data_n = null;
		set_data_data_s = "";
		set_data_type_c = ' ';

		return false;
	} //? set_data_data_b

	//  ***************************************************************************
	//
	//	  日付け
	//
	//  ***************************************************************************

	public String func_date_s(final String s, final int gengo) {
		if (1 == gengo) {
			return s;
		} else {
			return z_mt_n.db_n.date1_s + s
				   + (z_n.equal_b(z_mt_n.db_n.date2_s, "") ? "" : z_mt_n.db_n.date2_s + s)
				   + (z_n.equal_b(z_mt_n.db_n.date3_s, "") ? "" : z_mt_n.db_n.date3_s + s)
				   + z_mt_n.db_n.date4_s;
		}
	}

	//  ***************************************************************************
	//
	//	  取得
	//
	//  ***************************************************************************

	public String get_data_s(final String data_s) {

		ii_zz_l data_zz = new ii_zz_l();
		ii_zz_l tmp_zz = new ii_zz_l();

		if (get_data_b(data_zz, tmp_zz, data_s, 0)) {
			return data_zz.s;
		} else {
			return "";
		}
	}

	public boolean get_data_b(final ii_zz_l data_zz, final ii_zz_l tmp_zz, final String data_s) {

		return get_data_b(data_zz, tmp_zz, data_s, 0);
	}

	public boolean get_data_b(final ii_zz_l data_zz, final ii_zz_l tmp_zz, final String data_s, final int sw_go) {

		if (get_data_b(data_zz, tmp_zz, "", data_s, sw_go)) {
			return true;
		}

		// 記号で始まらない時は $ を付けて探し直す
		if ('T' == z_mt_n.program_c || z_n.equal_b(z_n.get_c(data_s, 0), '$', '%', '_', '#', '!', '@', '^', ' ') ) {
			return false;
		}

		if (z_n.count(z_mt_n.program_list_n.a) > 1) {
			return get_data_b(data_zz, tmp_zz, "$", data_s, sw_go);
		} else {
			return false;
		}
	} //? get_data_b (data_s, sw_go)

/*******************************************************************************
  [名称]	get_data_b
  [機能]	データ名を解決して値と型を返す
  [引数]
		data_n		値の戻り先
		type_n		型の戻り先
		head_s		データ名の前に付く文字列
		data_name_s	データ名
		error_sw	1 なら # の名前が無いときエラー
  [戻値]	成功なら true
*******************************************************************************/
boolean get_data_b(ii_zz_l data_n, ii_zz_l type_n, String head_s, String data_name_s, int error_sw) {

	String data_out_s = head_s + data_name_s;
	data_n.s = "";
	type_n.c = ' ';
	ii_data_l data_found_n = new ii_data_l();
	ii_zz_l unicode_start = new ii_zz_l();
	ii_zz_l unicode_count = new ii_zz_l();
	unicode_start.i = -1;
	unicode_count.i = -1;
	int like_sw = 0;
	int unicode_sw = 1;
	String data_s = "";
	String function_s = "";
	ii_zz_l position_n = new ii_zz_l();
	ii_zz_l unicode_n = new ii_zz_l();
	ii_zz_l delimiter_n = new ii_zz_l();
	String like_s = " LIKE ";
	String n_not_s = "'";
	String before_s = "";
	String after_s = "";
	String like_value_s = "";
	String like_row_s = "";
	String like_chek_s = "";
	String like_chek2_s = "";

	// 空の名前は空文字
	if (z_n.equal_b(data_out_s, "")) {
		data_n.s = "";
		return true;
	}

	// ' で囲まれた文字列はそのまま値にする
	if (z_n.length(data_out_s) > 1 && ('\'' == z_n.get_c(data_out_s, 0)
	&& '\'' == z_n.get_c(data_out_s, z_n.length(data_out_s) -1))) {
		data_n.s = z_n.replace_s(z_n.substring_s(data_out_s, 1, z_n.length(data_out_s) - 2),
							 "''", "'");
		return true;
	}

	String key_s = z_n.trim_s(z_n.upper_s(data_out_s));
	int literal_kind = 0;
	int KIND_BRACKET_i = 1;
	int KIND_KEY_i = 2;
	int KIND_DATA_i = 3;
	int KIND_FIELD_i = 4;
	int KIND_NUMBER_i = 5;
	int KIND_TEXT_i = 6;
	int KIND_DATA_LITERAL_i = 7;
	int KIND_LITERAL_i = 8;

	// 名前[開始;長さ] の文字位置指定
	if (0 < (unicode_n.i = z_n.index(data_out_s, '['))) {
		key_s = z_n.upper_s(z_n.trim_s(z_n.substring_s(data_out_s, 0, unicode_n.i)));
		unicode_n.i++;
		if (z_n.equal_b(key_s, "")) {
			key_s = z_n.trim_s(z_n.upper_s(data_out_s));
			unicode_n.i = 0;
		} else {
			if (z_n.word_b(position_n, unicode_n, delimiter_n, data_out_s, ";]", 1)) {
				if (';' == delimiter_n.c) {
					while (z_n.length(data_out_s) > unicode_n.i && ' ' > z_n.get_c(data_out_s, unicode_n.i)) {
						unicode_n.i++;
					}
					if (z_n.length(data_out_s) > unicode_n.i && ';' == z_n.get_c(data_out_s, unicode_n.i)) {
						unicode_sw = 0;
						unicode_n.i++;
					}
				}
				if (compute_b(unicode_start, position_n.s)) {
					if (0 == unicode_start.i) {
						z_n.err_s = "bad (position) (" + position_n.s + ") ";
						return false;
					}
				} else {
					return false;
				}
				if (';' == delimiter_n.c) {
					if (z_n.word_b(position_n, unicode_n, delimiter_n, data_out_s, "]", 1)) {
						if (!compute_b(unicode_count, position_n.s)) {
							return false;
						}
					} else {
						return false;
					}
				}
				literal_kind = KIND_BRACKET_i;
			} else {
				return false;
			}
		}
	} else {
		;
	}

	// 数値と 0X.. の文字コード
	if (0 == literal_kind) {
		z_n.to_decimal_d(data_out_s, '-', z_n.decimal_d(0), 0);
		if (z_n.return_b) {
			data_n.s = data_out_s;
			type_n.c = '-';
			literal_kind = KIND_LITERAL_i;
		} else {
			z_n.to_double_o(data_out_s, 0.000, 0);
			if (z_n.return_b) {
				data_n.s = data_out_s;
				type_n.c = '-';
				literal_kind = KIND_LITERAL_i;
			} else {
				data_s = z_n.upper_s(data_out_s);
				if (z_n.starts_with_b(data_s, "0X") && 3 <= z_n.length(data_s) && 6 >= z_n.length(data_s)) {
					int integer_i = 0;
					i = 2;
					while (z_n.length(data_s) > i && -1 != z_n.hex(z_n.get_c(data_s, i))) {
						integer_i *= 16;
						integer_i += z_n.hex(z_n.get_c(data_s, i));
						i++;
					}
					data_n.s = z_n.to_string_s((char)integer_i);
					literal_kind = KIND_LITERAL_i;
				}
			}
		}
	}

	// _システム変数、@、&、$、#、! の名前を解決する
	name_block: {
		if (KIND_BRACKET_i < literal_kind) {
			;
		} else {
			if (z_n.length(key_s) > 2 && -1 != (i = z_n.index(key_s, '@', 1))) {
				function_s = z_n.upper_s(z_n.substring_s(key_s, i));
				key_s = z_n.upper_s(z_n.substring_s(key_s, 0, i));
			} else {
				;
			}
			if (z_n.starts_with_b(key_s, "_")) {
				switch (key_s) {
				case "_":
					data_n.s = " ";
					literal_kind = KIND_TEXT_i;
					break;
				case "_A":
					data_n.s = "@";
					literal_kind = KIND_TEXT_i;
					break;
				case "_AND_SPACE":
					data_n.s = z_n.equal_b(and_space_s, "") ? "" : " AND(" + and_space_s + ")";
					literal_kind = KIND_TEXT_i;
					break;
				case "_ARG":
					data_n.s = arg_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_C":
					data_n.s = z_mt_n.db_n.c_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CGI_INFO":
					data_n.s = z_n.cgi_info_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CGI_INFO_BEGIN":
					data_n.s = z_n.cgi_info_begin_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CGI_INFO_JOB":
					data_n.s = z_n.cgi_info_job_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CGI_INFO_END":
					data_n.s = z_n.cgi_info_end_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK_TYPE":
					data_n.s = "CHAR,NCHAR,DECIMAL,INT,FLOAT,VARCHAR,NVARCHAR,DATETIME,DATE";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK1_TYPE":
					data_n.s = "CHAR,NCHAR,DECIMAL,INT,FLOAT,VARCHAR,NVARCHAR,DATETIME,DATE";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1":
					data_n.s = ",Default(ASCII)[^`~{}]],9,[0-9],A,[0-9A-Z],B,BarCode39,C,[0-9A-Z] or -,D,Date(8),H,ASCII ALL,I,File Name,M,Name[0-9A-Z_],S,String(ASCII)[^`~{}]],T,DateTime(17),U,Upper(ASCII)[^ `~{}]],V,(ASCII)[^ ],Z,[A-Z]"
					+ "," + "/,All,*,All+IME,!,Full All,N,Name[0-9A-Z_(Japanese)],:,File Name(Japanese),J,Japanese Only"
					+ "," + "+,{Numeric}.[0-9],-,{Numeric}-.[0-9]"
					+ "," + "E,DateTime"
					+ "," + "F,Float";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_CHAR":
					data_n.s = ",Default(ASCII)[^`~{}]],9,[0-9],A,[0-9A-Z],B,BarCode39,C,[0-9A-Z] or -,D,Date(8),H,ASCII ALL,I,File Name,M,Name[0-9A-Z_],S,String(ASCII)[^`~{}]],T,DateTime(17),U,Upper(ASCII)[^ `~{}]],V,(ASCII)[^ ],Z,[A-Z]";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_NCHAR":
					data_n.s = "/,All,*,All+IME,!,Full All,N,Name[0-9A-Z_(Japanese)],:,File Name(Japanese),J,Japanese Only";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_DECIMAL":
					data_n.s = "+,{Numeric}.[0-9],-,{Numeric}-.[0-9]";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_FLOAT":
					data_n.s = "F,Float";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_DATETIME":
					data_n.s = "E,DateTime";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_INT":
					data_n.s = "+,{Numeric}[0-9],-,{Numeric}-[0-9]";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE2_CHAR":
					data_n.s = ",Normal,I,[^IO],L,[a-z],R,[a-z](Reverse),*,Display *,#,Display *[a-z],X,[^{}]";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE2_NCHAR":
					data_n.s = ",Normal,I,[^IO],L,[a-z],R,[a-z](Reverse),*,Display *,#,Display *[a-z],X,[^{}],K,Kana";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE2_DECIMAL":
					data_n.s = ",Normal,C,No Comma,Z,Display 0,E,C+Z";
					literal_kind = KIND_TEXT_i;
					break;
				case "_C(":
				case "_CL":
					data_n.s = z_mt_n.db_n.cl_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CODE":
					data_n.s = code_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CODE39":
					data_n.s = code39_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_COMPUTER":
					data_n.s = z_n.replace_s(z_n.upper_s(z_n.machine_name_s()), '-', '_');
					literal_kind = KIND_TEXT_i;
					break;
				case "_COMPUTER_NAME":
					data_n.s = z_n.upper_s(z_n.machine_name_s());
					literal_kind = KIND_TEXT_i;
					break;
				case "_COUNTER":
					data_n.s = ((ii_data_l)z_n.get_n(z_n.common_a, 0)).data_s;
					type_n.c = z_n.get_c(((ii_data_l)z_n.get_n(z_n.common_a, 0)).type1_s, 0);
					literal_kind = KIND_TEXT_i;
					break;
				case "_C)":
				case "_CR":
					data_n.s = z_mt_n.db_n.cr_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_BEGIN":
					data_n.s = z_mt_n.db_n.cursor_begin9_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_CURSOR":
					data_n.s = z_mt_n.db_n.cursor_cursor_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_END":
					data_n.s = z_mt_n.db_n.cursor_end0_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_FETCH":
					data_n.s = z_mt_n.db_n.cursor_fetch_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_LOOP":
					data_n.s = z_mt_n.db_n.cursor_loop_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_START":
					data_n.s = z_mt_n.db_n.cursor_start_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_STOP":
					data_n.s = z_mt_n.db_n.cursor_stop_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_D":
					data_n.s = z_mt_n.db_n.d_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATA":
					if (now_kind_b()) {
						data_found_n = now_n;
						literal_kind = KIND_FIELD_i;
					} else {
						return set_data_err_b(data_name_s);
					}
					break;
				case "_GROUP_COUNT":
				case "_LEFT_COUNT":
				case "_SELECT_COUNT":
				case "_DATA_COUNT":
					data_n.s = "" + (z_n.count(data_a) - 1);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_DATA_ALL":
					data_n.s = data_all_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATA_ALL_SQL":
					data_n.s = data_all_sql_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATE":
					data_n.s = date_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATE_GOOD":
					data_n.s = date_good_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATETIME":
					data_n.s = date_time_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATETIME_GOOD":
					data_n.s = date_time_good_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DIGIT11":
					data_n.s = digit11_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DB":
					data_n.s = "" + z_n.db_c;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DB_ERROR":
					data_n.s = z_n.db_error_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DB_HEADER":
					data_n.s = ('D' == z_n.db_c ? "" : "I" + ('I' == z_n.db_c ? "_" : z_mt_n.db_n.user_sep_s) + z_n.system_s + ('I' == z_n.db_c ? "_" : z_mt_n.db_n.user_sep_s))
					+ z_n.substring_s(z_n.real_test_s, 0, 1);
					if ('P' == z_n.db_c) {
						data_n.s = z_n.lower_s(data_n.s);
					} else {
						;
					}
					literal_kind = KIND_TEXT_i;
					break;
				case "_DB_I_ERROR":
					data_n.s = z_n.db_i_error_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DB_SOFT":
					data_n.s = z_n.db_soft_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DRIVES":
					data_n.s = z_n.drives_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_E":
					data_n.s = z_mt_n.db_n.e_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EC":
					data_n.s = z_mt_n.db_n.ec_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EDIT":
					data_n.s = edit_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EDIT_ERROR":
					data_n.s = edit_error_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_ENVIRONMENT":
					data_n.s = environment_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_ERROR":
					data_n.s = z_n.err_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EXE_NAME":
					data_n.s = z_n.exe_name_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EXE_OPTION":
					data_n.s = z_n.exe_option_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EXE_PARAM":
					data_n.s = z_n.exe_param_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EXE_PATH":
					data_n.s = z_n.exe_path_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FIND_CHAR":
					data_n.s = find_char_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_CHAR_NOT":
					data_n.s = find_char_not_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_CHAR_LAST":
					data_n.s = find_char_last_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_CHAR_LAST_NOT":
					data_n.s = find_char_last_not_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_COUNT":
					data_n.s = find_count_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_REPEAT":
					data_n.s = find_repeat_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_STRING":
					data_n.s = find_string_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_STRING_NOT":
					data_n.s = find_string_not_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_STRING_LAST":
					data_n.s = find_string_last_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_STRING_LAST_NOT":
					data_n.s = find_string_last_not_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FOR":
					data_n.s = z_mt_n.db_n.for_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FROM":
					data_n.s = z_mt_n.db_n.from_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_PART":
					data_n.s = z_n.part_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SETUP":
					data_n.s = z_n.setup_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SPACE":
					data_n.s = space_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SPACE_ERASE":
					data_n.s = space_erase_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL":
					data_n.s = z_n.sql_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_FILE":
					data_n.s = z_n.job_s + z_n.hh_s + z_n.mm_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_FILE_COUNT":
					data_n.s = "" + file_record_cnt;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_FILE_COLUMN":
					data_n.s = "" + file_column_cnt;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_OLD":
					data_n.s = z_n.sql_old_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FONT":
					data_n.s = "" + z_n.font_org_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FONT_SIZE":
					data_n.s = "" + z_mt_n.font_org_i;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FRAMEWORK":
					data_n.s = "" + 'J';
					literal_kind = KIND_TEXT_i;
					break;
				case "_FROM_WORK":
					data_n.s = "";
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FROM_COUNT":
					data_n.s = "" + z_n.count(join_a);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FROM_DUAL":
					data_n.s = z_n.replace_s(z_mt_n.db_n.from_dual_s, "*", z_n.system_s + z_n.substring_s(z_n.real_test_s, 0, 1));
					literal_kind = KIND_TEXT_i;
					break;
				case "_FULL_SIZE":
					data_n.s = full_size_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FUNC_BEGIN":
					data_n.s = z_mt_n.db_n.func_begin_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FUNC_END":
					data_n.s = z_mt_n.db_n.func_end_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FUNC_RETURNS":
					data_n.s = z_mt_n.db_n.func_returns_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_HAVING":
					data_n.s = having_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_HHMM":
					data_n.s = z_n.hh_s + z_n.mm_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_ICHART":
				case "_IPRINT":
					data_n.s = "java" + ('W' == z_n.os_c ? "w" : "");
					literal_kind = KIND_TEXT_i;
					break;
				case "_ICHART2":
				case "_IPRINT2":
					data_n.s = "-cp " + z_n.get_bin_path_s() + z_n.iv_s + "JAVA.jar " + z_n.lower_s(z_n.substring_s(key_s, 1, 6)) + "_l";
					literal_kind = KIND_TEXT_i;
					break;
				case "_INP_OUT":
					data_n.s = z_n.inp_out_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_INPUT":
					data_n.s = z_n.to_string_s(z_n.input_c);
					literal_kind = KIND_TEXT_i;
					break;
				case "_INPUT_POSITION":
					data_n.s = "" + (1 + keyboard_n.get_unicode());
					literal_kind = KIND_NUMBER_i;
					break;
				case "_INSTANCE":
					data_n.s = z_n.instance_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_I":
					data_n.s = z_n.get_bin_path_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_IDB_L":
					data_n.s = z_n.lower_s("I_" + z_n.system_s + "_" + z_n.real_test_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_IV":
					data_n.s = z_n.iv_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_JAN":
					data_n.s = jan_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_JOB":
					data_n.s = z_n.job_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_JOB_CGI":
					data_n.s = z_n.job_cgi_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_JOB_NAME":
					data_n.s = z_n.job_name_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_JOB_PERMISSION":
					data_n.s = job_permission_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_PERMISSION":
					data_n.s = sql_permission_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_L":
					data_n.s = "{";
					literal_kind = KIND_TEXT_i;
					break;
				case "_LANG":
					data_n.s = z_n.lang_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LANG_SYSTEM":
					data_n.s = z_n.lang_system_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LIST_BOX_COMMENT":
					data_n.s = z_mt_n.listbox_n.comment_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LOCK1":
					data_n.s = z_mt_n.db_n.lock1_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LOCK2":
					data_n.s = z_mt_n.db_n.lock2_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LOGIN_ID":
					data_n.s = login_id_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LOGIN_ID_ADMIN":
					data_n.s = z_mt_n.db_n.admin_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LOWER":
					data_n.s = lower_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_M":
				case "_MM":
				case "_MX":
					data_n.s = _pmx_s(key_s, z_n.real_test_s, "", job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_M_REAL":
				case "_M_TEST":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 3, 4), "", job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_MM_REAL":
				case "_MM_TEST":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), "", job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_MENU_KIND":
					data_n.s = z_n.menu_kind_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_MENU_PERMISSION":
					data_n.s = z_n.menu_permission_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_MENU_SECURITY":
					data_n.s = z_n.menu_security_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_N":
					data_n.s = z_mt_n.db_n.n_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_NAME":
					if (now_kind_b()) {
						data_n.s = now_n.name_s;
						literal_kind = KIND_TEXT_i;
					}
					break;
				case "_NAME_SQL":
					try {
						data_n.s = z_mt_n.set_alias_column_name_s(now_n.name_s);
					} catch (Exception e) {
						data_n.s = "";
					}
					literal_kind = KIND_TEXT_i;
					break;
				case "_NEXT":
					data_n.s = next_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_NEW_LINE":
					data_n.s = z_n.new_line_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_NOW_DATE":
					data_n.s = z_mt_n.db_n.now_date_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_NOW0":
					data_n.s = z_mt_n.db_n.now0_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_NOW8":
					data_n.s = z_mt_n.db_n.now8_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_NOW17":
					data_n.s = z_mt_n.db_n.now17_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O":
					data_n.s = o_o_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_INSERT":
				case "_O_INSERT2":
				case "_O_UPDATE_ADD":
				case "_O_UPDATE_ADD2":
				case "_O_UPDATE_CHANGE":
				case "_O_UPDATE_CHANGE2":
					data_n.s = o_insert_update_s(key_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_DATA":
					data_n.s = z_mt_n.db_n.o_data_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_DATA_SQL":
					data_n.s = z_mt_n.db_n.o_data_sql_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_DEFAULT":
					data_n.s = z_mt_n.db_n.o_default_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_ELSE":
					data_n.s = z_mt_n.db_n.o_end_s + "  ELSE BEGIN ";
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_END":
					data_n.s = z_mt_n.db_n.o_end_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_END_IF":
					data_n.s = z_mt_n.db_n.o_end_if_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_EQUAL":
					data_n.s = z_mt_n.db_n.o_equal_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_FD":
					data_n.s = z_mt_n.db_n.o_fd_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_FROM":
					data_n.s = z_mt_n.db_n.o_from_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_FS":
					data_n.s = z_mt_n.db_n.o_fs_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_IF":
					data_n.s = z_mt_n.db_n.o_if_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_IF_END":
					data_n.s = z_mt_n.db_n.o_end_s + " " + z_mt_n.db_n.o_end_if_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_IN1":
					data_n.s = z_mt_n.db_n.o_in1_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_IN2":
					data_n.s = z_mt_n.db_n.o_in2_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_INTO":
					data_n.s = o_into_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_NEW":
					data_n.s = z_mt_n.db_n.o_new_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_OLD":
					data_n.s = z_mt_n.db_n.o_old_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_DECLARE":
					data_n.s = z_mt_n.db_n.o_declare_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_SET":
					data_n.s = z_mt_n.db_n.o_set_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_SQL":
					data_n.s = o_sql_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_THEN":
					data_n.s = z_mt_n.db_n.o_then_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_WD":
					data_n.s = z_mt_n.db_n.o_wd_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_WHERE":
					data_n.s = o_where_s + " AND Z_CANCEL=' '";
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_WHERE2":
					data_n.s = o_where_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_WS":
					data_n.s = z_mt_n.db_n.o_ws_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OBJECT_AS":
					data_n.s = z_mt_n.db_n.object_as_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OBJECT_BEGIN":
					data_n.s = z_mt_n.db_n.object_begin_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OBJECT_END":
					data_n.s = z_mt_n.db_n.object_end_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OBJECT_MAIN":
					data_n.s = z_mt_n.db_n.object_main_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_ORDER_COUNT":
					data_n.s = "" + (0 == order_count ? z_n.count(data_a) - 1 : order_count);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_OS":
					data_n.s = "" + z_n.os_c;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OS_DRIVE":
					data_n.s = z_n.os_drive_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OS_VERSION":
					data_n.s = z_n.os_ver_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_P":
					data_n.s = z_n.dir_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PASS_DAY":
					data_n.s = (z_n.equal_b(z_mt_n.pass_date_s, "") ? "" : z_n.substring_s(z_mt_n.pass_date_s, 6, 2));
					literal_kind = KIND_TEXT_i;
					break;
				case "_PASSWORD":
					data_n.s = z_n.password_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PASSWORD64_CHECK":
					data_n.s = z_n.password64_check_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PASSWORD_LINK":
					data_n.s = z_n.password_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PAGE_SW":
					data_n.s = z_n.page_sw_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PATH":
					data_n.s = z_n.get_tmp_path_s("");
					literal_kind = KIND_TEXT_i;
					break;
				case "_PERMISSION":
					if (sw_security_b) {
						data_n.s = z_n.person_permission_s;
						literal_kind = KIND_TEXT_i;
					} else {
						z_n.err_s = "not ready (" + key_s + ")";
						return false;
					}
					break;
				case "_PERSON":
					if (sw_security_b) {
						data_n.s = z_n.person_s;
						literal_kind = KIND_TEXT_i;
					} else {
						z_n.err_s = "not ready (" + key_s + ")";
						return false;
					}
					break;
				case "_SECURITY":
					if (sw_security_b) {
						data_n.s = z_n.person_security_s;
						literal_kind = KIND_TEXT_i;
					} else {
						z_n.err_s = "not ready (" + key_s + ")";
						return false;
					}
					break;
				case "_PERSON_NAME":
					if (sw_security_b) {
						data_n.s = z_n.person_name_s;
						literal_kind = KIND_TEXT_i;
					} else {
						z_n.err_s = "not ready (" + key_s + ")";
						return false;
					}
					break;
				case "_PROC":
					data_n.s = z_mt_n.db_n.proc_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PROC_L":
					data_n.s = z_mt_n.db_n.proc_l_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PROC_R":
					data_n.s = z_mt_n.db_n.proc_r_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PROGRAM_COUNT":
					data_n.s = "" + sql_record_cnt_ix[3];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_PROGRAM_DATA":
					data_n.s = program_name_data_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PROGRAM_KEY":
					data_n.s = program_name_key_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PROGRAM_NO":
					data_n.s = "" + z_n.count(z_mt_n.program_list_n.a);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_Q":
					data_n.s = "?";
					literal_kind = KIND_TEXT_i;
					break;
				case "_R":
					data_n.s = "}";
					literal_kind = KIND_TEXT_i;
					break;
				case "_RANDOM":
					data_n.s = z_mt_n.random_s(random_i);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_READ1_DATA":
					data_n.s = read_nx[0].data_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_READ2_DATA":
					data_n.s = read_nx[1].data_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_REAL_TEST":
					data_n.s = z_n.real_test_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_REAL_TEST_L":
					data_n.s = z_n.lower_s(z_n.real_test_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_LANG":
					data_n.s = z_n.receive_lang_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_SYSTEM":
					data_n.s = z_n.receive_system_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_JOB":
					data_n.s = z_n.receive_job_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_PERSON":
					data_n.s = z_n.receive_person_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_COMPUTER_NAME":
					data_n.s = z_n.receive_computer_name_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE":
					data_n.s = z_n.receive_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_SW":
					data_n.s = z_n.receive_sw_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_REGISTRY":
					data_n.s = z_n.registry_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_REPEAT":
					data_n.s = z_mt_n.db_n.repeat_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_S":
					data_n.s = "#";
					literal_kind = KIND_TEXT_i;
					break;
				case "_PERSON_ADMIN":
					if (sw_security_b) {
						if ((z_n.equal_b(z_n.person_security_s, "PERSON", "ADMIN") && z_n.equal_b(z_n.menu_permission_s, "ZZZZ", z_n.person_permission_s))
						|| z_n.equal_b(z_n.person_security_s, "GUEST")) {
							data_n.s = z_n.person_security_s;
						} else {
							data_n.s = "";
						}
						literal_kind = KIND_NUMBER_i;
					} else {
						z_n.err_s = "not ready (" + key_s + ")";
						return false;
					}
					break;
				case "_SERVER":
					data_n.s = z_n.replace_s(z_n.server_name_s, '-', '_');
					literal_kind = KIND_TEXT_i;
					break;
				case "_SERVER_NAME":
					data_n.s = z_n.server_name_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SET":
					data_n.s = z_n.set_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_WHERE_COUNT":
				case "_SET_COUNT":
					data_n.s = "" + (z_n.count(set_a) - 1);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SET1":
					data_n.s = "" + z_mt_n.db_n.set1_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SET2":
					data_n.s = "" + z_mt_n.db_n.set2_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SPLIT_COUNT":
					data_n.s = "" + z_n.split_count;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_1_UPDATE":
					data_n.s = "" + z_n.db_record_cnt;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_CHAR_SET":
					data_n.s = z_mt_n.db_n.sql_char_set_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_COUNT":
					data_n.s = "" + sql_record_cnt_ix[0];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_COUNT_123":
					data_n.s = "" + z_n.sql_count_123;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_COLUMN":
					data_n.s = "" + sql_column_cnt_ix[0];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_DATETIME":
					data_n.s = z_mt_n.db_n.sql_date_time_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_LENGTH":
					data_n.s = z_mt_n.db_n.sql_length_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_NCHAR":
					data_n.s = z_mt_n.db_n.sql_nchar_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_NULL":
					data_n.s = z_mt_n.db_n.sql_null_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_NVARCHAR":
					data_n.s = z_mt_n.db_n.sql_nvarchar_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_REPEAT_COUNT":
					data_n.s = "" + sql_record_cnt_ix[5];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_REPEAT_COLUMN":
					data_n.s = "" + sql_column_cnt_ix[5];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_SET_COUNT":
					data_n.s = "" + sql_record_cnt_ix[4];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_SET_COLUMN":
					data_n.s = "" + sql_column_cnt_ix[4];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_VARCHAR":
					data_n.s = z_mt_n.db_n.sql_varchar_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL1_COUNT":
					data_n.s = "" + sql_record_cnt_ix[1];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL1_COLUMN":
					data_n.s = "" + sql_column_cnt_ix[1];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL2_COUNT":
					data_n.s = "" + sql_record_cnt_ix[2];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL2_COLUMN":
					data_n.s = "" + sql_column_cnt_ix[2];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_START":
					data_n.s = ((ii_data_l)z_n.get_n(data_a, 0)).data_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_STRING_0_9":
					data_n.s = "0123456789";
					literal_kind = KIND_TEXT_i;
					break;
				case "_STRING_A_Z":
					data_n.s = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
					literal_kind = KIND_TEXT_i;
					break;
				case "_SUBSTR":
					data_n.s = z_mt_n.db_n.substr_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SYSTEM":
					data_n.s = z_n.system_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SYSTEM_L":
					data_n.s = z_n.lower_s(z_n.system_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_SYSTEM_NAME":
					data_n.s = z_n.system_name_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_T":
					data_n.s = table_alias_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_TILDE":
					data_n.s = "~";
					literal_kind = KIND_TEXT_i;
					break;
				case "_TT":
					data_n.s = "~~";
					literal_kind = KIND_TEXT_i;
					break;
				case "_TABLE":
					if (z_n.equal_b(table_s, "")) {
						return set_data_err_b(data_name_s);
					}
					z_mt_n.edit_b(position_n, table_s);
					data_n.s = position_n.s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_TIMEOUT_CONNECT":
					data_n.s = "" + z_n.timeout_connect;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_TIMEOUT_SQL":
					data_n.s = "" + z_n.timeout_sql;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_TMP":
					data_n.s = "" + z_n.get_tmp_path_s(z_n.dir_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_TODAY":
					data_n.s = z_mt_n.sql_n.sql_date_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_TODAY_CLIENT":
					data_n.s = z_n.substring_s(z_n.date_time_s(z_n.date_time_now_s(), 0), 0, 8);
					literal_kind = KIND_TEXT_i;
					break;
				case "_TODAY_TIME":
					data_n.s = z_mt_n.sql_n.sql_time_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_TODAY_TIME_CLIENT":
					data_n.s = z_n.substring_s(z_n.date_time_s(z_n.date_time_now_s(), 0), 0, 17);
					literal_kind = KIND_TEXT_i;
					break;
				case "_TRIM":
					data_n.s = z_n.trim_trim_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_UPPER":
					data_n.s = upper_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_URL":
					data_n.s = url_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_USER":
					data_n.s = z_n.user_name_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_USER_DOMAIN":
					data_n.s = "";
					literal_kind = KIND_TEXT_i;
					break;
				case "_UTF8_GET":
					data_n.s = z_n.to_string_s(z_mt_n.db_n.utf8_get);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_UTF8_SET":
					data_n.s = z_n.to_string_s(z_mt_n.db_n.utf8_set);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_VERSION1":
					data_n.s = "21";
					literal_kind = KIND_NUMBER_i;
					break;
				case "_VERSION2":
					data_n.s = "1";
					literal_kind = KIND_NUMBER_i;
					break;
				case "_W":
				case "_WW":
				case "_WX":
					data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.inp_out_s, job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_W_I":
				case "_W_INP":
				case "_W_O":
				case "_W_OUT":
					data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.substring_s(key_s, 3, 1), job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_W_REAL":
				case "_W_TEST":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 3, 4), z_n.inp_out_s, job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_W_REAL_I":
				case "_W_REAL_INP":
				case "_W_REAL_O":
				case "_W_REAL_OUT":
				case "_W_TEST_I":
				case "_W_TEST_INP":
				case "_W_TEST_O":
				case "_W_TEST_OUT":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 3, 4), z_n.substring_s(key_s, 8, 1), job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_WW_I":
				case "_WW_INP":
				case "_WW_O":
				case "_WW_OUT":
					data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.substring_s(key_s, 4, 1), job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_WW_REAL":
				case "_WW_TEST":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), z_n.inp_out_s, job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_WW_REAL_I":
				case "_WW_REAL_INP":
				case "_WW_REAL_O":
				case "_WW_REAL_OUT":
				case "_WW_TEST_I":
				case "_WW_TEST_INP":
				case "_WW_TEST_O":
				case "_WW_TEST_OUT":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), z_n.substring_s(key_s, 9, 1), job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_WHERE_AND":
					data_n.s = where_and_s;
					where_and_s = "AND";
					literal_kind = KIND_TEXT_i;
					break;
				case "_WINDOW":
					data_n.s = z_mt_n.window_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_WMI":
					data_n.s = wmi_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_WORK":
					data_n.s = z_mt_n.work_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_WORK_TABLE":
					data_n.s = z_mt_n.work_table_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_X":
					data_n.s = z_n.x_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_YEN":
					data_n.s = "\\";
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_ALL_NAME":
					data_n.s = z_mt_n.z_all_name_s("");
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_ALL_NAME_VALUE":
					data_n.s = z_mt_n.z_all_name_s("'");
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_CREATE":
					data_n.s = z_mt_n.z_create_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_INSERT_NAME":
					data_n.s = z_mt_n.z_insert_name_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_INSERT_VALUE":
					data_n.s = z_mt_n.z_insert_value_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_UPDATE_ADD":
					data_n.s = z_mt_n.z_update_s("ADD", "", "");
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_UPDATE_CANCEL":
					data_n.s = z_mt_n.z_update_s("CANCEL", "", "");
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_UPDATE_CHANGE":
					data_n.s = z_mt_n.z_update_s("CHANGE", "", "");
					literal_kind = KIND_TEXT_i;
					break;

				default:
					// _関数名(引数;...) の形式
					if (z_n.ends_with_b(key_s, ")")) {
						;
					} else {
						break;
					}
					// Prefixes of the same length share a from_i: 6 (_DATE, _FIND, _FUNC, _O_IF),
					// 7 (_INPUT, _O_SET, _O_SQL, _TRUNC), 8 (_CONCAT, _O_INTO, _SUBSTR), 10
					// (_CONTINUE, _DAY_CHAR, _DAY_DATE, _O_INSERT) and 11 (_WEEK_*, _O_INSERT2).
					// The branches below tell them apart by from_i together with nv, surplus_i and
					// sw_o_insert_update. A new prefix must get a combination that no other prefix
					// already has.
					// nv -1 marks _CONTINUE. nv 1 marks the date forms that pass the value through
					// func_date_s.
					int nv = 0;
					int surplus_i = 1;
					int from_i;
					int sw_o_insert_update = 0;
					if (z_n.starts_with_b(key_s, "_CONCAT(")) {
						from_i = 8;
						surplus_i++;
					} else if (z_n.starts_with_b(key_s, "_CONTINUE(")) {
						from_i = 10;
						nv = -1;
					} else if (z_n.starts_with_b(key_s, "_DATE(")) {
						from_i = 6;
						nv = 1;
					} else if (z_n.starts_with_b(key_s, "_DAY_CHAR(")) {
						from_i = 10;
						surplus_i++;
					} else if (z_n.starts_with_b(key_s, "_DAY_DATE(")) {
						from_i = 10;
						surplus_i++;
						nv = 1;
					} else if (z_n.starts_with_b(key_s, "_FIND(")) {
						from_i = 6;
						surplus_i++;
					} else if (z_n.starts_with_b(key_s, "_FUNC(")) {
						from_i = 6;
					} else if (z_n.starts_with_b(key_s, "_L(")) {
						from_i = 3;
					} else if (z_n.starts_with_b(key_s, "_P(")) {
						from_i = 3;
					} else if (z_n.starts_with_b(key_s, "_R(")) {
						from_i = 3;
						surplus_i += 2;
					} else if (z_n.starts_with_b(key_s, "_INPUT(")) {
						from_i = 7;
						surplus_i += 2;
					} else if (z_n.starts_with_b(key_s, "_MOD(")) {
						from_i = 5;
						surplus_i++;
					} else if (z_n.starts_with_b(key_s, "_O_IF(")) {
						from_i = 6;
						surplus_i = -1;
					} else if (z_n.starts_with_b(key_s, "_O_INSERT(")) {
						from_i = 10;
						sw_o_insert_update = 1;
					} else if (z_n.starts_with_b(key_s, "_O_INSERT2(")) {
						from_i = 11;
						sw_o_insert_update = 1;
					} else if (z_n.starts_with_b(key_s, "_O_INTO(")) {
						from_i = 8;
						surplus_i++;
					} else if (z_n.starts_with_b(key_s, "_O_SET(")) {
						from_i = 7;
						surplus_i = -2;
					} else if (z_n.starts_with_b(key_s, "_O_SQL(")) {
						from_i = 7;
						surplus_i = -5;
					} else if (z_n.starts_with_b(key_s, "_O_UPDATE_ADD(")) {
						from_i = 14;
						sw_o_insert_update = 1;
					} else if (z_n.starts_with_b(key_s, "_O_UPDATE_ADD2(")) {
						from_i = 15;
						sw_o_insert_update = 1;
					} else if (z_n.starts_with_b(key_s, "_O_UPDATE_CHANGE(")) {
						from_i = 17;
						sw_o_insert_update = 1;
					} else if (z_n.starts_with_b(key_s, "_O_UPDATE_CHANGE2(")) {
						from_i = 18;
						sw_o_insert_update = 1;
					} else if (z_n.starts_with_b(key_s, "_SUBSTR(")) {
						from_i = 8;
						surplus_i += 2;
					} else if (z_n.starts_with_b(key_s, "_TRUNC(")) {
						from_i = 7;
						surplus_i++;
					} else if (z_n.starts_with_b(key_s, "_WEEK_CHAR(")) {
						from_i = 11;
					} else if (z_n.starts_with_b(key_s, "_WEEK_DATE(")) {
						from_i = 11;
						nv = 1;
					} else {
						break;
					}
					String parameter_s = z_n.substring_s(key_s, from_i, z_n.length(key_s) - from_i - 1);
					if (3 == from_i) {
						if (z_n.starts_with_b(key_s, "_L(")) {
							data_n.s = z_n.lower_s(parameter_s);
							literal_kind = KIND_TEXT_i;
							break;
						} else if (z_n.starts_with_b(key_s, "_P(")) {
							data_n.s = z_n.upper_s(z_n.substring_s(parameter_s, 0, 1))
							+ z_n.lower_s(z_n.substring_s(parameter_s, 1));
							literal_kind = KIND_TEXT_i;
							break;
						} else {
							;
						}
					} else {
						;
					}
					if ((z_n.starts_with_b(parameter_s, "(") && z_n.ends_with_b(parameter_s, ")"))
					&& -1 == z_n.index(parameter_s, ';')
					&& -1 == z_n.index(parameter_s, ' ')) {
						ii_zz_l find_n = new ii_zz_l();
						if (get_data_b(find_n, new ii_zz_l(), z_n.substring_s(parameter_s, 1, z_n.length(parameter_s) - 2))) {
							parameter_s = find_n.s;
						} else {
							z_n.err_s = "not found (data name) " + parameter_s + " (" + key_s + ")";
							return false;
						}
					} else {
						;
					}
					if (-1 == nv) {
						continue_s += parameter_s;
						data_n.s = "";
						literal_kind = KIND_TEXT_i;
						break;
					} else {
						String parameter1_s = continue_s + parameter_s;
						continue_s = "";
						if (0 > surplus_i) {
							// C. F. W. の接頭辞を置き換える
							String column_name_s = "";
							String column_left_s = "";
							String column_right_s = "";
							String delimiter_s = " ()+-*/%=<>!,;:";
							int left_i = 0;
							int right_i = 0;
							if (-5 == surplus_i) {
								o_sql_s = "";
							}
							if (-2 == surplus_i) {
								parameter1_s = z_n.replace_s(parameter1_s, "(=)", z_mt_n.db_n.o_from_s);
							}
							for (int char_i = 1; char_i < z_n.length(parameter1_s); char_i++) {
								if ('.' == z_n.get_c(parameter1_s, char_i)) {
									String alias_s = "";
									if (z_n.equal_b(z_n.to_upper_c(z_n.get_c(parameter1_s, char_i - 1)), 'C', 'F', 'W')
										&& (1 == char_i || -1 != z_n.index(delimiter_s, z_n.get_c(parameter1_s, char_i - 2)))) {
										left_i = 1;
										if ('F' == z_n.to_upper_c(z_n.get_c(parameter1_s, char_i - 1))) {
											alias_s = (-5 < surplus_i ? z_mt_n.db_n.o_fd_s : z_mt_n.db_n.o_fs_s);
										} else if ('W' == z_n.to_upper_c(z_n.get_c(parameter1_s, char_i - 1))) {
											alias_s = (-5 < surplus_i ? z_mt_n.db_n.o_wd_s : z_mt_n.db_n.o_ws_s);
										}
										column_left_s += z_n.substring_s(parameter1_s, right_i, char_i - left_i - right_i) + alias_s;
										right_i = char_i + 1;
										if (char_i + 1 != z_n.length(parameter1_s) &&
											-1 == z_n.index(delimiter_s, z_n.get_c(parameter1_s, char_i + 1))) {
											int end_i = right_i;
											while (end_i < z_n.length(parameter1_s)
												   && -1 == z_n.index(delimiter_s, z_n.get_c(parameter1_s, end_i))) {
												end_i++;
											}
											column_name_s = z_n.substring_s(parameter1_s, right_i, end_i - right_i);
										} else {
											column_left_s += column_name_s;
										}
									}
								}
							}
							column_left_s += z_n.substring_s(parameter1_s, right_i);
							if (-1 == surplus_i) {
								data_n.s = z_mt_n.db_n.o_if_s + column_left_s + z_mt_n.db_n.o_then_s + " BEGIN";
							} else if (-2 == surplus_i) {
								data_n.s = z_mt_n.db_n.o_set_s + column_left_s + ";";
							} else {
								data_n.s = column_left_s;
								o_sql_s += " " + column_left_s;
							}
							literal_kind = KIND_TEXT_i;
							break;
						} else {
							String[] parameter_sx = z_n.split_sx(parameter1_s, ';');
							int cnt = 0;
							if ((cnt = z_n.count(parameter_sx)) < surplus_i) {
								z_n.err_s = "under (parameter count) (" + cnt + "<" + surplus_i
								+ ")(" + key_s + ")";
								return false;
							} else {
								String[] parameter_x = new String[cnt];
								for (int param_i = 0; param_i < cnt; param_i++) {
									parameter_sx[param_i] = z_n.trim_s(parameter_sx[param_i]);
									if ((z_n.starts_with_b(parameter_sx[param_i], "(") && z_n.ends_with_b(parameter_sx[param_i], ")"))
									|| (z_n.starts_with_b(parameter_sx[param_i], "\"") && z_n.ends_with_b(parameter_sx[param_i], "\""))) {
										ii_zz_l find_n = new ii_zz_l();
										if (get_data_b(find_n, new ii_zz_l(),
													   z_n.substring_s(parameter_sx[param_i], 1, z_n.length(parameter_sx[param_i]) - 2))) {
											parameter_x[param_i] = find_n.s;
											if (z_n.starts_with_b(parameter_sx[param_i], "\"") && z_n.ends_with_b(parameter_sx[param_i], "\"")) {
												parameter_x[param_i] = "'" +
												z_mt_n.sql_string_s(parameter_x[param_i]) + "'";
											}
										} else {
											z_n.err_s = "not found (data name) " + parameter_sx[param_i]
											+ " (" + key_s + ")";
											return false;
										}
									} else {
										parameter_x[param_i] = parameter_sx[param_i];
									}
									if (!(z_n.starts_with_b(key_s, "_R("))
									&& z_n.starts_with_b(parameter_x[param_i], ".")) {
										parameter_x[param_i] = table_alias_s + parameter_x[param_i];
									} else {
										;
									}
								}
								if (0 != sw_o_insert_update) {
									o_insert_update_sx = parameter_x;
									data_n.s = o_insert_update_s(z_n.substring_s(key_s, 0, from_i - 1));
									literal_kind = KIND_TEXT_i;
									break;
								} else if (3 == from_i) {
									data_n.s = z_n.replace_s(parameter_x[0], parameter_x[1], parameter_x[2]);
								} else if (5 == from_i) {
									data_n.s = z_mt_n.db_n.mod1_s + parameter_x[0] + z_mt_n.db_n.mod2_s
									+ parameter_x[1] + z_mt_n.db_n.mod3_s;
								} else if (6 == from_i) {
									if (0 == nv) {
										if (1 == surplus_i) {
											data_n.s = parameter_x[0] + "(";
											for (int param_i = 1; param_i < cnt; param_i++) {
												data_n.s += (1 == param_i ? "" : ",") + parameter_x[param_i];
											}
											data_n.s += ")";
										} else {
											data_n.s = z_mt_n.db_n.find1_s
											+ (!z_n.equal_b(z_n.db_c, 'D', 'M', 'P') ? parameter_x[0] : parameter_x[1])
											+ z_mt_n.db_n.find2_s
											+ (z_n.equal_b(z_n.db_c, 'D', 'M', 'P') ? parameter_x[0] : parameter_x[1])
											+ z_mt_n.db_n.find3_s;
										}
									} else {
										data_n.s = func_date_s(parameter_x[0], 0);
									}
								} else if (7 == from_i) {
									if (3 == surplus_i) {
										data_n.s = parameter_x[2] +
												   " <input type=\"text\" name=\"" + z_n.lower_s(parameter_x[0]) + "\"" +
												   " value=\"" + get_data_s("#" + parameter_x[0]) + "\"" +
												   " size=\"" + parameter_x[1] + "\" maxlength=\"" + parameter_x[1] + "\">";
									} else {
										data_n.s = z_mt_n.db_n.trunc_s + "(" + parameter_x[0] + ","
										+ parameter_x[1] + ('M' == z_n.db_c ? ",1" : "") + ")";
									}
								} else if (8 == from_i) {
									if (3 == surplus_i) {
										data_n.s = z_mt_n.db_n.substr_s + "(" + parameter_x[0]
										+ z_mt_n.db_n.from_s + parameter_x[1] + z_mt_n.db_n.for_s
										+ parameter_x[2] + ")";
									} else if (z_n.starts_with_b(key_s, "_CONCAT(")) {
										data_n.s = z_mt_n.db_n.cl_s + parameter_x[0];
										for (int param_i = 1; param_i < cnt; param_i++) {
											data_n.s += z_mt_n.db_n.c_s + parameter_x[param_i];
										}
										data_n.s += z_mt_n.db_n.cr_s;
									} else {
										o_into_s = "";
										data_n.s = "";
										for (int param_i = 0; param_i < cnt; param_i = param_i + 2) {
											String tmp_s = z_mt_n.db_n.o_ws_s;
											if (z_n.starts_with_b(z_n.upper_s(parameter_x[param_i]), "W.")) {
												parameter_x[param_i] = z_n.substring_s(parameter_x[param_i], 2);
											} else if (z_n.starts_with_b(z_n.upper_s(parameter_x[param_i]), "F.")) {
												parameter_x[param_i] = z_n.substring_s(parameter_x[param_i], 2);
												tmp_s = z_mt_n.db_n.o_fs_s;
											}
											data_n.s += (z_n.equal_b(data_n.s, "") ? "" : ",")
											+ ('M' == z_n.db_c ? tmp_s + parameter_x[param_i] + "=" : "")
											+ (param_i + 1 < cnt && !z_n.equal_b(parameter_x[param_i + 1], "") ? parameter_x[param_i + 1] : parameter_x[param_i]);
											if ('M' == z_n.db_c) {
											} else {
												o_into_s+=(z_n.equal_b(o_into_s, "") ? "INTO " : ",")
												+ tmp_s + parameter_x[param_i];
											}
										}
										if ('D' == z_n.db_c || 'M' == z_n.db_c) {
										} else {
											data_n.s += " " + o_into_s;
											o_into_s = "";
										}
									}
								} else if (10 == from_i) {
									data_n.s = z_mt_n.db_n.day1_s
									+ (z_n.equal_b(z_n.db_c, 'D', 'M') ? parameter_x[1] : func_date_s(parameter_x[0], nv))
									+ z_mt_n.db_n.day2_s
									+ (z_n.equal_b(z_n.db_c, 'D', 'M') ? func_date_s(parameter_x[0], nv) : parameter_x[1])
									+ z_mt_n.db_n.day3_s;
								} else {
									data_n.s = z_mt_n.db_n.week1_s + func_date_s(parameter_x[0], nv)
									+ z_mt_n.db_n.week2_s;
								}
								literal_kind = KIND_TEXT_i;
								break;
							}
						}
					}
				}
				if (KIND_BRACKET_i < literal_kind) {
					break name_block;
				}
				i = 1;
				// _xx&項目 の比較式
				if (0 < z_n.index(key_s, '&')) {
					int dot_i = -5;
					if (i >= z_n.length(key_s)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					if (z_n.equal_b(z_n.get_c(key_s, i), 'L', 'I', 'E')) {
						like_value_s = "?";
						like_chek_s = " LIKE ";
						like_row_s = "" + z_n.get_c(key_s, i);
					} else if ('N' == z_n.get_c(key_s, i)) {
						dot_i = 0;
					} else if ('V' == z_n.get_c(key_s, i)) {
						like_value_s = "?";
					} else {
						return set_data_err_b(data_name_s);
					}
					if (++i >= z_n.length(key_s)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					if ('R' == z_n.get_c(key_s, i)) {
						if (-5 != dot_i) {
							return set_data_err_b(data_name_s);
						}
						dot_i = 0;
						i++;
					} else {
						;
					}
					if ('C' == z_n.get_c(key_s, i)) {
						dot_i = -9;
						i++;
					} else {
						;
					}
					if (i > z_n.length(key_s)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					if (z_n.equal_b(like_chek_s, "")) {
						if ('E' == z_n.get_c(key_s, i)) {
							like_chek_s = "=";
							i++;
						} else if ('G' == z_n.get_c(key_s, i)) {
							like_chek_s = ">";
							if (++i >= z_n.length(key_s)) {
							} else if ('E' == z_n.get_c(key_s, i)) {
								like_chek2_s = "=";
								i++;
							} else {
								;
							}
						} else if ('L' == z_n.get_c(key_s, i)) {
							like_chek_s = "<";
							if (++i >= z_n.length(key_s)) {
							} else if ('E' == z_n.get_c(key_s, i)) {
								like_chek2_s = "=";
								i++;
							} else if ('G' == z_n.get_c(key_s, i)) {
								like_chek2_s = ">";
								i++;
							} else {
								;
							}
						} else {
							;
						}
					} else {
						;
					}
					if (i >= z_n.length(key_s)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					if ('&' != z_n.get_c(key_s, i)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					i++;
					String column_s = z_n.substring_s(key_s, i);
					String value_s = z_n.substring_s(key_s, i);
					if (0 == dot_i) {
						dot_i = z_n.last_index(column_s, '.');
					} else {
						;
					}
					int table_sw = 0;
					if (z_n.equal_b(like_value_s, "?")) {
						if (z_n.starts_with_b(column_s, "$") && set_old_data_data_b(z_n.substring_s(column_s, 1))) {
							table_sw = 1;
						}
						if (0 == table_sw) {
							if (set_data_data_b(column_s, data_a)) {
								table_sw = 1;
							} else if (set_data_data_b(column_s, set_a)) {
								table_sw = 1;
							} else if (set_data_data_b(column_s, work_a)) {
								table_sw = 1;
							} else {
								return set_data_err_b(data_name_s);
							}
						} else {
							;
						}
					} else {
						value_s = z_mt_n.set_alias_column_name_s(value_s);
					}
					if (1 == table_sw) {
						data_found_n = set_data_data_n;
						type_n.c = set_data_type_c;
						value_s = z_mt_n.sql_data_s(data_found_n, like_row_s);
					} else {
						;
					}
					if (-5 == dot_i) {
						column_s = z_mt_n.set_alias_column_name_s(column_s);
					} else {
						;
					}
					data_n.s = (-9 == dot_i ? "" : z_n.substring_s(column_s, (-1 > dot_i ? 0 : 1 + dot_i)))
							   + like_chek_s + like_chek2_s + value_s;
					literal_kind = KIND_DATA_LITERAL_i;
					break name_block;
				} else {
					;
				}
				if (z_n.starts_with_b(key_s, "_A_")) {
					if (z_n.length(key_s) == 4 && 'A' <= z_n.get_c(key_s, 3) && 'Z' >= z_n.get_c(key_s, 3)) {
						data_n.s = z_n.to_string_s(z_n.get_c(key_s, 3) - 'A' + 1);
						literal_kind = KIND_NUMBER_i;
						break name_block;
					} else {
						return set_data_err_b(data_name_s);
					}
				}
				if (z_n.starts_with_b(key_s, "_A") && 2 < z_n.length(key_s)) {
					i = z_n.to_int(z_n.substring_s(key_s, 2), '-', 0, 1);
					if ((z_n.length(key_s) > 2) && z_n.return_b && 0 < i && 27 > i) {
						data_n.s = "" + (char)('A' + i - 1);
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						return set_data_err_b(data_name_s);
					}
				}
				if (z_n.starts_with_b(key_s, "_NAME")) {
					if (z_n.equal_b(key_s, "_NAME##", "_NAME$$")) {
						data_n.s = "";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 5), '-', 0, 1);
						if ((z_n.length(key_s) > 5) && z_n.return_b) {
							if (1 <= i && z_n.count(data_a) > i) {
								data_n.s = ((ii_data_l)z_n.get_n(data_a, i)).name_s;
								literal_kind = KIND_TEXT_i;
								break name_block;
							} else {
								z_n.err_s = "bad number count[" + i + "]";
								return false;
							}
						} else {
							return set_data_err_b(data_name_s);
						}
					}
				}
				if (z_n.starts_with_b(key_s, "_SELECT")) {
					if (z_n.equal_b(key_s, "_SELECT##", "_SELECT$$")) {
						data_n.s = "SELECT ' '";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 7), '-', 0, 1);
						if ((z_n.length(key_s) > 7) && z_n.return_b) {
							if (1 <= i && z_n.count(data_a) > i) {
								data_n.s = (z_n.equal_b(key_s, "_SELECT1") ? "SELECT " + (
                                    z_n.equal_b(sql_select_s, "") ? "" : z_mt_n.edit_s(sql_select_s) + " ") : ",")
								+ select_s((ii_data_l)z_n.get_n(data_a, i));
								literal_kind = KIND_TEXT_i;
								break name_block;
							} else {
								z_n.err_s = "bad number count[" + i + "]";
								return false;
							}
						} else {
							return set_data_err_b(data_name_s);
						}
					}
				}
				if (z_n.starts_with_b(key_s, "_O_TABLE")) {
					i = z_n.to_int(z_n.substring_s(key_s, 8), '-', 0, 1) - 1;
					if ((0 <= i && z_n.count(o_table_sx) > i)) {
						data_n.s = o_table_sx[i];
					} else {
						data_n.s = "?????";
					}
					literal_kind = KIND_TEXT_i;
					break name_block;
				}
				ii_zz_l edit_n = new ii_zz_l();
				if (z_n.starts_with_b(key_s, "_TEXT")) {
					i = z_n.to_int(z_n.substring_s(key_s, 5), '-', 0, 1);
					if ((z_n.length(key_s) > 5) && z_n.return_b && 0 < i && 7 > i) {
						z_mt_n.edit_b(edit_n, text_sx[i]);
						data_n.s = edit_n.s;
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						return set_data_err_b(data_name_s);
					}
				}
				if (z_n.starts_with_b(key_s, "_EXE_PARAMETER")) {
					data_n.s = "";
					i = z_n.to_int(z_n.substring_s(key_s, 14), '-', 0, 1);
					if (z_n.return_b && 0 < i) {
						if (null != z_n.parameter_sx && i - 1 < z_n.count(z_n.parameter_sx)) {
							data_n.s = z_n.parameter_sx[i - 1];
						}
					} else {
						;
					}
					literal_kind = KIND_TEXT_i;
					break name_block;
				}
				if (z_n.starts_with_b(key_s, "_ORDER_BY")) {
					data_n.s = z_n.equal_b(key_s, "_ORDER_BY1") ? "ORDER BY 1" : (z_n.equal_b(key_s, "_ORDER_BY##", "_ORDER_BY$$") ? " " : "," + z_n.substring_s(key_s, 9));
					literal_kind = KIND_TEXT_i;
					break name_block;
				}
				if (z_n.starts_with_b(key_s, "_ORDER")) {
					if (z_n.equal_b(key_s, "_ORDER##", "_ORDER$$")) {
						data_n.s = " ";
						order_by_s = "ORDER BY ";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 6), '-', 0, 1);
						if ((z_n.length(key_s) > 6) && z_n.return_b) {
							if (1 == i) {
								order_by_s = cube_rollup_s + "ORDER BY ";
							}
							String desc_s = "";
							if (z_n.count(data_a) > i) {
								if (z_n.equal_b(((ii_data_l)z_n.get_n(data_a, i)).mark3_s, "C")) {
									data_n.s = "";
									literal_kind = KIND_TEXT_i;
									break name_block;
								} else if (z_n.equal_b(((ii_data_l)z_n.get_n(data_a, i)).mark3_s, "D")) {
									desc_s = " DESC";
								}
							}
							data_n.s = order_by_s + z_n.substring_s(key_s, 6) + desc_s;
							order_by_s = ",";
							literal_kind = KIND_TEXT_i;
							break name_block;
						}
					}
				}
				if (z_n.starts_with_b(key_s, "_GROUP")) {
					if (z_n.equal_b(key_s, "_GROUP##", "_GROUP$$")) {
						data_n.s = " ";
						group_by_s = "GROUP BY ";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 6), '-', 0, 1);
						if ((z_n.length(key_s) > 6) && z_n.return_b) {
							if (1 == i) {
								cube_rollup_s = "";
								group_by_s = "GROUP BY ";
								// CUBE and ROLLUP are only used for databases I, M and O.
								// CONTROL_IX[C_CUBE] is checked before [C_ROLLUP], so CUBE wins when both
								// are 1.
								if (z_n.equal_b(z_n.db_c, 'I', 'M', 'O')) {
									if (1 == CONTROL_IX[C_CUBE]) {
										group_by_s += "CUBE(";
										cube_rollup_s = ") ";
									} else if (1 == CONTROL_IX[C_ROLLUP]) {
										group_by_s += "ROLLUP(";
										cube_rollup_s = ") ";
									}
								}
							}
							if (z_n.count(data_a) > i && !z_n.equal_b(((ii_data_l)z_n.get_n(data_a, i)).mark4_s, "G")) {
								data_n.s = "";
								literal_kind = KIND_TEXT_i;
								break name_block;
							}
							data_n.s = group_by_s + select_s((ii_data_l)z_n.get_n(data_a, i));
							group_by_s = ",";
							literal_kind = KIND_TEXT_i;
							break name_block;
						}
					}
				}
				if (z_n.starts_with_b(key_s, "_SQL_VALUE_")) {
					i = z_n.to_int(z_n.substring_s(key_s, 11), '-', 0, 1);
					if ((z_n.length(key_s) > 11) && z_n.return_b) {
						if (1 > i) {
							z_n.err_s = "bad _SQL_VALUE_[" + i + "]";
							return false;
						} else {
							if (z_n.count(sql0_a) < i) {
								data_n.s = "";
							} else {
								data_n.s = (String)z_n.get_n(sql0_a, --i);
							}
							// The flat index is folded back to a column to get its type. Example:
							// 3 columns and _SQL_VALUE_5 give i=4 after --i, and 1+4%3=2, so the
							// type comes from data_a[2]. Before any query there are no columns and
							// the type is left as it is.
							i = 0 == sql_column_cnt_ix[0] ? 0 : 1 + (i % sql_column_cnt_ix[0]);
							if (0 < i && z_n.count(data_a) > i) {
								type_n.c = z_n.get_c(((ii_data_l)z_n.get_n(data_a, i)).type1_s, 0);
							} else {
								;
							}
							literal_kind = KIND_TEXT_i;
							break name_block;
						}
					} else {
						return set_data_err_b(data_name_s);
					}
				}
				if ((z_n.starts_with_b(key_s, "_MP_") || z_n.starts_with_b(key_s, "_MX_") ||
							z_n.starts_with_b(key_s, "_WP_") || z_n.starts_with_b(key_s, "_WX_"))) {
					if (8 == z_n.length(key_s)) {
						data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.inp_out_s, z_n.substring_s(key_s, 4, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else if (13 == z_n.length(key_s) && '_' == z_n.get_c(key_s, 8)) {
						data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), z_n.inp_out_s, z_n.substring_s(key_s, 9, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else if ('M' == z_n.get_c(key_s, 1)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					if (10 == z_n.length(key_s) && '_' == z_n.get_c(key_s, 5)) {
						data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.substring_s(key_s, 4, 1), z_n.substring_s(key_s, 6, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else if (12 == z_n.length(key_s) && '_' == z_n.get_c(key_s, 7)) {
						data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.substring_s(key_s, 4, 3), z_n.substring_s(key_s, 8, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else if ((15 == z_n.length(key_s) && '_' == z_n.get_c(key_s, 8) && '_' == z_n.get_c(key_s, 10))) {
						data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), z_n.substring_s(key_s, 9, 1), z_n.substring_s(key_s, 11, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else if (17 == z_n.length(key_s) && '_' == z_n.get_c(key_s, 8) && '_' == z_n.get_c(key_s, 12)) {
						data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), z_n.substring_s(key_s, 9, 3), z_n.substring_s(key_s, 13, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						return set_data_err_b(data_name_s);
					}
				}
				if (z_n.starts_with_b(key_s, "_UNION_ALL")) {
					if (z_n.equal_b(key_s, "_UNION_ALL1", "_UNION_ALL##", "_UNION_ALL$$")) {
						data_n.s = "";
					} else {
						data_n.s = "UNION ALL";
					}
					literal_kind = KIND_TEXT_i;
					break name_block;
				}
				if (z_n.starts_with_b(key_s, "_UNION")) {
					if (z_n.equal_b(key_s, "_UNION1", "_UNION##", "_UNION$$")) {
						data_n.s = "";
					} else {
						data_n.s = "UNION";
					}
					literal_kind = KIND_TEXT_i;
					break name_block;
				}
				if (z_n.starts_with_b(key_s, "_FROM")) {
					if (z_n.equal_b(key_s, "_FROM##", "_FROM$$")) {
						data_n.s = " ";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 5), '-', 0, 1);
						if ((z_n.length(key_s) > 5) && z_n.return_b) {
							if (1 <= i && z_n.count(join_a) >= i) {
								z_n.x_s = z_mt_n.alias_s((String)z_n.get_n(join_alias_my_a, i - 1));
								z_mt_n.edit_b(edit_n, (String)z_n.get_n(join_a, i - 1));
								data_n.s = edit_n.s;
								literal_kind = KIND_TEXT_i;
								break name_block;
							} else {
								z_n.err_s = "over (_FROM" + i + " > _FROM_COUNT(" + z_n.count(join_a) + "))";
								return false;
							}
						}
					}
				}
				if (z_n.starts_with_b(key_s, "_WHERE")) {
					if (z_n.equal_b(key_s, "_WHERE##", "_WHERE$$")) {
						data_n.s = " ";
						where_and_s = "WHERE";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 6), '-', 0, 1);
						if ((z_n.length(key_s) > 6) && z_n.return_b) {
							if (1 <= i && z_n.count(set_a) > i) {
								if (1 == i) {
									where_and_s = "WHERE";
								}
								if (z_n.equal_b(z_n.trim_s(((ii_data_l)z_n.get_n(set_a, i)).where_s), "")) {
									data_n.s = "";
								} else {
									data_n.s = " " + where_and_s + (z_n.equal_b(where_and_s, "AND") ? "  " : "") + "(" + z_n.trim_s(((ii_data_l)z_n.get_n(set_a, i)).where_s) + ")";
									where_and_s = "AND";
								}
								literal_kind = KIND_TEXT_i;
								break name_block;
							} else {
								z_n.err_s = "over (_WHERE" + i + " > _SET_COUNT(" + (z_n.count(set_a) - 1) + "))";
								return false;
							}
						}
					}
				}
				if (z_n.starts_with_b(key_s, "_LEFT")) {
					if (z_n.equal_b(key_s, "_LEFT##", "_LEFT$$")) {
						data_n.s = " ";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 5), '-', 0, 1);
						if ((z_n.length(key_s) > 5) && z_n.return_b) {
							if (1 <= i && z_n.count(data_a) > i) {
								ii_zz_l name_n = new ii_zz_l();
								ii_zz_l mark_n = new ii_zz_l();
								ii_zz_l length1_n = new ii_zz_l();
								ii_zz_l length2_n = new ii_zz_l();
								z_n.x_s = z_mt_n.alias_s(name_n, mark_n, length1_n, length2_n, (ii_data_l)z_n.get_n(data_a, i));
								if (0 == length1_n.i && 0 != length2_n.i && 0 == mark_n.i && 0 == name_n.i) {
									if (z_n.starts_with_b(((ii_data_l)z_n.get_n(data_a, i)).dictionary_check_s, "SECTION2")
									|| z_n.starts_with_b(((ii_data_l)z_n.get_n(data_a, i)).dictionary_check_s, "SELECT2")
									|| z_n.starts_with_b(((ii_data_l)z_n.get_n(data_a, i)).dictionary_check_s, "LISTBOX2")) {
										String join_s = "LEFT OUTER JOIN " + ((ii_data_l)z_n.get_n(data_a, i)).dictionary_table_s + " ?_X?" + z_n.new_line_s() +
										" ON  " + z_mt_n.set_alias_s(z_n.trim_s(((ii_data_l)z_n.get_n(data_a, i)).name_s)) + "." + z_n.dot_string_s(((ii_data_l)z_n.get_n(data_a, i)).name_s) +
										"=?_X?." + ((ii_data_l)z_n.get_n(data_a, i)).dictionary_left_s;
										z_mt_n.edit_b(edit_n, join_s);
										data_n.s = edit_n.s;
									} else {
										data_n.s = "";
									}
								} else {
									data_n.s = "";
								}
								literal_kind = KIND_TEXT_i;
								break name_block;
							} else {
								z_n.err_s = "over (_LEFT" + i + " > _DATA_COUNT(" + (z_n.count(data_a) - 1) + "))";
								return false;
							}
						}
					}
				}
				i = z_n.to_int(z_n.substring_s(key_s, 1), '-', 0, 1);
				if (z_n.length(key_s) > 1 && z_n.return_b) {
					if (1 <= i && z_n.count(data_a) > i) {
						data_n.s = z_mt_n.set_alias_column_name_s(((ii_data_l)z_n.get_n(data_a, i)).name_s);
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						z_n.err_s = "bad (data count[" + i + "])";
						return false;
					}
				}
			}
			i = 0;
			if (z_n.length(key_s) < 2) {
				literal_kind = KIND_KEY_i;
			} else {
				int link_sw = 0;
				// ^名前 は @ZZZZZZ_LINK_ の名前にする
				if (z_n.starts_with_b(key_s, "^")) {
					link_sw = 1;
					int index = z_n.index(key_s, '_');
					if (2 <= index && index + 1 != z_n.length(key_s)) {
						key_s = "@ZZZZZZ_LINK_" + z_n.substring_s(key_s, 1, index - 1) + "_"
						+ z_n.substring_s(z_n.real_test_s, 0, 1) + '_'
						+ z_n.substring_s(key_s, index + 1);
					} else {
						key_s = "@ZZZZZZ_LINK_" + z_n.substring_s(key_s, 1) + "_"
						+ z_n.substring_s(z_n.real_test_s, 0, 1) + '_' + job_permission_s;
					}
				}
				if (z_n.starts_with_b(key_s, "@")) {
					if ('F' == z_mt_n.program_c) {
						z_n.err_s = "bad (data name file-job @..) (" + data_name_s + ")";
						return false;
					}
					find_name_i = i;
					boolean found_b = find_name_b(z_n.substring_s(key_s, 1), z_n.fix_a);
					i = find_name_i;
					data_found_n = find_name_data_n;
					if (found_b) {
						if (1 == link_sw) {
							data_n.s = "I_" + z_n.system_s + "_" + data_found_n.data_s;
							literal_kind = KIND_TEXT_i;
						} else {
							literal_kind = KIND_FIELD_i;
						}
					} else {
						// An unknown @ name is an error only while CONTROL_IX[C_ERROR] is 0. Otherwise
						// it gives empty text.
						if (0 == CONTROL_IX[C_ERROR]) {
							return set_data_err_b(data_name_s);
						}
						data_n.s = "";
						literal_kind = KIND_TEXT_i;
					}
				} else if (z_n.starts_with_b(key_s, "&")) {
					find_name_i = i;
					boolean found_b = find_name_b(z_n.starts_with_b(key_s, "&.")
					? "&" + table_alias_s + z_n.substring_s(key_s, 1) : key_s, table_a);
					i = find_name_i;
					data_found_n = find_name_data_n;
					if (!found_b) {
						return set_data_err_b(data_name_s);
					}
					literal_kind = KIND_FIELD_i;
				} else if (z_n.starts_with_b(key_s, "$")) {
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "bad (data name time-job $..) (" + data_name_s + ")";
						return false;
					}
					boolean old_found_b = set_old_data_data_b(z_n.substring_s(key_s, 1));
					type_n.c = set_data_type_c;
					if (old_found_b) {
						data_n.s = set_data_data_s;
						literal_kind = KIND_TEXT_i;
					} else {
						if (!z_n.equal_b(key_s, "$_SQL_COUNT", "$_SQL_COLUMN")
						&& !z_n.starts_with_b(key_s, "$_SQL_VALUE_")) {
							return set_data_err_b(data_name_s);
						}
						if (z_n.equal_b(key_s, "$_SQL_COUNT", "$_SQL_COLUMN")) {
							data_n.s = "0";
							literal_kind = KIND_NUMBER_i;
						} else {
							data_n.s = "";
							literal_kind = KIND_TEXT_i;
						}
						// 呼出し元のプログラムを新しい順に探す
						for (int program_i = z_n.count(z_mt_n.program_list_n.a) - 2; 0 <= program_i; program_i--) {
							ii_program_l program_n = (ii_program_l)z_n.get_n(z_mt_n.program_list_n.a, program_i);
							if (!z_n.equal_b(program_n.program_s, "NOT")) {
								if (z_n.starts_with_b(key_s, "$_SQL_VALUE_")) {
									i = z_n.to_int(z_n.substring_s(key_s, 12), '-', 0, 1);
									if (z_n.length(key_s) > 12 && z_n.return_b) {
										if (1 > i) {
											return set_data_err_b(data_name_s);
										}
										if (z_n.count(program_n.sql0_a) >= i) {
											data_n.s = (String)z_n.get_n(program_n.sql0_a, --i);
										}
										i = 0 == program_n.sql_column_cnt_ix[0] ? 0 : 1 + i % program_n.sql_column_cnt_ix[0];
										if (0 < i && program_n.z_n.count(program_n.data_a) > i) {
											type_n.c = z_n.get_c(((ii_data_l)z_n.get_n(program_n.data_a, i)).type1_s, 0);
										}
										break;
									}
									return set_data_err_b(data_name_s);
								}
								if (z_n.equal_b(key_s, "$_SQL_COUNT")) {
									data_n.s = "" + program_n.sql_record_cnt_ix[0];
									literal_kind = KIND_NUMBER_i;
									break;
								}
								if (z_n.equal_b(key_s, "$_SQL_COLUMN")) {
									data_n.s = "" + program_n.sql_column_cnt_ix[0];
									literal_kind = KIND_NUMBER_i;
									break;
								}
							}
						}
					}
				} else if (z_n.starts_with_b(key_s, "#")) {
					if ('T' == z_mt_n.program_c && 0 == z_n.sw_cgi) {
						z_n.err_s = "bad (data name time-job #..) (" + data_name_s + ")";
						return false;
					}
					find_name_i = i;
					boolean found_b = find_name_b(key_s, z_n.common_a);
					i = find_name_i;
					data_found_n = find_name_data_n;
					if (found_b) {
						literal_kind = KIND_FIELD_i;
					} else {
						if (1 == error_sw) {
							z_n.err_s = "not found (data name) (#" + data_name_s + ")";
							return false;
						}
						data_n.s = "";
						literal_kind = KIND_TEXT_i;
					}
				} else if (z_n.starts_with_b(key_s, "!")) {
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "bad (data name time-job !..) (" + data_name_s + ")";
						return false;
					}
					if (z_n.starts_with_b(now_kind_s, "STOP")) {
						z_n.err_s = "bad (data name STOP.. !..) (" + data_name_s + ")";
						return false;
					}
					get_keep(z_n.substring_s(key_s, 1));
					if (2 == z_n.count(z_mt_n.sql_n.sql_a)
					&& z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a, 1), "")) {
						data_n.s = (String)z_n.get_n(z_mt_n.sql_n.sql_a, 0);
					} else {
						data_n.s = "";
					}
					literal_kind = KIND_TEXT_i;
				}
			}
		}
	}
	if (KIND_KEY_i >= literal_kind) {
		if (set_data_data_b(key_s, data_a)) {
			literal_kind = KIND_DATA_i;
		} else if (set_data_data_b(key_s, set_a)) {
			literal_kind = KIND_DATA_i;
		} else if (set_data_data_b(key_s, work_a)) {
			literal_kind = KIND_DATA_i;
		} else {
			return set_data_err_b(data_name_s);
		}
	} else {
	}
	if (KIND_DATA_i >= literal_kind) {
		data_found_n = set_data_data_n;
		data_n.s = set_data_data_s;
		type_n.c = set_data_type_c;
		literal_kind = KIND_DATA_LITERAL_i;
	} else {
	}
	if (KIND_FIELD_i >= literal_kind) {
		data_n.s = data_found_n.data_s;
		type_n.c = 1 > z_n.length(data_found_n.type1_s) ? ' ' : z_n.get_c(data_found_n.type1_s, 0);
		literal_kind = KIND_DATA_LITERAL_i;
	} else {
	}
	if (KIND_NUMBER_i >= literal_kind) {
		type_n.c = '+';
	} else {
	}
	if (KIND_TEXT_i >= literal_kind) {
		data_found_n = null;
	} else {
	}
	// 文字位置指定と @関数 の適用
	if (KIND_DATA_LITERAL_i >= literal_kind) {
		if (-1 == unicode_start.i) {
			data_n.s = data_n.s;
		} else {
			data_n.s = z_n.set_unicode_s(data_n.s, unicode_start.i, unicode_count.i, unicode_sw);
		}
		if (z_n.equal_b(function_s, "")) {
		} else if (z_n.equal_b(function_s, "@COUNT")) {
			data_n.s = z_n.to_string_s(z_n.unicode_length(data_n.s));
			type_n.c = '+';
		} else if (z_n.equal_b(function_s, "@FORM_LENGTH")) {
			data_n.s = z_n.to_string_s(z_n.form_length(data_n.s));
			type_n.c = '+';
		} else if (z_n.equal_b(function_s, "@LENGTH")) {
			data_n.s = z_n.to_string_s(z_n.length(data_n.s));
			type_n.c = '+';
		} else if (z_n.equal_b(function_s, "@LOWER")) {
			data_n.s = z_n.lower_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@UPPER")) {
			data_n.s = z_n.upper_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@ARG")) {
			data_n.s = z_n.arg_set_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@CODE")) {
			data_n.s = z_n.equal_b(data_n.s, "") ? "1" : "" + z_n.kind_code(z_n.get_c(data_n.s, 0));
			type_n.c = '+';
		} else if (z_n.equal_b(function_s, "@CODE39")) {
			data_n.s = z_n.code39_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@DATE_GOOD")) {
			data_n.s = z_n.date_good_s(data_n.s, 0);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@DATETIME")) {
			data_n.s = z_n.date_time_edit_s(data_n.s, 2);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@DATETIME_GOOD")) {
			data_n.s = z_n.date_time_good_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@DIGIT11")) {
			data_n.s = z_n.digit11_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@EDIT_ERROR")) {
			z_mt_n.edit_b(data_n, data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@FULL_SIZE")) {
			data_n.s = z_n.full_size_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@JAN")) {
			data_n.s = z_n.jan_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@NEXT")) {
			data_n.s = z_n.next_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@SPACE")) {
			// 制御文字を空白にする
			String source_s = data_n.s;
			data_n.s = "";
			i = 0;
			while (i < z_n.length(source_s)) {
				data_n.s += (' ' > z_n.get_c(source_s, i) ?  ' ' : z_n.get_c(source_s, i));
				i++;
			}
		} else if (z_n.equal_b(function_s, "@SPACE_ERASE")) {
			data_n.s = z_n.replace_s(data_n.s, " ", "");
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@TRIM")) {
			data_n.s = z_n.trim_s(data_n.s);
			type_n.c = ' ';
		} else {
			if (null == data_found_n) {
				return set_data_err2_b(function_s);
			} else {
				if (z_n.equal_b(function_s, "@LENGTH0")) {
					data_n.s = z_n.to_string_s(data_found_n.length0);
					type_n.c = '+';
				} else if (z_n.equal_b(function_s, "@LENGTH1")) {
					data_n.s = z_n.to_string_s(data_found_n.length1);
					type_n.c = '+';
				} else if (z_n.equal_b(function_s, "@LENGTH2")) {
					data_n.s = z_n.to_string_s(data_found_n.length2);
					type_n.c = '+';
				} else if (z_n.equal_b(function_s, "@MARK1")) {
					data_n.s = z_n.to_string_s(data_found_n.mark1_c);
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@MARK2")) {
					data_n.s = z_n.to_string_s(data_found_n.mark2_c);
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@MARK3")) {
					data_n.s = data_found_n.mark3_s;
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@MARK4")) {
					data_n.s = data_found_n.mark4_s;
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@OLD")) {
					data_n.s = data_found_n.data_save_s;
					type_n.c = 1 > z_n.length(data_found_n.type1_s) ? ' ' : z_n.get_c(data_found_n.type1_s, 0);
				} else if (z_n.equal_b(function_s, "@SELECT")) {
					data_n.s = data_found_n.select_s;
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@TITLE")) {
					data_n.s = data_found_n.title_s;
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@TYPE1")) {
					data_n.s = data_found_n.type1_s;
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@TYPE2")) {
					data_n.s = z_n.to_string_s(data_found_n.type2_c);
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@WHERE")) {
					data_n.s = data_found_n.where_s;
					type_n.c = ' ';
				} else {
					return set_data_err2_b(function_s);
				}
			}
		}
	}
	if (0 == like_sw) {
		return true;
	}
	data_n.s = data_out_s + like_s + (z_n.equal_b(n_not_s, "'") ? z_mt_n.db_n.n_s : "")
	+ n_not_s + after_s
	+ (z_n.equal_b(n_not_s, "") && z_n.equal_b(data_n.s, "") ? "0" : "")
	+ data_n.s + before_s + n_not_s;
	return true;

}

	String select_s(ii_data_l data_n)
	{
		now_n = data_n;
		return (z_n.equal_b(z_n.trim_s(data_n.select_s),"")?z_mt_n.set_alias_column_name_s(data_n.name_s):z_mt_n.edit_s(z_n.trim_s(data_n.select_s)));
	}
	String o_insert_update_s(String type_s)
	{
		String insert_update_s = "", insert_values_s = "", w_fs_s = "";
		for (int i=0; i<z_n.count(o_insert_update_sx); i++) {
			w_fs_s = z_mt_n.db_n.o_ws_s;
			if      (z_n.starts_with_b(z_n.upper_s(o_insert_update_sx[i]),"W.")) o_insert_update_sx[i] = z_n.substring_s(o_insert_update_sx[i],2);
			else if (z_n.starts_with_b(z_n.upper_s(o_insert_update_sx[i]),"F.")) { o_insert_update_sx[i] = z_n.substring_s(o_insert_update_sx[i],2);w_fs_s = z_mt_n.db_n.o_fs_s; }
			if (z_n.starts_with_b(type_s,"_O_INSERT")) {
				  insert_update_s += (z_n.equal_b(insert_update_s,"")?"(":",")+o_insert_update_sx[i];
				insert_values_s += (z_n.equal_b(insert_values_s,"")?" VALUES(":",")+w_fs_s+o_insert_update_sx[i];
			} else {
				insert_update_s += (z_n.equal_b(insert_update_s,"")?"SET ":",")+o_insert_update_sx[i]+"="+w_fs_s+o_insert_update_sx[i];
			}
		}
		if      (z_n.equal_b(type_s, "_O_UPDATE_ADD"   )) insert_update_s += ","+z_mt_n.z_update_s("ADD"   ,"","");
		else if (z_n.equal_b(type_s, "_O_UPDATE_CHANGE")) insert_update_s += ","+z_mt_n.z_update_s("CHANGE","","");
		else if (z_n.equal_b(type_s, "_O_INSERT"       )) { insert_update_s += ","+z_mt_n.z_insert_name_s();insert_values_s += ","+z_mt_n.z_insert_value_s(); }
		insert_update_s += (z_n.starts_with_b(type_s, "_O_INSERT")?")"+insert_values_s+")":"");
		return insert_update_s;
	}
	boolean set_data_err_b(String name_s)
	{
		z_n.err_s = "not found (data name) ("+name_s+") ";
		return (false);
	}
	boolean set_data_err2_b(String name_s)
	{
		z_n.err_s = "not found (property name) ("+name_s+") ";
		return (false);
	}
	// returns 0 when no sign follows, otherwise 1 or 2 depending on the sign found
	int sw_check_i(int sign_length, String dec_s, String hex_s)
	{
		int sw_sign_dec = 0;
		for (int i=0; i<sign_length; i++) if(z_n.length(z_n.prog_s_n.s)<=z_n.prog_n.i+i || '='==z_n.get_c(z_n.prog_s_n.s,z_n.prog_n.i+i)) return(0);
		int i = 0;
		while(z_n.prog_n.i+sign_length+i<z_n.length(z_n.prog_s_n.s)) {
			if (z_n.equal_b(z_n.get_c(z_n.prog_s_n.s,z_n.prog_n.i+sign_length+i),' ')) { i++; continue; }
			char w_c;
			if (z_n.equal_b(w_c=z_n.get_c(z_n.prog_s_n.s,z_n.prog_n.i+sign_length+i),'+','-')) {
				if (z_n.prog_left_b(dec_s)||!z_n.equal_b(hex_s,"")&&z_n.prog_left_b(hex_s)) { z_n.prog_n.i = z_n.prog_n.i+i+1; sw_sign_dec = ('+'==w_c?2:1); }
				else                                                                         { z_n.prog_n.i = z_n.prog_n.i+i+1+sign_length; sw_sign_dec = ('-'==w_c?2:1); }
			}
			break;
		}
		return(sw_sign_dec);
	}
	boolean set_old_data_data_b(String data_s)
	{
		set_data_data_n = null;
		set_data_data_s = "";
		set_data_type_c = ' ';
		if (z_n.length(data_s)>0) {
			if (1 == z_n.count(z_mt_n.program_list_n.a)) {
				return (true);
			} else {
				for (int j=z_n.count(z_mt_n.program_list_n.a)-2; 0<=j; j--) {
					String name1_s = (z_n.starts_with_b(data_s,"&.")?"&"+(
							(ii_program_l)z_n.get_n(z_mt_n.program_list_n.a,j)).table_alias_s+(z_n.substring_s(data_s,1)):data_s);
					if (set_data_data_b(name1_s,((ii_program_l)z_n.get_n(z_mt_n.program_list_n.a, j)).data_a)) return (true);
					if (set_data_data_b(name1_s,((ii_program_l)z_n.get_n(z_mt_n.program_list_n.a, j)).set_a )) return (true);
					if (set_data_data_b(name1_s,((ii_program_l)z_n.get_n(z_mt_n.program_list_n.a, j)).work_a)) return (true);
					if (set_data_data_b(name1_s,((ii_program_l)z_n.get_n(z_mt_n.program_list_n.a, j)).table_a)) return (true);
				}
			}
		}
		return (false);
	}
	public boolean now_kind_b()
	{
		return (z_n.equal_b(now_kind_s,"DATA","SET","PASSWORD","START"));
	}
	public void display_msg_v(String msg_s)
	{
		msg_data_n.data_s = msg_s;
		display_msg_v(-1);
	}
	public void display_msg_v(int sw)
	{
		ii_zz_l zz_n = new ii_zz_l();

		if (z_n.equal_b(now_kind_s,"PASSWORD"))
		{
			return;
		}

		if      ( 0==sw ) { msg_data_n.org_Brush_n = z_n.Brush_n('N'); msg_data_n.data_s = ""; }
		else if (-1==sw ) { msg_data_n.org_Brush_n = z_n.Brush_n((z_n.equal_b(msg_data_n.data_s,"")?'N':'L')); }
		else if (0==z_mt_n.sw_err) {
			z_mt_n.edit_b(zz_n,now_n.message_s);
			msg_data_n.data_s = zz_n.s;
			msg_data_n.org_Brush_n = z_n.Brush_n((z_n.equal_b(msg_data_n.data_s,"")?'N':'L'));
		}else {
			msg_data_n.org_Brush_n = z_n.Brush_n('R');
			msg_data_n.data_s = z_n.err_s;
			if (!z_n.equal_b(z_n.db_error_s,"")) {
				z_mt_n.trace_v(1,"*?(DB_ERROR)?*"+z_n.db_error_s);
			}
			z_mt_n.trace_v(1,"*?(ERROR)?*"+z_n.err_s);
		}
		display_v(0,msg_data_n,2,4);
	}
	String get_sql_select_s(String part1, int lock_sw)
	{
		ii_zz_l zz_n = new ii_zz_l();

		z_mt_n.edit_b(zz_n,table_s);
		table_edit_s = zz_n.s;
		return ( "SELECT "+part1+" FROM "+table_edit_s+(1==lock_sw?z_mt_n.db_n.lock1_s:"")+" WHERE"+sql_data_all_s(" AND ",'K',1,"")+
				(1==lock_sw?z_mt_n.db_n.lock2_s:""));
	}
	String sql_data_s(ii_zz_l zz_n, ii_data_l data_n, String sep_s, int sw, String type1_s)
	{
		String part1 = zz_n.s;
		if (z_n.equal_b(type1_s,"CHANGE")&&z_n.equal_b(program_s,"INPUT")) {
			if (z_n.equal_b(data_n.data_s,data_n.data_save_s)) return ("");
			if (data_n.compare_save_b(data_n.data_s, z_n)) return ("");
		}
		zz_n.s = sep_s;
		return (part1+(1==sw?z_n.dot_string_s(data_n.name_s)+
				(z_n.equal_b(data_n.type1_s,"E")&&z_n.equal_b(data_n.data_s,"")&&z_n.equal_b(sep_s," AND ")?" IS ":"=")
				:"")+z_mt_n.sql_data_s(data_n, ""));
	}
	public String sql_data_all_s(String sep_s, char kind_c, int sw, String type1_s)
	{
		ii_zz_l zz_n = new ii_zz_l();

		String sql_part = "";zz_n.s = " ";
		if      ('K'==kind_c) {                
			for (int j=1; z_n.count( set_a)>j; j++) {
				if ('K'==((ii_data_l)z_n.get_n( set_a, j)).mark1_c) sql_part +=sql_data_s(zz_n, (ii_data_l)z_n.get_n( set_a, j),sep_s, sw,type1_s);
			}
		}
		for (int j=1; z_n.count( data_a)>j; j++) { 
			if (kind_c==((ii_data_l)z_n.get_n( data_a, j)).mark1_c) sql_part +=sql_data_s(zz_n, (ii_data_l)z_n.get_n( data_a, j),sep_s, sw,type1_s);
		}
		return (sql_part);
	}
	public ii_program_l(ii_z_l z, ii_z_mt_l mt, ii_program_l new_program_n_ses)
	{
		z_n = z; z_mt_n = mt;
		sw_sql_ix[4]=sw_sql_ix[3]=sw_sql_ix[2]=sw_sql_ix[1]=sw_sql_ix[0]=0;
		text_sx = new String[9];
		opt_org_sx = new String[9];
		z_n.err11_s = "";z_n.err21_s = "";
		for (int i=0; 2>i; i++) { read_nx[i] = new ii_read_l(z_n);write_nx[i] = new ii_write_l(z_n); }
		 dir_n = new ii_dir_l(z_n);
		 dir_dir_n = new ii_dir_l(z_n);
		 section_n = new ii_section_l(z_n, z_mt_n);
		z_n.add_v( etc_a, new ii_data_l(" BEGIN",z_n));
		keyboard_n = new ii_keyboard_l(z_n, z_mt_n);
		z_n.add_v( data_a, new ii_data_l("_START",z_n));
		((ii_data_l)z_n.get_n( data_a, 0)).length0 = 1;
		((ii_data_l)z_n.get_n( data_a, 0)).length1 = 1;
		((ii_data_l)z_n.get_n( data_a, 0)).title_s = "_START";
		z_n.add_v( etc_a, new ii_data_l(" STOP_BEFORE",z_n));
		z_n.add_v( etc_a, new ii_data_l(" STOP_AFTER",z_n));
		z_n.add_v( etc_a, new ii_data_l("_END",z_n));
		z_n.add_v( etc_a, new ii_data_l(" SQL",z_n));
		z_n.add_v( etc_a, new ii_data_l(" COLOR",z_n));
		z_n.add_v( etc_a, new ii_data_l(" JUDGE","","9",2,1,1,1,0,z_n));
		((ii_data_l)z_n.get_n( etc_a, JUDGE)).title_s = " JUDGE";
		z_n.add_v( set_a, new ii_data_l("_DUMMY","","!",2,1,2,2,0,z_n));
		msg_data_n = new ii_data_l(z_n);
		msg_data_n.length0 = msg_data_n.length1 = 77;
		if (null!=new_program_n_ses) {
			login_password_s = new_program_n_ses.login_password_s;
			   login_id_s = new_program_n_ses.login_id_s;
			   sw_security_b = new_program_n_ses.sw_security_b;
		}
	}

    public boolean password_b(int kind) {
    int cnt = 0;
    String mark = "";
    String person_s;
    String password_s;
    if(0 == z_n.sw_cgi) {
      person_s = ((ii_data_l)z_n.get_n(z_n.security_a,0)).data_s; }
    else {
      person_s = z_n.upper_s(z_n.person_cgi_s); }
    if(0 == z_n.sw_cgi) {
      password_s = ((ii_data_l)z_n.get_n(z_n.security_a,1)).data_s; }
    else {
      password_s = z_n.upper_s(z_n.password_cgi_s); }
    String set_s = "ZZZZZZ_USE_DATE17=" + z_mt_n.db_n.now17_s + ",ZZZZZZ_USE_COMPUTER=" + z_mt_n.sql_char_s(z_n.computer_s);
    if(1 != kind) {
      if(0 != z_mt_n.sql_n.sql_dbo_zzzz("SELECT "
                                                                          + ('D' == z_n.db_c ? "CAST(" : "")
                                                                          + "ZZZZZZ_PASSWORD"
                                                                          + ('D' == z_n.db_c ? " AS VARCHAR(16))" : "")
                                                                          + ",ZZZZZZ_SECURITY_MARK,ZZZZZZ_PERSON_NAME,"
                                                                          + ('D' == z_n.db_c ? "CAST(" : "")
                                                                          + "ZZZZZZ_PERMISSION"
                                                                          + ('D' == z_n.db_c ? " AS VARCHAR(4))" : "")
                                                                          + ",CASE WHEN ZZZZZZ_BEGIN_DATE>" + z_mt_n.db_n.now8_s + " THEN ZZZZZZ_BEGIN_DATE"
                                                                          + "  WHEN ZZZZZZ_END_DATE!=' ' AND ZZZZZZ_END_DATE<" + z_mt_n.db_n.now8_s + " THEN ZZZZZZ_END_DATE"
                                                                          + " WHEN ZZZZZZ_PASSWORD_LIMIT_DATE!=' ' AND ZZZZZZ_PASSWORD_LIMIT_DATE<" + z_mt_n.db_n.now8_s + " THEN 'LIMIT'"
                                                                          + " ELSE ' ' END"
                                                                          + ",ZZZZZZ_ERROR_COUNT"
                                                                          + " FROM " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_TABLE"
                                                                          + " WHERE ZZZZZZ_PERSON=" + z_mt_n.sql_char_s(person_s)
                                                                          + " AND ZZZZZZ_SECURITY_MARK IN('PERSON','ADMIN','GUEST')"
                                                                          + " AND Z_CANCEL=' '")) {
        return(false); }
      else if(1 != z_n.db_record_cnt) {
        return(false); }
      else {
        cnt = z_n.to_int((String)z_n.get_n(z_mt_n.sql_n.sql_a,5),'+',5,0);
        if(0 == z_n.sw_cgi) {
          display_v(z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),"LIMIT") ? "Change Password" :
                   (!z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),"") ? "Person " + z_n.date_time_edit_s((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),1) : ""),2,10 + ((ii_data_l)z_n.get_n(z_n.security_a,1)).column + z_mt_n.txt_password_cnt,17,z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),"") ? 'N' : 'R');
          if(5 == cnt ||
             z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),"LIMIT")) {
            z_mt_n.process_i("ZZZZ010121","ZZZZZZ_ARG_PERSON=" + z_n.arg_set_s(person_s),"REAL"); }
          display_v(cnt > 0 ? (String)z_n.get_n(z_mt_n.sql_n.sql_a,5) + "/5" : "",2,6 + ((ii_data_l)z_n.get_n(z_n.security_a,1)).column + z_mt_n.txt_password_cnt,3,cnt < 5 ? 'N' : 'R'); }
        if(cnt > 4) {
          return(false); }
        if(!z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),"")) {
          return(false); }
        password_s = ii_password_l.pwd_s(person_s,z_n.setup_s,password_s,z_n);
        mark = (String)z_n.get_n(z_mt_n.sql_n.sql_a,0);
        while(z_n.length(mark) < 16) {
          mark += " "; }
        if(!z_n.equal_b(password_s,mark)) {
          if(cnt < 5) {
            z_mt_n.sql_n.sql_dbo_zzzz("UPDATE " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_TABLE SET " + set_s + ",ZZZZZZ_ERROR_COUNT=ZZZZZZ_ERROR_COUNT+1 WHERE ZZZZZZ_PERSON=" + z_mt_n.sql_char_s(person_s)); }
          if(0 == z_n.sw_cgi) {
            cnt = cnt + 1;
            display_v("" + cnt + "/5",2,6 + ((ii_data_l)z_n.get_n(z_n.security_a,1)).column + z_mt_n.txt_password_cnt,3,cnt < 5 ? 'N' : 'R'); }
          return(false); }
        z_n.person_security_s = (String)z_n.get_n(z_mt_n.sql_n.sql_a,1);
        z_n.person_name_s = (String)z_n.get_n(z_mt_n.sql_n.sql_a,2);
        z_n.person_permission_s = (String)z_n.get_n(z_mt_n.sql_n.sql_a,3);
        if(!z_n.equal_b(z_n.person_s,person_s)) {
          z_n.person_s = person_s; }
        if(0 == z_n.sw_cgi) {
          display_v(z_n.person_name_s,1,1,16,'N'); }
        z_mt_n.pass_date_s = z_n.substring_s(z_n.date_time_s(z_n.date_time_now_s(),0),0,8); } }
    if(!security_check_b()) {
      if(0 != z_mt_n.sql_n.sql_dbo_zzzz("SELECT CASE WHEN ZZZZZZ_BEGIN_DATE>" + z_mt_n.db_n.now8_s + " THEN ZZZZZZ_BEGIN_DATE"
                                                                      + "  WHEN ZZZZZZ_END_DATE!=' ' AND ZZZZZZ_END_DATE<"+ z_mt_n.db_n.now8_s + " THEN ZZZZZZ_END_DATE"
                                                                      +" ELSE ' ' END"
                                                                      +" FROM " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_J_TABLE"
                                                                      + " WHERE ZZZZZZ_PERSON=" + z_mt_n.sql_char_s(person_s) + " AND ZZZZZZ_JOB='" + z_n.job_s + "'"
                                                                      + " AND Z_CANCEL=' '")) {
        return(false); }
      else if(1 > z_n.db_record_cnt) {
        if(0 != z_mt_n.sql_n.sql_dbo_zzzz("SELECT CASE WHEN ZZZZZZ_BEGIN_DATE>" + z_mt_n.db_n.now8_s + " THEN ZZZZZZ_BEGIN_DATE"
                                                                        + "  WHEN ZZZZZZ_END_DATE!=' ' AND ZZZZZZ_END_DATE<"+ z_mt_n.db_n.now8_s + " THEN ZZZZZZ_END_DATE"
                                                                        +" ELSE ' ' END,G2.ZZZZZZ_GROUP"
                                                                        +" FROM " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_G_TABLE G2," + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_G_J_TABLE G3"
                                                                        + " WHERE ZZZZZZ_PERSON=" + z_mt_n.sql_char_s(person_s) + " AND ZZZZZZ_JOB='" + z_n.job_s + "'"
                                                                        + " AND G2.ZZZZZZ_GROUP=G3.ZZZZZZ_GROUP AND G2.Z_CANCEL=' ' AND G3.Z_CANCEL=' ' ORDER BY 1")) {
          return(false); }
        else if(1 > z_n.db_record_cnt) {
          return(false); }
        else if(!z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,0),"")) {
          if(0 == z_n.sw_cgi) {
            display_v("Group " + z_n.date_time_edit_s((String)z_n.get_n(z_mt_n.sql_n.sql_a,0),1),2,10 + ((ii_data_l)z_n.get_n(z_n.security_a,1)).column + z_mt_n.txt_password_cnt,17,'R'); }
          return(false); }
        else {
          z_mt_n.sql_n.sql_dbo_zzzz("UPDATE " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_G_TABLE SET " + set_s + " WHERE ZZZZZZ_PERSON=" + z_mt_n.sql_char_s(person_s) + " AND ZZZZZZ_GROUP=" + z_mt_n.sql_char_s((String)z_n.get_n(z_mt_n.sql_n.sql_a,1))); } }
      else if(!z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,0),"")) {
        if(0 == z_n.sw_cgi) {
          display_v("Job " + z_n.date_time_edit_s((String)z_n.get_n(z_mt_n.sql_n.sql_a,0),1),2,10 + ((ii_data_l)z_n.get_n(z_n.security_a,1)).column + z_mt_n.txt_password_cnt,17,'R'); }
        return(false); }
      else {
        z_mt_n.sql_n.sql_dbo_zzzz("UPDATE " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_J_TABLE SET " + set_s + "  WHERE ZZZZZZ_PERSON=" + z_mt_n.sql_char_s(person_s) + " AND ZZZZZZ_JOB='" + z_n.job_s + "'"); } }
    z_mt_n.sql_n.sql_dbo_zzzz("UPDATE " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_TABLE SET " + set_s + ",ZZZZZZ_ERROR_COUNT=0 WHERE ZZZZZZ_PERSON=" + z_mt_n.sql_char_s(person_s));
    paint_list_n.remove_v(2,z_n);
    sw_security_b = true;
    return(true); }

    boolean security_check_b() {
    if((z_n.equal_b(z_n.person_security_s,"ADMIN") ||
         (z_n.equal_b(z_n.menu_security_s,"P") && z_n.equal_b(z_n.person_security_s,"PERSON"))) &&
           z_n.equal_b(z_n.menu_permission_s,"ZZZZ",z_n.person_permission_s)) {
      return(true); }
    else if(z_n.equal_b(z_n.test_s,"TEST") &&
              !z_n.equal_b(z_n.person_security_s,"GUEST") &&
                (z_n.equal_b(z_n.person_permission_s,"ZZZZ",z_n.menu_permission_s) ||
                    z_n.equal_b(z_n.menu_permission_s,"ZZZZ",z_n.person_permission_s)) &&
                      (!z_n.equal_b(z_n.menu_security_s,"A") || z_n.equal_b(z_n.person_security_s,"ADMIN"))) {
      return(true); }
    return(false); }

    public void display_time_v() {
    z_mt_n.time_s = z_n.substring_s(z_n.date_time_edit_s(z_mt_n.sql_n.sql_time_s(),1),0,16);
    display_v(z_mt_n.time_s,1,62,16,'N'); }

    public void set_record_cnt_first_v() {
    set_record_cnt_v(0); }

    public void set_record_cnt_v() {
    set_record_cnt_v(1); }

    void set_record_cnt_v(int sw) {
    record_cnt = form_max * (page_now - 1) + line_now;
    if(0 == sw) {
      column_cnt = 1;
      line_cnt = 1; }
    else {
      record_cnt += line_cnt - 1 + ((column_cnt - 1) * line_occurs); } }

    public int section_color() {
    if(!z_n.equal_b(now_kind_s,"DATA","SQL","START")) {
      return(0); }
    String wnow_kind_s = now_kind_s;
    String wreal_test_s = z_n.real_test_s;
    String wsw_trace_s = z_n.sw_trace_s;
    now_kind_s = "COLOR";
    z_n.sw_trace_s = "0";
    int i = section_n.section(now_kind_s,(ii_data_l)z_n.get_n(etc_a,COLOR),0);
    now_kind_s = wnow_kind_s;
    z_n.real_test_s = wreal_test_s;
    z_n.sw_trace_s = wsw_trace_s;
    return(i); }

    public boolean scroll_set_b(ii_zz_l x,ii_zz_l y) {
    if(1 == sw_y_scroll) {
      if(y.i < scroll_y_line_top) {
        return(true); }
      else {
        y.i -= scroll_y_offset;
        if(y.i < scroll_y_line_top) {
          return(false); } } }
    if(0 != sw_x_scroll) {
      if(y.i > click_set_bottom) {
        x.i -= scroll_x_offset;
        if(x.i > form_x_max) {
          return(false); } } }
    return(true); }

    public int get_keep(String name_s) {
    return(z_mt_n.sql_n.sql_dbo_zzzz_real_test("SELECT ZZZZZZ_KEEP,Z_CANCEL FROM " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_KEEP_TABLE"
                                                                  + " WHERE ZZZZZZ_COMPUTER=" + z_mt_n.sql_char_s(z_n.computer_s)
                                                                  + " AND ZZZZZZ_NAME=" + z_mt_n.sql_nchar_s(name_s))); }

    public boolean set_keep_b(String name_s,String keep_s) {
    if(z_n.form_length(name_s) > 30) {
      z_n.err_s = "over (from length(NAME)>30) (!" + name_s + ")";
      return(false); }
    else if(z_n.form_length(keep_s) > 80) {
      z_n.err_s = "over (from length(VALUE)>80) (!" + name_s + ")";
      return(false); }
    get_keep(name_s);
    if(2 != z_n.count(z_mt_n.sql_n.sql_a)) {
      if(0 != z_mt_n.sql_n.sql_dbo_zzzz_real_test("INSERT INTO " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_KEEP_TABLE" +
                                 "(" + z_mt_n.z_insert_name_s() + ",ZZZZZZ_COMPUTER,ZZZZZZ_NAME,ZZZZZZ_KEEP)" +
                                      "VALUES(" + z_mt_n.z_insert_value_s() + ""
                                                                    + "," + z_mt_n.sql_char_s(z_n.computer_s)
                                                                    + "," + z_mt_n.sql_nchar_s(name_s)
                                                                    + "," + z_mt_n.sql_nchar_s(keep_s) + ")")) {
        return(false); } }
    else {
      if(0 != z_mt_n.sql_n.sql_dbo_zzzz_real_test("UPDATE " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_KEEP_TABLE SET "
                                                                                      + z_mt_n.z_update_s(z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,1),"") ? "CHANGE" : "ADD","","")
                                                                                      + ",ZZZZZZ_KEEP=" + z_mt_n.sql_nchar_s(keep_s)
                                                                                      + " WHERE ZZZZZZ_COMPUTER=" + z_mt_n.sql_char_s(z_n.computer_s)
                                                                                      + " AND ZZZZZZ_NAME=" + z_mt_n.sql_nchar_s(name_s))) {
        return(false); } }
    return(true); }

    // Evaluates "NAME" or "NAME<op>NAME" (one of + - * / %) on numeric data; result must not be negative.
    public boolean compute_b(ii_zz_l result_n,String compute_s) {
    char[] op_c = {'+','-','*','/','%'};
    ii_zz_l data_n = new ii_zz_l();
    ii_zz_l data_n1 = new ii_zz_l();
    int op_i;
    int value;
    if(-1 != (op_i = z_n.index_any(compute_s,op_c))) {
      if(-1 != z_n.index_any(z_n.substring_s(compute_s,op_i + 1),op_c)) {
        z_n.err_s = "only one (+-*/%)";
        return(false); }
      // Splits on the operator character at op_i, so name_sx[0] and name_sx[1] are the names on each
      // side of it.
      String[] name_sx = z_n.split_sx(compute_s,z_n.get_c(compute_s,op_i));
      if(!get_data_b(data_n,data_n1,name_sx[0])) {
        z_n.err_s = "not found (data name) (" + name_sx[0] + ") ";
        return(false); }
      int left = z_n.to_int(z_n.trim_s(data_n.s),'-',0,0);
      if(!z_n.return_b) {
        z_n.err_s = "not numeric (" + z_n.trim_s(data_n.s) + ")";
        return(false); }
      if(!get_data_b(data_n,data_n1,name_sx[1])) {
        z_n.err_s = "not found (data name) (" + name_sx[1] + ") ";
        return(false); }
      int right = z_n.to_int(z_n.trim_s(data_n.s),'-',0,0);
      if(!z_n.return_b) {
        z_n.err_s = "not numeric (" + z_n.trim_s(data_n.s) + ")";
        return(false); }
      if('+' == z_n.get_c(compute_s,op_i)) {
        value = left + right; }
      else if('-' == z_n.get_c(compute_s,op_i)) {
        value = left - right; }
      else if('*' == z_n.get_c(compute_s,op_i)) {
        value = left * right; }
      else if(0 == right) {
        z_n.err_s = "zero divide (" + compute_s + ")";
        return(false); }
      else if('%' == z_n.get_c(compute_s,op_i)) {
        value = left % right; }
      else {
        value = left / right; } }
    else {
      if(!get_data_b(data_n,data_n1,compute_s)) {
        z_n.err_s = "not found (data name) (" + compute_s + ") ";
        return(false); }
      value = z_n.to_int(z_n.trim_s(data_n.s),'-',0,0);
      if(!z_n.return_b) {
        z_n.err_s = "not numeric (" + z_n.trim_s(data_n.s) + ")";
        return(false); } }
    if(0 > value) {
      z_n.err_s = "not plus (" + compute_s + "=" + value + ")";
      return(false); }
    result_n.i = value;
    return(true); }

    public int section(String now_kind_s,int now_cnt) {
    String save_now_kind_s = this.now_kind_s;
    ArrayList save_now_a = now_a;
    int save_now_cnt = this.now_cnt;
    this.now_kind_s = now_kind_s;
    now_a = etc_a;
    this.now_cnt = now_cnt;
    if(!z_n.equal_b(section_old_kind_s,this.now_kind_s)) {
        z_mt_n.trace_v(0, "*=(" + z_n.to_string_s(z_n.count(z_mt_n.program_list_n.a)) + "," + this.now_kind_s + ")=*");
      section_old_kind_s = this.now_kind_s; }
    z_n.set_s = z_n.equal_b(this.now_kind_s,"SET") ? "S" : "";
    int i = section_n.section(modori_prog);
    modori_prog = 0;
    if(-2 == z_n.sw_program) {
      modori_prog = z_n.prog_n.i;
      modori_now_kind_s = now_kind_s; }
    this.now_kind_s = save_now_kind_s;
    now_a = save_now_a;
    this.now_cnt = save_now_cnt;
    return(i); }

    public void set_line_column_v() {
    line = line_start + (line_offset * (line_cnt - 1));
    column = column_offset * (column_cnt - 1); }

    public boolean read_etc_b() {
    find_name_i = 0;
    int version = 0;
    if(!z_mt_n.init_sw_b()) {
      return(false); }
    else if(!z_mt_n.init_fix_b()) {
      return(false); }
    else if(!find_name_b("ZZZZZZ_VERSION1",z_n.fix_a)) {
      z_n.err_s = "not found (data name) (@ZZZZZZ_VERSION1)";
      return(false); }
    version = z_n.to_int(find_name_data_n.data_s,'+',0,0);
    if(!z_n.return_b) {
      z_n.err_s = "not numeric (@ZZZZZZ_VERSION1)";
      return(false); }
    else if(version != 21) {
      z_n.err_s = "not equal (@ZZZZZZ_VERSION1(" + version + ") != " + 21 + ")";
      return(false); }
    else if(!z_n.equal_b(z_n.job_s,"ZZZZ010511","ZZZZ010531","ZZZZ010121","ZZZZ010137")) {
      if(!find_name_b("ZZZZZZ_VERSION2",z_n.fix_a)) {
        z_n.err_s = "not found (data name) (@ZZZZZZ_VERSION2)";
        return(false); }
      version = z_n.to_int(find_name_data_n.data_s,'+',0,0);
      if(!z_n.return_b) {
        z_n.err_s = "not numeric (@ZZZZZZ_VERSION2)";
        return(false); }
      if(version > 1) {
        z_n.err_s = "over (version) (@ZZZZZZ_VERSION2(" + version + ") > " + 1 + ") old version ok (ZZZZ010121,ZZZZ010137,ZZZZ010511,ZZZZ010531)";
        return(false); } }
    return(true); }
} //? class ii_program_l
