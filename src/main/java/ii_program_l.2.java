import java.util.ArrayList;

/**
 * Screen driver for one program run. main_v works through one key event, moves the cursor through
 * the "START", "SET", "DATA", "JUDGE" and "PASSWORD" field lists, runs sections and SQL, and
 * returns when it has to wait for the keyboard or hand control back.
 */
public class ii_program_l  {
    String section_nld_kind_s = "";
    public boolean sw_click_program_b = false;
    public boolean sw_set_input_b = false;
    public int rc;
    public int now_cnt;
    public int exit_cnt;
    public int keyboard_cnt;
    public int keyboard_start_cnt;
    public int sw_program_next;
    public int data_input_end_cnt;
    public int set_input_start;
    public int form_max;
    public int line_cnt;
    public int click_line_cnt;
    public int line_occurs;
    public int column_cnt;
    public int click_column_cnt;
    public int column_occurs;
    public int data_key_cnt;
    public int sw_y_scroll = 0;
    public int page_now;
    public int sw_msg = -1;
    public int skip_cnt = -1;
    public int line_now;
    public int record_cnt;
    public int y_maximum = 0;
    public int y_largechange = 0;
    public int[] sql_cnt_ix = new int[6];
    public int[] sql_column_cnt_ix = new int[6];
    public String now_kind_s;
    public String program_s = "";
    public String page_s = "";
    public String table_s = "";
    public String program_name_key_s = "";
    public String modori_now_kind_s = "";
    public ArrayList data_a = new ArrayList<Object>();
    public ArrayList etc_a = new ArrayList<Object>();
    public ArrayList now_a = new ArrayList<Object>();
    public ArrayList sql0_a = new ArrayList<Object>();
    public ArrayList msg_a = new ArrayList<Object>();
    public ii_data_l now_n;
    public ii_section_l section_n;
    ii_z_l z_n;
    ii_z_mt_l z_mt_n;
    int modori_prog = 0;
    public ii_data_l msg_data_n;
    public int column;
    public int line;
    public int record_max;
    /**
     * Per-program switches read by main_v. Index 0 holds 0 or 1 in the checks below, and many
     * others are compared against 0. Index 3 starts at 2, so the "3" choice in the JUDGE and START
     * menus is off until something sets it to 0.
     */
    public final int[] CONTROL_IX = {0,0,0,2,0,0,0, 0,0,0,0,0,0,0,0, 
            0,0,0,0,0,0,0, 0,0,0,0,0,0, 0,0,0,0};
    /**
     * Key code kept across a suspended section call. main_v reloads it when it resumes a "DATA",
     * "SET" or "START" run.
     */
    int modori_keys = 29;
    boolean sw_data_first_b = true;
    public ii_keyboard_l keyboard_n;
    int sw_caret_keep;
    int set_start;
    int data_start;
    int record_down_limit;
    ii_zz_l w_sya_n = new ii_zz_l();
    ii_zz_l w_at_n = new ii_zz_l();
    ii_zz_l w_ast_n = new ii_zz_l();
    ii_zz_l w_amp_n = new ii_zz_l();

