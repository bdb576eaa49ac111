import java.util.ArrayList;

public class ii_program_l {

    public ii_data_l set_data_data_n = new ii_data_l();
    public String set_data_data_s = "";
    public char set_data_type_c;
    public int find_name_i = 0;
    public ii_data_l find_name_data_n = new ii_data_l();
    public String find_name_kind_s = "";

    String[] sx;
    String[] o_insert_update_sx = {"?????"};
    int i = 0, j = 0;
    ii_zz_l w_s_n = new ii_zz_l();
    ii_zz_l i_n = new ii_zz_l();
    ii_zz_l j_n = new ii_zz_l();
    String section_nld_kind_s = "";
    String sql_select_s = "";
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
    public String restore_db_s = "";
    public String o_into_s = "";
    public String o_sql_s = "";
    public String o_where_s = "";
    public String continue_s = "";
    public String and_space_s = "";

    public String[] text_sx = {"?????"};
    public String[] opt_org_sx;

    public String[] o_table_sx = {"?????"};
    public boolean sw_esc_b = true;
    public boolean sw_click_program_b = false;
    public boolean sw_resize_b = false;
    public boolean sw_set_input_b = false;
    public boolean sw_set_key_input_b = false;
    public boolean sw_security_b = false;
    public boolean sw_text_b = true;
    public int rc, save_now_cnt, now_cnt, exit_cnt, click_now_cnt, keyboard_cnt, keyboard_start_cnt,
            sw_program_next, sw_x_scroll, scroll_x_offset,scroll_x_offset_now,
            scroll_y_offset, scroll_y_offset_now,scroll_cnt, data_input_end_cnt, set_input_end_cnt, set_input_start, click_set_top,
            click_set_bottom, click_data_top, click_data_bottom, form_max, form_x_max, form_y_max,
            form_right_max, line_cnt, click_line_cnt, line_max, line_default, line_start,
            line_occurs, line_offset = 1, column_cnt, click_column_cnt, column_max, column_occurs, cancel,
            data_key_cnt, form_column_offset, column_offset, scroll_cnt_start, scroll_cnt_max, 
            scroll_x_line_top, scroll_y_line_top, sw_y_scroll = 0, page_now, page_max, sw_msg = -1, skip_cnt = -1, line_now,
            record_cnt, record_start_cnt, y_maximum = 0, y_largechange = 0, file_record_cnt = 0, file_column_cnt = 0, sql_limit_org,
            order_count = 0, output_record_cnt = 0, output_column_cnt = 0, random_i = 100;
    /**
     * These four arrays are read side by side with a length of 6, so an index that is valid for
     * one is valid for all of them.
     */
    public int sql_record_cnt_ix[] = new int[6];
    public int sql_cnt_ix[] = new int[6];
    public int sql_column_cnt_ix[] = new int[6];
    public int sw_sql_ix[] = new int[6];
    ii_zz_l w_data_dummy_s_n = new ii_zz_l();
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
    public ArrayList set_a = new ArrayList(), data_a = new ArrayList(), work_a = new ArrayList()
            , etc_a = new ArrayList(), form_a = new ArrayList(), form_data_a = new ArrayList(),
              name_a = new ArrayList(),name_start_a = new ArrayList(),name_end_a = new ArrayList(),
              save_now_a = new ArrayList(), now_a = new ArrayList(), Font_name_a = new ArrayList(),
              font_a = new ArrayList(), sql0_a = new ArrayList(), sql1_a = new ArrayList(),
              sql2_a = new ArrayList(), sql3_a = new ArrayList()
            , msg_a = new ArrayList(), table_a = new ArrayList();
    public ArrayList join_alias_my_a = new ArrayList();
    public ArrayList join_alias_other_a = new ArrayList();
    public ArrayList join_key_my_a = new ArrayList();
    public ArrayList join_key_othor_a = new ArrayList();
    public ArrayList join_a = new ArrayList();
    public ArrayList keep_table_a = new ArrayList();
    public ArrayList keep_alias_a = new ArrayList();
    
    /**
     * Several names share a value (START, PERSON and BEGIN are all 0), so these only mean
     * something within the group they are used in.
     */
    public final int START = 0, PERSON = 0, PASSWORD = 1, BEGIN = 0, STOP_BEFORE = 1, STOP_AFTER = 2 , END = 3,
              SQL = 4, COLOR = 5, JUDGE = 6;
    public ii_data_l data_n;
    public ii_data_l now_n;
    public ii_section_l section_n;

    /**
     * Two reader and two writer slots, so only indices 0 and 1 are valid.
     */
    public ii_read_l[] read_nx = new ii_read_l[2]; 
    public ii_write_l[] write_nx = new ii_write_l[2]; 
    public ii_dir_l dir_n;
    public ii_dir_l dir_dir_n;
    ii_z_l z_n;
    ii_z_mt_l z_mt_n;

    ii_data_l section_data_n = null;
    ii_data_l w_data_n = null;
    int modori_prog = 0;
    final int SW_WORK = 3, SW_NON = 0, SW_BEGIN_END = 8, SW_ETC = 9;
    public ii_data_l msg_data_n;
    int sw_data, sw_comment, sw_comment2, name_start, name2_start,
            repeat_start, repeat_max, repeat_cnt, repeat2_start, repeat2_max, repeat2_cnt, repeat0_start, repeat0_max, repeat0_cnt, program_cnt;

    public int column, begin_line = 4, line, record_max;
    ArrayList copy_end_a = new ArrayList(), copy_save_a = new ArrayList();

    String cmd_s = "", seq_s;
    ii_zz_l name_name_n = new ii_zz_l();
    ii_zz_l name2_name_n = new ii_zz_l();

