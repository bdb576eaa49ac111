/**
 * Holds the SQL text fragments and object-name parts that differ between database dialects as
 * public mutable fields, and builds qualified database object names from them. The dialect is
 * chosen by a one-character code. set_i must run first: it resets a baseline set of fragments,
 * then overwrites many of them in the branch for kubun_c ('M', 'O', 'I', 'P', 'L', 'D', 'F' or
 * 'H'). db_s then reads the name prefixes, separators and suffixes that set_i left, so its output
 * reflects the most recent set_i call. Callers read the other fields directly when assembling
 * statements, cursor loops, functions and triggers.
 */
public class ii_db_l {

  /**
   * m_test1_s, m_test2_s and link_s have no initializer, so they are null until a set_i branch
   * assigns them. Each of the eight branches assigns all three, but a kubun_c outside those eight
   * leaves them null. db_s uses the m_* pair when the real_s character it reads at position 2 is
   * 'M', and the w_* pair otherwise; *1 is the prefix and *2 the suffix placed around the file
   * name.
   */
  public String
    m_real1_s = "" // 本番
  , w_real1_s = ""
  , m_test1_s // 開発（テストデータ）
  , w_test1_s = ""
  , m_real2_s = ""
  , w_real2_s = ""
  , m_test2_s
  , w_test2_s = ""

  , cursor1_s = ""
  , cursor2_s = ""

  , set1_s = ""
  , set2_s = ""

  , e_s = ""
  , d_s = ""
  , from_dual_s = ""
  , substr_s = ""

  , lock1_s = ""
  , now_date_s = ""
  , now0_s = ""
  , now8_s = ""
  , now17_s = ""

  , c_s = ""
  , cl_s = ""
  , cr_s = ""
  , lock2_s = ""
  , v_s = ""
  , ec_s = ""
  , sql_yyyymm_s = ""
  , sql_date_time_s = ""
  , sql_null_s = ""
  , end_s = ""
  , sql_length_s = ""
  , link_s
  ;

/**
 * found_s and not_found_s are assigned only in the 'M' branch and are never reset, so they keep
 * their 'M' values after a later set_i call for another dialect. ix_s, grant_add_s, user_sep_s and
 * db_sep_s are reset at the start of every set_i call.
 */
public String
   admin_s = ""
 , ix_s = ""
 , found_s = ""
 , not_found_s = ""
 , n_s = ""
 , grant_add_s = ""
 , sql_nchar_s = ""
 , sql_nvarchar_s = ""
 , sql_varchar_s = ""
 , repeat_s = ""
 , user_sep_s = ""
 , db_sep_s = ""
   ;

/**
 * A single comma-separated string of type names, fixed at construction; neither set_i nor db_s
 * reads or changes it.
 */
public final String CHECK_TYPE_S = "CHAR,NCHAR,DECIMAL,INT,FLOAT,VARCHAR,NVARCHAR,DATETIME,DATE";

/**
 * rd_data_s and rd_index_s are assigned only by the 'H' branch and sql_char_set_s only by the 'D'
 * branch. set_i does not reset them, so they stay "" unless one of those branches has run, and
 * after that they keep its values.
 */
public String
  rd_data_s = ""
, rd_index_s = ""
, sql_char_set_s = ""
  ;