    /**
     * The step constants below must stay in ascending order. The loop enters at the chosen step
     * and falls through every later "step_x >= step" block, so a step runs its own stage and all
     * stages after it. A new stage must get a number that fits that chain.
     */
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
        // 0 means no entry step has been chosen yet. The key_step and mode_step blocks only run
        // while step is still 0.
        int step = 0;
        this.sw_caret_keep = 0;
        // A positive modori_prog means an earlier call returned halfway with sw_program -2 to run
        // another program. Here the saved kind picks the stage to resume at.
        if(this.modori_prog > 0){
            this.section_nld_kind_s = "";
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
            // A saved kind that matches none of the cases is dropped, and the call starts as a
            // fresh key event.
            if(0 == step){
                this.modori_prog = 0;
            }
        }
        key_step: {
            if(0 == step){
                // Any open list box is closed before a new key event is handled.
                if(0 != this.z_mt_n.listbox_n.sw){
                    this.z_mt_n.listbox_n.clear_v();
                }
                // Without caret keep, this call only continues when a pending SQL return asks for
                // it. That case becomes an ENTER on the first SET field. Otherwise the call goes
                // straight to the advance stage.
                if(0 == sw_caret_keep){
                    // Value 2 is reset here before use, so the recursive call at the end of main_v
                    // does not repeat for the same request.
                    if(2 == this.z_n.sw_return_sql){
                        this.z_n.sw_return_sql = 0;
                        if(this.z_n.equal_b(this.program_s,"NOT")){
                            step = step_next;
                            break key_step;
                        }
                        this.begin_set_b(this.set_start);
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
                            // Setting sw_program to the last program-list index ends this program.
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
                    // F3 in START, when no click is pending, turns into ENTER. The break leaves
                    // step at 0, so the loop starts at step_prepare.
                    if(29 == modori_keys && false == this.sw_click_program_b){  // F3-KEY
                        modori_keys = 10;
                        break mode_step;
                    }
                    this.now_n.data_s = "";
                    this.display_v(0);
                    // Plain cursor movement in START uses the keys below. TAB and right arrow drop
                    // to the column-cycling branch further down.
                    if(9 != modori_keys && 39 != modori_keys){  // neither TAB-KEY nor ->-KEY
                        // A click records its target in click_line_cnt and click_column_cnt. These
                        // are copied in and the record number is recalculated from them.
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
                                // Move order is: next line in the column, then the top of the next
                                // column, and only when the form is full, scroll the SQL rows by
                                // one line. When no rows are left to scroll, record_cnt is still
                                // increased.
                                if(this.line_cnt < this.line_occurs){
                                    this.line_cnt += 1;
                                }else if(this.column_cnt < this.column_occurs){
                                    this.line_cnt = 1;
                                    this.column_cnt += 1;
                                }else if(this.sql_cnt_ix[0] + this.sql_column_cnt_ix[0] <
                                        this.z_n.count(this.sql0_a)-1){
                                    this.scroll_y_line_down_v(0);
                                    // sw_err 9 aborts the whole call. It is checked after every
                                    // scroll or SQL call in main_v.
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
                                // Mirror of the down move: previous line, then the bottom line of
                                // the previous column, then scroll up while sql_cnt_ix[0] is above
                                // 0.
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
                            this.begin_set_b(this.set_start);
                            this.page_s = "PAGE";
                            step = step_keys_reset;
                            break mode_step;
                        }else if(36 == modori_keys){ // Home-KEY
                            this.set_record_cnt_first_v();
                            step = step_line_col;
                            break mode_step;
                        }else if(35 == modori_keys){ // End-KEY
                            // End jumps to the last cell of the form. Example: form_max 10,
                            // page_now 2, line_now 3 gives 10*1+3+10-1 = 22.
                            this.record_cnt = this.form_max * (this.page_now-1) +
                                    this.line_now + this.form_max -1;
                            // Outside INPUT, End stops at the last real record. With record_max
                            // 15, line_occurs 5 and the numbers above, the offset is 15-10-3 = 2,
                            // so line_cnt is 3, column_cnt is 1 and record_cnt is 15. INPUT may go
                            // past record_max into empty rows.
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
                            // when CONTROL_IX[2] or [9] equals 1, it also wraps when the next
                            // column would start past record_max.
                            if(this.column_cnt != this.column_occurs &&
                                    (!this.z_n.equal_b(this.program_s,"OUTPUT") &&
                                    !this.z_n.equal_b(1,CONTROL_IX[2],CONTROL_IX[9]) ||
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
                                // Going back from column 1 wraps to the last column. For
                                // OUTPUT-like screens, column_occurs is first reduced until that
                                // column's record fits under record_max. If that leaves column 1
                                // itself, the key is ignored.
                                int column_occurs = this.column_occurs;
                                if(this.z_n.equal_b(this.program_s,"OUTPUT") ||
                                        this.z_n.equal_b(1,CONTROL_IX[2],CONTROL_IX[9])){
                                    // Example: record_cnt 2, line_occurs 5, column_cnt 1,
                                    // record_max 8. Column 3 would give 2+10 = 12, which is above
                                    // 8, so it becomes 2. Then 2+5 = 7 fits, so the cursor goes to
                                    // column 2.
                                    while(this.record_cnt + this.line_occurs *
                                            (column_occurs - this.column_cnt) > this.record_max){
                                        column_occurs -= 1;
                                    }
                                    if(column_occurs == this.column_cnt){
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
                    // In SET, the arrow keys are only handled on the first SET field or for F3.
                    // Anything else falls to the shared checks after the switch.
                    if(29 != modori_keys && this.now_cnt != this.set_input_start){
                        break;
                    }
                    if(38 == modori_keys){  //  UP-ARROW-KEY
                        // Page mode scrolls by a page and line mode by a line. Reverse (sw1)
                        // always scrolls by a line.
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
                            if(this.z_n.equal_b(1,CONTROL_IX[2],CONTROL_IX[9])){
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
                        }else if(this.z_n.equal_b(this.program_s,"OUTPUT") && 1 == CONTROL_IX[0]){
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
                    // keyboard_start_cnt -1 means no field has held the cursor yet. Otherwise the
                    // cursor returns to the first field it held.
                    if(-1 != this.keyboard_start_cnt){
                        this.now_cnt = this.keyboard_start_cnt;
                        step = step_next;
                    }
                    break mode_step;
                case "DATA":
                    break;
                case "PASSWORD":
                    // Up or left arrow in PASSWORD restarts the entry at field 0.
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
                // Shared by SET and DATA. Up arrow returns to the first field, and left arrow or
                // reverse TAB goes to the field stored in left_cnt (-1 means none stored).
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
        // Stage loop. Each "continue" re-enters at the step just set. Leaving happens only through
        // return or the break when sw_exit is 0 after a keyboard wait.
        while(true){
            if(step_prepare >= step){
                // A pending error skips preparation and goes to the cancel check and then the
                // error handling.
                if(0 != this.z_mt_n.sw_err){
                    step = step_cancel_check;
                    continue;  // ERROR
                }
                this.z_n.err_s = "";
                this.display_msg_v(0);
                if(this.z_n.equal_b(this.now_kind_s,"START")){
                    // Copies the chosen record's SQL row into data_a from index 1 on. The row
                    // starts at (record_cnt-1)*columns. Example: record 3 with 4 columns starts at
                    // sql_ix 8. Fields past the column count, or past the end of sql0_a, are set
                    // to "".
                    for(int sql_ix = (this.record_cnt-1)*this.sql_column_cnt_ix[0],data_ix = 1;this.z_n.count(
                            data_a) > data_ix; data_ix += 1,sql_ix += 1){
                        ((ii_data_l)(this.z_n.get_n(this.data_a,data_ix))).data_s =
                                this.sql_column_cnt_ix[0] >= data_ix && this.z_n.count(this.sql0_a) > sql_ix ?
                                        (String)( this.z_n.get_n(this.sql0_a,sql_ix)) : "";
                    }
                    // A non-zero result from the SQL section stops the call.
                    if(0 != this.section("SQL",4)){
                        return;
                    }// SQL
                    // data_a[0] holds the START menu choice ("0" to "3"). Choices 2 and 3 save the
                    // field conditions of the cursor row before going on.
                    if(this.z_n.equal_b(((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s,"2","3")){
                        // カーソルが有る行のフィールド条件の保存
                        this.data_save_v("DATA");
                    }
                    // 子表IF
                    if(this.z_n.equal_b(((ii_data_l)
                            this.z_n.get_n(this.data_a,0)).data_s,"1") &&
                            0 != this.CONTROL_IX[25] &&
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
                // modori_prog is passed to the section and then cleared at once, so a resume is
                // used only once.
                this.rc = this.section_n.section(this.modori_prog);  // SECTION
                this.modori_prog = 0;  // SECTION
                // sw_program -2 means the section started another program. The program number,
                // kind and key are stored, main_v returns, and the next call resumes at the stage
                // picked above.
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
                    // A negative sw_program, or one equal to the program count, ends the run:
                    // sw_program is set to -2 and sw_exit is cleared.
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
                // empty, CONTROL_IX[2] and [24] at 0, a table name, and a field mark other than
                // 'O' or 'N'. A failed query or an empty first result sets sw_err 5.
                if(this.data_key_cnt == this.now_cnt &&
                        this.z_n.equal_b(this.now_kind_s,"DATA") &&
                        this.z_n.equal_b(((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s,"2","") &&
                        0 == this.CONTROL_IX[2] && 0 == this.CONTROL_IX[24] &&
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
                // Confirming START moves into DATA (choices "2" and "3") or into the JUDGE list at
                // etc_a[6] (choice "1"). The START scroll bar is cleared first so the form range
                // no longer applies.
                if(this.z_n.equal_b(this.now_kind_s,"START")){
                    this.keyboard_cnt = -1;
                    if(this.z_n.equal_b(((ii_data_l)(this.z_n.get_n(this.data_a,0))).data_s,"2","3")){
                        if(0 != this.sw_y_scroll){
                            this.z_mt_n.form_n.y_scroll_n.set_max_large_v(0,0);
                        }
                        this.now_kind_s = "DATA";
                        // sw_exit 0 goes to the next field. Otherwise it jumps to exit_cnt.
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
                        this.now_n = (ii_data_l)( this.z_n.get_n(this.etc_a,6));
                        this.now_cnt = 6;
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

                // sw_exit after a field: 0 means next field, and 1 means jump to exit_cnt (a jump
                // onto the current field becomes F3). 2 jumps and re-prepares at once with a
                // trace, and 3 jumps but keeps sw_exit for the mark check below.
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
                // Fields remain in the current list, so the cursor waits on the next one.
                if(this.now_cnt < this.z_n.count(this.now_a)){
                    step = step_loop;
                    continue;
                }
                // End of DATA for a "NOT" program with a table opens the JUDGE step. The default
                // choice is the first of 2, 3, 1 whose CONTROL_IX entry is 0. If none is free, the
                // choice is empty.
                if(this.z_n.equal_b(this.now_kind_s,"DATA") &&
                        this.z_n.equal_b(this.program_s,"NOT") &&
                        !this.z_n.equal_b(this.table_s,"") &&
                        0 == this.CONTROL_IX[10]){
                    this.now_a = this.etc_a;
                    this.now_kind_s = "JUDGE";
                    this.line = 0;
                    this.column = 0;
                    this.now_n = (ii_data_l)(this.z_n.get_n(this.etc_a,6));
                    this.now_cnt = 6;
                    if(0 == this.CONTROL_IX[2]){
                        this.now_n.check2_s = "2," + this.z_n.lang_find_s("STOP_2");
                        ((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s = "2";
                    }else if(0 == this.CONTROL_IX[3]){
                        this.now_n.check2_s = "3," + this.z_n.lang_find_s("STOP_3");
                        ((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s = "3";
                    }else if(0 == this.CONTROL_IX[1]){
                        this.now_n.check2_s = "1," + this.z_n.lang_find_s("STOP_1");
                        ((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s = "1";
                    }else{
                        ((ii_data_l)( this.z_n.get_n(this.data_a,0))).data_s = "";
                    }
                    this.now_n.data_s = "";
                    // With CONTROL_IX[8] at 0, JUDGE is shown, but the list advances at once
                    // without waiting.
                    if(0 == this.CONTROL_IX[8]){
                        this.display_v(0);
                        step = step_next;
                        continue;
                    }
                }
                // Lists other than JUDGE or DATA, and every OUTPUT program, go to the password or
                // SET end handling.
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
                // The TEST program runs only when CONTROL_IX[12] is set and both test_s and
                // real_test_s are "REAL". Otherwise rc stays 0 and the test counts as passed.
                if(0 == this.CONTROL_IX[12] ||
                        !this.z_n.equal_b(this.z_n.test_s,"REAL") ||
                        !this.z_n.equal_b(this.z_n.real_test_s,"REAL")){
                    step = step_test_ok;
                    continue;
                }
            }
            if(step_test >= step){
                this.rc = this.program_i(1,"TEST");  // TEST
                if(-2 == this.z_n.sw_program){
                    // "_TEST" is appended so the resume code at the top comes back to step_test.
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
                // A failed sub program that did not set sw_err becomes the interrupt 5, so the
                // cancel path runs.
                this.rc = this.program_i(this.CONTROL_IX[11],this.z_n.test_s);  // SUB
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
                // Program kind 'J' marks a job as used after the data step.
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
                    // A wrong password restarts at field 0. A correct one hands over to begin2_v.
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
                    this.begin_set_b(this.set_start);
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
            // Back to the START list with its saved scroll range.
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
                // After a SET cancel, the START field offers only choice 0 when CONTROL_IX[0] is
                // set.
                if(0 != this.CONTROL_IX[0]){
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
                // The caller's caret keep applies only when the cursor returns to a keyboard
                // field. Down arrow is handled as TAB from here on.
                this.sw_caret_keep = sw_caret_keep;
                if(40 == modori_keys){
                    modori_keys = 9;
                    int keep_ix = 0;
                }
            }
            this.keyboard_n.caret_v(0);
            this.z_mt_n.sw_keyboard = 0;
            this.z_mt_n.sw_on_keyboard = 0;
            this.now_n = (ii_data_l)( this.z_n.get_n(this.now_a,this.now_cnt));
            this.z_mt_n.trace_v(0,"*=(" +
                    this.z_n.to_string_s(this.z_n.count(this.z_mt_n.program_list_n.a))
                    + "," + this.now_kind_s + "=" + this.now_n.name_s + ")=*");
            this.section_nld_kind_s = "";
            this.z_n.x_s = this.z_mt_n.alias_s(this.w_sya_n,this.w_at_n,
                    this.w_ast_n,this.w_amp_n,this.now_n);
            this.z_n.set_s = this.z_n.equal_b(this.now_kind_s,"SET") ? "S" : "";
            // Fields whose mark2 is not space, '!', '/' or '#' take no input and are prepared
            // again at once, unless sw_exit is 3.
            if(!this.z_n.equal_b(((ii_data_l)(this.z_n.get_n(this.now_a,this.now_cnt))).mark2_c,
                    ' ','!','/','#') && 3 != this.z_mt_n.sw_exit){
                step = step_prepare;
                continue;
            }
            // Mark 'K' fields are passed over while the menu choice is "3".
            if('K' == ((ii_data_l)(this.z_n.get_n(this.now_a,this.now_cnt))).mark1_c &&
                    this.z_n.equal_b(((ii_data_l)(this.z_n.get_n(this.data_a,0))).data_s,"3")){
                step = step_error_check;
                continue;
            }
            // Down arrow on '/' or '#' fields, and every key under program 'M', becomes F3 so the
            // field is not left automatically.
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
            // Errors are cleared here, once the cursor is really on a new field.
            this.z_mt_n.sw_err = 0;
            this.z_n.err_s = "";
            // An exit set during the steps above jumps straight to exit_cnt.
            if(0 != this.z_mt_n.sw_exit){
                this.now_cnt = this.exit_cnt;
                this.z_mt_n.sw_exit = 0;
                step = step_prepare;
                continue;
            }
            if(2 == this.sw_y_scroll){
                // Scroll bar line index. Example: page_now 2, line_occurs 5, line_now 3 gives 7,
                // kept between 0 and the bar maximum.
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
            // A pending message (lang_a index) is shown once and then reset to -1. In INPUT it is
            // stored per record in msg_a and drawn next to the row.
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
            // Choice 2 depends only on CONTROL_IX[2].
            if(this.z_n.equal_b(this.now_kind_s,"START") &&
                    this.z_n.equal_b(this.program_s,"INPUT")){
                this.now_n.check2_s = "";
                String s = "";
                if(this.z_n.count(this.msg_a) > this.record_cnt){
                    if(-2 == (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)) || -1 <
                            (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)) &&
                            '2' ==  this.z_n.get_c((String)( this.z_n.get_n(this.z_n.lang_a,
                                    (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)))),0)){
                        if(0 != CONTROL_IX[0]){
                            this.now_n.check2_s = this.now_n.check2_s +
                                    "0," + this.z_n.lang_find_s("START_0");
                            s = ",";
                        }
                        if(0 == CONTROL_IX[1]){
                            this.now_n.check2_s = this.now_n.check2_s +
                                    s + "1," + this.z_n.lang_find_s("START_1");
                            s = ",";
                        }
                    }
                    if(0 == this.CONTROL_IX[2]){
                        this.now_n.check2_s = this.now_n.check2_s +
                                s + "2," + this.z_n.lang_find_s("START_2");
                        s = ",";
                    }
                    if(-2 == (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)) || -1 <
                            (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)) &&
                            '2' ==  this.z_n.get_c((String)( this.z_n.get_n(this.z_n.lang_a,
                                    (Integer)( this.z_n.get_n(this.msg_a,this.record_cnt)))),0)){
                        if(0 == this.CONTROL_IX[3]){  // LANG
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
            // A list box left with exactly one match is entered automatically when its length fits
            // the field limits ("+", "-" and "F" types skip the minimum length).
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
            // Keys that advance without waiting are handled here: down arrow in DATA/SET, ENTER in
            // SET/START, the first DATA field of a "NOT" program, fields before skip_cnt, or a
            // pending exit. The key is sent, then the loop prepares the next field.
            if((this.z_n.equal_b(this.now_kind_s,"DATA","SET") && 40 == modori_keys) ||
                    ((this.z_n.equal_b(this.now_kind_s,"SET","START") ||
                            this.z_n.equal_b(this.now_kind_s,"DATA") &&
                                    this.z_n.equal_b(this.program_s,"NOT") &&
                                    this.sw_data_first_b) &&
                            10 == modori_keys) || this.skip_cnt > this.now_cnt
                        || 0 != this.z_mt_n.sw_exit){
                this.z_mt_n.sw_exit = 0;
                int key_code = 9;
                // The first DATA field of a "NOT" program gets ENTER once. sw_data_first_b keeps
                // this from happening again.
                if(this.z_n.equal_b(this.now_kind_s,"DATA") &&
                        this.z_n.equal_b(this.program_s,"NOT") && this.sw_data_first_b){
                    key_code = 10;
                    this.sw_data_first_b = false;
                    this.keyboard_n.caret_v(0);
                    this.z_mt_n.form_n.repaint_v();
                }
                if(0 != this.z_mt_n.listbox_n.sw){
                    // No list box match, or a failed key, ends the call and clears skip_cnt.
                    if(!this.z_mt_n.listbox_n.key_down_b(modori_keys)){ // 該当無
                        if(0 == this.z_mt_n.sw_err){
                            this.z_mt_n.listbox_n.listbox(this.line,this.column,29);
                        }
                        this.skip_cnt = -1;
                        return;
                    }
                }else if(0 != this.keyboard_n.key_down_v(key_code,false,false)){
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
        // The SQL connection is closed before a possible re-run.
        this.z_mt_n.sql_n.sql_close_v(0,1);
        // A pending SQL return runs main_v again as ENTER. The flag is cleared first, so the
        // re-run happens once for each request.
        if(2 == this.z_n.sw_return_sql){
            this.z_n.sw_return_sql = 0;
            this.main_v(10,false,0);
        }
    }

}
