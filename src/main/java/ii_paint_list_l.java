/*
 * Keeps the painted text items of a form in paint_a, ordered by line y and then by column x, and
 * draws them. add_v inserts, replaces or appends so that this order holds, and remove_v drops a
 * whole line. on_paint_v clears the window and lets each item draw itself with shared offset
 * holders. It then fills the rest of the form lines with the background brush and redraws the
 * caret.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.ArrayList;

public class
ii_paint_list_l
{
	public
	ArrayList
	paint_a = new ArrayList();
	/**
	 * Paints onto the form's own Graphics with font mode 0 and the form's standard scale.
	 */
	public void
	on_paint_v(ii_z_l z_n, ii_z_mt_l z_mt_n)
	{


		z_n.Graphics_n = z_mt_n.form_n.getGraphics();
		on_paint_v(z_n, z_mt_n,
		z_n.Graphics_n,
		0,
		ii_form_l.x_size_k,
		ii_form_l.y_size_k,
		null,
		0,
		0,
		0);

		return;
	}
	public void
	on_paint_v(ii_z_l z_n, ii_z_mt_l z_mt_n,
	Graphics
	graphic_n,
	int
	font_n,
	float
	x_size_k,
	float
	y_size_k,
	Font
	font2_n,
	float
	y_memory1,
	float
	y_memory3,
	float
	row_h1)
	{

	// The same three offset holders go to each item's on_paint_v call in turn, and the fill loop
	// below starts from whatever values they hold afterwards.
	ii_zz_l
	tab_x_offset_zz = new ii_zz_l();
	ii_zz_l
		y_offset_zz = new ii_zz_l();
	ii_zz_l
		x_offset_zz = new ii_zz_l();
	float
	fill_x_k;
	int
	index;


		z_n.fill_rect_v(graphic_n, z_n.Brush_nx[2],
		0, 0, z_mt_n.x_window_size, z_mt_n.y_window_size);

		fill_x_k = z_mt_n.program_n.form_x_max * (x_size_k + 1);
		for (index = 0; z_n.count(paint_a) > index; index++)
		{
			((ii_paint_l)z_n.get_n(paint_a, index)).on_paint_v(z_n, z_mt_n,
			tab_x_offset_zz,
			y_offset_zz,
			x_offset_zz,
			fill_x_k,
			graphic_n,
			font_n,
			x_size_k,
			y_size_k,
			font2_n,
			y_memory1,
			y_memory3,
			row_h1);
		}

	//FILL REMAINING LINES
		while (0 == font_n)
		{
			// Runs only for font mode 0. Each line from the current y up to form_y_max is filled
			// from the current x to fill_x_k, and x restarts at 0 for the next line.
			if (y_offset_zz.f <= z_mt_n.program_n.form_y_max)
			{
			}
			else
			{
				break;
			}
			z_mt_n.fill_rect_geta_v(graphic_n, z_n.Brush_nx[2],
			x_offset_zz.f + y_memory1,
			(y_offset_zz.f - 1) * y_size_k - 1
			+ y_memory3,
			fill_x_k - x_offset_zz.f,
			y_size_k);

			x_offset_zz.f = 0;
			y_offset_zz.f++;
		}


		z_mt_n.program_n.keyboard_n.caret_v();
		return;
	}


	public void
	remove_v(
	int
	y,
	//GET DATA
	ii_z_l
	z_n)
	{
	int
	index;

		for (index = 0; z_n.count(paint_a) > index; index++)
		{
			if (y == ((ii_paint_l)z_n.get_n(paint_a, index)).y)
			{
				z_n.remove_v(paint_a, index);

				// Stepping back after a removal keeps the item that moved into this slot from
				// being skipped.
				index--;
			}
		}

		return;
	}
	public void
	add_v(String s,
	//LINE
	int
	y,
	//COLUMN
	int
	x,
	//LENGTH
	int
	length,
	//COLOR
	String
	color_s,
	Font
	font_n,
	Color
	Brush_n,
	//GET DATA
	ii_z_l
	z_n,
	ii_z_mt_l
	z_mt_n)
	{
	int
	index;


		// Tabs, and whatever replace_rn_s matches, become '?'.
		s = z_n.replace_s(s, '\t', '?');
		s = z_n.replace_rn_s(s, '?');

		// The loop stops at the first item not before (y, x). For example, adding (2, 5) to items
		// (1, 9), (2, 3), (2, 7) stops at (2, 7) and inserts before it, while adding (2, 3)
		// replaces the existing item through set_b.
		for (index = 0; z_n.count(paint_a) > index; index++)
		{
			if (y > ((ii_paint_l)z_n.get_n(paint_a, index)).y)
			{
			}
			else if (y == ((ii_paint_l)z_n.get_n(paint_a, index)).y)
			{
				if (x > ((ii_paint_l)z_n.get_n(paint_a, index)).x)
				{
				}
				else
				{
					break;
				}
			}
			else
			{
				break;
			}
		}
		if (z_n.count(paint_a) == index)
		{
			z_n.add_v(paint_a, new ii_paint_l(y, x, length, s, color_s, font_n, Brush_n, z_n, z_mt_n));
		}
		else if (y == ((ii_paint_l)z_n.get_n(paint_a, index)).y
		&& x == ((ii_paint_l)z_n.get_n(paint_a, index)).x)
		{
			((ii_paint_l)z_n.get_n(paint_a, index)).set_b(y, x, length, s, color_s, font_n, Brush_n, z_n, z_mt_n);
		}
		else
		{
			z_n.insert_v(paint_a, index, new ii_paint_l(y, x, length, s, color_s, font_n, Brush_n, z_n, z_mt_n));
		}
		return;
	}
	public void
	clear_v(ii_z_l z_n)
	{
		z_n.clear_v(paint_a);
		return;
	}

}
