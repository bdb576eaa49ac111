/*****************************************************************************************************/
/*                                                                                                   */
/* ii_dir_l: directory lister of a program (dir_n, dir_dir_n); the program only creates it            */
/*                                                                                                   */
/*****************************************************************************************************/

public class ii_dir_l
{
	/**
	 * The constructor only stores z, so building one opens no window, file or directory.
	 */
	ii_z_l             z_n;

	public ii_dir_l( ii_z_l z )
	{
		z_n = z;
	}
}