  /// 共通定義
public String
  from_s = ","
, for_s = ","
, mod1_s = ""
, mod2_s = ""
, mod3_s = ""
  ;
/**
 * utf8_get and utf8_set start at 1 and are raised only by the 'I', 'L' and 'D' branches of set_i.
 */
public int
  utf8_get = 1// UTF-8移送
, utf8_set = 1
  ;

/**
 * The c_* pieces frame a loop over O_CURSOR and the cursor_* pieces frame one over C_CURSOR. In
 * the 'P', 'L' and 'H' branches, the begin and end pieces that follow a name start with "__", so a
 * routine name is expected between them; the loop wraps cursor code in a temporary routine that is
 * then called and, for 'P' and 'L', dropped. c_stop_s and cursor_stop_s are not reset by set_i.
 */
public String
  c_begin1_s = ""
, c_begin2_s = ""
, c_begin3_s = ""
, c_begin9_s = ""
, o_fd_s = ""
, o_fs_s = ""
, o_wd_s = ""
, o_ws_s = ""
, o_end_sw_s = ""
, c_cursor_s = ""
, c_start_s = ""
, c_fetch_s = ""
, c_loop_s = ""
, c_stop_s = ""
, c_end0_s = ""
, c_end1_s = ""
, c_end2_s = ""
, c_end3_s = ""
  /// カーソルFOR文
, cursor_begin1_s = ""
, cursor_begin2_s = ""
, cursor_begin3_s = ""
, cursor_begin9_s = ""
, cursor_cursor_s = ""
, cursor_start_s = ""
, cursor_start_new_s = ""
, cursor_fetch_s = ""
, cursor_loop_s = ""
, cursor_stop_s = ""
, cursor_end0_s = ""
, cursor_end1_s = ""
, cursor_end2_s = ""
, cursor_end3_s = ""
  /// 関数
, func_returns_s = ""
, func_begin_s = ""
, func_end_s = ""
, o_in1_s  = ""
, o_in2_s = ""
, o_set_s = ""
, o_equal_s = ""
, o_from_s = ""
, o_default_s = ""
, o_data_s = ""
, o_data_sql_s = ""
, o_l_s = ""
, o_r_s = ""
, o_then_s = ""
, o_end_if_s = ""
, o_new_s = ""
, o_old_s = ""
, o_end_s = ""
, o_declare_s = ""
, o_trig1_s = ""
, o_trig2_s = ""
, o_trig3_s = ""
, object_begin_s = ""
, object_end_s = ""
, object_as_s = ""
, object_main_s = ""
, proc_s = ""
, proc_l_s = ""
, proc_r_s = ""
, o_if_s = ""

, find1_s = ""
, find2_s = ""
, find3_s = ""
  ;
/**
 * trunc_s is replaced only in the 'M' branch ("ROUND") and the 'L' branch ("TRUNCATE") and is not
 * reset. A call for another dialect made after one of those keeps the replaced word rather than
 * "TRUNC".
 */
public String
  trunc_s = "TRUNC"
, day1_s = ""
, day2_s = ""
, day3_s = ""
, week1_s = ""
, week2_s = ""

, date1_s = ""
, date2_s = ""
, date3_s = ""
, date4_s = ""
  ;

// データベース名とオブジェクト名を組み立てる
public String db_s(String real_s, String type_s, String system_s
  , String filename_s, String id_s, char kubun_c, ii_z_l ii_z) {
 // For kubun 'M', set_i('M', "AB", ...) gives m_real1_s "I_AB_R_M", db_sep_s "_" and m_real2_s
 // ".DBO.". With type_s "REAL", filename_s "FILE" and a real_s whose index-2 character is 'M' and
 // that is no longer than 3 characters, the result is "I_AB_R_M" + "" + "_" + "FILE" + ".DBO." +
 // "FILE" = "I_AB_R_M_FILE.DBO.FILE".
 return ( 'M' == ii_z.get_c(real_s, 2)
   ? ( ii_z.equal_b(type_s, "REAL")
     ? m_real1_s
     : m_test1_s
     ) + ( ii_z.equal_b(kubun_c, 'O', 'H', 'D')
       ? "D"
       : ( 'F' == kubun_c
         ? "M"
         : ""
         )
       ) + db_sep_s
     + ( 'D' == kubun_c
       ? ""
       : ( 'L' == kubun_c
         ? ii_z.lower_s(filename_s)
         : filename_s
         )
       )
     + ( ii_z.equal_b(type_s, "REAL")
       ? m_real2_s
       : m_test2_s
       )
   : ( ii_z.equal_b(type_s, "REAL")
     ? w_real1_s
     : w_test1_s
     ) + ( ii_z.equal_b(kubun_c, 'O', 'H', 'D')
       ? ii_z.substring_s(system_s, 0, 1)
       : ( 'F' == kubun_c
         ? "W"
         : ""
         )
       ) + db_sep_s
     + ( 'D' == kubun_c
       ? ""
       : ( 'L' == kubun_c
         ? ii_z.lower_s(filename_s)
         : filename_s// 実名
         )
       )
     + ( ii_z.equal_b(type_s, "REAL")
       ? w_real2_s
       : w_test2_s
       )
   )
 + ( 3 < ii_z.length(real_s) && 'X' == ii_z.get_c(real_s, 3)
   ? ""
   : ( filename_s
     + ( '_' == ii_z.get_c(real_s, 1)
       ? ( 'M' == ii_z.get_c(real_s, 2)
         ? ""
         : "__"
         )
       : id_s
       )
     + ( 'M' == ii_z.get_c(real_s, 2)
       ? ""
       : ii_z.substring_s(system_s, 0, 1)
       )
     )
   );
}

// DB区分ごとのSQL構文の断片を設定する
public int set_i(char kubun_c// 区分
  , String id_s //プロジェクトID
  , String real_s //実名
  , ii_z_l ii_z
  ) {
  
  // Baseline values shared by every dialect are set here on each call, before the branch. A branch
  // overrides only what differs, and repeated calls start from the same state instead of carrying
  // over the previous dialect's values.
  user_sep_s = "_";
  db_sep_s = "_";

  from_dual_s = "";
  v_s = "V_";
  e_s = ";";
  d_s = "D";
  ix_s = "";
  sql_length_s = "LENGTH";
  grant_add_s = "";
  o_fd_s = "F_";
  o_fs_s = "F_";
  o_wd_s = "W_";
  o_ws_s = "W_";

  c_begin1_s = "";
  c_begin2_s = "";
  c_begin3_s = "";
  c_begin9_s = "";
  // 'M', 'I', 'L', 'F' and 'H' keep this declaration; 'O' and 'P' replace it, and 'D' appends "("
  // to it. So this assignment has to precede the branch.
  c_cursor_s = "DECLARE O_CURSOR CURSOR FOR ";
  c_start_s = ";";
  // Several branches build c_fetch_s by prefixing their OPEN and loop header to this value.
  // Because it is reset on every call, the prefixes never stack across repeated calls.
  c_fetch_s = "FETCH O_CURSOR INTO ";
  c_loop_s = "";
  o_end_sw_s = "O_END_SW";
  c_end0_s = "";
  c_end1_s = "";
  c_end2_s = "";
  c_end3_s = "";

  cursor_begin1_s = "";
  cursor_begin2_s = "";
  cursor_begin3_s = "";
  // 'I' and 'L' prepend a C_END declaration to this value, giving for example " DECLARE C_END INT
  // DEFAULT 0;  DECLARE " for 'I'.
  cursor_begin9_s = " DECLARE ";
  cursor_cursor_s = ";DECLARE C_CURSOR CURSOR FOR ";
  cursor_start_s = ";";
  // Like c_fetch_s, this base is prefixed by most branches. It begins with a space, so 'M' gets
  // "BEGIN FETCH" even though its prefix ends without one.
  cursor_fetch_s = " FETCH C_CURSOR INTO ";
  cursor_loop_s = "";
  cursor_end0_s = "";
  cursor_end1_s = "";
  cursor_end2_s = "";
  cursor_end3_s = "";

  o_declare_s = "DECLARE ";
  o_in1_s = " ";
  o_in2_s = " ";
  func_returns_s = " RETURNS ";
  func_begin_s = "";
  func_end_s = "";
  o_data_s = " D_";
  o_data_sql_s = " D_";
  o_set_s = "SET ";
  o_equal_s = "=";
  o_from_s = "=";
  o_default_s = " DEFAULT ";
  o_l_s = "";
  o_r_s = "";
  o_then_s = " THEN ";
  o_end_if_s = " END IF;";
  o_new_s = " NEW.";
  o_old_s = " OLD.";
  o_if_s = " IF ";
  o_trig1_s = " AFTER UPDATE OR INSERT OR DELETE ON ";
  o_trig2_s = "";
  o_trig3_s = "";
  object_begin_s = " BEGIN ";
  object_end_s = " END;END ";
  object_as_s = "";
  o_end_s = " END;";
  object_main_s = " BEGIN ";
  proc_s = "CALL";
  proc_l_s = "(";
  proc_r_s = ")";
  // If a modulo expression is assembled as mod1, left operand, mod2, right operand, mod3, the
  // defaults give "a%b". The branches that set "MOD(", ",", ")" give "MOD(a,b)".
  mod1_s = "";
  mod2_s = "%";
  mod3_s = "";

  if ('M' == kubun_c) {
    d_s = "@";
    m_real1_s = "I_" + id_s + "_R_M";
    m_real2_s = ".DBO.";
    m_test1_s = "I_" + id_s + "_T_M";
    m_test2_s = ".DBO.";
    w_real1_s = "I_" + id_s + "_R_W";
    w_real2_s = ".DBO.";
    w_test1_s = "I_" + id_s + "_T_W";
    w_test2_s = ".DBO.";
    link_s = ".";
    c_s = "+";
    end_s = "";
    ec_s = ",";
    cursor1_s = "DECLARE";
    cursor2_s = "CURSOR FOR";
    set1_s = "SELECT";
    set2_s = "=";
    now0_s = "GETDATE()";
    now_date_s = "GETDATE()";
    now8_s = "CONVERT(CHAR(8),GETDATE(),112)";                 // YYYYMMDD
    // The 23-character timestamp text contains six separators (two '-', one ' ', two ':', one
    // '.'). Stripping them leaves the 17 digits stated in the comment.
    now17_s = "REPLACE(REPLACE(REPLACE(REPLACE(CONVERT(CHAR(23),GETDATE(),121),'-',''),':',''),'.',''),' ','')";// YYYYMMDDHHMMSSFFF
    substr_s = "SUBSTRING";
    lock1_s = "(UPDLOCK)";
    lock2_s = "";
    sql_yyyymm_s = "CONVERT(CHAR(6),GETDATE(),112)";// YYYYMM
    sql_date_time_s = "DATETIME";
    sql_null_s = "NULL";
    sql_nchar_s = "NCHAR";
    sql_nvarchar_s = "NVARCHAR";
    sql_varchar_s = "VARCHAR";
    admin_s = "SA";
    found_s = "M2714";
    not_found_s = "M208";
    // When real_s starts with "M2000", grant_add_s keeps the "" from the baseline, so no extra
    // privilege is added to the grant list.
    if ( ! ii_z.starts_with_b(real_s, "M2000") ) {
      grant_add_s = "VIEW DEFINITION,";
    }
    sql_length_s = "DATALENGTH";
    v_s = "@";
    e_s = "";
    n_s = "N";// マルチバイトモード
    repeat_s = "REPLICATE";
    o_data_s = " @_";
    o_data_sql_s = " @_";
    o_fd_s = "@F_";
    o_fs_s = "@F_";
    o_wd_s = "@W_";
    o_ws_s = "@W_";
    o_then_s = " ";
    o_end_if_s = " ";
    // O_CURSOR
    o_end_sw_s = "@O_END_SW";
    // This yields " OPEN O_CURSOR; WHILE 0 = 0 BEGIN FETCH O_CURSOR INTO ". The loop has no
    // condition of its own and ends only through the BREAK in c_stop_s.
    c_fetch_s = " OPEN O_CURSOR; WHILE 0 = 0 BEGIN " +c_fetch_s;
    // A nonzero fetch status sets the end switch instead of breaking at once. The check and BREAK
    // come in c_stop_s, after the loop body.
    c_loop_s = "IF @@FETCH_STATUS<>0 SET @O_END_SW=1;";
    c_stop_s = "IF @O_END_SW<>0 BREAK;END; CLOSE O_CURSOR; DEALLOCATE O_CURSOR;";
    // C_CURSOR
    cursor_fetch_s = " OPEN C_CURSOR; WHILE 0 = 0 BEGIN" +cursor_fetch_s;
    // Unlike the O_CURSOR loop, this one breaks right after the fetch, so the body never runs for
    // a failed fetch.
    cursor_loop_s = ";IF @@FETCH_STATUS <> 0 BREAK;";
    cursor_stop_s = " END; CLOSE C_CURSOR; DEALLOCATE C_CURSOR;";
    func_begin_s = " AS BEGIN RETURN ";
    func_end_s = " END ";
    // Here "=" replaces " DEFAULT " so that a declared variable is initialized with "=".
    o_default_s = "=";
    o_trig1_s = " ON ";
    o_trig2_s = " AFTER UPDATE,INSERT,DELETE AS ";
    o_new_s = " @_NEW_";
    o_old_s = " @_OLD_";
    object_as_s = " AS ";
    proc_s = "EXEC";
    proc_l_s = "";
    proc_r_s = "";
    find1_s = "CHARINDEX(";
    find2_s = ",";
    find3_s = ")";
    date1_s = "CONVERT(DATE,";
    date2_s = "";
    date3_s = "";
    date4_s = ")";
    day1_s = "CONVERT(CHAR(8),DATEADD(DAY,";//DATEFORMATではなくDATEADD
    day2_s = ",";
    day3_s = "),112)";
    week1_s = "DATEPART(DW,";
    week2_s = ")";
    trunc_s = "ROUND";
  } else if ('O' == kubun_c) {
    m_real1_s = "I_" + id_s + "_R_";
    m_real2_s = ".";
    m_test1_s = "I_" + id_s + "_T_";
    m_test2_s = ".";
    w_real1_s = "I_" + id_s + "_R_";
    w_real2_s = ".";
    w_test1_s = "I_" + id_s + "_T_";
    w_test2_s = ".";
    link_s = "..";
    c_s = "||";
    end_s = ";";
    ec_s = ";";
    cursor1_s = "CURSOR";
    cursor2_s = "IS";
    set1_s = "";
    set2_s = ":=";
    from_dual_s = "FROM DUAL";
    now0_s = "SYSDATE";
    now_date_s = "SYSDATE";
    now8_s = "TO_CHAR(SYSDATE,'YYYYMMDD')";                 // YYYYMMDD
    // The format gives 14 digits up to seconds, and the appended '000' pads the result to the 17
    // digits the other dialects produce.
    now17_s = "TO_CHAR(SYSDATE,'YYYYMMDDHH24MISS')||'000'"; // YYYYMMDDHHMMSSFFF
    substr_s = "SUBSTR";
    lock1_s = "";
    lock2_s = " FOR UPDATE";
    sql_yyyymm_s = "TO_CHAR(SYSDATE,'YYYYMM')";// YYYYMM
    sql_date_time_s = "TIMESTAMP";
    sql_null_s = "NULL";
    sql_nchar_s = "NCHAR";
    sql_nvarchar_s = "NVARCHAR2";
    sql_varchar_s = "VARCHAR2";
    admin_s = "SYSTEM";
    n_s = "N";// マルチバイトモード
    repeat_s = "LPAD";
    // O_CURSOR
    c_cursor_s = " CURSOR O_CURSOR IS ";
    c_fetch_s = " OPEN O_CURSOR; LOOP " +c_fetch_s;
    // The end switch is raised when the last fetch found no row. c_stop_s then exits the loop and
    // closes the cursor.
    c_loop_s = "IF (O_CURSOR%NOTFOUND) THEN O_END_SW:=1;END IF;";
    c_stop_s = "EXIT WHEN (O_END_SW<>0);END LOOP; CLOSE O_CURSOR;";
    // C_CURSOR
    cursor_cursor_s = "; CURSOR C_CURSOR IS ";
    cursor_fetch_s = " OPEN C_CURSOR; LOOP " +cursor_fetch_s;
    cursor_loop_s = "; EXIT WHEN C_CURSOR%NOTFOUND;";
    cursor_stop_s = " END LOOP; CLOSE C_CURSOR;";
    func_returns_s = " RETURN ";
    func_begin_s = " AS ";
    func_end_s = " ";
    o_equal_s = ":=";
    o_from_s = ":=";
    o_declare_s = "";
    o_in2_s = " IN ";
    o_new_s = " :NEW.";
    o_old_s = " :OLD.";
    o_trig2_s = " FOR EACH ROW ";
    object_as_s = " AS ";
    object_end_s = " END;END;";
    find1_s = "INSTR(";
    find2_s = ",";
    find3_s = ")";
    date1_s = "TO_DATE(SUBSTR(";
    date2_s = "";
    date3_s = "";
    // These pieces take the first 8 characters of the enclosed expression and parse them as a
    // YYYYMMDD date.
    date4_s = ",1,8),'YYYYMMDD')";
    day1_s = "TO_CHAR(";
    day2_s = "+";
    day3_s = ",'YYYYMMDD')";
    week1_s = "TO_CHAR(";
    week2_s = ",'D')";
    // Field prefixes use a dot here ("F.") instead of the baseline "F_".
    o_fd_s = "F.";
    o_fs_s = "F.";
    o_set_s = "";
    mod1_s = "MOD(";
    mod2_s = ",";
    mod3_s = ")";
  } else if ('I' == kubun_c) {
    ix_s = "ix";
    m_real1_s = "I_" + id_s + "_R_M";
    m_real2_s = ".";
    m_test1_s = "I_" + id_s + "_T_M";
    m_test2_s = ".";
    w_real1_s = "I_" + id_s + "_R_W";
    w_real2_s = ".";
    w_test1_s = "I_" + id_s + "_T_W";
    w_test2_s = ".";
    link_s = "";
    c_s = "||";
    end_s = ";";
    ec_s = ";";
    cursor1_s = "CURSOR";
    cursor2_s = "IS";
    set1_s = "";
    set2_s = "=";
    from_dual_s = "FROM SYSIBM.SYSDUMMY1";
    now_date_s = "CURRENT DATE";
    now0_s = "CURRENT TIMESTAMP";
    now8_s = "REPLACE(CHAR(CURRENT DATE),'-','')";
    now17_s = "CAST(REPLACE(REPLACE(CHAR(CURRENT TIMESTAMP),'-',''),'.','') AS CHAR(17))";
    substr_s = "SUBSTR";
    lock1_s = "";
    lock2_s = " FOR UPDATE WITH RS";
    // This is built from now8_s, so it must come after that assignment. Casting the 8-digit date
    // to CHAR(6) keeps its YYYYMM part.
    sql_yyyymm_s = "CAST(" +now8_s +" AS CHAR(6))";
    sql_date_time_s = "TIMESTAMP";
    sql_null_s = "";
    sql_nchar_s = "CHAR";
    sql_nvarchar_s = "VARCHAR";
    sql_varchar_s = "VARCHAR";
    // The administrator name depends on ii_z.os_c: 'W' selects one name, and any other value
    // selects the other.
    admin_s = 'W' == ii_z.os_c ? "db2admin" : "db2inst1";
    n_s = "";// マルチバイトモード
    repeat_s = "REPEAT";
    // Both UTF-8 factors become 3 here. The 'L' and 'D' branches raise only utf8_get.
    utf8_set = 3;
    utf8_get = 3;
    // O_CURSOR
    c_start_s = ";DECLARE EXIT HANDLER FOR NOT FOUND SET O_END_SW=1;";
    c_fetch_s = " OPEN O_CURSOR;O_LOOP: LOOP " +c_fetch_s;
    c_loop_s = "";
    c_stop_s = "IF O_END_SW<>0 THEN LEAVE O_LOOP;END IF;END LOOP O_LOOP; CLOSE O_CURSOR;";
    // C_CURSOR
    cursor_begin9_s = " DECLARE C_END INT DEFAULT 0; " +cursor_begin9_s;
    cursor_start_s = ";DECLARE EXIT HANDLER FOR NOT FOUND SET C_END=1;";
    cursor_fetch_s = " OPEN C_CURSOR;C_LOOP: LOOP " +cursor_fetch_s;
    cursor_loop_s = ";IF C_END=1 THEN LEAVE C_LOOP; END IF;";
    cursor_stop_s = " END LOOP C_LOOP; CLOSE C_CURSOR;";
    func_begin_s = " LANGUAGE SQL CONTAINS SQL NO EXTERNAL ACTION DETERMINISTIC RETURN ";
    func_end_s = " ";
    o_trig2_s = " REFERENCING NEW ROW AS XNEW OLD ROW AS XOLD FOR EACH ROW MODE DB2SQL ";
    o_new_s = " XNEW.";
    o_old_s = " XOLD.";
    // db_sep_s is reassigned the baseline "_" here, while user_sep_s becomes "".
    user_sep_s = "";
    db_sep_s = "_";
    find1_s = "POSSTR(";
    find2_s = ",CAST(";
    // With find1, haystack, find2, needle, find3 in that order, the result is "POSSTR(h,CAST(n AS
    // VARCHAR(3000)))".
    find3_s = " AS VARCHAR(3000)))";
    date1_s = "TIMESTAMP(CAST(";
    date2_s = "";
    date3_s = "";
    date4_s = " AS CHAR(8))||'000000')";
    day1_s = "SUBSTR(REPLACE(CHAR(";
    day2_s = "+(";
    // The day count is added as a DAYS duration, then dashes are removed and the first 8
    // characters are kept to give YYYYMMDD.
    day3_s = ") DAYS),'-',''),1,8)";
    week1_s = "DAYOFWEEK(";//1が日曜
    week2_s = ")";
    mod1_s = "MOD(";
    mod2_s = ",";
    mod3_s = ")";
  } else if ('P' == kubun_c) {
    m_real1_s = "I_" + id_s + "_R_M";
    m_real2_s = ".";
    m_test1_s = "I_" + id_s + "_T_M";
    m_test2_s = ".";
    w_real1_s = "I_" + id_s + "_R_W";
    w_real2_s = ".";
    w_test1_s = "I_" + id_s + "_T_W";
    w_test2_s = ".";
    link_s = "...";
    c_s = "||";
    end_s = ";";
    ec_s = ";";
    cursor1_s = "CURSOR";
    cursor2_s = "IS";
    set1_s = "";
    set2_s = "=";
    now_date_s = "CURRENT_DATE";
    now0_s = "CURRENT_TIMESTAMP";
    now8_s = "REPLACE(CAST(CURRENT_DATE AS CHAR(10)),'-','')";
    now17_s = "REPLACE(REPLACE(REPLACE(REPLACE(CAST(CURRENT_TIMESTAMP AS CHAR(23)),'-',''),':',''),'.',''),' ','')";
    substr_s = "SUBSTR";
    lock1_s = "";
    lock2_s = " FOR UPDATE";
    sql_yyyymm_s = "REPLACE(CAST(CURRENT_DATE AS CHAR(7)),'-','')";// YYYYMM
    sql_date_time_s = "TIMESTAMP";
    sql_null_s = "";
    sql_nchar_s = "CHAR";
    sql_nvarchar_s = "VARCHAR";
    sql_varchar_s = "VARCHAR";
    admin_s = "postgres";
    n_s = "";// マルチバイトモード
    repeat_s = "REPEAT";
    // O_CURSOR
    c_begin1_s = "CREATE OR REPLACE FUNCTION ";
    c_begin2_s = "__() RETURNS INT ";
    c_cursor_s = "O_CURSOR CURSOR IS ";
    c_fetch_s = " OPEN O_CURSOR; LOOP " +c_fetch_s;
    c_loop_s = "IF NOT FOUND THEN O_END_SW:=1;END IF;";
    c_stop_s = "IF O_END_SW<>0 THEN EXIT;END IF;END LOOP; CLOSE O_CURSOR;";
    c_end0_s = " RETURN 0;";
    c_end1_s = " SELECT ";
    c_end2_s = "__(); DROP FUNCTION ";
    c_end3_s = "__();";
    // C_CURSOR
    cursor_begin1_s = "CREATE OR REPLACE FUNCTION ";
    cursor_begin2_s = "__() RETURNS INT ";
    cursor_cursor_s = ";C_CURSOR CURSOR IS ";
    cursor_fetch_s = " OPEN C_CURSOR; LOOP " +cursor_fetch_s;
    cursor_loop_s = "IF NOT FOUND THEN EXIT;END IF;";
    cursor_stop_s = "END LOOP; CLOSE C_CURSOR;";
    cursor_end0_s = " RETURN 0;";
    cursor_end1_s = " SELECT ";
    cursor_end2_s = "__(); DROP FUNCTION ";
    cursor_end3_s = "__();";
    // 関数
    func_begin_s = " AS $SENTENCE__SENTENCE$ ";
    // The same dollar-quote tag opens in func_begin_s and closes here, so a function body can
    // contain single quotes.
    func_end_s = " $SENTENCE__SENTENCE$ LANGUAGE SQL;";
    o_equal_s = ":=";
    o_from_s = ":=";
    o_default_s = ":=";
    o_declare_s = "";
    o_trig2_s = " FOR EACH ROW EXECUTE PROCEDURE ";
    o_trig3_s = "()";
    object_as_s = " RETURNS INT ";
    object_begin_s = " AS $SENTENCE__SENTENCE$ ";
    object_end_s = " END; $SENTENCE__SENTENCE$ LANGUAGE 'plpgsql';";
    proc_s = "SELECT";
    find1_s = "POSITION(";
    find2_s = " IN ";
    find3_s = ")";
    date1_s = "TO_DATE(CAST(";
    date2_s = "";
    date3_s = "";
    date4_s = " AS CHAR(8)),'YYYYMMDD')";
    day1_s = "TO_CHAR(";
    day2_s = "+";// 日数を加える。
    day3_s = ",'YYYYMMDD')";
    week1_s = "CAST(EXTRACT(DOW FROM ";// 0も返るので注意!
    // Adding 1 maps EXTRACT's 0..6 range to 1..7, matching the other dialects' day numbers.
    week2_s = ")+1 AS INT)";// 1が日曜
    o_set_s = "";
  } else if ('L' == kubun_c) {
    m_real1_s = ii_z.lower_s("I_" + id_s + "_R_M");
    m_real2_s = ".";
    m_test1_s = ii_z.lower_s("I_" + id_s + "_T_M");
    m_test2_s = ".";
    w_real1_s = ii_z.lower_s("I_" + id_s + "_R_W");
    w_real2_s = ".";
    w_test1_s = ii_z.lower_s("I_" + id_s + "_T_W");
    w_test2_s = ".";
    link_s = "...";
    // Concatenation uses a function here instead of an operator: cl_s opens "CONCAT(", c_s
    // separates the arguments, and cr_s closes. cl_s and cr_s are set only in this branch and are
    // not reset.
    cl_s = "CONCAT(";
    c_s = ",";
    cr_s = ")";
    end_s = ";";
    ec_s = ";";
    cursor1_s = "CURSOR";
    cursor2_s = "IS";
    set1_s = "";
    set2_s = "=";
    now_date_s = "CURRENT_DATE";
    now0_s = "NOW()";
    now8_s = "LEFT(REPLACE(CURRENT_DATE,'-',''),8)";// YYYYMMDD
    // '000' is appended before LEFT(...,17), so the result has 17 characters even when NOW()
    // carries no fractional seconds.
    now17_s = "LEFT(CONCAT(REPLACE(REPLACE(REPLACE(REPLACE(NOW(),'-',''),':',''),'.',''),' ',''),'000'),17)";// YYYYMMDDHHMMSSFFF
    substr_s = "SUBSTRING";
    lock1_s = "";
    lock2_s = " FOR UPDATE";
    sql_yyyymm_s = "LEFT(REPLACE(CURRENT_DATE,'-',''),6)";// YYYYMM
    sql_date_time_s = "DATETIME";
    sql_null_s = "";
    sql_nchar_s = "CHAR";
    sql_nvarchar_s = "VARCHAR";
    sql_varchar_s = "VARCHAR";
    admin_s = "I_ROOT";
    n_s = "";// マルチバイトモード
    repeat_s = "REPEAT";
    utf8_get = 3;
    // O_CURSOR
    c_begin1_s = "DROP PROCEDURE IF EXISTS ";
    c_begin2_s = "__;CREATE PROCEDURE ";
    c_begin3_s = "__()";
    c_start_s = ";DECLARE CONTINUE HANDLER FOR NOT FOUND SET O_END_SW=1;";
    c_fetch_s = " OPEN O_CURSOR;O_LOOP: LOOP " +c_fetch_s;
    c_loop_s = "";
    c_stop_s = "IF O_END_SW<>0 THEN LEAVE O_LOOP;END IF;END LOOP; CLOSE O_CURSOR;";
    c_end1_s = ";CALL ";
    c_end2_s = "__(); DROP PROCEDURE IF EXISTS ";
    c_end3_s = "__;";
    // C_CURSOR
    cursor_end1_s = ";CALL ";
    cursor_end2_s = "__(); DROP PROCEDURE IF EXISTS ";
    cursor_end3_s = "__;";
    cursor_begin1_s = "DROP PROCEDURE IF EXISTS ";
    cursor_begin2_s = "__;CREATE PROCEDURE ";
    cursor_begin3_s = "__()";
    cursor_begin9_s = " DECLARE C_END INT DEFAULT 0;" +cursor_begin9_s;
    // SQLSTATE '02000' is the no-data condition, so C_END becomes 1 when a fetch finds no row.
    cursor_start_s = ";DECLARE CONTINUE HANDLER FOR SQLSTATE '02000' SET C_END=1;";
    cursor_fetch_s = " OPEN C_CURSOR;C_LOOP: LOOP " +cursor_fetch_s;
    cursor_loop_s = ";IF C_END=1 THEN LEAVE C_LOOP; END IF;";
    cursor_stop_s = " END LOOP; CLOSE C_CURSOR;";
    cursor_end1_s = ";CALL ";
    cursor_end2_s = "__(); DROP PROCEDURE IF EXISTS ";
    cursor_end3_s = "__;";
    // 関数
    func_begin_s = " RETURN (";
    func_end_s = ")";
    o_trig2_s = " FOR EACH ROW ";
    find1_s = "INSTR(";
    find2_s = ",";
    find3_s = ")";
    // The pieces split a YYYYMMDD string into SUBSTRING(...,1,4), (...,5,2) and (...,7,2), joined
    // by '-', which gives date text of the form YYYY-MM-DD.
    date1_s = "CONCAT(SUBSTRING(";
    date2_s = ",1,4),'-',SUBSTRING(";
    date3_s = ",5,2),'-',SUBSTRING(";
    date4_s = ",7,2))";
    // ADDDATE adds the day count, and removing '-' and keeping 8 characters gives YYYYMMDD.
    day1_s = "LEFT(REPLACE(ADDDATE(";
    day2_s = ",";// 日数を加える
    day3_s = "),'-',''),8)";
    week1_s = "DAYOFWEEK(";//1が日曜
    week2_s = ")";
    trunc_s = "TRUNCATE";
    mod1_s = "MOD(";
    mod2_s = ",";
    mod3_s = ")";
  } else if ('D' == kubun_c) {
    m_real1_s = "R";
    m_real2_s = "";
    m_test1_s = "T";
    m_test2_s = "";
    w_real1_s = "R";
    w_real2_s = "";
    w_test1_s = "T";
    w_test2_s = "";
    link_s = "...";
    c_s = "||";
    end_s = ";";
    ec_s = ";";
    cursor1_s = "CURSOR";
    cursor2_s = "IS";
    set1_s = "";
    set2_s = "=";
    from_dual_s = "FROM RDB$DATABASE";
    now_date_s = "CURRENT_DATE";
    now0_s = "CURRENT_TIMESTAMP";
    now8_s = "LEFT(REPLACE(CURRENT_DATE,'-',''),8)";// YYYYMMDD
    now17_s = "LEFT(REPLACE(REPLACE(REPLACE(REPLACE(CURRENT_TIMESTAMP,'-',''),':',''),'.',''),' ',''),17)";// YYYYMMDDHHMMSSFFF
    substr_s = "SUBSTRING";
    lock1_s = "";
    lock2_s = " FOR UPDATE";
    sql_yyyymm_s = "LEFT(REPLACE(CURRENT_DATE,'-',''),6)";// YYYYMM
    sql_date_time_s = "TIMESTAMP";
    sql_null_s = "";
    sql_nchar_s = "CHAR";
    sql_nvarchar_s = "VARCHAR";
    sql_varchar_s = "VARCHAR";
    sql_char_set_s = "CHARACTER SET UTF8";
    admin_s = "SYSDBA";
    n_s = "";// マルチバイトモード
    repeat_s = "REPEAT";
    // Only utf8_get is raised, to 4; utf8_set keeps its value.
    utf8_get = 4;
    // In these dialects, from_s and for_s replace the baseline "," so that substring arguments
    // read "x FROM a FOR b" instead of "x,a,b".
    from_s = " FROM ";
    for_s = " FOR ";
    // O_CURSOR
    c_begin1_s = "EXECUTE BLOCK AS ";
    // The cursor query is put in parentheses: "(" is added here and c_start_s closes it with ");".
    c_cursor_s = c_cursor_s + "(";
    c_start_s = ");";
    c_fetch_s = " OPEN O_CURSOR; WHILE (0=0) DO  BEGIN " +c_fetch_s;
    // ROW_COUNT of 0 after the fetch marks the end, and c_stop_s then leaves the loop.
    c_loop_s = "IF (ROW_COUNT=0) THEN O_END_SW=1;";
    c_stop_s = "IF (O_END_SW<>0) THEN LEAVE;END CLOSE O_CURSOR;";
    // C_CURSOR
    cursor_begin1_s = "EXECUTE BLOCK AS ";
    cursor_cursor_s = cursor_cursor_s + "(";
    cursor_start_s = ");";
    cursor_fetch_s = " OPEN C_CURSOR; WHILE (0=0) DO  BEGIN " +cursor_fetch_s;
    cursor_loop_s = ";IF (ROW_COUNT = 0) THEN LEAVE;";
    cursor_stop_s = " END CLOSE C_CURSOR;";
    o_data_sql_s = " :D_";
    o_fd_s = "F_";
    // Declarations use "F_"/"W_" (o_fd_s, o_wd_s), while references inside SQL use the colon forms
    // ":F_"/":W_".
    o_fs_s = ":F_";
    o_wd_s = "W_";
    o_ws_s = ":W_";
    o_end_s = " END ";
    o_l_s = "(";
    // o_if_s opens a parenthesis that o_then_s closes, so every condition is parenthesized, and
    // o_end_if_s is empty.
    o_if_s = " IF (";
    o_r_s = ")";
    o_then_s = ") THEN ";
    o_end_if_s = "";
    o_trig1_s = " FOR ";
    o_trig2_s = " AFTER UPDATE OR INSERT OR DELETE AS ";
    object_as_s = " AS ";
    object_begin_s = " ";
    object_end_s = " END ";
    proc_s = "EXECUTE PROCEDURE";
    db_sep_s = "";
    find1_s = "POSITION(";
    find2_s = " IN ";
    find3_s = ")";
    date1_s = "CAST(SUBSTRING(";
    date2_s = " FROM 1 FOR 4)||'-'||SUBSTRING(";
    date3_s = " FROM 5 FOR 2)||'-'||SUBSTRING(";
    date4_s = " FROM 7 FOR 2) AS DATE)";
    day1_s = "REPLACE(DATEADD(DAY,";
    day2_s = ",";// 日数を加える。
    day3_s = "),'-','')";
    // The count of days from a fixed reference date is reduced modulo 7, and 1 is added, so dates
    // on or after the reference give 1..7.
    week1_s = "1+MOD(DATEDIFF(DAY,CAST('0001-01-07' AS DATE),";
    week2_s = "),7)";//1が日曜
    o_set_s = "";
    mod1_s = "MOD(";
    mod2_s = ",";
    mod3_s = ")";
  } else if ( 'F' == kubun_c) {
    m_real1_s = "I" + id_s + "R";
    m_real2_s = ".";
    m_test1_s = "I" + id_s + "T";
    m_test2_s = ".";
    w_real1_s = "I" + id_s + "R";
    w_real2_s = ".";
    w_test1_s = "I" + id_s + "T";
    w_test2_s = ".";
    link_s = "..";
    c_s = "||";
    end_s = ";";
    ec_s = ";";
    cursor1_s = "CURSOR";
    cursor2_s = "IS";
    set1_s = "";
    set2_s = "=";
    from_dual_s = "FROM RDBII_SYSTEM.RDBII_ASSISTTABLE";
    now_date_s = "CURRENT_DATE";
    now0_s = "CURRENT_TIMESTAMP";
    now8_s = "SUBSTRING(REPLACE(CAST(CURRENT_DATE AS CHAR(10)),'-','') FROM 1 FOR 8)";// YYYYMMDD
    now17_s = "SUBSTRING(REPLACE(REPLACE(REPLACE(REPLACE(CAST(CURRENT_TIMESTAMP AS CHAR(24)),'-',''),':',''),'.',''),' ','') FROM 1 FOR 17)";// YYYYMMDDHHMMSSFFF
    substr_s = "SUBSTRING";
    lock1_s = "";
    lock2_s = " FOR UPDATE";
    sql_yyyymm_s = "SUBSTRING(REPLACE(CAST(CURRENT_DATE AS CHAR(8)),'-','') FROM 1 FOR 6)";// YYYYMM
    sql_date_time_s = "TIMESTAMP";
    sql_null_s = "NULL";
    sql_nchar_s = "CHAR";
    sql_nvarchar_s = "VARCHAR";
    sql_varchar_s = "VARCHAR";
    // The administrator name is read from the USERNAME environment variable through ii_z, so it
    // varies with the process environment.
    admin_s = ii_z.environment_s("USERNAME");
    n_s = "";// マルチバイトモード
    repeat_s = "LPAD";
    user_sep_s = "";
    db_sep_s = "";
    from_s = " FROM ";
    for_s = " FOR ";
    mod1_s = "MOD(";
    mod2_s = ",";
    mod3_s = ")";
  } else if ( 'H' == kubun_c) {
    m_real1_s = "I" + id_s + "R";
    m_real2_s = ".";
    m_test1_s = "I" + id_s + "T";
    m_test2_s = ".";
    w_real1_s = "I" + id_s + "R";
    w_real2_s = ".";
    w_test1_s = "I" + id_s + "T";
    w_test2_s = ".";
    link_s = "..";
    c_s = "||";
    end_s = ";";
    ec_s = ";";
    cursor1_s = "CURSOR";
    cursor2_s = "IS";
    set1_s = "";
    set2_s = "=";
    from_dual_s = "FROM I*DZZZZ.ZZZZZZ_DUAL_TABLE";
    now_date_s = "CURRENT_DATE";
    now0_s = "CURRENT_TIMESTAMP";
    now8_s = "REPLACE(CAST(CURRENT_DATE AS CHAR(10)),'-','')";// YYYYMMDD
    now17_s = "REPLACE(REPLACE(REPLACE(CAST(CURRENT_TIMESTAMP AS CHAR(20)),'-',''),':',''),' ','')||'000'";// YYYYMMDDHHMMSSFFF
    substr_s = "SUBSTR";
    lock1_s = "";
    lock2_s = " FOR UPDATE";
    // This is built from now8_s assigned just above and takes its first 6 characters (YYYYMM).
    sql_yyyymm_s = "SUBSTR(" + now8_s + ",1,6)";// YYYYMM
    sql_date_time_s = "TIMESTAMP";
    sql_null_s = "NULL";
    sql_nchar_s = "MCHAR";
    sql_nvarchar_s = "MVARCHAR";
    sql_varchar_s = "VARCHAR";
    admin_s = "root";
    n_s = "";// マルチバイトモード
    repeat_s = "LPAD";
    user_sep_s = "";
    db_sep_s = "";
    // These are the only assignments of rd_data_s and rd_index_s, giving storage clauses for data
    // and indexes.
    rd_data_s = " IN(RDDATA10)";
    rd_index_s = " IN(RDINDX10)";
    // O_CURSOR
    c_begin1_s = "CREATE PROCEDURE ";
    c_begin2_s = "__() ";
    c_fetch_s = " OPEN O_CURSOR;O_LOOP: WHILE 0 = 0 DO " +c_fetch_s;
    // The loop is left as soon as SQLCODE is 100 after the fetch, so c_stop_s is not assigned
    // here. c_end0_s closes the labelled loop and the cursor.
    c_loop_s = "IF SQLCODE = 100 THEN LEAVE O_LOOP; END IF;";
    c_end0_s = " END O_LOOP;CLOSE O_CURSOR;";
    // C_CURSOR
    cursor_begin1_s = "CREATE PROCEDURE ";
    cursor_begin2_s = "__() ";
    cursor_fetch_s = " OPEN C_CURSOR;C_LOOP: WHILE 0 = 0 DO " +cursor_fetch_s;
    cursor_loop_s = ";IF SQLCODE = 100 THEN LEAVE C_LOOP; END IF;";
    cursor_end0_s = " END C_LOOP;CLOSE C_CURSOR;";
    func_begin_s = "  LANGUAGE SQL BEGIN RETURN ";
    func_end_s = " END ";
    o_in1_s = " IN ";
    o_trig2_s = " REFERENCING NEW ROW AS XNEW OLD ROW AS XOLD FOR EACH ROW ";
    o_new_s = " XNEW.";
    o_old_s = " XOLD.";
    mod1_s = "MOD(";
    mod2_s = ",";
    mod3_s = ")";
  }
  // The result is always 0. An unrecognized kubun_c runs no branch and leaves only the baseline
  // values.
  return 0;
}
}
