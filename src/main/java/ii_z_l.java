import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Global state of one run and the plain helpers every class calls through z_n: strings, lists,
 * numbers, dates, the statement parser cursor, the environment and the screen colours.
 * Nothing here prints to stdout or needs a display.
 */
public class ii_z_l
{
    // RUN, SESSION AND USER
    public String main_program_s = "";
    public String job_s = "";
    public String job_cgi_s = "";
    public String job_name_s = "";
    public String title_s = "";
    public String test_s = "TEST";
    public String real_test_s = "";
    public String inp_out_s = "INP";
    public String lang_s = "";
    public String lang_system_s = "";
    public String system_s = "";
    public String system_name_s = "";
    public String server_name_s = "";
    public String instance_s = "";
    public String setup_s = "";
    public String computer_s = "";
    public String hh_s = "";
    public String mm_s = "";
    public String part_s = "";
    public String menu_kind_s = "";
    public String menu_permission_s = "ZZZZ";
    public String menu_security_s = "";
    public String person_s = "";
    public String person_name_s = "";
    public String person_permission_s = "";
    public String person_security_s = "";
    public String password_s = "";
    public String password64_check_s = "";
    public String sw_trace_s = "0";
    public String trace_file_s = "_TRACE.TXT";
    public int timeout_connect = 30;
    public int timeout_sql = 600;
    public String iv_s = "";
    public String registry_s = "";
    public String trim_trim_s = "";
    public String receive_s = "";
    public String receive_sw_s = "";
    public String receive_lang_s = "";
    public String receive_system_s = "";
    public String receive_job_s = "";
    public String receive_person_s = "";
    public String receive_computer_name_s = "";
    public String exe_name_s = "";
    public String exe_option_s = "";
    public String exe_param_s = "";
    public String exe_path_s = "";
    public String[] parameter_sx = null;

    // CGI (sw_cgi: 0 not CGI, 1 head written, 2 body opened, 3 page closed)
    public int sw_cgi = 0;
    public String cgi_info_s = "";
    public String cgi_info_begin_s = "";
    public String cgi_info_job_s = "";
    public String cgi_info_end_s = "";
    public boolean cgi_password_b = true;
    public String person_cgi_s = "";
    public String password_cgi_s = "";

    // ERRORS AND THE RESULT FLAG OF THE LAST CHECKED CONVERSION
    public String err_s = "";
    public String err2_s = "";
    public String err3_s = "";
    public String err11_s = "";
    public String err21_s = "";
    public String equal_err_s = "";
    public boolean return_b = false;

    // DATABASE
    public char db_c = ' ';
    public int db_record_cnt = 0;
    public int db_column_cnt = 0;
    public int db_affected_cnt = 0;
    public int db_cancel = -1;
    public String db_error_s = "";
    public String db_i_error_s = "";
    public String db_soft_s = "";
    public String sql_s = "";
    public String sql_old_s = "";
    public int sql_limit = 0;
    public int sql_count_123 = 0;

    // PROGRAM TEXT AND PARSER STATE (prog_s_n.s is the statement, prog_n.i the cursor)
    public ii_zz_l prog_s_n = new ii_zz_l();
    public ii_zz_l prog_n = new ii_zz_l();
    public String prog_save_s = "";
    public ArrayList program_a = new ArrayList();
    public int program_a_max = 0;
    public ArrayList program_name_a = new ArrayList();
    public ArrayList copy_etc_name_a = new ArrayList();
    public ArrayList copy_etc_start_a = new ArrayList();
    public ArrayList copy_etc_end_a = new ArrayList();
    public int sw_program = -1;
    public int sw_return_sql = 0;
    public String x_s = "";
    public String set_s = "";
    public String page_sw_s = "";
    public int split_count = 0;

    // SHARED LISTS (lang_a: numbered messages, filled by ii_z_mt_l)
    public ArrayList lang_a = new ArrayList();
    public ArrayList common_a = new ArrayList();
    public ArrayList fix_a = new ArrayList();
    public ArrayList security_a = new ArrayList();
    public ArrayList sw_a = new ArrayList();

    // OS AND ENVIRONMENT
    public char os_c = ' ';
    public String dir_s = File.separator;
    public String os_drive_s = "";
    public String os_ver_s = "";

    // SCREEN (Brush_nx: [0] text, [1] input cell, [2] window background)
    public Graphics Graphics_n = null;
    public Font Font_n = null;
    public String font_s = "";
    public String font_org_s = "";
    public Color[] Brush_nx = null;
    public char head_c = 'N';
    public char input_c = ' ';