    /**
     * Each name here sits at the index given by the matching C_ constant below, so inserting,
     * removing or reordering an entry means shifting every C_ value after it the same way.
     */
    final String[] CONTROL_SX = {"0","1","2","3","BEGIN_ENTER","ERROR","ERROR_SQL","IF_ERROR","JUDGE","MAX","PROGRAM","PROGRAM_ERROR","PROGRAM_TEST","SAME","SCROLL","SMTP","SQL_DBO","SQL_D","SQL_OUT","SQL_O","SQL_LOGIN","SQL_TEST","WIDTH","HIGH","2_KEY","1_TABLE","1_PROGRAM","2_PROGRAM","3_PROGRAM","RESTORE_DB","ROLLUP","CUBE"};
    /**
     * One value per CONTROL_SX entry, in the same order, so its length must stay equal to
     * CONTROL_SX; entry C_3 starts at 2 and all others start at 0.
     */
    public final int[] CONTROL_IX = {0,0,0,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * Each constant is the previous one plus one, so C_0 is 0 and C_CUBE is 31, the last valid
     * index of CONTROL_SX and CONTROL_IX.
     */
    public final int C_0=0,C_1=C_0+1,C_2=C_1+1,C_3=C_2+1,C_BEGIN_ENTER=C_3+1,C_ERROR=C_BEGIN_ENTER+1,
             C_ERROR_SQL=C_ERROR+1,C_IF_ERROR=C_ERROR_SQL+1,C_JUDGE=C_IF_ERROR+1,C_MAX=C_JUDGE+1,C_PROGRAM=C_MAX+1,C_PROGRAM_ERROR=C_PROGRAM+1,
             C_PROGRAM_TEST=C_PROGRAM_ERROR+1, C_SAME=C_PROGRAM_TEST+1, C_SCROLL=C_SAME+1, C_SMTP=C_SCROLL+1,
             C_SQL_DBO=C_SMTP+1, C_SQL_D=C_SQL_DBO+1, C_SQL_OUT=C_SQL_D+1,
             C_SQL_O=C_SQL_OUT+1, C_SQL_LOGIN=C_SQL_O+1,
             C_SQL_TEST=C_SQL_LOGIN+1, C_WIDTH=C_SQL_TEST+1,
             C_HIGH=C_WIDTH+1, C_2_KEY=C_HIGH+1, C_1_TABLE=C_2_KEY+1, C_1_PROGRAM=C_1_TABLE+1, C_2_PROGRAM=C_1_PROGRAM+1, C_3_PROGRAM=C_2_PROGRAM+1,
             C_RESTORE_DB=C_3_PROGRAM+1,C_ROLLUP=C_RESTORE_DB+1, C_CUBE=C_ROLLUP+1;


    public String sel_s = "INP";
    public String sel_test_s = "";
    int sw_data_save;
    ii_zz_l name_copy_s_n = new ii_zz_l();

      /**
       * "_WP" has a third character of 'P', not 'M' or 'W', so _pmx_s turns it into "__WP".
       */
      public String _pmx_wp_s() {
      
        return  _pmx_s("_WP",z_n.real_test_s,z_n.inp_out_s,job_permission_s);
    }

      /**
       * Normalizes the key prefix and the modes before building the string through db_s.
       */
      public String _pmx_s(String kp_s, String real_test_s, String inp_out_s, String permission_s) {
        // prefix "_" unless the third character is already 'M' or 'W'
        if (z_n.length(kp_s) < 3 || !z_n.equal_b(z_n.get_c(kp_s, 2), 'M', 'W')) {
            kp_s = "_" + kp_s;
        }
        // Any value other than exactly "REAL", including an empty one, falls back to "TEST".
        if (!z_n.equal_b(real_test_s, "REAL")) {
            real_test_s = "TEST";
        }
        // "OUT" and "O" pass through unchanged, and anything else becomes "I".
        if (!z_n.equal_b(inp_out_s, "OUT", "O")) {
            inp_out_s = "I";
        }
        return z_mt_n.db_n.db_s(kp_s, real_test_s, inp_out_s, permission_s, z_n.part_s, z_n.db_c, z_n);
    }

    // evaluates the comma-separated values after the program position: the first into target_n, the second into j_n
    boolean repeat_set_b(ii_zz_l target_n, ii_zz_l second_n) {
        // The program text is edited in place first, so the substring below is taken from the
        // edited text.
        z_mt_n.edit_b(z_n.prog_s_n, z_n.prog_s_n.s);
        ii_zz_l rest_n = new ii_zz_l();
        // Everything from the current program position prog_n.i onward holds the value list.
        rest_n.s = z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
        z_mt_n.space_cut_v(rest_n);
        // sx is the shared field here, so this call overwrites whatever an earlier caller left in
        // it.
        sx = z_n.split_sx(rest_n.s, ',');
        // i_n is reset to 0 on every call, even when evaluation fails.
        i_n.i = 0;
        // j_n defaults to 1, and that default is kept when only one value is given.
        j_n.i = 1;
        // The first value is always evaluated, so an empty remainder still sends an empty
        // expression to compute_b.
        if (!compute_b(target_n, z_n.trim_s(sx[0]))) {
            return false;
        }
        // The second value is only evaluated when at least two comma-separated parts exist, and
        // any parts after the second are ignored.
        if (1 < z_n.count(sx) && !compute_b(j_n, z_n.trim_s(sx[1]))) {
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
    public ii_paint_list_l paint_list_n = new ii_paint_list_l();
    ii_zz_l w_sya_n = new ii_zz_l();

    ii_zz_l w_at_n = new ii_zz_l();
    ii_zz_l w_ast_n = new ii_zz_l();
    ii_zz_l w_amp_n = new ii_zz_l();
}
