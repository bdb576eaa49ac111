/*
 * Packs a directory into a zip archive, or unpacks a zip archive into a directory. The choice
 * depends on whether the given name ends in ".zip", compared in lower case. zip() stores the name
 * in shared fields and dispatches. Unpacking streams each entry into a directory named after the
 * archive without its extension. Packing walks the tree recursively and writes every entry through
 * one ZipOutputStream held in a field. Failures return 1 and leave the message in the helper's
 * err_s.
 */
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ii_zip_l
{
  /**
   * Result code for the current call: zip() resets it to 0 and the catch blocks set it to 1.
   */
  int          rc                     = 0;
  String       name_s                 = null;
  File         name_n                 = null;
  File         zip_n                  = null;
  File         dir_n                  = null;
  /**
   * Kept as a field so the cleanup after the try can close an entry stream that an exception left
   * open.
   */
  FileOutputStream fos_n              = null;
  /**
   * Shared by the recursive dir_to_zip overloads; dir_to_zip() opens it before the walk and closes
   * and clears it afterwards.
   */
  ZipOutputStream  zos_n              = null;
  ii_z_l  z_n                  = null;
  public ii_zip_l( ii_z_l z )
  {
    z_n        = z;
  }
  public int zip( String name_p )
  {
    rc = 0;
    name_s = name_p;
    name_n = new File( name_s );
    // Lowercasing first means "DATA.ZIP" is also unpacked; any other name is treated as a
    // directory to pack.
    if ( z_n.ends_with_b( z_n.lower_s( name_s ), ".zip" ) )
    {
      return( zip_to_dir() );
    }
    return( dir_to_zip() );
  }

  int zip_to_dir()
  {
    // Drops the last four characters, so "backup.zip" unpacks into "backup".
    String entry_name_s = z_n.substring_s( name_s, 0, z_n.length(name_s) - 4 );
    FileInputStream  fis_n = null;
    try
    {
      dir_n = new File( entry_name_s );
      if ( !name_n.isFile() )
      {
        z_n.err_s = "not file (" + name_s + ")";
        return( 1 );
      }
      if ( dir_n.isDirectory() )
      {
        dir_n.delete();  // remove old directory
      }
      dir_n.mkdirs();
      fis_n = new FileInputStream( name_n );
      ZipInputStream  zis_n = new ZipInputStream( fis_n );
      ZipEntry        zet_n = null;
      while ( ( zet_n = zis_n.getNextEntry() ) != null )        
      {
        entry_name_s = zet_n.getName();
        // Directory entries only create folders, but they still pass through entry_file_n, so the
        // location check applies to them too.
        if ( zet_n.isDirectory() )
        {
          entry_file_n( entry_name_s ).mkdirs();
          continue;
        }
        File out_file_n = entry_file_n( entry_name_s );
        ( out_file_n.getParentFile() ).mkdirs();
        fos_n = new FileOutputStream( out_file_n );
        int     rc_size     = 0;
        byte[]  buffer      = new byte[256];
        // The read returns -1 at the end of the current entry, so this loop copies exactly one
        // entry's bytes.
        while ( (rc_size = zis_n.read( buffer )) > 0 )
        {
          fos_n.write( buffer, 0, rc_size );
        }
        fos_n.close();
        // Cleared so that the cleanup below only closes a stream that an exception interrupted.
        fos_n = null;
      }                       
      zis_n.closeEntry();
    }
    catch ( Exception e )
    {
      z_n.err_s = z_n.message_s( e );
      rc = 1;
    }
    if ( null != fis_n )
    {
      try
      {
        fis_n.close();
      }
      catch ( Exception e ){}
      fis_n = null;
    }
    if ( null != fos_n )
    {
      try
      {
        fos_n.close();
      }
      catch ( Exception e ){}
      fos_n = null;
    }
    return( rc );
  }

  /**
   * Resolves an entry name under dir_n and throws IOException when the canonical result is neither
   * dir_n nor inside it. For example, "../x.txt" lands beside the target and is rejected. The
   * exception aborts the whole unpack through the caller's catch, which sets rc to 1.
   */
  private File entry_file_n( String entry_name_p ) throws IOException
  {
    File   file_n     = new File( dir_n, entry_name_p );
    String dir_path_s = dir_n.getCanonicalPath();
    String file_path_s = file_n.getCanonicalPath();
    // The separator is appended so that a sibling folder such as "backup2" does not pass as inside
    // "backup".
    if ( !file_path_s.equals( dir_path_s ) && !file_path_s.startsWith( dir_path_s + File.separator ) )
    {
      throw new IOException( "entry outside directory (" + entry_name_p + ")" );
    }
    return( file_n );
  }

  int dir_to_zip()
  {
    // The archive is written beside the directory, so "reports" becomes "reports.zip".
    String zip_name_s = name_s + ".zip";
    try
    {
      if ( !name_n.isDirectory() )
      {
        z_n.err_s = "not directory (" + name_s + ")";
        return( 1 );
      }
      
      zip_n = new File( zip_name_s );
      if ( zip_n.isFile() )
      {
        zip_n.delete();  // remove old zip
      }
      
      zos_n = new ZipOutputStream( new FileOutputStream( zip_n ) );
	  
      // Starting at level 0 adds the root's contents but not the root itself, so entry names are
      // relative to it.
      dir_to_zip( name_n, 0 );
    }
    catch ( Exception e )
    {
      z_n.err_s = z_n.message_s( e );
      rc = 1;
    }

    if ( null != zos_n )
    {
      // Each cleanup step has its own try, so a failure in one does not skip the later ones.
      try
      {
        zos_n.closeEntry();
      }
      catch ( Exception e ){}
      try
      {
        zos_n.flush();
      }
      catch ( Exception e ){}
      try
      {
        zos_n.close();
      }
      catch ( Exception e ){}
      zos_n = null;
    }
    return( rc );
  }

  /**
   * Recursive walk: level 1 marks a subdirectory, which gets its own entry before its children.
   * The first child that fails makes the walk return 1 at once.
   */
  int dir_to_zip( File dir_n, int level_p )
  {
    if ( 1 == level_p )
    {
      if ( 0 != dir_to_zip( dir_n ) )
      {
        return( 1 );
      }
    }
    if ( dir_n.isDirectory() )
    {
      // Entries follow whatever order listFiles returns; nothing sorts them.
      File[] files = dir_n.listFiles();
      for ( File file : files )
      {
        if ( file.isDirectory() )
        {
          if ( 0 != dir_to_zip( file, 1 ) )
          {
            return( 1 );
          }
          continue;
        }
        if ( 0 != dir_to_zip( file ) )
        {
          return( 1 );
        }        
      }
    }
    return( 0 );
  }

  /**
   * Writes one file or directory as a single entry and returns 0, or returns 1 with err_s set.
   */
  int dir_to_zip( File file_n )
  {
    zos_n.setLevel( 6 );

    try
    {
      // Cuts the absolute source directory and one separator off the absolute path; the name gets
      // a trailing "/" for a directory.
      zos_n.putNextEntry( new ZipEntry( z_n.substring_s( file_n.getAbsolutePath(), z_n.length( name_n.getAbsolutePath() + z_n.dir_s ) ) + ( file_n.isDirectory() ? "/" : "" ) ) );  // set path without sourcedir
      // Directories get an empty entry; only regular files have their bytes copied.
      if ( !file_n.isDirectory() )
      {
        BufferedInputStream bis_n = new BufferedInputStream( new FileInputStream( file_n ) );
        int      byte_count  = 0;
        byte[]   buffer      = new byte[1024];
        while ( ( byte_count = bis_n.read( buffer, 0, buffer.length ) ) != -1 )
        {
          zos_n.write( buffer, 0, byte_count );
        }
        bis_n.close();
      }
      zos_n.closeEntry();
    }
    catch ( Exception e )
    {
      z_n.err_s = z_n.message_s( e );
      return( 1 );
    }
    return( 0 );
  }
  
}