    public ii_z_l(String main_program_s)
    {
        this.main_program_s = null == main_program_s ? "" : main_program_s;

        // OS: 'W' on Windows, otherwise the first letter of the OS name
        String os_name_s = System.getProperty("os.name", "");
        // For example, "Linux" gives 'L' and "Mac OS X" gives 'M'. An empty os.name gives 'U'.
        os_c = starts_with_b(os_name_s, "Windows") ? 'W' : (0 < length(os_name_s) ? Character.toUpperCase(os_name_s.charAt(0)) : 'U');
        dir_s = File.separator;
        os_drive_s = "";
        if ('W' == os_c) {
            String cwd_s = new File("").getAbsolutePath();
            // A working directory like "D:\work" gives "D:". A path with no drive letter, such as
            // a UNC path, falls back to "C:".
            os_drive_s = (1 < length(cwd_s) && ':' == get_c(cwd_s, 1)) ? substring_s(cwd_s, 0, 2) : "C:";
        }
        os_ver_s = System.getProperty("os.version", "");

        // DATABASE HOST AND THIS COMPUTER
        server_name_s = environment_s("II_SERVER_NAME");
        // An unset or empty variable gives the same result, so a blank setting never leaves
        // server_name_s empty.
        if (null == server_name_s || equal_b(server_name_s, "")) {
            server_name_s = "LOCALHOST";
        }
        computer_s = machine_name_s();

        // FONT AND COLOURS (plain objects, no display needed)
        font_s = Font.MONOSPACED;
        font_org_s = font_s;
        Font_n = new Font(font_s, Font.PLAIN, 16);
        Brush_nx = new Color[] { Color.BLACK, Color.WHITE, Color.LIGHT_GRAY };
    }

    // ---------------------------------------------------------------- STRINGS

    // true when a equals any of rest; a failed String test leaves its message in equal_err_s
    public boolean equal_b(String a, String... rest)
    {
        for (String s : rest) {
            if (Objects.equals(a, s)) {
                return true;
            }
        }
        // Written only on a miss. A later match leaves the previous message in place.
        equal_err_s = "not equal (" + a + ") (" + String.join(",", rest) + ")";
        return false;
    }

    public boolean equal_b(char a, char... rest)
    {
        for (char c : rest) {
            if (a == c) {
                return true;
            }
        }
        return false;
    }

    public boolean equal_b(int a, int... rest)
    {
        for (int i : rest) {
            if (a == i) {
                return true;
            }
        }
        return false;
    }

    // substring by start and LENGTH; clips to the string and never throws
    public String substring_s(String s, int start)
    {
        return substring_s(s, start, length(s));
    }

    /**
     * A negative start is clipped to 0 but count is not reduced, so substring_s("ABC", -2, 2)
     * gives "AB". A null string gives "".
     */
    public String substring_s(String s, int start, int count)
    {
        if (null == s) {
            return "";
        }
        if (0 > start) {
            start = 0;
        }
        if (start >= s.length() || 0 >= count) {
            return "";
        }
        // Long arithmetic keeps start + count from overflowing when the one-argument form passes
        // length(s) as count. Example: substring_s("ABCDE", 1, 3) gives "BCD".
        return s.substring(start, (int) Math.min((long) s.length(), (long) start + count));
    }

    // character at index, '\0' outside the string
    public char get_c(String s, int index)
    {
        if (null == s || 0 > index || index >= s.length()) {
            return '\0';
        }
        return s.charAt(index);
    }

    public int length(String s)
    {
        return null == s ? 0 : s.length();
    }

    // positions, -1 when not found
    public int index(String s, char c)
    {
        return null == s ? -1 : s.indexOf(c);
    }

    public int index(String s, char c, int from)
    {
        return null == s ? -1 : s.indexOf(c, from);
    }

    public int index(String s, String t)
    {
        return null == s ? -1 : s.indexOf(t);
    }

    public int index(String s, String t, int from)
    {
        return null == s ? -1 : s.indexOf(t, from);
    }

    public int index(ArrayList a, String t)
    {
        return null == a ? -1 : a.indexOf(t);
    }

    public int index(String[] a, String t)
    {
        for (int i = 0; count(a) > i; i++) {
            if (Objects.equals(a[i], t)) {
                return i;
            }
        }
        return -1;
    }

    public int last_index(String s, char c)
    {
        return null == s ? -1 : s.lastIndexOf(c);
    }

    public int last_index(String s, String t)
    {
        return null == s ? -1 : s.lastIndexOf(t);
    }

    // first index (from "from") of any character of set, -1 when none
    public int index_any(String s, char[] set, int from)
    {
        // A negative from is treated as 0. A null s gives length 0, so the loop never runs.
        for (int i = Math.max(0, from); length(s) > i; i++) {
            for (char c : set) {
                if (s.charAt(i) == c) {
                    return i;
                }
            }
        }
        return -1;
    }

    public int index_any(String s, char[] set)
    {
        return index_any(s, set, 0);
    }

    public boolean starts_with_b(String s, String prefix)
    {
        return null != s && s.startsWith(prefix);
    }

    public boolean ends_with_b(String s, String suffix)
    {
        return null != s && s.endsWith(suffix);
    }

    public String upper_s(String s)
    {
        return null == s ? "" : s.toUpperCase(Locale.ROOT);
    }

    public String lower_s(String s)
    {
        return null == s ? "" : s.toLowerCase(Locale.ROOT);
    }

    public char to_upper_c(char c)
    {
        return Character.toUpperCase(c);
    }

