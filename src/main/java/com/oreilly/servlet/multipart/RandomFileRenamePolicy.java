/*
 * Makes unique temporary names for files, using a millisecond stamp that is shared by every
 * instance and updated under the class lock.
 */
package com.oreilly.servlet.multipart;

import java.io.File;
import java.util.Date;

public class RandomFileRenamePolicy implements FileRenamePolicy {

   /**
    * The last stamp handed out; it never decreases.
    */
   private static long last;

   // Renames to <base>_<unique millis><ext>.tmp in the same directory
   public File rename(File file) {
      String fileName = "";
      String ext = "";
      Date date = new Date();
      synchronized (RandomFileRenamePolicy.class) {
         // Each call gets a stamp greater than the one before, even within one millisecond or if
         // the clock goes back: for example, last=1000 and now=1000 gives 1001.
         date.setTime(last = Math.max(last + 1, date.getTime()));
      }
      // The last dot splits the name, so "a.tar.gz" gives base "a.tar" and extension ".gz".
      int pos = file.getName().lastIndexOf(".");
      fileName = pos != -1 ? file.getName().substring(0, pos) : file.getName();
      if (pos != -1) {
         ext = file.getName().substring(pos);
      } else {
         ext = "";
      }
      fileName = fileName + "_" + date.getTime() + ext + ".tmp";
      file = new File(file.getParent(), fileName);
      return file;
   }

}
