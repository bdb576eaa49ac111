/**
 * The automatic layout of a program without FORM lines (fetch_b calls format instead of reading
 * FORM). It lays out z_mt_n.program_n the way the FORM branches of fetch_b do:
 * - a MENU or "NOT" program: one line per DATA item from line 4 (or below the SET lines), the
 *   title at column 1 and the fields in one column after the longest title; the lines scroll
 *   (sw_y_scroll 1) when they do not fit;
 * - an INPUT or OUTPUT program: a grid, a title line and one line per record with the items side
 *   by side (INPUT leaves 13 columns for the row message and the START cell, OUTPUT with CONTROL
 *   flag 0 leaves 2), between two '=' rules, as many records as the desktop holds.
 * Titles go to form_data_a as FORM text does. Items marked N, or with no width, are left out.
 */
public class ii_format_l {

    public static void format(ii_z_l z_n, ii_z_mt_l z_mt_n) {
        ii_program_l program_n = z_mt_n.program_n;
        // program_c 'M' or the program "NOT" gets the list layout; every other program gets the
        // grid.
        if ('M' == z_mt_n.program_c || z_n.equal_b(program_n.program_s, "NOT")) {
            list_v(z_n, z_mt_n, program_n);
        } else {
            grid_v(z_n, z_mt_n, program_n);
        }
    }

    // the item's title, ?name? expanded
    static String title_s(ii_z_l z_n, ii_z_mt_l z_mt_n, ii_data_l data_n) {
        ii_zz_l title_zz = new ii_zz_l();
        z_mt_n.edit_b(title_zz, data_n.title_s);
        return title_zz.s;
    }

    // a piece of FORM text at (line, column) of the form
    static void text_v(ii_z_l z_n, ii_program_l program_n, String s, int line, int column) {
        ii_data_l text_n = new ii_data_l(z_n);
        text_n.data_s = s;
        text_n.line = line;
        text_n.column = column;
        text_n.length0 = z_n.form_length(s);
        text_n.length1 = text_n.length0;
        text_n.org_color_v("N", z_n);
        z_n.add_v(program_n.form_data_a, text_n);
    }

    static void list_v(ii_z_l z_n, ii_z_mt_l z_mt_n, ii_program_l program_n) {
        if (4 <= program_n.click_set_bottom) {
            // One blank line is left after the SET lines; for example, a bottom of 6 gives
            // line_start 8.
            program_n.line_start = program_n.click_set_bottom + 2;
        }
        int title_max = 0;
        for (int index = program_n.data_start; z_n.count(program_n.data_a) > index; index++) {
            ii_data_l data_n = (ii_data_l) z_n.get_n(program_n.data_a, index);
            // A first pass finds the widest title, so that every field can start in the same
            // column.
            if ('N' != data_n.mark2_c && 0 != data_n.length0 && title_max < z_n.form_length(title_s(z_n, z_mt_n, data_n))) {
                title_max = z_n.form_length(title_s(z_n, z_mt_n, data_n));
            }
        }
        int line = 0;
        for (int index = program_n.data_start; z_n.count(program_n.data_a) > index; index++) {
            ii_data_l data_n = (ii_data_l) z_n.get_n(program_n.data_a, index);
            if ('N' == data_n.mark2_c || 0 == data_n.length0) {
                continue;
            }
            String title_s = title_s(z_n, z_mt_n, data_n);
            if (!z_n.equal_b(title_s, "")) {
                text_v(z_n, program_n, title_s, line, 1);
            }
            data_n.line = line;
            // For example, titles up to 12 wide put the fields at column 14. With no title at all,
            // fields start at column 1.
            data_n.column = 0 == title_max ? 1 : title_max + 2;
            if (program_n.form_x_max < data_n.column + data_n.length0 - 1) {
                program_n.form_width_v(data_n.column + data_n.length0 - 1);
            }
            line++;
        }
        // Lines above 4 stay fixed while the rest scroll.
        program_n.scroll_y_line_top = 4;
        for (int index = 0; z_n.count(program_n.form_data_a) > index; index++) {
            program_n.display_v(1, (ii_data_l) z_n.get_n(program_n.form_data_a, index),
                                program_n.line_offset + program_n.line_start - 1, program_n.column_offset);
        }
        // For example, line_start 5 and 10 laid-out items give line_max 14.
        program_n.line_max = program_n.line_start + line - 1;
        if (program_n.line_max > program_n.form_y_max) {
            program_n.form_high_v(program_n.line_max);
        } else if (0 == program_n.CONTROL_IX[program_n.C_HIGH]) {
            program_n.form_y_max = program_n.line_max;
            program_n.sw_resize_b = true;
        }
        for (int index = program_n.data_start; z_n.count(program_n.data_a) > index; index++) {
            program_n.display_v(1, (ii_data_l) z_n.get_n(program_n.data_a, index),
                                program_n.line_offset + program_n.line_start - 1, program_n.column_offset);
        }
    }