    public String trim_s(String s)
    {
        return null == s ? "" : s.trim();
    }

    // trailing blanks only
    public String trim_end_s(String s)
    {
        if (null == s) {
            return "";
        }
        int end = s.length();
        // Every character up to ' ' counts as blank, so trailing tabs and other control characters
        // are dropped as well.
        while (0 < end && ' ' >= s.charAt(end - 1)) {
            end--;
        }
        return s.substring(0, end);
    }

    // literal replace-all; an empty "from" changes nothing
    public String replace_s(String s, String from, String to)
    {
        // String.replace with an empty target would insert to between every character. An empty
        // from therefore returns s as it is.
        if (null == s || null == from || equal_b(from, "")) {
            return null == s ? "" : s;
        }
        return s.replace(from, null == to ? "" : to);
    }

    public String replace_s(String s, char from, char to)
    {
        return null == s ? "" : s.replace(from, to);
    }

    // every line break (\r\n, \r, \n) becomes c
    public String replace_rn_s(String s, char c)
    {
        if (null == s) {
            return "";
        }
        String c_s = String.valueOf(c);
        // "\r\n" is replaced first so that the pair becomes one c, not two.
        return s.replace("\r\n", c_s).replace('\r', c).replace('\n', c);
    }

    // literal separator; empty fields kept, so "" gives one empty element
    public String[] split_sx(String s, char sep)
    {
        ArrayList<String> a = new ArrayList<String>();
        if (null == s) {
            s = "";
        }
        int start = 0;
        int i;
        // No regex, and trailing empty fields are kept, unlike String.split. "a,,b" gives ["a",
        // "", "b"] and "a," gives ["a", ""].
        while (-1 != (i = s.indexOf(sep, start))) {
            a.add(s.substring(start, i));
            start = i + 1;
        }
        a.add(s.substring(start));
        return a.toArray(new String[0]);
    }

    // pad to width, never cut
    public String pad_start_s(String s, int width)
    {
        return pad_start_s(s, width, ' ');
    }

    public String pad_start_s(String s, int width, char c)
    {
        StringBuilder sb = new StringBuilder();
        // The count starts at the current length, so a width at or below it adds nothing.
        for (int i = length(s); width > i; i++) {
            sb.append(c);
        }
        return sb.append(null == s ? "" : s).toString();
    }

    public String pad_end_s(String s, int width, char c)
    {
        StringBuilder sb = new StringBuilder(null == s ? "" : s);
        while (width > sb.length()) {
            sb.append(c);
        }
        return sb.toString();
    }

    // the part after the last '.', e.g. "A.NAME" -> "NAME"
    public String dot_string_s(String name)
    {
        // Without a '.', last_index gives -1 and the start becomes 0, so the whole name comes
        // back.
        return substring_s(name, last_index(name, '.') + 1);
    }

    // line break inside SQL and section text (never changes during a run)
    public String new_line_s()
    {
        return System.lineSeparator();
    }

    // one column for a FILE output line; the separator goes into sep_out.s (.CSV: ',' else tab)
    public String csv_out_s(ii_zz_l sep_out, String value, String path_s)
    {
        if (null == value) {
            value = "";
        }
        if (ends_with_b(upper_s(path_s), ".CSV")) {
            sep_out.s = ",";
            // A comma, quote or line break forces quoting, with inner quotes doubled: a"b becomes
            // "a""b". Other values stay bare.
            if (-1 != index_any(value, new char[] { ',', '"', '\r', '\n' })) {
                return "\"" + value.replace("\"", "\"\"") + "\"";
            }
            return value;
        }
        sep_out.s = "\t";
        return value;
    }

    // a value carried inside a NAME=value argument: quoted, inner '"' doubled
    public String arg_set_s(String s)
    {
        return "\"" + replace_s(s, "\"", "\"\"") + "\"";
    }

    // next code: the trailing digits or letters counted up, e.g. "A009" -> "A010", "AZ" -> "BA"
    public String next_s(String s)
    {
        if (null == s || equal_b(s, "")) {
            return "1";
        }
        char[] c = s.toCharArray();
        int i = c.length - 1;
        // Walks left over trailing 9/Z/z, resetting each to 0/A/a, and bumps the first countable
        // character. For example, "A-9" gives "A-10", "ZZ" gives "AAA", and "X-" gives "X-1".
        for ( ; 0 <= i; i--) {
            if ('0' <= c[i] && '8' >= c[i] || 'A' <= c[i] && 'Y' >= c[i] || 'a' <= c[i] && 'y' >= c[i]) {
                c[i]++;
                return new String(c);
            }
            if ('9' == c[i]) {
                c[i] = '0';
            } else if ('Z' == c[i]) {
                c[i] = 'A';
            } else if ('z' == c[i]) {
                c[i] = 'a';
            } else {
                // Any character outside 0-9, A-Z and a-z ends the counted tail.
                break;
            }
        }
        // nothing to count at the end: append "1"
        if (c.length == i + 1) {
            return s + "1";
        }
        // carry out of the leftmost counted character: insert one more place there ("99" -> "100")
        char first_c = c[i + 1];
        return new String(c, 0, i + 1) + ('0' == first_c ? '1' : first_c) + new String(c, i + 1, c.length - i - 1);
    }

