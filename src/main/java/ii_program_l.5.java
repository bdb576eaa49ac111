import java.util.ArrayList;

public class ii_program_l {

    ii_z_l z_n;
    ii_z_mt_l z_mt_n;

    int modori_prog = 0;

    public final int[] CONTROL_IX = {
        0, 0,
        0, 2,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0
    };

    public ArrayList etc_a = new ArrayList();

    public String program_s = "";
    public String page_s = "";

    public String sel_s = "INP";
    public String sel_test_s = "";

    public int form_x_max;
    public int form_y_max;

    public String table_s = "";		// 主テーブル
    public String table_alias_s = "X1";	// 主テーブルのエイリアス
    public String table_edit_s = "";

    public String program_name_key_s = "";
    public String program_name_data_s = "";
    public String program_name_data_sep_s = "";

    public String where_and_s = "WHERE";
    public String order_by_s = "ORDER BY ";
    public String group_by_s = "GROUP BY ";

    public String modori_now_kind_s = "";

    public int line_offset = 1;
    public int begin_line = 4;

    public ArrayList data_a = new ArrayList();		// ii_data_l のリスト
    public ArrayList set_a = new ArrayList();		// ii_data_l のリスト

    int i = 0;

    int set_start;
    public int set_input_start;
    public int set_input_end_cnt;
    int data_start;

    public ArrayList form_data_a = new ArrayList();

    public String restore_db_s = "";

    public boolean sw_resize_b = false;

    public int scroll_x_offset = 0;

    // now DATA? SET?
    public int now_cnt;
    public String now_kind_s;	// "DATA" or "SET"
    public int keyboard_cnt;
    public int keyboard_start_cnt;

    public ArrayList now_a = new ArrayList();		// data_a か set_a

    public ArrayList sql0_a = new ArrayList();

    public ArrayList table_a = new ArrayList();

    public ArrayList join_alias_my_a = new ArrayList();
    public ArrayList join_alias_other_a = new ArrayList();
    public ArrayList join_a = new ArrayList();

    public ArrayList keep_table_a = new ArrayList();
    public ArrayList keep_alias_a = new ArrayList();

    public ArrayList msg_a = new ArrayList();

    // 現在の入力項目
    public int line;
    public int column;

    // 最大入力項目
    public int line_cnt;
    public int column_cnt;
        
    public int form_max;
    public int form_right_max;
    public int line_start;
    public int column_offset;

    public int sw_x_scroll = 0;

    public int cancel;
    public int record_cnt;
    public int record_start_cnt;
    public int record_max;		// db_record_cnt
    int record_limit;
    int record_down_limit;
    public int page_now;
    public int page_max;

    // 直前のメッセージ
    public int sw_msg = -1;

    // DATA列の何行目か
    public int line_now;

    public int y_maximum = 0;
    public int y_largechange = 0;
    public int sw_y_scroll = 0;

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
        if (0 == CONTROL_IX[22]) {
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
        if (0 == CONTROL_IX[23]) {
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
        if (0 != section("BEGIN", 0)) {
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
            begin_set_b(1);
        }

        main_v((0 == CONTROL_IX[4] && (z_n.equal_b(program_s, "NOT") || 1 == z_n.count(this.z_mt_n.program_list_n.a) || -1 != set_input_end_cnt)) ? 29 : 10, false, 0);
    }

    void begin_data_v() {
        this.now_kind_s = "DATA";
        this.now_cnt = data_start;
        keyboard_start_cnt = -1;
        this.now_a = data_a;
        this.line = line_offset + (0 < line_start ? line_start - 1 : 0);
        this.column = column_offset;
    }

    void begin_set_b(int now_cnt) {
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

        String sql_s;
            
        sql_s = "UPDATE " + table_edit_s + " SET " + (z_n.equal_b(operation, "CANCEL") ? "" : (update_data_s + program_name_data_sep_s)) + zupdate_s +
                " WHERE " + sql_data_all_s(" AND ", 'K', 1, "");

        return sql_s;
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

    int program_add_v() {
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
            if (z_n.equal_b(((ii_data_l)z_n.get_n(etc_a, 1)).section1_s, "") && z_n.equal_b(((ii_data_l)z_n.get_n(etc_a, 1)).section2_s, "")) {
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
        else if (0 != section("STOP_BEFORE", 1)) {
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
            if (z_n.equal_b(table_s, "") || z_n.equal_b(program_name_key_s, "") || 0 != CONTROL_IX[10]) {
                step_target = STEP_RUN;
            } else if (0 != CONTROL_IX[26] && z_n.equal_b(now_select_s, "1")) {
                step_target = STEP_RUN;
            } else if (0 != CONTROL_IX[27] && z_n.equal_b(now_select_s, "2")) {
                step_target = STEP_RUN;
            } else if (0 != CONTROL_IX[28] && z_n.equal_b(now_select_s, "3")) {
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
                            result = program_add_v();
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

            if (z_n.equal_b(((ii_data_l)z_n.get_n(etc_a, 2)).section1_s, "") && z_n.equal_b(((ii_data_l)z_n.get_n(etc_a, 2)).section2_s, "")) {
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
        else if (0 != section("STOP_AFTER", 2)) {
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

    int sw_tran = 0;

    public void scroll_x_page_down_v() {
        scroll_x_check_b(scroll_x_offset + form_x_max + 1);
    }

    public void scroll_x_page_up_v() {
        scroll_x_v(scroll_x_offset - form_x_max - 1);
    }

    public void scroll_x_line_down_v() {
        scroll_x_check_b(scroll_x_offset + 1);
    }

    public void scroll_x_line_up_v() {
        scroll_x_v(scroll_x_offset - 1);
    }

    public void scroll_x_check_b(int check_v) {
        if (scroll_x_offset + form_x_max + 1 <= this.z_mt_n.form_n.x_scroll_n.get_max()) {
            int limit = this.z_mt_n.form_n.x_scroll_n.get_max() - form_x_max;
            scroll_x_v(check_v < limit ? check_v : limit);
        }
    }

    public int output_record_cnt = 0;
    public int output_column_cnt = 0;   

    public int[] sql_record_cnt_ix = new int[6];
    public int[] sql_cnt_ix = new int[6];
    public int[] sql_column_cnt_ix = new int[6];

    public int sql_limit_org;

    String sql_s = "";

    boolean run_sql_b() {
        int sql_start;
        int line_test;

        int break_flag;
        int quote_a;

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
            quote_a = line_test;
            while(z_n.starts_with_b(z_n.substring_s(zz_n.s, quote_a), z_n.new_line_s())) {
                quote_a += z_n.length(z_n.new_line_s());

                // 末尾まで改行なら終わり
                if(quote_a >= z_n.length(zz_n.s)) {
                    break_flag = 1;
                    break;
                }
            }

            if(1 == break_flag)
            {
                break;
            }

            sql_start = quote_a;
        }
        sql_cnt_ix[0] = 0;

        // 最初の実行
        if (0 == output_record_cnt) {
            display_time_v();

            display_msg_v((String)z_n.get_n(z_n.lang_a, this.z_mt_n.txt_run));

            // restore_db_s を引き継ぐ
            if (z_n.equal_b(CONTROL_IX[29], 1)) {
                this.z_mt_n.restore_db_s = restore_db_s;
            }

            if (0 != this.z_mt_n.sql_n.sql_sel(sql0_a, sel_s, sel_test_s, ss)) {
                if (0 == CONTROL_IX[6])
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

        if (z_n.equal_b(program_s, "INPUT") && 0 == CONTROL_IX[2] && 0 == CONTROL_IX[9]) {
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
}
