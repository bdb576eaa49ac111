/*
 * Holds one data item of a form: its value, name, display attributes, position and length limits,
 * along with the conversion of input into that value. The constructors fill the name, value, type
 * and position and call init_v. init_v takes the font name from z_n and, only when the main
 * program is MENU, the shared font and a white brush. set_i converts and length-checks input text
 * according to type1_s, color_v and org_color_v turn color text into a Color, and compare_save_b
 * compares a value against data_save_s.
 */
import java.awt.Color;
import java.awt.Font;
import java.math.BigDecimal;

public class
ii_data_l
{
	public
		//DATA
	String
	data_s =		"";
	/**
	 * Saved copy of the value that compare_save_b compares against.
	 */
	public
	String
	data_save_s =		"";
	public
		//ITEM NAME
	String
	name_s =		"";
		//TITLE
	public
	String
	title_s =		"";
		//SELECT NAME
	public
	String
	select_s = 		"";
		//SECTION(201LINE FORMAT OR OTHER)
	public
	String
	section1_s =	"";
	public
	String
	section2_s =	"";
		//CHECK DATA
	public
	String
	check_s =		"";
	public
	String
	check2_s =		"";
		//CLICK BEFORE CHECK
	public
	String
	click_s =		"";

		//MESSAGE
	public
	String
	message_s =		"";

		//DATA TYPE1
	public
	String
	type1_s =		" ";

		//ALIAS
	public
	String
	alias_s =		"";

		//WHERE
	public
	String
	where_s =		"";

		//FONT AND COLOR
	public
	Font
	Font_n;
	public
	Color
	Brush_n;
		//ORIGINAL COLOR
	public
	Color
	org_Brush_n;
		//SAVED COLOR
	public
	Color
	save_Brush_n;
		//FONT
	public
	String
	font_s;
		//POSITION
	public
	int
	line = 0;
	public
	int
	column = 0;
	public
	int
	length0 = 0;
	/**
	 * Upper limit checked by set_i: total characters for text, integer plus fraction digits for
	 * numbers. 0 turns the check off.
	 */
	public
		//FORM LENGTH
	int
	length1 = 0;
	/**
	 * Number of fraction digits set_i keeps for the "+" and "-" types; 0 keeps none.
	 */
	public
		//TAIL LENGTH
	int
	length2 = 0;

	public
		//FILLER(0 1 2)
	int
	filler = 1;
	public
	int
	left_cnt = -1;

		//MASK FORM
	public
	char
	mark1_c = ' ';
	public
	char
	mark2_c = ' ';
	public
	String
	mark3_s = "";
	public
	String
	mark4_s = "";
	public
	int
	mark5 = 0;

		//DICTIONARY LEFT
	public
	String
	dictionary_check_s =	"";
	public
	String
	dictionary_table_s =	"";
	public
	String
	dictionary_left_s =	"";
		//INPUT ITEM NAME
	public
	String
	input_s =		"";

		//DATA TYPE2
	public
	char
	type2_c = ' ';



	public
	ii_data_l()
	{
		return;
	}

	public
	ii_data_l(
	ii_z_l
	z_n)
	{
		init_v(z_n);

		return;
	}
	public
	ii_data_l(
	String
	name_s,
	ii_z_l
	z_n)
	{
		init_v(z_n);

	//ITEM NAME
		this.name_s = z_n.upper_s(name_s);

		return;
	}
	/**
	 * An empty type becomes a single space, the same as the field default, so get_c(type1_s, 0) in
	 * set_i and compare_save_b has a character to read.
	 */
	public
	ii_data_l(
	String
	name_s,
	String
	data_s,
	String
	type1_s,
	ii_z_l
	z_n)
	{
		init_v(z_n);

	//ITEM NAME
		this.name_s = z_n.upper_s(name_s);

	//DATA
		this.data_s = data_s;

	//TYPE
		this.type1_s = z_n.equal_b(type1_s, "")? " ":type1_s;

		return;
	}

	public
	ii_data_l(
	String
	name_s,
	String
	data_s,
	String
	type1_s,
	int
	line,
	int
	column,
	int
	length0,
	int
	length1,
	int
	length2,
	ii_z_l
	z_n)
	{
		init_v(z_n);

	//ITEM NAME
		this.name_s = z_n.upper_s(name_s);

	//DATA
		this.data_s = data_s;

	//TYPE
		this.type1_s = z_n.equal_b(type1_s, "")? " ":type1_s;

	//POSITION
		this.line = line;
		this.column = column;
		this.length0 = length0;

	//FORM LENGTH
		this.length1 = length1;

	//TAIL LENGTH
		this.length2 = length2;


		return;
	}

	/**
	 * Outside MENU, Font_n and both brushes are left as they were, which is null for a new item.
	 */
	void
	init_v(
	ii_z_l
	z_n)
	{

	//FONT NAME
		font_s = z_n.font_s;

	//SET WHITE
		if (z_n.equal_b(z_n.main_program_s, "MENU"))
		{
		//FONT
			Font_n = z_n.Font_n;
		//SET WHITE
			Brush_n = z_n.Brush_n('W');
			org_Brush_n = z_n.Brush_n('W');
		}

		return;
	}

	/**
	 * Text longer than five characters in the form R<n>G<n>B<n> (letters in either case, in that
	 * order) gives an RGB color with each part capped at 255; for example, "r10G20B300" gives (10,
	 * 20, 255). Anything else falls back to z_n.Brush_n of the first character, or of a space for
	 * empty text. That includes letters out of order or repeated, and any other non-digit.
	 */
	public
	Color
	set_color_Brush_n(
	String
	color_s,
	ii_z_l
	z_n)
	{

	int
	n1,n2,n3,n4;//R,G,B,START OF NUMBER

	int
	data;

    int
    index;

    int
    type2 = 0;

		n1 = 255;//R
		n2 = 255;//G
		n3 = 255;//B
		n4 = 0;
		index = 0;
		if (5 < z_n.length(color_s))
		{//R1G2B3
			for ( ; ; )
			{
				if (index == z_n.length(color_s))
				{
	        	//4.FINAL
					if (3 == type2)
					{
						data = z_n.to_int(z_n.substring_s(color_s, n4, index - n4));
						if (255 < data)
						{
							data = 255;
						}
						n3 = data;

						return new Color(n1, n2, n3);
					}
					break;
				}

				if ('R' == z_n.get_c(z_n.upper_s(color_s), index))
				{
					if (0 == type2)
					{
						type2++;
						n4 = index + 1;
					}
					else
					{
						break;
					}
				}
				else if ('G' == z_n.get_c(z_n.upper_s(color_s), index))
				{
					if (1 == type2)
					{
					//RED ENDS AT G
						data = z_n.to_int(z_n.substring_s(color_s, n4, index - n4));
						if (255 < data)
						{
							data = 255;
						}

						n1 = data;
						type2++;
						n4 = index + 1;
					}
					else
					{
						break;
					}
				}
				else if ('B' == z_n.get_c(z_n.upper_s(color_s), index))
				{
					if (2 == type2)
					{
					//GREEN ENDS AT B
						data = z_n.to_int(z_n.substring_s(color_s, n4, index - n4));
						if (255 < data)
						{
							data = 255;
						}

						n2 = data;
						type2++;
						n4 = index + 1;
					}
					else
					{
						break;
					}
				}
				else if ('0' > z_n.get_c(color_s, index)
				|| '9' < z_n.get_c(color_s, index))
				{
					break;
				}

				index++;
			}
		}

			char
			type3_c;
				if (z_n.equal_b(color_s, ""))
				{
					type3_c = ' ';
				}
				else
				{
					type3_c = z_n.get_c(color_s, 0);
				}
				//SET FONT COLOR
				return z_n.Brush_n(type3_c);
	}

	public void
	color_v(
	//COLOR
	String
	color_s,
	ii_z_l
	z_n)
	{

		Brush_n = set_color_Brush_n(color_s, z_n);

		return;
	}

	public void
	org_color_v(
	//COLOR
	String
	color_s,
	ii_z_l
	z_n)
	{

		org_Brush_n = set_color_Brush_n(color_s, z_n);

	//Brush_n
		color_v(color_s, z_n);

		return;
	}


	/**
	 * True only when z_n.compare reports 0 for r against data_save_s, using the first type
	 * character.
	 */
	public boolean
	compare_save_b(String r, ii_z_l z_n)
	{
	int
	code;
		code = z_n.compare(new ii_zz_l(), r, z_n.get_c(type1_s, 0), 0, 1, 0, data_save_s);
		if (0 == code)
		{
			return true;
		}
		return false;
	}


	//UNDER FLOW
	int
	under_flow(
	String
	get_data_s,
	ii_z_l
	z_n)
	{

	   	//SET MESSAGE
		z_n.err_s = "under flow (" + name_s + "{," + length2 + "}) \""
		+ get_data_s + "\"";
		// 5 is the same code set_i uses for its other length errors.
		return 5;
	}


	/**
	 * Returns 0 on success, 9 when a "+", "-" or "F" value can't be converted, and 5 on a length
	 * error with z_n.err_s set. data_s keeps the converted, truncated or length-fitted value even
	 * when 5 is returned.
	 */
	public int
	set_i(String get_data_s, ii_z_l z_n)
	{
	int
	position;
	int
	code;

		position = 0;
		code = 0;
		if (z_n.equal_b(type1_s, "+", "-"))
		{
	    //CHANGE STRING TYPE
	    BigDecimal
	    numeric_d;

	    	numeric_d = z_n.to_decimal_d(get_data_s, z_n.get_c(type1_s, 0), z_n.decimal_d(0), 1);
	    	if (z_n.return_b)
	    	{
	    	}
	    	else
	    	{
	    		return 9;
	    	}

		//CHANGE STRING
	        data_s = z_n.numeric_revision_s(z_n.to_string_s(numeric_d));
			// position counts the characters before the decimal point, sign included, or the whole
			// text when there is no point.
			position = z_n.index(data_s, '.');
			if (-1 == position)
			{
				position = z_n.length(data_s);
			}
			else
			{
				if (0 == length2)
				{
					data_s = z_n.substring_s(data_s, 0, position);

					//NO COPY
					code = under_flow(get_data_s, z_n);
				}
				else
				{
					// Example: if the formatted text is "123.456" and length2 is 2, it is cut to
					// "123.45" and code becomes 5. The overflow check below still runs.
					if (length2 < z_n.length(data_s) - (position + 1))
					{
						data_s = z_n.substring_s(data_s, 0, position + length2 + 1);

						//NO COPY
						code = under_flow(get_data_s, z_n);
					}
				}
			}
		}
		else if (z_n.equal_b(type1_s, "F"))
		{
		double
		d = z_n.to_double_o(get_data_s, 1, 0);
			if (z_n.return_b)
			{
			}
			else
			{
				return 9;
			}
			data_s = z_n.to_string_s(d);
		}
		else
		{
			// Any other type is text. With length1 at 0 it is copied unchecked; otherwise
			// set_form_length_s fits it to length1, and any change counts as over length.
			data_s = get_data_s;

		//NO CHECK
			if (0 == length1)
			{
				return 0;
			}
		//SET FORM LENGTH
			data_s = z_n.set_form_length_s(get_data_s, length1);
			if (z_n.equal_b(get_data_s, data_s))
			{
				return 0;
			}
			else
			{
				//SET MESSAGE
				z_n.err_s = "over length (" + name_s + "{" + length1 + "}) \""
				+ get_data_s + "\"";
				return 5;
			}
		}

		// position becomes the number of places needed: the integer part plus length2, less one
		// when the input starts with '-'. With length1 5, the example above needs 3 + 2 = 5 and
		// passes. For "F", position starts at 0, so only length2 and the sign reach this check.
		if (0 == length2)
		{
		}
		else
		{
			position += length2;
		}
		if (z_n.starts_with_b(get_data_s, "-"))
		{
	    		position--;
		}
		if (0 == length1 || position <= length1)
		{
		}
		else
		{
	   	//SET MESSAGE
			z_n.err_s = "over flow (" + name_s + "{" + length1 + "}) \"" + get_data_s + "\"";
			return 5;
		}

	    return code;
	}


}