    // ---------------------------------------------------------------- WIDTH, UNICODE AND CODES

    // columns of one code point: 2 for East Asian wide and full-width characters, else 1
    int width_i(int cp)
    {
        if (0x1100 <= cp && 0x115F >= cp
                || 0x2E80 <= cp && 0x303E >= cp
                || 0x3041 <= cp && 0x33FF >= cp
                || 0x3400 <= cp && 0x4DBF >= cp
                || 0x4E00 <= cp && 0x9FFF >= cp
                || 0xA000 <= cp && 0xA4CF >= cp
                || 0xAC00 <= cp && 0xD7A3 >= cp
                || 0xF900 <= cp && 0xFAFF >= cp
                || 0xFE30 <= cp && 0xFE4F >= cp
                || 0xFF00 <= cp && 0xFF60 >= cp
                || 0xFFE0 <= cp && 0xFFE6 >= cp
                || 0x20000 <= cp && 0x3FFFD >= cp) {
            return 2;
        }
        return 1;
    }

    // width on screen in half-width columns
    public int form_length(String s)
    {
        int n = 0;
        for (int i = 0; length(s) > i; i += Character.charCount(s.codePointAt(i))) {
            n += width_i(s.codePointAt(i));
        }
        return n;
    }

    // number of code points
    public int unicode_length(String s)
    {
        return null == s ? 0 : s.codePointCount(0, s.length());
    }

    // cut to at most width columns, never pad; a wide character that does not fit is dropped
    public String set_form_length_s(String s, int width)
    {
        // Stops before the first code point that would pass width. With width 3 and two wide
        // characters, only the first (2 columns) is kept. A width of 0 or less gives "".
        int n = 0;
        int i = 0;
        while (length(s) > i) {
            int cp = s.codePointAt(i);
            if (n + width_i(cp) > width) {
                break;
            }
            n += width_i(cp);
            i += Character.charCount(cp);
        }
        return substring_s(s, 0, i);
    }

    // NAME[start;count]: start counts from 1, count -1 means to the end;
    // sw 1 counts characters (code points), sw 0 counts form columns
    public String set_unicode_s(String s, int start, int count, int sw)
    {
        if (null == s) {
            return "";
        }
        int begin = 0;
        int pos = 1;
        // Counting from 1, so a start of 1 or less begins at the first character. With sw 0, a
        // start that falls on the second column of a wide character begins after that character.
        while (s.length() > begin && start > pos) {
            int cp = s.codePointAt(begin);
            pos += 0 == sw ? width_i(cp) : 1;
            begin += Character.charCount(cp);
        }
        // Only reached when the text ran out first, so a start past the end gives "".
        if (start > pos) {
            return "";
        }
        int end = begin;
        int taken = 0;
        while (s.length() > end && (0 > count || count > taken)) {
            int cp = s.codePointAt(end);
            int w = 0 == sw ? width_i(cp) : 1;
            // A wide character that would pass count is left out, not split. count 0 gives "".
            // Example: set_unicode_s("ABCDE", 2, 3, 1) gives "BCD".
            if (0 <= count && taken + w > count) {
                break;
            }
            taken += w;
            end += Character.charCount(cp);
        }
        return s.substring(begin, end);
    }

    // '*' and '#' fields show '*' for every column; other codes pass the text through
    public String set_display_s(char type2_c, String s)
    {
        if ('*' == type2_c || '#' == type2_c) {
            // The mask has one '*' per form column, so one wide character shows as "**".
            return pad_end_s("", form_length(s), '*');
        }
        return null == s ? "" : s;
    }

    // half-width characters (ASCII, half-width kana) to their full-width forms
    static final String HALF_KANA_s =
            "。「」、・ヲァィゥェォャュョッーアイウエオカキクケコサシスセソタチツテトナニヌネノハヒフヘホマミムメモヤユヨラリルレロワン゛゜";