    static void grid_v(ii_z_l z_n, ii_z_mt_l z_mt_n, ii_program_l program_n) {
        // With y_maximum and y_largechange 0 the bar stays empty until the grid's SQL runs.
        program_n.sw_y_scroll = 2;
        program_n.sw_resize_b = true;
        program_n.y_largechange = 0;
        program_n.y_maximum = 0;
        // form line 0 holds the titles, form line 1 the record
        program_n.form_occurs_start = 1;
        program_n.line_offset = 1;
        if (4 > program_n.click_set_bottom) {
            program_n.line_start = 5;
        } else {
            program_n.line_start = program_n.click_set_bottom + 2;
        }
        // The upper '=' rule goes on the line above the title line.
        program_n.click_data_top = program_n.line_start - 1;
        int column = 1;
        if (z_n.equal_b(program_n.program_s, "INPUT")) {
            // INPUT leaves 13 columns before the first item. OUTPUT whose CONTROL_IX[C_0] is 1
            // leaves 2.
            column = 14;
        } else if (z_n.equal_b(program_n.program_s, "OUTPUT") && 1 == program_n.CONTROL_IX[program_n.C_0]) {
            column = 3;
        }
        ((ii_data_l) z_n.get_n(program_n.data_a, 0)).line = 1;
        for (int index = 1; z_n.count(program_n.data_a) > index; index++) {
            ii_data_l data_n = (ii_data_l) z_n.get_n(program_n.data_a, index);
            if ('N' == data_n.mark2_c || 0 == data_n.length0) {
                continue;
            }
            String title_s = title_s(z_n, z_mt_n, data_n);
            if (!z_n.equal_b(title_s, "")) {
                text_v(z_n, program_n, title_s, 0, column);
            }
            data_n.line = 1;
            data_n.column = column;
            // Each item takes the wider of its width and its title, plus filler. For example,
            // width 5, title "Amount" and filler 1 move the next column 7 along.
            column += (data_n.length0 > z_n.form_length(title_s) ? data_n.length0 : z_n.form_length(title_s)) + data_n.filler;
        }
        if (program_n.form_x_max < column - 1) {
            program_n.form_width_v(column - 1);
        }
        // For example, 45 desktop lines with click_data_top 4 give (45-4-1-1)/1 = 39 records.
        program_n.line_occurs = ((0 == program_n.CONTROL_IX[program_n.C_HIGH] ? z_mt_n.form_y_desktop : program_n.form_y_max)
                                 - program_n.click_data_top - 1 - program_n.form_occurs_start) / program_n.line_offset;
        if (0 != program_n.line_default && program_n.line_occurs > program_n.line_default) {
            program_n.line_occurs = program_n.line_default;
        }
        // There is always at least one record, even when the lines do not fit.
        if (1 > program_n.line_occurs) {
            program_n.line_occurs = 1;
        }
        program_n.form_display_v(0, 0, program_n.line_start);
        String rule_s = z_n.pad_end_s("", 80, '=');
        program_n.paint_list_n.add_v(rule_s, program_n.click_data_top, 1, 80, z_n.font_s, z_n.Font_n, z_n.Brush_nx[2], z_n, z_mt_n);
        int bottom_line = program_n.line_start + program_n.line_occurs * program_n.line_offset + program_n.form_occurs_start;
        program_n.form_y_max = bottom_line + 1;
        program_n.click_data_bottom = bottom_line;
        program_n.paint_list_n.add_v(rule_s, program_n.click_data_bottom, 1, 80, z_n.font_s, z_n.Font_n, z_n.Brush_nx[2], z_n, z_mt_n);
        program_n.column_occurs = 1;
    }
}
