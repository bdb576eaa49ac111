import java.util.ArrayList;

public class ii_program_l {

    public int find_name_i = 0;
    public ii_data_l find_name_data_n = new ii_data_l();
    String section_nld_kind_s = "";
    public boolean sw_security_b = false;

    public int save_now_cnt;
    public int now_cnt;

    public int sw_x_scroll = 0;
    public int scroll_x_offset = 0;
    public int scroll_y_offset = 0;
    public int click_set_bottom;
    public int form_max;
    public int form_x_max;

    public int line_cnt;
    public int line_start;
    public int line_occurs;
    public int line_offset = 1;
    public int column_cnt;
    public int column_offset;

    public int scroll_y_line_top;
    public int sw_y_scroll = 0;
    public int page_now;
    public int line_now;
    public int record_cnt;

    public String save_now_kind_s;
    public String now_kind_s;
    public String modori_now_kind_s = "";
    public ArrayList etc_a = new ArrayList();
    public ArrayList save_now_a = new ArrayList();
    public ArrayList now_a = new ArrayList();

    public ii_section_l section_n;
    ii_z_l z_n;
    ii_z_mt_l z_mt_n;

    int modori_prog = 0;

    public int column;
    public int line;
    public ii_paint_list_l paint_list_n = new ii_paint_list_l();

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
    // With kind 1 the password check is skipped, and only the job and group permission checks
    // below apply.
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
        if(0 == z_n.sw_cgi) {
          display_v(z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),"LIMIT") ? "Change Password" :
                   (!z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),"") ? "Person " + z_n.date_time_edit_s((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),1) : ""),2,10 + ((ii_data_l)z_n.get_n(z_n.security_a,1)).column + z_mt_n.txt_password_cnt,17,z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),"") ? 'N' : 'R');
          cnt = z_n.to_int((String)z_n.get_n(z_mt_n.sql_n.sql_a,5),'+',5,0);
          // Five recorded failures, or a "LIMIT" result from the CASE expression, starts job
          // ZZZZ010121 for this person before the count is checked below.
          if(5 == cnt ||
             z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),"LIMIT")) {
            z_mt_n.process_i("ZZZZ010121","ZZZZZZ_ARG_PERSON=" + z_n.arg_set_s(person_s),"REAL"); }
          display_v(cnt > 0 ? (String)z_n.get_n(z_mt_n.sql_n.sql_a,5) + "/5" : "",2,6 + ((ii_data_l)z_n.get_n(z_n.security_a,1)).column + z_mt_n.txt_password_cnt,3,cnt < 5 ? 'N' : 'R');
          // With five or more failures login stops here, before the password is compared.
          if(cnt > 4) {
            return(false); } }
        // Column 4 holds a begin date, an end date or "LIMIT" when the account is not usable
        // today; anything but empty refuses login.
        if(!z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,4),"")) {
          return(false); }
        // The entered password is transformed before comparison, so the stored value is compared
        // in that transformed form, never as typed.
        password_s = ii_password_l.pwd_s(person_s,z_n.setup_s,password_s,z_n);
        mark = (String)z_n.get_n(z_mt_n.sql_n.sql_a,0);
        // The stored value is padded with spaces to 16 characters so that it lines up with the
        // transformed input, which the CAST to VARCHAR(16) also shapes on one database kind.
        while(z_n.length(mark) < 16) {
          mark += " "; }
        if(!z_n.equal_b(password_s,mark)) {
          if(0 == z_n.sw_cgi) {
            // The error count is only increased while it is below five, so the stored count stays
            // at most five.
            if(cnt < 5) {
              z_mt_n.sql_n.sql_dbo_zzzz("UPDATE " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_TABLE SET " + set_s + ",ZZZZZZ_ERROR_COUNT=ZZZZZZ_ERROR_COUNT+1 WHERE ZZZZZZ_PERSON=" + z_mt_n.sql_char_s(person_s)); }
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
    // When the person's mark and permission do not already allow the menu, a job grant for this
    // person is looked up first, and a group grant only if there is no job grant.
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
          // Only the first group row is stamped with the use date and computer.
          z_mt_n.sql_n.sql_dbo_zzzz("UPDATE " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_G_TABLE SET " + set_s + " WHERE ZZZZZZ_PERSON=" + z_mt_n.sql_char_s(person_s) + " AND ZZZZZZ_GROUP=" + z_mt_n.sql_char_s((String)z_n.get_n(z_mt_n.sql_n.sql_a,1))); } }
      else if(!z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a,0),"")) {
        if(0 == z_n.sw_cgi) {
          display_v("Job " + z_n.date_time_edit_s((String)z_n.get_n(z_mt_n.sql_n.sql_a,0),1),2,10 + ((ii_data_l)z_n.get_n(z_n.security_a,1)).column + z_mt_n.txt_password_cnt,17,'R'); }
        return(false); }
      else {
        z_mt_n.sql_n.sql_dbo_zzzz("UPDATE " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_J_TABLE SET " + set_s + "  WHERE ZZZZZZ_PERSON=" + z_mt_n.sql_char_s(person_s) + " AND ZZZZZZ_JOB='" + z_n.job_s + "'"); } }
    // A successful login resets the error count to zero and records the use date and computer.
    z_mt_n.sql_n.sql_dbo_zzzz("UPDATE " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_I_SECURITY_TABLE SET " + set_s + ",ZZZZZZ_ERROR_COUNT=0 WHERE ZZZZZZ_PERSON=" + z_mt_n.sql_char_s(person_s));
    // Removes paint list entry 2 before the security flag is set.
    paint_list_n.remove_v(2,z_n);
    sw_security_b = true;
    return(true); }

    boolean security_check_b() {
    // Grants access when the person is ADMIN, or the menu is "P" and the person is PERSON, and the
    // menu permission covers the person permission.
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
    // Record number from page and line, for example form_max 10, page_now 3 and line_now 4 give
    // 24.
    record_cnt = form_max * (page_now - 1) + line_now;
    if(0 == sw) {
      column_cnt = 1;
      line_cnt = 1; }
    else {
      // Adds the line and column position within the form, for example line_cnt 2, column_cnt 3
      // and line_occurs 5 add 1 + 10 = 11.
      record_cnt += line_cnt - 1 + ((column_cnt - 1) * line_occurs); } }

    public int section_color() {
    // The color section only runs for DATA, SQL and START; every other kind gives 0.
    if(!z_n.equal_b(now_kind_s,"DATA","SQL","START")) {
      return(0); }
    // Saves now_kind_s, real_test_s and sw_trace_s so the COLOR section runs without tracing and
    // all three are restored afterwards.
    String wnow_kind_s = now_kind_s;
    String wreal_test_s = z_n.real_test_s;
    String wsw_trace_s = z_n.sw_trace_s;
    now_kind_s = "COLOR";
    z_n.sw_trace_s = "0";
    int i = section_n.section(now_kind_s,(ii_data_l)z_n.get_n(etc_a,5),0);
    now_kind_s = wnow_kind_s;
    z_n.real_test_s = wreal_test_s;
    z_n.sw_trace_s = wsw_trace_s;
    return(i); }

    public boolean scroll_set_b(ii_zz_l x,ii_zz_l y) {
    // The y value is made relative to the scrolled area; a click above scroll_y_line_top is left
    // as it is and accepted.
    if(1 == sw_y_scroll) {
      if(y.i < scroll_y_line_top) {
        return(true); }
      else {
        y.i -= scroll_y_offset;
        // A click that lands above the top line once the offset is taken away is refused.
        if(y.i < scroll_y_line_top) {
          return(false); } } }
    if(0 != sw_x_scroll) {
      // Horizontal scrolling only moves clicks below click_set_bottom, and those past form_x_max
      // are refused.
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
    // Names longer than 30 and values longer than 80 are refused before any database access.
    if(z_n.form_length(name_s) > 30) {
      z_n.err_s = "over (from length(NAME)>30) (!" + name_s + ")";
      return(false); }
    else if(z_n.form_length(keep_s) > 80) {
      z_n.err_s = "over (from length(VALUE)>80) (!" + name_s + ")";
      return(false); }
    get_keep(name_s);
    // get_keep leaves two columns in sql_a when the row exists; any other count means a new row is
    // inserted.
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
      // Splits on the operator character at op_i, so name_s[0] and name_s[1] are the names on each
      // side of it.
      String[] name_s = z_n.split_sx(compute_s,z_n.get_c(compute_s,op_i));
      if(!get_data_b(data_n,data_n1,name_s[0])) {
        z_n.err_s = "not found (data name) (" + name_s[0] + ") ";
        return(false); }
      int left = z_n.to_int(z_n.trim_s(data_n.s),'-',0,0);
      if(!z_n.return_b) {
        z_n.err_s = "not numeric (" + z_n.trim_s(data_n.s) + ")";
        return(false); }
      if(!get_data_b(data_n,data_n1,name_s[1])) {
        z_n.err_s = "not found (data name) (" + name_s[1] + ") ";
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
    // A negative result is rejected even when both inputs are valid, for example "A-B" with A=3
    // and B=5 gives -2 and fails.
    if(0 > value) {
      z_n.err_s = "not plus (" + compute_s + "=" + value + ")";
      return(false); }
    result_n.i = value;
    return(true); }

    public int section(String now_kind_s,int now_cnt) {
    // The current kind, list and count are saved and put back after the call, so nested section
    // calls do not change the caller's state.
    save_now_kind_s = this.now_kind_s;
    save_now_a = now_a;
    save_now_cnt = this.now_cnt;
    this.now_kind_s = now_kind_s;
    now_a = etc_a;
    this.now_cnt = now_cnt;
    // The trace line is written only when the kind differs from the last one traced.
    if(!z_n.equal_b(section_nld_kind_s,this.now_kind_s)) {
        z_mt_n.trace_v(0, "*=(" + z_n.to_string_s(z_n.count(z_mt_n.program_list_n.a)) + "," + this.now_kind_s + ")=*");
      section_nld_kind_s = this.now_kind_s; }
    z_n.set_s = z_n.equal_b(this.now_kind_s,"SET") ? "S" : "";
    int i = section_n.section(modori_prog);
    modori_prog = 0;
    // A -2 from the program switch keeps the program number and kind so that the next section call
    // starts with them; otherwise modori_prog is cleared.
    if(-2 == z_n.sw_program) {
      modori_prog = z_n.prog_n.i;
      modori_now_kind_s = now_kind_s; }
    this.now_kind_s = save_now_kind_s;
    now_a = save_now_a;
    this.now_cnt = save_now_cnt;
    return(i); }

    public void set_line_column_v() {
    // For example line_start 5, line_offset 2 and line_cnt 3 give line 9.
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
}