    public String full_size_s(String s)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; length(s) > i; i++) {
            char c = s.charAt(i);
            if (' ' == c) {
                sb.append('\u3000');
            } else if ('!' <= c && '~' >= c) {
                // Printable ASCII moves to the full-width block by a fixed offset: 'A' (0x41)
                // becomes 0xFF21. Space becomes U+3000.
                sb.append((char) (c + 0xFEE0));
            } else if ('\uFF61' <= c && '\uFF9F' >= c) {
                // HALF_KANA_s needs one entry, in code order, for each of the 63 codes
                // U+FF61..U+FF9F. The index runs from 0 to 62.
                char k = HALF_KANA_s.charAt(c - 0xFF61);
                char next_c = get_c(s, i + 1);
                // A following half-width voiced mark (U+FF9E) is merged into the letter and
                // skipped. In the full-width katakana block, each base in these ranges is directly
                // followed by its voiced form, so k + 1 is the combined letter.
                if ('\uFF9E' == next_c && ('カ' <= k && 'ト' >= k || 'ハ' <= k && 'ホ' >= k)) {
                    k++;
                    i++;
                } else if ('\uFF9E' == next_c && 'ウ' == k) {
                    // The voiced form of this letter is not adjacent to it, so it is set directly.
                    k = 'ヴ';
                    i++;
                } else if ('\uFF9F' == next_c && 'ハ' <= k && 'ホ' >= k) {
                    // Each base from ハ to ホ is followed by its voiced form and then its
                    // semi-voiced form, so the semi-voiced mark (U+FF9F) gives k + 2.
                    k += 2;
                    i++;
                }
                sb.append(k);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // kind of a character: 1 single-byte, 2 half-width kana, 3 full-width or other
    public int kind_code(char c)
    {
        if (0x80 > c) {
            return 1;
        }
        if ('\uFF61' <= c && '\uFF9F' >= c) {
            return 2;
        }
        return 3;
    }

    // Code 39 text: "*" + text + modulus-43 check character + "*"; "" when a character is not allowed
    static final String CODE39_s = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";

    public String code39_s(String s)
    {
        // The check character is the table entry at (sum of the table positions) mod 43. Example:
        // "A1" gives 10 + 1 = 11, which is 'B', so the result is "*A1B*". Lower-case letters are
        // not in the table and give "". Null or "" gives "*0*".
        int sum = 0;
        for (int i = 0; length(s) > i; i++) {
            int n = CODE39_s.indexOf(s.charAt(i));
            if (-1 == n) {
                return "";
            }
            sum += n;
        }
        return "*" + (null == s ? "" : s) + CODE39_s.charAt(sum % 43) + "*";
    }

    // JAN/EAN: 7 or 12 digits get their check digit appended; "" for anything else
    public String jan_s(String s)
    {
        if (null == s || !s.matches("[0-9]{7}|[0-9]{12}")) {
            return "";
        }
        int sum = 0;
        for (int i = 0; s.length() > i; i++) {
            int d = s.charAt(s.length() - 1 - i) - '0';
            // Counting from the rightmost digit, positions 0, 2, 4 and so on are weighted 3 and
            // the others 1.
            sum += 0 == i % 2 ? d * 3 : d;
        }
        // The outer % 10 turns a remainder of 0 into check digit 0, not 10. Example:
        // "400638133393" sums to 89, which gives check digit 1.
        return s + (10 - sum % 10) % 10;
    }

    // modulus 11 (weights 2..7 from the right) check digit appended; 10 and 11 give 0
    public String digit11_s(String s)
    {
        if (null == s || !s.matches("[0-9]+")) {
            return "";
        }
        int sum = 0;
        for (int i = 0; s.length() > i; i++) {
            // Weights cycle 2, 3, 4, 5, 6, 7, 2 from the right. Example: "123" gives 3*2 + 2*3 +
            // 1*4 = 16, and 16 % 11 = 5, so the check digit is 6 and the result is "1236".
            sum += (s.charAt(s.length() - 1 - i) - '0') * (2 + i % 6);
        }
        int check = 11 - sum % 11;
        return s + (10 <= check ? 0 : check);
    }

    // ---------------------------------------------------------------- LISTS AND ARRAYS

    public int count(ArrayList a)
    {
        return null == a ? 0 : a.size();
    }

    public int count(String[] a)
    {
        return null == a ? 0 : a.length;
    }

    public Object get_n(ArrayList a, int i)
    {
        // Unlike the string helpers, the list helpers have no guards. A null list or an index out
        // of range throws.
        return a.get(i);
    }

    public void add_v(ArrayList a, Object o)
    {
        a.add(o);
    }

    public void insert_v(ArrayList a, int i, Object o)
    {
        a.add(i, o);
    }

    public void set_v(ArrayList a, int i, Object o)
    {
        a.set(i, o);
    }

    // removes by index
    public void remove_v(ArrayList a, int i)
    {
        a.remove(i);
    }

    public void clear_v(ArrayList a)
    {
        a.clear();
    }

    // ---------------------------------------------------------------- NUMBERS

    // decimal parse, 0 on failure
    public int to_int(String s)
    {
        try {
            // "", "12a" and values beyond the int range all give 0, so a real 0 cannot be told
            // apart from a failure.
            return Integer.parseInt(trim_s(s));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int to_int(String s, int radix)
    {
        try {
            // For example, to_int("ff", 16) gives 255.
            return Integer.parseInt(trim_s(s), radix);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // the digit's value ('7' -> 7), 0 for anything else
    public int to_int(char c)
    {
        return '0' <= c && '9' >= c ? c - '0' : 0;
    }

    // checked parse: sets return_b; dflt on failure; sign '+' or '0' refuses negatives, '-' allows
    // them; mode 1 accepts "" as dflt
    public int to_int(String s, char sign, int dflt, int mode)
    {
        return_b = false;
        if (null == s || equal_b(s, "")) {
            return_b = 1 == mode;
            return dflt;
        }
        // No trimming here: " 5" fails. The pattern lets through digit strings too long for an
        // int, so the parse below can still fail.
        if (!s.matches("[+-]?[0-9]+")) {
            return dflt;
        }
        int n;
        try {
            // Overflow such as "99999999999" lands in the catch and returns dflt with return_b
            // false.
            n = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
        // Any sign other than '-' rejects negatives. "-0" parses to 0 and is accepted.
        if ('-' != sign && 0 > n) {
            return dflt;
        }
        return_b = true;
        return n;
    }

    // checked decimal parse ([+-]digits[.digits]); rules as to_int
    public BigDecimal to_decimal_d(String s, char sign, BigDecimal dflt, int mode)
    {
        return_b = false;
        if (null == s || equal_b(s, "")) {
            return_b = 1 == mode;
            return dflt;
        }
        // "5." and ".5" are accepted. Exponents, blanks and a lone "." are not.
        if (!s.matches("[+-]?([0-9]+(\\.[0-9]*)?|\\.[0-9]+)")) {
            return dflt;
        }
        // The scale of the text is kept, so "1.50" stays 1.50. Use numeric_revision_s for a plain
        // form.
        BigDecimal d = new BigDecimal(s);
        if ('-' != sign && 0 > d.signum()) {
            return dflt;
        }
        return_b = true;
        return d;
    }

    public BigDecimal decimal_d(int n)
    {
        return BigDecimal.valueOf(n);
    }

    // checked float parse (plain decimal with an optional exponent); rules as to_int
    public double to_double_o(String s, double dflt, int mode)
    {
        return_b = false;
        if (null == s || equal_b(s, "")) {
            return_b = 1 == mode;
            return dflt;
        }
        // The pattern excludes "NaN", "Infinity" and hex forms, so Double.parseDouble never sees
        // them.
        if (!s.matches("[+-]?([0-9]+(\\.[0-9]*)?|\\.[0-9]+)([eE][+-]?[0-9]+)?")) {
            return dflt;
        }
        double d = Double.parseDouble(s);
        // Values too large for a double, such as "1e999", parse to infinity and are refused.
        // Values too small, such as "1e-999", become 0.0 and are accepted.
        if (Double.isInfinite(d)) {
            return dflt;
        }
        return_b = true;
        return d;
    }

    // canonical plain number: no exponent, no trailing zeros after the point, "-0" -> "0"
    public String numeric_revision_s(String s)
    {
        try {
            BigDecimal d = new BigDecimal(trim_s(s));
            // Zero in any written form, such as "-0.00" or "0E+3", returns "0".
            if (0 == d.signum()) {
                return "0";
            }
            // For example, "1.500" gives "1.5" and "1E3" gives "1000".
            return d.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Text that is not a number comes back unchanged, untrimmed. Null gives "".
            return null == s ? "" : s;
        }
    }

    // bytes decoded as UTF-8
    public String to_string_s(ArrayList bytes)
    {
        byte[] b = new byte[count(bytes)];
        for (int i = 0; b.length > i; i++) {
            // Each element must be a Number. Only its low 8 bits are kept, so 200 becomes byte -56
            // (0xC8). Malformed UTF-8 is decoded to U+FFFD.
            b[i] = ((Number) bytes.get(i)).byteValue();
        }
        return new String(b, StandardCharsets.UTF_8);
    }

    public String to_string_s(BigDecimal d)
    {
        return d.toPlainString();
    }

    // a whole number without ".0" ("1.5", "2")
    public String to_string_s(double d)
    {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return Double.toString(d);
        }
        // BigDecimal.valueOf goes through Double.toString, so 0.1 gives "0.1", not its binary
        // expansion. 2.0 gives "2", and 1e20 gives "100000000000000000000".
        return numeric_revision_s(BigDecimal.valueOf(d).toPlainString());
    }

    public String to_string_s(int n)
    {
        return Integer.toString(n);
    }

    public String to_string_s(char c)
    {
        return String.valueOf(c);
    }

    // zero-padded to width digits, never cut
    public String to_string_s(int n, int width)
    {
        // For example, 7 with width 3 gives "007", and 1234 with width 3 stays "1234".
        return pad_start_s(Integer.toString(n), width, '0');
    }

    // 0-15 for a hex digit, -1 otherwise
    public int hex(char c)
    {
        return Character.digit(c, 16);
    }

    public int max_value()
    {
        return Integer.MAX_VALUE;
    }

    // <0, 0 or >0: '+'/'-' by numeric value, 'F' as double, anything else as text
    public int compare(ii_zz_l out, String a, char type_c, int x, int y, int z, String b)
    {
        if ('+' == type_c || '-' == type_c) {
            // Mode 1 turns "" into a null result, so an empty side falls through to the text
            // comparison. These calls also overwrite return_b.
            BigDecimal a_d = to_decimal_d(trim_s(a), '-', null, 1);
            BigDecimal b_d = to_decimal_d(trim_s(b), '-', null, 1);
            if (null != a_d && null != b_d) {
                out.i = a_d.compareTo(b_d);
                return out.i;
            }
        } else if ('F' == type_c) {
            double a_o = to_double_o(trim_s(a), Double.NaN, 1);
            double b_o = to_double_o(trim_s(b), Double.NaN, 1);
            if (!Double.isNaN(a_o) && !Double.isNaN(b_o)) {
                out.i = Double.compare(a_o, b_o);
                return out.i;
            }
        }
        // A case-sensitive comparison by UTF-16 code unit. "10" against "9.5" is negative here but
        // positive under '+' or '-'.
        out.i = (null == a ? "" : a).compareTo(null == b ? "" : b);
        return out.i;
    }

    // ---------------------------------------------------------------- DATES (digit strings)

    // local time as YYYYMMDDHHMMSSFFF
    public String date_time_now_s()
    {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"));
    }

    // the digits of s, padded with '0' or cut to 17 (YYYYMMDDHHMMSSFFF)
    public String date_time_s(String s, int mode)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; length(s) > i; i++) {
            if ('0' <= s.charAt(i) && '9' >= s.charAt(i)) {
                sb.append(s.charAt(i));
            }
        }
        // Separators are dropped and only digits count. A "YYYY/MM/DD HH:MM" style input keeps its
        // 12 digits and gets five '0's appended.
        return substring_s(pad_end_s(sb.toString(), 17, '0'), 0, 17);
    }

    // 8, 12, 14 or 17 digits edited for display; other input is returned unchanged
    // mode 1: "YYYY/MM/DD[ HH:MM[:SS[.FFF]]]" (10, 16, 19, 23 characters)
    // mode 0: the same without the century ("YY/MM/DD ...")
    // mode 2: ISO style "YYYY-MM-DD[ HH:MM[:SS[.FFF]]]"
    public String date_time_edit_s(String s, int mode)
    {
        int n = length(s);
        if (!equal_b(n, 8, 12, 14, 17) || !s.matches("[0-9]+")) {
            return null == s ? "" : s;
        }
        char d_c = 2 == mode ? '-' : '/';
        // Mode 0 takes digits 2-3 (the year without the century). Any mode other than 0 or 2 edits
        // like mode 1.
        String r = substring_s(s, 0 == mode ? 2 : 0, 0 == mode ? 2 : 4) + d_c + substring_s(s, 4, 2) + d_c + substring_s(s, 6, 2);
        if (12 <= n) {
            r += " " + substring_s(s, 8, 2) + ":" + substring_s(s, 10, 2);
        }
        if (14 <= n) {
            r += ":" + substring_s(s, 12, 2);
        }
        if (17 <= n) {
            r += "." + substring_s(s, 14, 3);
        }
        return r;
    }

    // an 8-digit date YYYYMMDD when it is a real calendar date, otherwise ""
    public String date_good_s(String s, int mode)
    {
        try {
            if (null != s && s.matches("[0-9]{8}")) {
                // STRICT needs "uuuu" (proleptic year), because "yyyy" would ask for an era and
                // reject every date. A month 13 or a day 31 in a short month is refused.
                LocalDate.parse(s, DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
                return s;
            }
        } catch (RuntimeException e) {
        }
        return "";
    }

    // a 17-digit time stamp YYYYMMDDHHMMSSFFF when it is a real date and time, otherwise ""
    public String date_time_good_s(String s)
    {
        // The date part must pass date_good_s. Hours go up to 23 and minutes and seconds up to 59.
        // The three millisecond digits are not checked.
        if (null != s && s.matches("[0-9]{17}") && equal_b(date_good_s(substring_s(s, 0, 8), 0), substring_s(s, 0, 8))
                && 23 >= to_int(substring_s(s, 8, 2)) && 59 >= to_int(substring_s(s, 10, 2)) && 59 >= to_int(substring_s(s, 12, 2))) {
            return s;
        }
        return "";
    }

    // ---------------------------------------------------------------- PARSER (prog_s_n.s at prog_n.i)

    // exact prefix test at the cursor; moves past tok on success, leaves the cursor on failure
    public boolean prog_left_b(String tok)
    {
        if (0 > prog_n.i || null == prog_s_n.s || prog_n.i > prog_s_n.s.length()) {
            return false;
        }
        // Case-sensitive. An empty tok always matches and does not move the cursor. A cursor equal
        // to the text length is allowed.
        if (prog_s_n.s.startsWith(tok, prog_n.i)) {
            prog_n.i += tok.length();
            return true;
        }
        return false;
    }

    // out.s = text up to the first delimiter, cursor moves past it; without a delimiter: false,
    // out.s = the rest of the text, cursor unchanged
    public boolean prog_word_b(ii_zz_l out, String delims)
    {
        ii_zz_l delim_n = new ii_zz_l();
        if (word_b(out, prog_n, delim_n, prog_s_n.s, delims, 0)) {
            return true;
        }
        // The delimiter is not part of out.s. On success the cursor lands just past it.
        out.s = substring_s(prog_s_n.s, prog_n.i);
        return false;
    }

    // word.s = text of s from pos.i up to the first character of delims, delim.c = that character,
    // pos.i = just past it; false when no delimiter follows
    public boolean word_b(ii_zz_l word, ii_zz_l pos, ii_zz_l delim, String s, String delims, int mode)
    {
        for (int i = Math.max(0, pos.i); length(s) > i; i++) {
            if (-1 != delims.indexOf(s.charAt(i))) {
                // Example: "ab,cd" from position 0 with "," gives "ab", with pos.i set to 3.
                word.s = substring_s(s, pos.i, i - pos.i);
                delim.c = s.charAt(i);
                pos.i = i + 1;
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- ENVIRONMENT, OS AND MESSAGES

    // null when the variable is not set
    public String environment_s(String name)
    {
        return System.getenv(name);
    }

    // <drive>/I/TMP + tail (callers pass dir_s first); the folder is created when missing
    public String get_tmp_path_s(String tail)
    {
        String path_s = get_bin_path_s() + "TMP";
        // mkdirs is retried on every call and its result is ignored. A folder that cannot be
        // created surfaces only when the file is opened. Off Windows, os_drive_s is "", so
        // get_tmp_path_s(dir_s + "LOG.TXT") gives "/I/TMP/LOG.TXT".
        new File(path_s).mkdirs();
        return path_s + (null == tail ? "" : tail);
    }

    // <drive>/I/
    public String get_bin_path_s()
    {
        return os_drive_s + dir_s + "I" + dir_s;
    }

    public String machine_name_s()
    {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            // Used only when the host lookup throws. An unset variable gives "".
            String s = environment_s('W' == os_c ? "COMPUTERNAME" : "HOSTNAME");
            return null == s ? "" : s;
        }
    }

    public String user_name_s()
    {
        return System.getProperty("user.name", "");
    }

    // file-system roots joined with ','
    public String drives_s()
    {
        String s = "";
        for (File f : File.listRoots()) {
            s += (equal_b(s, "") ? "" : ",") + f.getPath();
        }
        return s;
    }

    // runs a command line through the OS shell; output is discarded
    public void command(String line)
    {
        try {
            ProcessBuilder pb = 'W' == os_c ? new ProcessBuilder("cmd", "/c", line) : new ProcessBuilder("sh", "-c", line);
            pb.redirectErrorStream(true);
            pb.redirectOutput(ProcessBuilder.Redirect.DISCARD);
            // Blocks until the command ends, with no time limit. err_s is set only when the start
            // or the wait throws. A non-zero exit code is not reported.
            pb.start().waitFor();
        } catch (Exception e) {
            err_s = "command (" + line + ") " + message_s(e);
        }
    }

    // appends "YYYY/MM/DD HH:MM:SS.FFF text" to file_name in the TMP folder
    public void log_file_v(int mode, String text, String file_name)
    {
        // The file is reopened in append mode and closed on each call. Any failure is swallowed so
        // that logging never stops the caller.
        try (Writer w = new OutputStreamWriter(new FileOutputStream(get_tmp_path_s(dir_s + file_name), true), StandardCharsets.UTF_8)) {
            // The 17-digit stamp is edited with mode 1, so every line begins with 23 characters
            // and a blank.
            w.write(date_time_edit_s(date_time_s(date_time_now_s(), 0), 1) + " " + text + new_line_s());
        } catch (Exception e) {
        }
    }

    public String message_s(Exception e)
    {
        // Some exceptions carry no message. Their toString (the class name) is used instead, so
        // err_s never gets "null".
        return null == e.getMessage() ? e.toString() : e.getMessage();
    }

    // labels of the START and JUDGE choices (no ',' inside)
    public String lang_find_s(String key)
    {
        switch (null == key ? "" : key) {
            case "START_0": return "Select";
            case "START_1": return "Cancel";
            case "START_2": return "Add";
            case "START_3": return "Change";
            case "STOP_1":  return "Cancel";
            case "STOP_2":  return "Add";
            case "STOP_3":  return "Change";
            default:        return key;
        }
    }

    // ---------------------------------------------------------------- SCREEN

    // cell background of a letter code: N normal, W input, L message, R error; colour words by
    // their first letter; anything else the window background
    public Color Brush_n(char code)
    {
        // Lower-case codes work the same. 'N' has no case of its own, so it gets the window
        // background.
        switch (Character.toUpperCase(code)) {
            case 'W': return Color.WHITE;
            case 'L': return Color.CYAN;
            case 'R': return Color.RED;
            case 'B': return Color.BLUE;
            case 'C': return Color.CYAN;
            case 'D': return Color.DARK_GRAY;
            case 'G': return Color.GREEN;
            case 'M': return Color.MAGENTA;
            case 'O': return Color.ORANGE;
            case 'P': return Color.PINK;
            case 'Y': return Color.YELLOW;
            default:  return Brush_nx[2];
        }
    }

    public void fill_rect_v(Graphics g, Color c, float x, float y, float w, float h)
    {
        g.setColor(c);
        // Each value is rounded separately, so x 0.4 with w 0.4 gives width 0 and nothing is
        // drawn.
        g.fillRect(Math.round(x), Math.round(y), Math.round(w), Math.round(h));
    }
}
